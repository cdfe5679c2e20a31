/*
 * Sends time-off, holiday and custom-field requests to remote services over the injected
 * connection and keeps a local time-off store in step with the results. Each remote method builds
 * a ServiceRequest from the base URL, a service path and a JSON body from TimeoffJsonHandler, runs
 * it, and on response code 200 parses the response text; any other code is turned into an error
 * that is thrown inside the same try, so the catch blocks map it. Submit and delete first write a
 * pending state into the store, then call the service, clear stored error messages for the record,
 * post a TimeOffSubmitEvent when the request came from a timesheet, and broadcast a landing-screen
 * update intent. prepareDisplayData is a static helper that filters custom fields and fills in the
 * approval-status text.
 */
package com.ixranix.timeoff.data;

import app.timeoff.mapping.TimeoffDetailsConverter;

import app.network.ServiceRequest;

import app.events.StackServiceException;
import app.events.StackOnlyServiceException;
import app.events.CausedServiceException;
import app.events.StackServiceFailure;

import app.format.TimesheetStatusUtils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.BulkGetUserHolidaySeriesRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.daos.TimeOffDAO;
import com.ixnerex.ngmobileservicelib.timeoff.data.json.MultidayTimeoffJsonHandler;
import com.ixnerex.ngmobileservicelib.timeoff.data.json.TimeoffJsonHandler;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomTimeoffFieldResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownUdfRequestData;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Holidays;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffBookingData;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetailsMapper;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffRequestData;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timeoff.data.tos.DropDownUdfDataMapper;
import com.ixranix.timeoff.data.tos.GetMyLandingSummaryMapper;
import com.ixranix.timeoff.events.TimeOffSubmitEvent;
import com.ixranix.utils.AppUtils;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Network and local-store access for time off. Every service method maps failures the same way:
 * StackServiceException and StackOnlyServiceException keep only their error code;
 * IxraNixException keeps code, message, details and response code; any other exception
 * becomes "Data Access Error" with no message.
 */
public class MobileTimeOffDAO extends TimeOffDAO implements Serializable {
    /**
     * Shared by every request in this class and also handed to the superclass in the constructor.
     */
    public final IWebServiceConnection connection;
    /**
     * Injected config util; in the code shown it is read only by parseExtensionDates and passed on
     * to the converter in persistTimeoffDetails.
     */
    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    /**
     * May be null; postTimeoffEvent checks it before posting, so no event is sent when none was
     * injected.
     */
    public final EventBus eventBus;
    public final ErrorInformationUtil errorInformationUtil;
    /**
     * The local store that submitTimeoffDetails and deleteTimeoffDetails write their pending
     * states into; persistTimeoffDetails takes a provider as a parameter instead of reading this
     * field.
     */
    public final TimeoffsProvider timeoffsProvider;
    /**
     * Used here only for its jsonMapperHelper, which parseExtensionDates uses to read date values.
     */
    public final MultidayTimeoffJsonHandler jsonHandler;

    @Inject
    public MobileTimeOffDAO(IWebServiceConnection connection, ILaunchDarklyConfigUtil launchDarklyConfigUtil,MultidayTimeoffJsonHandler jsonHandler, EventBus eventBus, ErrorInformationUtil errorInformationUtil, TimeoffsProvider timeoffsProvider) {
        // The same connection goes to the superclass and to the field, so inherited and local
        // calls share it.
        super(connection);
        this.connection = connection;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
        this.jsonHandler = jsonHandler;
        this.eventBus = eventBus;
        this.errorInformationUtil = errorInformationUtil;
        this.timeoffsProvider = timeoffsProvider;
    }

