package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.GenericMapObjects;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecTimeSegmentDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetDaysOff;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root object of the response. Under Jackson's default bean naming, getD and setD bind the JSON
 * key d, getTimeStamp and setTimeStamp bind timeStamp, and the public field timesheetModifiedSince
 * binds its own name with no accessor, so a body shaped {d: {...}, timeStamp: 5,
 * timesheetModifiedSince: "x"} fills all three. Renaming an accessor renames the key it reads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Load3Mapper implements Serializable {
    /**
     * Fixed stream identifier for Java serialization: instances written with this value can be
     * read back after compatible edits to the class, while changing it makes previously written
     * streams fail with InvalidClassException. The nested classes that declare the same constant
     * follow the same rule.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Holds the whole payload and stays null when the response has no d key, so a chain such as
     * getD().getCapabilities() needs a null check at each step.
     */
    private TimesheetData2 d;
    /**
     * Primitive long, so a response without timeStamp leaves 0 here, and a real 0 cannot be told
     * apart from a missing value.
     */
    private long timeStamp;
    /**
     * Bound as a public field and kept as the raw string the response sent; nothing in this class
     * parses it, and other code can assign it directly without any setter.
     */
    public String timesheetModifiedSince;


    /**
     * Returns the held reference itself, so changes made through it show up in this object and in
     * anything else holding the same payload.
     */
    public TimesheetData2 getD() {
        return d;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setD(TimesheetData2 d) {
        this.d = d;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * The payload under d, with one object per branch of the timesheet, each left null when its
     * key is missing; a response carrying only standardTimesheetDetails leaves
     * inOutTimesheetDetails, projectTaskDetails and the others null. List-typed branches become an
     * empty ArrayList for [] and stay null when the key is absent, and callers have to treat those
     * two cases differently.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimesheetData2 implements Serializable {
        private static final long serialVersionUID = 1L;
        private ApprovalDetails approvalDetails;
        private Capabilities capabilities;
        /**
         * Change reasons arrive as a three-level tree: each ChangeReasonEntry holds
         * ParentModification groups, and each group holds Modification sets of plain strings.
         */
        private ArrayList<ChangeReasonEntry> changeReasonEntries;
        private InOutTimesheetDetails inOutTimesheetDetails;
        /**
         * Each OverlappingTimeoff keeps its custom fields as GenericMapObjects.CustomFields, a
         * different type from the CustomFields class nested below, so values from the two cannot
         * be placed in one typed list.
         */
        private ArrayList<OverlappingTimeoff> overlappingTimeoff;
        /**
         * Inside a present object a missing permission flag reads false, while a missing
         * permittedApprovalActions object leaves this field null, so callers have to check the
         * object before reading any flag.
         */
        private PermittedApprovalAction permittedApprovalActions;
        private ProjectTaskDetails projectTaskDetails;
        private StandardTimesheetDetails standardTimesheetDetails;
        private TimesheetSummary timesheetSummary;
        private ValidationSummary validationSummary;
        private WidgetTimesheetSummary widgetTimesheetSummary;
        /**
         * Public and without accessors, so Jackson binds it as a field and code outside the class
         * reads or replaces it directly.
         */
        public TimesheetDaysOff timesheetDaysOff;

        public ApprovalDetails getApprovalDetails() {
            return this.approvalDetails;
        }

        public Capabilities getCapabilities() {
            return this.capabilities;
        }

        /**
         * Returns the live list, not a copy: adding or removing through it edits this payload.
         */
        public ArrayList<ChangeReasonEntry> getChangeReasonEntries() {
            return this.changeReasonEntries;
        }

        public InOutTimesheetDetails getInOutTimesheetDetails() {
            return this.inOutTimesheetDetails;
        }

        public ArrayList<OverlappingTimeoff> getOverlappingTimeoff() {
            return this.overlappingTimeoff;
        }

        public PermittedApprovalAction getPermittedApprovalActions() {
            return this.permittedApprovalActions;
        }

        public ProjectTaskDetails getProjectTaskDetails() {
            return this.projectTaskDetails;
        }

        public StandardTimesheetDetails getStandardTimesheetDetails() {
            return this.standardTimesheetDetails;
        }

        public TimesheetSummary getTimesheetSummary() {
            return this.timesheetSummary;
        }

        public ValidationSummary getValidationSummary() {
            return this.validationSummary;
        }

        public WidgetTimesheetSummary getWidgetTimesheetSummary() {
            return this.widgetTimesheetSummary;
        }

        public void setApprovalDetails(ApprovalDetails approvalDetails) {
            this.approvalDetails = approvalDetails;
        }

        public void setCapabilities(Capabilities capabilities) {
            this.capabilities = capabilities;
        }

        public void setChangeReasonEntries(ArrayList<ChangeReasonEntry> changeReasonEntries) {
            this.changeReasonEntries = changeReasonEntries;
        }

        public void setInOutTimesheetDetails(InOutTimesheetDetails inOutTimesheetDetails) {
            this.inOutTimesheetDetails = inOutTimesheetDetails;
        }

        public void setOverlappingTimeoff(ArrayList<OverlappingTimeoff> overlappingTimeoff) {
            this.overlappingTimeoff = overlappingTimeoff;
        }

        public void setPermittedApprovalActions(PermittedApprovalAction permittedApprovalActions) {
            this.permittedApprovalActions = permittedApprovalActions;
        }

        public void setProjectTaskDetails(ProjectTaskDetails projectTaskDetails) {
            this.projectTaskDetails = projectTaskDetails;
        }

        public void setStandardTimesheetDetails(StandardTimesheetDetails standardTimesheetDetails) {
            this.standardTimesheetDetails = standardTimesheetDetails;
        }

        public void setTimesheetSummary(TimesheetSummary timesheetSummary) {
            this.timesheetSummary = timesheetSummary;
        }

        public void setValidationSummary(ValidationSummary validationSummary) {
            this.validationSummary = validationSummary;
        }
    }

    /**
     * A tag choice for an extension field: its own display text and uri plus the OEFDefinition it
     * belongs to. Tag, OEFDefinition, ExtensionFieldValue, TimeEntryMetadataDetails and
     * BraroTecCapabilities are the five classes here with no serialVersionUID, so Java
     * serialization derives one from each class's shape, and adding or removing a member changes
     * it and makes streams written before the change unreadable.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tag implements Serializable {

        /**
         * This definition is separate from ExtensionFieldValue.definition; equality of extension
         * values reads the definition on the value itself, never the one inside its tag.
         */
        private OEFDefinition definition;
        private String displayText;
        private String uri;

        public OEFDefinition getDefinition() {
            return definition;
        }

        public String getDisplayText() {
            return displayText;
        }

        public String getUri() {
            return uri;
        }

        public void setDefinition(OEFDefinition definition) {
            this.definition = definition;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }


    /**
     * Identifies an extension field definition by uri with a display text. Only uri takes part in
     * ExtensionFieldValue.equals and hashCode, so definitions with uri u and display texts A and B
     * count as the same definition there.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OEFDefinition implements Serializable {
        private String displayText;
        private String uri;

        public String getDisplayText() {
            return displayText;
        }

        public String getUri() {
            return uri;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }

    /**
     * One value of an extension field, held in numericValue, textValue or tag and described by
     * definitionTypeUri and definition. Equality and hashing look only at definitionTypeUri and
     * definition.uri, so values {t, u, text x} and {t, u, text y} are equal, and a List.contains
     * call or a HashSet treats the second as already present.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ExtensionFieldValue implements Serializable {
        private OEFDefinition definition;
        private String definitionTypeUri;
        /**
         * Primitive double, so an absent numericValue reads 0.0; it plays no part in equals or
         * hashCode.
         */
        private double numericValue;
        private Tag tag;
        private String textValue;

        /**
         * Checks run in order: identity, type, type uri, presence of both definitions, definition
         * uri. Each string comparison calls equals on the argument's value and passes this
         * object's value as the parameter, so a null on this side yields false rather than an
         * exception, while a null on the other side is screened before the call. Two values that
         * both lack a type uri are unequal unless they are the same instance. Tracing {t, u}
         * against {t, u}: type uris match, both definitions are present, both uris match, result
         * true.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // null and any other type are never equal.
            if (!(obj instanceof ExtensionFieldValue)) {
                return false;
            }
            ExtensionFieldValue extensionFieldValue = (ExtensionFieldValue) obj;
            // A missing type uri, definition or definition uri makes the two values unequal.
            String typeUri = extensionFieldValue.getDefinitionTypeUri();
            if (typeUri == null || !typeUri.equals(getDefinitionTypeUri())) {
                return false;
            }
            // Both definitions must be present before their uris are read below; without this
            // check a value lacking a definition would throw on the next line instead of comparing
            // unequal.
            if (extensionFieldValue.getDefinition() == null || getDefinition() == null) {
                return false;
            }
            String definitionUri = extensionFieldValue.getDefinition().getUri();
            // definitionUri comes from the argument and is null-checked here; this object's uri is
            // passed as the parameter, so a null uri on this side gives false.
            return definitionUri != null && definitionUri.equals(getDefinition().getUri());
        }

        public OEFDefinition getDefinition() {
            return definition;
        }

        public String getDefinitionTypeUri() {
            return definitionTypeUri;
        }

        public double getNumericValue() {
            return numericValue;
        }

        public Tag getTag() {
            return tag;
        }

        public String getTextValue() {
            return textValue;
        }

        /**
         * Adds the hashes of the two strings equals compares, so equal values get equal hashes.
         * For type uri a and definition uri b the result is 97 + 98 = 195; swapping the two
         * strings also gives 195 although those values are unequal, which only costs extra equals
         * calls in a hash table, and sums past the int range wrap without error.
         * definitionTypeUri, definition and definition.uri all have to be set before a value is
         * hashed, for example before it enters a HashSet or becomes a HashMap key, because these
         * lines read them with no null check.
         */
        @Override
        public int hashCode() {
            int result = definitionTypeUri.hashCode();
            return definition.getUri().hashCode() + result;
        }

        public void setDefinition(OEFDefinition definition) {
            this.definition = definition;
        }

        public void setDefinitionTypeUri(String definitionTypeUri) {
            this.definitionTypeUri = definitionTypeUri;
        }

        public void setNumericValue(double numericValue) {
            this.numericValue = numericValue;
        }

        public void setTag(Tag tag) {
            this.tag = tag;
        }

        public void setTextValue(String textValue) {
            this.textValue = textValue;
        }
    }
    /**
     * Declares no properties, so with unknown keys skipped any JSON object at this position
     * becomes an empty instance; only whether it was present or null survives parsing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimeEntryMetadataDetails implements Serializable {
    }

    /**
     * A time-off record carried in TimesheetData2.overlappingTimeoff, with approval status,
     * time-off type, comments, custom fields and its entries. The entries list holds Entry
     * objects, a type resolved from this package and not the nested Entries class that
     * InOutTimesheetDetails uses.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OverlappingTimeoff implements Serializable {
        private static final long serialVersionUID = 1L;
        private GenericMapObjects.DisplayTextUri approvalStatus;
        private String comments;
        private ArrayList<GenericMapObjects.CustomFields> customFields;
        private String displayText;
        private ArrayList<Entry> entries;
        private String slug;
        private GenericMapObjects.DisplayTextUri timeOffType;
        private String uri;

        public GenericMapObjects.DisplayTextUri getApprovalStatus() {
            return this.approvalStatus;
        }

        public String getComments() {
            return this.comments;
        }

        public ArrayList<GenericMapObjects.CustomFields> getCustomFields() {
            return this.customFields;
        }

        public String getDisplayText() {
            return this.displayText;
        }

        public ArrayList<Entry> getEntries() {
            return this.entries;
        }

        public String getSlug() {
            return this.slug;
        }

        public GenericMapObjects.DisplayTextUri getTimeOffType() {
            return this.timeOffType;
        }

        public String getUri() {
            return this.uri;
        }

        public void setApprovalStatus(GenericMapObjects.DisplayTextUri approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setCustomFields(ArrayList<GenericMapObjects.CustomFields> customFields) {
            this.customFields = customFields;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public void setEntries(ArrayList<Entry> entries) {
            this.entries = entries;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setTimeOffType(GenericMapObjects.DisplayTextUri timeOffType) {
            this.timeOffType = timeOffType;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }

    /**
     * A notice attached to a timesheet: title, description and a list of option uris.
     * StandardTimesheetDetails and InOutTimesheetDetails both reference this class, and the
     * noticeExplicitlyAccepted flag sits on those details objects, not here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimesheetNotice implements Serializable {
        private static final long serialVersionUID = 1L;
        private String description;
        private ArrayList<String> timesheetNoticeOptionUris;
        private String title;

        public String getDescription() {
            return this.description;
        }

        public ArrayList<String> getTimesheetNoticeOptionUris() {
            return this.timesheetNoticeOptionUris;
        }

        public String getTitle() {
            return this.title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTimesheetNoticeOptionUris(ArrayList<String> timesheetNoticeOptionUris) {
            this.timesheetNoticeOptionUris = timesheetNoticeOptionUris;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One dated cell of a Row: a date, a duration, comments and the cell's custom field values. A
     * Cells object has no field pointing back to its Row, so code that needs the row's project or
     * task has to keep the Row it took the cell from.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Cells implements Serializable {
        private static final long serialVersionUID = 1L;
        private String comments;
        /**
         * Uses the CustomFields class nested in this file, the same value type as
         * Row.customFieldValues and StandardTimesheetDetails.customFields.
         */
        private ArrayList<CustomFields> customFieldValues;
        private GenericMapObjects.DateTimeUnit date;
        private GenericMapObjects.TimeUnit duration;

        public String getComments() {
            return this.comments;
        }

        public ArrayList<CustomFields> getCustomFieldValues() {
            return this.customFieldValues;
        }

        public GenericMapObjects.DateTimeUnit getDate() {
            return this.date;
        }

        public GenericMapObjects.TimeUnit getDuration() {
            return this.duration;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setCustomFieldValues(ArrayList<CustomFields> customFieldValues) {
            this.customFieldValues = customFieldValues;
        }

        public void setDate(GenericMapObjects.DateTimeUnit date) {
            this.date = date;
        }

        public void setDuration(GenericMapObjects.TimeUnit duration) {
            this.duration = duration;
        }
    }

    /**
     * One row of the standard grid: the project, task, activity, billing rate or time-off type it
     * books against, each a DisplayTextUri that is null when the response omits it, and the list
     * of Cells holding its dated values. correlatedTimeOffUri is a bare string; nothing in this
     * file resolves it to an object.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Row implements Serializable {
        private static final long serialVersionUID = 1L;
        private GenericMapObjects.DisplayTextUri activity;
        private GenericMapObjects.DisplayTextUri billingRate;
        /**
         * Null when the row has no cells key and an empty list for [], so loops over it need a
         * null check first.
         */
        private ArrayList<Cells> cells;
        private String correlatedTimeOffUri;
        private ArrayList<CustomFields> customFieldValues;
        private GenericMapObjects.DisplayTextUri project;
        private GenericMapObjects.DisplayTextUri task;
        private GenericMapObjects.DisplayTextUri timeOffType;
        private String uri;

        public GenericMapObjects.DisplayTextUri getActivity() {
            return this.activity;
        }

        public GenericMapObjects.DisplayTextUri getBillingRate() {
            return this.billingRate;
        }

        public GenericMapObjects.DisplayTextUri getTimeOffType() {
            return this.timeOffType;
        }

        public ArrayList<Cells> getCells() {
            return this.cells;
        }

        public String getCorrelatedTimeOffUri() {
            return this.correlatedTimeOffUri;
        }

        public ArrayList<CustomFields> getCustomFieldValues() {
            return this.customFieldValues;
        }

        public GenericMapObjects.DisplayTextUri getProject() {
            return this.project;
        }

        public GenericMapObjects.DisplayTextUri getTask() {
            return this.task;
        }

        public String getUri() {
            return this.uri;
        }

        public void setActivity(GenericMapObjects.DisplayTextUri activity) {
            this.activity = activity;
        }

        public void setBillingRate(GenericMapObjects.DisplayTextUri billingRate) {
            this.billingRate = billingRate;
        }

        public void setCells(ArrayList<Cells> cells) {
            this.cells = cells;
        }

        public void setCorrelatedTimeOffUri(String correlatedTimeOffUri) {
            this.correlatedTimeOffUri = correlatedTimeOffUri;
        }

        public void setCustomFieldValues(ArrayList<CustomFields> customFieldValues) {
            this.customFieldValues = customFieldValues;
        }

        public void setProject(GenericMapObjects.DisplayTextUri project) {
            this.project = project;
        }

        public void setTask(GenericMapObjects.DisplayTextUri task) {
            this.task = task;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }

    /**
     * Describes a custom field definition by uri, name, group uri and display text; CustomFields
     * points to one of these to say which field a value belongs to.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CustomField implements Serializable {
        private static final long serialVersionUID = 1L;
        private String displayText;
        private String groupUri;
        private String name;
        private String uri;

        public String getDisplayText() {
            return this.displayText;
        }

        public String getGroupUri() {
            return this.groupUri;
        }

        public String getName() {
            return this.name;
        }

        public String getUri() {
            return this.uri;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public void setGroupUri(String groupUri) {
            this.groupUri = groupUri;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }

    /**
     * One custom field value, with separate slots for text, number, date and drop-down option and
     * customFieldType naming its kind; nothing here ties the type to a slot, so any slot can be
     * read regardless. number is a primitive long, so an absent number reads 0 and cannot be told
     * from a stored 0.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CustomFields implements Serializable {
        private static final long serialVersionUID = 1L;
        private CustomField customField;
        private GenericMapObjects.DisplayTextUri customFieldType;
        private GenericMapObjects.DateTimeUnit date;
        private String dropDownOption;
        private long number;
        private String text;

        public CustomField getCustomField() {
            return this.customField;
        }

        public GenericMapObjects.DisplayTextUri getCustomFieldType() {
            return this.customFieldType;
        }

        public GenericMapObjects.DateTimeUnit getDate() {
            return this.date;
        }

        public String getDropDownOption() {
            return this.dropDownOption;
        }

        public long getNumber() {
            return this.number;
        }

        public String getText() {
            return this.text;
        }

        public void setCustomField(CustomField customField) {
            this.customField = customField;
        }

        public void setCustomFieldType(GenericMapObjects.DisplayTextUri customFieldType) {
            this.customFieldType = customFieldType;
        }

        public void setDate(GenericMapObjects.DateTimeUnit date) {
            this.date = date;
        }

        public void setDropDownOption(String dropDownOption) {
            this.dropDownOption = dropDownOption;
        }

        public void setNumber(long number) {
            this.number = number;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Header and grid of a standard timesheet: owner, date range, due date, notice, custom fields
     * and the Rows. InOutTimesheetDetails has the same header fields but holds Entries instead of
     * rows, so code handling both reads the header the same way and differs only in rows versus
     * entries.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class StandardTimesheetDetails implements Serializable {
        private static final long serialVersionUID = 1L;
        private ArrayList<CustomFields> customFields;
        private GenericMapObjects.DateRange dateRange;
        private GenericMapObjects.DateTimeUnit dueDate;
        /**
         * Primitive, so a missing noticeExplicitlyAccepted reads false, the same as an explicit
         * false.
         */
        private boolean noticeExplicitlyAccepted;
        private GenericMapObjects.User owner;
        /**
         * The grid itself; each Row carries its own Cells list, so walking the sheet is a loop
         * over rows with an inner loop over cells, with a null check at both levels.
         */
        private ArrayList<Row> rows;
        private String slug;
        private TimesheetNotice timesheetNotice;
        private String uri;

        public ArrayList<CustomFields> getCustomFields() {
            return this.customFields;
        }

        public GenericMapObjects.DateRange getDateRange() {
            return this.dateRange;
        }

        public GenericMapObjects.DateTimeUnit getDueDate() {
            return this.dueDate;
        }

        public GenericMapObjects.User getOwner() {
            return this.owner;
        }

        public ArrayList<Row> getRows() {
            return this.rows;
        }

        public String getSlug() {
            return this.slug;
        }

        public TimesheetNotice getTimesheetNotice() {
            return this.timesheetNotice;
        }

        public String getUri() {
            return this.uri;
        }

        public boolean isNoticeExplicitlyAccepted() {
            return this.noticeExplicitlyAccepted;
        }

        public void setCustomFields(ArrayList<CustomFields> customFields) {
            this.customFields = customFields;
        }

        public void setDateRange(GenericMapObjects.DateRange dateRange) {
            this.dateRange = dateRange;
        }

        public void setDueDate(GenericMapObjects.DateTimeUnit dueDate) {
            this.dueDate = dueDate;
        }

        public void setNoticeExplicitlyAccepted(boolean noticeExplicitlyAccepted) {
            this.noticeExplicitlyAccepted = noticeExplicitlyAccepted;
        }

        public void setOwner(GenericMapObjects.User owner) {
            this.owner = owner;
        }

        public void setRows(ArrayList<Row> rows) {
            this.rows = rows;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setTimesheetNotice(TimesheetNotice timesheetNotice) {
            this.timesheetNotice = timesheetNotice;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }

    /**
     * Pairs an activity with its total duration for TimesheetSummary.actualsByActivity;
     * ActualsByBillingRate and ActualsByProject have the same shape with a different key.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ActualsByActivity implements Serializable {
        private static final long serialVersionUID = 1L;
        private GenericMapObjects.DisplayTextUri activity;
        private GenericMapObjects.TimeUnit totalTimeDuration;

        public GenericMapObjects.DisplayTextUri getActivity() {
            return this.activity;
        }

        public GenericMapObjects.TimeUnit getTotalTimeDuration() {
            return this.totalTimeDuration;
        }

        public void setActivity(GenericMapObjects.DisplayTextUri activity) {
            this.activity = activity;
        }

        public void setTotalTimeDuration(GenericMapObjects.TimeUnit totalTimeDuration) {
            this.totalTimeDuration = totalTimeDuration;
        }
    }

    /**
     * Pairs a billing rate with its total duration for TimesheetSummary.actualsByBillingRate.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ActualsByBillingRate implements Serializable {
        private static final long serialVersionUID = 1L;
        private GenericMapObjects.DisplayTextUri billingRate;
        private GenericMapObjects.TimeUnit totalTimeDuration;

        public GenericMapObjects.DisplayTextUri getBillingRate() {
            return this.billingRate;
        }

        public GenericMapObjects.TimeUnit getTotalTimeDuration() {
            return this.totalTimeDuration;
        }

        public void setBillingRate(GenericMapObjects.DisplayTextUri billingRate) {
            this.billingRate = billingRate;
        }

        public void setTotalTimeDuration(GenericMapObjects.TimeUnit totalTimeDuration) {
            this.totalTimeDuration = totalTimeDuration;
        }
    }

    /**
     * One day's figures in TimesheetSummary.actualsByDate: break, time-off, working and total
     * durations plus three day flags that read false when missing. Under Jackson's default naming
     * the keys come from the accessors, so isHasComments and setHasComments bind hasComments,
     * isHolidayDayOff and setHolidayDayOff bind holidayDayOff, and isWeeklyDayOff and
     * setWeeklyDayOff bind weeklyDayOff; the private field names do not decide the keys.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ActualsByDate implements Serializable {
        private static final long serialVersionUID = 1L;
        private GenericMapObjects.TimeUnit breakDuration;
        private GenericMapObjects.DateTimeUnit date;
        private boolean hasComments;
        private boolean isHolidayDayOff;
        private boolean isWeeklyDayOff;
        private GenericMapObjects.TimeUnit timeOffDuration;
        private GenericMapObjects.TimeUnit totalTimeDuration;
        private GenericMapObjects.TimeUnit workingTimeDuration;

        public GenericMapObjects.TimeUnit getBreakDuration() {
            return this.breakDuration;
        }

        public GenericMapObjects.DateTimeUnit getDate() {
            return this.date;
        }

        public GenericMapObjects.TimeUnit getTimeOffDuration() {
            return this.timeOffDuration;
        }

        public GenericMapObjects.TimeUnit getTotalTimeDuration() {
            return this.totalTimeDuration;
        }

        public GenericMapObjects.TimeUnit getWorkingTimeDuration() {
            return this.workingTimeDuration;
        }

        public boolean isHasComments() {
            return this.hasComments;
        }

        public boolean isHolidayDayOff() {
            return this.isHolidayDayOff;
        }

        public boolean isWeeklyDayOff() {
            return this.isWeeklyDayOff;
        }

        public void setBreakDuration(GenericMapObjects.TimeUnit breakDuration) {
            this.breakDuration = breakDuration;
        }

        public void setDate(GenericMapObjects.DateTimeUnit date) {
            this.date = date;
        }

        public void setHasComments(boolean hasComments) {
            this.hasComments = hasComments;
        }

        public void setHolidayDayOff(boolean isHolidayDayOff) {
            this.isHolidayDayOff = isHolidayDayOff;
        }

        public void setTimeOffDuration(GenericMapObjects.TimeUnit timeOffDuration) {
            this.timeOffDuration = timeOffDuration;
        }

        public void setTotalTimeDuration(GenericMapObjects.TimeUnit totalTimeDuration) {
            this.totalTimeDuration = totalTimeDuration;
        }

        public void setWeeklyDayOff(boolean isWeeklyDayOff) {
            this.isWeeklyDayOff = isWeeklyDayOff;
        }

        public void setWorkingTimeDuration(GenericMapObjects.TimeUnit workingTimeDuration) {
            this.workingTimeDuration = workingTimeDuration;
        }
    }

    /**
     * An amount in one currency; MoneyValue keeps a list of these beside its base value. It has
     * the same two fields as BaseCurrencyValue but is a separate type, so one cannot be assigned
     * where the other is expected.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MultiCurrencyValue implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Primitive double, so an absent amount reads 0.0, and binary floating point does not hold
         * most decimal amounts exactly: 0.1 + 0.2 evaluates to 0.30000000000000004.
         */
        private double amount;
        private Currency currency;

        public double getAmount() {
            return this.amount;
        }

        public Currency getCurrency() {
            return this.currency;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCurrency(Currency currency) {
            this.currency = currency;
        }
    }

    /**
     * The date the base currency value applies to, split into day, month and year ints. The
     * setters store whatever they receive with no range check, and missing parts read 0, so an
     * object carrying only year ends up with day and month of 0.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BaseCurrencyValueAsOfDate implements Serializable {
        private static final long serialVersionUID = 1L;
        private int day;
        private int month;
        private int year;

        public int getDay() {
            return this.day;
        }

        public int getMonth() {
            return this.month;
        }

        public int getYear() {
            return this.year;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }

    /**
     * Currency description shared by BaseCurrencyValue and MultiCurrencyValue: display text, name,
     * symbol and uri, each null when absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Currency implements Serializable {
        private static final long serialVersionUID = 1L;
        private String displayText;
        private String name;
        private String symbol;
        private String uri;

        public String getDisplayText() {
            return this.displayText;
        }

        public String getName() {
            return this.name;
        }

        public String getSymbol() {
            return this.symbol;
        }

        public String getUri() {
            return this.uri;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }

    /**
     * The amount in the base currency; the date it applies to sits beside it in MoneyValue as a
     * BaseCurrencyValueAsOfDate rather than inside this object.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BaseCurrencyValue implements Serializable {
        private static final long serialVersionUID = 1L;
        private double amount;
        private Currency currency;

        public double getAmount() {
            return this.amount;
        }

        public Currency getCurrency() {
            return this.currency;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCurrency(Currency currency) {
            this.currency = currency;
        }
    }

    /**
     * Groups one money figure: the base currency value, the date it is valued as of, and the same
     * figure in other currencies. ActualsByPaycode is the only class in this file that holds a
     * MoneyValue.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MoneyValue implements Serializable {
        private static final long serialVersionUID = 1L;
        private BaseCurrencyValue baseCurrencyValue;
        private BaseCurrencyValueAsOfDate baseCurrencyValueAsOfDate;
        private ArrayList<MultiCurrencyValue> multiCurrencyValue;

        public BaseCurrencyValue getBaseCurrencyValue() {
            return this.baseCurrencyValue;
        }

        public BaseCurrencyValueAsOfDate getBaseCurrencyValueAsOfDate() {
            return this.baseCurrencyValueAsOfDate;
        }

        public ArrayList<MultiCurrencyValue> getMultiCurrencyValue() {
            return this.multiCurrencyValue;
        }

        public void setBaseCurrencyValue(BaseCurrencyValue baseCurrencyValue) {
            this.baseCurrencyValue = baseCurrencyValue;
        }

        public void setBaseCurrencyValueAsOfDate(BaseCurrencyValueAsOfDate baseCurrencyValueAsOfDate) {
            this.baseCurrencyValueAsOfDate = baseCurrencyValueAsOfDate;
        }

        public void setMultiCurrencyValue(ArrayList<MultiCurrencyValue> multiCurrencyValue) {
            this.multiCurrencyValue = multiCurrencyValue;
        }
    }

    /**
     * One pay code's totals: its duration, multiplier and money value. TimesheetSummary and
     * WidgetTimesheetSummary both keep lists of this class, so a change here alters both
     * summaries.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ActualsByPaycode implements Serializable {
        private static final long serialVersionUID = 1L;
        private MoneyValue moneyValue;
        private GenericMapObjects.DisplayTextUri payCode;
        /**
         * Primitive double: a missing multiplier reads 0.0, indistinguishable from a stored 0.0,
         * and this class does no arithmetic with it.
         */
        private double payCodeMultiplier;
        private GenericMapObjects.TimeUnit totalTimeDuration;

        public MoneyValue getMoneyValue() {
            return this.moneyValue;
        }

        public GenericMapObjects.DisplayTextUri getPayCode() {
            return this.payCode;
        }

        public double getPayCodeMultiplier() {
            return this.payCodeMultiplier;
        }

        public GenericMapObjects.TimeUnit getTotalTimeDuration() {
            return this.totalTimeDuration;
        }

        public void setMoneyValue(MoneyValue moneyValue) {
            this.moneyValue = moneyValue;
        }

        public void setPayCode(GenericMapObjects.DisplayTextUri payCode) {
            this.payCode = payCode;
        }

        public void setPayCodeMultiplier(double payCodeMultiplier) {
            this.payCodeMultiplier = payCodeMultiplier;
        }

        public void setTotalTimeDuration(GenericMapObjects.TimeUnit totalTimeDuration) {
            this.totalTimeDuration = totalTimeDuration;
        }
    }

    /**
     * Pairs a project with its total duration. Its two fields have no access modifier, so any
     * class in this package can read or replace them directly, bypassing the setters.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ActualsByProject implements Serializable {
        private static final long serialVersionUID = 1L;
        GenericMapObjects.DisplayTextUri project;
        GenericMapObjects.TimeUnit totalTimeDuration;

        public GenericMapObjects.DisplayTextUri getProject() {
            return this.project;
        }

        public GenericMapObjects.TimeUnit getTotalTimeDuration() {
            return this.totalTimeDuration;
        }

        public void setProject(GenericMapObjects.DisplayTextUri project) {
            this.project = project;
        }

        public void setTotalTimeDuration(GenericMapObjects.TimeUnit totalTimeDuration) {
            this.totalTimeDuration = totalTimeDuration;
        }
    }

    /**
     * Totals for the whole timesheet: actuals broken down by activity, billing rate, date, pay
     * code and project, plus overall, working, billable, non-billable, break, overtime, banked and
     * time-off durations and status values. Nothing here adds rows or cells up, so these figures
     * are whatever the response carried and do not change when Row or Cells objects are edited
     * locally.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimesheetSummary implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Plain strings rather than enums, here and in attestationStatusUri, so any value the
         * response sends passes parsing unchanged and comparisons have to use the exact text.
         */
        private String actualPayableTimeCalculationStatus;
        private ArrayList<ActualsByActivity> actualsByActivity;
        private ArrayList<ActualsByBillingRate> actualsByBillingRate;
        private ArrayList<ActualsByDate> actualsByDate;
        private ArrayList<ActualsByPaycode> actualsByPaycode;
        private ArrayList<ActualsByProject> actualsByProject;
        private GenericMapObjects.DisplayTextUri approvalStatus;
        private String attestationStatusUri;
        private GenericMapObjects.TimeUnit bankedTimeDuration;
        private GenericMapObjects.TimeUnit billableTimeDuration;
        private GenericMapObjects.TimeUnit breakDuration;
        private GenericMapObjects.DateTimeUnit dueDate;
        private GenericMapObjects.TimeUnit nonBillableTimeDuration;
        private GenericMapObjects.TimeUnit overtimeDuration;
        private GenericMapObjects.TimeUnit timeOffTimeDuration;
        private GenericMapObjects.DisplayTextUri timesheetStatus;
        private GenericMapObjects.TimeUnit totalTimeDuration;
        private GenericMapObjects.TimeUnit workingTimeDuration;

        public String getActualPayableTimeCalculationStatus() {
            return this.actualPayableTimeCalculationStatus;
        }

        public ArrayList<ActualsByActivity> getActualsByActivity() {
            return this.actualsByActivity;
        }

        public ArrayList<ActualsByBillingRate> getActualsByBillingRate() {
            return this.actualsByBillingRate;
        }

        public ArrayList<ActualsByDate> getActualsByDate() {
            return this.actualsByDate;
        }

        public ArrayList<ActualsByPaycode> getActualsByPaycode() {
            return this.actualsByPaycode;
        }

        public ArrayList<ActualsByProject> getActualsByProject() {
            return this.actualsByProject;
        }

        public GenericMapObjects.DisplayTextUri getApprovalStatus() {
            return this.approvalStatus;
        }

        public String getAttestationStatusUri() {
            return this.attestationStatusUri;
        }

        public GenericMapObjects.TimeUnit getBankedTimeDuration() {
            return this.bankedTimeDuration;
        }

        public GenericMapObjects.TimeUnit getBillableTimeDuration() {
            return this.billableTimeDuration;
        }

        public GenericMapObjects.TimeUnit getBreakDuration() {
            return this.breakDuration;
        }

        public GenericMapObjects.DateTimeUnit getDueDate() {
            return this.dueDate;
        }

        public GenericMapObjects.TimeUnit getNonBillableTimeDuration() {
            return this.nonBillableTimeDuration;
        }

        public GenericMapObjects.TimeUnit getOvertimeDuration() {
            return this.overtimeDuration;
        }

        public GenericMapObjects.TimeUnit getTimeOffTimeDuration() {
            return this.timeOffTimeDuration;
        }

        public GenericMapObjects.DisplayTextUri getTimesheetStatus() {
            return this.timesheetStatus;
        }

        public GenericMapObjects.TimeUnit getTotalTimeDuration() {
            return this.totalTimeDuration;
        }

        public GenericMapObjects.TimeUnit getWorkingTimeDuration() {
            return this.workingTimeDuration;
        }

        public void setActualPayableTimeCalculationStatus(String actualPayableTimeCalculationStatus) {
            this.actualPayableTimeCalculationStatus = actualPayableTimeCalculationStatus;
        }

        public void setActualsByActivity(ArrayList<ActualsByActivity> actualsByActivity) {
            this.actualsByActivity = actualsByActivity;
        }

        public void setActualsByBillingRate(ArrayList<ActualsByBillingRate> actualsByBillingRate) {
            this.actualsByBillingRate = actualsByBillingRate;
        }

        public void setActualsByDate(ArrayList<ActualsByDate> actualsByDate) {
            this.actualsByDate = actualsByDate;
        }

        public void setActualsByPaycode(ArrayList<ActualsByPaycode> actualsByPaycode) {
            this.actualsByPaycode = actualsByPaycode;
        }

        public void setActualsByProject(ArrayList<ActualsByProject> actualsByProject) {
            this.actualsByProject = actualsByProject;
        }

        public void setApprovalStatus(GenericMapObjects.DisplayTextUri approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public void setAttestationStatusUri(String attestationStatusUri) {
            this.attestationStatusUri = attestationStatusUri;
        }

        public void setBankedTimeDuration(GenericMapObjects.TimeUnit bankedTimeDuration) {
            this.bankedTimeDuration = bankedTimeDuration;
        }

        public void setBillableTimeDuration(GenericMapObjects.TimeUnit billableTimeDuration) {
            this.billableTimeDuration = billableTimeDuration;
        }

        public void setBreakDuration(GenericMapObjects.TimeUnit breakDuration) {
            this.breakDuration = breakDuration;
        }

        public void setDueDate(GenericMapObjects.DateTimeUnit dueDate) {
            this.dueDate = dueDate;
        }

        public void setNonBillableTimeDuration(GenericMapObjects.TimeUnit nonBillableTimeDuration) {
            this.nonBillableTimeDuration = nonBillableTimeDuration;
        }

        public void setOvertimeDuration(GenericMapObjects.TimeUnit overtimeDuration) {
            this.overtimeDuration = overtimeDuration;
        }

        public void setTimeOffTimeDuration(GenericMapObjects.TimeUnit timeOffTimeDuration) {
            this.timeOffTimeDuration = timeOffTimeDuration;
        }

        public void setTimesheetStatus(GenericMapObjects.DisplayTextUri timesheetStatus) {
            this.timesheetStatus = timesheetStatus;
        }

        public void setTotalTimeDuration(GenericMapObjects.TimeUnit totalTimeDuration) {
            this.totalTimeDuration = totalTimeDuration;
        }

        public void setWorkingTimeDuration(GenericMapObjects.TimeUnit workingTimeDuration) {
            this.workingTimeDuration = workingTimeDuration;
        }
    }

    /**
     * A task with an optional link to its parent, built recursively from nested JSON. A task C
     * under B under A arrives as three objects chained C.parentTask to B and B.parentTask to A,
     * with A.parentTask null, so walking up means following getParentTask until it returns null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ParentNChildTask implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Same class as the holder, which is what lets the JSON nest to any depth; Jackson creates
         * a new instance for each nested object, so a chain built by parsing does not loop back on
         * itself.
         */
        private ParentNChildTask parentTask;
        private GenericMapObjects.DisplayTextUri task;

        public ParentNChildTask getParentTask() {
            return this.parentTask;
        }

        public GenericMapObjects.DisplayTextUri getTask() {
            return this.task;
        }

        public void setParentTask(ParentNChildTask parentTask) {
            this.parentTask = parentTask;
        }

        public void setTask(GenericMapObjects.DisplayTextUri task) {
            this.task = task;
        }
    }

    /**
     * A task entry: its ancestry as a ParentNChildTask chain and the date range in which time may
     * be allocated to it. ProjectTaskDetails.tasks holds these in a list separate from the
     * projects.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Task implements Serializable {
        private static final long serialVersionUID = 1L;
        private GenericMapObjects.DateRange dateRangeWhereTimeAllocationIsAllowed;
        private ParentNChildTask task;

        public GenericMapObjects.DateRange getDateRangeWhereTimeAllocationIsAllowed() {
            return this.dateRangeWhereTimeAllocationIsAllowed;
        }

        public ParentNChildTask getTask() {
            return this.task;
        }

        public void setDateRangeWhereTimeAllocationIsAllowed(GenericMapObjects.DateRange dateRangeWhereTimeAllocationIsAllowed) {
            this.dateRangeWhereTimeAllocationIsAllowed = dateRangeWhereTimeAllocationIsAllowed;
        }

        public void setTask(ParentNChildTask task) {
            this.task = task;
        }
    }

    /**
     * A project with its client and program, the date range for allocating time and two flags that
     * read false when missing. Under Jackson's default naming, isTimeAllocationAllowed and
     * setTimeAllocationAllowed bind the key timeAllocationAllowed, and the accessors for
     * hasTasksAvailableForTimeAllocation bind that same name.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Projects implements Serializable {
        private static final long serialVersionUID = 1L;
        private GenericMapObjects.DisplayTextUri client;
        private GenericMapObjects.DateRange dateRangeWhereTimeAllocationIsAllowed;
        private boolean hasTasksAvailableForTimeAllocation;
        private boolean isTimeAllocationAllowed;
        private GenericMapObjects.DisplayTextUri program;
        private GenericMapObjects.DisplayTextUri project;

        public GenericMapObjects.DisplayTextUri getClient() {
            return this.client;
        }

        public GenericMapObjects.DateRange getDateRangeWhereTimeAllocationIsAllowed() {
            return this.dateRangeWhereTimeAllocationIsAllowed;
        }

        public GenericMapObjects.DisplayTextUri getProgram() {
            return this.program;
        }

        public GenericMapObjects.DisplayTextUri getProject() {
            return this.project;
        }

        public boolean isHasTasksAvailableForTimeAllocation() {
            return this.hasTasksAvailableForTimeAllocation;
        }

        public boolean isTimeAllocationAllowed() {
            return this.isTimeAllocationAllowed;
        }

        public void setClient(GenericMapObjects.DisplayTextUri client) {
            this.client = client;
        }

        public void setDateRangeWhereTimeAllocationIsAllowed(GenericMapObjects.DateRange dateRangeWhereTimeAllocationIsAllowed) {
            this.dateRangeWhereTimeAllocationIsAllowed = dateRangeWhereTimeAllocationIsAllowed;
        }

        public void setHasTasksAvailableForTimeAllocation(boolean hasTasksAvailableForTimeAllocation) {
            this.hasTasksAvailableForTimeAllocation = hasTasksAvailableForTimeAllocation;
        }

        public void setProgram(GenericMapObjects.DisplayTextUri program) {
            this.program = program;
        }

        public void setProject(GenericMapObjects.DisplayTextUri project) {
            this.project = project;
        }

        public void setTimeAllocationAllowed(boolean isTimeAllocationAllowed) {
            this.isTimeAllocationAllowed = isTimeAllocationAllowed;
        }
    }

    /**
     * Lists of projects and tasks side by side; nothing here links a Task to the Projects item it
     * belongs to, so any such match has to be made by comparing uris outside this class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProjectTaskDetails implements Serializable {
        private static final long serialVersionUID = 1L;
        private ArrayList<Projects> projects;
        private ArrayList<Task> tasks;

        public ArrayList<Projects> getProjects() {
            return this.projects;
        }

        public ArrayList<Task> getTasks() {
            return this.tasks;
        }

        public void setProjects(ArrayList<Projects> projects) {
            this.projects = projects;
        }

        public void setTasks(ArrayList<Task> tasks) {
            this.tasks = tasks;
        }
    }

    /**
     * Five approval permissions as booleans; each isX getter binds the key named after its field,
     * so isCanSubmit binds canSubmit, and a flag missing from a present object reads false.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PermittedApprovalAction implements Serializable {
        private static final long serialVersionUID = 1L;
        private boolean canApproveReject;
        private boolean canForceApproveReject;
        private boolean canReopen;
        private boolean canSubmit;
        private boolean canUnsubmit;

        public boolean isCanApproveReject() {
            return this.canApproveReject;
        }

        public boolean isCanForceApproveReject() {
            return this.canForceApproveReject;
        }

        public boolean isCanReopen() {
            return this.canReopen;
        }

        public boolean isCanSubmit() {
            return this.canSubmit;
        }

        public boolean isCanUnsubmit() {
            return this.canUnsubmit;
        }

        public void setCanApproveReject(boolean canApproveReject) {
            this.canApproveReject = canApproveReject;
        }

        public void setCanForceApproveReject(boolean canForceApproveReject) {
            this.canForceApproveReject = canForceApproveReject;
        }

        public void setCanReopen(boolean canReopen) {
            this.canReopen = canReopen;
        }

        public void setCanSubmit(boolean canSubmit) {
            this.canSubmit = canSubmit;
        }

        public void setCanUnsubmit(boolean canUnsubmit) {
            this.canUnsubmit = canUnsubmit;
        }
    }

    /**
     * A node of a nested text and uri tree in which each node may hold child nodes of the same
     * class. {text: A, collection: [{text: B}]} becomes node A with one child B whose own
     * collection is null, so a traversal has to stop on null as well as on an empty list. Inside
     * Load3Mapper the simple name Collection means this class rather than java.util.Collection,
     * which is not imported.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Collection implements Serializable {
        /**
         * Written as the int literal 1, which widens to the same long value as 1L.
         */
        private static final long serialVersionUID = 1;
        private List<Collection> collection;
        private String text;
        private String uri;

        public List<Collection> getCollection() {
            return collection;
        }

        public String getText() {
            return text;
        }

        public String getUri() {
            return uri;
        }

        public void setCollection(List<Collection> collection) {
            this.collection = collection;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

    }

    /**
     * A policy's value with separate slots for a boolean, an int, a uri and a Collection tree;
     * nothing marks which slot is in use. bool and number are primitives that read false and 0
     * when absent, so only uri and collection can show absence as null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PolicyValue implements Serializable {
        private static final long serialVersionUID = 1;
        private boolean bool;
        private List<Collection> collection;
        /**
         * An int here, while Value.number is a double, so of the two only Value.number can hold a
         * fraction.
         */
        private int number;
        private String uri;

        public List<Collection> getCollection() {
            return collection;
        }

        public int getNumber() {
            return number;
        }

        public String getUri() {
            return uri;
        }

        public boolean isBool() {
            return bool;
        }

        public void setBool(boolean bool) {
            this.bool = bool;
        }

        public void setCollection(List<Collection> collection) {
            this.collection = collection;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

    }

    /**
     * One policy entry: a key uri with its PolicyValue. Capabilities holds these in a list, not a
     * map, so finding a policy means scanning for a matching policyKeyUri, and nothing here stops
     * two entries from sharing a key.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WidgetTimesheetCapabilities implements Serializable {
        private static final long serialVersionUID = 1;

        private String policyKeyUri;


        private Load3Mapper.PolicyValue policyValue;


        public String getPolicyKeyUri() {
            return policyKeyUri;
        }


        public Load3Mapper.PolicyValue getPolicyValue() {
            return policyValue;
        }


        public void setPolicyKeyUri(String policyKeyUri) {
            this.policyKeyUri = policyKeyUri;
        }


        public void setPolicyValue(Load3Mapper.PolicyValue policyValue) {
            this.policyValue = policyValue;
        }

    }

    /**
     * Capability flags and settings for the timesheet. Every boolean here is primitive, so a flag
     * the response leaves out reads the same as an explicit false. enabledCustomFieldUris and
     * enabledEntryCustomFieldUris are plain uri lists, and braroTecCapabilities and
     * widgetTimesheetCapabilities stay null when absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Capabilities implements Serializable {
        private static final long serialVersionUID = 1;
        private boolean activitySelectionRequired;
        private boolean canDeleteTimesheet;
        private boolean canEditTimesheet;
        private boolean canOwnerViewPayDetails;
        private boolean commentsRequiredOnResubmission;
        private List<String> enabledCustomFieldUris;
        private List<String> enabledEntryCustomFieldUris;
        private boolean hasActivityAccess;
        private boolean hasBillingAccess;
        private boolean hasBreakAccess;
        private boolean hasClientAccess;
        private boolean hasProgramAccess;
        private boolean hasProjectAccess;
        private boolean hasTimesheetTimeOffAccess;
        private boolean overlappingTimeEntriesPermitted;
        private boolean projectTaskSelectionRequired;
        private Load3Mapper.BraroTecCapabilities braroTecCapabilities;
        private boolean timesheetCommentsRequired;
        /**
         * Plain string rather than an enum, so any format value passes parsing and code that
         * branches on it has to compare the exact text.
         */
        private String timesheetFormat;
        private String timesheetNoticePolicyUri;
        private List<Load3Mapper.WidgetTimesheetCapabilities> widgetTimesheetCapabilities;

        public List<String> getEnabledCustomFieldUris() {
            return enabledCustomFieldUris;
        }

        public List<String> getEnabledEntryCustomFieldUris() {
            return enabledEntryCustomFieldUris;
        }

        public Load3Mapper.BraroTecCapabilities getBraroTecCapabilities() {
            return braroTecCapabilities;
        }

        public String getTimesheetFormat() {
            return timesheetFormat;
        }

        public String getTimesheetNoticePolicyUri() {
            return timesheetNoticePolicyUri;
        }

        public List<Load3Mapper.WidgetTimesheetCapabilities> getWidgetTimesheetCapabilities() {
            return widgetTimesheetCapabilities;
        }

        public boolean isActivitySelectionRequired() {
            return activitySelectionRequired;
        }

        public boolean isCanDeleteTimesheet() {
            return canDeleteTimesheet;
        }

        public boolean isCanEditTimesheet() {
            return canEditTimesheet;
        }

        public boolean isCanOwnerViewPayDetails() {
            return canOwnerViewPayDetails;
        }

        public boolean isCommentsRequiredOnResubmission() {
            return commentsRequiredOnResubmission;
        }

        public boolean isHasActivityAccess() {
            return hasActivityAccess;
        }

        public boolean isHasBillingAccess() {
            return hasBillingAccess;
        }

        public boolean isHasBreakAccess() {
            return hasBreakAccess;
        }

        public boolean isHasClientAccess() {
            return hasClientAccess;
        }

        public boolean isHasProgramAccess() {
            return hasProgramAccess;
        }

        public boolean isHasProjectAccess() {
            return hasProjectAccess;
        }

        public boolean isHasTimesheetTimeOffAccess() {
            return hasTimesheetTimeOffAccess;
        }

        public boolean isOverlappingTimeEntriesPermitted() {
            return overlappingTimeEntriesPermitted;
        }

        public boolean isProjectTaskSelectionRequired() {
            return projectTaskSelectionRequired;
        }

        public boolean isTimesheetCommentsRequired() {
            return timesheetCommentsRequired;
        }

        public void setActivitySelectionRequired(boolean activitySelectionRequired) {
            this.activitySelectionRequired = activitySelectionRequired;
        }

        public void setCanDeleteTimesheet(boolean canDeleteTimesheet) {
            this.canDeleteTimesheet = canDeleteTimesheet;
        }

        public void setCanEditTimesheet(boolean canEditTimesheet) {
            this.canEditTimesheet = canEditTimesheet;
        }

        public void setCanOwnerViewPayDetails(boolean canOwnerViewPayDetails) {
            this.canOwnerViewPayDetails = canOwnerViewPayDetails;
        }

        public void setCommentsRequiredOnResubmission(boolean commentsRequiredOnResubmission) {
            this.commentsRequiredOnResubmission = commentsRequiredOnResubmission;
        }

        public void setEnabledCustomFieldUris(List<String> enabledCustomFieldUris) {
            this.enabledCustomFieldUris = enabledCustomFieldUris;
        }

        public void setEnabledEntryCustomFieldUris(List<String> enabledEntryCustomFieldUris) {
            this.enabledEntryCustomFieldUris = enabledEntryCustomFieldUris;
        }

        public void setHasActivityAccess(boolean hasActivityAccess) {
            this.hasActivityAccess = hasActivityAccess;
        }

        public void setHasBillingAccess(boolean hasBillingAccess) {
            this.hasBillingAccess = hasBillingAccess;
        }

        public void setHasBreakAccess(boolean hasBreakAccess) {
            this.hasBreakAccess = hasBreakAccess;
        }

        public void setHasClientAccess(boolean hasClientAccess) {
            this.hasClientAccess = hasClientAccess;
        }

        public void setHasProgramAccess(boolean hasProgramAccess) {
            this.hasProgramAccess = hasProgramAccess;
        }

        public void setHasProjectAccess(boolean hasProjectAccess) {
            this.hasProjectAccess = hasProjectAccess;
        }

        public void setHasTimesheetTimeOffAccess(boolean hasTimesheetTimeOffAccess) {
            this.hasTimesheetTimeOffAccess = hasTimesheetTimeOffAccess;
        }

        public void setOverlappingTimeEntriesPermitted(boolean overlappingTimeEntriesPermitted) {
            this.overlappingTimeEntriesPermitted = overlappingTimeEntriesPermitted;
        }

        public void setProjectTaskSelectionRequired(boolean projectTaskSelectionRequired) {
            this.projectTaskSelectionRequired = projectTaskSelectionRequired;
        }

        public void setBraroTecCapabilities(
                Load3Mapper.BraroTecCapabilities braroTecCapabilities) {
            this.braroTecCapabilities = braroTecCapabilities;
        }

        public void setTimesheetCommentsRequired(boolean timesheetCommentsRequired) {
            this.timesheetCommentsRequired = timesheetCommentsRequired;
        }

        public void setTimesheetFormat(String timesheetFormat) {
            this.timesheetFormat = timesheetFormat;
        }

        public void setTimesheetNoticePolicyUri(String timesheetNoticePolicyUri) {
            this.timesheetNoticePolicyUri = timesheetNoticePolicyUri;
        }

        public void setWidgetTimesheetCapabilities(
                List<Load3Mapper.WidgetTimesheetCapabilities> widgetTimesheetCapabilities) {
            this.widgetTimesheetCapabilities = widgetTimesheetCapabilities;
        }

    }

    /**
     * A second set of access and requirement flags, separate from those on Capabilities although
     * several share names such as hasActivityAccess and projectTaskSelectionRequired; a value on
     * one object says nothing about the same-named flag on the other. All fifteen fields are
     * primitive booleans that read false when missing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BraroTecCapabilities implements Serializable {

        private boolean activitySelectionRequired;
        private boolean auditImageRequired;
        private boolean canEditOwnBraroTecNonTimeFields;
        private boolean canEditBraroTec;
        private boolean canTransferBraroTecToTimesheet;
        private boolean canViewTeamBraroTec;
        private boolean canViewBraroTec;
        private boolean geolocationRequired;
        private boolean hasActivityAccess;
        private boolean hasBillingAccess;
        private boolean hasBreakAccess;
        private boolean hasClientAccess;
        private boolean hasProjectAccess;
        private boolean hasBraroTecAccess;
        private boolean projectTaskSelectionRequired;


        public boolean isActivitySelectionRequired() {
            return activitySelectionRequired;
        }


        public boolean isAuditImageRequired() {
            return auditImageRequired;
        }


        public boolean isCanEditOwnBraroTecNonTimeFields() {
            return canEditOwnBraroTecNonTimeFields;
        }


        public boolean isCanEditBraroTec() {
            return canEditBraroTec;
        }


        public boolean isCanTransferBraroTecToTimesheet() {
            return canTransferBraroTecToTimesheet;
        }


        public boolean isCanViewTeamBraroTec() {
            return canViewTeamBraroTec;
        }


        public boolean isCanViewBraroTec() {
            return canViewBraroTec;
        }


        public boolean isGeolocationRequired() {
            return geolocationRequired;
        }


        public boolean isHasActivityAccess() {
            return hasActivityAccess;
        }


        public boolean isHasBillingAccess() {
            return hasBillingAccess;
        }


        public boolean isHasBreakAccess() {
            return hasBreakAccess;
        }


        public boolean isHasClientAccess() {
            return hasClientAccess;
        }


        public boolean isHasProjectAccess() {
            return hasProjectAccess;
        }


        public boolean isHasBraroTecAccess() {
            return hasBraroTecAccess;
        }


        public boolean isProjectTaskSelectionRequired() {
            return projectTaskSelectionRequired;
        }


        public void setActivitySelectionRequired(boolean activitySelectionRequired) {
            this.activitySelectionRequired = activitySelectionRequired;
        }


        public void setAuditImageRequired(boolean auditImageRequired) {
            this.auditImageRequired = auditImageRequired;
        }


        public void setCanEditOwnBraroTecNonTimeFields(boolean canEditOwnBraroTecNonTimeFields) {
            this.canEditOwnBraroTecNonTimeFields = canEditOwnBraroTecNonTimeFields;
        }


        public void setCanEditBraroTec(boolean canEditBraroTec) {
            this.canEditBraroTec = canEditBraroTec;
        }


        public void setCanTransferBraroTecToTimesheet(boolean canTransferBraroTecToTimesheet) {
            this.canTransferBraroTecToTimesheet = canTransferBraroTecToTimesheet;
        }


        public void setCanViewTeamBraroTec(boolean canViewTeamBraroTec) {
            this.canViewTeamBraroTec = canViewTeamBraroTec;
        }


        public void setCanViewBraroTec(boolean canViewBraroTec) {
            this.canViewBraroTec = canViewBraroTec;
        }


        public void setGeolocationRequired(boolean geolocationRequired) {
            this.geolocationRequired = geolocationRequired;
        }


        public void setHasActivityAccess(boolean hasActivityAccess) {
            this.hasActivityAccess = hasActivityAccess;
        }


        public void setHasBillingAccess(boolean hasBillingAccess) {
            this.hasBillingAccess = hasBillingAccess;
        }


        public void setHasBreakAccess(boolean hasBreakAccess) {
            this.hasBreakAccess = hasBreakAccess;
        }


        public void setHasClientAccess(boolean hasClientAccess) {
            this.hasClientAccess = hasClientAccess;
        }


        public void setHasProjectAccess(boolean hasProjectAccess) {
            this.hasProjectAccess = hasProjectAccess;
        }


        public void setHasBraroTecAccess(boolean hasBraroTecAccess) {
            this.hasBraroTecAccess = hasBraroTecAccess;
        }


        public void setProjectTaskSelectionRequired(boolean projectTaskSelectionRequired) {
            this.projectTaskSelectionRequired = projectTaskSelectionRequired;
        }

    }

    /**
     * Who performed an action: the acting user, the user acted for, an authority type and display
     * text. History and SelectedOption both hold one; nothing here compares the two users or
     * requires them to differ.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Authority implements Serializable {
        private static final long serialVersionUID = 1;
        private GenericMapObjects.User actingForUser;
        private GenericMapObjects.User actingUser;
        private GenericMapObjects.DisplayTextUri authorityType;
        private String displayText;


        public GenericMapObjects.User getActingForUser() {
            return actingForUser;
        }


        public GenericMapObjects.User getActingUser() {
            return actingUser;
        }


        public GenericMapObjects.DisplayTextUri getAuthorityType() {
            return authorityType;
        }


        public String getDisplayText() {
            return displayText;
        }


        public void setActingForUser(GenericMapObjects.User actingForUser) {
            this.actingForUser = actingForUser;
        }


        public void setActingUser(GenericMapObjects.User actingUser) {
            this.actingUser = actingUser;
        }


        public void setAuthorityType(GenericMapObjects.DisplayTextUri authorityType) {
            this.authorityType = authorityType;
        }


        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

    }

    /**
     * Declares no properties, so whatever object the response sends here becomes an empty
     * instance, and ApprovalDetails.asOfDateTime can only tell present (non-null) from absent
     * (null).
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AsOfDateTime implements Serializable {
        private static final long serialVersionUID = 1;

    }

    /**
     * One approval action: what was done, under which authority, with which comments and when.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class History implements Serializable {
        private static final long serialVersionUID = 1;
        private GenericMapObjects.DisplayTextUri action;
        private Authority authority;
        private String comments;
        private GenericMapObjects.Timestamp timestamp;

        public GenericMapObjects.DisplayTextUri getAction() {
            return action;
        }

        public Authority getAuthority() {
            return authority;
        }

        public String getComments() {
            return comments;
        }

        public GenericMapObjects.Timestamp getTimestamp() {
            return timestamp;
        }

        public void setAction(GenericMapObjects.DisplayTextUri action) {
            this.action = action;
        }

        public void setAuthority(Authority authority) {
            this.authority = authority;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setTimestamp(GenericMapObjects.Timestamp timestamp) {
            this.timestamp = timestamp;
        }

    }

    /**
     * Approval state of a timesheet: current status, the history list and a reference to the
     * timesheet as a DisplayTextUri. approvalStatus here and TimesheetSummary.approvalStatus are
     * separate fields that this code does not keep in step.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApprovalDetails implements Serializable {
        private static final long serialVersionUID = 1;
        private GenericMapObjects.DisplayTextUri approvalStatus;
        private AsOfDateTime asOfDateTime;
        /**
         * Kept in the order the JSON array lists them; each History also carries its own
         * timestamp, so entries can be ordered by that rather than by list position.
         */
        private List<History> history;
        private GenericMapObjects.DisplayTextUri timesheet;


        public GenericMapObjects.DisplayTextUri getApprovalStatus() {
            return approvalStatus;
        }


        public AsOfDateTime getAsOfDateTime() {
            return asOfDateTime;
        }


        public List<History> getHistory() {
            return history;
        }


        public GenericMapObjects.DisplayTextUri getTimesheet() {
            return timesheet;
        }


        public void setApprovalStatus(GenericMapObjects.DisplayTextUri approvalStatus) {
            this.approvalStatus = approvalStatus;
        }


        public void setAsOfDateTime(AsOfDateTime asOfDateTime) {
            this.asOfDateTime = asOfDateTime;
        }


        public void setHistory(List<History> history) {
            this.history = history;
        }


        public void setTimesheet(GenericMapObjects.DisplayTextUri timesheet) {
            this.timesheet = timesheet;
        }

    }

    /**
     * Summary totals by kind: in-out work and break hours, standard work hours, time-off hours,
     * BraroTec work and break hours, and pay-code actuals using the same ActualsByPaycode class as
     * TimesheetSummary. Each total is a TimeUnit left null when absent, and no figure here is
     * derived from another.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WidgetTimesheetSummary implements Serializable {
        private static final long serialVersionUID = 1;


        private ArrayList<ActualsByPaycode> actualsByPaycode;
        private GenericMapObjects.TimeUnit totalInOutBreakHours;
        private GenericMapObjects.TimeUnit totalInOutWorkHours;
        private GenericMapObjects.TimeUnit totalStandardWorkHours;
        private GenericMapObjects.TimeUnit totalTimeOffHours;
        private GenericMapObjects.TimeUnit totalBraroTecBreakHours;
        private GenericMapObjects.TimeUnit totalBraroTecWorkHours;


        public ArrayList<ActualsByPaycode> getActualsByPaycode() {
            return actualsByPaycode;
        }


        public GenericMapObjects.TimeUnit getTotalInOutBreakHours() {
            return totalInOutBreakHours;
        }


        public GenericMapObjects.TimeUnit getTotalInOutWorkHours() {
            return totalInOutWorkHours;
        }


        public GenericMapObjects.TimeUnit getTotalStandardWorkHours() {
            return totalStandardWorkHours;
        }


        public GenericMapObjects.TimeUnit getTotalTimeOffHours() {
            return totalTimeOffHours;
        }


        public GenericMapObjects.TimeUnit getTotalBraroTecBreakHours() {
            return totalBraroTecBreakHours;
        }


        public GenericMapObjects.TimeUnit getTotalBraroTecWorkHours() {
            return totalBraroTecWorkHours;
        }


        public void setActualsByPaycode(ArrayList<ActualsByPaycode> actualsByPaycode) {
            this.actualsByPaycode = actualsByPaycode;
        }


        public void setTotalInOutBreakHours(GenericMapObjects.TimeUnit totalInOutBreakHours) {
            this.totalInOutBreakHours = totalInOutBreakHours;
        }


        public void setTotalInOutWorkHours(GenericMapObjects.TimeUnit totalInOutWorkHours) {
            this.totalInOutWorkHours = totalInOutWorkHours;
        }


        public void setTotalStandardWorkHours(GenericMapObjects.TimeUnit totalStandardWorkHours) {
            this.totalStandardWorkHours = totalStandardWorkHours;
        }


        public void setTotalTimeOffHours(GenericMapObjects.TimeUnit totalTimeOffHours) {
            this.totalTimeOffHours = totalTimeOffHours;
        }


        public void setTotalBraroTecBreakHours(GenericMapObjects.TimeUnit totalBraroTecBreakHours) {
            this.totalBraroTecBreakHours = totalBraroTecBreakHours;
        }


        public void setTotalBraroTecWorkHours(GenericMapObjects.TimeUnit totalBraroTecWorkHours) {
            this.totalBraroTecWorkHours = totalBraroTecWorkHours;
        }

    }

    /**
     * A user with a list of BraroTecTimeSegmentDetails1 segments; WidgetTimesheetDetails holds one
     * of these, and it is null there when the response omits it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WidgetBraroTecTimeSegmentDetails implements Serializable{
        private static final long serialVersionUID = 1;

        private ArrayList<BraroTecTimeSegmentDetails1> timeSegments;

        private GenericMapObjects.User user;

        public ArrayList<BraroTecTimeSegmentDetails1> getTimeSegments() {
            return timeSegments;
        }

        public GenericMapObjects.User getUser() {
            return user;
        }

        public void setTimeSegments(ArrayList<BraroTecTimeSegmentDetails1> timeSegments) {
            this.timeSegments = timeSegments;
        }

        public void setUser(GenericMapObjects.User user) {
            this.user = user;
        }
    }

    /**
     * A time entry's span, given as an Hours duration, a TimePair, or both; nothing here chooses
     * between them or checks that they agree, so readers have to handle either being null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Interval implements Serializable {
        private static final long serialVersionUID = 1;
        private Hours hours;
        private GenericMapObjects.TimePair timePair;


        public Hours getHours() {
            return hours;
        }


        public GenericMapObjects.TimePair getTimePair() {
            return timePair;
        }


        public void setHours(Hours hours) {
            this.hours = hours;
        }


        public void setTimePair(GenericMapObjects.TimePair timePair) {
            this.timePair = timePair;
        }



        /**
         * A duration split into hours, minutes and seconds ints stored exactly as sent, with no
         * carrying between parts: 90 minutes stays minutes = 90 with hours = 0, and missing parts
         * read 0.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Hours implements Serializable {
            private static final long serialVersionUID = 1;
            private int hours;
            private int minutes;
            private int seconds;


            public int getHours() {
                return hours;
            }

            public int getMinutes() {
                return minutes;
            }

            public int getSeconds() {
                return seconds;
            }


            public void setHours(int hours) {
                this.hours = hours;
            }


            public void setMinutes(int minutes) {
                this.minutes = minutes;
            }


            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }

        }

    }

    /**
     * A custom metadata value with number, slug, text and uri slots; number is a primitive int
     * that reads 0 when absent, while the three strings read null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CustomMetadaValue implements Serializable {
        private static final long serialVersionUID = 1;
        private int number;
        private String slug;
        private String text;
        private String uri;


        public int getNumber() {
            return number;
        }


        public String getSlug() {
            return slug;
        }


        public String getText() {
            return text;
        }


        public String getUri() {
            return uri;
        }


        public void setNumber(int number) {
            this.number = number;
        }


        public void setSlug(String slug) {
            this.slug = slug;
        }


        public void setText(String text) {
            this.text = text;
        }


        public void setUri(String uri) {
            this.uri = uri;
        }


    }

    /**
     * Pairs a key uri with its value; WidgetTimeEntries keeps a list of these rather than a map,
     * so lookup by key means scanning the list.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CustomMetadata implements Serializable {
        private static final long serialVersionUID = 1;
        private String keyUri;
        private CustomMetadaValue value;


        public String getKeyUri() {
            return keyUri;
        }


        public CustomMetadaValue getValue() {
            return value;
        }


        public void setKeyUri(String keyUri) {
            this.keyUri = keyUri;
        }


        public void setValue(CustomMetadaValue value) {
            this.value = value;
        }


    }

    /**
     * One time entry: its date, user, Interval, allocation type uris, custom metadata and
     * extension field values. extensionFieldValues is a List, so contains, indexOf and
     * remove(Object) use ExtensionFieldValue.equals, and a value with the same type uri and
     * definition uri as one in the list is found even if its text or number differs.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WidgetTimeEntries implements Serializable {
        private static final long serialVersionUID = 1;
        private ArrayList<CustomMetadata> customMetadata;
        /**
         * A GenericMapObjects.Date, unlike the DateTimeUnit used for dates in Cells and
         * ActualsByDate, so code copying dates between them has to convert.
         */
        private GenericMapObjects.Date entryDate;
        private List<ExtensionFieldValue> extensionFieldValues;
        private Interval interval;
        private ArrayList<String> timeAllocationTypeUris;
        private String uri;
        private GenericMapObjects.User user;


        public ArrayList<CustomMetadata> getCustomMetadata() {
            return customMetadata;
        }


        public GenericMapObjects.Date getEntryDate() {
            return entryDate;
        }


        public List<ExtensionFieldValue> getExtensionFieldValues() {
            return extensionFieldValues;
        }


        public Interval getInterval() {
            return interval;
        }


        public ArrayList<String> getTimeAllocationTypeUris() {
            return timeAllocationTypeUris;
        }


        public String getUri() {
            return uri;
        }


        public GenericMapObjects.User getUser() {
            return user;
        }


        public void setCustomMetadata(ArrayList<CustomMetadata> customMetadata) {
            this.customMetadata = customMetadata;
        }


        public void setEntryDate(GenericMapObjects.Date entryDate) {
            this.entryDate = entryDate;
        }


        public void setExtensionFieldValues(List<ExtensionFieldValue> extensionFieldValues) {
            this.extensionFieldValues = extensionFieldValues;
        }


        public void setInterval(Interval interval) {
            this.interval = interval;
        }


        public void setTimeAllocationTypeUris(ArrayList<String> timeAllocationTypeUris) {
            this.timeAllocationTypeUris = timeAllocationTypeUris;
        }


        public void setUri(String uri) {
            this.uri = uri;
        }


        public void setUser(GenericMapObjects.User user) {
            this.user = user;
        }

    }

    /**
     * Ancestry for one time entry: its client, program and project plus a TaskAncestry.
     * TaskAncestry has the same two fields as ParentNChildTask but is its own type, and its
     * parentTask continues the chain with ParentNChildTask objects, so a task D under C under B
     * arrives as TaskAncestry D, then ParentNChildTask C, then ParentNChildTask B with a null
     * parent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimeEntryProjectTaskAncestryDetails implements Serializable {

        private static final long serialVersionUID = 1L;
        private GenericMapObjects.DisplayTextUri client;
        private GenericMapObjects.DisplayTextUri program;
        private GenericMapObjects.DisplayTextUri project;
        private TaskAncestry taskAncestry;
        private String uri;


        public GenericMapObjects.DisplayTextUri getClient() {
            return client;
        }


        public GenericMapObjects.DisplayTextUri getProgram() {
            return program;
        }


        public GenericMapObjects.DisplayTextUri getProject() {
            return project;
        }


        public TaskAncestry getTaskAncestry() {
            return taskAncestry;
        }


        public String getUri() {
            return uri;
        }


        public void setClient(GenericMapObjects.DisplayTextUri client) {
            this.client = client;
        }


        public void setProgram(GenericMapObjects.DisplayTextUri program) {
            this.program = program;
        }


        public void setProject(GenericMapObjects.DisplayTextUri project) {
            this.project = project;
        }


        public void setTaskAncestry(TaskAncestry taskAncestry) {
            this.taskAncestry = taskAncestry;
        }


        public void setUri(String uri) {
            this.uri = uri;
        }


        /**
         * Head of the chain: the entry's own task and, through parentTask, its ancestors as
         * ParentNChildTask links ending at a null parent.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TaskAncestry implements Serializable {
            private static final long serialVersionUID = 1;
            private ParentNChildTask parentTask;
            private GenericMapObjects.DisplayTextUri task;


            public ParentNChildTask getParentTask() {
                return parentTask;
            }


            public GenericMapObjects.DisplayTextUri getTask() {
                return task;
            }


            public void setParentTask(ParentNChildTask parentTask) {
                this.parentTask = parentTask;
            }


            public void setTask(GenericMapObjects.DisplayTextUri task) {
                this.task = task;
            }

        }

    }

    /**
     * Time entry data for a timesheet: per-entry and per-day WidgetTimeEntries lists, extension
     * field definitions at day, entry and row level, task ancestry details and BraroTec segment
     * details. timeEntries and dailyWidgetTimeEntries share the WidgetTimeEntries type, so code
     * has to pick the list by field, not by element type. attestationStatus is a primitive and
     * reads false when absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WidgetTimesheetDetails implements Serializable {
        private static final long serialVersionUID = 1;
        private boolean attestationStatus;
        private ArrayList<WidgetTimeEntries> dailyWidgetTimeEntries;
        private List<ObjectExtensionDefinitionReference1> dayLevelObjectExtensionFieldDetails;
        private List<ObjectExtensionDefinitionReference1> entryLevelObjectExtensionFieldDetails;
        private List<ObjectExtensionDefinitionReference1> rowLevelObjectExtensionFieldDetails;
        private ArrayList<WidgetTimeEntries> timeEntries;
        private ArrayList<TimeEntryProjectTaskAncestryDetails> timeEntryProjectTaskAncestryDetails;
        private WidgetBraroTecTimeSegmentDetails braroTecTimeSegmentDetails;


        public ArrayList<WidgetTimeEntries> getDailyWidgetTimeEntries() {
            return dailyWidgetTimeEntries;
        }


        public List<ObjectExtensionDefinitionReference1> getDayLevelObjectExtensionFieldDetails() {
            return dayLevelObjectExtensionFieldDetails;
        }


        public List<ObjectExtensionDefinitionReference1> getEntryLevelObjectExtensionFieldDetails() {
            return entryLevelObjectExtensionFieldDetails;
        }


        public List<ObjectExtensionDefinitionReference1> getRowLevelObjectExtensionFieldDetails() {
            return rowLevelObjectExtensionFieldDetails;
        }


        public ArrayList<WidgetTimeEntries> getTimeEntries() {
            return timeEntries;
        }


        public ArrayList<TimeEntryProjectTaskAncestryDetails> getTimeEntryProjectTaskAncestryDetails() {
            return timeEntryProjectTaskAncestryDetails;
        }


        public WidgetBraroTecTimeSegmentDetails getBraroTecTimeSegmentDetails() {
            return braroTecTimeSegmentDetails;
        }


        public boolean isAttestationStatus() {
            return attestationStatus;
        }


        public void setAttestationStatus(boolean attestationStatus) {
            this.attestationStatus = attestationStatus;
        }


        public void setDailyWidgetTimeEntries(ArrayList<WidgetTimeEntries> dailyWidgetTimeEntries) {
            this.dailyWidgetTimeEntries = dailyWidgetTimeEntries;
        }


        public void setDayLevelObjectExtensionFieldDetails(List<ObjectExtensionDefinitionReference1> dayLevelObjectExtensionFieldDetails) {
            this.dayLevelObjectExtensionFieldDetails = dayLevelObjectExtensionFieldDetails;
        }


        public void setEntryLevelObjectExtensionFieldDetails(List<ObjectExtensionDefinitionReference1> entryLevelObjectExtensionFieldDetails) {
            this.entryLevelObjectExtensionFieldDetails = entryLevelObjectExtensionFieldDetails;
        }


        public void setRowLevelObjectExtensionFieldDetails(List<ObjectExtensionDefinitionReference1> rowLevelObjectExtensionFieldDetails) {
            this.rowLevelObjectExtensionFieldDetails = rowLevelObjectExtensionFieldDetails;
        }


        public void setTimeEntries(ArrayList<WidgetTimeEntries> timeEntries) {
            this.timeEntries = timeEntries;
        }


        public void setTimeEntryProjectTaskAncestryDetails(ArrayList<TimeEntryProjectTaskAncestryDetails> timeEntryProjectTaskAncestryDetails) {
            this.timeEntryProjectTaskAncestryDetails = timeEntryProjectTaskAncestryDetails;
        }


        public void setBraroTecTimeSegmentDetails(WidgetBraroTecTimeSegmentDetails braroTecTimeSegmentDetails) {
            this.braroTecTimeSegmentDetails = braroTecTimeSegmentDetails;
        }


    }

    /**
     * A DateRange that also carries a relative range uri and an as-of date; as a subclass it binds
     * every key the parent binds plus these two, and it can be passed wherever a
     * GenericMapObjects.DateRange is expected.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RelativeDateRange extends GenericMapObjects.DateRange implements Serializable {
        private static final long serialVersionUID = 1;
        private GenericMapObjects.DateTimeUnit relativeDateRangeAsOfDate;
        private String relativeDateRangeUri;


        public GenericMapObjects.DateTimeUnit getRelativeDateRangeAsOfDate() {
            return relativeDateRangeAsOfDate;
        }


        public String getRelativeDateRangeUri() {
            return relativeDateRangeUri;
        }


        public void setRelativeDateRangeAsOfDate(GenericMapObjects.DateTimeUnit relativeDateRangeAsOfDate) {
            this.relativeDateRangeAsOfDate = relativeDateRangeAsOfDate;
        }


        public void setRelativeDateRangeUri(String relativeDateRangeUri) {
            this.relativeDateRangeUri = relativeDateRangeUri;
        }

    }

    /**
     * A TimeUnit extended with a workday count as a double; the inherited time fields and
     * decimalWorkdays are independent values, nothing here converts between them, and an absent
     * decimalWorkdays reads 0.0.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WorkdayDuration extends GenericMapObjects.TimeUnit implements Serializable {
        private static final long serialVersionUID = 1L;
        private double decimalWorkdays;


        public double getDecimalWorkdays() {
            return decimalWorkdays;
        }


        public void setDecimalWorkdays(double decimalWorkdays) {
            this.decimalWorkdays = decimalWorkdays;
        }

    }

    /**
     * A typed value for a validation key with one slot per kind: text, slug, uri, number, boolean,
     * date, time, date range, calendar-day duration, workday duration and a Collection list.
     * Nothing records which slot is used, so a reader has to test the object slots for null, while
     * number and bool cannot show absence and read 0.0 and false. number is a double here, so 2.5
     * keeps its fraction, unlike the int number fields of PolicyValue and CustomMetadaValue.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Value implements Serializable {
        private static final long serialVersionUID = 1;

        private GenericMapObjects.TimeUnit calendarDayDurationValue;

        private ArrayList<Collection> collection;

        private GenericMapObjects.DateTimeUnit date;

        /**
         * Typed as RelativeDateRange, so the relative uri and as-of date are bound alongside the
         * plain range when present.
         */
        private RelativeDateRange dateRange;

        private double number;

        private String slug;

        private String text;

        private GenericMapObjects.TimeUnitNoS time;

        private String uri;

        private WorkdayDuration workdayDurationValue;

        private boolean bool;


        public GenericMapObjects.TimeUnit getCalendarDayDurationValue() {
            return calendarDayDurationValue;
        }

        public ArrayList<Collection> getCollection() {
            return collection;
        }

        public GenericMapObjects.DateTimeUnit getDate() {
            return date;
        }

        public RelativeDateRange getDateRange() {
            return dateRange;
        }

        public double getNumber() {
            return number;
        }

        public String getSlug() {
            return slug;
        }

        public String getText() {
            return text;
        }

        public GenericMapObjects.TimeUnitNoS getTime() {
            return time;
        }

        public String getUri() {
            return uri;
        }

        public WorkdayDuration getWorkdayDurationValue() {
            return workdayDurationValue;
        }

        public boolean isBool() {
            return bool;
        }


        public void setBool(boolean bool) {
            this.bool = bool;
        }


        public void setCalendarDayDurationValue(GenericMapObjects.TimeUnit calendarDayDurationValue) {
            this.calendarDayDurationValue = calendarDayDurationValue;
        }


        public void setCollection(ArrayList<Collection> collection) {
            this.collection = collection;
        }


        public void setDate(GenericMapObjects.DateTimeUnit date) {
            this.date = date;
        }


        public void setDateRange(RelativeDateRange dateRange) {
            this.dateRange = dateRange;
        }


        public void setNumber(double number) {
            this.number = number;
        }


        public void setSlug(String slug) {
            this.slug = slug;
        }


        public void setText(String text) {
            this.text = text;
        }


        public void setTime(GenericMapObjects.TimeUnitNoS time) {
            this.time = time;
        }


        public void setUri(String uri) {
            this.uri = uri;
        }


        public void setWorkdayDurationValue(WorkdayDuration workdayDurationValue) {
            this.workdayDurationValue = workdayDurationValue;
        }

    }

    /**
     * A key uri with its Value; ValidationMessage.keyValues carries a list of these, and nothing
     * here prevents repeated keys.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class KeyValues implements Serializable {
        private static final long serialVersionUID = 1;

        private String keyUri;

        private Value value;


        public String getKeyUri() {
            return keyUri;
        }


        public Value getValue() {
            return value;
        }


        public void setKeyUri(String keyUri) {
            this.keyUri = keyUri;
        }


        public void setValue(Value value) {
            this.value = value;
        }

    }

    /**
     * A selectable option: display text and the value string that identifies it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Option implements Serializable {
        private static final long serialVersionUID = 1;

        private String displayText;

        private String value;

        public String getDisplayText() {
            return displayText;
        }


        public String getValue() {
            return value;
        }


        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }


        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Records a choice made on a Waiver: the option value chosen, who chose it and when.
     * optionValue is a plain string, and nothing here checks it against Waiver.options.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SelectedOption implements Serializable {
        private static final long serialVersionUID = 1;
        private Authority authority;
        private String optionValue;
        private GenericMapObjects.Timestamp selectedAt;



        public Authority getAuthority() {
            return authority;
        }


        public String getOptionValue() {
            return optionValue;
        }


        public GenericMapObjects.Timestamp getSelectedAt() {
            return selectedAt;
        }


        public void setAuthority(Authority authority) {
            this.authority = authority;
        }


        public void setOptionValue(String optionValue) {
            this.optionValue = optionValue;
        }


        public void setSelectedAt(GenericMapObjects.Timestamp selectedAt) {
            this.selectedAt = selectedAt;
        }

    }

    /**
     * A waiver attached to a validation message: its options, the primary option value and the
     * selected option, which is null when the response omits it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Waiver implements Serializable {
        private static final long serialVersionUID = 1;

        private String displayText;

        /**
         * Plain list of Option; primaryOptionValue and the selected option refer to entries here
         * only by matching value strings.
         */
        private ArrayList<Option> options;

        private String primaryOptionValue;

        private SelectedOption selectedOption;

        private String uri;


        public String getDisplayText() {
            return displayText;
        }


        public ArrayList<Option> getOptions() {
            return options;
        }


        public String getPrimaryOptionValue() {
            return primaryOptionValue;
        }


        public SelectedOption getSelectedOption() {
            return selectedOption;
        }


        public String getUri() {
            return uri;
        }


        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }


        public void setOptions(ArrayList<Option> options) {
            this.options = options;
        }


        public void setPrimaryOptionValue(String primaryOptionValue) {
            this.primaryOptionValue = primaryOptionValue;
        }


        public void setSelectedOption(SelectedOption selectedOption) {
            this.selectedOption = selectedOption;
        }


        public void setUri(String uri) {
            this.uri = uri;
        }

    }

    /**
     * One validation result: display text, severity as a plain string, a list of object uris, key
     * and value details and an optional Waiver that is null when absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ValidationMessage implements Serializable {
        private static final long serialVersionUID = 1;

        private String displayText;

        private ArrayList<KeyValues> keyValues;

        private ArrayList<String> objectUris;

        private String severity;

        private String uri;

        private Waiver waiver;


        public String getDisplayText() {
            return displayText;
        }


        public ArrayList<KeyValues> getKeyValues() {
            return keyValues;
        }


        public ArrayList<String> getObjectUris() {
            return objectUris;
        }


        public String getSeverity() {
            return severity;
        }


        public String getUri() {
            return uri;
        }


        public Waiver getWaiver() {
            return waiver;
        }


        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }


        public void setKeyValues(ArrayList<KeyValues> keyValues) {
            this.keyValues = keyValues;
        }


        public void setObjectUris(ArrayList<String> objectUris) {
            this.objectUris = objectUris;
        }


        public void setSeverity(String severity) {
            this.severity = severity;
        }


        public void setUri(String uri) {
            this.uri = uri;
        }


        public void setWaiver(Waiver waiver) {
            this.waiver = waiver;
        }

    }

    /**
     * A list of ValidationMessage objects with a validationTime; a null list means the key was
     * absent, while [] gives an empty list.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WidgetTimesheetValidationResult implements Serializable {
        private static final long serialVersionUID = 1;
        private List<ValidationMessage> validationMessages;
        private GenericMapObjects.DateTimeUnit validationTime;


        public List<ValidationMessage> getValidationMessages() {
            return validationMessages;
        }


        public GenericMapObjects.DateTimeUnit getValidationTime() {
            return validationTime;
        }


        public void setValidationMessages(List<ValidationMessage> validationMessages) {
            this.validationMessages = validationMessages;
        }


        public void setValidationTime(GenericMapObjects.DateTimeUnit validationTime) {
            this.validationTime = validationTime;
        }

    }

    /**
     * correlatedTimeOffUri and correlatedBraroTecUri are plain uri strings, not linked objects.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AssociatedTimeAllocations implements Serializable {
        /**
         * One allocation under an Entries item: user, date and duration, and the project, task,
         * activity, billing rate, break type or time-off type it books to, each null when omitted.
         * customFieldValues uses the nested CustomFields class, like Row and Cells.
         */
        private static final long serialVersionUID = 1;

        private GenericMapObjects.DisplayTextUri activity;

        private GenericMapObjects.DisplayTextUri billingRate;

        private GenericMapObjects.DisplayTextUri breakType;

        private String comments;

        private String correlatedTimeOffUri;

        private String correlatedBraroTecUri;

        private ArrayList<CustomFields> customFieldValues;

        private GenericMapObjects.DateTimeUnit date;

        private GenericMapObjects.TimeUnit duration;

        private GenericMapObjects.DisplayTextUri project;

        private GenericMapObjects.DisplayTextUri task;

        private GenericMapObjects.DisplayTextUri timeOffType;

        private String uri;

        private GenericMapObjects.User user;

        public GenericMapObjects.DisplayTextUri getActivity() {
            return activity;
        }


        public GenericMapObjects.DisplayTextUri getBillingRate() {
            return billingRate;
        }


        public GenericMapObjects.DisplayTextUri getBreakType() {
            return breakType;
        }


        public String getComments() {
            return comments;
        }


        public String getCorrelatedTimeOffUri() {
            return correlatedTimeOffUri;
        }


        public String getCorrelatedBraroTecUri() {
            return correlatedBraroTecUri;
        }


        public ArrayList<CustomFields> getCustomFieldValues() {
            return customFieldValues;
        }


        public GenericMapObjects.DateTimeUnit getDate() {
            return date;
        }


        public GenericMapObjects.TimeUnit getDuration() {
            return duration;
        }


        public GenericMapObjects.DisplayTextUri getProject() {
            return project;
        }


        public GenericMapObjects.DisplayTextUri getTask() {
            return task;
        }


        public GenericMapObjects.DisplayTextUri getTimeOffType() {
            return timeOffType;
        }


        public String getUri() {
            return uri;
        }


        public GenericMapObjects.User getUser() {
            return user;
        }


        public void setActivity(GenericMapObjects.DisplayTextUri activity) {
            this.activity = activity;
        }


        public void setBillingRate(GenericMapObjects.DisplayTextUri billingRate) {
            this.billingRate = billingRate;
        }


        public void setBreakType(GenericMapObjects.DisplayTextUri breakType) {
            this.breakType = breakType;
        }


        public void setComments(String comments) {
            this.comments = comments;
        }


        public void setCorrelatedTimeOffUri(String correlatedTimeOffUri) {
            this.correlatedTimeOffUri = correlatedTimeOffUri;
        }


        public void setCorrelatedBraroTecUri(String correlatedBraroTecUri) {
            this.correlatedBraroTecUri = correlatedBraroTecUri;
        }


        public void setCustomFieldValues(ArrayList<CustomFields> customFieldValues) {
            this.customFieldValues = customFieldValues;
        }


        public void setDate(GenericMapObjects.DateTimeUnit date) {
            this.date = date;
        }


        public void setDuration(GenericMapObjects.TimeUnit duration) {
            this.duration = duration;
        }


        public void setProject(GenericMapObjects.DisplayTextUri project) {
            this.project = project;
        }


        public void setTask(GenericMapObjects.DisplayTextUri task) {
            this.task = task;
        }


        public void setTimeOffType(GenericMapObjects.DisplayTextUri timeOffType) {
            this.timeOffType = timeOffType;
        }


        public void setUri(String uri) {
            this.uri = uri;
        }


        public void setUser(GenericMapObjects.User user) {
            this.user = user;
        }

    }

    /**
     * One in/out entry: actual in and out timestamps, user, uri and the allocations attached to
     * it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Entries implements Serializable {
        private static final long serialVersionUID = 1;

        /**
         * Both timestamps are kept as sent; nothing here checks that the out time follows the in
         * time or derives a duration from them.
         */
        private GenericMapObjects.Timestamp actualInTime;

        private GenericMapObjects.Timestamp actualOutTime;

        private ArrayList<AssociatedTimeAllocations> associatedTimeAllocations;

        private String uri;

        private GenericMapObjects.User user;


        public GenericMapObjects.Timestamp getActualInTime() {
            return actualInTime;
        }


        public GenericMapObjects.Timestamp getActualOutTime() {
            return actualOutTime;
        }


        public ArrayList<AssociatedTimeAllocations> getAssociatedTimeAllocations() {
            return associatedTimeAllocations;
        }


        public String getUri() {
            return uri;
        }


        public GenericMapObjects.User getUser() {
            return user;
        }


        public void setActualInTime(GenericMapObjects.Timestamp actualInTime) {
            this.actualInTime = actualInTime;
        }


        public void setActualOutTime(GenericMapObjects.Timestamp actualOutTime) {
            this.actualOutTime = actualOutTime;
        }


        public void setAssociatedTimeAllocations(ArrayList<AssociatedTimeAllocations> associatedTimeAllocations) {
            this.associatedTimeAllocations = associatedTimeAllocations;
        }


        public void setUri(String uri) {
            this.uri = uri;
        }


        public void setUser(GenericMapObjects.User user) {
            this.user = user;
        }

    }

    /**
     * Header and entries of an in-out timesheet. Its header fields match StandardTimesheetDetails
     * one for one, and entries takes the place of rows.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class InOutTimesheetDetails implements Serializable {
        private static final long serialVersionUID = 1;

        private ArrayList<CustomFields> customFields;

        private GenericMapObjects.DateRange dateRange;

        private GenericMapObjects.DateTimeUnit dueDate;

        /**
         * Each Entries item carries its own AssociatedTimeAllocations list, so walking the sheet
         * is a loop over entries with an inner loop over allocations, checking for null at both
         * levels.
         */
        private ArrayList<Entries> entries;

        private boolean noticeExplicitlyAccepted;

        private GenericMapObjects.User owner;

        private String slug;

        private TimesheetNotice timesheetNotice;

        private String uri;


        public ArrayList<CustomFields> getCustomFields() {
            return customFields;
        }


        public GenericMapObjects.DateRange getDateRange() {
            return dateRange;
        }


        public GenericMapObjects.DateTimeUnit getDueDate() {
            return dueDate;
        }


        public ArrayList<Entries> getEntries() {
            return entries;
        }


        public GenericMapObjects.User getOwner() {
            return owner;
        }


        public String getSlug() {
            return slug;
        }


        public TimesheetNotice getTimesheetNotice() {
            return timesheetNotice;
        }


        public String getUri() {
            return uri;
        }


        public boolean isNoticeExplicitlyAccepted() {
            return noticeExplicitlyAccepted;
        }


        public void setCustomFields(ArrayList<CustomFields> customFields) {
            this.customFields = customFields;
        }


        public void setDateRange(GenericMapObjects.DateRange dateRange) {
            this.dateRange = dateRange;
        }


        public void setDueDate(GenericMapObjects.DateTimeUnit dueDate) {
            this.dueDate = dueDate;
        }


        public void setEntries(ArrayList<Entries> entries) {
            this.entries = entries;
        }


        public void setNoticeExplicitlyAccepted(boolean noticeExplicitlyAccepted) {
            this.noticeExplicitlyAccepted = noticeExplicitlyAccepted;
        }


        public void setOwner(GenericMapObjects.User owner) {
            this.owner = owner;
        }


        public void setSlug(String slug) {
            this.slug = slug;
        }


        public void setTimesheetNotice(TimesheetNotice timesheetNotice) {
            this.timesheetNotice = timesheetNotice;
        }


        public void setUri(String uri) {
            this.uri = uri;
        }

    }

    /**
     * Innermost level of a change record: a header with a list of modification strings.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Modification implements Serializable {
        private static final long serialVersionUID = 1;
        private String header;
        private ArrayList<String> modifications;


        public String getHeader() {
            return header;
        }


        public ArrayList<String> getModifications() {
            return modifications;
        }


        public void setHeader(String header) {
            this.header = header;
        }


        public void setModifications(ArrayList<String> modifications) {
            this.modifications = modifications;
        }

    }

    /**
     * Middle level of a change record: a header grouping several Modification sets.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ParentModification implements Serializable {
        private static final long serialVersionUID = 1;

        private String header;

        private ArrayList<Modification> modificationSets;


        public String getHeader() {
            return header;
        }


        public ArrayList<Modification> getModificationSets() {
            return modificationSets;
        }


        public void setHeader(String header) {
            this.header = header;
        }


        public void setModificationSets(ArrayList<Modification> modificationSets) {
            this.modificationSets = modificationSets;
        }

    }

    /**
     * Top level of a change record: a reason string with its ParentModification groups. A reason
     * with one group holding two sets of three strings becomes 1 ChangeReasonEntry, 1
     * ParentModification, 2 Modification objects and 6 strings.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ChangeReasonEntry implements Serializable {
        private static final long serialVersionUID = 1;

        private String changeReason;

        private ArrayList<ParentModification> modifications;


        public String getChangeReason() {
            return changeReason;
        }


        public ArrayList<ParentModification> getModifications() {
            return modifications;
        }


        public void setChangeReason(String changeReason) {
            this.changeReason = changeReason;
        }


        public void setModifications(ArrayList<ParentModification> modifications) {
            this.modifications = modifications;
        }

    }

    /**
     * A validation notice with display text, severity uri and failure uri, all plain strings kept
     * as sent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Notification implements Serializable {
        private static final long serialVersionUID = 1;

        private String displayText;

        private String failureUri;

        private String severityUri;


        public String getDisplayText() {
            return displayText;
        }


        public String getFailureUri() {
            return failureUri;
        }


        public String getSeverityUri() {
            return severityUri;
        }


        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }


        public void setFailureUri(String failureUri) {
            this.failureUri = failureUri;
        }


        public void setSeverityUri(String severityUri) {
            this.severityUri = severityUri;
        }

    }

    /**
     * Wraps the notification list; a null list means the key was absent, while [] gives an empty
     * list.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ValidationSummary implements Serializable {
        private static final long serialVersionUID = 1;

        private ArrayList<Notification> notifications;


        public ArrayList<Notification> getNotifications() {
            return notifications;
        }


        public void setNotifications(ArrayList<Notification> notifications) {
            this.notifications = notifications;
        }

    }

}
