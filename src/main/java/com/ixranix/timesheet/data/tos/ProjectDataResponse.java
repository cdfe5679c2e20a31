/*
 * Response key naming the project array in project data results.
 */
package com.ixranix.timesheet.data.tos;

public class ProjectDataResponse {
	public static class Keys {
		public static final String PROJECT_DATA = "ProjectArray";
	}
}
