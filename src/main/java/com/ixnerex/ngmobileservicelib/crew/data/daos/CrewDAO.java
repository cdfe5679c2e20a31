/*
 * Sends crew requests to a mobile backend and turns the replies into result objects. Each public
 * method takes a HashMap holding one request object under that request type's REQUEST_KEY. It
 * builds a ServiceRequest with the base URL, a path under mobile-backend/crew, the HTTP method,
 * headers, and a query or JSON body, then sends it through the injected connection. A reply with
 * responseCode 200 has its responseText parsed by CrewJsonHandler. Any other code has that text
 * parsed into an ErrorResponse and a CodedServiceException with the status is thrown.
 * putUserAndDateHeaders is the shared step that adds the optional user and as-of-date headers on
 * top of the timezone headers.
 */
package com.ixnerex.ngmobileservicelib.crew.data.daos;

import app.network.ServiceRequest;
import app.network.TimezoneHeaders;

import android.text.TextUtils;

import app.events.StackServiceException;
import app.events.CodedServiceException;
import app.events.StackOnlyServiceException;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.crew.data.json.CrewJsonHandler;
import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CopyTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewDetails;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewDetailsRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewGetTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOperationResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOptionsRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOptionsResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassSubmitResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewRemoveUserRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GalraLiaScriptCalculationStatusResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GalraLiaSummaryRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserDetails;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserListRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GetTimesheetScriptCalculationStatusRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SubmitTimesheetsRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUserRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUsersDetails;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;

import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * The three fields are final and set once by the constructor, and each call builds its own
 * ServiceRequest and response map, so nothing in this class carries over from one call to the
 * next.
 */
public class CrewDAO implements ICrewDAO {
    /**
     * Sends a ServiceRequest and returns the reply as an Object. Every method casts it to a Map
     * with responseCode and responseText entries.
     */
    public final IWebServiceConnection connection;
    /**
     * Serializes requests either through its own toJson methods or through its jsonMapperHelper,
     * and parses responseText into the result types the methods return.
     */
    public final CrewJsonHandler jsonHandler;
    /**
     * Used only when the response code is not 200, to turn the server's error text into the
     * ErrorResponse attached to the thrown exception.
     */
    public final UtilJsonErrorHandler errorHandler;

    /**
     * All three collaborators are supplied by the injector and none is checked for null here, so a
     * missing one only fails at its first use inside a method's try block.
     */
    @Inject
    public CrewDAO(IWebServiceConnection connection, CrewJsonHandler jsonHandler, UtilJsonErrorHandler errorHandler) {
        this.connection = connection;
        this.jsonHandler = jsonHandler;
        this.errorHandler = errorHandler;
    }

    /**
     * Adds X-User-Uri and X-Param-AsOf-Date only when the value is neither null nor empty, since
     * TextUtils.isEmpty covers both cases. Callers can therefore pass null for whichever one an
     * endpoint does not need. The map is raw and must accept put calls, and a value already stored
     * under the same key is overwritten.
     */
    public static void putUserAndDateHeaders(Map headerParams, String userUri, String date) {
        if (!TextUtils.isEmpty(userUri)) {
            headerParams.put("X-User-Uri", userUri);
        }
        if (!TextUtils.isEmpty(date)) {
            headerParams.put("X-Param-AsOf-Date", date);
        }
    }

