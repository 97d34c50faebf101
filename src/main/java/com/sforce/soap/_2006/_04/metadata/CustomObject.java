/*
 * Holds the settings of one custom object definition as a plain data carrier that JAXB converts to
 * and from XML of type CustomObject. JAXB reads and writes the protected fields directly, so the
 * accessors serve only Java callers and add no checks. Single-valued settings use getter/setter
 * pairs. Each repeated element is a List that is created on first access and changed in place
 * through its getter, because no setter exists for it. Unset wrapper fields stay null, so a caller
 * can tell an absent element from an explicit false or empty value.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * FIELD access binds every non-static, non-transient field, and propOrder fixes the order of XML
 * child elements to this list. A field added to the class must also be named in propOrder, or JAXB
 * rejects the mapping when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomObject", propOrder = {"actionOverrides", "allowInChatterGroups", "articleTypeChannelDisplay", "businessProcesses", "compactLayoutAssignment", "compactLayouts", "customHelp", "customHelpPage", "customSettingsType", "dataStewardGroup", "dataStewardUser", "deploymentStatus", "deprecated", "description", "enableActivities", "enableBulkApi", "enableChangeDataCapture", "enableDivisions", "enableEnhancedLookup", "enableFeeds", "enableHistory", "enableReports", "enableSearch", "enableSharing", "enableStreamingApi", "eventType", "externalDataSource", "externalName", "externalRepository", "externalSharingModel", "fieldSets", "fields", "gender", "historyRetentionPolicy", "household", "indexes", "label", "listViews", "nameField", "pluralLabel", "recordTypeTrackFeedHistory", "recordTypeTrackHistory", "recordTypes", "searchLayouts", "sharingModel", "sharingReasons", "sharingRecalculations", "startsWith", "validationRules", "visibility", "webLinks"})
public class CustomObject
        extends Metadata {

    // Every List field starts null and stays null until its getter is called. An untouched list
    // and one fetched but left empty both produce no elements when marshalled.
    protected List<ActionOverride> actionOverrides;
    // Boolean wrappers rather than primitive boolean let null stand for an element that was
    // absent, and JAXB leaves null fields out when writing. A primitive would always be written,
    // as false if nothing set it.
    protected Boolean allowInChatterGroups;
    protected ArticleTypeChannelDisplay articleTypeChannelDisplay;
    protected List<BusinessProcess> businessProcesses;
    // Plain String values are stored exactly as read from the XML. Their content is not checked
    // against the compactLayouts list or any other field.
    protected String compactLayoutAssignment;
    protected List<CompactLayout> compactLayouts;
    protected String customHelp;
    protected String customHelpPage;
    protected CustomSettingsType customSettingsType;
    protected String dataStewardGroup;
    protected String dataStewardUser;
    // Enum-typed fields such as this one store enum constants rather than raw text, so callers
    // compare them with == or switch on them instead of parsing strings.
    protected DeploymentStatus deploymentStatus;
    protected Boolean deprecated;
    protected String description;
    protected Boolean enableActivities;
    protected Boolean enableBulkApi;
    protected Boolean enableChangeDataCapture;
    protected Boolean enableDivisions;
    protected Boolean enableEnhancedLookup;
    protected Boolean enableFeeds;
    protected Boolean enableHistory;
    protected Boolean enableReports;
    protected Boolean enableSearch;
    protected Boolean enableSharing;
    protected Boolean enableStreamingApi;
    protected PlatformEventType eventType;
    protected String externalDataSource;
    protected String externalName;
    protected String externalRepository;
    // externalSharingModel and sharingModel share the SharingModel type but are independent
    // fields. Setting one never changes the other.
    protected SharingModel externalSharingModel;
    protected List<FieldSet> fieldSets;
    protected List<CustomField> fields;
    protected Gender gender;
    protected HistoryRetentionPolicy historyRetentionPolicy;
    protected Boolean household;
    protected List<Index> indexes;
    protected String label;
    protected List<ListView> listViews;
    // nameField holds a single CustomField apart from the fields list. Nothing in this class keeps
    // it in that list or out of it, so the two can hold the same or different objects.
    protected CustomField nameField;
    protected String pluralLabel;
    protected Boolean recordTypeTrackFeedHistory;
    protected Boolean recordTypeTrackHistory;
    protected List<RecordType> recordTypes;
    protected SearchLayouts searchLayouts;
    protected SharingModel sharingModel;
    protected List<SharingReason> sharingReasons;
    protected List<SharingRecalculation> sharingRecalculations;
    protected StartsWith startsWith;
    protected List<ValidationRule> validationRules;
    protected SetupObjectVisibility visibility;
    protected List<WebLink> webLinks;

    // Creates the list on the first call and returns that same instance on every later call.
    // Adding to the returned list is therefore how entries are stored, and a caller holding the
    // reference sees any later change.
    public List<ActionOverride> getActionOverrides() {
        if (this.actionOverrides == null) {
            this.actionOverrides = new ArrayList();
        }
        return this.actionOverrides;
    }

    // Returns the raw wrapper, which is null when never set or absent from the XML. Using it
    // directly in a condition unboxes it and throws NullPointerException;
    // Boolean.TRUE.equals(isAllowInChatterGroups()) treats null as false.
    public Boolean isAllowInChatterGroups() {
        return this.allowInChatterGroups;
    }

    // Stores the value as given, null included. Passing null clears the setting, so the element is
    // dropped on the next marshal.
    public void setAllowInChatterGroups(Boolean value) {
        this.allowInChatterGroups = value;
    }

    public ArticleTypeChannelDisplay getArticleTypeChannelDisplay() {
        return this.articleTypeChannelDisplay;
    }

    public void setArticleTypeChannelDisplay(ArticleTypeChannelDisplay value) {
        this.articleTypeChannelDisplay = value;
    }

    // Uses the same lazy pattern: on a fresh object the first call turns the null field into an
    // empty ArrayList and returns size 0, and from then on the field is never null.
    public List<BusinessProcess> getBusinessProcesses() {
        if (this.businessProcesses == null) {
            this.businessProcesses = new ArrayList();
        }
        return this.businessProcesses;
    }

    public String getCompactLayoutAssignment() {
        return this.compactLayoutAssignment;
    }

    public void setCompactLayoutAssignment(String value) {
        this.compactLayoutAssignment = value;
    }

    // Layouts appended to the returned list go straight into this object. Call clear() on that
    // list to remove all of them, since no setter can replace it.
    public List<CompactLayout> getCompactLayouts() {
        if (this.compactLayouts == null) {
            this.compactLayouts = new ArrayList();
        }
        return this.compactLayouts;
    }

    public String getCustomHelp() {
        return this.customHelp;
    }

    public void setCustomHelp(String value) {
        this.customHelp = value;
    }

    public String getCustomHelpPage() {
        return this.customHelpPage;
    }

    public void setCustomHelpPage(String value) {
        this.customHelpPage = value;
    }

    public CustomSettingsType getCustomSettingsType() {
        return this.customSettingsType;
    }

    public void setCustomSettingsType(CustomSettingsType value) {
        this.customSettingsType = value;
    }

    public String getDataStewardGroup() {
        return this.dataStewardGroup;
    }

    public void setDataStewardGroup(String value) {
        this.dataStewardGroup = value;
    }

    public String getDataStewardUser() {
        return this.dataStewardUser;
    }

    public void setDataStewardUser(String value) {
        this.dataStewardUser = value;
    }

    // Returns null when no status was set or read, so callers handling each constant also need a
    // null branch.
    public DeploymentStatus getDeploymentStatus() {
        return this.deploymentStatus;
    }

    public void setDeploymentStatus(DeploymentStatus value) {
        this.deploymentStatus = value;
    }

    // Like every Boolean getter here, this can return null, true or false. Only the last two
    // reflect a value that was present in the XML.
    public Boolean isDeprecated() {
        return this.deprecated;
    }

    public void setDeprecated(Boolean value) {
        this.deprecated = value;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // The enable* accessors from here on each wrap their own independent Boolean. Setting one does
    // not change or check any other.
    public Boolean isEnableActivities() {
        return this.enableActivities;
    }

    public void setEnableActivities(Boolean value) {
        this.enableActivities = value;
    }

    public Boolean isEnableBulkApi() {
        return this.enableBulkApi;
    }

    public void setEnableBulkApi(Boolean value) {
        this.enableBulkApi = value;
    }

    public Boolean isEnableChangeDataCapture() {
        return this.enableChangeDataCapture;
    }

    public void setEnableChangeDataCapture(Boolean value) {
        this.enableChangeDataCapture = value;
    }

    public Boolean isEnableDivisions() {
        return this.enableDivisions;
    }

    public void setEnableDivisions(Boolean value) {
        this.enableDivisions = value;
    }

    public Boolean isEnableEnhancedLookup() {
        return this.enableEnhancedLookup;
    }

    public void setEnableEnhancedLookup(Boolean value) {
        this.enableEnhancedLookup = value;
    }

    public Boolean isEnableFeeds() {
        return this.enableFeeds;
    }

    public void setEnableFeeds(Boolean value) {
        this.enableFeeds = value;
    }

    public Boolean isEnableHistory() {
        return this.enableHistory;
    }

    public void setEnableHistory(Boolean value) {
        this.enableHistory = value;
    }

    public Boolean isEnableReports() {
        return this.enableReports;
    }

    public void setEnableReports(Boolean value) {
        this.enableReports = value;
    }

    public Boolean isEnableSearch() {
        return this.enableSearch;
    }

    public void setEnableSearch(Boolean value) {
        this.enableSearch = value;
    }

    public Boolean isEnableSharing() {
        return this.enableSharing;
    }

    public void setEnableSharing(Boolean value) {
        this.enableSharing = value;
    }

    public Boolean isEnableStreamingApi() {
        return this.enableStreamingApi;
    }

    public void setEnableStreamingApi(Boolean value) {
        this.enableStreamingApi = value;
    }

    public PlatformEventType getEventType() {
        return this.eventType;
    }

    public void setEventType(PlatformEventType value) {
        this.eventType = value;
    }

    public String getExternalDataSource() {
        return this.externalDataSource;
    }

    public void setExternalDataSource(String value) {
        this.externalDataSource = value;
    }

    public String getExternalName() {
        return this.externalName;
    }

    public void setExternalName(String value) {
        this.externalName = value;
    }

    public String getExternalRepository() {
        return this.externalRepository;
    }

    public void setExternalRepository(String value) {
        this.externalRepository = value;
    }

    public SharingModel getExternalSharingModel() {
        return this.externalSharingModel;
    }

    public void setExternalSharingModel(SharingModel value) {
        this.externalSharingModel = value;
    }

    // A fresh object returns an empty list here. After getFieldSets().add(x), the next call
    // returns a list of size 1 containing x.
    public List<FieldSet> getFieldSets() {
        if (this.fieldSets == null) {
            this.fieldSets = new ArrayList();
        }
        return this.fieldSets;
    }

    // Custom fields are kept in insertion order because ArrayList preserves it, and JAXB writes
    // them in that order. Duplicates are not rejected.
    public List<CustomField> getFields() {
        if (this.fields == null) {
            this.fields = new ArrayList();
        }
        return this.fields;
    }

    public Gender getGender() {
        return this.gender;
    }

    public void setGender(Gender value) {
        this.gender = value;
    }

    public HistoryRetentionPolicy getHistoryRetentionPolicy() {
        return this.historyRetentionPolicy;
    }

    public void setHistoryRetentionPolicy(HistoryRetentionPolicy value) {
        this.historyRetentionPolicy = value;
    }

    public Boolean isHousehold() {
        return this.household;
    }

    public void setHousehold(Boolean value) {
        this.household = value;
    }

    // The list is created on demand and never replaced. Removing entries through the returned list
    // is the only way to shrink it.
    public List<Index> getIndexes() {
        if (this.indexes == null) {
            this.indexes = new ArrayList();
        }
        return this.indexes;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    // Returns the live backing list. Copy it first when iterating while other code may add list
    // views, or iteration can fail with ConcurrentModificationException.
    public List<ListView> getListViews() {
        if (this.listViews == null) {
            this.listViews = new ArrayList();
        }
        return this.listViews;
    }

    // May return null when no name field was set. That null is separate from the fields list,
    // which can still hold entries.
    public CustomField getNameField() {
        return this.nameField;
    }

    public void setNameField(CustomField value) {
        this.nameField = value;
    }

    public String getPluralLabel() {
        return this.pluralLabel;
    }

    public void setPluralLabel(String value) {
        this.pluralLabel = value;
    }

    public Boolean isRecordTypeTrackFeedHistory() {
        return this.recordTypeTrackFeedHistory;
    }

    public void setRecordTypeTrackFeedHistory(Boolean value) {
        this.recordTypeTrackFeedHistory = value;
    }

    public Boolean isRecordTypeTrackHistory() {
        return this.recordTypeTrackHistory;
    }

    public void setRecordTypeTrackHistory(Boolean value) {
        this.recordTypeTrackHistory = value;
    }

    // Record types are held in the order they were added or read. This order is also the order in
    // which they are marshalled.
    public List<RecordType> getRecordTypes() {
        if (this.recordTypes == null) {
            this.recordTypes = new ArrayList();
        }
        return this.recordTypes;
    }

    public SearchLayouts getSearchLayouts() {
        return this.searchLayouts;
    }

    public void setSearchLayouts(SearchLayouts value) {
        this.searchLayouts = value;
    }

    // Returns this object's own sharing setting only. externalSharingModel must be read through
    // its own getter.
    public SharingModel getSharingModel() {
        return this.sharingModel;
    }

    public void setSharingModel(SharingModel value) {
        this.sharingModel = value;
    }

    // Same lazy creation as the other list getters. Calling it just to check isEmpty() leaves the
    // field non-null but adds no XML output.
    public List<SharingReason> getSharingReasons() {
        if (this.sharingReasons == null) {
            this.sharingReasons = new ArrayList();
        }
        return this.sharingReasons;
    }

    // The returned list is shared with this object, so handing it to other code lets that code
    // change the recalculation entries stored here.
    public List<SharingRecalculation> getSharingRecalculations() {
        if (this.sharingRecalculations == null) {
            this.sharingRecalculations = new ArrayList();
        }
        return this.sharingRecalculations;
    }

    public StartsWith getStartsWith() {
        return this.startsWith;
    }

    public void setStartsWith(StartsWith value) {
        this.startsWith = value;
    }

    // Validation rules are stored as plain objects; nothing here runs or checks them. An empty
    // list means none were read or added.
    public List<ValidationRule> getValidationRules() {
        if (this.validationRules == null) {
            this.validationRules = new ArrayList();
        }
        return this.validationRules;
    }

    // Returns null unless a visibility value was set or read from the XML.
    public SetupObjectVisibility getVisibility() {
        return this.visibility;
    }

    public void setVisibility(SetupObjectVisibility value) {
        this.visibility = value;
    }

    // Last of the lazily created lists; it follows the same rules of first-call creation and
    // in-place changes.
    public List<WebLink> getWebLinks() {
        if (this.webLinks == null) {
            this.webLinks = new ArrayList();
        }
        return this.webLinks;
    }
}
