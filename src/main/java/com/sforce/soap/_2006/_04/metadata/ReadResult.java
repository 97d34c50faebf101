/*
 * Binds the readMetadata reply as a list of Metadata records, each unmarshalled to the subclass
 * its xsi:type names.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * The items that readMetadata found, each as its own Metadata subclass.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadResult", propOrder = { "records" })
public class ReadResult {

    protected List<Metadata> records;

    public List<Metadata> getRecords() {
        // Lazily created, so an empty reply still yields a live, modifiable list instead of null.
        if (records == null) {
            records = new ArrayList<Metadata>();
        }
        return this.records;
    }

}