    /**
     * Mutates the given object in place and returns nothing. getCapabilities() and
     * getApprovalStatus() are dereferenced without checks, so both must be non-null.
     */
    public static void prepareDisplayData(TimeoffDetails timeoff)
    {
        // When the enabled URI list is null, the custom fields are left exactly as they are and
        // the static field keeps its previous value.
        if(timeoff.getCapabilities().getEnabledCustomFieldUris() != null)
        {
            // The enabled URI list is also stored in a static field on IxraNixApp, shared
            // by all callers.
            IxraNixApp.enabledTimeoffCustomEntryFieldUrisNodeArray = timeoff.getCapabilities().getEnabledCustomFieldUris();

            ArrayList<CustomTimeoffFieldResponse> customFields = new ArrayList<CustomTimeoffFieldResponse>();
            if (timeoff.getCustomFields() != null)
            {
                // Keeps fields in their original order. Example: enabled URIs [A] and fields with
                // URIs A then B leaves only the A field. Because the empty check sits inside the
                // loop, an empty enabled list adds nothing and every custom field is removed.
                for (int index = 0; index < timeoff.getCustomFields().size(); index++)
                {
                    if (IxraNixApp.enabledTimeoffCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledTimeoffCustomEntryFieldUrisNodeArray.size() != 0)
                    {
                        if (IxraNixApp.enabledTimeoffCustomEntryFieldUrisNodeArray.contains(timeoff.getCustomFields().get(index).getField().getUri()))
                            customFields.add(timeoff.getCustomFields().get(index));
                    }
                }
                // The filtered list replaces the original only when the object had a custom-field
                // list; a null list stays null.
                timeoff.setCustomFields(customFields);
            }
        }
        // A null or empty status URI leaves the text value untouched, and so does any URI that
        // matches none of the four checks below.
        if ( timeoff.getApprovalStatus().getUri() != null && ! timeoff.getApprovalStatus().getUri().isEmpty())
        {
            if (timeoff.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:approved"))
            {
                // Prefers the context in IxraNixApp.contAct and falls back to
                // IxraNixApp.getContext() when that is null; the same choice is made for each of
                // the four statuses.
                Context c = IxraNixApp.contAct;
                timeoff.getApprovalStatus().setTextValue(c==null?AppUtils.getStringSafe(IxraNixApp.getContext(),StringResources.approved_text).toString():AppUtils.getStringSafe(c,StringResources.approved_text).toString());
            }
            else if (timeoff.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:open"))
            {
                Context c = IxraNixApp.contAct;
                timeoff.getApprovalStatus().setTextValue(c==null?AppUtils.getStringSafe(IxraNixApp.getContext(),StringResources.notsubmitted_text).toString():AppUtils.getStringSafe(c,StringResources.notsubmitted_text).toString());
            }
            else  if (timeoff.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:waiting"))
            {
                Context c = IxraNixApp.contAct;
                timeoff.getApprovalStatus().setTextValue(c==null?AppUtils.getStringSafe(IxraNixApp.getContext(),StringResources.waitingforapproval_text).toString():AppUtils.getStringSafe(c,StringResources.waitingforapproval_text).toString());
            }
            else if (timeoff.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:rejected"))
            {
                Context c = IxraNixApp.contAct;
                timeoff.getApprovalStatus().setTextValue(c==null?AppUtils.getStringSafe(IxraNixApp.getContext(),StringResources.rejected_text).toString():AppUtils.getStringSafe(c,StringResources.rejected_text).toString());
            }
        }
    }

    /**
     * Despite the method name, this asks the holiday calendar service for holidays between two
     * dates. It reads "holidayCalendar", "startDate" and "endDate" from params; values of the
     * wrong type fail their casts and surface as "Data Access Error".
     */
    @Override
    public final ArrayList getTimeoffList(Map params) throws CausedServiceException
    {
        try
        {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("HolidayCalendarService1.svc/GetHolidaysInDateRange");
            TimeoffJsonHandler timeoffJsonHandler = new TimeoffJsonHandler();
            TimeoffRequestData timeoffRequestData = new TimeoffRequestData();
            timeoffRequestData.setCalendarURI((String) params.get("holidayCalendar"));
            timeoffRequestData.setStartDate((IxnerexDate) params.get("startDate"));
            timeoffRequestData.setEndDate((IxnerexDate) params.get("endDate"));
            String body = timeoffJsonHandler.buildHolidayRangeJson(timeoffRequestData);
            serviceRequest.body = body;

            // The result map carries the HTTP status under "responseCode" and the body under
            // "responseText"; every method here reads the same two keys.
            Map result = (Map)connection.execute(serviceRequest);
            // If the map has no "responseCode", calling equals on null throws, and the generic
            // catch turns that into "Data Access Error".
            if (result.get("responseCode").equals(200)) {
                ArrayList<Holidays> list =
                        (ArrayList<Holidays>) new JsonMapperHelper().readObjectList(Holidays.class, (String) result.get("responseText"));
                return list;
            }
            else {
                UtilJsonErrorHandler jsonErrorUtil = new UtilJsonErrorHandler();
                // The error is built from the parsed error body and the status code and thrown
                // inside the try, so it passes through the catch blocks below rather than leaving
                // the method as is.
                throw createDataAccessError(jsonErrorUtil.parseErrorResponse((String) result.get("responseText")), (Integer) result.get("responseCode"));
            }
        }
        catch (StackServiceException e)
        {
            // The specific catches come before the generic one, so these two types never reach the
            // IxraNixException check.
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        }
        catch (StackOnlyServiceException e)
        {
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        }
        catch (Exception e)
        {
            if (e instanceof IxraNixException)
            {
                final IxraNixException cause = (IxraNixException) e;
                throw new CausedServiceException(cause.errorCode, e.getStackTrace(), cause.errorMessage, cause.errorDetails, cause.responseCode);
            }
            throw new CausedServiceException("Data Access Error", e.getStackTrace(), null);
        }
    }

    /**
     * Rewrites the local record after a successful submit. The local URI and the record URI are
     * captured before the converter fills timeoffDetails from the server response, because that
     * fill can change them.
     */
    public final void persistTimeoffDetails(TimeoffDetails timeoffDetails, TimeoffsProvider timeoffsProvider, TimeoffDetailsMapper recordMapper) throws StackServiceFailure {
        ContentValues cv = new ContentValues();
        String localUri = timeoffDetails.getLocalUri();
        String timeoffUri = timeoffDetails.getUri();
        // Fills timeoffDetails from recordMapper; the config util is passed along so the converter
        // can consult it.
        TimeoffDetailsConverter.populateTimeoffDetails(recordMapper, timeoffDetails, launchDarklyConfigUtil);
        // Puts back the local URI captured above, so the stored object keeps the local URI it had
        // before the fill.
        timeoffDetails.setLocalUri(localUri);
        // Clearing the pending state marks the stored copy as settled rather than awaiting submit
        // or delete.
        timeoffDetails.setPendingState(null);
        cv.put("TimeofftUIObject", SerializationUtil.serialize(timeoffDetails));
        // An empty byte array is stored in the pending-actions column, leaving no queued actions
        // for this row.
        cv.put("PendingQueueActions", new byte[] {});
        // Written after the fill, so this column gets the URI from the server response.
        cv.put("TimeOffUri", timeoffDetails.getUri());
        // The row is located by the URI captured before the fill, so a record stored under one URI
        // can be updated to carry a new TimeOffUri.
        timeoffsProvider.updateTimeoffDetails(cv, timeoffUri, false, false);
    }

    /**
     * Wraps performDeleteTimeoff, whose exceptions pass through this catch a second time. Here an
     * IxraNixException keeps code, message and details but not the response code; anything else
     * becomes "Data Access Error" with no message.
     */
    public final boolean deleteTimeoff(HashMap timeoffBookingRequestDataParams) throws CausedServiceException {
        try {
            return performDeleteTimeoff(timeoffBookingRequestDataParams);
        } catch (Exception e) {
            Log.i("Debug","Exception : "+e);
            if (e instanceof IxraNixException) {
                final IxraNixException cause = (IxraNixException) e;
                throw new CausedServiceException(cause.errorCode, e.getStackTrace(), cause.errorMessage, cause.errorDetails);
            }
            throw new CausedServiceException("Data Access Error", e.getStackTrace(), null);
        }
    }

    /**
     * Sends a delete for the URI under "timeoffTargetUri" and returns whether the service reply is
     * judged valid.
     */
    public final boolean performDeleteTimeoff(HashMap timeoffBookingRequestDataParams) throws CausedServiceException {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("TimeOffService1.svc/DeleteTimeOff");
            TimeoffJsonHandler timeoffJsonHandler = new TimeoffJsonHandler();
            TimeoffBookingData timeoffBookingData = new TimeoffBookingData();
            String targetTimeoffUri = (String) timeoffBookingRequestDataParams.get("timeoffTargetUri");
            timeoffBookingData.setTargetUri(targetTimeoffUri);
            String body = timeoffJsonHandler.buildTimeoffUriJson(timeoffBookingData);
            serviceRequest.body = body;
            Map result = (Map) connection.execute(serviceRequest);
            if (result.get("responseCode").equals(200)) {
                // Errors stored for the target URI are cleared and an update requested even when
                // isValidResponse returns false; only a non-200 code or an exception skips these
                // steps.
                boolean response = timeoffJsonHandler.isValidResponse((String) result.get("responseText"));
                errorInformationUtil.errorProvider.deleteErrorMessages(targetTimeoffUri);
                errorInformationUtil.requestErrorUpdate();
                // The event string is "TimeOffSubmit" both here and in every catch below, so a
                // timesheet caller gets the same event whether the delete succeeded or failed.
                postTimeoffEvent("TimeOffSubmit", timeoffBookingRequestDataParams);
                return response;
            } else {
                UtilJsonErrorHandler jsonErrorUtil = new UtilJsonErrorHandler();
                throw createDataAccessError(jsonErrorUtil.parseErrorResponse((String) result.get("responseText")), (Integer) result.get("responseCode"));
            }
        } catch (StackServiceException e) {
            // Posted before rethrowing, so listeners are told even though the caller receives an
            // exception.
            postTimeoffEvent("TimeOffSubmit", timeoffBookingRequestDataParams);
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        } catch (StackOnlyServiceException e) {
            postTimeoffEvent("TimeOffSubmit", timeoffBookingRequestDataParams);
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        } catch (Exception e) {
            postTimeoffEvent("TimeOffSubmit", timeoffBookingRequestDataParams);
            if (e instanceof IxraNixException) {
                final IxraNixException cause = (IxraNixException) e;
                throw new CausedServiceException(cause.errorCode, e.getStackTrace(), cause.errorMessage, cause.errorDetails, cause.responseCode);
            }
            throw new CausedServiceException("Data Access Error", e.getStackTrace(), null);
        }
    }


    /**
     * Reads one page of time-off data for a user. "pageNumber" and "pageSize" are required:
     * toString on a missing value throws, which surfaces as "Data Access Error".
     */
    @Override
    public final GetMyLandingSummaryMapper.TimeOff getTimeoffDetails(Map params) throws CausedServiceException
    {
        try
        {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile/TimeOffFlowService1.svc/GetData");
            TimeoffJsonHandler timeoffJsonHandler =new TimeoffJsonHandler();
            TimeoffRequestData timeoffRequestData=new TimeoffRequestData();
            // "userUriKey" is optional; when absent the request carries a null user URI.
            String userUri = params.get("userUriKey")!=null ? (String)params.get("userUriKey") : null;
            timeoffRequestData.setUserUri(userUri);
            String pageNumber = params.get("pageNumber").toString();
            timeoffRequestData.setPageNum(pageNumber);
            String pageSize = params.get("pageSize").toString();
            timeoffRequestData.setPageSize(pageSize);
            timeoffRequestData.setStartDate((IxnerexDate) params.get("startDate"));
            timeoffRequestData.setEndDate((IxnerexDate) params.get("endDate"));
            String body = timeoffJsonHandler.buildTimeoffListJson(timeoffRequestData);
            serviceRequest.body = body;
            Map result = (Map) connection.execute(serviceRequest);
            {
                if (result.get("responseCode").equals(200))
                {
                    /* parse time off information */

                    GetMyLandingSummaryMapper.TimeOff timeOff =new JsonMapperHelper().readObject(GetMyLandingSummaryMapper.TimeOff.class,(String)result.get("responseText"));
                    return timeOff;
                }
                else
                {
                    UtilJsonErrorHandler jsonErrorUtil = new UtilJsonErrorHandler();
                    throw createDataAccessError(jsonErrorUtil.parseErrorResponse((String) result.get("responseText")), (Integer) result.get("responseCode"));
                }
            }
        }
        catch (StackServiceException e)
        {
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        }
        catch (StackOnlyServiceException e)
        {
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        }
        catch (Exception e)
        {
            if (e instanceof IxraNixException)
            {
                final IxraNixException cause = (IxraNixException) e;
                throw new CausedServiceException(cause.errorCode, e.getStackTrace(), cause.errorMessage, cause.errorDetails, cause.responseCode);
            }
            throw new CausedServiceException("Data Access Error", e.getStackTrace(), null);
        }
    }

    /**
     * Fetches one page of options for the drop-down custom field given by "customFieldUri". Page
     * values are read from the capitalized keys "PageSize" and "Page" and cast to String, so a
     * non-String value fails the cast and becomes "Data Access Error".
     */
    public final DropDownUdfDataMapper getDropDownUdfOptions(Map params) throws CausedServiceException
    {
        DropDownUdfDataMapper dropDownUdfData = null;
        try
        {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("CustomFieldService1.svc/GetPageOfEnabledCustomFieldDropDownOptions");
            TimeoffJsonHandler timeoffJsonHandler = new TimeoffJsonHandler();
            DropDownUdfRequestData dropDownUdfRequestData = new DropDownUdfRequestData();
            // Only the key's presence is checked; a present key with a null value still sends a
            // request with a null field URI.
            if (params.containsKey("customFieldUri"))
            {
                String timeoffUdfUri = (String) params.get("customFieldUri");
                dropDownUdfRequestData.setCustomFieldUri(timeoffUdfUri);
            }
            else
                throw new CausedServiceException("Data Access Error", null, "No target timeoff uri");
            String pageSize = (String) params.get("PageSize");
            dropDownUdfRequestData.setPageSize(pageSize);
            String pageNumber = (String) params.get("Page");
            dropDownUdfRequestData.setPageNumber(pageNumber);
            String body = timeoffJsonHandler.buildDropDownUdfJson(dropDownUdfRequestData);
            serviceRequest.body = body;

            Map result = (Map)connection.execute(serviceRequest);

            if (result.get("responseCode").equals(200)) {

                // Uses a fresh Jackson ObjectMapper here, not the JsonMapperHelper used by the
                // other methods.
                dropDownUdfData = new ObjectMapper().readValue((String) result.get("responseText"), DropDownUdfDataMapper.class);
            }
            else {
                UtilJsonErrorHandler jsonErrorUtil = new UtilJsonErrorHandler();
                throw createDataAccessError(jsonErrorUtil.parseErrorResponse((String) result.get("responseText")), (Integer) result.get("responseCode"));
            }
        }
        catch (StackServiceException e)
        {
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        }
        catch (StackOnlyServiceException e)
        {
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        }
        catch (Exception e)
        {
            if (e instanceof IxraNixException)
            {
                final IxraNixException cause = (IxraNixException) e;
                throw new CausedServiceException(cause.errorCode, e.getStackTrace(), cause.errorMessage, cause.errorDetails, cause.responseCode);
            }
            throw new CausedServiceException("Data Access Error", e.getStackTrace(), null);
        }
        // Only the 200 path gets here, since every other path throws; the value is whatever
        // readValue produced.
        return dropDownUdfData;
    }

    // getTimeoffSummary
    @Override
    public final GetMyLandingSummaryMapper getTimeoffSummary(Map params) throws CausedServiceException
    {
        GetMyLandingSummaryMapper timeOffResponse;

        try
        {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile/TimeOffFlowService1.svc/GetMyTimeOffLandingSummary2");
            TimeoffJsonHandler timeoffJsonHandler =new TimeoffJsonHandler();
            TimeoffRequestData timeoffRequestData=new TimeoffRequestData();
            String userUri = params.get("userUriKey")!=null ? (String)params.get("userUriKey") : null;
            timeoffRequestData.setUserUri(userUri);
            // When "pageSize" is missing or null, setPageSize is not called and the request data
            // keeps its default.
            if(params.containsKey("pageSize") && params.get("pageSize")!=null){
                String pageSize = params.get("pageSize").toString();
                timeoffRequestData.setPageSize(pageSize);
            }
            timeoffRequestData.setStartDate((IxnerexDate) params.get("startDate"));
            timeoffRequestData.setEndDate((IxnerexDate) params.get("endDate"));
            // Built with buildTimeoffListRequestJson, a different builder from the
            // buildTimeoffListJson used by getTimeoffDetails.
            String body = timeoffJsonHandler.buildTimeoffListRequestJson(timeoffRequestData);
            serviceRequest.body = body;
            Map result = (Map) connection.execute(serviceRequest);
            {
                if (result.get("responseCode").equals(200))
                {
                    /* parse time off information */
                    timeOffResponse =new JsonMapperHelper().readObject(GetMyLandingSummaryMapper.class,(String)result.get("responseText"));
                }
                else
                {
                    UtilJsonErrorHandler jsonErrorUtil = new UtilJsonErrorHandler();
                    throw createDataAccessError(jsonErrorUtil.parseErrorResponse((String) result.get("responseText")), (Integer) result.get("responseCode"));
                }
            }
        }
        catch (StackServiceException e)
        {
            // Prints the stack trace on this path only; no other catch in the class logs before
            // rethrowing.
            e.printStackTrace();
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        }
        catch (StackOnlyServiceException e)
        {
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        }
        catch (Exception e)
        {
            if (e instanceof IxraNixException)
            {
                final IxraNixException cause = (IxraNixException) e;
                throw new CausedServiceException(cause.errorCode, e.getStackTrace(), cause.errorMessage, cause.errorDetails, cause.responseCode);
            }
            throw new CausedServiceException("Data Access Error", e.getStackTrace(), null);
        }
        // Always assigned here, because every path that skips the assignment throws first.
        return timeOffResponse;
    }

    /**
     * Loads holiday series in bulk. The request object is taken ready-made from params under
     * BulkGetUserHolidaySeriesRequest.REQUEST_KEY, and the reply is parsed by the handler's
     * parseHolidays rather than JsonMapperHelper.
     */
    public final ArrayList getUserHolidaySeries(Map params) throws CausedServiceException {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("HolidayCalendarService2.svc/BulkGetUserHolidaySeries2");
            TimeoffJsonHandler timeoffJsonHandler = new TimeoffJsonHandler();
            String body = timeoffJsonHandler.buildBulkHolidayJson((BulkGetUserHolidaySeriesRequest) params.get(BulkGetUserHolidaySeriesRequest.REQUEST_KEY));
            serviceRequest.body = body;
            Map result = (Map) connection.execute(serviceRequest);
            if (result.get("responseCode").equals(200)) {
                ArrayList holidaysList = timeoffJsonHandler.parseHolidays((String) result.get("responseText"));
                return holidaysList;
            } else {
                UtilJsonErrorHandler jsonErrorUtil = new UtilJsonErrorHandler();
                throw createDataAccessError(jsonErrorUtil.parseErrorResponse((String) result.get("responseText")), (Integer) result.get("responseCode"));
            }
        } catch (StackServiceException e) {
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        } catch (StackOnlyServiceException e) {
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                final IxraNixException cause = (IxraNixException) e;
                throw new CausedServiceException(cause.errorCode, e.getStackTrace(), cause.errorMessage, cause.errorDetails, cause.responseCode);
            }
            throw new CausedServiceException("Data Access Error", e.getStackTrace(), null);
        }
    }

    /**
     * Loads one time-off record by the URI under "timeoffTargetUri" and returns the server mapper
     * after date-typed extension fields have been parsed.
     */
    @Override
    public final TimeoffDetailsMapper loadTimeoff(Map params) throws CausedServiceException
    {
        try
        {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile/TimeOffFlowService1.svc/Load");
            TimeoffJsonHandler timeoffJsonHandler = new TimeoffJsonHandler();
            TimeoffBookingData timeoffBookingData = new TimeoffBookingData();
            // Only presence is checked; a key mapped to null still sends a request with a null
            // target.
            if (params.containsKey("timeoffTargetUri"))
            {
                String timeoffUri = (String) params.get("timeoffTargetUri");
                timeoffBookingData.setTargetUri(timeoffUri);
            }
            else
                throw new CausedServiceException("Data Access Error", null, "No target timeoff uri");

            String body = timeoffJsonHandler.buildTimeoffUriJson(timeoffBookingData);
            serviceRequest.body = body;
            Map result = (Map)connection.execute(serviceRequest);
            if (result.get("responseCode").equals(200))
            {
                /* parse time off information */
                TimeoffDetailsMapper timeOffDetails =new JsonMapperHelper().readObject(TimeoffDetailsMapper.class,(String)result.get("responseText"));
                // Mutates the parsed mapper before it is returned, so callers see the filled date
                // values; a parse failure makes the whole load fail.
                parseExtensionDates(timeOffDetails);
                return timeOffDetails;
            }
            else
            {
                UtilJsonErrorHandler jsonErrorUtil = new UtilJsonErrorHandler();
                throw createDataAccessError(jsonErrorUtil.parseErrorResponse((String) result.get("responseText")), (Integer) result.get("responseCode"));
            }
        }
        catch (StackServiceException e)
        {
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        }
        catch (StackOnlyServiceException e)
        {
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        }
        catch (Exception e)
        {
            if (e instanceof IxraNixException)
            {
                final IxraNixException cause = (IxraNixException) e;
                throw new CausedServiceException(cause.errorCode, e.getStackTrace(), cause.errorMessage, cause.errorDetails, cause.responseCode);
            }
            throw new CausedServiceException("Data Access Error", e.getStackTrace(), null);
        }
    }
    /**
     * Runs only when isTimeOffDateOefEnabled() is true. A field is parsed only when it has a non-empty
     * jsonValue, a definition and the date subtype; all others keep their current date value.
     * Inside loadTimeoff, whatever the parse throws goes through that method's catch blocks.
     */
    public final void parseExtensionDates(TimeoffDetailsMapper timeOffDetails) throws StackOnlyServiceException {
        if (launchDarklyConfigUtil.isTimeOffDateOefEnabled()) {
            // Parse the values of date-typed OEFs
            List<ObjectExtensionFieldValueDetails1> fields = timeOffDetails.timeOffDetails != null ? timeOffDetails.timeOffDetails.extensionFieldValues : null;
            if(fields != null) {
                for (ObjectExtensionFieldValueDetails1 oef : fields) {
                    if (!TextUtils.isEmpty(oef.jsonValue) && oef.definition != null && "urn:ixnerex:json-oef-value-subtype:date".equals(oef.definition.jsonValueType)) {
                        // Overwrites any existing date on the field with the parsed value.
                        oef.date = this.jsonHandler.jsonMapperHelper.readFirstObject(Date1.class, oef.jsonValue);
                    }
                }
            }
        }
    }

    /**
     * Posts only when an event bus exists and "isFromTimesheet" parses as true. Boolean.valueOf
     * ignores case, so Boolean.TRUE or "TRUE" posts, while false, "yes" or a missing key post
     * nothing. A present key must hold a non-null value, since toString is called on it.
     */
    public final void postTimeoffEvent(String timeoffEventString, HashMap timeoffBookingRequestDataParams)
    {
        if (this.eventBus != null)
        {
            if (timeoffBookingRequestDataParams.containsKey("isFromTimesheet") && Boolean.valueOf(timeoffBookingRequestDataParams.get("isFromTimesheet").toString()))
            {
                this.eventBus.post(new TimeOffSubmitEvent(timeoffEventString));
            }
        }
    }

    /**
     * Marks the record as deleted in the local store, runs the remote delete, then broadcasts a
     * landing-screen update. The store is written before the network call, so the pending state is
     * visible while the delete runs.
     */
    public final boolean deleteTimeoffDetails(TimeoffDetails timeOffDetails) throws CausedServiceException
    {
        try
        {
            boolean isTimeoffDeleted = false;
            timeOffDetails.setPendingState(TimesheetStatusUtils.deletedText);
            ContentValues cv = new ContentValues();
            cv.put("TimeofftUIObject", SerializationUtil.serialize(timeOffDetails));
            // The row is located by the record's current URI.
            timeoffsProvider.updateTimeoffDetails(cv, timeOffDetails.getUri(), false, false);

            // Exceptions from deleteTimeoff land in the catch below, which skips the broadcast;
            // the stored copy then keeps the deleted pending state.
            isTimeoffDeleted = deleteTimeoff(timeOffDetails.getTimeoffBookingRequestData());
            // Clears the pending state on the in-memory object only; the stored copy written above
            // still carries the deleted state.
            timeOffDetails.setPendingState(null);
            Intent intent = new Intent("com.ixnerex.intent.action.TIMEOFFLANDINGSCREEN_UPDATE_UI");
            // Setting the package limits delivery of the broadcast to receivers in this app.
            intent.setPackage(IxraNixApp.getContext().getPackageName());
            IxraNixApp.getContext().sendBroadcast(intent);
            return isTimeoffDeleted;
        }
        catch (Exception e)
        {
            if (e instanceof IxraNixException)
            {
                final IxraNixException cause = (IxraNixException) e;
                throw new CausedServiceException(cause.errorCode, e.getStackTrace(), cause.errorMessage, cause.errorDetails, cause.responseCode);
            }
            throw new CausedServiceException("Data Access Error", e.getStackTrace(), null);
        }
    }

    /**
     * Submits a time-off booking. The record is marked submitted in the store first, then the
     * request goes to Submit or Resubmit; on success, stored errors are cleared, the record is
     * rewritten from the server reply, and the landing screen is told to refresh unless the
     * request came from a timesheet.
     */
    public final boolean submitTimeoffDetails(TimeoffDetails timeoffEntity) throws StackServiceFailure, CausedServiceException
    {
        String localUri = timeoffEntity.getLocalUri();
        String timeoffUri = timeoffEntity.getUri();
        HashMap timeoffBookingRequestDataParams = timeoffEntity.getTimeoffBookingRequestData();
        boolean timeoffFromTimesheet = false;
        boolean success;
        TimeoffDetailsMapper recordMapper = null;
        // The timesheet flag is read once here and later decides whether the broadcast is sent;
        // the key must hold a non-null value when present.
        if (timeoffBookingRequestDataParams.containsKey("isFromTimesheet"))
        {
            timeoffFromTimesheet = Boolean.valueOf(timeoffBookingRequestDataParams.get("isFromTimesheet").toString());
        }
        // Written to the store before any network call; on failure this submitted state stays
        // stored, because persistTimeoffDetails only runs on success.
        timeoffEntity.setPendingState(TimesheetStatusUtils.submittedText);
        ContentValues cv = new ContentValues();
        cv.put("TimeofftUIObject", SerializationUtil.serialize(timeoffEntity));
        timeoffsProvider.updateTimeoffDetails(cv, timeoffEntity.getUri(), false, false);
        ServiceRequest serviceRequest = new ServiceRequest();
        serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
        // Starts as an empty string, so a missing or null "TimeoffStatus" never equals the
        // rejected status and does not block Resubmit.
        String timeoffStatus = "";
        if(timeoffBookingRequestDataParams.containsKey("TimeoffStatus") && timeoffBookingRequestDataParams.get("TimeoffStatus") != null){
            timeoffStatus = (String)timeoffBookingRequestDataParams.get("TimeoffStatus");
        }
        // Resubmit is used only when a target URI is present and the status is not rejected. For
        // example, a target URI with status "urn:ixnerex:approval-status:approved" goes to
        // Resubmit. The same target with the rejected status goes to Submit, as does any request
        // with no target URI.
        if(timeoffBookingRequestDataParams.containsKey("timeoffTargetUri")
                && timeoffBookingRequestDataParams.get("timeoffTargetUri") != null
                && !timeoffStatus.equals("urn:ixnerex:approval-status:rejected"))
        {
            serviceRequest.setPath("mobile/TimeOffFlowService1.svc/Resubmit");
        }
        else
        {
            serviceRequest.setPath("mobile/TimeOffFlowService1.svc/Submit");
        }

        TimeoffDetails timeoffDetails;
        String targetUri = null;
        // The local URI of a nested TimeoffDetails under "TimeoffDetails" decides which record's
        // stored errors are cleared after success.
        if(timeoffBookingRequestDataParams.containsKey("TimeoffDetails"))
        {
            timeoffDetails = (TimeoffDetails)timeoffBookingRequestDataParams.get("TimeoffDetails");
            if(timeoffDetails != null && timeoffDetails.getLocalUri() != null)
                targetUri = timeoffDetails.getLocalUri();
        }

        try
        {
            TimeoffJsonHandler timeoffJsonHandler = new TimeoffJsonHandler();
            // The booking data is built by the static helper on the base class from the same
            // params map.
            TimeoffBookingData timeoffBookingData = TimeOffDAO.buildTimeoffBookingData(timeoffBookingRequestDataParams);
            String body = timeoffJsonHandler.buildTimeoffBookingJson(timeoffBookingData);
            serviceRequest.body = body;

            Map result = (Map) connection.execute(serviceRequest);
            if (result.get("responseCode").equals(200))
            {
                // The parsed server reply is both the success signal and the source that
                // persistTimeoffDetails copies from.
                recordMapper = new JsonMapperHelper().readObject(TimeoffDetailsMapper.class,(String)result.get("responseText"));
                if (targetUri != null)
                {
                    errorInformationUtil.errorProvider.deleteErrorMessages(targetUri);
                    errorInformationUtil.requestErrorUpdate();
                }
                else
                {
                    // Without a local URI, errors are cleared under the URI from the server reply,
                    // so recordMapper.timeOffDetails must be non-null here.
                    errorInformationUtil.errorProvider.deleteErrorMessages(recordMapper.timeOffDetails.uri);
                    errorInformationUtil.requestErrorUpdate();
                }
                postTimeoffEvent("TimeOffSubmit", timeoffBookingRequestDataParams);
            }
            else
            {
                UtilJsonErrorHandler jsonErrorUtil = new UtilJsonErrorHandler();
                throw createDataAccessError(jsonErrorUtil.parseErrorResponse((String) result.get("responseText")), (Integer) result.get("responseCode"));
            }
        }
        catch (StackServiceException e)
        {
            // Every failure posts "TimeOffError", while success posts "TimeOffSubmit"; as always,
            // the post happens only for timesheet requests.
            postTimeoffEvent("TimeOffError", timeoffBookingRequestDataParams);
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        }
        catch (StackOnlyServiceException e)
        {
            postTimeoffEvent("TimeOffError", timeoffBookingRequestDataParams);
            throw new CausedServiceException(e.errorCode, e.getStackTrace(), null);
        }
        catch (Exception e)
        {
            postTimeoffEvent("TimeOffError", timeoffBookingRequestDataParams);
            if (e instanceof IxraNixException)
            {
                final IxraNixException cause = (IxraNixException) e;
                throw new CausedServiceException(cause.errorCode, e.getStackTrace(), cause.errorMessage, cause.errorDetails, cause.responseCode);
            }
            throw new CausedServiceException("Data Access Error", e.getStackTrace(), null);
        }
        // Only the 200 path reaches this point, so success is false only when the reply parsed to
        // null.
        if (recordMapper != null)
            success = true;
        else
            success = false;

        // Both branches persist on success; only the non-timesheet branch broadcasts the update,
        // and it does so even when success is false.
        if (!timeoffFromTimesheet)
        {
            if (success)
                persistTimeoffDetails(timeoffEntity, timeoffsProvider, recordMapper);

            Intent intent = new Intent("com.ixnerex.intent.action.TIMEOFFLANDINGSCREEN_UPDATE_UI");
            intent.setPackage(IxraNixApp.getContext().getPackageName());
            IxraNixApp.getContext().sendBroadcast(intent);
        }
        else
        {
            if (success)
                persistTimeoffDetails(timeoffEntity, timeoffsProvider, recordMapper);
        }
        return success;
    }
}
