/*
 * Extends the base timesheet request with the specific time entry URIs to fetch and an entry
 * status filter.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import java.util.ArrayList;

public class GetTimeEntriesRequest extends TimesheetBaseRequest
{
	public ArrayList<String> timeEntryUris;

	public String entryStatus;

	public static final String REQUEST_KEY = GetTimeEntriesRequest.class.getSimpleName();
}
