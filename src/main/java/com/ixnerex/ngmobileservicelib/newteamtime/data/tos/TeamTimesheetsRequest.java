/*
 * Request carrying a date range and a Paging value; KEY holds the class's fully qualified name,
 * usable as a lookup string.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;

/**
 * Team Timesheet(Golden/Non Golden) Request
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamTimesheetsRequest {
    public static final String KEY = TeamTimesheetsRequest.class.getName();
    public DateRangeParameter1 range;
    public Paging paging;
}
