/*
 * Calls the timesheet web service through an injected IWebServiceConnection and turns its JSON
 * replies into team-timesheet transfer objects. Each fetch method builds a fresh ServiceRequest
 * from the shared base URL and a fixed path, puts the JSON body in the request's host field and
 * executes it. Any responseCode other than 200 is treated as an error, and its responseText is
 * parsed into an ErrorResponse. On success, responseText is decoded with the mapper held inside
 * UserUrisJsonBuilder. Failures inside each request are rethrown as
 * SerializableCausedServiceException, so callers deal with a single exception type.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.data.dao;

import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.events.SerializableCausedServiceException;
import app.network.ServiceRequest;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetOverviewMatrix;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheets;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetsOverviewMatrixRequest;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetsRequest;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.UsersBulkOefDataMapper;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;

import api.json.UserUrisJsonBuilder;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

/**
 * @see ITeamTimeDAO
 */

public class TeamTimeDAO implements ITeamTimeDAO {

    /**
     * The connection is injected, while the mapper holder and the error parser are created once
     * per DAO, so every fetch on one instance shares them.
     */
    public final IWebServiceConnection connection;
    public final UserUrisJsonBuilder jsonMapper;
    public final UtilJsonErrorHandler errorHandler;

    /**
     * Dagger reaches this constructor through TeamTimeDAO_Factory with the bound
     * IWebServiceConnection; nothing else needs configuring before the fetch methods are called.
     */
    @Inject
    public TeamTimeDAO(final IWebServiceConnection connection) {
        this.connection = connection;
        this.jsonMapper = new UserUrisJsonBuilder();
        this.errorHandler = new UtilJsonErrorHandler();
    }

