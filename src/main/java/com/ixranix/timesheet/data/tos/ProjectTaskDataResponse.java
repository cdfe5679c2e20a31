/*
 * Response key naming the task array in project task results.
 */
package com.ixranix.timesheet.data.tos;

public class ProjectTaskDataResponse {
	public static class Keys {
		public static final String PROJECT_TASK_DATA = "TaskArray";
	}
}
