/*
 * JSON result of a script-calculation status query, giving the batch URI, errors for individual
 * timesheets and statuses for individual timesheets.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GalraLiaScriptCalculationStatusResult {
	/**
	 * Fixed key string equal to the class's simple name.
	 */
	public static final String REQUEST_KEY = "GalraLiaScriptCalculationStatusResult";

	public String batchUri;
	public List<RecalculateTimesheetScriptDataError> errors;
	public List<RecalculateTimesheetScriptDataStatus> timesheets;

	public GalraLiaScriptCalculationStatusResult(){

	}


}
