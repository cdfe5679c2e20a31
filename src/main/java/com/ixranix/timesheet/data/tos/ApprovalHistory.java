/*
 * Holds one step of an approval trail: the action's status and URI, the acting user, the comments,
 * and the action time as a TimeEntries value. The two formatting methods rebuild a Calendar from
 * that value to produce a display date and time. String fields start as empty strings, and
 * comments read as empty when they are unset or were stored as the text "null".
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;
import java.util.Calendar;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalHistory implements Serializable {
    private static final long serialVersionUID = 1L;
    private String actionStatus = "";
    private String actionUri = "";
    private String userUri = "";
    private String userName = "";
    /**
     * The formatting methods read this without checking it, so it has to be set before either is
     * called.
     */
    private TimeEntries actionDate;
    private String comments;

    public TimeEntries getActionDate() {
        return actionDate;
    }

    public String getActionStatus() {
        return actionStatus;
    }

    public String getActionUri() {
        return actionUri;
    }

    /**
     * Gives an empty string instead of null, so callers can show the value directly.
     */
    public String getComments() {
        if (comments != null) {
            return comments;
        } else {
            return "";
        }
    }

    public String getFormattedDate() {
        Calendar timesheetDisplayDate = Calendar.getInstance();
        // clear() removes the current time's fields, including milliseconds, so only the values
        // set next count.
        timesheetDisplayDate.clear();
        // TimeEntries months are passed minus one because Calendar months start at zero; for
        // example, month 3 becomes index 2, which is March.
        timesheetDisplayDate.set(actionDate.getYear(), actionDate.getMonth()-1, actionDate.getDay(), actionDate.getHours(), actionDate.getMinutes(), actionDate.getSeconds());
        return ServiceUtils.formatDate("MMM dd, yyyy", timesheetDisplayDate);
    }

    public String getFormattedTime(){
        Calendar timesheetDisplayDate = Calendar.getInstance();
        timesheetDisplayDate.clear();
        timesheetDisplayDate.set(actionDate.getYear(), actionDate.getMonth()-1, actionDate.getDay(), actionDate.getHours(), actionDate.getMinutes(), actionDate.getSeconds());
        // The HH pattern gives a 24-hour clock, so 2:05:09 in the afternoon shows as 14:05:09.
        return AppUtils.formatDate("HH:mm:ss", timesheetDisplayDate);
    }
    public String getUserName() {
        return userName;
    }

    public String getUserUri() {
        return userUri;
    }

    public void setActionDate(TimeEntries actionDate) {
        this.actionDate = actionDate;
    }

    public void setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
    }

    public void setActionUri(String actionUri) {
        this.actionUri = actionUri;
    }

    public void setComments(String comments) {
        // The literal text "null" is stored as an empty string; a null argument throws
        // NullPointerException from the equals call.
        this.comments = (comments.equals("null")) ? "" : comments;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserUri(String userUri) {
        this.userUri = userUri;
    }
}
