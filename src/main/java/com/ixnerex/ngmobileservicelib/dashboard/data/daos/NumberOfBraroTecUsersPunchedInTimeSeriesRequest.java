/*
 * Plain request payload with two Time2 intervals and a DateTimeParameter1 reference in public
 * fields, plus a key taken from the class's simple name.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.daos;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeParameter1;
import com.ixnerex.ngmobileservicelib.common.bean.Time2;

public class NumberOfBraroTecUsersPunchedInTimeSeriesRequest {
    public static final String REQUEST_KEY = NumberOfBraroTecUsersPunchedInTimeSeriesRequest.class.getSimpleName();
    public Time2 workInterval;
    public Time2 samplingInterval;
    public DateTimeParameter1 before;
}
