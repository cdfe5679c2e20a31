/*
 * Wraps widget and timesheet endpoints of the mobile backend behind the IWidgetDAO methods, with
 * one IWebServiceConnection.execute call per method. Each service method takes a typed request
 * bean out of the caller's map by that bean's REQUEST_KEY and builds a fresh ServiceRequest with
 * the base URL from BaseUrlUtil, a path, and X- prefixed values in params. It also sets a JSON
 * body or encoded query when one is needed, and sometimes an explicit HTTP method. The reply map
 * is read through its responseCode and responseText keys: on 200 WidgetJsonHandler or its
 * jsonMapperHelper parses the body (void methods ignore it), and any other code leads to an
 * ErrorResponse parsed by UtilJsonErrorHandler. Wrapped methods report failures as
 * TracedServiceException, and no call's result is stored for a later call.
 */
package com.ixnerex.ngmobileservicelib.widget.data.daos;

import app.network.ServiceRequest;

import android.text.TextUtils;

import app.events.StackServiceException;
import app.events.StackOnlyServiceException;
import app.events.TracedServiceException;

import com.ixnerex.ngmobileservicelib.common.bean.GetCountOfUserPlaceDetailsForDateRangeRequest;
import com.ixnerex.ngmobileservicelib.common.bean.GetPageOfUserPlaceDetailsForDateRangeRequest;
import com.ixnerex.ngmobileservicelib.common.bean.GetPlaceDetailsForUserAndDateRangeRequest;
import com.ixnerex.ngmobileservicelib.common.bean.PlaceDetails;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.list.data.tos.ListData1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionJsonValues;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.PlaceJsonResultValues;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.UploadFileRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.AcknowledgeValidationWaiverRequest;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.json.WidgetJsonHandler;
import com.ixnerex.ngmobileservicelib.widget.data.tos.AgileTimeEntriesActionRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.AgileTimeEntriesActionResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.widget.data.tos.AttestationStatus;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BatchResult;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BillingSummaryRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BulkGetPayCodesRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.CreateSubmitBatchRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.CreateSubmitBatchResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.DeleteTimeEntriesForUserAndDateRangeRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ExecuteTimesheetPopulationScriptRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GetTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchCPTData;
import com.ixnerex.ngmobileservicelib.widget.data.tos.MarkFavoriteRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ModificationHistoryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.PageOfGlobalSearchCPTRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.PutTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.PutTimeEntryRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.SubmitReopenRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntriesApprovalSummary;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryPutResults3;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffInLieuDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffInLieuSummary;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffPolicy;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecWidgetTimeline;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeSummaryWidgetDataRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeSummaryWidgetDataResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetFields;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetFieldsSaveRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetPolicy;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetSubmitBatchStatusRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetSubmitBatchStatusResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetTimeEntryRevisionGroupApprovalBatchResultsRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgetsRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.UpdateAttestationStatusRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorites;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavoritesBulkDeleteRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavoritesBulkDeleteResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds only the four final fields set in the constructor and no method writes to an instance
 * field, so every call builds and executes its own ServiceRequest and nothing from one reply is
 * cached for the next.
 */
public class WidgetDAO implements IWidgetDAO {
    /**
     * Runs each built ServiceRequest and returns a map whose responseCode and responseText entries
     * every service method reads; submitWithCorrelationId also reads
     * responseExecutionCorrelationId from it.
     */
    public final IWebServiceConnection webServiceConnection;
    /**
     * Used in two ways: its typed serialize and parse methods for specific beans, and its
     * jsonMapperHelper for generic toJson, fromJson and fromJsonList calls where no typed method
     * is used.
     */
    public final WidgetJsonHandler widgetJsonHandler;
    /**
     * Turns the responseText of a non-200 reply into the ErrorResponse that the thrown
     * TracedServiceException carries.
     */
    public final UtilJsonErrorHandler errorHandler;
    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Constructor injection through javax.inject. The collaborators are stored as given with no
     * null checks, so a missing dependency surfaces as a NullPointerException inside the first
     * method that uses it, where the generic handler reports it as Data Access Error.
     */
    @Inject
    public WidgetDAO(IWebServiceConnection argWebServiceConnection, WidgetJsonHandler argWidgetJsonHandler, UtilJsonErrorHandler argErrorHandler, ILaunchDarklyConfigUtil argLDconfigUtil) {
        this.webServiceConnection = argWebServiceConnection;
        this.widgetJsonHandler = argWidgetJsonHandler;
        this.errorHandler = argErrorHandler;
        this.launchDarklyConfigUtil = argLDconfigUtil;
    }

