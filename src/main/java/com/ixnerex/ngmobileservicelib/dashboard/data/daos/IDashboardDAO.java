/*
 * Declares the six dashboard fetches, each taking a raw HashMap of request objects and throwing
 * CodedServiceFailure when the call fails; DashboardDAO implements them over HTTP.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.daos;

import app.events.CodedServiceFailure;

import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetAllUserTimeSegmentTimeOffDetailsForDate;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetTeamBraroTecOverviewSummary;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.OvertimeUsers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface IDashboardDAO {

    GetTeamBraroTecOverviewSummary fetchTeamBraroTecOverviewSummary(HashMap hashMap) throws CodedServiceFailure;

    /**
     * Returns the concrete raw ArrayList rather than List, so implementations must produce that
     * type.
     */
    ArrayList fetchPageOfPlaceDetails(HashMap hashMap) throws CodedServiceFailure;

    /**
     * This method and the next share a result type, so callers can handle either one the same way.
     */
    GetAllUserTimeSegmentTimeOffDetailsForDate fetchTeamPunchesForDate(HashMap hashMap) throws CodedServiceFailure;

    GetAllUserTimeSegmentTimeOffDetailsForDate fetchAllUserTimeSegmentTimeOffDetails(HashMap hashMap) throws CodedServiceFailure;

    List fetchNumberOfBraroTecUsersPunched(HashMap hashMap) throws CodedServiceFailure;

    OvertimeUsers fetchOvertimeUsers(HashMap hashMap) throws CodedServiceFailure;

}
