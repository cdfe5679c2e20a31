/*
 * Request body serialized by DashboardJsonHandler for the punched-in time series: the before
 * parameter plus a work interval and a sampling interval, both as Time2.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.tos;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeParameter1;
import com.ixnerex.ngmobileservicelib.common.bean.Time2;

public class NumberOfBraroTecUsersPunchedInTimeSeriesRequest {

    public static final String REQUEST_KEY = NumberOfBraroTecUsersPunchedInTimeSeriesRequest.class.getSimpleName();

    public DateTimeParameter1 before;
    public Time2 workInterval;
    public Time2 samplingInterval;

    public NumberOfBraroTecUsersPunchedInTimeSeriesRequest() {
    }
}
