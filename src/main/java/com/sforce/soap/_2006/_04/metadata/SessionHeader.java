/*
 * Root element of the SessionHeader SOAP header, carrying the session id that a MetadataPortType
 * call is made with.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The SessionHeader SOAP header.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sessionId" })
@XmlRootElement(name = "SessionHeader")
public class SessionHeader {

    // Null leaves the sessionId element out when marshalled.
    protected String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

}
