/*
 * Moves one weekly timesheet between the timesheet web service, the local database providers and
 * app-wide session flags. The network methods build a ServiceRequest whose body comes from a JSON
 * handler, run it on webServiceConnection and read responseCode, responseText and header entries
 * from the returned map; a 200 reply is parsed, and anything else becomes a TimesheetException or,
 * for a background refresh, a null result. applyCapabilities turns a mapper's capabilities into
 * static flags on ServiceUtils and SessionManager.edition, and later steps such as
 * readStoredTimesheet, saveTimeEntries and addPunchValues branch on those flags, so capabilities
 * must be applied before those steps run. The save methods flatten a TimesheetData into
 * ContentValues rows for the providers, mostly keyed by the timesheet URI and a pending flag, and
 * refreshTimesheet ties fetching, comparing, saving and broadcasting together.
 */
package com.ixranix.timesheet.data.daos;

import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.events.StackServiceFailure;
import app.network.ServiceRequest;
import app.network.SessionManager;
import app.timesheet.mapper.Load3TimesheetMapper;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.timeoff.data.json.TimeoffJsonHandler;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownUdfRequestData;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.BuildInfo;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.json.TimesheetJsonHandler;
import com.ixranix.timesheet.data.providers.ActivitySummaryProvider;
import com.ixranix.timesheet.data.providers.BillingRateSummaryProvider;
import com.ixranix.timesheet.data.providers.PayrollSummaryProvider;
import com.ixranix.timesheet.data.providers.ProjectSummaryProvider;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.timesheet.data.providers.WeeklySummaryProvider;
import com.ixranix.timesheet.data.tos.ApprovalHistory;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.Load3Mapper;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetActivityData;
import com.ixranix.timesheet.data.tos.TimesheetByBillingRateData;
import com.ixranix.timesheet.data.tos.TimesheetByPayrollData;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Named;

import com.ixranix.exceptions.TimesheetException;

/**
 * Keeps no timesheet state in its fields; methods work on the objects passed in, the injected
 * connection and the providers. Several methods read or write static flags on ServiceUtils,
 * SessionManager and IxraNixApp, so their results depend on which timesheet had its capabilities
 * applied most recently.
 */
public class WeeklySummaryDAO {


    /**
     * Static monitor shared by all instances; fetchLoad3Mapper parses a response and
     * saveTimesheetData serializes a TimesheetData inside it, so those two blocks never overlap
     * even across DAO instances. A zero-length array serves only as an object to lock on.
     */
    public static final Object[] lock = new Object[0];
    /**
     * Only isSameMapper reads it: when it is present and its build type is above 1, the cached
     * mapper, the server mapper and the comparison result are written to LogHandler.
     */
    public final BuildInfo buildInfo;
    /** Provider for timesheet projects data access */
    public final ProjectSummaryProvider projectSummaryProvider;

    /** Provider for timesheet activities data access */
    public final ActivitySummaryProvider activitySummaryProvider;

    /** Provider for timesheet payroll data access */
    public final PayrollSummaryProvider payrollSummaryProvider;

    /** Provider for timesheet billing rate data access */
    public final BillingRateSummaryProvider billingRateSummaryProvider;

    /**
     * Backing store for the stored timesheet row, its serialized Load3Mapper, day summaries, time
     * entries and entry-level custom fields; most read, save and delete methods here go through
     * it.
     */
    public final WeeklySummaryProvider weeklySummaryProvider;

    /** Concrete Implementation of Service Connector */
    @Named("WebServiceConnection")
    public Connection webServiceConnection;

    /**
     * Provider for timesheet Data access
     */
    public final TimesheetsProvider timesheetsProvider;

    /**
     * Receives every collaborator by injection, the connection being the one bound under the name
     * WebServiceConnection. Only fields are assigned, so no network or database work happens at
     * construction.
     */
    @Inject
    public WeeklySummaryDAO(@Named("WebServiceConnection") Connection webServiceConnection,
                            BuildInfo buildInfo,
                            TimesheetsProvider timesheetsProvider,
                            WeeklySummaryProvider weeklySummaryProvider,
                            ProjectSummaryProvider projectSummaryProvider,
                            PayrollSummaryProvider payrollSummaryProvider,
                            BillingRateSummaryProvider billingRateSummaryProvider,
                            ActivitySummaryProvider activitySummaryProvider) {
    	super();
        this.webServiceConnection=webServiceConnection;
        this.buildInfo = buildInfo;
        this.timesheetsProvider=timesheetsProvider;
        this.weeklySummaryProvider=weeklySummaryProvider;
        this.projectSummaryProvider=projectSummaryProvider;
        this.payrollSummaryProvider=payrollSummaryProvider;
        this.billingRateSummaryProvider=billingRateSummaryProvider;
        this.activitySummaryProvider=activitySummaryProvider;
    }

    /**
     * Asks the weekly summary provider whether a timesheet with this URI is stored locally; no
     * network call is made. A StackServiceFailure is rethrown as TimesheetException with the
     * failure's error code and stack trace, so callers deal with a single exception type.
     */
    public final boolean isTimesheetExists(String timesheetUri) throws TimesheetException {
        boolean timesheetExists;
        try {
            timesheetExists = weeklySummaryProvider.existsTimesheet(timesheetUri);
        }catch(StackServiceFailure f) {
		throw new TimesheetException(f.getErrorCode(), f
			.getStackTrace(), null);
        }

        return timesheetExists;
    }

