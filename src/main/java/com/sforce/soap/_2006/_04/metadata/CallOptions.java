/*
 * JAXB root element for the CallOptions SOAP header, carrying a single client string.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The CallOptions SOAP header.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "client" })
@XmlRootElement(name = "CallOptions")
public class CallOptions {

    // JAXB reads this straight from the field, as FIELD access sets; it stays null until setClient
    // runs.
    protected String client;

    public void setClient(String value) {
        this.client = value;
    }

}
