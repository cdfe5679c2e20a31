/*
 * Describes a timesheet that failed approval, with its notifications; extra JSON fields are
 * ignored when reading it.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetReference1;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetApprovalError {
    public static final String REQUEST_KEY = TimesheetApprovalError.class.getSimpleName();
    public ArrayList<ErrorResponse.Notification> notifications;
    public TimesheetReference1 timesheet;

    /**
     * Never read from or written to JSON, so callers must set it themselves.
     */
    @JsonIgnore
    public String reason;
}
