/*
 * JSON error entry naming a timesheet and the error messages for its script recalculation.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetReference1;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecalculateTimesheetScriptDataError {
	public List<String> errors;
	public TimesheetReference1 timesheet;

	public RecalculateTimesheetScriptDataError(){

	}

}
