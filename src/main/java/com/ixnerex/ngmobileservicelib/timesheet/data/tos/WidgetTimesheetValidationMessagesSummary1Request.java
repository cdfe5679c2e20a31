/*
 * Holds the timesheet URI for a validation messages summary request, with the class's fully
 * qualified name as its key.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

public class WidgetTimesheetValidationMessagesSummary1Request {
    public static final String REQUEST_KEY = WidgetTimesheetValidationMessagesSummary1Request.class.getName();

    public String timesheetUri;
}
