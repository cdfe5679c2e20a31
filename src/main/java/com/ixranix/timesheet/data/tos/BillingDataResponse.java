package com.ixranix.timesheet.data.tos;

public class BillingDataResponse {

	public static class Keys {
		/**
		 * The only key, naming the array of billing entries.
		 */
		public static final String BILLING_DATA = "BillingArray";
	}
}