    /**
     * Posts the status request stored under GetTimesheetScriptCalculationStatusRequest.REQUEST_KEY
     * and parses the reply into a GalraLiaScriptCalculationStatusResult. Only the timezone headers
     * are sent, with no user or date header, and the body comes from the handler's dedicated
     * toJsonScriptCalculationStatus.
     */
    @Override
    public final GalraLiaScriptCalculationStatusResult getTimesheetScriptCalculationStatus(HashMap map) throws CodedServiceException {
        try {
            GetTimesheetScriptCalculationStatusRequest timesheetScriptCalculationStatusRequest = (GetTimesheetScriptCalculationStatusRequest) map.get(GetTimesheetScriptCalculationStatusRequest.REQUEST_KEY);
            ServiceRequest getTimesheetScriptCalculationStatusServiceRequest = new ServiceRequest();
            getTimesheetScriptCalculationStatusServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            getTimesheetScriptCalculationStatusServiceRequest.setPath("mobile-backend/crew/timesheet/status");
            getTimesheetScriptCalculationStatusServiceRequest.method = "POST";
            getTimesheetScriptCalculationStatusServiceRequest.params = TimezoneHeaders.addTimezoneHeader(null);
            getTimesheetScriptCalculationStatusServiceRequest.body = jsonHandler.toJsonScriptCalculationStatus(timesheetScriptCalculationStatusRequest);
            // execute is declared to return an Object. The cast assumes a Map whose responseCode
            // is an Integer and whose responseText is a String, as the lines below read them.
            final Map responseMap = (Map) connection.execute(getTimesheetScriptCalculationStatusServiceRequest);

            // equals(200) compares with a boxed Integer, so the code must be stored as an Integer
            // for a success to be recognized. A missing responseCode makes this line throw
            // NullPointerException, which the generic catch below turns into a plain Data Access
            // Error.
            if (!responseMap.get("responseCode").equals(200)) {
                // On failure the body is still read as text, so the server's error payload reaches
                // the caller inside the ErrorResponse, while status carries the HTTP code, for
                // example 404.
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseMap.get("responseText"));
                int status = (Integer) responseMap.get("responseCode");
                throw new CodedServiceException("Data Access Error", null, null, errorResponse, status);
            }
            // On success the same responseText key holds the payload, which the handler parses
            // into the result object.
            return jsonHandler.parseScriptCalculationStatus((String) responseMap.get("responseText"));
        } catch (StackServiceException | StackOnlyServiceException e) {
            // These two exception types keep their errorCode and errorDetails but are rethrown
            // through the four-argument constructor, which takes no HTTP status.
            throw new CodedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            // A IxraNixException keeps its code, details and response code. Anything else
            // collapses to a plain "Data Access Error" that keeps only the stack trace.
            if (e instanceof IxraNixException)
                throw new CodedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            else {
                throw new CodedServiceException("Data Access Error", e.getStackTrace(), null, null);
            }
        }
    }

    /**
     * Posts punches for several users at once. Unlike the other methods, it can build its own
     * X-Timezone header from the request instead of using the default timezone headers. It may add
     * a date header but never a user header.
     */
    @Override
    public final CrewMassAddPunchResult massAddPunch(HashMap map) throws CodedServiceException {
        try {
            CrewMassAddPunchRequest massAddPunchRequest = (CrewMassAddPunchRequest) map.get(CrewMassAddPunchRequest.REQUEST_KEY);
            ServiceRequest massAddPunchServiceRequest = new ServiceRequest();
            massAddPunchServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            massAddPunchServiceRequest.setPath("mobile-backend/crew/mass/addpunches");
            massAddPunchServiceRequest.method = "POST";

            Map params = new HashMap<>();
            // The custom header needs both a non-empty timezone id and at least one punch;
            // otherwise the else branch uses the default timezone headers. Only the first punch is
            // read, so all punches in one request are sent with the single offset that applies at
            // that punch's time.
            if (!TextUtils.isEmpty(massAddPunchRequest.timezoneHeader) && (massAddPunchRequest.timePunches != null && !massAddPunchRequest.timePunches.isEmpty())) {
                // Header holds the zone id and its UTC offset at the first punch's time
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // A null braroTec or punchTime on the first punch throws NullPointerException
                // here. That exception is not one of the service types, so it ends as a plain Data
                // Access Error.
                int year = massAddPunchRequest.timePunches.get(0).braroTec.punchTime.year;
                int month = massAddPunchRequest.timePunches.get(0).braroTec.punchTime.month;
                int date = massAddPunchRequest.timePunches.get(0).braroTec.punchTime.day;
                int hour = massAddPunchRequest.timePunches.get(0).braroTec.punchTime.hour;
                int minutes = massAddPunchRequest.timePunches.get(0).braroTec.punchTime.minute;
                int seconds = massAddPunchRequest.timePunches.get(0).braroTec.punchTime.second;
                // punchTime.month counts from 1 while Calendar months count from 0, so a month of
                // 3 becomes Calendar value 2, which is March. The fields are set on a UTC
                // calendar, so the punch's wall-clock values are read as a UTC instant.
                calendar.set(year, month - 1, date, hour, minutes, seconds);

                // TimeZone.getTimeZone returns GMT for an id it does not recognize, so a
                // misspelled id produces a header naming GMT instead of raising an error.
                TimeZone calendarTimeZone = TimeZone.getTimeZone(massAddPunchRequest.timezoneHeader);
                // The instant decides which offset applies. A zone with daylight saving gives one
                // offset for a winter punch and another for a summer punch, which is why the punch
                // time is used rather than the current time.
                long timestamp = calendar.getTimeInMillis();
                String utcOffsetFormat = "ZZZZZ";
                // The anonymous SimpleDateFormat subclass sets its time zone before format runs,
                // so the offset is rendered for the requested zone instead of the device default.
                // The header value is the zone id, a semicolon and a space, then the offset text
                // for pattern ZZZZZ.
                String timezoneHeader = calendarTimeZone.getID() + "; " + new SimpleDateFormat(utcOffsetFormat, Locale.getDefault()) {{
                    setTimeZone(calendarTimeZone);
                }}.format(timestamp);
                // In this branch params starts as a new empty map, so X-Timezone is the only
                // timezone header sent and nothing from TimezoneHeaders is added.
                params.put("X-Timezone", timezoneHeader);
            } else {
                params = TimezoneHeaders.addTimezoneHeader(null);
            }

            // putUserAndDateHeaders repeats this emptiness check. With a null user only
            // X-Param-AsOf-Date can be added, and it goes into whichever params map the branch
            // above produced.
            if (!TextUtils.isEmpty(massAddPunchRequest.date)) {
                putUserAndDateHeaders(params, null, massAddPunchRequest.date);
            }
            massAddPunchServiceRequest.params = params;
            // The whole request object goes through the generic mapper rather than a dedicated
            // handler method, unlike the status, summary, copy and add calls.
            massAddPunchServiceRequest.body = jsonHandler.jsonMapperHelper.toJson(massAddPunchRequest);
            final Map responseMap = (Map) connection.execute(massAddPunchServiceRequest);

            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseMap.get("responseText"));
                int status = (Integer) responseMap.get("responseCode");
                throw new CodedServiceException("Data Access Error", null, null, errorResponse, status);
            }
            return jsonHandler.parseCrewMassAddPunchResult((String) responseMap.get("responseText"));
        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new CodedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            // Order of the catch clauses matters: the two service exception types are matched
            // first, so only other exceptions reach this instanceof test.
            if (e instanceof IxraNixException)
                throw new CodedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            else {
                throw new CodedServiceException("Data Access Error", e.getStackTrace(), null, null);
            }
        }
    }

    /**
     * A GET on mobile-backend/crew with no body or query. The user and the as-of date travel only
     * as headers, and the reply is parsed into a list of users with their timesheets.
     */
    @Override
    public final List getTimesheetSummaries(HashMap map) throws CodedServiceException {
        try {
            // If the map lacks the key, the request is null and reading its userUri below throws
            // NullPointerException, which is reported as a plain Data Access Error.
            CrewUserListRequest crewUserListRequest = (CrewUserListRequest) map.get(CrewUserListRequest.REQUEST_KEY);
            ServiceRequest userTimesheetsServiceRequest = new ServiceRequest();
            userTimesheetsServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            userTimesheetsServiceRequest.setPath("mobile-backend/crew");
            userTimesheetsServiceRequest.method = "GET";
            Map headerParams = TimezoneHeaders.addTimezoneHeader(null);
            putUserAndDateHeaders(headerParams, crewUserListRequest.userUri, crewUserListRequest.date);
            userTimesheetsServiceRequest.params = headerParams;
            final Map responseMap = (Map) connection.execute(userTimesheetsServiceRequest);

            // Same response rule as the other calls: anything but an Integer 200 becomes a
            // CodedServiceException with the parsed ErrorResponse and the status.
            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseMap.get("responseText"));
                int status = (Integer) responseMap.get("responseCode");
                throw new CodedServiceException("Data Access Error", null, null, errorResponse, status);
            }

            String questionsListResponse = (String) responseMap.get("responseText");
            return jsonHandler.parseUsersAndTimesheets(questionsListResponse);
        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new CodedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException)
                throw new CodedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            else {
                throw new CodedServiceException("Data Access Error", e.getStackTrace(), null, null);
            }
        }
    }

    /**
     * Posts the submit request as JSON with the timezone headers and an optional date header. null
     * is passed for the user, so X-User-Uri is never sent from here.
     */
    @Override
    public final CrewMassSubmitResult massSubmit(HashMap map) throws CodedServiceException {
        try {
            SubmitTimesheetsRequest submitTimesheetsRequest = (SubmitTimesheetsRequest) map.get(SubmitTimesheetsRequest.REQUEST_KEY);
            ServiceRequest submitTimesheetsServiceRequest = new ServiceRequest();
            submitTimesheetsServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            submitTimesheetsServiceRequest.setPath("mobile-backend/crew/mass/submit");
            submitTimesheetsServiceRequest.method = "POST";
            Map headerParams = TimezoneHeaders.addTimezoneHeader(null);
            putUserAndDateHeaders(headerParams, null, submitTimesheetsRequest.date);
            submitTimesheetsServiceRequest.params = headerParams;
            // The body is produced by the generic mapper from the whole request object, like
            // massAddPunch and the two time-entry calls.
            submitTimesheetsServiceRequest.body = jsonHandler.jsonMapperHelper.toJson(submitTimesheetsRequest);
            final Map responseMap = (Map) connection.execute(submitTimesheetsServiceRequest);

            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseMap.get("responseText"));
                int status = (Integer) responseMap.get("responseCode");
                throw new CodedServiceException("Data Access Error", null, null, errorResponse, status);
            }
            return jsonHandler.parseCrewMassSubmitResult((String) responseMap.get("responseText"));
        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new CodedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException)
                throw new CodedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            else {
                throw new CodedServiceException("Data Access Error", e.getStackTrace(), null, null);
            }
        }
    }

    /**
     * Of the GET calls here, this is the only one that sends both the user and date headers and a
     * query string. getQueryMap supplies the query parameters and ServiceRequest.encodeParams
     * encodes them.
     */
    @Override
    public final CrewDetails getCrewDetails(HashMap map) throws CodedServiceException {
        try {
            CrewDetailsRequest crewDetailsRequest = (CrewDetailsRequest) map.get(CrewDetailsRequest.REQUEST_KEY);
            ServiceRequest getCrewDetailsRequest = new ServiceRequest();
            getCrewDetailsRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            getCrewDetailsRequest.setPath("mobile-backend/crew/details");
            getCrewDetailsRequest.method = "GET";
            Map headerParams = TimezoneHeaders.addTimezoneHeader(null);
            putUserAndDateHeaders(headerParams, crewDetailsRequest.userUri, crewDetailsRequest.date);
            getCrewDetailsRequest.params = headerParams;
            // Both the headers and the query come from the same CrewDetailsRequest, so a null
            // request fails at the header step before the query is built.
            getCrewDetailsRequest.query = ServiceRequest.encodeParams(crewDetailsRequest.getQueryMap());
            final Map responseMap = (Map) connection.execute(getCrewDetailsRequest);

            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseMap.get("responseText"));
                int status = (Integer) responseMap.get("responseCode");
                throw new CodedServiceException("Data Access Error", null, null, errorResponse, status);
            }

            String crewDetailsListResponse = (String) responseMap.get("responseText");
            return jsonHandler.parseCrewDetails(crewDetailsListResponse);
        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new CodedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException)
                throw new CodedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            else {
                throw new CodedServiceException("Data Access Error", e.getStackTrace(), null, null);
            }
        }
    }

    /**
     * Posts to crew/time/entries and maps the reply directly through the generic mapper into a
     * list of CrewUserDetails. getCrewUsers sends the same request shape and differs only in
     * posting to crew/time/punches.
     */
    @Override
    public final List getCrewUsersAndTimesheets(HashMap map) throws CodedServiceException {
        try {
            CrewGetTimeEntriesRequest crewGetTimeEntriesRequest = (CrewGetTimeEntriesRequest) map.get(CrewGetTimeEntriesRequest.REQUEST_KEY);
            ServiceRequest getCrewUserDetailsRequest = new ServiceRequest();
            getCrewUserDetailsRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            getCrewUserDetailsRequest.setPath("mobile-backend/crew/time/entries");
            getCrewUserDetailsRequest.method = "POST";
            // A header map is obtained for each call, then the user and date from the request are
            // added when present.
            Map headerParams = TimezoneHeaders.addTimezoneHeader(null);
            putUserAndDateHeaders(headerParams, crewGetTimeEntriesRequest.userUri, crewGetTimeEntriesRequest.date);
            getCrewUserDetailsRequest.params = headerParams;
            getCrewUserDetailsRequest.body = jsonHandler.jsonMapperHelper.toJson(crewGetTimeEntriesRequest);
            final Map responseMap = (Map) connection.execute(getCrewUserDetailsRequest);

            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseMap.get("responseText"));
                int status = (Integer) responseMap.get("responseCode");
                throw new CodedServiceException("Data Access Error", null, null, errorResponse, status);
            }

            String crewUserDetailsResponse = (String) responseMap.get("responseText");
            // After a 200, a null or empty body still counts as a failure. A
            // StackOnlyServiceException with the code JSON Error is thrown here and is converted
            // by the first catch below into a CodedServiceException.
            if (!TextUtils.isEmpty(crewUserDetailsResponse)) {
                // The answer is an array of users; the handlers take it only as an ArrayList.
                List<CrewUserDetails> timeEntriesUserDetails = jsonHandler.jsonMapperHelper.fromJsonList(CrewUserDetails.class, crewUserDetailsResponse);
                return timeEntriesUserDetails;
            } else {
                throw new StackOnlyServiceException("JSON Error", null);
            }
        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new CodedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException)
                throw new CodedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            else {
                throw new CodedServiceException("Data Access Error", e.getStackTrace(), null, null);
            }
        }
    }

    /**
     * Posts the GalraLiaSummaryRequest stored under its key to crew/timesheet/summary with only
     * the timezone headers, and returns the list parseTimesheetSummaries builds from the reply.
     */
    @Override
    public final List getMineTecEntries(HashMap map) throws CodedServiceException {
        try {
            GalraLiaSummaryRequest galraLiaSummaryRequest = (GalraLiaSummaryRequest) map.get(GalraLiaSummaryRequest.REQUEST_KEY);
            ServiceRequest getTimesheetSummaryRequest = new ServiceRequest();
            getTimesheetSummaryRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            getTimesheetSummaryRequest.setPath("mobile-backend/crew/timesheet/summary");
            getTimesheetSummaryRequest.method = "POST";
            getTimesheetSummaryRequest.params = TimezoneHeaders.addTimezoneHeader(null);
            // The body comes from a dedicated handler method rather than the generic mapper, so
            // that method controls which fields are sent.
            getTimesheetSummaryRequest.body = jsonHandler.toJsonTimesheetSummary(galraLiaSummaryRequest);
            final Map responseMap = (Map) connection.execute(getTimesheetSummaryRequest);

            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseMap.get("responseText"));
                int status = (Integer) responseMap.get("responseCode");
                throw new CodedServiceException("Data Access Error", null, null, errorResponse, status);
            }
            return jsonHandler.parseTimesheetSummaries((String) responseMap.get("responseText"));
        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new CodedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException)
                throw new CodedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            else {
                throw new CodedServiceException("Data Access Error", e.getStackTrace(), null, null);
            }
        }
    }

    /**
     * Posts the CopyTimeEntriesRequest stored under its key to crew/mass/copy with only the
     * timezone headers. The body comes from toJsonCopyTimeEntries and the result from
     * parseCrewMassOperationResult.
     */
    @Override
    public final CrewMassOperationResult massOperation(HashMap map) throws CodedServiceException {
        try {
            CopyTimeEntriesRequest copyTimeEntriesRequest = (CopyTimeEntriesRequest) map.get(CopyTimeEntriesRequest.REQUEST_KEY);
            ServiceRequest copyTimeEntriesServiceRequest = new ServiceRequest();
            copyTimeEntriesServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            copyTimeEntriesServiceRequest.setPath("mobile-backend/crew/mass/copy");
            copyTimeEntriesServiceRequest.method = "POST";
            copyTimeEntriesServiceRequest.params = TimezoneHeaders.addTimezoneHeader(null);
            copyTimeEntriesServiceRequest.body = jsonHandler.toJsonCopyTimeEntries(copyTimeEntriesRequest);
            final Map responseMap = (Map) connection.execute(copyTimeEntriesServiceRequest);

            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseMap.get("responseText"));
                int status = (Integer) responseMap.get("responseCode");
                throw new CodedServiceException("Data Access Error", null, null, errorResponse, status);
            }
            return jsonHandler.parseCrewMassOperationResult((String) responseMap.get("responseText"));
        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new CodedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException)
                throw new CodedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            else {
                throw new CodedServiceException("Data Access Error", e.getStackTrace(), null, null);
            }
        }
    }

    /**
     * Posts an AddTimeEntriesRequest to crew/mass/add. Only the user header can be added, because
     * the date argument is null and X-Param-AsOf-Date is never sent from here.
     */
    @Override
    public final CrewMassAddResult massAdd(HashMap map) throws CodedServiceException {
        try {
            AddTimeEntriesRequest addTimeEntriesRequest = (AddTimeEntriesRequest) map.get(AddTimeEntriesRequest.REQUEST_KEY);
            ServiceRequest massAddServiceRequest = new ServiceRequest();
            massAddServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            massAddServiceRequest.setPath("mobile-backend/crew/mass/add");
            massAddServiceRequest.method = "POST";
            Map headerParams = TimezoneHeaders.addTimezoneHeader(null);
            putUserAndDateHeaders(headerParams, addTimeEntriesRequest.userUri, null);
            massAddServiceRequest.params = headerParams;
            // Serialization goes through toJsonAddTimeEntries, not the generic mapper used by the
            // mass punch and submit calls.
            massAddServiceRequest.body = jsonHandler.toJsonAddTimeEntries(addTimeEntriesRequest);
            final Map responseMap = (Map) connection.execute(massAddServiceRequest);

            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseMap.get("responseText"));
                int status = (Integer) responseMap.get("responseCode");
                throw new CodedServiceException("Data Access Error", null, null, errorResponse, status);
            }

            return jsonHandler.parseCrewMassAddResult((String) responseMap.get("responseText"));
        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new CodedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException)
                throw new CodedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            else {
                throw new CodedServiceException("Data Access Error", e.getStackTrace(), null, null);
            }
        }
    }

    /**
     * Sends the CrewRemoveUserRequest stored under its key to crew/mgmt/user. No method, headers
     * or query are set, so ServiceRequest's defaults apply. Nothing is returned: a 200 is the only
     * sign of success, and the reply body is not read.
     */
    @Override
    public final void addTimeEntries(HashMap map) throws CodedServiceException {
        try {
            CrewRemoveUserRequest crewRemoveUserRequest = (CrewRemoveUserRequest) map.get(CrewRemoveUserRequest.REQUEST_KEY);
            ServiceRequest saveUserTimePunchesServiceRequest = new ServiceRequest();
            saveUserTimePunchesServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            saveUserTimePunchesServiceRequest.setPath("mobile-backend/crew/mgmt/user");
            // The body comes from toJsonRemoveUser. A missing map entry passes null to that
            // handler method.
            saveUserTimePunchesServiceRequest.body = jsonHandler.toJsonRemoveUser(crewRemoveUserRequest);
            final Map responseMap = (Map) connection.execute(saveUserTimePunchesServiceRequest);

            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseMap.get("responseText"));
                int status = (Integer) responseMap.get("responseCode");
                throw new CodedServiceException("Data Access Error", null, null, errorResponse, status);
            }
        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new CodedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException)
                throw new CodedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            else {
                throw new CodedServiceException("Data Access Error", e.getStackTrace(), null, null);
            }
        }
    }

    /**
     * Sends a SupervisedUsersDetails body to crew/mgmt/list, the path that
     * getSupervisedUsersDetails reads with an explicit GET. Here the method and headers are left
     * at ServiceRequest's defaults, and the reply body is ignored on success.
     */
    @Override
    public final void removeCrewUsers(HashMap map) throws CodedServiceException {
        try {
            SupervisedUsersDetails supervisedUsersDetails = (SupervisedUsersDetails) map.get(SupervisedUsersDetails.REQUEST_KEY);
            ServiceRequest removeCrewUserServiceRequest = new ServiceRequest();
            removeCrewUserServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            removeCrewUserServiceRequest.setPath("mobile-backend/crew/mgmt/list");
            removeCrewUserServiceRequest.body = jsonHandler.toJsonSupervisedUsersDetails(supervisedUsersDetails);
            final Map responseMap = (Map) connection.execute(removeCrewUserServiceRequest);

            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseMap.get("responseText"));
                int status = (Integer) responseMap.get("responseCode");
                throw new CodedServiceException("Data Access Error", null, null, errorResponse, status);
            }
        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new CodedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException)
                throw new CodedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            else {
                throw new CodedServiceException("Data Access Error", e.getStackTrace(), null, null);
            }
        }
    }

    /**
     * A GET on crew/mass/option with the timezone headers and an optional date header. null is
     * passed for the user, and the reply is parsed into the supported mass options.
     */
    @Override
    public final CrewMassOptionsResult getMassOptions(HashMap map) throws CodedServiceException {
        try {
            CrewMassOptionsRequest crewMassOptionsRequest = (CrewMassOptionsRequest) map.get(CrewMassOptionsRequest.REQUEST_KEY);
            ServiceRequest getMassOptionsServiceRequest = new ServiceRequest();
            getMassOptionsServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            getMassOptionsServiceRequest.setPath("mobile-backend/crew/mass/option");
            getMassOptionsServiceRequest.method = "GET";
            Map params = TimezoneHeaders.addTimezoneHeader(null);
            putUserAndDateHeaders(params, null, crewMassOptionsRequest.date);
            getMassOptionsServiceRequest.params = params;
            final Map responseMap = (Map) connection.execute(getMassOptionsServiceRequest);

            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseMap.get("responseText"));
                int status = (Integer) responseMap.get("responseCode");
                throw new CodedServiceException("Data Access Error", null, null, errorResponse, status);
            }
            String supportedOpionsBean = (String) responseMap.get("responseText");
            return jsonHandler.parseCrewMassOptionsResult(supportedOpionsBean);
        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new CodedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                throw new CodedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            } else {
                throw new CodedServiceException("Data Access Error", e.getStackTrace(), null, null);
            }
        }
    }

    /**
     * Builds a GET that carries only a query string, with no timezone, user or date headers. Its
     * catch list is narrower than the other methods' lists: with no catch-all, unchecked
     * exceptions such as a NullPointerException leave this method without being wrapped.
     */
    @Override
    public final SupervisedUsersDetails getSupervisedUsersDetails(final HashMap map) throws CodedServiceException {
        try {
            SupervisedUserRequest supervisedUserRequest = (SupervisedUserRequest) map.get(SupervisedUserRequest.REQUEST_KEY);
            ServiceRequest getSupervisedUsersDetailsRequest = new ServiceRequest();
            getSupervisedUsersDetailsRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            getSupervisedUsersDetailsRequest.setPath("mobile-backend/crew/mgmt/list");
            getSupervisedUsersDetailsRequest.method = "GET";
            // A map without the key leaves supervisedUserRequest null, and getQueryMap then throws
            // a NullPointerException that reaches the caller as is.
            getSupervisedUsersDetailsRequest.query = ServiceRequest.encodeParams(supervisedUserRequest.getQueryMap());
            final Map responseMap = (Map) connection.execute(getSupervisedUsersDetailsRequest);

            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseMap.get("responseText"));
                int status = (Integer) responseMap.get("responseCode");
                throw new CodedServiceException("Data Access Error", null, null, errorResponse, status);
            }

            String getSupervisedUsersDetails = (String) responseMap.get("responseText");
            // The reply is parsed into the same SupervisedUsersDetails type that removeCrewUsers
            // sends back to this path.
            return jsonHandler.parseSupervisedUsersDetails(getSupervisedUsersDetails);
        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new CodedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (URISyntaxException uriException) {
            // A URISyntaxException raised in the try becomes a Data Access Error that carries
            // neither the stack trace nor any error details.
            throw new CodedServiceException("Data Access Error", null, null);
        }
    }

    /**
     * Same flow as getCrewUsersAndTimesheets but posting to crew/time/punches. The request comes
     * from the same CrewGetTimeEntriesRequest key, and a 200 with an empty body likewise ends as
     * JSON Error.
     */
    @Override
    public final List getCrewUsers(HashMap map) throws CodedServiceException {
        try {
            CrewGetTimeEntriesRequest crewGetTimeEntriesRequest = (CrewGetTimeEntriesRequest) map.get(CrewGetTimeEntriesRequest.REQUEST_KEY);
            ServiceRequest getCrewUserRequest = new ServiceRequest();
            getCrewUserRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            getCrewUserRequest.setPath("mobile-backend/crew/time/punches");
            getCrewUserRequest.method = "POST";
            Map headerParams = TimezoneHeaders.addTimezoneHeader(null);
            putUserAndDateHeaders(headerParams, crewGetTimeEntriesRequest.userUri, crewGetTimeEntriesRequest.date);
            getCrewUserRequest.params = headerParams;
            // The request object is serialized whole by the generic mapper, while its userUri and
            // date are also sent as headers.
            getCrewUserRequest.body = jsonHandler.jsonMapperHelper.toJson(crewGetTimeEntriesRequest);
            final Map responseMap = (Map) connection.execute(getCrewUserRequest);

            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseMap.get("responseText"));
                int status = (Integer) responseMap.get("responseCode");
                throw new CodedServiceException("Data Access Error", null, null, errorResponse, status);
            }

            String crewUserDetailsResponse = (String) responseMap.get("responseText");
            // The body must be a JSON array of users, since fromJsonList maps each element to
            // CrewUserDetails. An empty string skips parsing and is treated as a failure below.
            if (!TextUtils.isEmpty(crewUserDetailsResponse)) {
                List<CrewUserDetails> timeEntriesUserDetails = jsonHandler.jsonMapperHelper.fromJsonList(CrewUserDetails.class, crewUserDetailsResponse);
                return timeEntriesUserDetails;
            } else {
                throw new StackOnlyServiceException("JSON Error", null);
            }

        } catch (StackServiceException | StackOnlyServiceException e) {
            throw new CodedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException)
                throw new CodedServiceException(((IxraNixException) e).errorCode, e.getStackTrace(), null, ((IxraNixException) e).errorDetails, ((IxraNixException) e).responseCode);
            else {
                throw new CodedServiceException("Data Access Error", e.getStackTrace(), null, null);
            }
        }
    }
}
