/*
 * Request body with a date and a checkIsTimeEntryAvailable string, keyed by the simple class name
 * and serialized to JSON by TimelineJsonHandler.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimelineWithLastTwoPunchesRequest {
    public static final String REQUEST_KEY = TimelineWithLastTwoPunchesRequest.class.getSimpleName();

    public  Date1 date;

    public String checkIsTimeEntryAvailable ;
}
