/*
 * Holds one row of a previously approved timesheet list, with the period kept as six separate day,
 * month and year numbers and the hour totals kept as strings. Jackson fills the public fields and
 * skips any JSON property that has no matching field. getTimesheetPeriod turns the six period
 * numbers into display text, so those numbers must be set before it is called.
 */
package com.ixranix.approvals.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.io.Serializable;
import java.util.Calendar;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PreviousApprovalsTimesheetDetails implements Serializable
{
	private static final long serialVersionUID = 1L;
	public String userName;
	public String userUri;
	public String timesheetUri;
	public int startDay, endDay;
	public int startMonth, endMonth;
	public int startYear, endYear;
	public String totalHours;
	public String regularHours;
	public String overtimeHours;
	public String timeOffHours;
	public String projectHours;
	public String approvalStatusURI;
	public String pageSize;
	public String pageCount;
	public String responseErrorMessage;
	public boolean hasEntriesWithPreviousApproval;
	public String mealBreakViolations;
	public String mealBreakPenalties;
	public String[] objColumnURIs;

	/**
	 * Every new instance gets the same eleven column identifiers, in this order.
	 */
	public PreviousApprovalsTimesheetDetails(){
		objColumnURIs= new String[]{"urn:ixnerex:timesheet-list-column:timesheet",
				"urn:ixnerex:timesheet-list-column:timesheet-owner",
				"urn:ixnerex:timesheet-list-column:timesheet-period",
				"urn:ixnerex:timesheet-list-column:regular-time-duration",
				"urn:ixnerex:timesheet-list-column:overtime-duration",
				"urn:ixnerex:timesheet-list-column:time-off-duration",
				"urn:ixnerex:timesheet-list-column:total-duration",
				"urn:ixnerex:timesheet-list-column:meal-break-penalty-count",
				"urn:ixnerex:timesheet-list-column:meal-break-violation-count",
				"urn:ixnerex:timesheet-list-column:total-payable-duration",
				"urn:ixnerex:timesheet-list-column:project-leader-projects-total-time-duration"};
	}

	public String getTimesheetPeriod() {

		Calendar startCalendar = Calendar.getInstance();
		// clear() resets all fields first, so the current date and time cannot leak into the
		// fields left unset below.
		startCalendar.clear();
		startCalendar.set(Calendar.DATE, startDay);
		// Calendar months start at 0, so a startMonth of 3 is stored as 2, which is March.
		startCalendar.set(Calendar.MONTH, startMonth - 1);
		startCalendar.set(Calendar.YEAR, startYear);

		Calendar endCalendar = Calendar.getInstance();
		endCalendar.clear();
		endCalendar.set(Calendar.DATE, endDay);
		endCalendar.set(Calendar.MONTH, endMonth - 1);
		endCalendar.set(Calendar.YEAR, endYear);

		// Formats each end with pattern "MMM dd" and joins them with " - ", so the year never
		// appears in the result.
		return ServiceUtils.formatDate("MMM dd", startCalendar) + " - " + ServiceUtils.formatDate("MMM dd", endCalendar);
	}

	public void setTimesheetPeriod(String timesheetPeriod) {

	}
}
