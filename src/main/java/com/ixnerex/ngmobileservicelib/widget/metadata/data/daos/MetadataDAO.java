/*
 * Fetches timesheet metadata (programs, clients, tasks, activities, billing rates, project filter
 * values, managers, places, tags, the user's timestamp) through the injected IWebServiceConnection
 * and turns each reply into typed objects. Most fetch methods take a request object from the
 * caller's HashMap and build a ServiceRequest in one of two ways: a GET with a query from the
 * static parameter builders, or a JSON body written by jsonHandler.jsonMapper. Each then executes
 * the request, requires responseCode 200 and parses responseText with MetadataJsonHandler. A
 * non-200 reply becomes a TracedServiceException carrying the parsed ErrorResponse, and
 * StackServiceException and StackOnlyServiceException are rewrapped into that same type.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.daos;

import app.network.ServiceRequest;

import android.text.TextUtils;

import app.events.StackServiceException;
import app.events.StackOnlyServiceException;
import app.events.TracedServiceException;

import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.AutoCompletePlaceSearchData;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.AutoCompletePlaceSearchRequest;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.PlaceDetailValues;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.json.MetadataJsonHandler;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.BillableMetadataCombinationRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.MetadataRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.OEFTagRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectDependentTimeEntryOEFRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectDependentTimeEntryOEFTagsRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectManager;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TextSearchParameter1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetActivitiesRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBillingRateDetails1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBillingRateRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBreaksRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetClientsRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetGetFirstBillingRatesRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProgramsRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProjectsByClientRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProjectsByProgramRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetTasksRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.UserCurrentTimestampRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.WBSFilterOptionsMetadataRequest;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements IMetadataDAO. Each public fetch method makes exactly one connection.execute call,
 * either directly or through executeForProjectManagers, and reads no state left by earlier calls,
 * so the methods need no particular call order.
 */
public class MetadataDAO implements IMetadataDAO {

    /**
     * Executes every ServiceRequest. Its result is cast to a Map and read only through the keys
     * responseCode and responseText.
     */
    public final IWebServiceConnection connection;
    /**
     * Supplies the per-type parse methods and also jsonMapper, which serializes request bodies and
     * parses lists by element class.
     */
    public final MetadataJsonHandler jsonHandler;
    /**
     * Turns the responseText of a non-200 reply into the ErrorResponse attached to the thrown
     * TracedServiceException.
     */
    public final UtilJsonErrorHandler errorHandler;

    @Inject
    public MetadataDAO(IWebServiceConnection connection, MetadataJsonHandler jsonHandler, UtilJsonErrorHandler errorHandler) {
        this.connection = connection;
        this.jsonHandler = jsonHandler;
        this.errorHandler = errorHandler;
    }

    /**
     * Builds the place autocomplete query, adding search, latitude and longitude only for values
     * that are neither null nor empty (TextUtils.isEmpty checks both). Unlike the other builders
     * it adds no count. Example: textSearch "cafe", latitude "12.5" and longitude "" give
     * {search=cafe, latitude=12.5}; three empty values give an empty map.
     */
    public static HashMap buildPlaceSearchParams(String textSearch, String latitude, String longitude) {

        HashMap params = new HashMap();

        if (!TextUtils.isEmpty(textSearch)) {
            params.put("search", textSearch);
        }

        if (!TextUtils.isEmpty(latitude)) {
            params.put("latitude", latitude);
        }

        if (!TextUtils.isEmpty(longitude)) {
            params.put("longitude", longitude);
        }
        return params;
    }

