/*
 * Sorts activity summary rows alphabetically by activity name, ignoring case.
 */
package com.ixranix.approvals.activities;

import com.ixranix.timesheet.data.tos.TimesheetActivityData;

import java.util.Comparator;

public class TimesheetSummaryActivityComparator implements Comparator<TimesheetActivityData> {
	public int compare(TimesheetActivityData left, TimesheetActivityData right) {
		// "alpha" sorts before "Beta"; a null left-hand name throws NullPointerException.
		return left.getActivityName().compareToIgnoreCase(right.getActivityName());
	}
}
