/*
 * Maps five classification levels to and from their XML string forms through @XmlEnumValue, with
 * value() and fromValue() doing the same conversion in code.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SecurityClassification")
@XmlEnum
public enum SecurityClassification {

    @XmlEnumValue("Public")
    PUBLIC("Public"),
    @XmlEnumValue("Internal")
    INTERNAL("Internal"),
    @XmlEnumValue("Confidential")
    CONFIDENTIAL("Confidential"),
    @XmlEnumValue("Restricted")
    RESTRICTED("Restricted"),
    @XmlEnumValue("MissionCritical")
    MISSION_CRITICAL("MissionCritical");
    private final String value;

    SecurityClassification(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans values() using a case-sensitive equals. fromValue("Internal") returns INTERNAL, while
     * "internal" or null throws IllegalArgumentException.
     */
    public static SecurityClassification fromValue(String v) {
        for (SecurityClassification c: SecurityClassification.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
