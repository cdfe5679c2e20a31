/*
 * One sample of a time series: how many users were punched in during the period between
 * periodStart and periodEnd, with unknown JSON fields skipped.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetNumberOfBraroTecUsersPunchedInTimeSeries {

    public int numberOfBraroTecUsersPunchedIn;
    public Period period;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Period {
        public DateTimeDetails1 periodStart;
        public DateTimeDetails1 periodEnd;
    }
}
