/*
 * Maps each constant to the exact XML string that JAXB reads and writes, through @XmlEnumValue,
 * and fromValue converts such a string back.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EmbeddedServiceFeature")
@XmlEnum
public enum EmbeddedServiceFeature {

    @XmlEnumValue("NotInUse")
    NOT_IN_USE("NotInUse"),
    @XmlEnumValue("Base")
    BASE("Base"),
    @XmlEnumValue("LiveAgent")
    LIVE_AGENT("LiveAgent"),
    @XmlEnumValue("FieldService")
    FIELD_SERVICE("FieldService");
    private final String value;

    EmbeddedServiceFeature(String v) {
        this.value = v;
    }

    public String value() {
        return this.value;
    }

    /**
     * Scans the constants in declaration order with a case-sensitive equals. For example,
     * "LiveAgent" returns LIVE_AGENT, while "liveagent" or null throws IllegalArgumentException.
     */
    public static EmbeddedServiceFeature fromValue(String v) {
        for (EmbeddedServiceFeature c : EmbeddedServiceFeature.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
