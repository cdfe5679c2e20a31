/*
 * Sorts project summary rows alphabetically by project name, ignoring case.
 */
package com.ixranix.approvals.activities;

import com.ixranix.timesheet.data.tos.TimesheetProjectData;

import java.util.Comparator;

	public class TimesheetSummaryProjectComparator implements Comparator<TimesheetProjectData> {

		public int compare(TimesheetProjectData left, TimesheetProjectData right) {
			// "apollo" sorts before "Zeus"; a null left-hand name throws NullPointerException.
			return left.getProjectName().compareToIgnoreCase(right.getProjectName());
		}
	}
