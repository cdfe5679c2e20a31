/*
 * Request key names for the timesheet URI and client URI.
 */
package com.ixranix.timesheet.data.tos;

public class ProjectDataRequest {

	public static class Keys {
		public static final String TIMESHEET_URI = "TimesheetUri";
		public static final String CLIENT_URI = "ClientUri";
	}
}