    /**
     * Builds the GET shared by the project filter lookups. The WBSFilterOptionsMetadataRequest
     * stored under its companion REQUEST_KEY supplies timesheetUri, to which urlPath is appended,
     * and searchQuery, which buildSearchParams turns into q plus count. Example: urlPath
     * "/projects/cost-centers" gives timesheetUri followed by "/projects/cost-centers". The map
     * must hold that request: a missing entry makes the field reads throw NullPointerException.
     * URISyntaxException raised while building the request is passed to the caller.
     */
    public static ServiceRequest createFilterOptionsRequest(String urlPath, HashMap map) throws URISyntaxException {
        WBSFilterOptionsMetadataRequest filterRequest = (WBSFilterOptionsMetadataRequest) map.get(WBSFilterOptionsMetadataRequest.Companion.getREQUEST_KEY());
        ServiceRequest request = new ServiceRequest();
        request.setBaseUrl(BaseUrlUtil.getBaseUrl());
        request.url = filterRequest.timesheetUri + urlPath;
        // The query comes from searchQuery alone. A caller that needs extra keys, as
        // fetchTagOEFList does, has to replace it after this method returns.
        request.query = ServiceRequest.encodeParams(buildSearchParams(filterRequest.searchQuery));
        request.method = "GET";
        return request;
    }

    /**
     * Builds the query for the text-searchable GET lists, and the order of puts decides which
     * value wins on a key clash. filterOptions is merged after q and project, so it overwrites
     * them; dateRange and count are put afterwards, so they override any filterOptions entry with
     * the same key. Example: queryText "acme", projectUri null, filterOptions {client=c1} and
     * dateRange null give {q=acme, client=c1, count=100}.
     */
    public static HashMap buildTextSearchParams(TextSearchParameter1 textSearchObj, String projectUri, Map filterOptions, String dateRange) {

        HashMap params = new HashMap();

        // A null textSearchObj is allowed and simply leaves q out.
        if (textSearchObj != null && !TextUtils.isEmpty(textSearchObj.queryText)) {
            params.put("q", textSearchObj.queryText);
        }

        if (!TextUtils.isEmpty(projectUri)) {
            params.put("project", projectUri);
        }

        if (filterOptions != null && !filterOptions.isEmpty()) {
            params.putAll(filterOptions);
        }

        if (!TextUtils.isEmpty(dateRange)) {
            params.put("dateRange", dateRange);
        }

        // count is fixed at "100". Any count supplied in filterOptions is overwritten here.
        params.put("count", String.valueOf(100));

        return params;
    }

    /**
     * Minimal query for filter lookups: q only when textSearch is non-empty, and count always
     * "100". Example: null or "" gives {count=100}; "lon" gives {q=lon, count=100}.
     */
    public static HashMap buildSearchParams(String textSearch) {

        HashMap params = new HashMap();

        if (!TextUtils.isEmpty(textSearch)) {
            params.put("q", textSearch);
        }

        params.put("count", String.valueOf(100));

        return params;
    }

