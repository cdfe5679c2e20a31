/*
 * Declares the four remote reads the team-time code relies on: an overview matrix for a period,
 * golden and non-golden team timesheets, and bulk OEF data for a set of users. Each method
 * declares SerializableCausedServiceException as its checked failure, so callers handle errors in
 * one way.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.data.dao;

import app.events.SerializableCausedServiceException;

import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetOverviewMatrix;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheets;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetsOverviewMatrixRequest;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetsRequest;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.UsersBulkOefDataMapper;

import java.util.Map;

public interface ITeamTimeDAO {
    TeamTimesheetOverviewMatrix fetchOverviewMatrix(TeamTimesheetsOverviewMatrixRequest request) throws SerializableCausedServiceException;
    TeamTimesheets fetchGoldenTimesheets(TeamTimesheetsRequest request) throws SerializableCausedServiceException;
    TeamTimesheets fetchNonGoldenTimesheets(TeamTimesheetsRequest request) throws SerializableCausedServiceException;
    /**
     * The map is untyped, and the implementation reads its "userUriList" entry as an ArrayList of
     * user URIs.
     */
    UsersBulkOefDataMapper fetchUsersBulkOefData(Map bindings) throws SerializableCausedServiceException;

}
