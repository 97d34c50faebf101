/*
 * Carries one field-service setup record for an embedded service as JAXB-bound XML data. Names of
 * booking-related flows and image references are plain Strings, and display flags are Boolean
 * wrappers that may be null. The enabled flag is a primitive and so always has a value. Two
 * elements are marked required, with no check in the class itself.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmbeddedServiceFieldService", propOrder = {"appointmentBookingFlowName", "cancelApptBookingFlowName", "embeddedServiceConfig", "enabled", "fieldServiceConfirmCardImg", "fieldServiceHomeImg", "fieldServiceLogoImg", "masterLabel", "modifyApptBookingFlowName", "shouldShowExistingAppointment", "shouldShowNewAppointment"})
public class EmbeddedServiceFieldService
        extends Metadata {

    protected String appointmentBookingFlowName;
    protected String cancelApptBookingFlowName;
    // Holds a String, not an EmbeddedServiceConfig object, so any link to a config record is kept
    // only as text. It is required in the mapping but defaults to null.
    @XmlElement(required = true)
    protected String embeddedServiceConfig;
    // Unlike the Boolean fields, this primitive cannot be null. It defaults to false and is always
    // written, so a missing enabled element reads back as false.
    protected boolean enabled;
    protected String fieldServiceConfirmCardImg;
    protected String fieldServiceHomeImg;
    protected String fieldServiceLogoImg;
    @XmlElement(required = true)
    protected String masterLabel;
    protected String modifyApptBookingFlowName;
    protected Boolean shouldShowExistingAppointment;
    protected Boolean shouldShowNewAppointment;

    public String getAppointmentBookingFlowName() {
        return this.appointmentBookingFlowName;
    }

    public void setAppointmentBookingFlowName(String value) {
        this.appointmentBookingFlowName = value;
    }

    public String getCancelApptBookingFlowName() {
        return this.cancelApptBookingFlowName;
    }

    public void setCancelApptBookingFlowName(String value) {
        this.cancelApptBookingFlowName = value;
    }

    public String getEmbeddedServiceConfig() {
        return this.embeddedServiceConfig;
    }

    public void setEmbeddedServiceConfig(String value) {
        this.embeddedServiceConfig = value;
    }

    // Always returns true or false, never null, so it is safe to use directly in a condition.
    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public String getFieldServiceConfirmCardImg() {
        return this.fieldServiceConfirmCardImg;
    }

    public void setFieldServiceConfirmCardImg(String value) {
        this.fieldServiceConfirmCardImg = value;
    }

    public String getFieldServiceHomeImg() {
        return this.fieldServiceHomeImg;
    }

    public void setFieldServiceHomeImg(String value) {
        this.fieldServiceHomeImg = value;
    }

    public String getFieldServiceLogoImg() {
        return this.fieldServiceLogoImg;
    }

    public void setFieldServiceLogoImg(String value) {
        this.fieldServiceLogoImg = value;
    }

    public String getMasterLabel() {
        return this.masterLabel;
    }

    public void setMasterLabel(String value) {
        this.masterLabel = value;
    }

    public String getModifyApptBookingFlowName() {
        return this.modifyApptBookingFlowName;
    }

    public void setModifyApptBookingFlowName(String value) {
        this.modifyApptBookingFlowName = value;
    }

    // Returns a wrapper that is null when the element was absent. Unboxing it without a null check
    // throws NullPointerException.
    public Boolean isShouldShowExistingAppointment() {
        return this.shouldShowExistingAppointment;
    }

    public void setShouldShowExistingAppointment(Boolean value) {
        this.shouldShowExistingAppointment = value;
    }

    // Same three-valued wrapper as the existing-appointment flag; it is independent of it and of
    // enabled.
    public Boolean isShouldShowNewAppointment() {
        return this.shouldShowNewAppointment;
    }

    public void setShouldShowNewAppointment(Boolean value) {
        this.shouldShowNewAppointment = value;
    }
}
