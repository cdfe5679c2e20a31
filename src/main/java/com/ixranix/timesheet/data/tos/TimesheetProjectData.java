/*
 * Holds one timesheet row: its project, task, billing, activity, client and program selection, day
 * and week hour entries, punch data in BraroTec, break details, custom fields and OEF values, and
 * UI flags such as expansion and focus. Name getters and setters swap missing names for localized
 * placeholder text and turn empty URIs into null. The nested comparators depend on those
 * placeholders: BraroTecSort orders rows by punch in-time, and ProjectSort orders them by project,
 * task, billing and activity names. Placeholder lookups go through AppUtils.getStringSafe, using
 * IxraNixApp.contAct when it is set and the application context otherwise, so results follow that
 * shared static state.
 */
package com.ixranix.timesheet.data.tos;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.timesheet.data.tos.widget.DropdownOEF;
import com.ixranix.timesheet.data.tos.widget.NumberOEF;
import com.ixranix.timesheet.data.tos.widget.OEF;
import com.ixranix.timesheet.data.tos.widget.TextOEF;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

/**
 * Jackson skips JSON properties with no matching member here instead of failing, so extra fields
 * in a payload do not break deserialization of a row.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetProjectData implements Serializable
{

    /**
     * UI expansion state of the row. The copy constructor copies it, and the no-argument
     * constructor resets it to false.
     */
    private boolean isRowExpanded = false;
    /**
     * Fixed so that Java serialization of this Serializable class stays readable as long as the
     * value does not change; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -6287569533107400343L;
    /**
     * Row-level custom fields. The copy constructor shares this list with its source by reference
     * instead of copying it.
     */
    private ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData;
    private TimeEntries dayHours;
    private TimeEntries weekHours;
    private String projectName;
    private String projectURI;
    private String taskName;
    private String taskURI;
    private String billingName;
    private String billingUri;
    private String activityName;
    private String activityUri;
    private ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetData;
    /**
     * Starts as an empty string, and setComments turns null or the text "null" into "", so a value
     * set through the setter is never null.
     */
    private String comments = "";
    private BraroTec braroTec;
    private String rowUri;
    private boolean isTimeEntryFocussed = true;
    private boolean isCommentsFocussed;
    /**
     * Project and task date parts use -1 to mean unset. Months are 1-based, because the
     * date-millis getters subtract 1 before passing them to Calendar, and those getters check only
     * the day part for -1.
     */
    private int projectStartDay = -1;
    private int projectStartMonth = -1;
    private int projectStartYear = -1;
    private int projectEndDay = -1;
    private int projectEndMonth = -1;
    private int projectEndYear = -1;
    private int taskStartDay = -1;
    private int taskStartMonth = -1;
    private int taskStartYear = -1;
    private int taskEndDay = -1;
    private int taskEndMonth = -1;
    private int taskEndYear = -1;
    private String clientUri;
    private String clientName;
    private boolean isTimeAllocationAllowed;
    private boolean hasTasksAvailableForTimeAllocation;
    /**
     * These stored millis values are written by their setters and by the copy constructor, but the
     * matching getters rebuild the value from the day, month and year fields and do not read them.
     */
    private long taskEndDateMillis = -1;
    private long taskStartDateMillis = -1;
    private long projectEndDateMillis = -1;
    private long projectStartDateMillis = -1;
    /**
     * Kept as a string. getProjectPosition reports "0" when it is null or the literal text "null".
     */
    private String projectPosition;
    /**
     * The suggestion row flag is copied by the copy constructor, but
     * isConvertSuggestionRowToActive is not, so a copy always starts with it false.
     */
    private boolean suggestionRow = false;
    private boolean isConvertSuggestionRowToActive = false;

    private String breakName;
    private String breakUri;
    private boolean isBreakType;
    /**
     * Plain date parts of the row. Unlike the project and task parts, they default to 0 and have
     * no -1 convention.
     */
    private int day;
    private int month;
    private int year;
    private boolean isNewlyAdded;
    private String programUri;
    private String programName;
    private int rowNumber;
    /**
     * Stays null after the no-argument constructor until set. The copy constructor always gives it
     * a new, non-null list of copied cells.
     */
    private List<OEF> widgetCellOefs;
    private boolean isStandardWidgetEntry;

    private int listPosition;
    private boolean isTracking;
    private String oefValue;

    /**
     * OEF value details at row and entry level. The copy constructor shares both lists by
     * reference with its source.
     */
    private List<ObjectExtensionFieldValueDetails1> rowLevelOEFValueDetails;
    private List<ObjectExtensionFieldValueDetails1> entryLevelOEFValueDetails;

    /**
     * Raw image bytes. The copy constructor does not copy them, so a copy has null here.
     */
    private byte[] picture;

    /**
     * Not copied by the copy constructor, so a copy always starts with false.
     */
    private boolean isBreakTypeChanged;

    public ArrayList<CustomFieldsTimesheetData> getCustomFieldsTimesheetData() {
        return customFieldsTimesheetData;
    }

    public void setCustomFieldsTimesheetData(ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetData) {
        this.customFieldsTimesheetData = customFieldsTimesheetData;
    }

    public ArrayList<CustomFieldsTimesheetData> getRowLevelCustomFieldsTimesheetData() {
        return rowLevelCustomFieldsTimesheetData;
    }

    public void setRowLevelCustomFieldsTimesheetData(ArrayList<CustomFieldsTimesheetData>rowLevelCustomFieldsTimesheetData) {
        this.rowLevelCustomFieldsTimesheetData = rowLevelCustomFieldsTimesheetData;
    }

    /**
     * Copy constructor. Lists, TimeEntries, BraroTec and the OEF value detail lists are shared by
     * reference with the source, so changing them through either object affects both. Only
     * widgetCellOefs is rebuilt. Fields not assigned here, such as isConvertSuggestionRowToActive,
     * picture, listPosition, isTracking, oefValue and isStandardWidgetEntry, keep their declared
     * defaults.
     */
    public TimesheetProjectData(TimesheetProjectData timesheetProjectData)
    {
        this.rowLevelCustomFieldsTimesheetData = timesheetProjectData.rowLevelCustomFieldsTimesheetData;
        this.dayHours = timesheetProjectData.dayHours;
        this.weekHours = timesheetProjectData.weekHours;
        this.projectName = timesheetProjectData.projectName;
        this.projectURI = timesheetProjectData.projectURI;
        this.taskName = timesheetProjectData.taskName;
        this.taskURI = timesheetProjectData.taskURI;
        this.billingName = timesheetProjectData.billingName;
        this.billingUri = timesheetProjectData.billingUri;
        this.activityName = timesheetProjectData.activityName;
        this.activityUri = timesheetProjectData.activityUri;
        this.customFieldsTimesheetData = timesheetProjectData.customFieldsTimesheetData;
        this.comments = timesheetProjectData.comments;
        this.braroTec = timesheetProjectData.braroTec;
        this.rowUri = timesheetProjectData.rowUri;
        this.isTimeEntryFocussed = timesheetProjectData.isTimeEntryFocussed;
        this.isCommentsFocussed = timesheetProjectData.isCommentsFocussed;

        this.projectStartDay = timesheetProjectData.projectStartDay;
        this.projectStartMonth = timesheetProjectData.projectStartMonth;
        this.projectStartYear = timesheetProjectData.projectStartYear;

        this.projectEndDay = timesheetProjectData.projectEndDay;
        this.projectEndMonth = timesheetProjectData.projectEndMonth;
        this.projectEndYear = timesheetProjectData.projectEndYear;

        this.taskStartDay = timesheetProjectData.taskStartDay;
        this.taskStartMonth = timesheetProjectData.taskStartMonth;
        this.taskStartYear = timesheetProjectData.taskStartYear;

        this.taskEndDay = timesheetProjectData.taskEndDay;
        this.taskEndMonth = timesheetProjectData.taskEndMonth;
        this.taskEndYear = timesheetProjectData.taskEndYear;

        this.clientUri = timesheetProjectData.clientUri;
        this.clientName = timesheetProjectData.clientName;

        this.hasTasksAvailableForTimeAllocation  = timesheetProjectData.hasTasksAvailableForTimeAllocation;
        this.isTimeAllocationAllowed = timesheetProjectData.isTimeAllocationAllowed;
        this.taskEndDateMillis = timesheetProjectData.taskEndDateMillis;
        this.taskStartDateMillis = timesheetProjectData.taskStartDateMillis;
        this.projectEndDateMillis = timesheetProjectData.projectEndDateMillis;
        this.projectStartDateMillis = timesheetProjectData.projectStartDateMillis;
        this.isRowExpanded = timesheetProjectData.isRowExpanded;
        this.projectPosition = timesheetProjectData.projectPosition;
        this.suggestionRow = timesheetProjectData.suggestionRow;

        this.day = timesheetProjectData.day;
        this.month = timesheetProjectData.month;
        this.year = timesheetProjectData.year;

        this.breakName = timesheetProjectData.breakName;
        this.breakUri = timesheetProjectData.breakUri;
        this.isBreakType = timesheetProjectData.isBreakType;
        this.isNewlyAdded = timesheetProjectData.isNewlyAdded;
        this.programUri = timesheetProjectData.programUri;
        this.programName = timesheetProjectData.programName;
        this.rowNumber = timesheetProjectData.rowNumber;
        this.rowLevelOEFValueDetails = timesheetProjectData.rowLevelOEFValueDetails;
        this.entryLevelOEFValueDetails = timesheetProjectData.entryLevelOEFValueDetails;
        // A new list is made even when the source list is null, so a copied row never returns null
        // from getWidgetCellOefs.
        this.widgetCellOefs = new ArrayList<>();
        if(timesheetProjectData.widgetCellOefs!=null) {
            for (OEF oef : timesheetProjectData.widgetCellOefs) {
                OEF o = null;
                // Each known OEF subtype gets a new instance holding only its own value, so
                // editing a cell on the copy leaves the source's cell objects unchanged.
                if (oef != null && oef instanceof TextOEF) {
                    TextOEF tCast = (TextOEF) oef;
                    TextOEF t = new TextOEF();
                    t.setTextValue(tCast.getTextValue());
                    o = t;
                } else if (oef != null && oef instanceof NumberOEF) {
                    NumberOEF tCast = (NumberOEF) oef;
                    NumberOEF t = new NumberOEF();
                    t.setNumericValue(tCast.getNumericValue());
                    o = t;
                } else if (oef != null && oef instanceof DropdownOEF) {
                    DropdownOEF tCast = (DropdownOEF) oef;
                    DropdownOEF t = new DropdownOEF();
                    // Each tag is rebuilt from its display text and URI only. When the source tags
                    // are null, the new DropdownOEF's tags are simply never set.
                    List<DropdownOEF.Tag> tags = tCast.getTags();
                    if (tags != null) {
                        ArrayList<DropdownOEF.Tag> arr = new ArrayList<>();
                        t.setTags(arr);
                        for (DropdownOEF.Tag tag : tags) {
                            DropdownOEF.Tag newTag = new DropdownOEF.Tag();
                            newTag.setDisplayText(tag.getDisplayText());
                            newTag.setUri(tag.getUri());
                            arr.add(newTag);
                        }
                    }
                    o = t;
                }
                // Null entries and OEF subtypes other than text, number and dropdown are dropped.
                // For example, a source list of [TextOEF, null, NumberOEF] gives a copy with two
                // entries, so positions can shift between source and copy.
                if (o == null) {
                    continue;
                }
                // The shared base fields are copied only after a subtype instance exists, which is
                // why the null check above must come first.
                o.uri = oef.uri;
                o.displayText = oef.displayText;
                o.definitionTypeUri = oef.definitionTypeUri;
                o.hasValue = oef.hasValue;
                o.isModified = oef.isModified;
                this.widgetCellOefs.add(o);
            }
        }
    }

    /**
     * Sets the same values as the field initializers. The -1 date parts make each date-millis
     * getter return -1 until a day is set.
     */
    public TimesheetProjectData()
    {
        this.comments = "";
        this.isTimeEntryFocussed = true;

        this.projectStartDay = -1;
        this.projectStartMonth = -1;
        this.projectStartYear = -1;
        this.projectEndDay = -1;
        this.projectEndMonth = -1;
        this.projectEndYear = -1;

        this.taskStartDay = -1;
        this.taskStartMonth = -1;
        this.taskStartYear = -1;
        this.taskEndDay = -1;
        this.taskEndMonth = -1;
        this.taskEndYear = -1;

        this.taskEndDateMillis = -1;
        this.taskStartDateMillis = -1;
        this.projectEndDateMillis = -1;
        this.projectStartDateMillis = -1;

        this.isRowExpanded = false;
        this.suggestionRow = false;
        this.isConvertSuggestionRowToActive = false;
    }

    /**
     * comparator to sort based on the BraroTec IN_time and VOID flag
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BraroTecSort implements Comparator<TimesheetProjectData> {

        /**
         * Order: rows with a valid in-time come first, sorted by full in-date and time ascending;
         * rows with a voided or missing in-time come after them. The method is synchronized on the
         * comparator instance, so concurrent sorts that share one instance run one at a time.
         */
        @Override
        public synchronized int compare(TimesheetProjectData data1, TimesheetProjectData data2) {
            BraroTec braroTec1 = data1.getBraroTec();
            BraroTec braroTec2 = data2.getBraroTec();
            try {
                // neither entry has a valid in-time: break data goes first
                if ((braroTec1 == null || braroTec1.getInTime() == null || braroTec1.getInTime().getHours() == -1)
                        && (braroTec2 == null || braroTec2.getInTime() == null || braroTec2.getInTime().getHours() == -1)) {
                    // When neither row is a break, the checks below decide the order. For example,
                    // with two non-break rows where data1 has a null BraroTec and data2's in-time
                    // has hours -1, this block returns nothing, and the next check returns 1,
                    // because data2's in-time object is not null.
                    if (TimesheetProjectData.isBreakData(data1) && TimesheetProjectData.isBreakData(data2)) {
                        return 0;
                    } else if (TimesheetProjectData.isBreakData(data1)) {
                        return -1;
                    } else if (TimesheetProjectData.isBreakData(data2)) {
                        return 1;
                    }
                }
                // data1 has no in-time
                if (braroTec1 == null || braroTec1.getInTime() == null) {
                    // Two rows that both lack an in-time object compare equal; otherwise the row
                    // without one sorts after the other.
                    return (braroTec2 == null || braroTec2.getInTime() == null) ? 0 : 1;
                    // data2 has no in-time
                } else if (braroTec2 == null || braroTec2.getInTime() == null) {
                    return -1;
                }
                // data1's in-time is voided
                else if (braroTec1.getInTime() != null && braroTec1.getInTime().getHours() == -1) {
                    return 1;
                    // data2's in-time is voided
                } else if (braroTec2.getInTime() != null && braroTec2.getInTime().getHours() == -1) {
                    return -1;
                } else {
                    // Only the hours, minutes and seconds feed these values. The date parts are
                    // used only in the Calendar comparison below.
                    double data1InTimeSec = ServiceUtils.dmsToDegreesRounded(
                    		braroTec1.getInTime().getHours(),
                    		braroTec1.getInTime().getMinutes(),
                    		braroTec1.getInTime().getSeconds());
                    double data2InTimeSec = ServiceUtils.dmsToDegreesRounded(
                    		braroTec2.getInTime().getHours(),
                    		braroTec2.getInTime().getMinutes(),
                    		braroTec2.getInTime().getSeconds());

                    // When ServiceUtils.dmsToDegreesRounded gives exactly 0 for only one row's
                    // in-time, that row sorts before the other one, without comparing full dates.
                    if (data1InTimeSec == 0 && data2InTimeSec != 0) {
                        return -1;
                    } else if (data2InTimeSec == 0 && data1InTimeSec != 0) {
                        return 1;
                    }

                    // Calendar months are zero-based while the in-time month is 1-based, so month
                    // 3 becomes Calendar index 2. Clearing matters because getInstance carries the
                    // current milliseconds, which set() leaves in place, and two identical
                    // in-times could then compare unequal.
                    Calendar cal1 = Calendar.getInstance();
                    // important to clear
                    cal1.clear();
                    cal1.set(
                    		braroTec1.getInTime().getYear(),
                    		braroTec1.getInTime().getMonth() - 1,
                    		braroTec1.getInTime().getDay(),
                    		braroTec1.getInTime().getHours(),
                    		braroTec1.getInTime().getMinutes(),
                    		braroTec1.getInTime().getSeconds());
                    long cal1InTimeMillis = cal1.getTimeInMillis();

                    Calendar cal2 = Calendar.getInstance();
                    // important to clear
                    cal2.clear();
                    cal2.set(
                    		braroTec2.getInTime().getYear(),
                    		braroTec2.getInTime().getMonth() - 1,
                    		braroTec2.getInTime().getDay(),
                    		braroTec2.getInTime().getHours(),
                    		braroTec2.getInTime().getMinutes(),
                    		braroTec2.getInTime().getSeconds());
                    long cal2InTimeMillis = cal2.getTimeInMillis();

                    // Equal in-times fall through to the final return and compare as 0.
                    if (cal1InTimeMillis > cal2InTimeMillis) {
                        return 1;
                    } else if (cal1InTimeMillis < cal2InTimeMillis) {
                        return -1;
                    }
                }
            }
            catch (Exception e) {
                // unreadable punch data counts as equal
            }
            // Reached when both times are equal, when a break-only check did not decide, or when
            // reading the punch data threw.
            return 0;
        }

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProjectSort implements Comparator<TimesheetProjectData> {

        /**
         * The result stays 0 until the project names are compared, and any exception returns
         * whatever value it had reached by then.
         */
        @Override
        public int compare(TimesheetProjectData data1, TimesheetProjectData data2) {
            int result = 0;
            try {
                // A null field still matches here, because getProjectName returns the no-project
                // placeholder text. Such rows sort after named projects, and two of them compare
                // equal.
                if(data1.getProjectName() == null || data1.getProjectName().isEmpty() || data1.getProjectName().equals(AppUtils.getStringSafe((IxraNixApp.contAct == null?IxraNixApp.getContext():IxraNixApp.contAct),StringResources.noproject_text)) )
                    return (data2.getProjectName() == null || data2.getProjectName().isEmpty() || data2.getProjectName().equals(AppUtils.getStringSafe((IxraNixApp.contAct == null?IxraNixApp.getContext():IxraNixApp.contAct),StringResources.noproject_text))) ? 0 : 1;

                if(data2.getProjectName() == null || data2.getProjectName().isEmpty() || data2.getProjectName().equals(AppUtils.getStringSafe((IxraNixApp.contAct == null?IxraNixApp.getContext():IxraNixApp.contAct),StringResources.noproject_text)) )
                    return -1;

                // These static ServiceUtils flags switch on an extra rule. When the session is
                // expired and no upload is pending, a row with no activity sorts after the other
                // row before project names are looked at. Two such rows both get 1.
                if(ServiceUtils.isSessionExpired && !ServiceUtils.isUploadPending) {
                    if (data1.getActivityName() == null || data1.getActivityName().isEmpty() || data1.getActivityName().equals(AppUtils.getStringSafe((IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct), StringResources.noactivity_text)))
                        return 1;

                    if (data2.getActivityName() == null || data2.getActivityName().isEmpty() || data2.getActivityName().equals(AppUtils.getStringSafe((IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct), StringResources.noactivity_text)))
                        return -1;
                }

                if (result == 0) {
                    // Both names are real at this point. The comparison ignores case, so "alpha"
                    // and "Alpha" give 0 and move on to the task comparison.
                    result = data1.getProjectName().compareToIgnoreCase(data2.getProjectName());
                }
                if (result == 0) {
                    // getTaskName returns "No Task" for a missing task, so these checks see that
                    // text rather than null. For example, tasks "alpha" and null compare "alpha"
                    // with "No Task", which gives a negative result and puts alpha first.
                    if (data1.getTaskName() == null || data1.getTaskName().isEmpty())
                        return 1;

                    if (data2.getTaskName() == null || data2.getTaskName().isEmpty())
                        return -1;

                    result = data1.getTaskName().compareToIgnoreCase(data2.getTaskName());

                    if (result == 0) {
                        // getBillingName returns the non-billable placeholder for a missing value,
                        // so this empty check does not see null fields, and the placeholder is
                        // compared as text.
                        if (data1.getBillingName() == null || data1.getBillingName().isEmpty())
                            return 1;

                        if (data2.getBillingName() == null || data2.getBillingName().isEmpty())
                            return -1;

                        result = data1.getBillingName().compareToIgnoreCase(data2.getBillingName());

                        if (result == 0) {
                            // The same happens with getActivityName and the no-activity
                            // placeholder. This is the last tie-breaker, so rows equal here
                            // compare as 0.
                            if (data1.getActivityName() == null || data1.getActivityName().isEmpty())
                                return 1;

                            if (data2.getActivityName() == null || data2.getActivityName().isEmpty())
                                return -1;

                            result = data1.getActivityName().compareToIgnoreCase(data2.getActivityName());
                        }
                    }
                }

            } catch (Exception e) {
                // keep the result computed so far
            }
            // On an exception, the value reached so far is returned; it is 0 if the exception
            // happened before the project names were compared.
            return result;
        }
    }

    public TimeEntries getDayHours()
    {
        return dayHours;
    }

    public void setDayHours(TimeEntries dayHours)
    {
        this.dayHours = dayHours;
    }

    public TimeEntries getWeekHours()
    {
        return weekHours;
    }

    public void setWeekHours(TimeEntries weekHours)
    {
        this.weekHours = weekHours;
    }

    /**
     * Returns the no-project placeholder without storing it, so the field itself stays null or
     * empty.
     */
    public String getProjectName()
    {
        if (projectName == null || projectName.isEmpty())
            return AppUtils.getStringSafe((IxraNixApp.contAct == null?IxraNixApp.getContext():IxraNixApp.contAct),StringResources.noproject_text).toString();
        return projectName;
    }

    /**
     * Normalizes an empty URI to null and writes it back to the field, so this getter changes
     * state. setProjectURI itself stores "" as given.
     */
    public String getProjectURI()
    {
        if(projectURI != null && projectURI.isEmpty())
            projectURI = null;

        return projectURI;
    }

    public void setProjectName(String projectName)
    {
        // Stores the placeholder instead of null or empty, so ProjectSort later treats this row as
        // having no project.
        if(projectName==null || projectName.isEmpty())
            projectName = AppUtils.getStringSafe((IxraNixApp.contAct == null?IxraNixApp.getContext():IxraNixApp.contAct),StringResources.noproject_text).toString();
        this.projectName = projectName;
    }

    public void setProjectURI(String projectURI)
    {
        this.projectURI = projectURI;
    }

    /**
     * Unlike the other name placeholders, this one is the fixed English text "No Task" rather than
     * a localized resource.
     */
    public String getTaskName()
    {
        if(taskName == null || taskName.isEmpty())
            return "No Task";

        return taskName;
    }

    /**
     * Writes null back into the field for an empty URI, like getProjectURI.
     */
    public String getTaskURI()
    {
        if(taskURI != null && taskURI.isEmpty())
            taskURI = null;

        return taskURI;
    }

    /**
     * Stores "No Task" for a missing task, so the field never holds null or empty after this
     * setter runs.
     */
    public void setTaskName(String taskName)
    {
        if(taskName==null || taskName.isEmpty())
            taskName = "No Task";
        this.taskName = taskName;
    }

    public void setTaskURI(String taskURI)
    {
        this.taskURI = taskURI;
    }

    /**
     * Returns the non-billable placeholder for a missing billing name without changing the field.
     */
    public String getBillingName()
    {
        if(billingName == null || billingName.isEmpty())
            return AppUtils.getStringSafe((IxraNixApp.contAct == null?IxraNixApp.getContext():IxraNixApp.contAct),StringResources.nonbillable_text1).toString();

        return billingName;
    }

    /**
     * Writes null back into the field for an empty URI.
     */
    public String getBillingUri()
    {
        if(billingUri != null && billingUri.isEmpty())
            billingUri = null;

        return billingUri;
    }

    /**
     * Stores the localized non-billable placeholder for null or empty input.
     */
    public void setBillingName(String billingName)
    {
        if(billingName==null || billingName.isEmpty())
            billingName = AppUtils.getStringSafe((IxraNixApp.contAct == null?IxraNixApp.getContext():IxraNixApp.contAct),StringResources.nonbillable_text1).toString();
        this.billingName = billingName;
    }

    public void setBillingUri(String billingUri)
    {
        this.billingUri = billingUri;
    }

    /**
     * Returns the no-activity placeholder for a missing name, which ProjectSort compares against
     * to detect rows with no activity.
     */
    public String getActivityName()
    {
        if(activityName == null || activityName.isEmpty())
            return AppUtils.getStringSafe((IxraNixApp.contAct == null?IxraNixApp.getContext():IxraNixApp.contAct),StringResources.noactivity_text).toString();

        return activityName;
    }

    /**
     * Writes null back into the field for an empty URI.
     */
    public String getActivityUri()
    {
        if(activityUri != null && activityUri.isEmpty())
            activityUri = null;

        return activityUri;
    }

    public void setActivityName(String activityName)
    {
        // Stores the no-activity placeholder, so a cleared activity still matches ProjectSort's
        // no-activity check.
        if(activityName==null || activityName.isEmpty())
            activityName = AppUtils.getStringSafe((IxraNixApp.contAct == null?IxraNixApp.getContext():IxraNixApp.contAct),StringResources.noactivity_text).toString();

        this.activityName = activityName;
    }

    public void setActivityUri(String activityUri)
    {

        this.activityUri = activityUri;
    }

    public String getComments()
    {
        return comments;
    }

    public void setComments(String comments)
    {
        // The literal text "null" counts as missing too, which keeps it from showing up as a
        // comment.
        if(comments == null || comments.equals("null")){
            comments="";
        }
        this.comments = comments;
    }

    public BraroTec getBraroTec() {
        return braroTec;
    }

    public void setBraroTec(BraroTec braroTec) {
        this.braroTec = braroTec;
    }

    public String getRowUri() {
        return rowUri;
    }

    public void setRowUri(String rowUri) {
        // Unlike the other URI fields, rowUri is normalized when set, so getRowUri never has to
        // rewrite it.
        if(rowUri!=null && rowUri.isEmpty()){
            rowUri=null;
        }
        this.rowUri = rowUri;
    }

    public boolean isTimeEntryFocussed() {
        return isTimeEntryFocussed;
    }

    public void setTimeEntryFocussed(boolean isTimeEntryFocussed) {
        this.isTimeEntryFocussed = isTimeEntryFocussed;
    }

    public boolean isCommentsFocussed() {
        return isCommentsFocussed;
    }

    public void setCommentsFocussed(boolean isCommentsFocussed) {
        this.isCommentsFocussed = isCommentsFocussed;
    }

    public int getProjectStartDay() {
        return projectStartDay;
    }

    public void setProjectStartDay(int projectStartDay) {
        this.projectStartDay = projectStartDay;
    }

    public int getProjectStartMonth() {
        return projectStartMonth;
    }

    public void setProjectStartMonth(int projectStartMonth) {
        this.projectStartMonth = projectStartMonth;
    }

    public int getProjectStartYear() {
        return projectStartYear;
    }

    public void setProjectStartYear(int projectStartYear) {
        this.projectStartYear = projectStartYear;
    }

    public int getProjectEndDay() {
        return projectEndDay;
    }

    public void setProjectEndDay(int projectEndDay) {
        this.projectEndDay = projectEndDay;
    }

    public int getProjectEndMonth() {
        return projectEndMonth;
    }

    public void setProjectEndMonth(int projectEndMonth) {
        this.projectEndMonth = projectEndMonth;
    }

    public int getProjectEndYear() {
        return projectEndYear;
    }

    public void setProjectEndYear(int projectEndYear) {
        this.projectEndYear = projectEndYear;
    }

    public int getTaskStartDay() {
        return taskStartDay;
    }

    public void setTaskStartDay(int taskStartDay) {
        this.taskStartDay = taskStartDay;
    }

    public int getTaskStartMonth() {
        return taskStartMonth;
    }

    public void setTaskStartMonth(int taskStartMonth) {
        this.taskStartMonth = taskStartMonth;
    }

    public int getTaskStartYear() {
        return taskStartYear;
    }

    public void setTaskStartYear(int taskStartYear) {
        this.taskStartYear = taskStartYear;
    }

    public int getTaskEndDay() {
        return taskEndDay;
    }

    public void setTaskEndDay(int taskEndDay) {
        this.taskEndDay = taskEndDay;
    }

    public int getTaskEndMonth() {
        return taskEndMonth;
    }

    public void setTaskEndMonth(int taskEndMonth) {
        this.taskEndMonth = taskEndMonth;
    }

    public int getTaskEndYear() {
        return taskEndYear;
    }

    public void setTaskEndYear(int taskEndYear) {
        this.taskEndYear = taskEndYear;
    }

    public String getClientUri() {
        return clientUri;
    }

    public void setClientUri(String clientUri) {
        this.clientUri = clientUri;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public boolean isHasTasksAvailableForTimeAllocation() {
        return hasTasksAvailableForTimeAllocation;
    }

    public void setHasTasksAvailableForTimeAllocation(boolean hasTasksAvailableForTimeAllocation) {
        this.hasTasksAvailableForTimeAllocation = hasTasksAvailableForTimeAllocation;
    }

    public boolean isTimeAllocationAllowed() {
        return isTimeAllocationAllowed;
    }

    public void setTimeAllocationAllowed(boolean timeAllocationAllowed) {
        isTimeAllocationAllowed = timeAllocationAllowed;
    }

    /**
     * Recomputed on every call. For example, year Y, month 3 and day 15 become Calendar index 2 at
     * local midnight in the device's default time zone. A day of -1 returns -1, and the
     * taskEndDateMillis field is not read.
     */
    public long getTaskEndDateMillis() {

        long taskEndDateInms = -1;
        if(taskEndDay != -1 )
        {
            Calendar taskEndDate = Calendar.getInstance();
            taskEndDate.clear();
            taskEndDate.set(taskEndYear, taskEndMonth -1, taskEndDay);
            taskEndDateInms = taskEndDate.getTimeInMillis();
        }
        return taskEndDateInms;

    }

    public void setTaskEndDateMillis(long taskEndDateMillis) {
        this.taskEndDateMillis = taskEndDateMillis;
    }

    /**
     * Built the same way from the task start parts, with only taskStartDay checked against -1.
     */
    public long getTaskStartDateMillis() {

        long taskStartDateInms = -1;
        if(taskStartDay != -1 )
        {
            Calendar taskStartDate = Calendar.getInstance();
            taskStartDate.clear();
            taskStartDate.set(taskStartYear, taskStartMonth-1, taskStartDay);
            taskStartDateInms = taskStartDate.getTimeInMillis();
        }
        return taskStartDateInms;
    }

    public void setTaskStartDateMillis(long taskStartDateMillis) {
        this.taskStartDateMillis = taskStartDateMillis;
    }

    /**
     * Built from the project end parts, with -1 returned while projectEndDay is unset.
     */
    public long getProjectEndDateMillis() {

        long projectEndDateInms = -1;
        if(projectEndDay != -1 )
        {
            Calendar projectEndDate = Calendar.getInstance();
            projectEndDate.clear();
            projectEndDate.set(projectEndYear, projectEndMonth -1, projectEndDay);
            projectEndDateInms = projectEndDate.getTimeInMillis();
        }
        return projectEndDateInms;
    }

    public void setProjectEndDateMillis(long projectEndDateMillis) {
        this.projectEndDateMillis = projectEndDateMillis;
    }

    /**
     * Built from the project start parts, with -1 returned while projectStartDay is unset.
     */
    public long getProjectStartDateMillis() {
        long projectStartDateInms = -1;
        if(projectStartDay != -1 )
        {
            Calendar projectStartDate = Calendar.getInstance();
            projectStartDate.clear();
            projectStartDate.set(projectStartYear, projectStartMonth-1, projectStartDay);
            projectStartDateInms = projectStartDate.getTimeInMillis();
        }
        return projectStartDateInms;
    }

    public void setProjectStartDateMillis(long projectStartDateMillis) {
        this.projectStartDateMillis = projectStartDateMillis;
    }

    public boolean isRowExpanded() {
        return isRowExpanded;
    }

    public void setRowExpanded(boolean rowExpanded) {
        isRowExpanded = rowExpanded;
    }

    public String getProjectPosition() {
        // Reports "0" for a missing position without changing the stored field.
        if(projectPosition == null || projectPosition.equals("null"))
        {
            return "0";
        }
        return projectPosition;
    }

    public void setProjectPosition(String projectPosition) {
        this.projectPosition = projectPosition;
    }

    public boolean isSuggestionRow() {
        return suggestionRow;
    }

    public void setSuggestionRow(boolean suggestionRow) {
        this.suggestionRow = suggestionRow;
    }

    public boolean isConvertSuggestionRowToActive() {
        return isConvertSuggestionRowToActive;
    }

    public void setConvertSuggestionRowToActive(boolean convertSuggestionRowToActive) {
        isConvertSuggestionRowToActive = convertSuggestionRowToActive;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getBreakName() {
        return breakName;
    }

    public String getBreakUri() {
        return breakUri;
    }

    public boolean isBreakType() {
        return isBreakType;
    }

    public void setBreakName(String breakName) {
        this.breakName = breakName;
    }

    public void setBreakUri(String breakUri) {
        this.breakUri = breakUri;
    }

    public void setBreakType(boolean breakType) {
        isBreakType = breakType;
    }

    /**
     * Reads the isBreakType field directly. BraroTecSort uses it to put break rows first when
     * neither row has a valid in-time.
     */
    public static boolean isBreakData(TimesheetProjectData timesheetProjectData)
    {
        // Reads the field without a null check, so a null argument throws NullPointerException.
        // Inside BraroTecSort that exception is caught and the rows compare as 0.
        return timesheetProjectData.isBreakType;
    }

    public boolean isNewlyAdded() {
        return isNewlyAdded;
    }

    public void setNewlyAdded(boolean newlyAdded) {
        isNewlyAdded = newlyAdded;
    }

    public String getProgramUri() {
        return programUri;
    }

    public void setProgramUri(String programUri) {
        this.programUri = programUri;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter this row's cells directly.
     */
    public List<OEF> getWidgetCellOefs() {
        return widgetCellOefs;
    }

    public void setWidgetCellOefs(List<OEF> widgetCellOefs) {
        this.widgetCellOefs = widgetCellOefs;
    }

    public boolean isStandardWidgetEntry() {
        return isStandardWidgetEntry;
    }

    public void setStandardWidgetEntry(boolean standardWidgetEntry) {
        isStandardWidgetEntry = standardWidgetEntry;
    }

    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public boolean isTracking() {
        return isTracking;
    }

    public void setTracking(boolean tracking) {
        isTracking = tracking;
    }

    public String getOefValue() {
        return oefValue;
    }

    public void setOefValue(String oefValue) {
        this.oefValue = oefValue;
    }

    public List<ObjectExtensionFieldValueDetails1> getRowLevelOEFValueDetails() {
        return rowLevelOEFValueDetails;
    }

    /**
     * Accepts only an ArrayList, while the getter returns it as a List.
     */
    public void setRowLevelOEFValueDetails(ArrayList<ObjectExtensionFieldValueDetails1> rowLevelOEFValueDetails) {
        this.rowLevelOEFValueDetails = rowLevelOEFValueDetails;
    }

    public List<ObjectExtensionFieldValueDetails1> getEntryLevelOEFValueDetails() {
        return entryLevelOEFValueDetails;
    }

    public void setEntryLevelOEFValueDetails(List<ObjectExtensionFieldValueDetails1> entryLevelOEFValueDetails) {
        this.entryLevelOEFValueDetails = entryLevelOEFValueDetails;
    }

    public byte[] getPicture() {
        return picture;
    }

    public void setPicture(byte[] picture) {
        this.picture = picture;
    }

    public boolean isBreakTypeChanged() {
        return isBreakTypeChanged;
    }

    public void setBreakTypeChanged(boolean breakTypeChanged) {
        isBreakTypeChanged = breakTypeChanged;
    }
}
