/*
 * Maps four event names to and from their XML string forms. value() returns the stored string and
 * fromValue() reverses it.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TransactionSecurityEventName")
@XmlEnum
public enum TransactionSecurityEventName {

    @XmlEnumValue("ReportEvent")
    REPORT_EVENT("ReportEvent"),
    @XmlEnumValue("ApiEvent")
    API_EVENT("ApiEvent"),
    @XmlEnumValue("AdminSetupEvent")
    ADMIN_SETUP_EVENT("AdminSetupEvent"),
    @XmlEnumValue("LoginEvent")
    LOGIN_EVENT("LoginEvent");
    private final String value;

    TransactionSecurityEventName(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive lookup. fromValue("LoginEvent") gives LOGIN_EVENT, while an unknown
     * name or null throws IllegalArgumentException carrying that input.
     */
    public static TransactionSecurityEventName fromValue(String v) {
        for (TransactionSecurityEventName c: TransactionSecurityEventName.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
