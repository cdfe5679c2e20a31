/*
 * Request body holding only the before parameter, with REQUEST_KEY set to this class's simple
 * name.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.tos;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeParameter1;

public class TeamBraroTecOverviewSummaryRequest {

    public static final String REQUEST_KEY = TeamBraroTecOverviewSummaryRequest.class.getSimpleName();

    public DateTimeParameter1 before;

    public TeamBraroTecOverviewSummaryRequest() {
    }
}
