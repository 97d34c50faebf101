/*
 * JAXB base type for strategy nodes. It adds optional limit and removeDuplicates settings that
 * each listed subclass inherits and marshals ahead of its own elements.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StrategyNodeUnionBase", propOrder = { "limit", "removeDuplicates" })
@XmlSeeAlso({
    // Listing the subclasses here lets a JAXB context built for this base also bind them, so
    // subclass instances can be read and written by their own type.
    StrategyNodeUnion.class,
    StrategyNodeSort.class,
    StrategyNodeSoqlLoad.class,
    StrategyNodeExclusive.class,
    StrategyNodeRecommendationLimit.class,
    StrategyNodeRecordJoin.class,
    StrategyNodeFilter.class,
    StrategyNodeIf.class
})
public class StrategyNodeUnionBase
    extends StrategyNodeBase
{

    protected Integer limit;
    protected Boolean removeDuplicates;

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer value) {
        this.limit = value;
    }

    public Boolean isRemoveDuplicates() {
        return removeDuplicates;
    }

    public void setRemoveDuplicates(Boolean value) {
        this.removeDuplicates = value;
    }

}
