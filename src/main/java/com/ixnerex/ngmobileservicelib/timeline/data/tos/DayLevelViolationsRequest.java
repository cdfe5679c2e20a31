/*
 * Request body holding one date, keyed by the class's simple name, which TimelineJsonHandler
 * serializes to JSON.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DayLevelViolationsRequest {
    public static final String REQUEST_KEY = DayLevelViolationsRequest.class.getSimpleName();

    public Date1 date;
}
