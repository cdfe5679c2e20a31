/*
 * Names the user, time-off type and start and end dates for which booking parameters are
 * requested.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import com.ixnerex.ngmobileservicelib.common.bean.MinimalDate;

public class MultidayTimeoffBookingParamsRequest {
	
	public String userUri;

	public String timeOffTypeUri;

	public MinimalDate startDate;

	public MinimalDate endDate;
}
