/*
 * Ties each action-kind constant to the exact lower-camel-case string used in XML, so that JAXB
 * reads and writes the string while Java code works with the constant. The @XmlEnumValue
 * annotations drive JAXB's mapping, while value() and fromValue() use the private string field for
 * conversions done by hand. Both paths give the same result only while each annotation and its
 * constructor argument hold identical text. All the strings are distinct, so each string maps to
 * at most one constant.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InvocableActionType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="InvocableActionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="apex"/>
 *     &lt;enumeration value="chatterPost"/>
 *     &lt;enumeration value="contentWorkspaceEnableFolders"/>
 *     &lt;enumeration value="emailAlert"/>
 *     &lt;enumeration value="emailSimple"/>
 *     &lt;enumeration value="flow"/>
 *     &lt;enumeration value="metricRefresh"/>
 *     &lt;enumeration value="quickAction"/>
 *     &lt;enumeration value="submit"/>
 *     &lt;enumeration value="thanks"/>
 *     &lt;enumeration value="thunderResponse"/>
 *     &lt;enumeration value="createServiceReport"/>
 *     &lt;enumeration value="deployOrchestration"/>
 *     &lt;enumeration value="createResponseEventAction"/>
 *     &lt;enumeration value="sfdcOutputAction"/>
 *     &lt;enumeration value="generateWorkOrders"/>
 *     &lt;enumeration value="deactivateSessionPermSet"/>
 *     &lt;enumeration value="activateSessionPermSet"/>
 *     &lt;enumeration value="aggregateValue"/>
 *     &lt;enumeration value="orchestrationTimer"/>
 *     &lt;enumeration value="orchestrationDebugLog"/>
 *     &lt;enumeration value="choosePricebook"/>
 *     &lt;enumeration value="component"/>
 *     &lt;enumeration value="liveMessageNotification"/>
 *     &lt;enumeration value="scaleCacheAsyncRefresh"/>
 *     &lt;enumeration value="skillsBasedRouting"/>
 *     &lt;enumeration value="createCustomField"/>
 *     &lt;enumeration value="assignTrailheadBadge"/>
 *     &lt;enumeration value="insightFeedback"/>
 *     &lt;enumeration value="publishKnowledgeArticles"/>
 *     &lt;enumeration value="routingAddressVerification"/>
 *     &lt;enumeration value="assignTargetToCadence"/>
 *     &lt;enumeration value="assignKnowledgeArticles"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "InvocableActionType")
@XmlEnum
public enum InvocableActionType {

    /**
     * When adding a constant, give the annotation and the constructor the same string; a mismatch
     * would make fromValue disagree with what JAXB unmarshals.
     */
    @XmlEnumValue("apex")
    APEX("apex"),
    @XmlEnumValue("chatterPost")
    CHATTER_POST("chatterPost"),
    @XmlEnumValue("contentWorkspaceEnableFolders")
    CONTENT_WORKSPACE_ENABLE_FOLDERS("contentWorkspaceEnableFolders"),
    @XmlEnumValue("emailAlert")
    EMAIL_ALERT("emailAlert"),
    @XmlEnumValue("emailSimple")
    EMAIL_SIMPLE("emailSimple"),
    @XmlEnumValue("flow")
    FLOW("flow"),
    @XmlEnumValue("metricRefresh")
    METRIC_REFRESH("metricRefresh"),
    @XmlEnumValue("quickAction")
    QUICK_ACTION("quickAction"),
    @XmlEnumValue("submit")
    SUBMIT("submit"),
    @XmlEnumValue("thanks")
    THANKS("thanks"),
    @XmlEnumValue("thunderResponse")
    THUNDER_RESPONSE("thunderResponse"),
    @XmlEnumValue("createServiceReport")
    CREATE_SERVICE_REPORT("createServiceReport"),
    @XmlEnumValue("deployOrchestration")
    DEPLOY_ORCHESTRATION("deployOrchestration"),
    @XmlEnumValue("createResponseEventAction")
    CREATE_RESPONSE_EVENT_ACTION("createResponseEventAction"),
    @XmlEnumValue("sfdcOutputAction")
    SFDC_OUTPUT_ACTION("sfdcOutputAction"),
    @XmlEnumValue("generateWorkOrders")
    GENERATE_WORK_ORDERS("generateWorkOrders"),
    @XmlEnumValue("deactivateSessionPermSet")
    DEACTIVATE_SESSION_PERM_SET("deactivateSessionPermSet"),
    @XmlEnumValue("activateSessionPermSet")
    ACTIVATE_SESSION_PERM_SET("activateSessionPermSet"),
    @XmlEnumValue("aggregateValue")
    AGGREGATE_VALUE("aggregateValue"),
    @XmlEnumValue("orchestrationTimer")
    ORCHESTRATION_TIMER("orchestrationTimer"),
    @XmlEnumValue("orchestrationDebugLog")
    ORCHESTRATION_DEBUG_LOG("orchestrationDebugLog"),
    @XmlEnumValue("choosePricebook")
    CHOOSE_PRICEBOOK("choosePricebook"),
    @XmlEnumValue("component")
    COMPONENT("component"),
    @XmlEnumValue("liveMessageNotification")
    LIVE_MESSAGE_NOTIFICATION("liveMessageNotification"),
    @XmlEnumValue("scaleCacheAsyncRefresh")
    SCALE_CACHE_ASYNC_REFRESH("scaleCacheAsyncRefresh"),
    @XmlEnumValue("skillsBasedRouting")
    SKILLS_BASED_ROUTING("skillsBasedRouting"),
    @XmlEnumValue("createCustomField")
    CREATE_CUSTOM_FIELD("createCustomField"),
    @XmlEnumValue("assignTrailheadBadge")
    ASSIGN_TRAILHEAD_BADGE("assignTrailheadBadge"),
    @XmlEnumValue("insightFeedback")
    INSIGHT_FEEDBACK("insightFeedback"),
    @XmlEnumValue("publishKnowledgeArticles")
    PUBLISH_KNOWLEDGE_ARTICLES("publishKnowledgeArticles"),
    @XmlEnumValue("routingAddressVerification")
    ROUTING_ADDRESS_VERIFICATION("routingAddressVerification"),
    @XmlEnumValue("assignTargetToCadence")
    ASSIGN_TARGET_TO_CADENCE("assignTargetToCadence"),
    /**
     * The semicolon ends the constant list; a new constant goes before it, and moving the
     * semicolon onto the new last entry keeps the enum body valid.
     */
    @XmlEnumValue("assignKnowledgeArticles")
    ASSIGN_KNOWLEDGE_ARTICLES("assignKnowledgeArticles");
    /**
     * Final and set only by the constructor, so a constant's string cannot change after the enum
     * is loaded.
     */
    private final String value;

    InvocableActionType(String v) {
        value = v;
    }

    /**
     * Returns the XML form, for example "chatterPost" for CHATTER_POST, not the Java constant name
     * that name() or toString() would give.
     */
    public String value() {
        return value;
    }

    /**
     * Inverse of value(): fromValue("emailAlert") returns EMAIL_ALERT, and
     * fromValue(EMAIL_ALERT.value()) gives back EMAIL_ALERT for every constant.
     */
    public static InvocableActionType fromValue(String v) {
        // Linear scan in declaration order, so the cost grows with the number of constants;
        // because the strings are distinct, the order never changes which constant is returned.
        for (InvocableActionType c: InvocableActionType.values()) {
            // Calling equals on the stored string keeps a null argument from raising
            // NullPointerException here, because equals(null) is false. The comparison is
            // case-sensitive, so "EmailAlert" matches nothing.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached only when no constant matched, including for null or empty input. The message is
        // the rejected string itself, so a null argument gives the message "null".
        throw new IllegalArgumentException(v);
    }
}
