/*
 * Sorts billing-rate summary rows alphabetically by billing rate text, ignoring case.
 */
package com.ixranix.approvals.activities;

import com.ixranix.timesheet.data.tos.TimesheetByBillingRateData;

import java.util.Comparator;

	public class TimesheetSummaryBillingComparator implements Comparator<TimesheetByBillingRateData> {
		public int compare(TimesheetByBillingRateData left,
				TimesheetByBillingRateData right) {
			// The rate is compared as text, so "10" sorts before "9".
			return left.getBillingRate().compareToIgnoreCase(right.getBillingRate());
		}
	}
