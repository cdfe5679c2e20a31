/*
 * Jackson-mapped response pairing a type label with the current, next and previous date ranges and
 * a list of period details; unlike its sibling beans it is not Parcelable.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;

import java.util.List;

/**
 * Team Timesheet(Golden/Non Golden) Response
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamTimesheets {

    /**
     * Known values for type; nothing in this class checks type against them.
     */
    public final static String TYPE_GOLDEN = "Golden";
    public final static String TYPE_NONGOLDEN = "NonGolden";

    public String type;

    public DateRangeDetails1 currentPeriod;

    public DateRangeDetails1 nextPeriod;

    public DateRangeDetails1 previousPeriod;

    public List<TeamTimesheetPeriodDetails1> timesheets;
}
