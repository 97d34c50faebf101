/*
 * JAXB-bound data holder for a template bundle record. Each protected field maps to one XML
 * element in propOrder order, and each getter and setter reads or writes one field with no checks.
 * Only label and templateType are marked required. The other fields may stay null and are then
 * left out of the XML.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WaveTemplateBundle", propOrder = { "assetIcon", "assetVersion", "description", "label", "templateBadgeIcon", "templateDetailIcon", "templateType" })
public class WaveTemplateBundle extends Metadata {

    protected String assetIcon;
    // Boxed Double, so a missing version stays null instead of defaulting to 0.0.
    protected Double assetVersion;
    protected String description;
    @XmlElement(required = true)
    protected String label;
    protected String templateBadgeIcon;
    protected String templateDetailIcon;
    // templateType is a free-form String, so this class enforces no set of allowed values.
    @XmlElement(required = true)
    protected String templateType;

    public String getAssetIcon() {
        return assetIcon;
    }

    public void setAssetIcon(String value) {
        this.assetIcon = value;
    }

    public Double getAssetVersion() {
        return assetVersion;
    }

    public void setAssetVersion(Double value) {
        this.assetVersion = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public String getTemplateBadgeIcon() {
        return templateBadgeIcon;
    }

    public void setTemplateBadgeIcon(String value) {
        this.templateBadgeIcon = value;
    }

    public String getTemplateDetailIcon() {
        return templateDetailIcon;
    }

    public void setTemplateDetailIcon(String value) {
        this.templateDetailIcon = value;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String value) {
        this.templateType = value;
    }

}
