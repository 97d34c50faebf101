package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the Metadata API's items; fullName names an item within its type. The subclasses are
 * listed so that they travel in a List of Metadata, each marked with its xsi:type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Metadata", propOrder = { "fullName" })
@XmlSeeAlso({
    CustomObject.class,
    EmbeddedServiceConfig.class,
    EmbeddedServiceFieldService.class,
    LightningComponentBundle.class,
    MarketingActionSettings.class,
    PardotTenant.class,
    QueueRoutingConfig.class,
    RecommendationStrategy.class,
    WaveTemplateBundle.class
})
public class Metadata {

    protected String fullName;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String value) {
        this.fullName = value;
    }

}
