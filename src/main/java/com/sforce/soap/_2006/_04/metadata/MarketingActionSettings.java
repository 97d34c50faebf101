package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MarketingActionSettings complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="MarketingActionSettings"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://soap.sforce.com/2006/04/metadata}Metadata"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="enableMarketingAction" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarketingActionSettings", propOrder = {
    "enableMarketingAction"
})
public class MarketingActionSettings
    extends Metadata
{

    // This is a primitive, matching a required schema element. An object that was never set holds
    // false, and false is still written out instead of the element being omitted.
    protected boolean enableMarketingAction;

    /**
     * Gets the value of the enableMarketingAction property.
     *
     */
    public boolean isEnableMarketingAction() {
        // Unlike the Boolean getters on other types, this can never return null.
        return enableMarketingAction;
    }

    /**
     * Sets the value of the enableMarketingAction property.
     *
     */
    public void setEnableMarketingAction(boolean value) {
        this.enableMarketingAction = value;
    }
}
