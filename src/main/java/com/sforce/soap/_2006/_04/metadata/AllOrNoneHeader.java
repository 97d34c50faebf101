/*
 * JAXB root element for the AllOrNoneHeader SOAP header, holding one flag that JAXB reads and
 * writes through the field.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The AllOrNoneHeader SOAP header.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "allOrNone" })
@XmlRootElement(name = "AllOrNoneHeader")
public class AllOrNoneHeader {

    // A primitive, so it is false when never set or when the element is absent.
    protected boolean allOrNone;

    public boolean isAllOrNone() {
        return allOrNone;
    }

    public void setAllOrNone(boolean value) {
        this.allOrNone = value;
    }

}
