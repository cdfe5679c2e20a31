/*
 * Describes an approval action applied to time entry revision groups. Only the comments and the
 * group URI list reach the JSON body, while the action and the approver filter context are kept
 * out of it for client-side use.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

public class AgileTimeEntriesActionRequest extends TimesheetBaseRequest
{
	/**
	 * Excluded from JSON, so the chosen action has to travel to the caller some other way than the
	 * serialized body.
	 */
	@JsonIgnore
	public String approvalAction;

	public String comments;
	@JsonIgnore
	public String filterApproverContext;
	public List<String> timeEntryRevisionGroupUris;

	public static final String DATA_KEY = "Data";
	public static final String REQUEST_KEY = AgileTimeEntriesActionRequest.class.getSimpleName();
}
