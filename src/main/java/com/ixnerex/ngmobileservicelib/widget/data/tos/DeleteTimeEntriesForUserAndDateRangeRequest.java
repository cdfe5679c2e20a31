/*
 * Requests deletion of a user's time entries across a date range, optionally narrowed by a delete
 * filter. The timesheet URI is kept out of the serialized body.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;

public class DeleteTimeEntriesForUserAndDateRangeRequest
{

	public DateRangeParameter1 dateRange;
	/**
	 * Not sent as JSON; kept on the object so the caller still knows which timesheet the deletion
	 * concerns.
	 */
	@JsonIgnore
	public String timesheetUri;
	public UserTargetParameter1 user;
	public TimeEntryDeleteFilterParameter1 timeEntryDeleteFilter;

	public static final String REQUEST_KEY = DeleteTimeEntriesForUserAndDateRangeRequest.class.getSimpleName();


}
