/*
 * Jackson-bound description of one timesheet row across a week: URIs for task, project, activity,
 * row, time-off type and billing, row-level and keyed custom field data, comments, and a list of
 * TimeEntries. Each getter returns the stored reference, so callers share and can change the same
 * collections. Unknown JSON properties are ignored.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetWeeklyTimeEntries implements Serializable {

    private static final long serialVersionUID = 110946968642054672L;
    /**
     * Six String URIs declared on one line; each has its own getter and setter and is null until
     * set.
     */
    private String taskUri, projectUri, activityUri, rowUri, timeoffTypeUri, billingUri;

    /**
     * Custom field lists grouped under String keys; nothing in this class defines or checks the
     * keys.
     */
    private HashMap<String, ArrayList<CustomFieldsTimesheetData>> customFieldsTimesheetDataArray;

    /**
     * A single list for the row as a whole, kept apart from the keyed map above.
     */
    private ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetRowDataArray;

    /**
     * Comments and weeklyTimeEntries are separate lists, and this class does not keep their sizes
     * or order in step.
     */
    private ArrayList<String> comments;

    private ArrayList<TimeEntries> weeklyTimeEntries;

    public String getActivityUri() {
        return activityUri;
    }

    public String getBillingUri() {
        return billingUri;
    }

    public ArrayList<String> getComments() {
        return comments;
    }

    public HashMap<String, ArrayList<CustomFieldsTimesheetData>> getCustomFieldsTimesheetDataArray() {
        return customFieldsTimesheetDataArray;
    }

    public ArrayList<CustomFieldsTimesheetData> getCustomFieldsTimesheetRowDataArray() {
        return customFieldsTimesheetRowDataArray;
    }

    public String getProjectUri() {
        return projectUri;
    }

    public String getRowUri() {
        return rowUri;
    }

    public String getTaskUri() {
        return taskUri;
    }

    public String getTimeoffTypeUri() {
        return timeoffTypeUri;
    }

    public ArrayList<TimeEntries> getWeeklyTimeEntries() {
        return weeklyTimeEntries;
    }

    public void setActivityUri(String activityUri) {
        this.activityUri = activityUri;
    }

    public void setBillingUri(String billingUri) {
        this.billingUri = billingUri;
    }

    public void setComments(ArrayList<String> comments) {
        this.comments = comments;
    }

    /**
     * Stores the given map without copying, so entries the caller adds later are visible here.
     */
    public void setCustomFieldsTimesheetDataArray(
            HashMap<String, ArrayList<CustomFieldsTimesheetData>> customFieldsTimesheetDataArray) {
        this.customFieldsTimesheetDataArray = customFieldsTimesheetDataArray;
    }

    public void setCustomFieldsTimesheetRowDataArray(
            ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetRowDataArray) {
        this.customFieldsTimesheetRowDataArray = customFieldsTimesheetRowDataArray;
    }

    public void setProjectUri(String projectUri) {
        this.projectUri = projectUri;
    }

    public void setRowUri(String rowUri) {
        this.rowUri = rowUri;
    }

    public void setTaskUri(String taskUri) {
        this.taskUri = taskUri;
    }

    public void setTimeoffTypeUri(String timeoffTypeUri) {
        this.timeoffTypeUri = timeoffTypeUri;
    }

    public void setWeeklyTimeEntries(ArrayList<TimeEntries> weeklyTimeEntries) {
        this.weeklyTimeEntries = weeklyTimeEntries;
    }

}
