/*
 * Asks the server to run a population script against a timesheet, with flags for overwriting
 * existing data and requiring recalculation, plus a unit-of-work identifier.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetTargetParameter1;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExecuteTimesheetPopulationScriptRequest
{

    public TimesheetTargetParameter1 timesheet;
    public ScriptTargetParameter1 script;
    public boolean overwrite;
    public boolean requireRecalc;
    public String unitOfWorkId;

    /**
     * The simple class name keys this request wherever it is stored or looked up.
     */
    public static final String REQUEST_KEY = ExecuteTimesheetPopulationScriptRequest.class
            .getSimpleName();
}
