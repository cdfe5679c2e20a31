/*
 * Groups display preferences as public fields with no logic of their own: clock, hours and
 * timezone formats, a default timesheet choice, a default time zone and a current timestamp.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;

import java.io.Serializable;

public class DisplaySettings implements Serializable {
    public String clockFormat;

    public DateTimeDetails1 currentTimestamp;

    public String defaultTimesheetToDisplay;

    public TimeZoneReference1 defaultTimezone;

    public String hoursFormat;

    public String timezoneFormat;
}
