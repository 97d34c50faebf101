/*
 * One query passed to listMetadata, naming the metadata type whose items should be listed.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Asks listMetadata for the items of one type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListMetadataQuery", propOrder = { "type" })
public class ListMetadataQuery {

    // Required in the schema; set it before the call, since a null field writes no element.
    @XmlElement(required = true)
    protected String type;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

}
