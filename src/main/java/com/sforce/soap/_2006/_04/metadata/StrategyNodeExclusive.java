package com.sforce.soap._2006._04.metadata;

import com.ellefen.externals.javax.xml.bind_2_2_3.annotation.XmlAccessType;
import com.ellefen.externals.javax.xml.bind_2_2_3.annotation.XmlAccessorType;
import com.ellefen.externals.javax.xml.bind_2_2_3.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StrategyNodeExclusive", propOrder = { "branch" })
public class StrategyNodeExclusive
    extends StrategyNodeUnionBase
{

    // Created on first call to getBranch(), which never returns null. Entries are plain strings,
    // and the list is modified in place.
    protected List<String> branch;

    public List<String> getBranch() {
        if (branch == null) {
            branch = new ArrayList<String>();
        }
        return this.branch;
    }

}
