/*
 * Request body for deleting time entries, with a date range, a target user and a delete filter as
 * its serialized fields; @JsonIgnore keeps the timesheet URI out of the JSON.
 */
package com.ixnerex.ngmobileservicelib.widget.data.daos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;

public class DeleteTimeEntriesForUserAndDateRangeRequest {

    public final static String REQUEST_KEY = "DeleteTimeEntriesForUserAndDateRangeRequest";

    public DateRangeParameter1 dateRange;

    public UserTargetParameter1 user;

    public TimeEntryDeleteFilterParameter1 timeEntryDeleteFilter;

    @JsonIgnore
    public String timesheetUri;
}
