package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for FlowTranslation complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FlowTranslation"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="choices" type="{http://soap.sforce.com/2006/04/metadata}FlowChoiceTranslation" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="fullName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="label" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="screens" type="{http://soap.sforce.com/2006/04/metadata}FlowScreenTranslation" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="stages" type="{http://soap.sforce.com/2006/04/metadata}FlowStageTranslation" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FlowTranslation", propOrder = {
    "choices",
    "fullName",
    "label",
    "screens",
    "stages"
})
public class FlowTranslation {

    // Lists have no setter. Callers add or remove items through the list that the getter returns,
    // and the field stays null until a getter or unmarshalling fills it.
    protected List<FlowChoiceTranslation> choices;
    // The required flag only describes the schema. Nothing in this class rejects a null fullName.
    @XmlElement(required = true)
    protected String fullName;
    protected String label;
    protected List<FlowScreenTranslation> screens;
    protected List<FlowStageTranslation> stages;

    /**
     * Gets the value of the choices property.
     */
    public List<FlowChoiceTranslation> getChoices() {
        // Creating the list on first access means getChoices never returns null. As a result, an
        // unset property and an empty list look the same to callers.
        if (choices == null) {
            choices = new ArrayList<>();
        }
        // This returns the field itself, not a copy, so changes made through it are kept in this
        // object.
        return choices;
    }

    /**
     * Gets the value of the fullName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * Sets the value of the fullName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFullName(String value) {
        this.fullName = value;
    }

    /**
     * Gets the value of the label property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the screens property.
     */
    public List<FlowScreenTranslation> getScreens() {
        // This uses the same lazy creation as getChoices, so callers get the live, never-null
        // list.
        if (screens == null) {
            screens = new ArrayList<>();
        }
        return screens;
    }

    /**
     * Gets the value of the stages property.
     */
    public List<FlowStageTranslation> getStages() {
        // This uses the same lazy creation as getChoices, so callers get the live, never-null
        // list.
        if (stages == null) {
            stages = new ArrayList<>();
        }
        return stages;
    }
}
