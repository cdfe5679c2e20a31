/*
 * Holds the key names under which the timesheet, project and task URIs are passed.
 */
package com.ixranix.timesheet.data.tos;

public class BillingDataRequest {

	public static class Keys {
		public static final String TIMESHEET_URI = "TimesheetUri";
		public static final String PROJECT_URI = "ProjectUri";
		public static final String TASK_URI = "TaskUri";
	}
}
