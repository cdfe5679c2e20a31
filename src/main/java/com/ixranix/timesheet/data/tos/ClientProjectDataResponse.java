/*
 * Holds the response key naming the combined project and client array.
 */
package com.ixranix.timesheet.data.tos;

public class ClientProjectDataResponse {
	public static class Keys {
		public static final String CLIENT_PROJECT_DATA = "ProjectClientArray";
	}
}
