/*
 * Request that adds a timesheet type string to the timesheet URI in the base request, under its
 * own REQUEST_KEY.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

public class TimesheetValidationGroupByRequest extends TimesheetBaseRequest {
    public static final String REQUEST_KEY = TimesheetValidationGroupByRequest.class.getSimpleName();

    public String timesheetType;
}