    /**
     * Posts the serialised request to GetTeamGoldenTimesheets and decodes the reply into
     * TeamTimesheets. For example, a reply map with responseCode 200 and a JSON responseText
     * yields that object. With responseCode 500, responseText goes to the error handler instead,
     * and a SerializableCausedServiceException is raised holding the parsed ErrorResponse and 500.
     */
    @Override
    public final TeamTimesheets fetchGoldenTimesheets(final TeamTimesheetsRequest request) throws SerializableCausedServiceException {
        try {
            final String responseData;
            final ServiceRequest teamTimesheetsRequest = new ServiceRequest();
            teamTimesheetsRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            teamTimesheetsRequest.setPath("mobile/TimesheetFlowService1.svc/GetTeamGoldenTimesheets");
            teamTimesheetsRequest.host = jsonMapper.jsonMapper.toJson(request);
            final Map response = (Map) connection.execute(teamTimesheetsRequest);
            // The code is compared with equals against Integer 200, so the map must hold it as an
            // Integer. A missing code causes a NullPointerException, which falls through to the
            // generic catch and becomes "Data Access Error".
            if (!response.get("responseCode").equals(200)) {
                ErrorResponse r = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new SerializableCausedServiceException("Data Access Error", null, null, r, (int) (Integer) response.get("responseCode"));
            }
            responseData = (String) response.get("responseText");
            // Deserialisation shares the mapper, so it is guarded by the builder's lock
            TeamTimesheets timesheets;
            synchronized (jsonMapper) {
                timesheets = jsonMapper.jsonMapper.readFromJson(TeamTimesheets.class, responseData);
            }
            return timesheets;
        } catch (StackOnlyServiceException e) {
            throw new SerializableCausedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (StackServiceException e) {
            throw new SerializableCausedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            // In this catch, only an IxraNixException keeps its responseCode; every other
            // exception becomes a plain "Data Access Error" with its stack trace and no details.
            if (e instanceof IxraNixException) {
                throw new SerializableCausedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            }
            throw new SerializableCausedServiceException("Data Access Error", e.getStackTrace(), null, null);
        }
    }

    /**
     * Same flow as fetchGoldenTimesheets, differing only in the GetTeamNonGoldenTimesheets path;
     * the decode is likewise held under the jsonMapper lock.
     */
    @Override
    public final TeamTimesheets fetchNonGoldenTimesheets(final TeamTimesheetsRequest request) throws SerializableCausedServiceException {
        try {
            final String responseData;
            final ServiceRequest teamTimesheetsRequest = new ServiceRequest();
            teamTimesheetsRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            teamTimesheetsRequest.setPath("mobile/TimesheetFlowService1.svc/GetTeamNonGoldenTimesheets");
            teamTimesheetsRequest.host = jsonMapper.jsonMapper.toJson(request);
            final Map response = (Map) connection.execute(teamTimesheetsRequest);
            if (!response.get("responseCode").equals(200)) {
                ErrorResponse r = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new SerializableCausedServiceException("Data Access Error", null, null, r, (int) (Integer) response.get("responseCode"));
            }
            responseData = (String) response.get("responseText");
            TeamTimesheets timesheets;
            synchronized (jsonMapper) {
                timesheets = jsonMapper.jsonMapper.readFromJson(TeamTimesheets.class, responseData);
            }
            return timesheets;
        } catch (StackOnlyServiceException e) {
            throw new SerializableCausedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (StackServiceException e) {
            throw new SerializableCausedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                throw new SerializableCausedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            }
            throw new SerializableCausedServiceException("Data Access Error", e.getStackTrace(), null, null);
        }
    }

    /**
     * Same request, status check and exception mapping as the timesheet fetches, but aimed at
     * GetTeamTimesheetOverviewMatrix and decoding a TeamTimesheetOverviewMatrix.
     */
    @Override
    public final TeamTimesheetOverviewMatrix fetchOverviewMatrix(final TeamTimesheetsOverviewMatrixRequest request) throws SerializableCausedServiceException {
        try {
            final String responseData;
            final ServiceRequest teamTimesheetRequest = new ServiceRequest();
            teamTimesheetRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            teamTimesheetRequest.setPath("mobile/TimesheetFlowService1.svc/GetTeamTimesheetOverviewMatrix");
            teamTimesheetRequest.host = jsonMapper.jsonMapper.toJson(request);
            final Map response = (Map) connection.execute(teamTimesheetRequest);
            if (!response.get("responseCode").equals(200)) {
                ErrorResponse r = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new SerializableCausedServiceException("Data Access Error", null, null, r, (int) (Integer) response.get("responseCode"));
            }
            responseData = (String) response.get("responseText");
            return jsonMapper.jsonMapper.readFromJson(TeamTimesheetOverviewMatrix.class, responseData);
        } catch (StackOnlyServiceException e) {
            throw new SerializableCausedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (StackServiceException e) {
            throw new SerializableCausedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                throw new SerializableCausedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            }
            throw new SerializableCausedServiceException("Data Access Error", e.getStackTrace(), null, null);
        }
    }

    /**
     * Fetches OEF data for the users in bindings from a different backend path,
     * mobile-backend/brarotec/team/oef. The body is built by buildUserUrisJson from the URI list
     * rather than by serialising a request object, and the reply is decoded with parseFromJson
     * instead of readFromJson.
     */
    @Override
    public final UsersBulkOefDataMapper fetchUsersBulkOefData(Map bindings) throws SerializableCausedServiceException {
        // This read happens before the try, so a null bindings map or a value that is not an
        // ArrayList throws straight to the caller without being wrapped. A missing key passes null
        // on to buildUserUrisJson.
        final ArrayList userUris = (ArrayList) bindings.get("userUriList");
        try {
            final String responseData;
            final ServiceRequest bulkOefServiceRequest = new ServiceRequest();
            bulkOefServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            bulkOefServiceRequest.setPath("mobile-backend/brarotec/team/oef");
            bulkOefServiceRequest.host = jsonMapper.buildUserUrisJson(userUris);
            final Map response = (Map) connection.execute(bulkOefServiceRequest);
            if (!response.get("responseCode").equals(200)) {
                ErrorResponse r = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new SerializableCausedServiceException("Data Access Error", null, null, r, (int) (Integer) response.get("responseCode"));
            }
            responseData = (String) response.get("responseText");
            return jsonMapper.jsonMapper.parseFromJson(UsersBulkOefDataMapper.class, responseData);
        } catch (StackOnlyServiceException e) {
            throw new SerializableCausedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (StackServiceException e) {
            throw new SerializableCausedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            // Unlike the other three methods, a IxraNixException here passes its
            // errorDescription and does not pass its response code.
            if (e instanceof IxraNixException) {
                throw new SerializableCausedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), ((IxraNixException) e).errorDescription, ((IxraNixException) e).errorDetails);
            }
            // Unlike the other methods, this fallback uses the three-argument constructor, so no
            // details argument is passed.
            throw new SerializableCausedServiceException("Data Access Error", e.getStackTrace(), null);
        }
    }

}
