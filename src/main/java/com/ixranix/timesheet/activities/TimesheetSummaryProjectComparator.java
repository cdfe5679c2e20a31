/*
 * Orders project rows alphabetically by project name, ignoring case.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.timesheet.data.tos.TimesheetProjectData;

import java.util.Comparator;

public class TimesheetSummaryProjectComparator implements Comparator<TimesheetProjectData> {

    @Override
    public int compare(TimesheetProjectData timesheetProjectData1, TimesheetProjectData timesheetProjectData2) {

        // Names that differ only in case return 0 and keep their sort order.
        return timesheetProjectData1.getProjectName().compareToIgnoreCase(timesheetProjectData2.getProjectName());
    }
}
