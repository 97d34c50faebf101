package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LightningComponentBundle complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LightningComponentBundle"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://soap.sforce.com/2006/04/metadata}Metadata"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="apiVersion" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="isExposed" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="lwcResources" type="{http://soap.sforce.com/2006/04/metadata}LwcResources" minOccurs="0"/&gt;
 *         &lt;element name="masterLabel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="tagConfigs" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/&gt;
 *         &lt;element name="tags" type="{http://soap.sforce.com/2006/04/metadata}Tags" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LightningComponentBundle", propOrder = {
    "apiVersion",
    "description",
    "isExposed",
    "lwcResources",
    "masterLabel",
    "tagConfigs",
    "tags"
})
public class LightningComponentBundle
    extends Metadata
{

    // The boxed types let null stand for an absent optional element, as distinct from 0.0 or
    // false. JAXB writes the inherited Metadata properties before these subclass fields.
    protected Double apiVersion;
    protected String description;
    protected Boolean isExposed;
    protected LwcResources lwcResources;
    protected String masterLabel;
    // The schema type is base64Binary, so JAXB encodes these bytes as text. For example, three
    // bytes become four base64 characters.
    protected byte[] tagConfigs;
    protected Tags tags;

    /**
     * Gets the value of the apiVersion property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getApiVersion() {
        // This may return null when the element was absent. Unboxing it straight into a double
        // throws NullPointerException.
        return apiVersion;
    }

    /**
     * Sets the value of the apiVersion property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setApiVersion(Double value) {
        this.apiVersion = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the isExposed property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIsExposed() {
        // This returns a Boolean, which is null when unset. Using it directly in a condition
        // unboxes it and throws NullPointerException.
        return isExposed;
    }

    /**
     * Sets the value of the isExposed property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIsExposed(Boolean value) {
        this.isExposed = value;
    }

    /**
     * Gets the value of the lwcResources property.
     *
     * @return
     *     possible object is
     *     {@link LwcResources }
     *
     */
    public LwcResources getLwcResources() {
        return lwcResources;
    }

    /**
     * Sets the value of the lwcResources property.
     *
     * @param value
     *     allowed object is
     *     {@link LwcResources }
     *
     */
    public void setLwcResources(LwcResources value) {
        this.lwcResources = value;
    }

    /**
     * Gets the value of the masterLabel property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMasterLabel() {
        return masterLabel;
    }

    /**
     * Sets the value of the masterLabel property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMasterLabel(String value) {
        this.masterLabel = value;
    }

    /**
     * Gets the value of the tagConfigs property.
     *
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getTagConfigs() {
        // This returns the stored array itself, not a copy, so writes to it change this object.
        return tagConfigs;
    }

    /**
     * Sets the value of the tagConfigs property.
     *
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setTagConfigs(byte[] value) {
        // This keeps the caller's array reference. Later changes the caller makes to that array
        // show up here.
        this.tagConfigs = value;
    }

    /**
     * Gets the value of the tags property.
     *
     * @return
     *     possible object is
     *     {@link Tags }
     *
     */
    public Tags getTags() {
        return tags;
    }

    /**
     * Sets the value of the tags property.
     *
     * @param value
     *     allowed object is
     *     {@link Tags }
     *
     */
    public void setTags(Tags value) {
        this.tags = value;
    }
}
