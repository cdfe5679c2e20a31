/*
 * Base type for timesheet requests: it carries a timesheet URI that Jackson leaves out of the JSON
 * body, plus a key string named after the class.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class TimesheetBaseRequest {
    public static final String REQUEST_KEY = TimesheetBaseRequest.class.getSimpleName();

    @JsonIgnore
    public String timesheetUri;
}
