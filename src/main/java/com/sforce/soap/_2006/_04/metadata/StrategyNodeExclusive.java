/*
 * JAXB node type that adds a list of branch strings to the limit and duplicate settings inherited
 * from StrategyNodeUnionBase.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StrategyNodeExclusive", propOrder = { "branch" })
public class StrategyNodeExclusive
    extends StrategyNodeUnionBase
{

    protected List<String> branch;

    // Creates the list on first call and returns it live, so branches are added through it.
    public List<String> getBranch() {
        if (branch == null) {
            branch = new ArrayList<String>();
        }
        return this.branch;
    }

}
