/*
 * Holds the request key name for passing a timesheet URI.
 */
package com.ixranix.timesheet.data.tos;

public class ClientProjectDataRequest {

	public static class Keys {
		public static final String TIMESHEET_URI = "timesheetUri";
	}
}
