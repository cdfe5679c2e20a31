/*
 * Holds the response key for drop-down OEF option list data.
 */
package com.ixranix.timesheet.data.tos;

public class DropDownOEFOptionsDataResponse {
	public static class Keys {
		public static final String DROP_DOWN_OEF_DATA_RESPONSE = "DropDownOEFOptionsListData";
	}
}