    /**
     * Sends the GetCountOfUserPlaceDetailsForDateRangeRequest found under its REQUEST_KEY as a
     * serialized body to the PlaceService1.svc count operation, leaving the HTTP method at the
     * ServiceRequest default. On 200 it returns the int that widgetJsonHandler.validateJson
     * derives from the reply text. It is the count counterpart of fetchWidgetItemList and
     * fetchWidgetEntries, which call the same service for lists.
     */
    @Override
    public final int countPendingApprovals(HashMap parameters) throws TracedServiceException {
        try {
            GetCountOfUserPlaceDetailsForDateRangeRequest getApprovalListRequest = (GetCountOfUserPlaceDetailsForDateRangeRequest) parameters.get(GetCountOfUserPlaceDetailsForDateRangeRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            // The base URL is fetched from BaseUrlUtil on each call rather than kept in a field,
            // so this class always uses whatever value that utility returns at call time.
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/PlaceService1.svc/GetCountOfUserPlaceDetailsForDateRange");
            // A dedicated serializer is used for this bean; if the map lacks the key, the null
            // request is passed to it unchanged.
            serviceRequest.data = widgetJsonHandler.serializeGetCountOfUserPlaceDetailsForDateRangeRequest(getApprovalListRequest);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            // equals(200) compares against a boxed Integer, so the connection has to report the
            // code as an Integer. If the responseCode entry is missing, get returns null and the
            // call throws NullPointerException, which ends in the generic handler. The same check
            // guards every service method in this class.
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.validateJson(jsonResponse);
            } else {
                // The error text and the status code come from the same reply map; the code is
                // unboxed through an Integer cast before it is attached to the exception.
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            // Service exceptions raised inside the try are wrapped again with their errorCode,
            // stack trace and errorDetails but without a response code. This includes the
            // StackOnlyServiceException that other methods throw for empty input or an empty 200
            // body.
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            // IxraNixException keeps its code, details and response code. Anything else,
            // including NullPointerException and ClassCastException from bad params, collapses
            // into "Data Access Error" with only the stack trace.
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }
    /**
     * Sends an AcknowledgeValidationWaiverRequest to one of three AcknowledgeValidationWaiver
     * endpoints and returns nothing on 200. The raw map is read as Map<String, Object>, so besides
     * the request it may carry an isTimesheetWaiver flag and whatever ServiceUtils.isCloudClock
     * inspects.
     */
    @Override
    public final void updateWidgetConfig(Map requestDataObject) throws TracedServiceException {
        try {
            Map<String, Object> valueHashMap = (Map<String, Object>) requestDataObject;
            // Looked up by the literal key punchAckValidateWaiverRequest rather than a REQUEST_KEY
            // constant, so callers must store the request under exactly that string.
            AcknowledgeValidationWaiverRequest acknowledgeValidationWaiverRequest = (AcknowledgeValidationWaiverRequest)valueHashMap.get("punchAckValidateWaiverRequest");
            boolean isTimesheetWaiverFlow = false;
            // The flag defaults to false when the key is absent. When the key is present its value
            // is cast to the primitive boolean, so a null stored there throws NullPointerException
            // and the call fails as Data Access Error.
            if (valueHashMap.containsKey("isTimesheetWaiver")){
                isTimesheetWaiverFlow = (boolean)valueHashMap.get("isTimesheetWaiver");
            }
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();

            // The cloud clock test runs first and takes precedence. For example, a map that
            // isCloudClock accepts with isTimesheetWaiver true still goes to
            // cloudclock/BraroTecFlowService1.svc. With isCloudClock false and the flag true the
            // TimesheetService1.svc path is used, and with both false the BraroTecService1.svc
            // path.
            if(ServiceUtils.isCloudClock(valueHashMap)){
                serviceRequest.setPath("cloudclock/BraroTecFlowService1.svc/AcknowledgeValidationWaiver");
            }
            else if(isTimesheetWaiverFlow){
                serviceRequest.setPath("TimesheetService1.svc/AcknowledgeValidationWaiver");
            }
            else {
                serviceRequest.setPath("BraroTecService1.svc/AcknowledgeValidationWaiver");
            }
            // Serialized through the generic mapper rather than a typed WidgetJsonHandler method.
            // The HTTP method is left at the ServiceRequest default.
            serviceRequest.data = widgetJsonHandler.jsonMapperHelper.toJson(acknowledgeValidationWaiverRequest);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            // Returning normally means only that the status was 200; the reply body is never read.
            if (responseData.get("responseCode").equals(200)) {
                // Nothing to parse on success
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Writes rather than reads: PUTs the time entries of a PutTimeEntriesRequest to
     * timesheet/widget/time/entries and returns the TimeEntryPutResults3 list parsed from the
     * reply. fetchWidgetSchedules follows the same steps against the agile entries path.
     */
    @Override
    public final ArrayList fetchWidgetOptions(HashMap parameters) throws TracedServiceException {
        try {
            PutTimeEntriesRequest putTimeEntriesRequest = (PutTimeEntriesRequest) parameters.get(PutTimeEntriesRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/time/entries");

            HashMap<String, String> paramsMap = new HashMap <>();
            // The timesheet is identified only through this param, not through the body.
            paramsMap.put("X-Timesheet-Uri", putTimeEntriesRequest.timesheetUri);

            // Logged before the emptiness check, so a null id is written as the text null by
            // string concatenation.
            LogHandler.getInstance().writeLog("DEBUG", "WidgetDAO", "putTimeEntries unitOfWorkId: " + putTimeEntriesRequest.unitOfWorkId);
            // The unit-of-work param is optional: a null or empty id leaves it out, so
            // unitOfWorkId "" sends only X-Timesheet-Uri.
            if(!TextUtils.isEmpty(putTimeEntriesRequest.unitOfWorkId))
                paramsMap.put("X-Unit-Of-Work-Id", putTimeEntriesRequest.unitOfWorkId);
            serviceRequest.params = paramsMap;
            ArrayList<TimeEntryRequest> timeEntries = putTimeEntriesRequest.timeEntries;
            // Checked before any network call: a null or empty list fails with a
            // StackOnlyServiceException, which the handler below wraps in a
            // TracedServiceException, so an empty PUT is never sent.
            if (timeEntries == null || timeEntries.isEmpty()) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            // Only the entries list is serialized, so the body is a top-level JSON array and the
            // request's timesheetUri and unitOfWorkId reach the server only as params.
            serviceRequest.data = widgetJsonHandler.jsonMapperHelper.toJson(putTimeEntriesRequest.timeEntries);
            serviceRequest.method = "PUT";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String widgetOptionsResponse = (String) responseData.get("responseText");
                // A 200 with a null or empty body is reported as an error instead of being
                // returned as an empty list.
                if (TextUtils.isEmpty(widgetOptionsResponse)) {
                    throw new StackOnlyServiceException("JSON Error", null);
                }
                // fromJsonList builds TimeEntryPutResults3 items; the raw ArrayList return type
                // leaves callers to cast the elements.
                return (ArrayList) widgetJsonHandler.jsonMapperHelper.fromJsonList(TimeEntryPutResults3.class, widgetOptionsResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }


    /**
     * Uploads or checks a file for an object extension field, depending on verifyFile. With false
     * it uploads the file at UploadFileRequest.filePath to fields/file; with true it sends a GET
     * to fields/file/head with the same size and type values but no file. Nothing is parsed on 200
     * in either case.
     */
    @Override
    public final void setWidgetVisibility(boolean verifyFile, HashMap params) throws TracedServiceException {
        try {
            UploadFileRequest uploadFileRequest = (UploadFileRequest)params.get(UploadFileRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            // A null filePath makes the File constructor throw NullPointerException before any
            // request is built, which the generic handler reports as Data Access Error.
            String imageFullPath = uploadFileRequest.filePath;
            File img = new File(imageFullPath);
            // File.length returns 0 for a path that does not exist, so a missing file is not
            // detected here and goes out with X-Content-Length 0.
            long fileSize = img.length();
            // The content type is guessed from the file name's extension through the JDK file name
            // map; an unknown extension yields null.
            String mimeType = URLConnection.getFileNameMap().getContentTypeFor(img.getName());
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            // Set here and then set again in each branch below, so the branch decides the final
            // path.
            serviceRequest.setPath("mobile-backend/fields/file");
            HashMap<String, String> paramsMap = new HashMap<>();
            // A null or empty guess is replaced by a fixed literal, so X-Content-Type is never
            // empty.
            paramsMap.put("X-Content-Type", TextUtils.isEmpty(mimeType) ? "xyz" : mimeType);
            paramsMap.put("X-Content-Length", String.valueOf(fileSize));
            paramsMap.put("X-Object-Uri", uploadFileRequest.objectUri);
            // The upload branch adds the definition URI and attaches the File object; this method
            // never reads the file's bytes itself. The HTTP method stays at the ServiceRequest
            // default.
            if (!verifyFile) {
                // make the actual api call for upload the file
                serviceRequest.setPath("mobile-backend/fields/file");
                paramsMap.put("X-File-Oef-Definition-Uri", uploadFileRequest.fileOefDefinitionUri);
                serviceRequest.params = paramsMap;
                serviceRequest.file = img;
            } else {
                // if we want to verify the file, then hit head api.
                serviceRequest.setPath("mobile-backend/fields/file/head");
                serviceRequest.params = paramsMap;
                // Only the verify branch forces GET and leaves out X-File-Oef-Definition-Uri and
                // the file attachment. The content type, length and object URI values go in both
                // cases because they were added before the branch.
                serviceRequest.method = "GET";
            }
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                // Nothing to parse on success
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }


    /**
     * Same flow as fetchWidgetOptions, but aimed at the agile time entries endpoint. It PUTs the
     * entries list with the timesheet and optional unit-of-work params, rejects an empty list or
     * an empty reply, and returns the TimeEntryPutResults3 items.
     */
    @Override
    public final ArrayList fetchWidgetSchedules(HashMap parameters) throws TracedServiceException {
        try {
            PutTimeEntriesRequest putTimeEntriesRequest = (PutTimeEntriesRequest) parameters.get(PutTimeEntriesRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/agile/time/entries");

            HashMap<String, String> paramsMap = new HashMap <>();
            paramsMap.put("X-Timesheet-Uri", putTimeEntriesRequest.timesheetUri);

            LogHandler.getInstance().writeLog("DEBUG", "WidgetDAO", "putTimeEntries unitOfWorkId: " + putTimeEntriesRequest.unitOfWorkId);
            if(!TextUtils.isEmpty(putTimeEntriesRequest.unitOfWorkId))
                paramsMap.put("X-Unit-Of-Work-Id", putTimeEntriesRequest.unitOfWorkId);
            serviceRequest.params = paramsMap;
            ArrayList<TimeEntryRequest> timeEntries = putTimeEntriesRequest.timeEntries;
            // Same guard as in fetchWidgetOptions; keep the two in step if the validation changes.
            if (timeEntries == null || timeEntries.isEmpty()) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            serviceRequest.data = widgetJsonHandler.jsonMapperHelper.toJson(putTimeEntriesRequest.timeEntries);
            serviceRequest.method = "PUT";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String widgetResponse = (String) responseData.get("responseText");
                if (TextUtils.isEmpty(widgetResponse)) {
                    throw new StackOnlyServiceException("JSON Error", null);
                }
                // Parsed into the same result type as the non-agile PUT, so callers can handle
                // both replies alike.
                return (ArrayList) widgetJsonHandler.jsonMapperHelper.fromJsonList(TimeEntryPutResults3.class, widgetResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * GETs the v2 modification history of one timesheet, identified only by X-Timesheet-Uri, and
     * returns what parseModificationHistoryDetails builds from the 200 body. Unlike the list
     * methods, it does not reject an empty body here and leaves that case to the parser.
     */
    @Override
    public final ModificationHistoryDetails fetchModificationHistory(HashMap params) throws TracedServiceException {
        try {
            TimesheetBaseRequest timesheetHeaderParams = (TimesheetBaseRequest)params.get(TimesheetBaseRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/modification/v2/history");
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("X-Timesheet-Uri", timesheetHeaderParams.timesheetUri);
            serviceRequest.params = paramsMap;
            // A GET with no body: all input travels in params.
            serviceRequest.method = "GET";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseModificationHistoryDetails(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Fetches approval batch results from the TimesheetTimeEntryRevisionGroupApprovalService1 .svc
     * operation. The serialized request goes as the body with the default method, and the parsed
     * BatchResult is returned.
     */
    @Override
    public final BatchResult submitBatchResult(HashMap params) throws TracedServiceException {
        try {
            // The key belongs to a Kotlin companion object, so it is read through the generated
            // getREQUEST_KEY accessor instead of a static field.
            TimesheetTimeEntryRevisionGroupApprovalBatchResultsRequest request = (TimesheetTimeEntryRevisionGroupApprovalBatchResultsRequest)params.get(TimesheetTimeEntryRevisionGroupApprovalBatchResultsRequest.Companion.getREQUEST_KEY());
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/TimesheetTimeEntryRevisionGroupApprovalService1.svc/GetTimesheetTimeEntryRevisionGroupApprovalBatchResults");
            serviceRequest.data = widgetJsonHandler.serializeTimesheetTimeEntryRevisionGroupApprovalBatchResultsRequest(request);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseBatchResult(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Creates a submit batch through timesheet/widget/agile/time/timesheet/submit and returns the
     * parsed CreateSubmitBatchResponse. fetchTimesheetSubmitStatus and submitBatchResult query
     * other services separately, and nothing in this class feeds one call's output into another
     * call's input; the caller does that.
     */
    @Override
    public final CreateSubmitBatchResponse submitBatch(HashMap params) throws TracedServiceException {
        try {
            CreateSubmitBatchRequest request = (CreateSubmitBatchRequest)params.get(CreateSubmitBatchRequest.Companion.getREQUEST_KEY());
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/agile/time/timesheet/submit");
            serviceRequest.data = widgetJsonHandler.serializeCreateSubmitBatchRequest(request);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseCreateSubmitBatchResponse(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Asks the backend to run the timesheet population script described by an
     * ExecuteTimesheetPopulationScriptRequest. Only the status code matters; the 200 body is
     * ignored.
     */
    @Override
    public final void resetWidgetState(HashMap requestData) throws TracedServiceException {
        try {
            ExecuteTimesheetPopulationScriptRequest executeTimesheetPopulationScriptRequest = (ExecuteTimesheetPopulationScriptRequest)requestData.get(ExecuteTimesheetPopulationScriptRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/timesheetPopulationScript");
            // Uses the typed serializer and leaves the HTTP method at the ServiceRequest default.
            serviceRequest.data = widgetJsonHandler.serializeExecuteTimesheetPopulationScriptRequest(executeTimesheetPopulationScriptRequest);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                // Nothing to parse on success
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * GETs timesheet/widget/attestation for the timesheet named in X-Timesheet-Uri and parses the
     * attestation state. refreshWidgetData writes to the same path.
     */
    @Override
    public final AttestationStatus fetchAttestationStatus(HashMap params) throws TracedServiceException {
        try {
            TimesheetBaseRequest timesheetHeaderParams = (TimesheetBaseRequest)params.get(TimesheetBaseRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/attestation");
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("X-Timesheet-Uri", timesheetHeaderParams.timesheetUri);
            serviceRequest.params = paramsMap;
            serviceRequest.method = "GET";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseAttestationStatus(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Writes rather than reads: sends an UpdateAttestationStatusRequest as JSON to
     * timesheet/widget/attestation with the timesheet param and returns nothing on 200. It uses
     * the default method instead of the GET that fetchAttestationStatus sets on the same path.
     */
    @Override
    public final void refreshWidgetData(HashMap param) throws TracedServiceException {
        try {
            UpdateAttestationStatusRequest attestationStatusRequest = (UpdateAttestationStatusRequest)param.get(UpdateAttestationStatusRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/attestation");
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("X-Timesheet-Uri", attestationStatusRequest.timesheetUri);
            serviceRequest.params = paramsMap;
            // The whole request bean is the body, while its timesheetUri is also copied into the
            // X-Timesheet-Uri param above.
            serviceRequest.data = widgetJsonHandler.jsonMapperHelper.toJson(attestationStatusRequest);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                // Nothing to parse on success
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * GETs the field values of one timesheet from timesheet/widget/fields. saveTimeEntries PUTs to
     * the same path, so the two methods read and write that resource.
     */
    @Override
    public final TimesheetFields fetchTimesheetFields(HashMap params) throws TracedServiceException {
        try {
            TimesheetBaseRequest timesheetHeaderParams = (TimesheetBaseRequest)params.get(TimesheetBaseRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/fields");
            HashMap<String, String> paramsMap = new HashMap <>();
            paramsMap.put("X-Timesheet-Uri", timesheetHeaderParams.timesheetUri);
            serviceRequest.params = paramsMap;
            serviceRequest.method = "GET";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseTimesheetFields(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * GETs timesheet/validation/groupby for one timesheet and parses the grouped validation
     * details. The timesheet type is sent as a second param next to the URI.
     */
    @Override
    public final TimesheetValidationGroupByDetails fetchTimesheetValidation(HashMap params) throws TracedServiceException {
        try {
            TimesheetValidationGroupByRequest timesheetHeaderAndParam = (TimesheetValidationGroupByRequest)params.get(TimesheetValidationGroupByRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/validation/groupby");

            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("X-Timesheet-Uri", timesheetHeaderAndParam.timesheetUri);
            // A null timesheetType is stored as a null map value, since HashMap accepts null
            // values; what execute does with it is left to the connection.
            paramsMap.put("X-Timesheet-type", timesheetHeaderAndParam.timesheetType);
            serviceRequest.params = paramsMap;

            serviceRequest.method = "GET";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseTimesheetValidationGroupByDetails(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Asks BatchManagementService1.svc/GetStatus for the state of the batch described by a
     * TimesheetSubmitBatchStatusRequest and returns the parsed TimesheetSubmitBatchStatusResponse.
     * There is no retry or waiting here; each call sends exactly one request.
     */
    @Override
    public final TimesheetSubmitBatchStatusResponse fetchTimesheetSubmitStatus(HashMap params) throws TracedServiceException {
        try {
            TimesheetSubmitBatchStatusRequest request = (TimesheetSubmitBatchStatusRequest)params.get(TimesheetSubmitBatchStatusRequest.Companion.getREQUEST_KEY());
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/BatchManagementService1.svc/GetStatus");
            serviceRequest.data = widgetJsonHandler.serializeTimesheetSubmitBatchStatusRequest(request);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseTimesheetSubmitBatchStatusResponse(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * GETs timesheet/widget/summary for one timesheet and copies the caller's execution
     * correlation id onto the parsed WidgetSummary. That lets the summary be matched with an id
     * such as the one submitWithCorrelationId returns.
     */
    @Override
    public final WidgetSummary fetchWidgetSummary(HashMap params) throws TracedServiceException {
        try {
            // Defaults to the empty string, so without the key no correlation param is sent and
            // the summary's executionCorrelationId becomes empty text rather than null.
            String correlationId = "";
            // If the key is present with a null value, correlationId becomes null;
            // TextUtils.isEmpty then skips the param and executionCorrelationId is set to null.
            if (params.containsKey("X-execution-correlation-id")){
                correlationId = (String) params.get("X-execution-correlation-id");
            }
            TimesheetBaseRequest timesheetBaseRequest = (TimesheetBaseRequest)params.get(TimesheetBaseRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/summary");
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("X-Timesheet-Uri", timesheetBaseRequest.timesheetUri);

            if (!TextUtils.isEmpty(correlationId)){
                paramsMap.put("X-execution-correlation-id", correlationId);
            }

            serviceRequest.params = paramsMap;
            serviceRequest.method = "GET";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String)responseData.get("responseText");
                WidgetSummary widgetSummary = widgetJsonHandler.parseWidgetSummary(jsonResponse);
                // Assigned after parsing, so it overrides whatever the parser put into that field.
                widgetSummary.executionCorrelationId = correlationId;
                return widgetSummary;

            }
            else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer)responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }


    /**
     * Sends a GetPlaceDetailsForUserAndDateRangeRequest to
     * PlaceService1.svc/GetPlaceDetailsForUserAndDateRange and returns the reply as a list of
     * PlaceDetails. fetchWidgetEntries is the paged call to the same service.
     */
    @Override
    public final ArrayList fetchWidgetItemList(HashMap parameters) throws TracedServiceException {
        try {
            GetPlaceDetailsForUserAndDateRangeRequest getPaginatedPlaceDetailsForHolidaysAndTimeOffsRequest = (GetPlaceDetailsForUserAndDateRangeRequest) parameters.get(GetPlaceDetailsForUserAndDateRangeRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/PlaceService1.svc/GetPlaceDetailsForUserAndDateRange");

            serviceRequest.data = widgetJsonHandler.serializeGetPlaceDetailsForUserAndDateRangeRequest(getPaginatedPlaceDetailsForHolidaysAndTimeOffsRequest);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);

            if (responseData.get("responseCode").equals(200)) {
                String approvalListResponse = (String) responseData.get("responseText");
                // A null or empty 200 body raises an error. A body holding an empty JSON array is
                // not empty text, so it passes this check and goes to the parser.
                if (TextUtils.isEmpty(approvalListResponse)) {
                    throw new StackOnlyServiceException("JSON Error", null);
                }
                return (ArrayList) widgetJsonHandler.jsonMapperHelper.fromJsonList(PlaceDetails.class, approvalListResponse);

            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Calls the GetPageOfUserPlaceDetailsForDateRange operation of PlaceService1.svc with the
     * serialized request as the body and returns the PlaceDetails list. No X- params are set, so
     * any paging data travels inside the body.
     */
    @Override
    public final ArrayList fetchWidgetEntries(HashMap parameters) throws TracedServiceException {
        try{
            GetPageOfUserPlaceDetailsForDateRangeRequest getPageOfUserPlaceDetailsForDateRangeRequest = (GetPageOfUserPlaceDetailsForDateRangeRequest)parameters.get(GetPageOfUserPlaceDetailsForDateRangeRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/PlaceService1.svc/GetPageOfUserPlaceDetailsForDateRange");
            serviceRequest.data = widgetJsonHandler.serializeGetPageOfUserPlaceDetailsForDateRangeRequest(getPageOfUserPlaceDetailsForDateRangeRequest);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                if (TextUtils.isEmpty(jsonResponse)) {
                    throw new StackOnlyServiceException("JSON Error", null);
                }
                return (ArrayList) widgetJsonHandler.jsonMapperHelper.fromJsonList(PlaceDetails.class, jsonResponse);
            }
            else
            {

                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * POSTs a TimeSummaryWidgetDataRequest to
     * TimeAllocationService1.svc/GetBraroTecAllocationSummary and returns the parsed
     * TimeSummaryWidgetDataResponse. Its path carries no mobile-backend segment, like the pay code
     * call in fetchWidgetRecords.
     */
    @Override
    public final TimeSummaryWidgetDataResponse fetchTimeSummaryData(HashMap params) throws TracedServiceException {
        try {
            TimeSummaryWidgetDataRequest request = (TimeSummaryWidgetDataRequest) params.get(TimeSummaryWidgetDataRequest.Companion.getREQUEST_KEY());
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("TimeAllocationService1.svc/GetBraroTecAllocationSummary");
            serviceRequest.data = widgetJsonHandler.serializeTimeSummaryWidgetDataRequest(request);
            // POST is set explicitly here, while most methods that send a body leave the method at
            // the ServiceRequest default.
            serviceRequest.method = "POST";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseTimeSummaryWidgetDataResponse(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Sends the whole AgileTimeEntriesActionRequest as JSON to the agile approval
     * entrysubmitsummary endpoint and parses a TimeEntriesApprovalSummary. submitAgileTimeEntries
     * sends the same request type to carry out the action itself.
     */
    @Override
    public final TimeEntriesApprovalSummary fetchApprovalSummary(HashMap params) throws TracedServiceException {
        try {
            AgileTimeEntriesActionRequest agileTimeEntriesActionRequest = (AgileTimeEntriesActionRequest) params.get(AgileTimeEntriesActionRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/agile/approval/entrysubmitsummary");
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("X-Timesheet-Uri", agileTimeEntriesActionRequest.timesheetUri);
            // The approver context is optional: a null or empty value omits the param, so
            // filterApproverContext "" sends only X-Timesheet-Uri.
            if(!TextUtils.isEmpty(agileTimeEntriesActionRequest.filterApproverContext)){
                paramsMap.put("X-Filter-Approver-Context", agileTimeEntriesActionRequest.filterApproverContext);
            }
            serviceRequest.params = paramsMap;
            serviceRequest.data = widgetJsonHandler.jsonMapperHelper.toJson(agileTimeEntriesActionRequest);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseTimeEntriesApprovalSummary(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Either performs an approval action on agile time entries or submits them, depending on
     * approvalAction, and returns the parsed AgileTimeEntriesActionResponse. The full request is
     * the JSON body in both cases.
     */
    @Override
    public final AgileTimeEntriesActionResponse submitAgileTimeEntries(HashMap params) throws TracedServiceException {
        try {
            AgileTimeEntriesActionRequest request = (AgileTimeEntriesActionRequest) params.get(AgileTimeEntriesActionRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            HashMap<String, String> paramsMap = new HashMap <>();
            // A non-empty approvalAction selects the approval action endpoint and sends the action
            // as a param, with no X-Timesheet-Uri. A null or empty action selects the submit
            // endpoint with only X-Timesheet-Uri. For example, approvalAction null with
            // timesheetUri set posts to the entries/submit path.
            if(!TextUtils.isEmpty(request.approvalAction)){
                paramsMap.put("X-Approval-Action", request.approvalAction);
                serviceRequest.setPath("mobile-backend/timesheet/widget/agile/time/entries/approval/action");
            }else {
                paramsMap.put("X-Timesheet-Uri", request.timesheetUri);
                serviceRequest.setPath("mobile-backend/timesheet/widget/agile/time/entries/submit");
            }
            serviceRequest.params = paramsMap;
            serviceRequest.data = widgetJsonHandler.jsonMapperHelper.toJson(request);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String widgetResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseAgileTimeEntriesActionResponse(widgetResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * GETs timesheet/approval/history for one timesheet and maps a non-empty 200 body directly to
     * ApprovalHistory with the generic mapper.
     */
    @Override
    public final ApprovalHistory fetchApprovalHistory(HashMap parameters) throws TracedServiceException {
        try {
            TimesheetBaseRequest timesheetHeaderParams = (TimesheetBaseRequest)parameters.get(TimesheetBaseRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/approval/history");
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("X-Timesheet-Uri", timesheetHeaderParams.timesheetUri);
            serviceRequest.params = paramsMap;
            serviceRequest.method = "GET";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                if (TextUtils.isEmpty(jsonResponse)) {
                    throw new StackOnlyServiceException("JSON Error", null);
                }
                // The same target class is used by fetchLatestApprovalHistory, so both replies
                // must share one JSON shape.
                return widgetJsonHandler.jsonMapperHelper.fromJson(ApprovalHistory.class, jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Returns the approval history of one time entry revision group from the agile approval
     * history endpoint, parsed into the same ApprovalHistory type as fetchApprovalHistory.
     */
    @Override

    public final ApprovalHistory fetchLatestApprovalHistory(HashMap parameters) throws TracedServiceException {
        try {
            AgileTimeEntriesActionRequest agileTimeEntriesActionRequest = (AgileTimeEntriesActionRequest)parameters.get(AgileTimeEntriesActionRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/agile/time/entries/approval/history");
            HashMap<String, String> paramsMap = new HashMap<>();
            // Only the first revision group URI is sent and the rest are ignored. An empty list
            // throws IndexOutOfBoundsException and a null list NullPointerException, and both end
            // as Data Access Error through the generic handler.
            paramsMap.put("X-Time-Entry-Revision-Group-Uri", agileTimeEntriesActionRequest.timeEntryRevisionGroupUris.get(0));
            serviceRequest.params = paramsMap;
            serviceRequest.method = "GET";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                if (TextUtils.isEmpty(jsonResponse)) {
                    throw new StackOnlyServiceException("JSON Error", null);
                }
                return widgetJsonHandler.jsonMapperHelper.fromJson(ApprovalHistory.class, jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Searches tasks with a GET on timesheet/task/search. Paging goes in the X-Page and
     * X-Page-Limit params, while the search text, date and filters go in an encoded query string
     * built by buildGlobalSearchParams. The 200 body is parsed into GlobalSearchCPTData.
     */
    @Override
    public final GlobalSearchCPTData fetchGlobalSearchResults(HashMap parameters) throws TracedServiceException {
        try{
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/task/search");

            PageOfGlobalSearchCPTRequest request = (PageOfGlobalSearchCPTRequest) parameters.get(PageOfGlobalSearchCPTRequest.REQUEST_KEY);
            HashMap<String, String> paramsMap = new HashMap<>();
            // The timesheet scope is optional: with an empty timesheetUri the search is sent
            // without that param.
            if (!TextUtils.isEmpty(request.timesheetUri)) {
                paramsMap.put("X-Timesheet-Uri", request.timesheetUri);
            }
            // Page values are sent as decimal text; for example, page 3 and pageSize 25 give
            // X-Page "3" and X-Page-Limit "25".
            paramsMap.put("X-Page", String.valueOf(request.page));
            paramsMap.put("X-Page-Limit", String.valueOf(request.pageSize));
            HashMap<String, String> paramsMapData = buildGlobalSearchParams(request);
            // encodeParams is a static ServiceRequest helper. Its result is stored in query while
            // the X- values stay in params, so the two maps are sent separately.
            String encodedParamsMapData = ServiceRequest.encodeParams(paramsMapData);
            serviceRequest.params = paramsMap;
            serviceRequest.query = encodedParamsMapData;
            serviceRequest.method = "GET";

            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String)responseData.get("responseText");
                return widgetJsonHandler.parseGlobalSearchCptData(jsonResponse);
            }
            else
            {

                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                // This error path uses the four-argument constructor, so no status code is
                // attached here, unlike the other methods.
                throw new TracedServiceException("Data Access Error", null, null, errorResponse);
            }
        }
        catch (StackServiceException|StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException=(IxraNixException)ex;
                // Here the IxraNixException's serverErrorMessage is passed through and its
                // response code is not, the reverse of what the other methods do.
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),ixnerexException.serverErrorMessage,ixnerexException.errorDetails);
            }
            else
            {
                // The three-argument form carries no error details for exceptions that are not
                // service exceptions.
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null);
            }
        }
    }

    /**
     * Writes a single time entry through TimeEntryService3.svc/PutTimeEntry, with the serialized
     * PutTimeEntryRequest as the body, and returns the one TimeEntryPutResults3 parsed from the
     * reply. fetchWidgetOptions, by contrast, returns a list of results for a batch PUT.
     */
    @Override
    public final TimeEntryPutResults3 submitTimeEntryResults(HashMap parameters) throws TracedServiceException {
        try {
            PutTimeEntryRequest putTimeEntryRequest = (PutTimeEntryRequest) parameters.get(PutTimeEntryRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/TimeEntryService3.svc/PutTimeEntry");

            serviceRequest.data = widgetJsonHandler.serializePutTimeEntryRequest(putTimeEntryRequest);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseTimeEntryPutResults(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * GETs the time-off bookings of one timesheet from timesheet/widget/timeoff/bookings and
     * returns the list from parseTimesheetTimeOffDetailsList.
     */
    @Override
    public final ArrayList fetchWidgetHistory(HashMap parameters) throws TracedServiceException {
        try {
            TimesheetBaseRequest timesheetHeaderParams = (TimesheetBaseRequest)parameters.get(TimesheetBaseRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/timeoff/bookings");
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("X-Timesheet-Uri", timesheetHeaderParams.timesheetUri);
            serviceRequest.params = paramsMap;
            serviceRequest.method = "GET";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                // The raw ArrayList cast is checked at run time, so a parser result that is not an
                // ArrayList would throw ClassCastException and be reported as Data Access Error.
                return (ArrayList) widgetJsonHandler.parseTimesheetTimeOffDetailsList(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Submits a timesheet by delegating to submitWithCorrelationId with the submit path. It
     * returns the correlation id text, or empty text when the reply carries none.
     */
    @Override
    public final String fetchWidgetMessage(HashMap params) throws TracedServiceException {
        return submitWithCorrelationId("mobile-backend/timesheet/submit", params);
    }

    /**
     * Shared by the submit and reopen calls: sends the SubmitReopenRequest as JSON with an
     * X-Timesheet-Uri param to the given path. On 200 it returns the
     * responseExecutionCorrelationId entry of the reply map instead of parsing any body. It is
     * public and uses the path as given, so other code can call it with any path.
     */
    public final String submitWithCorrelationId(String path, HashMap params) throws TracedServiceException {
        try {
            SubmitReopenRequest timesheetSubmitParams = (SubmitReopenRequest)params.get(SubmitReopenRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath(path);

            HashMap<String, String> paramsMap = new HashMap<>();
            // The map is attached before it is filled. params holds a reference to the same map
            // object, so the put below is still included in the request.
            serviceRequest.params = paramsMap;
            paramsMap.put("X-Timesheet-Uri", timesheetSubmitParams.timesheetUri);
            // The whole SubmitReopenRequest is the body, while its timesheetUri is also copied
            // into the param above.
            serviceRequest.data = widgetJsonHandler.jsonMapperHelper.toJson(timesheetSubmitParams);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                // A 200 reply without the key returns "" rather than null, but a key present with
                // a null value returns null.
                if(responseData.containsKey("responseExecutionCorrelationId"))
                    return (String)responseData.get("responseExecutionCorrelationId");
                else return "";
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Reopens a timesheet through submitWithCorrelationId with the reopen path. It uses the same
     * request shape and returns the same kind of value as fetchWidgetMessage.
     */
    @Override
    public final String fetchWidgetStatus(HashMap params) throws TracedServiceException {
        return submitWithCorrelationId("mobile-backend/timesheet/reopen", params);
    }

    /**
     * Marks a favourite: POSTs a serialized MarkFavoriteRequest to timesheet/widget/favorites, the
     * same path fetchWbsFavorites reads with GET, and returns nothing. The request bean's key is
     * read through the Kotlin companion accessor.
     */
    @Override
    public final void clearWidgetCache(HashMap parameters) throws TracedServiceException {
        try {
            MarkFavoriteRequest markFavoriteRequest =(MarkFavoriteRequest) parameters.get(MarkFavoriteRequest.Companion.getREQUEST_KEY());
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/favorites");
            serviceRequest.data = widgetJsonHandler.serializeMarkFavoriteRequest(markFavoriteRequest);
            serviceRequest.method = "POST";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String widgetResponse = (String) responseData.get("responseText");
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * GETs the widget layout of a timesheet from timesheet/widget and parses TimesheetWidgets. The
     * timesheet is picked either by URI or by an as-of date.
     */
    @Override
    public final TimesheetWidgets fetchTimesheetWidgets(HashMap params) throws TracedServiceException {
        try {
            TimesheetWidgetsRequest timesheetWidgetsParams = (TimesheetWidgetsRequest)params.get(TimesheetWidgetsRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget");
            HashMap<String, String> paramsMap = new HashMap<>();
            // The URI takes priority when it is present; the date is sent only when timesheetUri
            // is null or empty. For example, timesheetUri "" with a date set sends
            // X-Param-AsOf-Date instead.
            if (!TextUtils.isEmpty(timesheetWidgetsParams.timesheetUri)) {
                paramsMap.put("X-Timesheet-Uri", timesheetWidgetsParams.timesheetUri);
            }
            else{
                paramsMap.put("X-Param-AsOf-Date", timesheetWidgetsParams.date);
            }
            // Sent in every case as the text true or false.
            paramsMap.put("X-Check-User-Settings-Default-Timesheet", Boolean.toString(timesheetWidgetsParams.isFirstTimesheet));
            serviceRequest.params = paramsMap;
            serviceRequest.method = "GET";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseTimesheetWidgets(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Clears entries through timesheet/widget/clearallentries with the whole
     * DeleteTimeEntriesForUserAndDateRangeRequest as JSON. It returns nothing, and the 200 body is
     * not parsed.
     */
    @Override
    public final void deleteWidgetEntry(HashMap parameters) throws TracedServiceException {
        try {
            DeleteTimeEntriesForUserAndDateRangeRequest deleteTimeEntriesForUserAndDateRangeRequest = (DeleteTimeEntriesForUserAndDateRangeRequest) parameters.get(DeleteTimeEntriesForUserAndDateRangeRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/clearallentries");
            // With an empty timesheetUri no params map is attached at all, so only the body
            // identifies what to clear, and serviceRequest.params keeps whatever ServiceRequest
            // starts with.
            if (!TextUtils.isEmpty(deleteTimeEntriesForUserAndDateRangeRequest.timesheetUri)) {
                HashMap<String, String> paramsMap = new HashMap<>();
                paramsMap.put("X-Timesheet-Uri", deleteTimeEntriesForUserAndDateRangeRequest.timesheetUri);
                serviceRequest.params = paramsMap;
            }
            serviceRequest.data = widgetJsonHandler.jsonMapperHelper.toJson(deleteTimeEntriesForUserAndDateRangeRequest);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                // Nothing to parse on success
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * GETs the punches of a timesheet from timesheet/widget/time/punches and parses them into a
     * BraroTecWidgetTimeline.
     */
    @Override
    public final BraroTecWidgetTimeline fetchBraroTecTimeline(HashMap params) throws TracedServiceException {
        try{
            TimesheetBaseRequest timesheetBaseRequest = (TimesheetBaseRequest)params.get(TimesheetBaseRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/time/punches");
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("X-Timesheet-Uri", timesheetBaseRequest.timesheetUri);
            serviceRequest.params = paramsMap;
            serviceRequest.method = "GET";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseBraroTecWidgetTimeline(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * GETs timesheet/policy, a path outside the widget subtree, for one timesheet and returns the
     * parsed TimesheetPolicy.
     */
    @Override
    public final TimesheetPolicy fetchTimesheetPolicy(HashMap params) throws TracedServiceException {
        try {
            TimesheetBaseRequest timesheetHeaderParams = (TimesheetBaseRequest)params.get(TimesheetBaseRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/policy");
            HashMap<String, String> paramsMap = new HashMap<>();
            // As in submitWithCorrelationId, the map is attached first and filled afterwards; the
            // shared reference still carries the value.
            serviceRequest.params = paramsMap;
            paramsMap.put("X-Timesheet-Uri", timesheetHeaderParams.timesheetUri);
            serviceRequest.method = "GET";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseTimesheetPolicy(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * GETs the time-off policy of a timesheet. Like the in-lieu details and summary calls below,
     * it is keyed only by X-Timesheet-Uri.
     */
    @Override
    public final TimeOffPolicy fetchTimeOffPolicy(HashMap params) throws TracedServiceException {
        try {
            TimesheetBaseRequest timesheetHeaderParams = (TimesheetBaseRequest)params.get(TimesheetBaseRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/timeoff/policy");
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("X-Timesheet-Uri", timesheetHeaderParams.timesheetUri);
            serviceRequest.params = paramsMap;
            serviceRequest.method = "GET";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseTimeOffPolicy(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * GETs the time-off-in-lieu details of a timesheet and returns what parseTimeOffInLieuDetails
     * builds from the 200 body.
     */
    @Override
    public final TimeOffInLieuDetails fetchTimeOffInLieuDetails(HashMap params) throws TracedServiceException {
        try {
            TimesheetBaseRequest timesheetHeaderParams = (TimesheetBaseRequest)params.get(TimesheetBaseRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/timeoff/inlieu");
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("X-Timesheet-Uri", timesheetHeaderParams.timesheetUri);
            serviceRequest.params = paramsMap;
            serviceRequest.method = "GET";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseTimeOffInLieuDetails(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Summary counterpart of fetchTimeOffInLieuDetails, read from the inlieu/summary subpath with
     * the same single param.
     */
    @Override
    public final TimeOffInLieuSummary fetchTimeOffInLieuSummary(HashMap params) throws TracedServiceException {
        try {
            TimesheetBaseRequest timesheetHeaderParams = (TimesheetBaseRequest)params.get(TimesheetBaseRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/timeoff/inlieu/summary");
            HashMap<String, String> paramsMap = new HashMap <>();
            paramsMap.put("X-Timesheet-Uri", timesheetHeaderParams.timesheetUri);
            serviceRequest.params = paramsMap;
            serviceRequest.method = "GET";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseTimeOffInLieuSummary(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Writes timesheet field values rather than time entries: PUTs a serialized
     * TimesheetFieldsSaveRequest to timesheet/widget/fields, the resource fetchTimesheetFields
     * reads, and returns nothing on 200.
     */
    @Override
    public final void saveTimeEntries(HashMap params) throws TracedServiceException {
        try {
            TimesheetFieldsSaveRequest request = (TimesheetFieldsSaveRequest) params.get(TimesheetFieldsSaveRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/fields");
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("X-Timesheet-Uri", request.timesheetUri);
            serviceRequest.params = paramsMap;
            serviceRequest.data = widgetJsonHandler.serializeTimesheetFieldsSaveRequest(request);
            serviceRequest.method = "PUT";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                // Nothing to parse on success
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Looks up pay codes in bulk through PayCodeService1.svc/BulkGetPayCodeReferences and returns
     * the list from parsePayCodeReferenceList. The path has no mobile-backend segment.
     */
    @Override
    public final ArrayList fetchWidgetRecords(HashMap parameters) throws TracedServiceException {
        try {
            BulkGetPayCodesRequest bulkGetPayCodesRequest = (BulkGetPayCodesRequest) parameters.get(BulkGetPayCodesRequest.REQUEST_KEY);
            ServiceRequest request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();

            request.setPath("PayCodeService1.svc/BulkGetPayCodeReferences");
            request.data = widgetJsonHandler.serializeBulkGetPayCodesRequest(bulkGetPayCodesRequest);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(request);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                // The raw ArrayList cast is checked at run time, the same as in
                // fetchWidgetHistory.
                return (ArrayList) widgetJsonHandler.parsePayCodeReferenceList(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException|StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Lists the agile time entries of a timesheet, choosing one of two endpoints by entry status,
     * and returns the TimeEntryDetails parsed from a non-empty 200 body.
     */
    @Override
    public final ArrayList fetchWidgetBatchList(HashMap params) throws TracedServiceException {
        try {
            GetTimeEntriesRequest request = (GetTimeEntriesRequest)params.get(GetTimeEntriesRequest.REQUEST_KEY);
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("X-Timesheet-Uri", request.timesheetUri);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            HashMap<String, String> paramsMapData = null;
            String encodedParamsMapData = null;
            // An exact match on the approved status URN sends the request to approval/previous
            // with no query string, so the status itself is not forwarded. Any other status, null
            // included, goes to agile/time/entries with the query from buildTimeEntriesParams. The
            // constant-first equals means a null entryStatus simply fails the match.
            if("urn:ixnerex:time-entry-status:approved".equals(request.entryStatus)){
                serviceRequest.setPath("mobile-backend/timesheet/widget/agile/time/entries/approval/previous");
            }else {
                serviceRequest.setPath("mobile-backend/timesheet/widget/agile/time/entries");
                paramsMapData = buildTimeEntriesParams(request);
                // With a null or empty status the map is empty, so encodeParams receives no
                // entries.
                encodedParamsMapData = ServiceRequest.encodeParams(paramsMapData);
                serviceRequest.query = encodedParamsMapData;
            }
            // The timesheet param is attached on both branches, and both use GET.
            serviceRequest.params = paramsMap;
            serviceRequest.method = "GET";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String widgetList = (String)responseData.get("responseText");
                if (TextUtils.isEmpty(widgetList)) {
                    throw new StackOnlyServiceException("JSON Error", null);
                }
                // Unlike fetchWidgetItems, this method does not expand address extension values.
                return (ArrayList) widgetJsonHandler.jsonMapperHelper.fromJsonList(TimeEntryDetails.class, widgetList);
            }
            else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer)responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * GETs the favourites of a timesheet from timesheet/widget/favorites and parses them into
     * WBSFavorites. clearWidgetCache POSTs to the same path to mark one.
     */
    @Override
    public final WBSFavorites fetchWbsFavorites(HashMap parameters) throws TracedServiceException {
        try{
            TimesheetBaseRequest baseRequest = (TimesheetBaseRequest)parameters.get(TimesheetBaseRequest.REQUEST_KEY);
            ServiceRequest wBSRequest = new ServiceRequest();
            wBSRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            wBSRequest.setPath("mobile-backend/timesheet/widget/favorites");
            wBSRequest.method = "GET";
            HashMap<String, String> paramsMap = new HashMap <>();
            paramsMap.put("X-Timesheet-Uri", baseRequest.timesheetUri);
            wBSRequest.params = paramsMap;
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(wBSRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseWbsFavorites(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer)responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Removes favourites in bulk and returns the parsed WBSFavoritesBulkDeleteResponse.
     */
    @Override
    public final WBSFavoritesBulkDeleteResponse deleteWbsFavorites(HashMap params) throws TracedServiceException {
        try{
            WBSFavoritesBulkDeleteRequest wbsFavoritesBulkDeleteRequest = (WBSFavoritesBulkDeleteRequest) params.get(WBSFavoritesBulkDeleteRequest.Companion.getREQUEST_KEY());
            ServiceRequest wBSDeleteRequest = new ServiceRequest();
            wBSDeleteRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            wBSDeleteRequest.setPath("mobile-backend/timesheet/widget/favorites/bulk/delete");
            // The delete goes as a POST to a bulk/delete subpath with the request in the body;
            // this class never sets DELETE as an HTTP method.
            wBSDeleteRequest.data = widgetJsonHandler.serializeWbsFavoritesBulkDeleteRequest(wbsFavoritesBulkDeleteRequest);
            wBSDeleteRequest.method = "POST";
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(wBSDeleteRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                return widgetJsonHandler.parseWbsFavoritesBulkDeleteResponse(jsonResponse);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Requests billing aggregation data from BillingItemAggregationService2.svc/GetData with a
     * serialized BillingSummaryRequest and returns the parsed ListData1. This is the only path in
     * the class written with a leading slash, and setPath decides how it is joined to the base
     * URL.
     */
    @Override
    public final ListData1 fetchListData(HashMap parameters) throws TracedServiceException {
        try {
            BillingSummaryRequest billingSummaryRequest = (BillingSummaryRequest) parameters.get(BillingSummaryRequest.REQUEST_KEY);
            ServiceRequest request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            request.setPath("/billing/BillingItemAggregationService2.svc/GetData");
            request.data = widgetJsonHandler.serializeBillingSummaryRequest(billingSummaryRequest);
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(request);
            if (responseData.get("responseCode").equals(200)) {
                String response = (String) responseData.get("responseText");
                return widgetJsonHandler.parseListData(response);
            } else {
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }


    /**
     * Expands address-typed extension fields in place across a list of time entries. It is not
     * wrapped like the service methods: a null list throws NullPointerException, and parse
     * failures propagate to whoever calls it.
     */
    public final void parseAddressExtensionValues(ArrayList<TimeEntryDetails> timeEntriesList) throws StackOnlyServiceException {
        ArrayList<ObjectExtensionFieldValueDetails1> extensionFieldValues;
        ObjectExtensionDefinitionReference1 definition;
        for (TimeEntryDetails timeEntries : timeEntriesList) {
            extensionFieldValues = timeEntries.extensionFieldValues;
            // Entries whose extension values are null are skipped.
            if (extensionFieldValues != null) {
                for (ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails : extensionFieldValues) {
                    // Every field value with non-empty jsonValue gets a new
                    // ObjectExtensionJsonValues, replacing any holder set before, even when the
                    // value is not an address. Values that are null or empty keep whatever holder
                    // they already had.
                    if (objectExtensionFieldValueDetails.jsonValue != null && !objectExtensionFieldValueDetails.jsonValue.isEmpty()) {
                        objectExtensionFieldValueDetails.objectExtensionJsonValues = new ObjectExtensionJsonValues();
                        definition = objectExtensionFieldValueDetails.definition;
                        // Null-safe: a field with no definition keeps its empty holder, and the
                        // subtype URN is compared constant-first, so a null jsonValueType simply
                        // fails the match.
                        if ((definition != null) && ("urn:ixnerex:json-oef-value-subtype:address".equals(definition.jsonValueType))) {
                            ObjectExtensionJsonValues objectExtensionJsonValues = objectExtensionFieldValueDetails.objectExtensionJsonValues;
                            String jsonValue = objectExtensionFieldValueDetails.jsonValue;
                            if (TextUtils.isEmpty(jsonValue)) {
                                throw new StackOnlyServiceException("JSON Error", null);
                            }
                            // Written through the holder just attached, so the parsed place ends
                            // up on the field value inside the caller's list, and no copy is
                            // returned.
                            objectExtensionJsonValues.placeJsonResultValues = widgetJsonHandler.jsonMapperHelper.fromJson(PlaceJsonResultValues.class, jsonValue);
                        }
                    }
                }
            }
        }
    }

    /**
     * GETs the time entries of a timesheet from timesheet/widget/time/entries, parses them as
     * TimeEntryDetails, expands address extension values, and returns that same list.
     */
    @Override
    public final ArrayList fetchWidgetItems(HashMap parameters) throws TracedServiceException {
        try{
            // Only timesheetUri is read from the GetTimeEntriesRequest; entryStatus, which
            // fetchWidgetBatchList uses to choose its path, has no effect here.
            TimesheetBaseRequest timesheetHeaderParams = (TimesheetBaseRequest) ((GetTimeEntriesRequest) parameters.get(GetTimeEntriesRequest.REQUEST_KEY));
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/time/entries");
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("X-Timesheet-Uri", timesheetHeaderParams.timesheetUri);
            serviceRequest.params = paramsMap;
            serviceRequest.method = "GET";
            // Examine response and throw exception if needed
            Map<String, Object> responseData = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (responseData.get("responseCode").equals(200)) {
                String jsonResponse = (String) responseData.get("responseText");
                if (TextUtils.isEmpty(jsonResponse)) {
                    throw new StackOnlyServiceException("JSON Error", null);
                }
                ArrayList<TimeEntryDetails> timeEntriesList = (ArrayList<TimeEntryDetails>) widgetJsonHandler.jsonMapperHelper.fromJsonList(TimeEntryDetails.class, jsonResponse);
                // Runs inside the try, so a failure while parsing an address value is turned into
                // a TracedServiceException like any other error here.
                parseAddressExtensionValues(timeEntriesList);
                return timeEntriesList;
            }
            else{
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) responseData.get("responseText"));
                int responseCode = (Integer) responseData.get("responseCode");
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        }
        catch (StackServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (StackOnlyServiceException ex){
            throw new TracedServiceException(ex.errorCode, ex.getStackTrace(), null, ex.errorDetails);
        }
        catch (Exception ex){
            if (ex instanceof IxraNixException)
            {
                IxraNixException ixnerexException = (IxraNixException) ex;
                throw new TracedServiceException(ixnerexException.errorCode,ixnerexException.getStackTrace(),null,ixnerexException.errorDetails,ixnerexException.responseCode);
            }
            else
            {
                throw new TracedServiceException("Data Access Error",ex.getStackTrace(),null,null);
            }
        }
    }

    /**
     * Builds the unencoded query map for task search. q is always added, dt only for a non-empty
     * date, and count only when pageSize is exactly 2; the filter options are then copied in.
     */
    public static HashMap<String, String> buildGlobalSearchParams(PageOfGlobalSearchCPTRequest request) {

        HashMap<String, String> paramsMap = new HashMap<>();
        // Added even when textSearch is null, so q is always a key of the map.
        paramsMap.put("q", request.textSearch);
        if(!TextUtils.isEmpty(request.date)) {
            paramsMap.put("dt", request.date);
        }
        // Only a page size of exactly 2 adds count: pageSize 2 gives count "2", and pageSize 20
        // adds nothing. The page size still reaches the server as X-Page-Limit in
        // fetchGlobalSearchResults.
        if(request.pageSize == 2 ){
            paramsMap.put("count", String.valueOf(request.pageSize));
        }

        if (request.filterOptions != null && !request.filterOptions.isEmpty()) {
            // Copied last, so a filter option named q, dt or count replaces the value set above.
            paramsMap.putAll(request.filterOptions);
        }

        return paramsMap;
    }

    /**
     * Builds the query map for the non-approved branch of fetchWidgetBatchList.
     */
    public static HashMap<String, String> buildTimeEntriesParams(GetTimeEntriesRequest request) {

        HashMap<String, String> paramsMap = new HashMap<>();
        // A non-empty status adds two entries, the status itself and approverContext set to true.
        // A null or empty status returns an empty map.
        if(!TextUtils.isEmpty(request.entryStatus)) {
            paramsMap.put("entryStatus",request.entryStatus);
            paramsMap.put("approverContext","true");
        }


        return paramsMap;
    }
}
