/*
 * JSON status entry wrapping the script-calculation status details for one timesheet.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetScriptCalculationStatusDetails1;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecalculateTimesheetScriptDataStatus {
	/**
	 * Fixed key string equal to the class's simple name.
	 */
	public static final String REQUEST_KEY = "RecalculateTimesheetScriptDataStatus";
	public TimesheetScriptCalculationStatusDetails1 scriptCalculationStatus;

	public RecalculateTimesheetScriptDataStatus() {

	}
}
