/*
 * Records one approval action with its status, user, comments and a TimeEntries timestamp, and
 * renders that timestamp as a date or as a time. The constructor sets every string field to empty
 * but leaves actionDate null. actionDate therefore has to be set before either formatter is
 * called.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;
import java.util.Calendar;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpensesApprovalHistory implements Serializable {
    private static final long serialVersionUID = 1L;

    public String actionStatus;
    public String actionUri;
    public TimeEntries actionDate;
    public String userUri;
    public String userName;
    public String comments;

    public ExpensesApprovalHistory() {
        actionStatus = "";
        actionUri = "";
        userUri = "";
        userName = "";
        comments = "";
    }

    /**
     * Rebuilds the timestamp in the default time zone. clear() first drops the milliseconds and
     * other fields carried over from the current time. TimeEntries months are taken as 1-based, so
     * month 3 becomes Calendar index 2, which is March.
     */
    public String getFormattedDate() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(
                actionDate.getYear(),
                actionDate.getMonth() - 1,
                actionDate.getDay(),
                actionDate.getHours(),
                actionDate.getMinutes(),
                actionDate.getSeconds()
        );
        return ServiceUtils.formatDate("MMM dd, yyyy", cal);
    }

    /**
     * Builds the same Calendar as getFormattedDate, then formats it with the HH:mm:ss pattern
     * instead of the month, day and year pattern.
     */
    public String getFormattedTime() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(
                actionDate.getYear(),
                actionDate.getMonth() - 1,
                actionDate.getDay(),
                actionDate.getHours(),
                actionDate.getMinutes(),
                actionDate.getSeconds()
        );
        return AppUtils.formatDate("HH:mm:ss", cal);
    }
}
