/*
 * JAXB-bound data holder for a tenant metadata record. Each protected field maps to one XML
 * element through field access, in the order set by propOrder. Each getter and setter only reads
 * or writes its own field, with no checks and no shared state.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PardotTenant", propOrder = { "creationStatus", "deleteOn", "initialPardotAdmin", "isProtected", "masterLabel", "pardotTenantId" })
public class PardotTenant extends Metadata {

    // A primitive int defaults to 0 and is always marshalled, so an absent element reads back as 0
    // rather than null.
    protected int creationStatus;
    // @XmlSchemaType binds this calendar to xs:date, which is a date with no time of day.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar deleteOn;
    // required = true marks initialPardotAdmin and masterLabel as mandatory in the schema mapping,
    // but the setters still accept null.
    @XmlElement(required = true)
    protected String initialPardotAdmin;
    protected Boolean isProtected;
    @XmlElement(required = true)
    protected String masterLabel;
    protected String pardotTenantId;

    public int getCreationStatus() {
        return creationStatus;
    }

    public void setCreationStatus(int value) {
        this.creationStatus = value;
    }

    public XMLGregorianCalendar getDeleteOn() {
        return deleteOn;
    }

    public void setDeleteOn(XMLGregorianCalendar value) {
        this.deleteOn = value;
    }

    public String getInitialPardotAdmin() {
        return initialPardotAdmin;
    }

    public void setInitialPardotAdmin(String value) {
        this.initialPardotAdmin = value;
    }

    // Returns the boxed value, so null means the element was absent or never set.
    public Boolean isIsProtected() {
        return isProtected;
    }

    public void setIsProtected(Boolean value) {
        this.isProtected = value;
    }

    public String getMasterLabel() {
        return masterLabel;
    }

    public void setMasterLabel(String value) {
        this.masterLabel = value;
    }

    public String getPardotTenantId() {
        return pardotTenantId;
    }

    public void setPardotTenantId(String value) {
        this.pardotTenantId = value;
    }

}
