/*
 * JAXB-bound description of a recommendation strategy. Scalar fields such as name, label and
 * description sit beside nine lists of actions and strategy nodes. Each list has only a getter,
 * which creates an empty ArrayList on first use and hands back the live list, so callers build the
 * strategy by adding to those lists. The scalar fields have plain getters and setters. Element
 * order on the wire follows propOrder, which names the Java property _if rather than the XML
 * element name if.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecommendationStrategy", propOrder = { "actionContext", "contextRecordType", "description", "filter", "_if", "label", "mutuallyExclusive", "name",
        "onBehalfOfExpression", "recommendationLimit", "recordJoin", "soqlLoad", "sort", "union" })
public class RecommendationStrategy extends Metadata {

    // Each list field stays null until its getter runs or unmarshalling fills it, and each
    // occurrence of the repeated XML element becomes one entry.
    protected List<StrategyAction> actionContext;
    protected String contextRecordType;
    @XmlElement(required = true)
    protected String description;
    protected List<StrategyNodeFilter> filter;
    // Java forbids a field named if, so the field is called _if and @XmlElement restores the
    // element name if.
    @XmlElement(name = "if")
    protected List<StrategyNodeIf> _if;
    @XmlElement(required = true)
    protected String label;
    protected List<StrategyNodeExclusive> mutuallyExclusive;
    @XmlElement(required = true)
    protected String name;
    protected String onBehalfOfExpression;
    protected List<StrategyNodeRecommendationLimit> recommendationLimit;
    protected List<StrategyNodeRecordJoin> recordJoin;
    protected List<StrategyNodeSoqlLoad> soqlLoad;
    protected List<StrategyNodeSort> sort;
    protected List<StrategyNodeUnion> union;

    // Lazily creates the list, so this getter never returns null. With no setter, changes go
    // through the returned list itself, for example getActionContext().add(action).
    public List<StrategyAction> getActionContext() {
        if (actionContext == null) {
            actionContext = new ArrayList<StrategyAction>();
        }
        return this.actionContext;
    }

    public String getContextRecordType() {
        return contextRecordType;
    }

    public void setContextRecordType(String value) {
        this.contextRecordType = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public List<StrategyNodeFilter> getFilter() {
        if (filter == null) {
            filter = new ArrayList<StrategyNodeFilter>();
        }
        return this.filter;
    }

    // Uses the same lazy pattern as the other list getters, under the name getIf for the _if
    // field.
    public List<StrategyNodeIf> getIf() {
        if (_if == null) {
            _if = new ArrayList<StrategyNodeIf>();
        }
        return this._if;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public List<StrategyNodeExclusive> getMutuallyExclusive() {
        if (mutuallyExclusive == null) {
            mutuallyExclusive = new ArrayList<StrategyNodeExclusive>();
        }
        return this.mutuallyExclusive;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getOnBehalfOfExpression() {
        return onBehalfOfExpression;
    }

    public void setOnBehalfOfExpression(String value) {
        this.onBehalfOfExpression = value;
    }

    public List<StrategyNodeRecommendationLimit> getRecommendationLimit() {
        if (recommendationLimit == null) {
            recommendationLimit = new ArrayList<StrategyNodeRecommendationLimit>();
        }
        return this.recommendationLimit;
    }

    public List<StrategyNodeRecordJoin> getRecordJoin() {
        if (recordJoin == null) {
            recordJoin = new ArrayList<StrategyNodeRecordJoin>();
        }
        return this.recordJoin;
    }

    public List<StrategyNodeSoqlLoad> getSoqlLoad() {
        if (soqlLoad == null) {
            soqlLoad = new ArrayList<StrategyNodeSoqlLoad>();
        }
        return this.soqlLoad;
    }

    public List<StrategyNodeSort> getSort() {
        if (sort == null) {
            sort = new ArrayList<StrategyNodeSort>();
        }
        return this.sort;
    }

    // Last of the lazy list getters. An empty list and a never-touched null field both marshal to
    // no union elements.
    public List<StrategyNodeUnion> getUnion() {
        if (union == null) {
            union = new ArrayList<StrategyNodeUnion>();
        }
        return this.union;
    }

}
