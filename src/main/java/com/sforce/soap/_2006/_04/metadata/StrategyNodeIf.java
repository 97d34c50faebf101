/*
 * JAXB node type holding a list of IfExpression branches and an optional onlyFirstMatch flag, on
 * top of the fields inherited from StrategyNodeUnionBase.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StrategyNodeIf", propOrder = { "branch", "onlyFirstMatch" })
public class StrategyNodeIf
    extends StrategyNodeUnionBase
{

    protected List<IfExpression> branch;
    // Boxed Boolean: null leaves the element out, which is distinct from an explicit false.
    protected Boolean onlyFirstMatch;

    public List<IfExpression> getBranch() {
        if (branch == null) {
            branch = new ArrayList<IfExpression>();
        }
        return this.branch;
    }

    public Boolean isOnlyFirstMatch() {
        return onlyFirstMatch;
    }

    public void setOnlyFirstMatch(Boolean value) {
        this.onlyFirstMatch = value;
    }

}
