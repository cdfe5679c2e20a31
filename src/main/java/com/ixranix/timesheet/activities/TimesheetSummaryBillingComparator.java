/*
 * Orders billing-rate rows by the billing rate text, compared case-insensitively, so the order is
 * alphabetical and not numeric.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.timesheet.data.tos.TimesheetByBillingRateData;

import java.util.Comparator;

public class TimesheetSummaryBillingComparator implements Comparator<TimesheetByBillingRateData> {
    @Override
    public int compare(TimesheetByBillingRateData timesheetByBillingRateData1, TimesheetByBillingRateData timesheetByBillingRateData2) {

        // Because the comparison is on strings, "100" sorts before "20".
        return timesheetByBillingRateData1.getBillingRate().compareToIgnoreCase(timesheetByBillingRateData2.getBillingRate());
    }
}
