/*
 * Binds one listMetadata result entry, giving an item's full name and its metadata type name,
 * ordered fullName then type.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An item that listMetadata found, with its type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileProperties", propOrder = { "fullName", "type" })
public class FileProperties {

    // Required in the schema, yet a reply lacking it leaves this null.
    @XmlElement(required = true)
    protected String fullName;
    // Not marked required, so an absent type element stays null.
    protected String type;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String value) {
        this.fullName = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

}
