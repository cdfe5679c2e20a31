/*
 * Fetches dashboard data from the mobile backend. Each fetch method takes a request object out of
 * the caller's HashMap by that type's REQUEST_KEY, builds a ServiceRequest on BaseUrlUtil's base
 * URL and runs it through the injected connection. The connection's result is read as a Map
 * holding "responseCode" and "responseText". Only a code equal to HTTP 200 leads to parsing the
 * text with DashboardJsonHandler; any other code has its text parsed as an ErrorResponse.
 * Exceptions are converted to CodedServiceFailure by the same three-way catch in every method, and
 * the DAO keeps no mutable state beyond its three final collaborators.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.daos;

import app.network.ServiceRequest;

import android.text.TextUtils;

import app.events.StackServiceException;
import app.events.CodedServiceFailure;
import app.events.StackOnlyServiceException;

import com.ixnerex.ngmobileservicelib.common.bean.GetPageOfPlaceDetailsRequest;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.dashboard.data.json.DashboardJsonHandler;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.AllUserTimeSegmentTimeOffDetailsForDateRequest;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetAllUserTimeSegmentTimeOffDetailsForDate;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetTeamBraroTecOverviewSummary;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.NumberOfBraroTecUsersPunchedInTimeSeriesRequest;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.OvertimeUsers;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.TeamBraroTecOverviewSummaryRequest;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DashboardDAO implements IDashboardDAO {

    /**
     * Runs each ServiceRequest; its untyped result is cast to Map, so a connection returning
     * anything else fails with ClassCastException inside the try.
     */
    public final IWebServiceConnection connection;
    /**
     * Serializes request beans, either directly or through its jsonMapper, and parses the body of
     * each successful response.
     */
    public final DashboardJsonHandler jsonHandler;
    /**
     * Used only to turn the responseText of a non-200 response into an ErrorResponse.
     */
    public final UtilJsonErrorHandler jsonErrorHandler;

    /**
     * Stores the collaborators without null checks, so a null one only fails at the first fetch
     * that uses it.
     */
    @Inject
    public DashboardDAO(IWebServiceConnection connection, DashboardJsonHandler jsonHandler, UtilJsonErrorHandler jsonErrorHandler) {
        this.connection = connection;
        this.jsonHandler = jsonHandler;
        this.jsonErrorHandler = jsonErrorHandler;
    }

    /**
     * Posts the TeamBraroTecOverviewSummaryRequest as JSON and parses the overview summary from
     * the response text.
     */
    @Override
    public final GetTeamBraroTecOverviewSummary fetchTeamBraroTecOverviewSummary(HashMap hashMap) throws CodedServiceFailure {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/BraroTecFlowService1.svc/GetTeamBraroTecOverviewSummary2");
            serviceRequest.method = "POST";
            // The map value is cast unchecked; a value of another type throws ClassCastException,
            // which the generic catch reports as "Data Access Error".
            TeamBraroTecOverviewSummaryRequest teamBraroTecOverviewSummaryRequest = (TeamBraroTecOverviewSummaryRequest) hashMap.get(TeamBraroTecOverviewSummaryRequest.REQUEST_KEY);
            // Rejecting a missing request here means no network call is made; the
            // StackOnlyServiceException is rewrapped by the matching catch below.
            if (teamBraroTecOverviewSummaryRequest == null) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            // Serialized with the handler's jsonMapper directly, unlike the place, date and
            // time-series calls, which use dedicated serialize methods.
            serviceRequest.model = jsonHandler.jsonMapper.toJson(teamBraroTecOverviewSummaryRequest);
            Map response = (Map) connection.execute(serviceRequest);
            // equals compares against an autoboxed Integer 200, so the stored code must be an
            // Integer: a Long 200 or the string "200" counts as failure, and a missing code throws
            // NullPointerException into the generic catch.
            if (!response.get("responseCode").equals(HttpURLConnection.HTTP_OK)) {
                // The error body is parsed before throwing, so the failure carries both the
                // ErrorResponse and the status; a 401 reply, for example, yields code 401 with its
                // parsed error.
                ErrorResponse errorResponse = jsonErrorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new CodedServiceFailure("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }
            String jsonPunchOverviewSummary = (String) response.get("responseText");
            GetTeamBraroTecOverviewSummary getTeamBraroTecOverviewSummary = jsonHandler.parseTeamBraroTecOverviewSummary(jsonPunchOverviewSummary);
            return getTeamBraroTecOverviewSummary;
        } catch (StackServiceException e) {
            // Service exceptions keep their message, stack trace and details, but this
            // four-argument constructor passes no response code.
            throw new CodedServiceFailure(e.errorMessage, e.getStackTrace(), null, e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new CodedServiceFailure(e.errorMessage, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            // Only IxraNixException keeps its response code through this catch. Anything
            // else, including cast and parse failures, loses its message and becomes "Data Access
            // Error" with just the stack trace.
            if (e instanceof IxraNixException) {
                IxraNixException ixraNixException = (IxraNixException) e;
                throw new CodedServiceFailure(ixraNixException.errorMessage, ixraNixException.getStackTrace(), null, ixraNixException.errorDetails, ixraNixException.responseCode);
            }
            throw new CodedServiceFailure("Data Access Error", e.getStackTrace(), null, null);
        }
    }

    /**
     * Fetches place details for the GetPageOfPlaceDetailsRequest in the map and returns the parsed
     * list.
     */
    @Override
    public final ArrayList fetchPageOfPlaceDetails(HashMap hashMap) throws CodedServiceFailure {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/PlaceService1.svc/GetPageOfPlaceDetails");
            // There is no null check here, so a missing request reaches
            // serializePageOfPlaceDetailsRequest as null.
            GetPageOfPlaceDetailsRequest getPageOfPlaceDetailsRequest = (GetPageOfPlaceDetailsRequest) hashMap.get(GetPageOfPlaceDetailsRequest.REQUEST_KEY);
            serviceRequest.model = jsonHandler.serializePageOfPlaceDetailsRequest(getPageOfPlaceDetailsRequest);
            Map response = (Map) connection.execute(serviceRequest);
            if (!response.get("responseCode").equals(HttpURLConnection.HTTP_OK)) {
                ErrorResponse errorResponse = jsonErrorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new CodedServiceFailure("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }
            String jsonPlaceDetailsList = (String) response.get("responseText");
            // The parser's result is cast to ArrayList; any other List type fails the cast and
            // surfaces as "Data Access Error".
            ArrayList arrayList = (ArrayList) jsonHandler.parsePlaceDetailsList(jsonPlaceDetailsList);
            return arrayList;
        } catch (StackServiceException e) {
            throw new CodedServiceFailure(e.errorMessage, e.getStackTrace(), null, e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new CodedServiceFailure(e.errorMessage, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                IxraNixException ixraNixException = (IxraNixException) e;
                throw new CodedServiceFailure(ixraNixException.errorMessage, ixraNixException.getStackTrace(), null, ixraNixException.errorDetails, ixraNixException.responseCode);
            }
            throw new CodedServiceFailure("Data Access Error", e.getStackTrace(), null, null);
        }
    }

    /**
     * GET variant: the date travels in headers instead of a body, and success text is parsed with
     * parseAllUserTimeSegmentTimeOffDetails.
     */
    @Override
    public final GetAllUserTimeSegmentTimeOffDetailsForDate fetchTeamPunchesForDate(HashMap hashMap) throws CodedServiceFailure {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/brarotec/team/punches");
            serviceRequest.method = "GET";
            // getDate() is called on this value without a check, so a missing request throws
            // NullPointerException, reported as "Data Access Error".
            AllUserTimeSegmentTimeOffDetailsForDateRequest allUserTimeSegmentTimeOffDetailsForDateRequest = (AllUserTimeSegmentTimeOffDetailsForDateRequest) hashMap.get(AllUserTimeSegmentTimeOffDetailsForDateRequest.REQUEST_KEY);
            HashMap<String, String> headersMap = new HashMap<String, String>();
            addDateHeaders(allUserTimeSegmentTimeOffDetailsForDateRequest.getDate(), headersMap);
            // The header map is assigned to params; with an empty or null date it stays empty and
            // the request carries no date range.
            serviceRequest.params = headersMap;
            Map response = (Map) connection.execute(serviceRequest);
            if (!response.get("responseCode").equals(HttpURLConnection.HTTP_OK)) {
                ErrorResponse errorResponse = jsonErrorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new CodedServiceFailure("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }
            String jsonTeamPunches = (String) response.get("responseText");
            GetAllUserTimeSegmentTimeOffDetailsForDate timeSegmentTimeOffDetailsForDate = jsonHandler.parseAllUserTimeSegmentTimeOffDetails(jsonTeamPunches);
            return timeSegmentTimeOffDetailsForDate;
        } catch (StackServiceException e) {
            throw new CodedServiceFailure(e.errorMessage, e.getStackTrace(), null, e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new CodedServiceFailure(e.errorMessage, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                IxraNixException ixraNixException = (IxraNixException) e;
                throw new CodedServiceFailure(ixraNixException.errorMessage, ixraNixException.getStackTrace(), null, ixraNixException.errorDetails, ixraNixException.responseCode);
            }
            throw new CodedServiceFailure("Data Access Error", e.getStackTrace(), null, null);
        }
    }

    /**
     * POST variant of the same lookup. It serializes the same request type into the body and
     * parses with parseAllUserTimeSegmentTimeOffDetailsAlt. Both variants return the same
     * result type, so callers can switch between them without changing their result handling.
     */
    @Override
    public final GetAllUserTimeSegmentTimeOffDetailsForDate fetchAllUserTimeSegmentTimeOffDetails(HashMap hashMap) throws CodedServiceFailure {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/BraroTecFlowService1.svc/GetAllUserTimeSegmentTimeOffDetailsForDate");
            serviceRequest.method = "POST";
            AllUserTimeSegmentTimeOffDetailsForDateRequest allUserTimeSegmentTimeOffDetailsForDateRequest = (AllUserTimeSegmentTimeOffDetailsForDateRequest) hashMap.get(AllUserTimeSegmentTimeOffDetailsForDateRequest.REQUEST_KEY);
            // Unlike the GET variant, the whole request bean goes into the body through the
            // handler's dedicated serializer.
            serviceRequest.model = jsonHandler.serializeAllUserTimeSegmentTimeOffDetailsForDateRequest(allUserTimeSegmentTimeOffDetailsForDateRequest);
            Map response = (Map) connection.execute(serviceRequest);
            if (!response.get("responseCode").equals(HttpURLConnection.HTTP_OK)) {
                ErrorResponse errorResponse = jsonErrorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new CodedServiceFailure("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }
            String jsonTeamPunches = (String) response.get("responseText");
            // The Alt parser handles this endpoint's body; the GET endpoint's text goes to the
            // other parser.
            GetAllUserTimeSegmentTimeOffDetailsForDate timeSegmentTimeOffDetailsForDate = jsonHandler.parseAllUserTimeSegmentTimeOffDetailsAlt(jsonTeamPunches);
            return timeSegmentTimeOffDetailsForDate;
        } catch (StackServiceException e) {
            throw new CodedServiceFailure(e.errorMessage, e.getStackTrace(), null, e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new CodedServiceFailure(e.errorMessage, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                IxraNixException ixraNixException = (IxraNixException) e;
                throw new CodedServiceFailure(ixraNixException.errorMessage, ixraNixException.getStackTrace(), null, ixraNixException.errorDetails, ixraNixException.responseCode);
            }
            throw new CodedServiceFailure("Data Access Error", e.getStackTrace(), null, null);
        }
    }

    // Uses the same date as both the start and the end of the requested range.
    public static void addDateHeaders(String date, HashMap headersMap) {
        // TextUtils.isEmpty treats null and "" alike, so either leaves headersMap untouched; with
        // date "D", both X-Start-Date and X-End-Date become "D", replacing any earlier values
        // under those keys.
        if (!TextUtils.isEmpty(date)) {
            headersMap.put("X-Start-Date", date);
            headersMap.put("X-End-Date", date);
        }
    }

    /**
     * Posts the time-series request and returns the list from parseNumberOfBraroTecUsersList
     * unchanged. A missing request is handed to the serializer as null rather than rejected here.
     */
    @Override
    public final List fetchNumberOfBraroTecUsersPunched(HashMap hashMap) throws CodedServiceFailure {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/BraroTecFlowService1.svc/GetNumberOfBraroTecUsersPunchedInTimeSeries");
            serviceRequest.method = "POST";
            NumberOfBraroTecUsersPunchedInTimeSeriesRequest braroTecUsersPunchedInTimeSeriesRequest = (NumberOfBraroTecUsersPunchedInTimeSeriesRequest) hashMap.get(NumberOfBraroTecUsersPunchedInTimeSeriesRequest.REQUEST_KEY);
            // The serializer decides how a null request is encoded, because nothing before this
            // line checks it.
            serviceRequest.model = jsonHandler.serializeNumberOfBraroTecUsersPunchedInTimeSeriesRequest(braroTecUsersPunchedInTimeSeriesRequest);
            Map response = (Map) connection.execute(serviceRequest);
            if (!response.get("responseCode").equals(HttpURLConnection.HTTP_OK)) {
                ErrorResponse errorResponse = jsonErrorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new CodedServiceFailure("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }
            String jsonBraroTecUsers = (String) response.get("responseText");
            // The raw List is passed through without a cast, so any List implementation from the
            // parser is accepted.
            List list = jsonHandler.parseNumberOfBraroTecUsersList(jsonBraroTecUsers);
            return list;
        } catch (StackServiceException e) {
            throw new CodedServiceFailure(e.errorMessage, e.getStackTrace(), null, e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new CodedServiceFailure(e.errorMessage, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                IxraNixException ixraNixException = (IxraNixException) e;
                throw new CodedServiceFailure(ixraNixException.errorMessage, ixraNixException.getStackTrace(), null, ixraNixException.errorDetails, ixraNixException.responseCode);
            }
            throw new CodedServiceFailure("Data Access Error", e.getStackTrace(), null, null);
        }
    }

    /**
     * Reads the same TeamBraroTecOverviewSummaryRequest under the same key as the overview
     * summary, so one map can feed both calls. As with place details, no HTTP method is set.
     */
    @Override
    public final OvertimeUsers fetchOvertimeUsers(HashMap hashMap) throws CodedServiceFailure {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/BraroTecFlowService1.svc/GetOverTimeUsersDetails");
            TeamBraroTecOverviewSummaryRequest teamBraroTecOverviewSummaryRequest = (TeamBraroTecOverviewSummaryRequest) hashMap.get(TeamBraroTecOverviewSummaryRequest.REQUEST_KEY);
            // This is the same guard as the overview summary: a missing request fails before any
            // network call.
            if (teamBraroTecOverviewSummaryRequest == null) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            serviceRequest.model = jsonHandler.jsonMapper.toJson(teamBraroTecOverviewSummaryRequest);
            // The request goes to the overtime endpoint with the same JSON body the overview
            // summary would send.
            Map responseMap = (Map) connection.execute(serviceRequest);
            if (!responseMap.get("responseCode").equals(HttpURLConnection.HTTP_OK)) {
                ErrorResponse errorResponse = jsonErrorHandler.parseErrorResponse((String) responseMap.get("responseText"));
                throw new CodedServiceFailure("Data Access Error", null, null, errorResponse, (Integer) responseMap.get("responseCode"));
            }
            String jsonOvertimeUsers = (String) responseMap.get("responseText");
            // The parser's result is returned as is, so if it returns null the caller receives
            // null rather than a failure.
            OvertimeUsers overtimeUsers = jsonHandler.parseOvertimeUsers(jsonOvertimeUsers);
            return overtimeUsers;
        } catch (StackServiceException e) {
            throw new CodedServiceFailure(e.errorMessage, e.getStackTrace(), null, e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new CodedServiceFailure(e.errorMessage, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                IxraNixException ixraNixException = (IxraNixException) e;
                throw new CodedServiceFailure(ixraNixException.errorMessage, ixraNixException.getStackTrace(), null, ixraNixException.errorDetails, ixraNixException.responseCode);
            }
            throw new CodedServiceFailure("Data Access Error", e.getStackTrace(), null, null);
        }
    }

}
