/*
 * Holds the arguments of a timesheet summary request (URI, as-of date and count), and REQUEST_KEY
 * is the class's simple name.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetSummaryWithTimelineRequest
{
    public static final String REQUEST_KEY = TimesheetSummaryWithTimelineRequest.class.getSimpleName();

    public String timesheetUri;
    public Date1 asOf;
    public int count;
}
