/*
 * Holds one timesheet URI, ignoring unknown JSON properties; REQUEST_KEY is set to this class's
 * fully qualified name.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetFlowSummary1Request {
    public static final String REQUEST_KEY = TimesheetFlowSummary1Request.class.getName();

    public String timesheetUri;
}
