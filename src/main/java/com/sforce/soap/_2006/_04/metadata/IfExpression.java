package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IfExpression complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="IfExpression"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="child" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="expression" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IfExpression", propOrder = {
    "child",
    "expression"
})
public class IfExpression {

    // With field access, JAXB reads and writes these fields directly. Logic added to the getters
    // or setters is therefore bypassed when binding XML.
    @XmlElement(required = true)
    protected String child;
    // Both elements are required by the schema, but the setters accept null and nothing here
    // checks for it. The propOrder keeps child before expression, matching the schema sequence.
    @XmlElement(required = true)
    protected String expression;

    /**
     * Gets the value of the child property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getChild() {
        return child;
    }

    /**
     * Sets the value of the child property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setChild(String value) {
        this.child = value;
    }

    /**
     * Gets the value of the expression property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExpression() {
        return expression;
    }

    /**
     * Sets the value of the expression property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExpression(String value) {
        this.expression = value;
    }
}
