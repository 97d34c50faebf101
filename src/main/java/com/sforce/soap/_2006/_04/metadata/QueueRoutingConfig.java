/*
 * JAXB-bound data holder for a queue routing configuration, mapping each protected field to an XML
 * element in propOrder order. The accessors copy values in and out as given, so no range check is
 * made on percentages, weights or timeouts in this class.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueueRoutingConfig", propOrder = { "capacityPercentage", "capacityWeight", "label", "pushTimeout", "queueOverflowAssignee", "routingModel", "routingPriority", "userOverflowAssignee" })
public class QueueRoutingConfig extends Metadata {

    // Boxed Double and Integer fields may be null, and a null field is left out of the XML instead
    // of being written as zero.
    protected Double capacityPercentage;
    protected Double capacityWeight;
    // required = true marks label and routingModel as mandatory elements in the schema mapping,
    // but their setters still accept null.
    @XmlElement(required = true)
    protected String label;
    protected Integer pushTimeout;
    protected String queueOverflowAssignee;
    @XmlElement(required = true)
    protected RoutingModel routingModel;
    // Unlike the boxed fields around it, routingPriority is a primitive int, so it is always
    // marshalled and reads as 0 when never set.
    protected int routingPriority;
    protected String userOverflowAssignee;

    public Double getCapacityPercentage() {
        return capacityPercentage;
    }

    public void setCapacityPercentage(Double value) {
        this.capacityPercentage = value;
    }

    public Double getCapacityWeight() {
        return capacityWeight;
    }

    public void setCapacityWeight(Double value) {
        this.capacityWeight = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public Integer getPushTimeout() {
        return pushTimeout;
    }

    public void setPushTimeout(Integer value) {
        this.pushTimeout = value;
    }

    public String getQueueOverflowAssignee() {
        return queueOverflowAssignee;
    }

    public void setQueueOverflowAssignee(String value) {
        this.queueOverflowAssignee = value;
    }

    public RoutingModel getRoutingModel() {
        return routingModel;
    }

    public void setRoutingModel(RoutingModel value) {
        this.routingModel = value;
    }

    public int getRoutingPriority() {
        return routingPriority;
    }

    public void setRoutingPriority(int value) {
        this.routingPriority = value;
    }

    public String getUserOverflowAssignee() {
        return userOverflowAssignee;
    }

    public void setUserOverflowAssignee(String value) {
        this.userOverflowAssignee = value;
    }

}
