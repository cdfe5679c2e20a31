/*
 * Request body naming the timesheet by URI; its key is the fully qualified class name, taken from
 * getName.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimelineExtrasRequest {
    public static final String REQUEST_KEY = TimelineExtrasRequest.class.getName();

    public String timesheetUri;
}
