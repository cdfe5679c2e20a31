/*
 * Sorts payroll summary rows alphabetically by pay code, ignoring case.
 */
package com.ixranix.approvals.activities;

import com.ixranix.timesheet.data.tos.TimesheetByPayrollData;

import java.util.Comparator;

	public class TimesheetSummaryPayrollComparator implements Comparator<TimesheetByPayrollData> {
		public int compare(TimesheetByPayrollData left, TimesheetByPayrollData right) {
			// Codes differing only by case compare as equal and give 0.
			return left.getPayCode().compareToIgnoreCase(right.getPayCode());
		}
	}
