/*
 * JSON summary of one timesheet: its reference, status, period violations, actual totals by date,
 * and an error notification when the summary failed.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetPeriodViolations;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByDateSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetReference1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetStatusReference1;

import java.util.ArrayList;

@JsonIgnoreProperties( ignoreUnknown = true )
public class GalraLiaSummary {
    public TimesheetPeriodViolations timesheetPeriodViolations;
    public TimesheetStatusReference1 timesheetStatus;
    public ArrayList<TimesheetActualsByDateSummary1> actualsByDate;
    public TimesheetReference1 timesheet;
    /**
     * Holds a single notification instead of the full ErrorResponse used elsewhere; it stays null
     * when the JSON carries no error.
     */
    public ErrorResponse.Notification error;

    public GalraLiaSummary(){

    }

}
