/*
 * Adds display and totals state to the inherited time-entry user data. Each added field is
 * excluded from JSON.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetPeriodV2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubmitTimesheetUserData extends AddTimeEntryUserData {

	@JsonIgnore
	public boolean               displayBreaks;
	@JsonIgnore
	public boolean               totalsOutdated;
	@JsonIgnore
	public TimesheetPeriodV2       timesheetPeriod;
	@JsonIgnore
	public CalendarDayDuration1 totalBreakDuration;
	@JsonIgnore
	public CalendarDayDuration1 totalTimeOffDuration;
	@JsonIgnore
	public CalendarDayDuration1 totalWorkDuration;
}
