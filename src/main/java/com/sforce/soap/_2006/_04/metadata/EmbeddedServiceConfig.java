/*
 * Holds one configuration record for an embedded service as JAXB-bound XML data, with single
 * values behind getter/setter pairs and three repeated elements kept in lists that are created on
 * first access. Two elements are marked required, but the class itself never enforces them.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are bound directly and written in propOrder order, so every new field must be added to
 * that list as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmbeddedServiceConfig", propOrder = {"authMethod", "customMinimizedComponent", "embeddedServiceCustomComponents", "embeddedServiceCustomLabels", "embeddedServiceLayouts", "masterLabel", "shouldHideAuthDialog", "site"})
public class EmbeddedServiceConfig
        extends Metadata {

    protected EmbeddedServiceAuthMethod authMethod;
    protected String customMinimizedComponent;
    protected List<EmbeddedServiceCustomComponent> embeddedServiceCustomComponents;
    protected List<EmbeddedServiceCustomLabel> embeddedServiceCustomLabels;
    protected List<EmbeddedServiceLayout> embeddedServiceLayouts;
    // required = true marks the element as mandatory in the JAXB mapping, yet the field still
    // defaults to null and the setter accepts null. Nothing here stops marshalling without it.
    @XmlElement(required = true)
    protected String masterLabel;
    protected Boolean shouldHideAuthDialog;
    // Same required marking as masterLabel, with no check made by this class.
    @XmlElement(required = true)
    protected String site;

    public EmbeddedServiceAuthMethod getAuthMethod() {
        return this.authMethod;
    }

    public void setAuthMethod(EmbeddedServiceAuthMethod value) {
        this.authMethod = value;
    }

    public String getCustomMinimizedComponent() {
        return this.customMinimizedComponent;
    }

    public void setCustomMinimizedComponent(String value) {
        this.customMinimizedComponent = value;
    }

    // Returns the live list, creating an empty one on the first call. Callers add components to it
    // directly because no setter exists.
    public List<EmbeddedServiceCustomComponent> getEmbeddedServiceCustomComponents() {
        if (this.embeddedServiceCustomComponents == null) {
            this.embeddedServiceCustomComponents = new ArrayList();
        }
        return this.embeddedServiceCustomComponents;
    }

    public List<EmbeddedServiceCustomLabel> getEmbeddedServiceCustomLabels() {
        if (this.embeddedServiceCustomLabels == null) {
            this.embeddedServiceCustomLabels = new ArrayList();
        }
        return this.embeddedServiceCustomLabels;
    }

    public List<EmbeddedServiceLayout> getEmbeddedServiceLayouts() {
        if (this.embeddedServiceLayouts == null) {
            this.embeddedServiceLayouts = new ArrayList();
        }
        return this.embeddedServiceLayouts;
    }

    public String getMasterLabel() {
        return this.masterLabel;
    }

    public void setMasterLabel(String value) {
        this.masterLabel = value;
    }

    // Returns null when the element was absent, so treat the result as three-valued rather than
    // unboxing it.
    public Boolean isShouldHideAuthDialog() {
        return this.shouldHideAuthDialog;
    }

    public void setShouldHideAuthDialog(Boolean value) {
        this.shouldHideAuthDialog = value;
    }

    public String getSite() {
        return this.site;
    }

    public void setSite(String value) {
        this.site = value;
    }
}
