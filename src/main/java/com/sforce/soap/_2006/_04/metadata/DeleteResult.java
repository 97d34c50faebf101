/*
 * Binds one entry of a deleteMetadata reply: the item's full name and whether its delete
 * succeeded, in that element order.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether the delete of the named item succeeded.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteResult", propOrder = { "fullName", "success" })
public class DeleteResult {

    // Marked required in the schema, yet a reply lacking the element leaves this null.
    @XmlElement(required = true)
    protected String fullName;
    // A primitive, so an absent element reads as false.
    protected boolean success;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String value) {
        this.fullName = value;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean value) {
        this.success = value;
    }

}
