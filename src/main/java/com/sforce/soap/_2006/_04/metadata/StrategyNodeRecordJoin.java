/*
 * JAXB node type describing a record join. field, joinColumn and object are required elements,
 * filterColumn and filterValue are optional strings, and fieldNameRemapping is a lazily created
 * list of remapping entries. The accessors store values as given, and nothing here ties
 * filterColumn to filterValue.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StrategyNodeRecordJoin", propOrder = { "field", "fieldNameRemapping", "filterColumn", "filterValue", "joinColumn", "object" })
public class StrategyNodeRecordJoin
    extends StrategyNodeUnionBase
{

    // required = true only marks these three elements as mandatory in the schema mapping, and the
    // setters still accept null.
    @XmlElement(required = true)
    protected String field;
    protected List<StrategyNodeSoqlFieldRemapping> fieldNameRemapping;
    protected String filterColumn;
    protected String filterValue;
    @XmlElement(required = true)
    protected String joinColumn;
    @XmlElement(required = true)
    protected String object;

    public String getField() {
        return field;
    }

    public void setField(String value) {
        this.field = value;
    }

    // Returns the live list, creating it on first call so the result is never null.
    public List<StrategyNodeSoqlFieldRemapping> getFieldNameRemapping() {
        if (fieldNameRemapping == null) {
            fieldNameRemapping = new ArrayList<StrategyNodeSoqlFieldRemapping>();
        }
        return this.fieldNameRemapping;
    }

    public String getFilterColumn() {
        return filterColumn;
    }

    public void setFilterColumn(String value) {
        this.filterColumn = value;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String value) {
        this.filterValue = value;
    }

    public String getJoinColumn() {
        return joinColumn;
    }

    public void setJoinColumn(String value) {
        this.joinColumn = value;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String value) {
        this.object = value;
    }

}