    /**
     * Posts the timesheet to the Load3 endpoint and parses the reply into a Load3Mapper stamped
     * with the response Date header and the X-Timesheet-Modified-Since header. With
     * ignoreException true, a non-200 reply or a StackServiceException or
     * StackOnlyServiceException makes the method return null instead of throwing; refreshTimesheet
     * relies on that, while loadTimesheet passes false. A Date header that cannot be parsed throws
     * in either mode.
     */
    public final Load3Mapper fetchLoad3Mapper(boolean ignoreException, TimesheetData timesheetData) throws TimesheetException{
        Load3Mapper timesheetSummary=null;
        try {
            // Relative path only; the base URL is set separately from BaseUrlUtil.
            String urlPath = "mobile/TimesheetFlowService1.svc/Load3";
            Log.i("Debug", "server request for " + timesheetData.getTimesheetURI());
            Log.i("Debug", "Url " + urlPath);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath(urlPath);
            TimesheetJsonHandler jsonHandler = new TimesheetJsonHandler();
            // The request body produced by buildWeeklySummaryRequest is carried in the request's
            // host field.
            serviceRequest.host = jsonHandler.buildWeeklySummaryRequest(timesheetData);
            // The code below reads responseCode, responseText and optional header entries such as
            // date and X-Timesheet-Modified-Since from this map.
            Map<String, Object> responseMap = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            // HTTP_OK autoboxes to an Integer 200, so this matches only when the map's code is an
            // Integer equal to 200; a code stored as another numeric type takes the error path.
            if (responseMap.get("responseCode").equals(HttpURLConnection.HTTP_OK)) {
                // Parsing and stamping run under the shared lock so they cannot interleave with
                // saveTimesheetData serializing a TimesheetData.
                synchronized (lock) {
                    timesheetSummary = jsonHandler.parseTimesheetSummary((String) responseMap.get("responseText"));
                    // Without a date entry the mapper keeps whatever time stamp the parser gave
                    // it.
                    if(responseMap.get("date")!=null) {
                        // Pattern for HTTP Date headers: day name, day, month name, year, time and
                        // zone. Locale.US lets the English day and month names parse on devices
                        // with another default locale, and the UTC zone keeps the formatter
                        // independent of the device's zone.
                        SimpleDateFormat formatter = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US);
                        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // Milliseconds since the epoch; a header that does not match the pattern
                        // raises ParseException, which is handled below whatever ignoreException
                        // says.
                        long dateInMillis = formatter.parse(responseMap.get("date").toString()).getTime();
                        timesheetSummary.setTimeStamp(dateInMillis);
                    }
                    // Only a String value is copied; a missing header or a value of another type
                    // leaves timesheetModifiedSince as the parser set it.
                    if(responseMap.containsKey("X-Timesheet-Modified-Since") &&
                            responseMap.get("X-Timesheet-Modified-Since") instanceof String){
                        timesheetSummary.timesheetModifiedSince = (String) responseMap.get("X-Timesheet-Modified-Since");
                    }
                }

            } else {
                // In ignore mode a non-200 reply falls through, and the method returns null
                // because timesheetSummary was never assigned.
                if (!ignoreException) {
                    ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) responseMap
                            .get("responseText"));
                    throw new TimesheetException("Data Access Error", null, null, errorResponse);
                }
            }
        } catch (StackServiceException e) {
            // Service-layer failures are swallowed in ignore mode as well, giving a null result.
            if(!ignoreException) {
                throw new TimesheetException(e.getErrorCode(), e.getStackTrace(), null, e.getErrorDetails());
            }
        } catch (StackOnlyServiceException onlyException){
            if(!ignoreException) {
                throw new TimesheetException(onlyException.getErrorCode(), onlyException.getStackTrace(), null, onlyException.getErrorDetails());
            }
        }catch (ParseException e) {
			// Not guarded by ignoreException, so a malformed Date header fails even a background
			// refresh.
			throw new TimesheetException("Data Access Error", e.getStackTrace(),
					"Error while parsing response header 'Date'");
        }
        // Null when a failure was ignored; otherwise the parsed and stamped mapper.
        return timesheetSummary;

    }

    /**
     * Compares only the approval details of two mappers by serializing each to JSON and comparing
     * the trees, so property order and object identity do not matter. A mapper with no data object
     * or no approval details contributes null, which serializes to JSON null; two such mappers
     * compare equal, while null against real details compares unequal. Unlike isSameMapper, the
     * approval history takes part in this comparison.
     */
    public static boolean approvalDetailsEqual(Load3Mapper cachedLoad3Mapper, Load3Mapper serverLoad3Mapper) throws IOException{
        Load3Mapper.ApprovalDetails serverLoad3MapperApprovalDetails = (serverLoad3Mapper.getD() !=null && serverLoad3Mapper.getD().getApprovalDetails()!=null)
                ?serverLoad3Mapper.getD().getApprovalDetails(): null;
        Load3Mapper.ApprovalDetails cachedLoad3MapperApprovalDetails = (cachedLoad3Mapper.getD() !=null && cachedLoad3Mapper.getD().getApprovalDetails()!=null)
                ?cachedLoad3Mapper.getD().getApprovalDetails(): null;
        ObjectMapper mapper = new ObjectMapper();

        // Round-tripping through a string yields a JsonNode tree whose equals compares structure
        // and values regardless of key order, e.g. {a:1,b:2} equals {b:2,a:1}.
        String cachedMapper = mapper.writeValueAsString(cachedLoad3MapperApprovalDetails);
        JsonNode cachedMapperJson = mapper.readTree(cachedMapper);

        String serverMapper = mapper.writeValueAsString(serverLoad3MapperApprovalDetails);
        JsonNode serverMapperJson = mapper.readTree(serverMapper);
        return serverMapperJson.equals(cachedMapperJson);

    }

    /**
     * Decides whether two mappers carry the same content by comparing their JSON trees with each
     * one's approval history temporarily set to null, then putting both histories back. The
     * caller's objects are mutated during the call. When the two match, the server mapper's
     * approval details are copied into timesheetData through
     * Load3TimesheetMapper.mapApprovalHistory, so a change that only touches history still reaches
     * the in-memory timesheet. Time stamps and other fields are compared as they are, so callers
     * that want to ignore them blank them first.
     */
    public final boolean isSameMapper(Load3Mapper load3Mapper1, Load3Mapper load3Mapper2,TimesheetData timesheetData) throws IOException {
        List<Load3Mapper.History> oldHistory=null;
        List<Load3Mapper.History> newHistory = null;

        // Approval history is left out of the comparison and restored afterwards
        Load3Mapper.ApprovalDetails oldApprovalDetails = (load3Mapper1.getD()!=null)?load3Mapper1.getD().getApprovalDetails(): null;
        // Keep the history so it can be restored; a mapper without data or approval details is
        // compared whole.
        if(oldApprovalDetails != null) {
            oldHistory = oldApprovalDetails.getHistory();
            oldApprovalDetails.setHistory(null);
        }

        Load3Mapper.ApprovalDetails newApprovalDetails =  (load3Mapper2.getD()!=null)? load3Mapper2.getD().getApprovalDetails(): null;
        if(newApprovalDetails !=null) {
            newHistory = newApprovalDetails.getHistory();
            newApprovalDetails.setHistory(null);
        }

        // Both mappers are serialized in full after the histories are blanked, so every other
        // property, time stamp included, takes part in the comparison.
        ObjectMapper mapper = new ObjectMapper();
        String load3Mapper1Mapper = mapper.writeValueAsString(load3Mapper1);
        JsonNode cachedLoad3Mapper = mapper.readTree(load3Mapper1Mapper);


        String serverMapper = mapper.writeValueAsString(load3Mapper2);
        JsonNode serverLoad3Mapper = mapper.readTree(serverMapper);

            // Diagnostic logging of both full mappers, gated on the build type being above 1.
            if(buildInfo != null && buildInfo.getBuildType() > 1){
                LogHandler.getInstance().writeLog("INFO", "WeeklySummaryDAO","Cached Mapper : " + mapper.writeValueAsString(load3Mapper1));
                LogHandler.getInstance().writeLog("INFO", "WeeklySummaryDAO","Server Mapper : " + mapper.writeValueAsString(load3Mapper2));
            }
        // Tree equality: the same keys and values at every level, with key order ignored.
        boolean isSame = serverLoad3Mapper.equals(cachedLoad3Mapper);
            if(buildInfo != null && buildInfo.getBuildType() > 1) {
                LogHandler.getInstance().writeLog("INFO", "WeeklySummaryDAO", "Is Same for uri " + timesheetData.getTimesheetURI() + " " + isSame);
            }
        // Restore each history before returning so the caller's mappers end up as they were passed
        // in.
        if(oldApprovalDetails !=null){
            oldApprovalDetails.setHistory(oldHistory);
        }
        if(newApprovalDetails != null){
            newApprovalDetails.setHistory(newHistory);
        }
        // History is pushed to the timesheet only on a match; on a mismatch timesheetData is left
        // untouched here.
        if(isSame) {
            Load3Mapper.ApprovalDetails serverApprovalDetails = load3Mapper2.getD().getApprovalDetails();
            if (serverApprovalDetails != null) {
                Load3TimesheetMapper.mapApprovalHistory(serverApprovalDetails, timesheetData);
            }
        }
        return isSame;
    }

    /**
     * Background check for server changes. Fetches a fresh mapper with failures ignored; if one
     * comes back, the cached mapper (or the passed load3Mapper when nothing is cached) is compared
     * with it while time stamps and modified-since values are blanked on both, and those values
     * are restored afterwards. A content change saves the fresh mapper, broadcasts it, clears the
     * pending state and re-saves timesheetData; a change confined to approval history only
     * broadcasts the timesheet. Any exception is printed and swallowed, so callers get no failure
     * signal.
     */
    public final void refreshTimesheet(TimesheetData timesheetData, Load3Mapper load3Mapper, boolean pending, boolean isRefresh) {
        try {
			
            // Passing true means a network or server error yields null and the refresh does
            // nothing.
            Load3Mapper loadLoad3Mapper = fetchLoad3Mapper(true, timesheetData);
            if(loadLoad3Mapper != null){
                // Reading the cache also runs applyCapabilities on the cached copy; the fresh
                // copy's capabilities are applied next, so its flags are the ones left in place.
                Load3Mapper loadPreviousLoad3Mapper = readCachedLoad3Mapper(timesheetData, pending,isRefresh);
                if(loadPreviousLoad3Mapper != null){
                    // The stored copy takes precedence; the argument serves only as the comparison
                    // base when nothing is cached.
                    load3Mapper = loadPreviousLoad3Mapper;
                }
                applyCapabilities(loadLoad3Mapper);
                long oldTimeStamp= load3Mapper.getTimeStamp();
                long newTimeStamp = loadLoad3Mapper.getTimeStamp();
                String oldTimesheetModifiedSince = load3Mapper.timesheetModifiedSince;
                String newTimesheetModifiedSince = loadLoad3Mapper.timesheetModifiedSince;

                // Blank the values that differ on every fetch so they cannot make isSameMapper
                // report a change; two identical payloads fetched a second apart would otherwise
                // differ in timeStamp alone.
                load3Mapper.setTimeStamp(0l);
                loadLoad3Mapper.setTimeStamp(0l);
                load3Mapper.timesheetModifiedSince="";
                loadLoad3Mapper.timesheetModifiedSince = "";

                boolean isSame = isSameMapper(load3Mapper, loadLoad3Mapper, timesheetData);
                // Put the real values back before saving or broadcasting, so the saved mapper
                // keeps the server's time stamp and modified-since value.
                load3Mapper.setTimeStamp(oldTimeStamp);
                loadLoad3Mapper.setTimeStamp(newTimeStamp);
                load3Mapper.timesheetModifiedSince = oldTimesheetModifiedSince;
                loadLoad3Mapper.timesheetModifiedSince =  newTimesheetModifiedSince;
                if(!isSame){
                    // The fresh mapper replaces the stored one; isRefresh is passed in the
                    // position saveLoad3Mapper names suppressException.
                    saveLoad3Mapper(loadLoad3Mapper, pending, isRefresh);
                    Log.i("Debug", "update available");
                    // Receivers in this app's package get the fresh mapper as the Load3Mapper
                    // extra; setPackage limits delivery to this app.
                    Intent intent = new Intent("com.ixnerex.intent.action.TIMESHEETSUMMARY_UPDATED_DATA_AVAILABLE");
                    intent.putExtra("Load3Mapper", loadLoad3Mapper);
                    intent.setPackage(IxraNixApp.getContext().getPackageName());
                    IxraNixApp.getContext().sendBroadcast(intent);
                    timesheetData.setPendingState(null);
                    saveTimesheetData(timesheetData, pending, false, isRefresh);
                }
                else if(!approvalDetailsEqual(load3Mapper, loadLoad3Mapper)){
                    // Reached only when everything except approval history matched but the
                    // approval details did not, which means only the history changed. Nothing is
                    // saved; receivers get timesheetData, whose history isSameMapper has already
                    // updated from the server copy.
                    Intent intent = new Intent("com.ixnerex.intent.action.TIMESHEET_APPROVAL_HISTORY_UPDATED");
                    intent.putExtra("TimesheetData", timesheetData);
                    intent.setPackage(IxraNixApp.getContext().getPackageName());
                    IxraNixApp.getContext().sendBroadcast(intent);
                }
            }
			
        }
        catch (Exception e) {
            // Swallowing here also covers failures from saving and from the JSON comparison.
            e.printStackTrace();
        }

    }

    /**
     * Submits the timesheet and returns the server's updated summary. In-out timesheets that the
     * user cannot edit go to Submit8 with the body from getTimesheetSubmit5RequestJson; every
     * other timesheet goes to Submit7 with the regular save body. On success the reply is parsed,
     * stamped with responseTime and the modified-since header, and the widget priority map is
     * persisted for readStoredTimesheet. Every failure surfaces as TimesheetException.
     */
    public final Load3Mapper submitTimesheet(TimesheetData timesheetData) throws TimesheetException {
        Load3Mapper load3Mapper=null;

        try {
            String urlPath = "";
            // The same condition is tested again below to pick the request body; both checks must
            // stay identical so that path and body match.
            if (timesheetData.getTimesheetFormatUri().equals(
                    "urn:ixnerex:policy:timesheet:timesheet-format:in-out-timesheet")
                    && !timesheetData.isCanEditTimesheet()) {

                urlPath = "mobile/TimesheetFlowService1.svc/Submit8";
            } else {
                urlPath = "mobile/TimesheetFlowService1.svc/Submit7";
            }

            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath(urlPath);

            TimesheetJsonHandler jsonHandler = new TimesheetJsonHandler();
            if (timesheetData.getTimesheetFormatUri().equals(
                    "urn:ixnerex:policy:timesheet:timesheet-format:in-out-timesheet")
                    && !timesheetData.isCanEditTimesheet()) {

                serviceRequest.host = jsonHandler
                        .getTimesheetSubmit5RequestJson(timesheetData);
            } else {

                serviceRequest.host = jsonHandler.buildTimesheetSaveRequest(
                        false, timesheetData);
            }

            Map<String, Object> responseMap = (Map<String, Object>) webServiceConnection
                    .execute(serviceRequest);

            if (responseMap.get("responseCode").equals(
                    HttpURLConnection.HTTP_OK)) {
                load3Mapper = jsonHandler
                        .parseTimesheetSummary((String) responseMap.get("responseText"));
                // responseTime must be a Long when present; zero counts as absent and leaves the
                // parser's time stamp.
                if(responseMap.containsKey("responseTime") &&((Long) responseMap.get("responseTime"))!=0)
                    load3Mapper.setTimeStamp((Long) responseMap.get("responseTime"));
                if(responseMap.containsKey("X-Timesheet-Modified-Since") &&
                        responseMap.get("X-Timesheet-Modified-Since") instanceof String){
                        load3Mapper.timesheetModifiedSince = (String) responseMap.get("X-Timesheet-Modified-Since");
                    }
                // Both the preferences file and the key are named WidgetPriorityMap;
                // readStoredTimesheet reads the map back from there.
                SharedPreferences sharedWidgetPriorityPreferences = IxraNixApp.getContext().getSharedPreferences("WidgetPriorityMap", Context.MODE_PRIVATE);

                if(timesheetData.getWidgetPriorityMap()!=null) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    // If serialization fails this empty string is stored, which
                    // readStoredTimesheet treats as no saved map.
                    String json = "";
                    try {
                        json = objectMapper.writeValueAsString(timesheetData.getWidgetPriorityMap());
                    } catch (JsonProcessingException e) {
                        e.printStackTrace();
                    }
                    // commit writes synchronously, so the map is persisted before the method
                    // continues.
                    sharedWidgetPriorityPreferences.edit().putString("WidgetPriorityMap", json).commit();
                }

            } else {
                // The body of a non-200 reply is parsed as an error response and attached to the
                // exception.
                ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) responseMap
						.get("responseText"));
                throw new TimesheetException("Data Access Error", null, null, errorResponse);
            }

        } catch (StackServiceException e) {
            // Unlike fetchLoad3Mapper, submit passes the server error message through to the
            // exception.
            throw new TimesheetException(e.getErrorCode(), e.getStackTrace(),e.getServerErrorMessage(), e.getErrorDetails());
        }catch (StackOnlyServiceException onlyException){
            throw new TimesheetException(onlyException.getErrorCode(), onlyException.getStackTrace(),onlyException.getServerErrorMessage(), onlyException.getErrorDetails());
        }catch (Exception e) {
            // For any other exception, an IxraNixException keeps its code, server message and
            // details; everything else becomes a generic Data Access Error.
            if (e instanceof IxraNixException) {

                throw new TimesheetException(((IxraNixException) e).getErrorCode(), e.getStackTrace(), ((IxraNixException) e).getServerErrorMessage(), ((IxraNixException) e).getErrorDetails());
            } else {
                throw new TimesheetException("Data Access Error", e.getStackTrace(), null);
            }

        }

        return load3Mapper;
    }

    /**
     * Sends either an unsubmit to the Unsubmit path of TimesheetApprovalService1 or a reopen to
     * Reopen3, and returns the server's updated summary. Both requests use the body from
     * buildUnsubmitRequest; only the path differs. The reply is parsed as in submitTimesheet, but
     * the mapper gets no time stamp from the response, only the modified-since header.
     */
    public final Load3Mapper unsubmitOrReopenTimesheet(boolean unsubmit, TimesheetData timesheetData) throws TimesheetException {
        Load3Mapper load3Mapper=null;


        try {
            String urlPath = "";
            if(unsubmit){
                urlPath = "TimesheetApprovalService1.svc/Unsubmit";
            }
            else{
                urlPath = "mobile/TimesheetFlowService1.svc/Reopen3";
            }

            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath(urlPath);


            TimesheetJsonHandler jsonHandler = new TimesheetJsonHandler();
            serviceRequest.host = jsonHandler.buildUnsubmitRequest(timesheetData);

            Map<String, Object> responseMap = (Map<String, Object>) webServiceConnection
                    .execute(serviceRequest);

            if (responseMap.get("responseCode").equals(
                    HttpURLConnection.HTTP_OK)) {
                // toString instead of a cast accepts any non-null responseText type; a null one
                // throws a NullPointerException that ends up as a generic Data Access Error.
                load3Mapper = jsonHandler.parseTimesheetSummary(responseMap.get(
                        "responseText").toString());
                if(responseMap.containsKey("X-Timesheet-Modified-Since") &&
                        responseMap.get("X-Timesheet-Modified-Since") instanceof String){
                    load3Mapper.timesheetModifiedSince = (String) responseMap.get("X-Timesheet-Modified-Since");
                }
            } else {
                ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) responseMap
						.get("responseText"));
                throw new TimesheetException("Data Access Error", null, null, errorResponse);
            }

        } catch (StackServiceException e) {
            throw new TimesheetException(e.getErrorCode(),e.getStackTrace(), e.getServerErrorMessage(),e.getErrorDetails());
        }catch (StackOnlyServiceException onlyException){
            throw new TimesheetException(onlyException.getErrorCode(),onlyException.getStackTrace(), onlyException.getServerErrorMessage(),onlyException.getErrorDetails());
        }catch (Exception e) {
            if (e instanceof IxraNixException) {
                throw new TimesheetException(((IxraNixException) e).getErrorCode(), e.getStackTrace(),((IxraNixException) e).getServerErrorMessage(), ((IxraNixException) e).getErrorDetails());
            } else {
                throw new TimesheetException("Data Access Error", e.getStackTrace(), null);
            }
        }

        return load3Mapper;
    }

    /**
     * Loads the serialized Load3Mapper stored for this timesheet, or null if there is none. A
     * non-null result has applyCapabilities run on it, so reading the cache changes the global
     * session flags and edition just as a fresh fetch does.
     */
    public final Load3Mapper readCachedLoad3Mapper(TimesheetData timesheetData, boolean pending,  boolean isRefresh) throws TimesheetException {
        Load3Mapper loadLoad3Mapper;
        try {
            loadLoad3Mapper = weeklySummaryProvider.readLoad3Mapper(timesheetData, pending,isRefresh);
            if(loadLoad3Mapper != null) {
                applyCapabilities(loadLoad3Mapper);
            }
        }catch(StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f
                    .getStackTrace(), null);
        }
        return loadLoad3Mapper;
    }

    /**
     * The stored copy of the timesheet (from the approvals or previous-approvals table when a flag
     * says so), or null when none is stored.
     */
    public final TimesheetData getTimesheetData(TimesheetData timesheetData, boolean isApproval, boolean isPendingApproval) throws TimesheetException {
        try {
            return weeklySummaryProvider.readStoredTimesheet(timesheetData, isApproval, isPendingApproval);
        } catch (StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f.getStackTrace(), null);
        }
    }

    /**
     * Fills timesheetData from the local store and returns nothing; results land on the argument.
     * It loads the stored fields, then the notice when ServiceUtils.isServerDown is set, then the
     * disclaimer and timesheet-level custom fields, and finally the widget priority map saved by
     * submitTimesheet or loadTimesheet.
     */
    public final void readStoredTimesheet(boolean pending, TimesheetData timesheetData) throws TimesheetException {
        try {
            weeklySummaryProvider.loadTimesheetData(pending, timesheetData);
            if (!timesheetData.getTimesheetNoticePolicyUri().isEmpty()) {
                timesheetData.getTimesheetNoticePolicyUri()
                        .equals("urn:ixnerex:policy:timesheet:explicit-notice-acceptance:required");
            }
            // Reads the global flag left by the last applyCapabilities call, which sets it for the
            // gen4 format.
            if (ServiceUtils.isServerDown) {
                if (!timesheetData.getTimesheetNoticePolicyUri().isEmpty()) {
                    timesheetData.getTimesheetNoticePolicyUri()
                            .equals("urn:ixnerex:policy:timesheet:explicit-notice-acceptance:not-required");
                }
                timesheetsProvider.getNotice(pending, timesheetData);
            }
            // The disclaimer and custom fields are loaded for every timesheet, whatever its
            // format.
            timesheetsProvider.getDisclaimer(pending, timesheetData);
            timesheetData.setCustomFieldsTimesheetDataArray(timesheetsProvider.getCustomFields(pending, timesheetData));
            // Restores the widget priority map; when nothing is stored, or only the empty string
            // written after a failed serialization, the map on timesheetData is left unchanged.
            String json = IxraNixApp.getContext().getSharedPreferences("WidgetPriorityMap", Context.MODE_PRIVATE)
                    .getString("WidgetPriorityMap", "");
            if (json == null || json.isEmpty()) {
                return;
            }
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                // Stored keys are strings; the widget priority map is keyed by integers
                TreeMap<?, ?> storedMap = objectMapper.readValue(json, TreeMap.class);
                // Rebuilding with Integer keys also changes ordering: keys "10" and "2" sort as
                // "10","2" as strings but as 2,10 as integers.
                TreeMap<Integer, String> widgetPriorityMap = new TreeMap<>();
                for (Map.Entry<?, ?> entry : storedMap.entrySet()) {
                    // A non-numeric key throws NumberFormatException and a non-string value throws
                    // ClassCastException; both are caught below and leave the previous map in
                    // place.
                    widgetPriorityMap.put(Integer.valueOf((String) entry.getKey()), (String) entry.getValue());
                }
                timesheetData.setWidgetPriorityMap(widgetPriorityMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch(StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f
                    .getStackTrace(), null);
        }
    }

    /**
     * Maps one mapper's capabilities onto static flags: ServiceUtils.isSessionExpired,
     * isUploadPending, isVerbose, isStrictMode, isServerDown and isBackgroundSync, plus
     * SessionManager.edition. Nothing changes when capabilities are null. The timesheet format
     * picks Standard or an in-out edition, and for in-out formats other than gen4 the access and
     * edit flags refine it to InOut, ExtendedInOut or LockedInOut. saveTimeEntries and
     * addPunchValues branch on the resulting edition.
     */
    public static void applyCapabilities(Load3Mapper load3Mapper) {
        // The mapper must have a data object; only the capabilities inside it may be null.
        Load3Mapper.Capabilities capabilities = load3Mapper.getD().getCapabilities();
        if(capabilities != null){
            // With either access granted, only the flag for a granted access is set to true and
            // the other keeps its previous value; activity-only access sets isSessionExpired and
            // leaves isUploadPending as the previous call left it. With neither access granted,
            // both are reset.
            if(capabilities.isHasActivityAccess()||
                    capabilities.isHasProjectAccess()) {
                if(capabilities.isHasActivityAccess())
                    ServiceUtils.isSessionExpired = true;
                if(capabilities.isHasProjectAccess())
                    ServiceUtils.isUploadPending = true;
            }
            else {
                ServiceUtils.isSessionExpired = false;
                ServiceUtils.isUploadPending = false;
            }
            // isVerbose follows billing access.
            if(capabilities.isHasBillingAccess())
                ServiceUtils.isVerbose= true;
            else
                ServiceUtils.isVerbose=false;
            capabilities.isHasBreakAccess();
            // isStrictMode follows client access.
            if(capabilities.isHasClientAccess()) {
                ServiceUtils.isStrictMode=true;
            }
            else
            {
                ServiceUtils.isStrictMode=false;
            }
            // Standard format: edition Standard with isServerDown off, which skips the in-out
            // refinement below.
            if(load3Mapper.getD().getCapabilities().getTimesheetFormat().equals("urn:ixnerex:policy:timesheet:timesheet-format:standard-timesheet")){
                SessionManager.edition = "Standard";
                ServiceUtils.isServerDown = false;
            }else {
                // Any other format starts out as InOut.
                SessionManager.edition = "InOut";
                if (load3Mapper.getD().getCapabilities().getTimesheetFormat() != null
                        && load3Mapper.getD().getCapabilities().getTimesheetFormat()
                        .equals("urn:ixnerex:policy:timesheet:timesheet-format:gen4-timesheet")) {
                    // gen4 format: isServerDown is switched on and the access-driven flags plus
                    // isBackgroundSync are cleared, so the refinement below is skipped and the
                    // edition stays InOut.
                    ServiceUtils.isServerDown = true;
                    ServiceUtils.isSessionExpired = false;
                    ServiceUtils.isUploadPending = false;
                    ServiceUtils.isVerbose = false;
                    ServiceUtils.isBackgroundSync = false;
                    SessionManager.edition = "InOut";
                }
                else {
                    // The remaining in-out formats keep isServerDown off so that the refinement
                    // below applies.
                    ServiceUtils.isServerDown=false;
                }
            }
            // Reached only for formats that are neither standard nor gen4. Worked case: project
            // access granted, activity access not, editing not allowed; isUploadPending is true,
            // so the edition becomes ExtendedInOut and then LockedInOut. With neither project nor
            // activity access and editing allowed, the edition stays InOut.
            if(SessionManager.edition.equals("InOut") && ServiceUtils.isServerDown==false){

                if (ServiceUtils.isUploadPending || ServiceUtils.isSessionExpired) {
                    // ExtendedInOut when either flag is set, downgraded to LockedInOut when the
                    // timesheet cannot be edited.
                    SessionManager.edition = "ExtendedInOut";
                    if (!capabilities.isCanEditTimesheet()) {
                        SessionManager.edition = "LockedInOut";
                    }


                } else {
                    // Neither flag is set: plain InOut when editable, LockedInOut otherwise.
                    ServiceUtils.isServerDown = false;
                    if (capabilities.isCanEditTimesheet()) {
                        SessionManager.edition = "InOut";
                    } else if (!capabilities.isCanEditTimesheet()) {
                        SessionManager.edition = "LockedInOut";
                    }
                }
            }

        }
    }

    /**
     * Removes the stored timesheet row for this URI from the pending or regular store; every
     * failure becomes TimesheetException, keeping the error code of an IxraNixException.
     */
    public final void deleteTimesheet(boolean pending, TimesheetData timesheetData) throws TimesheetException {
        try {
            weeklySummaryProvider.deleteTimesheet(timesheetData.getTimesheetURI(), pending);
        }catch(StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f
                    .getStackTrace(), null);
        }catch (Exception e) {
            if(e instanceof IxraNixException)
                throw new TimesheetException(((IxraNixException) e).getErrorCode(),e.getStackTrace(),null);
            else
                throw new TimesheetException("Data Access Error", e.getStackTrace(), null);
        }
    }

    /**
     * Removes the stored data for this timesheet URI without a pending flag; failures are wrapped
     * the same way as in deleteTimesheet.
     */
    public final void deleteTimesheetData(TimesheetData timesheetData) throws TimesheetException {
        try {
            weeklySummaryProvider.deleteTimesheetData(timesheetData.getTimesheetURI());
        }catch(StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f
                    .getStackTrace(), null);
        }catch (Exception e) {
            if(e instanceof IxraNixException)
                throw new TimesheetException(((IxraNixException) e).getErrorCode(),e.getStackTrace(),null);
            else
                throw new TimesheetException("Data Access Error", e.getStackTrace(), null);
        }
    }

    /**
     * Fetches the time-off types available to a timesheet and returns the list built by
     * TimesheetJsonHandler.getTimeOffData. baseData must be a Map holding the TimesheetData under
     * the key timesheetData; anything else fails with a ClassCastException or
     * NullPointerException, which is reported as a generic Data Access Error.
     */
    public final ArrayList fetchTimeOffTypes(Object baseData) throws TimesheetException {
        ArrayList timeOffTypeUdfEnumOptionsArrayList=null;

        try {
            String urlPath = "TimesheetService1.svc/GetPageOfTimeOffTypesAvailableForTimeAllocationFilteredByTextSearch";
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath(urlPath);

            TimesheetData timesheetData=(TimesheetData)((Map)baseData).get("timesheetData");
            TimesheetJsonHandler jsonHandler = new TimesheetJsonHandler();
            // The time-off request is built from the timesheet URI alone.
            serviceRequest.host = jsonHandler
                    .getTimeOffRowRequestJSON(timesheetData.getTimesheetURI());

            Map<String, Object> responseMap1 = (Map<String, Object>) webServiceConnection
                    .execute(serviceRequest);

            // Same Integer 200 test as in fetchLoad3Mapper.
            if (responseMap1.get("responseCode").equals(
                    HttpURLConnection.HTTP_OK)) {
                timeOffTypeUdfEnumOptionsArrayList = jsonHandler
                        .getTimeOffData((String) responseMap1
                                .get("responseText"));
            } else {
                ErrorResponse errorResponse = new UtilJsonErrorHandler()
                        .parseErrorResponse((String) responseMap1
								.get("responseText"));
                throw new TimesheetException("Data Access Error", null, null, errorResponse);
            }

        } catch (StackServiceException e) {
			throw new TimesheetException(e.getErrorCode(), e.getStackTrace(),
                    null, e.getErrorDetails());
        }catch(StackOnlyServiceException onlyException){
			throw new TimesheetException(onlyException.getErrorCode(),
                    onlyException.getStackTrace(), null, onlyException.getErrorDetails());
        }catch (Exception e) {
            if(e instanceof IxraNixException)
				throw new TimesheetException(((IxraNixException) e)
                        .getErrorCode(), e.getStackTrace(), null,
						((IxraNixException) e).getErrorDetails());
            else
                throw new TimesheetException("Data Access Error", e.getStackTrace(), null);
        }

        return timeOffTypeUdfEnumOptionsArrayList;
    }

    /**
     * Fetches one page of options for a timesheet drop-down custom field, using the time-off JSON
     * handler to build the request and parse the list. request must contain
     * TimesheetDropDownCustomFieldUri; pageSize and page are cast to String, so numeric values
     * there cause a ClassCastException that becomes a Data Access Error.
     */
    public final ArrayList fetchDropDownOptions(Map request) throws TimesheetException {
        ArrayList timesheetDropDownList=null;

        try {
            String urlPath = "CustomFieldService1.svc/GetPageOfEnabledCustomFieldDropDownOptions";
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath(urlPath);

            TimeoffJsonHandler jsonHandler = new TimeoffJsonHandler();
            DropDownUdfRequestData dropDownUdfRequestData = new DropDownUdfRequestData();
            // A missing field URI throws before any network call is made.
            if(request.containsKey("TimesheetDropDownCustomFieldUri"))
                dropDownUdfRequestData.setCustomFieldUri((String) request.get("TimesheetDropDownCustomFieldUri"));
            else throw new TimesheetException("Data Access Error", null, "No target timesheet dropdown uri");
            // A missing key gives a null page size or page number in the request data.
            dropDownUdfRequestData.setPageSize((String) request.get("pageSize"));
            dropDownUdfRequestData.setPageNumber((String)request.get("page"));
            serviceRequest.host = jsonHandler
                    .buildDropDownUdfJson(dropDownUdfRequestData);

            Map<String, Object> responseMap1 = (Map<String, Object>) webServiceConnection
                    .execute(serviceRequest);

            if (responseMap1.get("responseCode").equals(
                    HttpURLConnection.HTTP_OK)) {
                // Logs the full response body at info level before parsing.
                Log.i("Debug",(String)responseMap1
                        .get("responseText"));
                timesheetDropDownList = jsonHandler
                        .parseDropDownList((String) responseMap1
                                .get("responseText"));
            } else {
                ErrorResponse errorResponse = new UtilJsonErrorHandler()
                        .parseErrorResponse((String) responseMap1
								.get("responseText"));
                throw new TimesheetException("Data Access Error", null, null, errorResponse);
            }

        } catch (StackServiceException e) {
			throw new TimesheetException(e.getErrorCode(), e.getStackTrace(),
                    null, e.getErrorDetails());
        }catch(StackOnlyServiceException onlyException){
			throw new TimesheetException(onlyException.getErrorCode(),
                    onlyException.getStackTrace(), null, onlyException.getErrorDetails());
        }catch (Exception e) {
            // Logs the exception before wrapping it; unlike fetchTimeOffTypes, this path keeps the
            // server error message.
            Log.i("Debug","Exception : " + e);
            if(e instanceof IxraNixException)
				throw new TimesheetException(((IxraNixException) e)
                        .getErrorCode(), e.getStackTrace(),
						((IxraNixException) e).getServerErrorMessage(),
						((IxraNixException) e).getErrorDetails());
            else
                throw new TimesheetException("Data Access Error", e.getStackTrace(), null);
        }
        return timesheetDropDownList;
    }

    /**
     * Foreground load of a timesheet from the server. It clears the weekday array on the argument,
     * resets SessionManager.edition and IxraNixApp.isFromAddTimeEntry, fetches with failures
     * reported, applies the fresh capabilities, persists the widget priority map and stores the
     * serialized mapper. Any exception, including ones already wrapped, is rewrapped as
     * TimesheetException, keeping code and details only for an IxraNixException.
     */
    public final Load3Mapper loadTimesheet(TimesheetData timesheetData, boolean pending, boolean suppressException) throws TimesheetException {
        Load3Mapper timesheetSummary=null;
        // Cleared before the fetch, so even a failed load leaves the timesheet with no weekday
        // data.
        timesheetData.setWeekdayDataArray(new ArrayList<>());

        try {
            // Blank edition until applyCapabilities sets it; a null result below leaves it blank.
            SessionManager.edition = "";
            IxraNixApp.isFromAddTimeEntry = false;
            // false: server and service errors throw here instead of producing null.
            timesheetSummary = fetchLoad3Mapper(false, timesheetData);
            if(timesheetSummary!=null) {
                applyCapabilities(timesheetSummary);

                SharedPreferences sharedWidgetPriorityPreferences = IxraNixApp.getContext().getSharedPreferences("WidgetPriorityMap", Context.MODE_PRIVATE);
                if(timesheetData.getWidgetPriorityMap()!=null) {
                    String json = new ObjectMapper().writeValueAsString(timesheetData.getWidgetPriorityMap());

                    sharedWidgetPriorityPreferences.edit().putString("WidgetPriorityMap", json).commit();
                }
                // suppressException is passed through unchanged to the stored timesheet update.
                saveLoad3Mapper(timesheetSummary, pending, suppressException);
            }
        }catch (Exception e) {
            if(e instanceof IxraNixException)
				throw new TimesheetException(((IxraNixException) e)
                        .getErrorCode(), e.getStackTrace(), null,
						((IxraNixException) e).getErrorDetails());
            else
                throw new TimesheetException("Data Access Error", e.getStackTrace(), null, null);
        }
        return timesheetSummary;
    }

    /**
     * Stores the mapper in serialized form under the Load3Mapper column of the stored timesheet
     * whose URI is read from the mapper's own approval details, so the mapper needs data, approval
     * details and a timesheet reference. The last flag is handed to the provider's update as
     * given.
     */
    public final void saveLoad3Mapper(Load3Mapper load3Mapper, boolean pending, boolean suppressException) throws TimesheetException {
        try {
            ContentValues values = new ContentValues();
            values.put("Load3Mapper", SerializationUtil.serialize(load3Mapper));

            weeklySummaryProvider.updateStoredTimesheet(values, load3Mapper.getD().getApprovalDetails().getTimesheet().getUri(), pending, suppressException);
        }catch(StackServiceFailure f) {
			throw new TimesheetException(f.getErrorCode(), f.getStackTrace(),
                    null);
        }
    }

    /**
     * Writes the serialized TimesheetData to the stored timesheet row. Only for a regular save,
     * neither pending nor refresh, are the list columns updated too: modified flag, totals, status
     * URI, start and end dates in epoch milliseconds, hour breakdowns and pending state. Pending
     * and refresh saves update only the serialized object.
     */
    public final void saveTimesheetData(TimesheetData timesheetData, boolean pending, boolean modified, boolean isRefresh)
            throws TimesheetException {
        try {
            ContentValues values = new ContentValues();
            // Serialized under the shared lock so it cannot interleave with the parsing block in
            // fetchLoad3Mapper.
            synchronized (lock) {
                values.put("TimesheetUIObject",
                        SerializationUtil.serialize(timesheetData));
            }
            if (!pending && !isRefresh) {
                // Stored as an integer, e.g. modified true becomes 1.
                values.put("Modified", modified ? 1 : 0);
                values.put("TotalTime", timesheetData.getTotalDurationText());
                values.put("StatusUri",
                        timesheetData.getTimesheetApprovalStatusUri());
                values.put("StartDate", timesheetData.getStartDate().getTime());
                values.put("EndDate", timesheetData.getEndDate().getTime());
                values.put("Timeoff_hours", timesheetData.getTimeoffDurationText());
                values.put("Overtime_hours",
                        timesheetData.getOvertimeDurationText());
                values.put("Reg_hours", timesheetData.getRegularDurationText());
                values.put("PendingState", timesheetData.getPendingState());
            }

            weeklySummaryProvider.updateStoredTimesheet(values, timesheetData.getTimesheetURI(), pending, isRefresh);

        }catch(StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f
                    .getStackTrace(), null);
        }catch(ParseException e) {
            throw new TimesheetException("Data Access Error", e.getStackTrace(),
                    null);
        }
    }

    /**
     * Team-time variant of saveTimesheetData. When team-time weekday data exists, the punch widget
     * totals and the timesheet totals are recalculated first; then the serialized object and all
     * list columns are written whatever the pending and refresh flags say, with Modified set to 0.
     * Reg_hours comes from the team-time data rather than from the timesheet.
     */
    public final void saveTeamTimeTimesheet(TimesheetData timesheetData, boolean pending, boolean isRefresh)
            throws TimesheetException {
        try {
            // Totals are recomputed only when the team-time data and its weekday list exist, so
            // the stored totals match the latest punches.
            if (timesheetData != null && timesheetData.getObjTeamTimeData() != null
                    && timesheetData.getObjTeamTimeData().getTeamTimeWeekdayDataList() != null) {
                timesheetData.getObjTeamTimeData().updatePunchWidgetTimesheetTotal();
                timesheetData.calculateTimesheetTotal();
            }
            ContentValues values = new ContentValues();
            values.put("TimesheetUIObject",
                    SerializationUtil.serialize(timesheetData));
            values.put("Modified", 0);
            values.put("TotalTime", timesheetData.getTotalDurationText());
            values.put("StatusUri",
                    timesheetData.getTimesheetApprovalStatusUri());
            values.put("StartDate", timesheetData.getStartDate().getTime());
            values.put("EndDate", timesheetData.getEndDate().getTime());
            values.put("Timeoff_hours", timesheetData.getTimeoffDurationText());
            values.put("Overtime_hours",
                    timesheetData.getOvertimeDurationText());
            values.put("Reg_hours", timesheetData.getObjTeamTimeData().getRegularDurationText());
            values.put("PendingState", timesheetData.getPendingState());

            weeklySummaryProvider.updateStoredTimesheet(values, timesheetData.getTimesheetURI(), pending, isRefresh);

        }catch(StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f
                    .getStackTrace(), null);
        }catch(ParseException e) {
            throw new TimesheetException("Data Access Error", e.getStackTrace(),
                    null);
        }
    }

    /**
     * Inserts the timesheet's notice title and description as a disclaimer row with an empty
     * module name; provider failures propagate as StackServiceFailure without wrapping.
     */
    public final void saveDisclaimer(boolean pending, TimesheetData timesheetData)
            throws StackServiceFailure {
        ContentValues values = new ContentValues();
        values.put("description", timesheetData.getTimesheetNoticeDescription());
        values.put("title", timesheetData.getTimesheetNoticeTitle());
        values.put("module", "");

        timesheetsProvider.insertDisclaimer(values, pending);
    }


    /**
     * Inserts the notice text and title for this timesheet URI; the notice details must be
     * non-null, and failures propagate without wrapping.
     */
    public final void saveNotice(boolean pending, TimesheetData timesheetData) throws StackServiceFailure {
        ContentValues values = new ContentValues();
        values.put("description",timesheetData.getNoticeDetails().getText());
        values.put("title",timesheetData.getNoticeDetails().getTitle());
        values.put("timesheeturi",timesheetData.getTimesheetURI());
        timesheetsProvider.insertNotice(values,pending);
    }

    /**
     * Flattens the timesheet-level custom fields into one ContentValues row each and inserts them
     * in a single call. Booleans are stored as the strings true or false; a date field with a day
     * above 0 is stored as local-midnight epoch milliseconds, and every other field gets -1. An
     * empty list inserts an empty array.
     */
    public final void saveCustomFields(boolean pending, TimesheetData timesheetData)
            throws TimesheetException {
        try {

            ArrayList<ContentValues> values1 = new ArrayList<ContentValues>();
            ArrayList<CustomFieldsTimesheetData> customFields = timesheetData
                    .getCustomFieldsTimesheetDataArray();
            Iterator<CustomFieldsTimesheetData> iterator = customFields
                    .iterator();

            while (iterator.hasNext()) {

                ContentValues values = new ContentValues();
                CustomFieldsTimesheetData customFieldsTimesheetData = iterator
                        .next();
                values.put("timesheetUri", timesheetData.getTimesheetURI());
                values.put("udf_name", customFieldsTimesheetData.getName());
                values.put("udf_uri", customFieldsTimesheetData.getFieldUri());

                values.put("entry_type",
                        customFieldsTimesheetData.getFieldType());
                values.put("entryUri",
                        customFieldsTimesheetData.getFieldTypeUri());
                values.put("udfValue",
                        customFieldsTimesheetData.getFieldValue());

                values.put("moduleName",
                        customFieldsTimesheetData.getModuleName());
                values.put("isEnabled",
                        String.valueOf(customFieldsTimesheetData.isEnabled()));
                values.put("isRequired",
                        String.valueOf(customFieldsTimesheetData.isRequired()));
                values.put("isVisible",
                        String.valueOf(customFieldsTimesheetData.isVisible()));
                values.put("groupUri",
                        customFieldsTimesheetData.getGroupUri());
                // Day 0 or a missing date value counts as unset and yields the -1 marker.
                if (customFieldsTimesheetData.getFieldTypeUri().equals(
                        "urn:ixnerex:custom-field-type:date")
                        && customFieldsTimesheetData.getDateValue()!=null && customFieldsTimesheetData.getDateValue().getDay() > 0) {
                    Calendar dateCalTimesheet = Calendar.getInstance();
                    // clear() zeroes the time fields, so the result is midnight in the device's
                    // default time zone.
                    dateCalTimesheet.clear();
                    dateCalTimesheet.set(
                            Calendar.DAY_OF_MONTH,
                            customFieldsTimesheetData.getDateValue().getDay());
                    // Stored months are 1-based while Calendar months are 0-based, e.g. month 12
                    // is set as 11, December.
                    dateCalTimesheet.set(
                            Calendar.MONTH,
                            customFieldsTimesheetData.getDateValue()
                                    .getMonth() - 1);
                    dateCalTimesheet.set(
                            Calendar.YEAR,
                            customFieldsTimesheetData.getDateValue().getYear());

                    values.put("timesheetEntryDate",
                            dateCalTimesheet.getTimeInMillis());
                } else {
                    values.put("timesheetEntryDate", -1);
                }

                // Only drop-down fields get a dropDownOptionURI column; other field types leave it
                // out of the row.
                if (customFieldsTimesheetData.getFieldTypeUri().equals(
                        "urn:ixnerex:custom-field-type:drop-down")) {
                    values.put("dropDownOptionURI",
                            customFieldsTimesheetData.getDropdownOptionUri());
                }

                values1.add(values);
            }

            ContentValues[] values = new ContentValues[values1.size()];
            values1.toArray(values);

            timesheetsProvider.insertCustomFields(values, pending);
        }catch(StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f
                    .getStackTrace(), null);
        }
    }

    /**
     * One row per payroll code with its week hours; both duration columns receive the decimal
     * duration, and provider failures become TimesheetException.
     */
    public final void savePayrollSummaries(boolean pending,
                                      TimesheetData timesheetData) throws TimesheetException {
        try {
            ContentValues values = null;

            ArrayList<ContentValues> values1 = new ArrayList<ContentValues>();
            ArrayList<TimesheetByPayrollData> timesheetByPayrollArray = timesheetData
                    .getTimesheetByPayrollDataArray();
            Iterator<TimesheetByPayrollData> iterator = timesheetByPayrollArray
                    .iterator();

            while (iterator.hasNext()) {
                values = new ContentValues();
                TimesheetByPayrollData timesheetByPayrollData = iterator.next();

                values.put("timesheetUri", timesheetData.getTimesheetURI());
                values.put("payrollUri",
                        timesheetByPayrollData.getPayCodeUri());
                values.put("payrollName",
                        timesheetByPayrollData.getPayCode());
                values.put(
                        "payrollDurationDecimal",
                        timesheetByPayrollData.getWeekHours()
                                .getDurationDecimal());
                values.put("payrollDurationHour", timesheetByPayrollData
                        .getWeekHours().getDurationDecimal());

                values1.add(values);
            }

            ContentValues[] valuesArray = new ContentValues[values1.size()];
            values1.toArray(valuesArray);

            payrollSummaryProvider.insertPayrollSummaries(valuesArray, pending);
        }catch(StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f
                    .getStackTrace(), null);
        }
    }

    /**
     * Same layout as savePayrollSummaries for activities, but provider failures are rethrown as
     * StackServiceFailure rather than wrapped, so callers must catch that type.
     */
    public final void saveActivitySummaries(boolean pending,
                                       TimesheetData timesheetData) throws StackServiceFailure {
        ContentValues values = null;

        try {
            ArrayList<ContentValues> values1 = new ArrayList<ContentValues>();
            ArrayList<TimesheetActivityData> timesheetByActivityArray = timesheetData
                    .getTimesheetByActivityDataArray();
            Iterator<TimesheetActivityData> iterator = timesheetByActivityArray
                    .iterator();

            while (iterator.hasNext()) {
                values = new ContentValues();
                TimesheetActivityData timesheetActivityData = iterator.next();

                values.put("timesheetUri", timesheetData.getTimesheetURI());
                values.put("activityUri", timesheetActivityData.getActivityURI());
                values.put("activityName",
                        timesheetActivityData.getActivityName());
                values.put("activityDurationDecimal",
                        timesheetActivityData.getWeekHours().getDurationDecimal());
                values.put("activityDurationHour", timesheetActivityData
                        .getWeekHours().getDurationDecimal());

                values1.add(values);
            }

            ContentValues[] valuesArray = new ContentValues[values1.size()];
            values1.toArray(valuesArray);

            activitySummaryProvider.insertActivitySummaries(valuesArray, pending);
        }
        catch(StackServiceFailure f){
		throw f;
        }
    }

    /**
     * One row per billing rate with its week hours; both duration columns receive the decimal
     * value, and failures are wrapped in TimesheetException.
     */
    public final void saveBillingRateSummaries(boolean pending,
                                          TimesheetData timesheetData) throws TimesheetException {
        try {
            ContentValues values = null;

            ArrayList<ContentValues> values1 = new ArrayList<>();
            ArrayList<TimesheetByBillingRateData> timesheetByBillingRateArray = timesheetData
                    .getTimesheetByBillingRateDataArray();
            Iterator<TimesheetByBillingRateData> iterator = timesheetByBillingRateArray
                    .iterator();

            while (iterator.hasNext()) {
                values = new ContentValues();
                TimesheetByBillingRateData timesheetByBillingRateData = iterator
                        .next();

                values.put("timesheetUri", timesheetData.getTimesheetURI());
                values.put("billingUri",
                        timesheetByBillingRateData.getBillingRateUri());
                values.put("billingName",
                        timesheetByBillingRateData.getBillingRate());
                values.put(
                        "billingDurationDecimal",
                        timesheetByBillingRateData.getWeekHours()
                                .getDurationDecimal());
                values.put("billingDurationHour", timesheetByBillingRateData
                        .getWeekHours().getDurationDecimal());

                values1.add(values);
            }

            ContentValues[] valuesArray = new ContentValues[values1.size()];
            values1.toArray(valuesArray);

            billingRateSummaryProvider.insertBillingRateSummaries(valuesArray, pending);
        }catch(StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f
                    .getStackTrace(), null);
        }
    }

    /**
     * One row per project with its week hours, in the same layout as the other summary tables.
     */
    public final void saveProjectSummaries(boolean pending,
                                      TimesheetData timesheetData) throws TimesheetException {
        try {

            ContentValues values = null;

            ArrayList<ContentValues> values1 = new ArrayList<ContentValues>();
            ArrayList<TimesheetProjectData> timesheetByProjectArray = timesheetData
                    .getTimesheetProjectDataArray();
            Iterator<TimesheetProjectData> iterator = timesheetByProjectArray
                    .iterator();

            while (iterator.hasNext()) {
                values = new ContentValues();
                TimesheetProjectData timesheetProjectData = iterator.next();

                values.put("timesheetUri", timesheetData.getTimesheetURI());
                values.put("projectUri",
                        timesheetProjectData.getProjectURI());
                values.put("projectName",
                        timesheetProjectData.getProjectName());
                values.put("projectDurationDecimal",
                        timesheetProjectData.getWeekHours().getDurationDecimal());
                values.put("projectDurationHour",
                        timesheetProjectData.getWeekHours().getDurationDecimal());

                values1.add(values);
            }

            ContentValues[] valuesArray = new ContentValues[values1.size()];
            values1.toArray(valuesArray);

            projectSummaryProvider.insertProjectSummaries(valuesArray, pending);
        }catch(StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f
                    .getStackTrace(), null);
        }
    }

    /**
     * One row per weekday. Each row repeats the timesheet-level access flags, format URI, edit
     * flag, time-off type count and notice fields, then adds that day's date as local-midnight
     * milliseconds and its total, time-off and working durations. Boolean flags are stored as the
     * strings true and false.
     */
    public final void saveDaySummaries(boolean pending, TimesheetData timesheetData)
            throws TimesheetException {
        try {

            ContentValues values = null;

            ArrayList<ContentValues> values1 = new ArrayList<ContentValues>();
            ArrayList<WeekdayData> weekdayArray = timesheetData.getWeekdayDataArray();
            Iterator<WeekdayData> iterator = weekdayArray.iterator();

            ContentValues[] values2 = new ContentValues[weekdayArray.size()];

            while (iterator.hasNext()) {
                values = new ContentValues();
                values.put("timesheetUri", timesheetData.getTimesheetURI());
                values.put("hasTimesheetTimeOffAccess", String
                        .valueOf(timesheetData.isHasTimesheetTimeoffAccess()));
                values.put("hasActivityAccess",
                        String.valueOf(timesheetData.isHasActivityAccess()));
                values.put("hasBillingAccess",
                        String.valueOf(timesheetData.isHasBillingAccess()));
                values.put("hasProjectAccess",
                        String.valueOf(timesheetData.isHasProjectAccess()));
                values.put("hasBreakAccess",
                        String.valueOf(timesheetData.isHasBreakAccess()));
                values.put("hasClientAccess",
                        String.valueOf(timesheetData.isHasClientAccess()));
				values.put("hasProgramAccess",
						String.valueOf(timesheetData.isHasProgramAccess()));
                values.put("hasBreakAccess",String.valueOf(timesheetData.isHasBreakAccess()));
                values.put("timesheetCommentsRequired", String.valueOf(timesheetData.isTimesheetCommentsRequired()));
                values.put("timesheetFormatUri",
                        timesheetData.getTimesheetFormatUri());
                values.put("canEditTimesheet",
                        String.valueOf(timesheetData.isCanEditTimesheet()));
                values.put("availableTimeOffTypeCount",
                        timesheetData.getAvailableTimeOffTypeCount());

                // The day is read after the shared columns are filled; each pass consumes exactly
                // one weekday.
                WeekdayData weekdayData = iterator.next();
                Calendar cal_Timesheet_Date = Calendar.getInstance();
                cal_Timesheet_Date.clear();
                // Month is 1-based in WeekdayData and 0-based in Calendar.
                cal_Timesheet_Date.set(weekdayData.getYear(),
                        weekdayData.getMonth() - 1, weekdayData.getDay());

                values.put("timesheetEntryDate",
                        cal_Timesheet_Date.getTimeInMillis());
                // The Hour columns receive the decimal duration as text while the Decimal columns
                // receive the number, e.g. 7.5 is stored once as the text 7.5 and once as the
                // number 7.5.
                values.put("timesheetEntryTotalDurationHour", String
                        .valueOf(weekdayData.getWeekdayHours()
                                .getDurationDecimal()));
                values.put("timesheetEntryTotalDurationDecimal", weekdayData
                        .getWeekdayHours().getDurationDecimal());
                values.put("timeOffDurationDecimal", String
                        .valueOf(weekdayData.getWeekdayTimeoffHours()
                                .getDurationDecimal()));
                values.put("timeOffDurationHour", weekdayData
                        .getWeekdayTimeoffHours().getDurationDecimal());
                values.put("workingTimeDurationHour", String
                        .valueOf(weekdayData.getWeekdayWorkingHours()
                                .getDurationDecimal()));
                values.put("workingTimeDurationDecimal", weekdayData
                        .getWeekdayWorkingHours().getDurationDecimal());
                values.put("hasComments",
                        String.valueOf(weekdayData.isHasComments()));
                values.put("isHolidayDayOff",
                        String.valueOf(weekdayData.isHolidayDayOff()));
                values.put("isWeeklyDayOff",
                        String.valueOf(weekdayData.isWeeklyDayOff()));
                values.put("noticeExplicitlyAccepted",
                        String.valueOf(timesheetData.isNoticeExplicitlyAcceptedNode()));
                values.put("timesheetNoticePolicyUri",
                        timesheetData.getTimesheetNoticePolicyUri());
                values1.add(values);
            }

            ContentValues[] values3 = new ContentValues[values1.size()];
            values1.toArray(values3);

            // Inserted as one batch; an empty weekday list sends an empty array.
            weeklySummaryProvider.insertTimesheetDaySummary(values3, pending);

        }catch(StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f
                    .getStackTrace(), null);
        }
    }

    /**
     * Collects time-entry-level custom fields for every project row on each weekday through
     * addCustomFieldValues, then inserts them as one batch. A weekday without a project list
     * contributes nothing and null project rows are skipped. Each row is dated with its weekday at
     * local midnight.
     */
    public final void saveTimeEntryCustomFields(boolean pending, TimesheetData timesheetData) throws TimesheetException {
        String timesheetUri = "";
        try {
            timesheetUri = timesheetData.getTimesheetURI();

            ArrayList<ContentValues> valuesArrayList = new ArrayList<>();
            Calendar dateCalTimesheet = Calendar.getInstance();
            dateCalTimesheet.clear();
            ArrayList<WeekdayData> weekdayArray = timesheetData.getWeekdayDataArray();
            Iterator<WeekdayData> iterator = weekdayArray.iterator();

            while (iterator.hasNext()) {
                WeekdayData weekdayData = iterator.next();
                // A new Calendar per weekday, because addCustomFieldValues reads its time for
                // every field of every row on that day.
                Calendar dateCal = Calendar.getInstance();
                dateCal.clear();
                dateCal.set(Calendar.DAY_OF_MONTH, weekdayData.getDay());
                dateCal.set(Calendar.MONTH, weekdayData.getMonth() - 1);
                dateCal.set(Calendar.YEAR, weekdayData.getYear());

                ArrayList<TimesheetProjectData> timesheetProjectArray = weekdayData.getTimesheetProject();

                if (timesheetProjectArray != null) {
                    Iterator<TimesheetProjectData> iteratorTimesheetProjectArray = timesheetProjectArray
                            .iterator();

                    while (iteratorTimesheetProjectArray.hasNext()) {

                        TimesheetProjectData timesheetProjectData = iteratorTimesheetProjectArray
                                .next();

                        if (timesheetProjectData != null) {
                            ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = timesheetProjectData
                                    .getCustomFieldsTimesheetData();
                            String timePunchesUri = timesheetProjectData.getRowUri();
                            // Also stamps each custom field object with its row URI and the
                            // weekday date.
                            addCustomFieldValues(timesheetUri, valuesArrayList, dateCal, timesheetProjectData, customFieldsTimesheetDataArray);
                        }
                    }
                    dateCalTimesheet.clear();
                    dateCalTimesheet.set(weekdayData.getYear(), weekdayData.getMonth() - 1, weekdayData.getDay());

                }
            }
            ContentValues[] valuesArray = new ContentValues[valuesArrayList.size()];
            valuesArrayList.toArray(valuesArray);
            // Batch insert into the time-entry custom field table; an empty list sends an empty
            // array.
            weeklySummaryProvider.insertTimeEntryCustomFields(valuesArray, pending);
        }catch(StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f
                    .getStackTrace(), null);
        }catch (Exception e) {
            if(e instanceof IxraNixException)
                throw new TimesheetException(((IxraNixException) e).getErrorCode(),e.getStackTrace(),null);
            else
                throw new TimesheetException("Data Access Error", e.getStackTrace(), null);
        }
    }

    /**
     * Appends one ContentValues row per custom field of a time-entry row, keyed by row URI,
     * weekday date and timesheet URI. Besides the value columns it records defaults: the default
     * date in milliseconds or -1, numeric and text defaults, decimal places and, for drop-downs,
     * the default option (empty strings when there is none) plus the selected option. A null field
     * list adds nothing.
     */
    public static void addCustomFieldValues(String timesheetUri, ArrayList<ContentValues> valuesArrayList, Calendar dateCalTimesheet, TimesheetProjectData timesheetProjectData, ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray) {
        ContentValues cValues;
        if (customFieldsTimesheetDataArray != null) {
            CustomFieldsTimesheetData customFieldsTimesheetData;
            for (int customFieldsIndex = 0; customFieldsIndex < customFieldsTimesheetDataArray.size(); customFieldsIndex++) {
                customFieldsTimesheetData = customFieldsTimesheetDataArray.get(customFieldsIndex);
                // The field objects themselves are updated, so callers see the row URI and weekday
                // date on them after this call.
                customFieldsTimesheetData.setRowUri(timesheetProjectData.getRowUri());
                customFieldsTimesheetData.setWeekdayDate(dateCalTimesheet.getTimeInMillis());

                //Timesheet time entry level custom fields
                cValues = new ContentValues();
                cValues.put("rowuri", timesheetProjectData.getRowUri());
                cValues.put("weekdaydate", dateCalTimesheet.getTimeInMillis());
                cValues.put("timesheetUri", timesheetUri);

                cValues.put("udf_name", customFieldsTimesheetData.getName());
                cValues.put("udf_uri", customFieldsTimesheetData.getFieldUri());
                cValues.put("entry_type", customFieldsTimesheetData.getFieldType());
                cValues.put("entryUri", customFieldsTimesheetData.getFieldTypeUri());
                cValues.put("udfValue", customFieldsTimesheetData.getFieldValue());
                cValues.put("moduleName", customFieldsTimesheetData.getModuleName());
                cValues.put("isEnabled", String.valueOf(customFieldsTimesheetData.isEnabled()));
                cValues.put("isRequired", String.valueOf(customFieldsTimesheetData.isRequired()));
                cValues.put("isVisible", String.valueOf(customFieldsTimesheetData.isVisible()));
                cValues.put("groupUri", customFieldsTimesheetData.getGroupUri());

                // A date value with a positive day becomes local-midnight milliseconds; otherwise
                // -1 marks it unset.
                if (customFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")
                        && customFieldsTimesheetData.getDateValue() != null && customFieldsTimesheetData.getDateValue().getDay() > 0) {
                    Calendar dateCal = Calendar.getInstance();
                    dateCal.clear();
                    dateCal.set(Calendar.DAY_OF_MONTH, customFieldsTimesheetData.getDateValue().getDay());
                    dateCal.set(Calendar.MONTH, customFieldsTimesheetData.getDateValue().getMonth() - 1);
                    dateCal.set(Calendar.YEAR, customFieldsTimesheetData.getDateValue().getYear());
                    cValues.put("timesheetEntryDate", dateCal.getTimeInMillis());
                } else {
                    cValues.put("timesheetEntryDate", -1);
                }

                // The same rule applies to the default date, which is stored in its own column.
                if (customFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")
                        && customFieldsTimesheetData.getDateDefaultValue() != null && customFieldsTimesheetData.getDateDefaultValue().getDay() > 0) {
                    Calendar dateCal = Calendar.getInstance();
                    dateCal.clear();
                    dateCal.set(Calendar.DAY_OF_MONTH, customFieldsTimesheetData.getDateDefaultValue().getDay());
                    dateCal.set(Calendar.MONTH, customFieldsTimesheetData.getDateDefaultValue().getMonth() - 1);
                    dateCal.set(Calendar.YEAR, customFieldsTimesheetData.getDateDefaultValue().getYear());
                    cValues.put("defaultTimesheetEntryDate", dateCal.getTimeInMillis());
                } else {
                    cValues.put("defaultTimesheetEntryDate", -1);
                }
                cValues.put("defaultNumericValue", customFieldsTimesheetData.getNumericDefaultValue());
                cValues.put("defaultTextValue", customFieldsTimesheetData.getTextDefaultValue());
                cValues.put("numDecimalPlaces", customFieldsTimesheetData.getNumDecimalPlaces());

                if (customFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {

                    // With no default option both default columns are set to empty strings rather
                    // than left out.
                    if (customFieldsTimesheetData.getDropdownDefaultValueUri() != null) {
                        cValues.put("defaultDropDownOptionURI", customFieldsTimesheetData.getDropdownDefaultValueUri());
                        cValues.put("defaultDropDownOptionValue", customFieldsTimesheetData.getDropdownDefaultValue());
                    } else {
                        cValues.put("defaultDropDownOptionURI", "");
                        cValues.put("defaultDropDownOptionValue", "");
                    }
                    cValues.put("dropDownOptionURI", customFieldsTimesheetData.getDropdownOptionUri());
                }
                valuesArrayList.add(cValues);
            }
        }
    }

    /**
     * Collects custom fields attached to time-off entries on each weekday, one row per field keyed
     * by time-off row URI, time-allocation URI, weekday date and timesheet URI, then inserts them
     * as one batch. Each field object is also stamped with the row URI, weekday date and
     * time-allocation URI. The chosen date goes to timeoffEntryDate, while the default date uses
     * the defaultTimesheetEntryDate column shared with time-entry rows.
     */
    public final void saveTimeOffCustomFields(boolean pending, TimesheetData timesheetData) throws TimesheetException {
        String timesheetUri = "";
        try {
            timesheetUri = timesheetData.getTimesheetURI();

            ContentValues cValues = null;
            ArrayList<ContentValues> valuesArrayList = new ArrayList<ContentValues>();
            Calendar dateCalTimesheet = Calendar.getInstance();
            dateCalTimesheet.clear();
            ArrayList<WeekdayData> weekdayArray = timesheetData
                    .getWeekdayDataArray();
            Iterator<WeekdayData> iterator = weekdayArray.iterator();
            CustomFieldsTimesheetData customFieldsTimesheetData;

            while (iterator.hasNext()) {
                WeekdayData weekdayData = iterator.next();
                Calendar dateCal = Calendar.getInstance();
                dateCal.clear();
                dateCal.set(Calendar.DAY_OF_MONTH, weekdayData.getDay());
                dateCal.set(Calendar.MONTH, weekdayData.getMonth() - 1);
                dateCal.set(Calendar.YEAR, weekdayData.getYear());

                ArrayList<TimeOff> tempArray = weekdayData.getTimeOff();
                // Days without time off are skipped, and null time-off entries or null field lists
                // add nothing.
                if (tempArray != null) {
                    Iterator<TimeOff> iteratorFavTimeOff = tempArray
                            .iterator();

                    while (iteratorFavTimeOff.hasNext()) {
                        TimeOff favTimeOff = iteratorFavTimeOff.next();

                        if (favTimeOff != null) {
                            ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = favTimeOff
                                    .getCustomFieldsTimesheetDataArray();

                            if (customFieldsTimesheetDataArray != null) {
                                for (int customFieldsIndex = 0; customFieldsIndex < customFieldsTimesheetDataArray.size(); customFieldsIndex++) {
                                    customFieldsTimesheetData = customFieldsTimesheetDataArray
                                            .get(customFieldsIndex);
                                    customFieldsTimesheetData.setRowUri(favTimeOff
                                            .getTimeOffRowUri());
                                    customFieldsTimesheetData.setWeekdayDate(dateCal
                                            .getTimeInMillis());
                                    customFieldsTimesheetData.setTimeAllocationUri(favTimeOff
                                            .getTimeAllocationUri());

                                    //Timesheet TimeOff level custom fields
                                    cValues = new ContentValues();

                                    cValues.put("rowuri", favTimeOff
                                            .getTimeOffRowUri());
                                    cValues.put("timeallocationuri", favTimeOff
                                            .getTimeAllocationUri());
                                    cValues.put("weekdaydate", dateCal
                                            .getTimeInMillis());
                                    cValues.put("timesheetUri",
                                            timesheetUri);
                                    cValues.put("udf_name",
                                            customFieldsTimesheetData.getName());
                                    cValues.put(
                                            "udf_uri",
                                            customFieldsTimesheetData
                                                    .getFieldUri());
                                    cValues.put(
                                            "entry_type",
                                            customFieldsTimesheetData
                                                    .getFieldType());
                                    cValues.put(
                                            "entryUri",
                                            customFieldsTimesheetData
                                                    .getFieldTypeUri());
                                    cValues.put(
                                            "udfValue",
                                            customFieldsTimesheetData
                                                    .getFieldValue());
                                    cValues.put(
                                            "moduleName",
                                            customFieldsTimesheetData
                                                    .getModuleName());
                                    cValues.put(
                                            "isEnabled",
                                            String.valueOf(customFieldsTimesheetData
                                                    .isEnabled()));
                                    cValues.put(
                                            "isRequired",
                                            String.valueOf(customFieldsTimesheetData
                                                    .isRequired()));
                                    cValues.put(
                                            "isVisible",
                                            String.valueOf(customFieldsTimesheetData
                                                    .isVisible()));
                                    cValues.put(
                                            "groupUri",
                                            customFieldsTimesheetData
                                                    .getGroupUri());
                                    if (customFieldsTimesheetData
                                            .getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")
                                            && customFieldsTimesheetData
                                            .getDateValue()!=null && customFieldsTimesheetData.getDateValue().getDay() > 0) {
                                        Calendar dateCal1 = Calendar
                                                .getInstance();
                                        dateCal1.clear();
                                        dateCal1.set(Calendar.DAY_OF_MONTH,
                                                customFieldsTimesheetData
                                                        .getDateValue().getDay());
                                        dateCal1.set(Calendar.MONTH,
                                                customFieldsTimesheetData
                                                        .getDateValue()
                                                        .getMonth() - 1);
                                        dateCal1.set(Calendar.YEAR,
                                                customFieldsTimesheetData
                                                        .getDateValue()
                                                        .getYear());

                                        // The column name differs from the time-entry rows:
                                        // timeoffEntryDate here, timesheetEntryDate there.
                                        cValues.put(
                                                "timeoffEntryDate",
                                                dateCal1.getTimeInMillis());
                                    } else {
                                        cValues.put("timeoffEntryDate", -1);
                                    }

                                    if (customFieldsTimesheetData
                                            .getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")
                                            && customFieldsTimesheetData
                                            .getDateDefaultValue()!=null && customFieldsTimesheetData.getDateDefaultValue().getDay() > 0) {
                                        Calendar dateCal1 = Calendar
                                                .getInstance();
                                        dateCal1.clear();
                                        dateCal1.set(
                                                Calendar.DAY_OF_MONTH,
                                                customFieldsTimesheetData
                                                        .getDateDefaultValue()
                                                        .getDay());
                                        dateCal1.set(
                                                Calendar.MONTH,
                                                customFieldsTimesheetData
                                                        .getDateDefaultValue()
                                                        .getMonth() - 1);
                                        dateCal1.set(
                                                Calendar.YEAR,
                                                customFieldsTimesheetData
                                                        .getDateDefaultValue()
                                                        .getYear());

                                        cValues.put(
                                                "defaultTimesheetEntryDate",
                                                dateCal1.getTimeInMillis());
                                    } else {
                                        cValues.put("defaultTimesheetEntryDate",
                                                -1);
                                    }
                                    cValues.put("defaultNumericValue",
                                            customFieldsTimesheetData
                                                    .getNumericDefaultValue());
                                    cValues.put("defaultTextValue",
                                            customFieldsTimesheetData
                                                    .getTextDefaultValue());
                                    cValues.put("numDecimalPlaces",
                                            customFieldsTimesheetData
                                                    .getNumDecimalPlaces());

                                    // Drop-down fields record the selected option and the default
                                    // option, with empty strings when there is no default.
                                    if (customFieldsTimesheetData
                                            .getFieldTypeUri().equals(
                                            "urn:ixnerex:custom-field-type:drop-down")) {

                                        cValues.put("dropDownOptionURI",
                                                customFieldsTimesheetData
                                                        .getDropdownOptionUri());

                                        if (customFieldsTimesheetData
                                                .getDropdownDefaultValueUri() != null) {
                                            cValues.put(
                                                    "defaultDropDownOptionURI",
                                                    customFieldsTimesheetData
                                                            .getDropdownDefaultValueUri());
                                            cValues.put(
                                                    "defaultDropDownOptionValue",
                                                    customFieldsTimesheetData
                                                            .getDropdownDefaultValue());
                                        } else {
                                            cValues.put(
                                                    "defaultDropDownOptionURI",
                                                    "");
                                            cValues.put(
                                                    "defaultDropDownOptionValue",
                                                    "");
                                        }
                                    }

                                    valuesArrayList.add(cValues);
                                }
                            }
                        }
                    }
                    dateCalTimesheet.clear();
                    dateCalTimesheet.set(weekdayData.getYear(), weekdayData.getMonth() - 1, weekdayData.getDay());
                }
            }
            ContentValues[] valuesArray = new ContentValues[valuesArrayList.size()];
            valuesArrayList.toArray(valuesArray);
            // Batch insert into the time-off custom field table; an empty list sends an empty
            // array.
            weeklySummaryProvider.insertTimeOffEntryCustomFields(valuesArray, pending);
        }catch(StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f
                    .getStackTrace(), null);
        }catch (Exception e) {
            if(e instanceof IxraNixException)
                throw new TimesheetException(((IxraNixException) e).getErrorCode(),e.getStackTrace(),null);
            else
                throw new TimesheetException("Data Access Error", e.getStackTrace(), null);
        }
    }

    /**
     * Collects row-level custom fields for every project row on each weekday through
     * addRowCustomFieldValues and inserts them in one batch. Because the loop runs per weekday, a
     * row that appears on several days gets one set of entries per day, each with that day's date.
     */
    public final void saveRowCustomFields(boolean pending, TimesheetData timesheetData) throws TimesheetException {
        String timesheetUri = "";
        try {
            timesheetUri = timesheetData.getTimesheetURI();
            ArrayList<ContentValues> valuesArrayList = new ArrayList<>();
            Calendar dateCalTimesheet = Calendar.getInstance();
            dateCalTimesheet.clear();

            ArrayList<WeekdayData> weekdayArray = timesheetData.getWeekdayDataArray();
            Iterator<WeekdayData> iterator = weekdayArray.iterator();

            while (iterator.hasNext()) {
                WeekdayData weekdayData = iterator.next();
                Calendar dateCal = Calendar.getInstance();
                dateCal.clear();
                dateCal.set(Calendar.DAY_OF_MONTH, weekdayData.getDay());
                dateCal.set(Calendar.MONTH, weekdayData.getMonth() - 1);
                dateCal.set(Calendar.YEAR, weekdayData.getYear());

                ArrayList<TimesheetProjectData> timesheetProjectArray = weekdayData.getTimesheetProject();
                if (timesheetProjectArray != null) {
                    for (int timesheetProjectDataIndex = 0; timesheetProjectDataIndex < timesheetProjectArray.size(); timesheetProjectDataIndex++) {
                        TimesheetProjectData timesheetProjectData = timesheetProjectArray.get(timesheetProjectDataIndex);

                        if (timesheetProjectData != null) {
                            ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetDataArray = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();
                            String rowUri = timesheetProjectData.getRowUri();
                            addRowCustomFieldValues(timesheetUri, valuesArrayList, dateCal, timesheetProjectData, rowLevelCustomFieldsTimesheetDataArray);
                        }
                    }
                    dateCalTimesheet.clear();
                    dateCalTimesheet.set(weekdayData.getYear(), weekdayData.getMonth() - 1, weekdayData.getDay()); 

                }
            }
            ContentValues[] valuesArray = new ContentValues[valuesArrayList.size()];
            valuesArrayList.toArray(valuesArray);

            // Batch insert into the row custom field table; an empty list sends an empty array.
            weeklySummaryProvider.insertTimesheetRowCustomFields(valuesArray, pending);
        }catch(StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f
                    .getStackTrace(), null);
        }catch (Exception e) {
            if(e instanceof IxraNixException)
                throw new TimesheetException(((IxraNixException) e).getErrorCode(),e.getStackTrace(),null);
            else
                throw new TimesheetException("Data Access Error", e.getStackTrace(), null);
        }
    }

    /**
     * Same row layout as addCustomFieldValues, used for row-level fields, and it stamps row URI
     * and weekday date onto each field object in the same way. The only difference in stored
     * values is groupUri, which passes through String.valueOf, so a null group URI is stored as
     * the text null rather than as a null column.
     */
    public static void addRowCustomFieldValues(String timesheetUri, ArrayList<ContentValues> valuesArrayList, Calendar dateCalTimesheet, TimesheetProjectData timesheetProjectData, ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetDataArray) {
        ContentValues cValues;
        if (rowLevelCustomFieldsTimesheetDataArray != null) {
            CustomFieldsTimesheetData customFieldsTimesheetData;
            for (int cFieldIndex = 0; cFieldIndex < rowLevelCustomFieldsTimesheetDataArray.size(); cFieldIndex++) {
                customFieldsTimesheetData = rowLevelCustomFieldsTimesheetDataArray.get(cFieldIndex);
                customFieldsTimesheetData.setRowUri(timesheetProjectData.getRowUri());
                customFieldsTimesheetData.setWeekdayDate(dateCalTimesheet.getTimeInMillis());
                //Timesheet Row level custom fields
                cValues = new ContentValues();
                cValues.put("rowuri", timesheetProjectData.getRowUri());
                cValues.put("weekdaydate", dateCalTimesheet.getTimeInMillis());
                cValues.put("timesheetUri", timesheetUri);
                cValues.put("udf_name", customFieldsTimesheetData.getName());
                cValues.put("udf_uri", customFieldsTimesheetData.getFieldUri());
                cValues.put("entry_type", customFieldsTimesheetData.getFieldType());
                cValues.put("entryUri", customFieldsTimesheetData.getFieldTypeUri());
                cValues.put("udfValue", customFieldsTimesheetData.getFieldValue());
                cValues.put("moduleName", customFieldsTimesheetData.getModuleName());
                cValues.put("isEnabled", String.valueOf(customFieldsTimesheetData.isEnabled()));
                cValues.put("isRequired", String.valueOf(customFieldsTimesheetData.isRequired()));
                cValues.put("isVisible", String.valueOf(customFieldsTimesheetData.isVisible()));
                cValues.put("groupUri", String.valueOf(customFieldsTimesheetData.getGroupUri()));

                // A date value with a positive day becomes local-midnight milliseconds; otherwise
                // -1 marks it unset.
                if (customFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date") &&
                        customFieldsTimesheetData.getDateValue() != null &&
                        customFieldsTimesheetData.getDateValue().getDay() > 0) {
                    Calendar dateCal = Calendar.getInstance();
                    dateCal.clear();
                    dateCal.set(Calendar.DAY_OF_MONTH, customFieldsTimesheetData.getDateValue().getDay());
                    dateCal.set(Calendar.MONTH, customFieldsTimesheetData.getDateValue().getMonth() - 1);
                    dateCal.set(Calendar.YEAR, customFieldsTimesheetData.getDateValue().getYear());
                    cValues.put("timesheetEntryDate", dateCal.getTimeInMillis());
                } else {
                    cValues.put("timesheetEntryDate", -1);
                }

                if (customFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date") &&
                        customFieldsTimesheetData.getDateDefaultValue() != null &&
                        customFieldsTimesheetData.getDateDefaultValue().getDay() > 0) {
                    Calendar dateCal = Calendar.getInstance();
                    dateCal.clear();
                    dateCal.set(Calendar.DAY_OF_MONTH, customFieldsTimesheetData.getDateDefaultValue().getDay());
                    dateCal.set(Calendar.MONTH, customFieldsTimesheetData.getDateDefaultValue().getMonth() - 1);
                    dateCal.set(Calendar.YEAR, customFieldsTimesheetData.getDateDefaultValue().getYear());
                    cValues.put("defaultTimesheetEntryDate", dateCal.getTimeInMillis());
                } else {
                    cValues.put("defaultTimesheetEntryDate", -1);
                }
                cValues.put("defaultNumericValue", customFieldsTimesheetData.getNumericDefaultValue());
                cValues.put("defaultTextValue", customFieldsTimesheetData.getTextDefaultValue());
                cValues.put("numDecimalPlaces", customFieldsTimesheetData.getNumDecimalPlaces());

                // Drop-down fields record the selected option and the default option, with empty
                // strings when there is no default.
                if (customFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {

                    if (customFieldsTimesheetData.getDropdownDefaultValueUri() != null) {
                        cValues.put("defaultDropDownOptionURI", customFieldsTimesheetData.getDropdownDefaultValueUri());
                        cValues.put("defaultDropDownOptionValue", customFieldsTimesheetData.getDropdownDefaultValue());
                    } else {
                        cValues.put("defaultDropDownOptionURI", "");
                        cValues.put("defaultDropDownOptionValue", "");
                    }
                    cValues.put("dropDownOptionURI", customFieldsTimesheetData.getDropdownOptionUri());
                }
                valuesArrayList.add(cValues);
            }
        }
    }

    /**
     * Writes every time entry of the timesheet, then its permitted actions and approval history.
     * Each project row becomes a duration row in any edition other than InOut and ExtendedInOut
     * (Standard and LockedInOut included), or, in those two editions, at most one punch row
     * through addPunchValues with break rows skipped; each time-off entry becomes a row of its
     * own. The edition is the one set by the last applyCapabilities call, and entry dates are
     * stored as text of local-midnight milliseconds.
     */
    public final void saveTimeEntries(boolean pending, TimesheetData timesheetData)
            throws TimesheetException {
        try {
            String timesheetUri = timesheetData.getTimesheetURI();

            ArrayList<ContentValues> valuesArrayList = new ArrayList<ContentValues>();
            Calendar dateCalTimesheet = Calendar.getInstance();
            dateCalTimesheet.clear();

            ArrayList<WeekdayData> weekdayArray = timesheetData.getWeekdayDataArray();
            Iterator<WeekdayData> iterator = weekdayArray.iterator();

            while (iterator.hasNext()) {
                WeekdayData weekdayData = iterator.next();

                ArrayList<TimesheetProjectData> timesheetProjectArray = weekdayData.getTimesheetProject();
                // Every weekday must carry a non-null project list; a null one throws and is
                // reported as a Data Access Error.
                Iterator<TimesheetProjectData> iteratorTimesheetProjectArray = timesheetProjectArray.iterator();

                while (iteratorTimesheetProjectArray.hasNext()) {
                    TimesheetProjectData timesheetProjectData = iteratorTimesheetProjectArray.next();

                    if (timesheetProjectData != null) {
						// Duration branch: one row holding the day's hours, with the punch URI,
						// time-off and entry type columns set to empty strings.
						if (!SessionManager.edition.equals("InOut")
								&& !SessionManager.edition
								.equals("ExtendedInOut")) {
							TimeEntries timeEntries = timesheetProjectData.getDayHours();
							Calendar dateCal = Calendar.getInstance();
							dateCal.clear();
							dateCal.set(weekdayData.getYear(), weekdayData.getMonth() - 1, weekdayData.getDay());
							ContentValues cValues = new ContentValues();
							cValues.put("timesheetUri", timesheetUri);
							cValues.put("timePunchesUri", "");
							cValues.put("timeAllocationUri", "");
							cValues.put("timeOffUri", "");
							cValues.put("timeOffTypeName", "");
							cValues.put("entryType", "");
							cValues.put("timesheetEntryDate", "" + dateCal.getTimeInMillis());
							// Both duration columns hold the decimal hours.
							cValues.put("durationHourFormat", timeEntries.getDurationDecimal());
							cValues.put("durationDecimalFormat", timeEntries.getDurationDecimal());
							cValues.put("projectUri", timesheetProjectData.getProjectURI());
							cValues.put("projectName", timesheetProjectData.getProjectName());
							cValues.put("taskUri", timesheetProjectData.getTaskURI());
							cValues.put("taskName", timesheetProjectData.getTaskName());
							// Client and program are normalised to empty strings when null;
							// project, task, billing and activity values are stored as given.
							cValues.put("clientUri", (timesheetProjectData.getClientUri() == null) ? "" : timesheetProjectData.getClientUri());
							cValues.put("clientName", (timesheetProjectData.getClientName() == null) ? "" : timesheetProjectData.getClientName());
							cValues.put("programUri", (timesheetProjectData.getProgramUri() == null) ? "" : timesheetProjectData.getProgramUri());
							cValues.put("programName", (timesheetProjectData.getProgramName() == null) ? "" : timesheetProjectData.getProgramName());
							cValues.put("billingUri", timesheetProjectData.getBillingUri());
							cValues.put("billingName", timesheetProjectData.getBillingName());
							cValues.put("activityUri", timesheetProjectData.getActivityUri());
							cValues.put("activityName", timesheetProjectData.getActivityName());
							cValues.put("comments", timesheetProjectData.getComments());
							// Concatenation turns a null row URI into the text null.
							cValues.put("rowuri", timesheetProjectData.getRowUri() + "");
							cValues.put("projectStartDate", timesheetProjectData.getProjectStartDateMillis());
							cValues.put("projectEndDate", timesheetProjectData.getProjectEndDateMillis());
							cValues.put("taskStartDate", timesheetProjectData.getTaskStartDateMillis());
							cValues.put("taskEndDate", timesheetProjectData.getTaskEndDateMillis());
							valuesArrayList.add(cValues);

						} else if (!timesheetProjectData.isBreakType()) {
							// During auto-save in ExtendedInOut, suggestion rows are left out;
							// otherwise each non-break row is passed to addPunchValues.
							if (SessionManager.edition.equals("ExtendedInOut")
									&& IxraNixApp.isAutoSaveInProgress) {

								if (!timesheetProjectData.isSuggestionRow()) {

									addPunchValues(timesheetUri, valuesArrayList, dateCalTimesheet, weekdayData, timesheetProjectData, timesheetProjectData.getBraroTec());

								}
							} else {
								addPunchValues(timesheetUri, valuesArrayList, dateCalTimesheet, weekdayData, timesheetProjectData, timesheetProjectData.getBraroTec());
							}
						}
                    }
                }
                // Resets the shared calendar to this weekday after addPunchValues may have moved
                // it to a punch time.
                dateCalTimesheet.clear();
                dateCalTimesheet.set(weekdayData.getYear(), weekdayData.getMonth() - 1, weekdayData.getDay());
                ArrayList<TimeOff> timeoffArray = weekdayData.getTimeOff();
                // Time-off rows carry no project data, blank punch times, an entry type of adhoc
                // or booked and a duration computed from the time-off time.
                if (timeoffArray != null) {
                    Iterator<TimeOff> iteratorTimeOff = timeoffArray
                            .iterator();

                    while (iteratorTimeOff.hasNext()) {

                        TimeOff timeOff = iteratorTimeOff.next();
                        if (timeOff != null) {
                            ContentValues cValues = new ContentValues();
                            Calendar dateCal = Calendar.getInstance();
                            dateCal.clear();
                            dateCal.set(weekdayData.getYear(),
                                    weekdayData.getMonth() - 1,
                                    weekdayData.getDay());
                            cValues.put("timesheetUri", timesheetUri);
                            cValues.put("timePunchesUri", "");
                            cValues.put("timeAllocationUri",
                                    timeOff.getTimeAllocationUri());
                            cValues.put("timeOffUri", timeOff.getTimeOffUri());
                            cValues.put("correlatedTimeOffUri",
                                    timeOff.getCorrelatedTimeOffUri());
                            cValues.put("timeOffTypeName",
                                    timeOff.getTimeOffType());
                            cValues.put("entryType",
                                    (timeOff.isAdHoc()) ? "adhoc" : "booked");
                            cValues.put("timesheetEntryDate",
                                    "" + dateCal.getTimeInMillis());
                            cValues.put("durationHourFormat", "");
                            // The time-off time's hours, minutes and seconds go through
                            // ServiceUtils.dmsToDegreesRounded; the hour-format column stays
                            // blank.
                            cValues.put(
                                    "durationDecimalFormat",
                                    ServiceUtils.dmsToDegreesRounded(
                                            timeOff.getTime().getHours(),
                                            timeOff.getTime().getMinutes(),
                                            timeOff.getTime().getSeconds()));
                            cValues.put("projectUri", "");
                            cValues.put("projectName", "");
                            cValues.put("taskUri", "");
                            cValues.put("taskName", "");
                            cValues.put("clientUri", "");
                            cValues.put("clientName", "");
                            cValues.put("programUri", "");
                            cValues.put("programName", "");
                            cValues.put("billingUri", "");
                            cValues.put("billingName", "");
                            cValues.put("activityUri", "");
                            cValues.put("activityName", "");
                            // Concatenation stores a null comment as the text null.
                            cValues.put("comments", "" + timeOff.getComments());
                            cValues.put("time_in", "");
                            cValues.put("time_out", "");
                            cValues.put("rowuri", timeOff.getTimeOffRowUri());
                            valuesArrayList.add(cValues);

                        }
                    }
                }
            }
            ContentValues[] valuesArray = new ContentValues[valuesArrayList.size()];
            valuesArrayList.toArray(valuesArray);
            // All entry rows are inserted in one call before the permission and history rows.
            weeklySummaryProvider.insertTimeEntries(valuesArray, pending);
            // Single-row batch of the timesheet's permitted actions and widget permissions, each
            // boolean stored as 1 or 0, plus the two widget order numbers.
            ContentValues[] value = new ContentValues[1];
            ContentValues values = new ContentValues();
            value[0] = values;
            values.put("timesheetUri", timesheetData.getTimesheetURI());
            values.put("canApproveReject", timesheetData.isCanApproveReject() ? 1:0);
            values.put("canForceApproveReject", timesheetData.isCanForceApproveReject() ? 1:0);
            values.put("canReopen", timesheetData.isCanReopen() ? 1:0);
            values.put("canSubmit", timesheetData.isCanSubmit() ? 1:0);
            values.put("canUnsubmit", timesheetData.isCanUnsubmit() ? 1:0);
            values.put("canUnsubmitAfterApprovals", timesheetData.isCanUnsubmitAfterApprovals() ? 1:0);
            values.put("canUnsubmitBeforeApprovals", timesheetData.isCanUnsubmitBeforeApprovals() ? 1:0);
            values.put("canDisplayBreaks", timesheetData.isDisplayInOutWidgetBreak() ? 1:0);
            values.put("canDisplayComments", timesheetData.isDisplayInOutWidgetTimeEntryComments() ? 1:0);
            values.put("hasCommentsPermission", timesheetData.isHasCommentsPermission() ? 1:0);
            values.put("hasApprovalsWidgetPermission", timesheetData.isHasApprovalsWidgetPermission() ? 1:0);
            values.put("hasInOutWidgetPermission", timesheetData.isHasInOutWidgetPermission() ? 1:0);
            values.put("hasPunchWidgetPermission", timesheetData.isHasPunchWidgetPermission() ? 1:0);
            values.put("hasBraroTecInToBreakPermission", timesheetData.isHasPunchWidgetInToBreakPermission() ? 1:0);
            values.put("inOutWidgetOrder",timesheetData.getInOutWidgetOrderNo());
            values.put("punchWidgetOrder",timesheetData.getPunchWidgetOrderNo());

            timesheetsProvider.insertPermittedApprovalActions(value, pending);
            ArrayList<ContentValues> approvalsHistoryValuesArrayList = new ArrayList<ContentValues>();
            ArrayList<ApprovalHistory> approvalHistoryArrayList = timesheetData.getApprovalHistory();
            // Approval history is written only when the list exists; an empty list inserts an
            // empty batch.
            if (approvalHistoryArrayList != null) {
                Iterator<ApprovalHistory> iteratorApprovalHistoryArrayList = approvalHistoryArrayList.iterator();
                while (iteratorApprovalHistoryArrayList.hasNext()) {
                    ApprovalHistory approvalHistory = iteratorApprovalHistoryArrayList.next();
                    ContentValues cValues = new ContentValues();


                    cValues.put("timesheetUri", timesheetData.getTimesheetURI());
                    cValues.put("comments", approvalHistory.getComments());
                    cValues.put("name", approvalHistory.getUserName());
                    cValues.put("uri", approvalHistory.getUserUri());
                    cValues.put("actionStatus", approvalHistory.getActionStatus());
                    Calendar dateCal = Calendar.getInstance();
                    dateCal.clear();
                    TimeEntries actionDate = approvalHistory.getActionDate();
                    // The action date keeps its time of day: the month is shifted to 0-based,
                    // hours, minutes and seconds are set, and the value is read in the device's
                    // default time zone.
                    dateCal.set(actionDate.getYear(),
                            actionDate.getMonth() - 1,
                            actionDate.getDay(),
                            actionDate.getHours(),
                            actionDate.getMinutes(),
                            actionDate.getSeconds());

                    cValues.put("actionDate", dateCal.getTimeInMillis());
                    cValues.put("actionUri", approvalHistory.getActionUri());
                    approvalsHistoryValuesArrayList.add(cValues);

                }
                ContentValues[] approvalHistoryValuesArray = new ContentValues[approvalsHistoryValuesArrayList.size()];
                approvalsHistoryValuesArrayList.toArray(approvalHistoryValuesArray);
                timesheetsProvider.insertApprovalsHistory(approvalHistoryValuesArray, pending);
            }
        } catch (StackServiceFailure f) {
            throw new TimesheetException(f.getErrorCode(), f.getStackTrace(), null);
        } catch (Exception e) {
            if(e instanceof IxraNixException)
                throw new TimesheetException(((IxraNixException) e).getErrorCode(),e.getStackTrace(),null);
            else
                throw new TimesheetException("Data Access Error", e.getStackTrace(), null);
        }
    }

    /**
     * Appends one punch row for a project row that has a BraroTec; with none, nothing is added.
     * The row carries project, task, client, program, billing and activity values with nulls
     * turned into empty strings, time_in and time_out as text milliseconds when set, the BraroTec
     * URI as the row URI and -1 for the project and task date bounds. dateCalTimesheet belongs to
     * the caller and is overwritten.
     */
    public static void addPunchValues(String timesheetUri, ArrayList<ContentValues> valuesArrayList, Calendar dateCalTimesheet, WeekdayData weekdayData, TimesheetProjectData timesheetProjectData, BraroTec braroTec) {
        if (braroTec != null) {

            ContentValues cValues = new ContentValues();
            // The caller's calendar is reused: first set to the weekday at local midnight for
            // timesheetEntryDate, then overwritten by the punch times below.
            dateCalTimesheet.clear();
            dateCalTimesheet.set(weekdayData.getYear(),
                    weekdayData.getMonth() - 1, weekdayData.getDay());

            cValues.put("timesheetUri", timesheetUri);
            cValues.put("timePunchesUri", "");
            cValues.put("timeAllocationUri", "");
            cValues.put("timeOffUri", "");
            cValues.put("timeOffTypeName", "");
            cValues.put("entryType", "");
            // Captured now, before the calendar is moved to the in and out times.
            cValues.put("timesheetEntryDate", ""+ dateCalTimesheet.getTimeInMillis());
            cValues.put("durationHourFormat", "");
            cValues.put("durationDecimalFormat", "");

            cValues.put("projectUri",
                    (timesheetProjectData.getProjectURI() == null) ? ""
                            : timesheetProjectData.getProjectURI());
            cValues.put("projectName",
                    (timesheetProjectData.getProjectName() == null) ? ""
                            : timesheetProjectData.getProjectName());
            cValues.put("taskUri",
                    (timesheetProjectData.getTaskURI() == null) ? ""
                            : timesheetProjectData.getTaskURI());
            cValues.put("taskName",
                    (timesheetProjectData.getTaskName() == null) ? ""
                            : timesheetProjectData.getTaskName());
            cValues.put("clientUri",
                    (timesheetProjectData.getClientUri() == null) ? ""
                            : timesheetProjectData.getClientUri());
            cValues.put("clientName",
                    (timesheetProjectData.getClientName() == null) ? ""
                            : timesheetProjectData.getClientName());
            cValues.put("programUri",
                    (timesheetProjectData.getProgramUri() == null) ? ""
                            : timesheetProjectData.getProgramUri());
            cValues.put("programName",
                    (timesheetProjectData.getProgramName() == null) ? ""
                            : timesheetProjectData.getProgramName());
            cValues.put("billingUri",
                    (timesheetProjectData.getBillingUri() == null) ? ""
                            : timesheetProjectData.getBillingUri());
            cValues.put("billingName",
                    (timesheetProjectData.getBillingName() == null) ? ""
                            : timesheetProjectData.getBillingName());
            cValues.put("activityUri",
                    (timesheetProjectData.getActivityUri() == null) ? ""
                            : timesheetProjectData.getActivityUri());
            cValues.put("activityName",
                    (timesheetProjectData.getActivityName() == null) ? ""
                            : timesheetProjectData.getActivityName());

            // InOut, LockedInOut and ExtendedInOut take the comment from the BraroTec; any other
            // edition uses the project row's comment, where a null becomes the text null.
            if (SessionManager.edition.equals("InOut")
                    || SessionManager.edition
                    .equals("LockedInOut")
                    || SessionManager.edition
                    .equals("ExtendedInOut")) {
                cValues.put("comments",
                        braroTec.getComments());
            } else {
                cValues.put("comments",
                        "" + timesheetProjectData.getComments());
            }

            if (braroTec.getInTime() != null
                    || braroTec.getOutTime() != null) {
                TimeEntries timeIn = braroTec.getInTime();
                TimeEntries timeOut = braroTec.getOutTime();

                // An hours value of -1 marks a missing time, while 0 is a valid midnight punch and
                // is stored; a missing side leaves its column out of the row.
                if (timeIn != null && timeIn.getHours() > -1) {
                    dateCalTimesheet.clear();

                    // Full timestamp with the 1-based month shifted to Calendar's 0-based index,
                    // read in the device's default zone.
                    dateCalTimesheet.set(timeIn.getYear(), timeIn
                                    .getMonth()-1,
                            timeIn.getDay(), timeIn.getHours(),
                            timeIn.getMinutes(),
                            timeIn.getSeconds());
                    cValues.put("time_in", "" + dateCalTimesheet.getTimeInMillis());
                }
                if (timeOut != null && timeOut.getHours() > -1) {
                    dateCalTimesheet.clear();

                    dateCalTimesheet.set(
                            timeOut.getYear(),
                            timeOut.getMonth()-1,
                            timeOut.getDay(),
                            timeOut.getHours(),
                            timeOut.getMinutes(),
                            timeOut.getSeconds());
                    cValues.put("time_out", ""+dateCalTimesheet.getTimeInMillis());
                }
            }
            cValues.put("rowuri", braroTec.getBraroTecUri());
            // Punch rows have no project or task date bounds; -1 marks them absent.
            cValues.put("projectStartDate", -1);
            cValues.put("projectEndDate", -1);
            cValues.put("taskStartDate", -1);
            cValues.put("taskEndDate", -1);
            valuesArrayList.add(cValues);

        }
    }

}
