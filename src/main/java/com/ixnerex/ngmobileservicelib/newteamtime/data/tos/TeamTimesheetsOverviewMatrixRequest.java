/*
 * Request carrying only a date range, plus a KEY constant equal to this class's fully qualified
 * name.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.data.tos;

import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;

/**
 * Team Timesheet(Golden/Non Golden) Request
 */

public class TeamTimesheetsOverviewMatrixRequest {

    public static final String KEY = TeamTimesheetsOverviewMatrixRequest.class.getName();

    public DateRangeParameter1 range;

}
