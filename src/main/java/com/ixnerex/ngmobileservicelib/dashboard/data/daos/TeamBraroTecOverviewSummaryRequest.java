/*
 * Request payload with one DateTimeParameter1 field, and REQUEST_KEY set to the class's simple
 * name.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.daos;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeParameter1;

public class TeamBraroTecOverviewSummaryRequest {
    public static final String REQUEST_KEY = TeamBraroTecOverviewSummaryRequest.class.getSimpleName();
    public DateTimeParameter1 before;
}
