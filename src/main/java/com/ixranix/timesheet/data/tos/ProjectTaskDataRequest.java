/*
 * Request key names for the timesheet URI and project URI.
 */
package com.ixranix.timesheet.data.tos;

public class ProjectTaskDataRequest {

	public static class Keys {
		public static final String TIMESHEET_URI = "TimesheetUri";
		public static final String PROJECT_URI = "ProjectUri";
	}
}
