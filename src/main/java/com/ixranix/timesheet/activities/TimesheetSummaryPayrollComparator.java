/*
 * Orders payroll rows alphabetically by pay code, ignoring case.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.timesheet.data.tos.TimesheetByPayrollData;

import java.util.Comparator;

public class TimesheetSummaryPayrollComparator implements Comparator<TimesheetByPayrollData> {
    @Override
    public int compare(TimesheetByPayrollData timesheetByPayrollData1, TimesheetByPayrollData timesheetByPayrollData2) {

        // Pay codes that differ only in case compare equal and return 0.
        return timesheetByPayrollData1.getPayCode().compareToIgnoreCase(timesheetByPayrollData2.getPayCode());
    }
}
