/*
 * JAXB node type that pairs a required soql string with a lazily created list of field name
 * remappings, and inherits its limit and duplicate settings from StrategyNodeUnionBase.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StrategyNodeSoqlLoad", propOrder = { "fieldNameRemapping", "soql" })
public class StrategyNodeSoqlLoad
    extends StrategyNodeUnionBase
{

    protected List<StrategyNodeSoqlFieldRemapping> fieldNameRemapping;
    @XmlElement(required = true)
    protected String soql;

    // Never returns null, because the list is created on first call, and later changes go through
    // the returned list.
    public List<StrategyNodeSoqlFieldRemapping> getFieldNameRemapping() {
        if (fieldNameRemapping == null) {
            fieldNameRemapping = new ArrayList<StrategyNodeSoqlFieldRemapping>();
        }
        return this.fieldNameRemapping;
    }

    public String getSoql() {
        return soql;
    }

    public void setSoql(String value) {
        this.soql = value;
    }

}