    /**
     * Shared execution path for the two manager lookups, fetchProjectEmployeeTypeList and
     * fetchTagOEFList, which differ only in the query on the request. It also rejects an empty
     * responseText with a StackOnlyServiceException and parses straight into ProjectManager
     * objects through jsonMapper.parseList instead of a dedicated handler method. It does not
     * rewrap exceptions; its callers convert the Stack exceptions.
     */
    public final List executeForProjectManagers(ServiceRequest request) throws StackServiceException, StackOnlyServiceException, TracedServiceException {
        final Map response = (Map) connection.execute(request);

        // equals(200) compares against a boxed Integer, so the connection must report responseCode
        // as an Integer. Every other value takes the error branch, including other 2xx codes and a
        // code stored as a different numeric type.
        if (!response.get("responseCode").equals(200)) {
            String rawError = (String) response.get("responseText");
            ErrorResponse errorResponse = errorHandler.parseErrorResponse(rawError);
            // The status code is passed along with the parsed ErrorResponse; the stack-trace and
            // message arguments are null.
            throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
        }
        String responseText = (String) response.get("responseText");
        // A 200 reply with a null or empty body counts as a JSON error instead of being parsed.
        if (TextUtils.isEmpty(responseText)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonHandler.jsonMapper.parseList(ProjectManager.class, responseText);
    }

    /**
     * Sends a GET to the timesheet's /programs resource, using the TimesheetProgramsRequest stored
     * under MetadataRequest.REQUEST_KEY, and parses the reply with parsePrograms. A missing entry
     * under that key fails with NullPointerException, and an entry of another type fails with
     * ClassCastException. Neither is caught by the handlers below, so both propagate unchanged.
     */
    @Override
    public final List fetchActivityList(HashMap searchParametersObj) throws TracedServiceException {
        try {

            TimesheetProgramsRequest timesheetProgramsRequest = (TimesheetProgramsRequest) searchParametersObj.get(MetadataRequest.REQUEST_KEY);

            ServiceRequest request = new ServiceRequest();
            request.setBaseUrl(BaseUrlUtil.getBaseUrl());
            request.url = timesheetProgramsRequest.timesheetUri + "/programs";
            // dateRange is passed as null, so the query can hold only q, project, filterOptions
            // entries and count.
            request.query = ServiceRequest.encodeParams(buildTextSearchParams(timesheetProgramsRequest.textSearch,
                    timesheetProgramsRequest.projectUri, timesheetProgramsRequest.filterOptions, null));
            request.method = "GET";
            final Map response = (Map) connection.execute(request);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            // responseText goes to the parser as is. Unlike the methods that call
            // jsonMapper.parseList directly, this one does not reject a blank body first.
            return jsonHandler.parsePrograms((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            // The rewrapped exception keeps the errorCode, stack trace and errorDetails of the
            // original; the server-message argument is null.
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (URISyntaxException e) {
            // A URISyntaxException keeps neither its message nor its stack trace; only the generic
            // "Data Access Error" code is reported.
            throw new TracedServiceException("Data Access Error", null, null);

        }
    }

    /**
     * Same GET pattern as fetchActivityList, but against /clients with a TimesheetClientsRequest,
     * and parsed with parseClients. It also forwards dateRange, so the query can include dateRange
     * next to q, project, filterOptions and count.
     */
    @Override
    public final List fetchBillingRateList(HashMap searchParametersObj) throws TracedServiceException {
        try {
            TimesheetClientsRequest timesheetClientsRequest = (TimesheetClientsRequest) searchParametersObj.get(MetadataRequest.REQUEST_KEY);

            ServiceRequest request = new ServiceRequest();
            request.setBaseUrl(BaseUrlUtil.getBaseUrl());
            request.url = timesheetClientsRequest.timesheetUri + "/clients";
            request.query = ServiceRequest.encodeParams(buildTextSearchParams(timesheetClientsRequest.textSearch,
                    timesheetClientsRequest.projectUri, timesheetClientsRequest.filterOptions, timesheetClientsRequest.dateRange));
            request.method = "GET";
            final Map response = (Map) connection.execute(request);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseClients((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (URISyntaxException e) {
            throw new TracedServiceException("Data Access Error", null, null);
        }
    }

    /**
     * Sends a BillableMetadataCombinationRequest, stored under its own REQUEST_KEY rather than
     * MetadataRequest's, as a JSON body to the endpoint for allowed billable and billing-rate
     * combinations, and parses the reply as a plain list of strings.
     */
    @Override
    public final List fetchObjectExtensionTagList(HashMap searchParametersObj) throws TracedServiceException {
        try {

            BillableMetadataCombinationRequest request = (BillableMetadataCombinationRequest) searchParametersObj.get(BillableMetadataCombinationRequest.REQUEST_KEY);

            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/TimesheetService1.svc/GetAllowedBillableAndBillingRateCombinationsForTimeAllocation");
            // The null check runs after the path is set and before serialization, so a missing
            // request fails before any network call. It surfaces as a StackOnlyServiceException
            // that the catch below rewraps, not as a NullPointerException.
            if (request == null) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            // Body requests never set method, so the HTTP verb is whatever ServiceRequest uses
            // when none is assigned.
            String body = jsonHandler.jsonMapper.toJson(request);
            serviceRequest.body = body;
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseStringList((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        }
    }

    /**
     * Sends a GET to /projects/tag-oefs/ followed by the request's oefDefinitionUri, with the
     * usual q and count query built from searchQuery, and parses the tag OEF entries with
     * parseTagOEFs.
     */
    @Override
    public final List fetchPlaceDetailList(HashMap filterOptionsParamsObj) throws TracedServiceException {
        try {

            WBSFilterOptionsMetadataRequest filterRequest = (WBSFilterOptionsMetadataRequest) filterOptionsParamsObj.get(WBSFilterOptionsMetadataRequest.Companion.getREQUEST_KEY());

            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.setBaseUrl(BaseUrlUtil.getBaseUrl());
            // Example: an oefDefinitionUri of D gives timesheetUri + "/projects/tag-oefs/" + D.
            // The value is appended exactly as stored.
            serviceRequest.url = filterRequest.timesheetUri + "/projects/tag-oefs/" + filterRequest.oefDefinitionUri;
            serviceRequest.query = ServiceRequest.encodeParams(buildSearchParams(filterRequest.searchQuery));
            serviceRequest.method = "GET";
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseTagOEFs((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (URISyntaxException e) {
            throw new TracedServiceException("Data Access Error", null, null);
        }
    }

    /**
     * Sends the TimesheetTasksRequest as a JSON body to one of two task endpoints and parses task
     * details from the reply. There is no null check here, so a missing request fails with
     * NullPointerException when selectedViewByOption is read.
     */
    @Override
    public final List fetchTagOptionList(HashMap searchParametersObj) throws TracedServiceException {
        try {

            TimesheetTasksRequest timesheetTasksRequest = (TimesheetTasksRequest) searchParametersObj.get(MetadataRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();

            String selectedViewByOption = timesheetTasksRequest.selectedViewByOption;
            // The literal is the receiver of equals, so a null selectedViewByOption falls through
            // to the else branch. Only the exact view-next-level option picks the level-by-level
            // endpoint; every other value uses the Gen4 task service. Both branches send the same
            // body.
            if ("urn:ixnerex:policy:timesheet:widget-timesheet:task-view-options:view-next-level".equals(selectedViewByOption)) {
                serviceRequest.setPath("mobile-backend/timesheet/task/fetchTaskByLevel");
            } else {
                serviceRequest.setPath("TimesheetFlowService1.svc/GetTasksForGen4Timesheet");
            }

            String body = jsonHandler.jsonMapper.toJson(timesheetTasksRequest);
            serviceRequest.body = body;

            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));

                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseTimeEntryTaskDetails((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        }
    }

    /**
     * Project filter lookup on /projects/employee-types, built by createFilterOptionsRequest and
     * parsed with parseProjectEmployeeTypes.
     */
    @Override
    public final List fetchDependentTimeEntryOEFList(HashMap searchParametersObj) throws TracedServiceException {
        try {

            ServiceRequest serviceRequest = createFilterOptionsRequest("/projects/employee-types", searchParametersObj);
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));

                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseProjectEmployeeTypes((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (URISyntaxException e) {
            throw new TracedServiceException("Data Access Error", null, null);
        }
    }

    /**
     * Sends the TimesheetActivitiesRequest as a JSON body to the paged, text-filtered activities
     * service and parses activity references. A missing request becomes a JSON Error before the
     * network call.
     */
    @Override
    public final List fetchActivityReferenceList(HashMap searchParametersObj) throws TracedServiceException {
        try {

            TimesheetActivitiesRequest timesheetActivitiesRequest = (TimesheetActivitiesRequest) searchParametersObj.get(MetadataRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("TimesheetService1.svc/GetPageOfActivitiesAvailableForTimeAllocationFilteredByTextSearch");
            if (timesheetActivitiesRequest == null) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            String body = jsonHandler.jsonMapper.toJson(timesheetActivitiesRequest);
            serviceRequest.body = body;
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseActivityReferences((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        }
    }

    /**
     * Queries the places autocomplete endpoint with a GET. The query comes from
     * buildPlaceSearchParams, and the optional session token is sent in the X-Session-Token
     * header. The reply is parsed into an AutoCompletePlaceSearchData. This method catches every
     * Exception, so unchecked failures such as a missing AutoCompletePlaceSearchRequest under its
     * key, which fails when sessionToken is read, also reach the caller as a
     * TracedServiceException.
     */
    @Override
    public final AutoCompletePlaceSearchData fetchAutoCompletePlaceSearch(HashMap params) throws TracedServiceException {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            if (params != null) {
                serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
                serviceRequest.setPath("mobile-backend/places/" + "autocomplete");
                AutoCompletePlaceSearchRequest request = (AutoCompletePlaceSearchRequest) params.get(AutoCompletePlaceSearchRequest.REQUEST_KEY);
                HashMap headers = new HashMap();
                // The token header is added only when the token is non-empty. The header map is
                // assigned to the request even when it stays empty.
                if (!TextUtils.isEmpty(request.sessionToken)) {
                    headers.put("X-Session-Token", request.sessionToken);
                }
                serviceRequest.headers = headers;
                serviceRequest.query = ServiceRequest.encodeParams(buildPlaceSearchParams(request.textSearch , request.latitude , request.longitude));
                serviceRequest.method = "GET";
            }
            final Map response = (Map) this.connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = this.errorHandler.parseErrorResponse((String) response.get("responseText"));
                // Unlike the list lookups, this error does not pass the status code; only the
                // parsed ErrorResponse goes in.
                throw new TracedServiceException("Data Access Error", null, null, errorResponse);
            }

            return this.jsonHandler.parseAutoCompletePlaceSearch((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            // Only IxraNixException keeps its error code, server message and details. Any
            // other exception is reduced to "Data Access Error" with its stack trace.
            if (e instanceof IxraNixException) {
                IxraNixException exception = (IxraNixException) e;
                throw new TracedServiceException(exception.errorCode, exception.getStackTrace(), exception.serverErrorMessage, exception.errorDetails);
            } else {
                StackTraceElement[] traceElements = e.getStackTrace();
                throw new TracedServiceException("Data Access Error", traceElements, null);
            }
        }
    }

    /**
     * Project filter lookup on /projects/service-centers, parsed with parseProjectServiceCenters.
     */
    @Override
    public final List fetchBreakTypeList(HashMap filterOptionsParamsObj) throws TracedServiceException {
        try {

            ServiceRequest serviceRequest = createFilterOptionsRequest("/projects/service-centers", filterOptionsParamsObj);
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));

                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseProjectServiceCenters((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (URISyntaxException e) {
            throw new TracedServiceException("Data Access Error", null, null);
        }
    }

    /**
     * Sends a ProjectDependentTimeEntryOEFRequest, stored under its companion REQUEST_KEY, as a
     * JSON body to the bulk service for project-dependent extension fields, and parses the
     * project-dependent time entry OEFs.
     */
    @Override
    public final List fetchBillingRateReferenceList(HashMap searchParametersObj) throws TracedServiceException {
        try {

            ProjectDependentTimeEntryOEFRequest request = (ProjectDependentTimeEntryOEFRequest) searchParametersObj.get(ProjectDependentTimeEntryOEFRequest.Companion.getREQUEST_KEY());
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/TimesheetService1.svc/BulkGetTimesheetProjectDependentObjectExtensionFields");
            if (request == null) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            String body = jsonHandler.jsonMapper.toJson(request);
            serviceRequest.body = body;
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseProjectDependentTimeEntryOEFs((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        }
    }

    /**
     * Sends the TimesheetProjectsByClientRequest as a JSON body to the project-or-task detail
     * endpoint and parses a list of TimeAllocationAvailableProjectDetails1 directly through
     * jsonMapper.
     */
    @Override
    public final List fetchObjectExtensionDefinitionList(HashMap searchParametersObj) throws TracedServiceException {
        try {

            TimesheetProjectsByClientRequest timesheetProjectsByClientRequest = (TimesheetProjectsByClientRequest) searchParametersObj.get(MetadataRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("timesheet/task/projectortaskdetail");
            if (timesheetProjectsByClientRequest == null) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            String body = jsonHandler.jsonMapper.toJson(timesheetProjectsByClientRequest);
            serviceRequest.body = body;
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            String responseText = (String) response.get("responseText");
            // A null or empty body on a 200 reply is rejected as a JSON error, so a blank response
            // is never parsed.
            if (TextUtils.isEmpty(responseText)) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            return jsonHandler.jsonMapper.parseList(TimeAllocationAvailableProjectDetails1.class, responseText);

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        }
    }

    /**
     * Project filter lookup on /projects/cost-centers, parsed with parseProjectCostCenters.
     */
    @Override
    public final List fetchTimeEntryTaskList(HashMap filterOptionsParamsObj) throws TracedServiceException {
        try {

            ServiceRequest serviceRequest = createFilterOptionsRequest("/projects/cost-centers", filterOptionsParamsObj);
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));

                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseProjectCostCenters((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (URISyntaxException e) {
            throw new TracedServiceException("Data Access Error", null, null);
        }
    }

    /**
     * Sends the TimesheetBillingRateRequest as a JSON body to the paged, text-filtered billing
     * rate service and parses billing rate references. A missing request fails before the network
     * call.
     */
    @Override
    public final List fetchClientList(HashMap searchParametersObj) throws TracedServiceException {
        try {

            TimesheetBillingRateRequest timesheetBillingRateRequest = (TimesheetBillingRateRequest) searchParametersObj.get(MetadataRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("TimesheetService1.svc/GetPageOfBillingRatesAvailableForTimeAllocationFilteredByTextSearch");
            if (timesheetBillingRateRequest == null) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            String body = jsonHandler.jsonMapper.toJson(timesheetBillingRateRequest);
            serviceRequest.body = body;
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseBillingRateReferences((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        }
    }


    /**
     * Same steps as fetchObjectExtensionDefinitionList, but for the by-program endpoint: a
     * TimesheetProjectsByProgramRequest body, the same rejection of a blank response and the same
     * TimeAllocationAvailableProjectDetails1 list parse.
     */
    @Override
    public final List fetchProgramList(HashMap searchParametersObj) throws TracedServiceException {
        try {

            TimesheetProjectsByProgramRequest timesheetProjectsByProgramRequest = (TimesheetProjectsByProgramRequest) searchParametersObj.get(MetadataRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("timesheet/task/projectortaskdetailbyprogram");
            if (timesheetProjectsByProgramRequest == null) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            String body = jsonHandler.jsonMapper.toJson(timesheetProjectsByProgramRequest);
            serviceRequest.body = body;
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            String responseText = (String) response.get("responseText");
            if (TextUtils.isEmpty(responseText)) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            return jsonHandler.jsonMapper.parseList(TimeAllocationAvailableProjectDetails1.class, responseText);

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        }
    }

    /**
     * Sends a TimesheetGetFirstBillingRatesRequest, stored under its own REQUEST_KEY, as a JSON
     * body to the first-billing-rates service and returns a single TimesheetBillingRateDetails1
     * rather than a list.
     */
    @Override
    public final TimesheetBillingRateDetails1 fetchTimesheetBillingRateDetails(HashMap searchParametersObj) throws TracedServiceException {
        try {

            TimesheetGetFirstBillingRatesRequest request = (TimesheetGetFirstBillingRatesRequest) searchParametersObj.get(TimesheetGetFirstBillingRatesRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/TimesheetFlowService1.svc/GetFirstBillingRatesForTimesheet");
            if (request == null) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            String body = jsonHandler.jsonMapper.toJson(request);
            serviceRequest.body = body;
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseTimesheetBillingRateDetails((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        }
    }

    /**
     * Project filter lookup on /projects/departments, parsed with parseProjectDepartments.
     */
    @Override
    public final List fetchProjectCostCenterList(HashMap filterOptionsParamsObj) throws TracedServiceException {
        try {

            ServiceRequest serviceRequest = createFilterOptionsRequest("/projects/departments", filterOptionsParamsObj);
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));

                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseProjectDepartments((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (URISyntaxException e) {
            throw new TracedServiceException("Data Access Error", null, null);
        }
    }

    /**
     * Takes no parameters. It sends a plain GET for the time entry widget field definitions and
     * parses them as object extension definition references. It calls neither setBaseUrl nor
     * encodeParams, and it has no URISyntaxException branch.
     */
    @Override
    public final List fetchProjectDepartmentList() throws TracedServiceException {
        try {
            ServiceRequest request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            request.method = "GET";
            request.setPath("mobile-backend/timesheet/widget/time/entry/fields");

            final Map response = (Map) connection.execute(request);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseObjectExtensionDefinitionReferences((String) response.get("responseText"));
        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        }
    }

    /**
     * Requests the details of one place from the places placeDetails endpoint. It sends no query:
     * the session token and the place id travel only in the X-Session-Token and X-Place-Identifier
     * headers, each added only when non-empty. Errors are handled as in
     * fetchAutoCompletePlaceSearch, including the catch-all Exception branch below.
     */
    @Override
    public final PlaceDetailValues fetchPlaceDetailValues(HashMap params) throws TracedServiceException {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            if (params != null) {
                serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
                serviceRequest.setPath("mobile-backend/places/" + "placeDetails");
                AutoCompletePlaceSearchRequest request = (AutoCompletePlaceSearchRequest) params.get(AutoCompletePlaceSearchRequest.REQUEST_KEY);
                HashMap headers = new HashMap();
                if (!TextUtils.isEmpty(request.sessionToken)) {
                    headers.put("X-Session-Token", request.sessionToken);
                }
                if (!TextUtils.isEmpty(request.placeId)) {
                    headers.put("X-Place-Identifier", request.placeId);
                }
                serviceRequest.headers = headers;
                serviceRequest.method = "GET";
            }
            final Map response = (Map) this.connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = this.errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse);
            }

            return this.jsonHandler.parsePlaceDetailValues((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                IxraNixException exception = (IxraNixException) e;
                throw new TracedServiceException(exception.errorCode, exception.getStackTrace(), exception.serverErrorMessage, exception.errorDetails);
            } else {
                StackTraceElement[] traceElements = e.getStackTrace();
                throw new TracedServiceException("Data Access Error", traceElements, null);
            }
        }
    }

    /**
     * Project filter lookup on /projects/locations, parsed with parseProjectLocations.
     */
    @Override
    public final List fetchProjectDivisionList(HashMap filterOptionsParamsObj) throws TracedServiceException {
        try {

            ServiceRequest serviceRequest = createFilterOptionsRequest("/projects/locations", filterOptionsParamsObj);
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));

                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseProjectLocations((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (URISyntaxException e) {
            throw new TracedServiceException("Data Access Error", null, null);
        }
    }

    /**
     * Sends a UserCurrentTimestampRequest, stored under its companion REQUEST_KEY, as a JSON body
     * to the internationalization service and parses the user's current timestamp into a
     * DateTimeDetails1.
     */
    @Override
    public final DateTimeDetails1 fetchDateTimeDetails(HashMap searchParamsObj) throws TracedServiceException {
        try {

            UserCurrentTimestampRequest request = (UserCurrentTimestampRequest) searchParamsObj.get(UserCurrentTimestampRequest.Companion.getREQUEST_KEY());
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/InternationalizationService1.svc/GetCurrentTimestampForUser");
            if (request == null) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            String body = jsonHandler.jsonMapper.toJson(request);
            serviceRequest.body = body;

            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseDateTimeDetails((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        }
    }

    /**
     * Manager lookup on /projects/managers with the default q and count query. The status check,
     * the blank-body check and the ProjectManager parsing all happen in executeForProjectManagers.
     */
    @Override
    public final List fetchProjectEmployeeTypeList(HashMap filterOptionsParamsObj) throws TracedServiceException {
        try {
            ServiceRequest serviceRequest = createFilterOptionsRequest("/projects/managers", filterOptionsParamsObj);
            // executeForProjectManagers throws the Stack exceptions unwrapped, and the catch below
            // converts them like every other method does.
            return executeForProjectManagers(serviceRequest);

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (URISyntaxException e) {
            throw new TracedServiceException("Data Access Error", null, null);
        }
    }

    /**
     * Sends an OEFTagRequest, stored under its own REQUEST_KEY, as a JSON body to the paged object
     * extension tag search and parses the tag references.
     */
    @Override
    public final List fetchProjectLocationList(HashMap searchParametersObj) throws TracedServiceException {
        try {

            OEFTagRequest request = (OEFTagRequest) searchParametersObj.get(OEFTagRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/ObjectExtensionTagService1.svc/GetPageOfObjectExtensionTagsFilteredBySearch");
            if (request == null) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            String body = jsonHandler.jsonMapper.toJson(request);
            serviceRequest.body = body;
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseObjectExtensionTagReferences((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        }
    }

    /**
     * Sends the TimesheetBreaksRequest as a JSON body to the paged break type service and parses
     * break type references.
     */
    @Override
    public final List fetchProjectServiceCenterList(HashMap searchParametersObj) throws TracedServiceException {
        try {

            TimesheetBreaksRequest timesheetBreaksRequest = (TimesheetBreaksRequest) searchParametersObj.get(MetadataRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("TimesheetService1.svc/GetPageOfBreakTypesAvailableForTimeAllocationFilteredByTextSearch");
            if (timesheetBreaksRequest == null) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            String body = jsonHandler.jsonMapper.toJson(timesheetBreaksRequest);
            serviceRequest.body = body;
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseBreakTypeReferences((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        }
    }

    /**
     * Same /projects/managers lookup as fetchProjectEmployeeTypeList, but asking for co-managers:
     * the query set by createFilterOptionsRequest is replaced by a new one that adds
     * include=comanagers.
     */
    @Override
    public final List fetchTagOEFList(HashMap filterOptionsParamsObj) throws TracedServiceException {
        try {

            ServiceRequest serviceRequest = createFilterOptionsRequest("/projects/managers", filterOptionsParamsObj);
            WBSFilterOptionsMetadataRequest filterRequest = (WBSFilterOptionsMetadataRequest) filterOptionsParamsObj.get(WBSFilterOptionsMetadataRequest.Companion.getREQUEST_KEY());
            // The WBSFilterOptionsMetadataRequest is read from the map again to rebuild the query.
            // Example: searchQuery "smi" gives {q=smi, count=100, include=comanagers}, and an
            // empty searchQuery gives {count=100, include=comanagers}.
            HashMap queryMap = buildSearchParams(filterRequest.searchQuery);
            queryMap.put("include", "comanagers");

            // This has to come after createFilterOptionsRequest, which already set a query without
            // include. Assigning here overwrites that query rather than merging with it.
            serviceRequest.query = ServiceRequest.encodeParams(queryMap);
            return executeForProjectManagers(serviceRequest);

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (URISyntaxException e) {
            throw new TracedServiceException("Data Access Error", null, null);
        }
    }

    /**
     * Project filter lookup on /projects/divisions, parsed with parseProjectDivisions.
     */
    @Override
    public final List fetchProjectDivisionListPlaceholder(HashMap filterOptionsParamsObj) throws TracedServiceException {
        try {

            ServiceRequest serviceRequest = createFilterOptionsRequest("/projects/divisions", filterOptionsParamsObj);
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));

                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseProjectDivisions((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (URISyntaxException e) {
            throw new TracedServiceException("Data Access Error", null, null);
        }
    }

    /**
     * Sends a ProjectDependentTimeEntryOEFTagsRequest, stored under its companion REQUEST_KEY, as
     * a JSON body to the paged service for project-dependent extension tags and parses the tag
     * options.
     */
    @Override
    public final List fetchDependentTimeEntryOEFTagOptionList(HashMap searchParametersObj) throws TracedServiceException {
        try {

            ProjectDependentTimeEntryOEFTagsRequest request = (ProjectDependentTimeEntryOEFTagsRequest) searchParametersObj.get(ProjectDependentTimeEntryOEFTagsRequest.Companion.getREQUEST_KEY());
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/TimesheetService1.svc/GetPageOfProjectDependentTimeEntryObjectExtensionTags");
            if (request == null) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            // Serialization happens only after the null check above, so toJson never receives a
            // null request here.
            String body = jsonHandler.jsonMapper.toJson(request);
            serviceRequest.body = body;
            final Map response = (Map) connection.execute(serviceRequest);

            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) response.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (Integer) response.get("responseCode"));
            }

            return jsonHandler.parseProjectDependentTimeEntryOEFTagOptions((String) response.get("responseText"));

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new TracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        }
    }
}
