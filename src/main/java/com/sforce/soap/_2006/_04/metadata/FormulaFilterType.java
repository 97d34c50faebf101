package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormulaFilterType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="FormulaFilterType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AllCriteriaMatch"/>
 *     &lt;enumeration value="AnyCriterionMatches"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "FormulaFilterType")
@XmlEnum
public enum FormulaFilterType {

    /**
     * The XmlEnumValue string is what appears in XML. The Java constant name never does, so
     * renaming a constant does not change the wire form.
     */
    @XmlEnumValue("AllCriteriaMatch")
    ALL_CRITERIA_MATCH("AllCriteriaMatch"),
    @XmlEnumValue("AnyCriterionMatches")
    ANY_CRITERION_MATCHES("AnyCriterionMatches");
    private final String value;

    FormulaFilterType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive. A null or unknown string ends in
     * IllegalArgumentException.
     */
    public static FormulaFilterType fromValue(String v) {
        for (FormulaFilterType c: FormulaFilterType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
