/*
 * Sends time-off proposal, booking, custom-field and lookup calls to a backend through the
 * injected IWebServiceConnection, and maps the replies into beans. Each public call method fills a
 * fresh ServiceRequest with the base URL, a path, a params map of X- headers and, where needed, a
 * JSON body stored in its host field. It then executes the request and maps responseText into a
 * result only when responseCode is 200. For any other code its else branch builds and throws a
 * CausedServiceException from the parsed ErrorResponse and the code, and near-identical catch
 * chains rewrap every caught failure. Three feature-flagged helpers move date-typed extension
 * values between JSON strings and Date1 objects: parsing runs after proposals or details are read,
 * and serializing runs on request beans before they are written to JSON.
 */
package com.ixranix.timeoff.data.dao;

import app.network.ServiceRequest;
import app.network.SessionManager;

import android.text.TextUtils;

import app.events.StackServiceException;
import app.events.StackOnlyServiceException;
import app.events.CausedServiceException;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DefaultOefValues;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.timeoff.data.daos.IMultidayTimeoffDAO;
import com.ixnerex.ngmobileservicelib.timeoff.data.json.MultidayTimeoffJsonHandler;
import com.ixnerex.ngmobileservicelib.timeoff.data.json.TimeoffJsonHandler;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomFieldDropDownOptionsRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.FieldsPatchRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffBookingParamsRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ObjectExtensionDefinitionsForTimeOffTypeRequestData;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalGetPatchResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPatchRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPost2Request;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPost2Response;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPostResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffBookingCreateOrApplyModificationsRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffBookingCreateOrApplyModificationsResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffBookingData;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetailsMapper;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements IMultidayTimeoffDAO with final methods. Instances hold only the injected
 * collaborators, so nothing carries from one call to the next except the changes the helpers make
 * to beans passed in.
 */
public class MultidayTimeoffDAO implements IMultidayTimeoffDAO {

    /**
     * Executes each built ServiceRequest and returns a Map that the methods read through the keys
     * responseCode and responseText. It is set once, by the constructor.
     */
    public final IWebServiceConnection webServiceConnection;

    /**
     * Supplies jsonMapperHelper for writing request bodies and reading replies, plus the drop-down
     * and booking-param parsers. As a field-injected member it is null until injection finishes,
     * so no method that uses it may run before then.
     */
    @Inject
    public MultidayTimeoffJsonHandler multidayTimeoffJsonHandler;

    /**
     * Consulted by the three date helpers on each call. When its time-off date OEF flag is off,
     * those helpers change nothing.
     */
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Receives the connection by constructor injection. The two annotated fields are filled
     * afterwards, since JSR-330 injects fields after the constructor runs.
     */
    @Inject
    public MultidayTimeoffDAO(IWebServiceConnection webServiceConnection) {
        this.webServiceConnection = webServiceConnection;
    }

    @Override
    public final ProposalGetPatchResponse getProposal(String userUri, String timeoffUri, String startDate, String endDate, boolean multiday) throws CausedServiceException {

        ProposalGetPatchResponse proposalGetPatchResponse = null;
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timeoff/proposal");

            Map<String, String> userParam = new HashMap<>();
            // TextUtils.isEmpty is true for both null and "", so either falls back to the
            // session's user URI. The header is therefore always put, holding whatever
            // SessionManager returns.
            if (TextUtils.isEmpty(userUri)) {
                userUri = SessionManager.getUserUri();
            }
            userParam.put("X-User-Uri", userUri);

            // An empty time-off URI leaves the header out entirely instead of sending a blank
            // value.
            if (!TextUtils.isEmpty(timeoffUri)) {
                userParam.put("X-TimeOff-Uri", timeoffUri);
            }

            // The range is sent only as a pair: with a start date but an empty end date, neither
            // X-Start-Date nor X-End-Date is added.
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                userParam.put("X-Start-Date", startDate);
                userParam.put("X-End-Date", endDate);
            }

            // Always sent, as the text "true" or "false" produced by Boolean.toString.
            userParam.put("X-Is-Multiday", Boolean.toString(multiday));

            serviceRequest.params = userParam;
            serviceRequest.method = "GET";

            // The raw Map cast needs the connection to return a Map. Any other type throws
            // ClassCastException, which the generic catch below turns into a Data Access Error.
            Map response = (Map) webServiceConnection.execute(serviceRequest);

            // Map.get returns an Object, so equals(200) compares it with a boxed Integer. A code
            // held as another numeric type or as a string does not match and goes to the error
            // branch. A missing code throws NullPointerException into the generic catch.
            if (response.get("responseCode").equals(200)) {
                String responseString = (String) response.get("responseText");
                proposalGetPatchResponse =
                        multidayTimeoffJsonHandler.jsonMapperHelper.readFirstObject(ProposalGetPatchResponse.class, responseString);
                // Runs after mapping, so date-typed defaults already hold their JSON text. A
                // StackOnlyServiceException it throws is caught by the handler below in this same
                // try.
                parseDefaultDates(proposalGetPatchResponse);
            } else {
                UtilJsonErrorHandler utilPlatformJsonHandler = new UtilJsonErrorHandler();
                String errorString = (String) response.get("responseText");
                // Parses the failed reply's body into an ErrorResponse, so the exception built
                // below carries the server's error structure along with the numeric code.
                ErrorResponse errorResponse = utilPlatformJsonHandler.parseErrorResponse(errorString);
                // Needs responseCode to be an Integer. A code of another type that failed the 200
                // check throws ClassCastException here and ends as a Data Access Error.
                int responseCode = (Integer) response.get("responseCode");
                throw new CausedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        } catch (StackServiceException e) {
            // Both stack exception types are rewrapped with only their own message and stack
            // trace.
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (StackOnlyServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (Exception localException2) {
            // A IxraNixException keeps its error code, server message, details and status.
            // Every other exception becomes "Data Access Error" with only the original stack
            // trace.
            if (!(localException2 instanceof IxraNixException)) {
                throw new CausedServiceException("Data Access Error", localException2.getStackTrace(), null);
            } else {
                IxraNixException rae = (IxraNixException) localException2;
                throw new CausedServiceException(rae.errorCode, localException2.getStackTrace(), rae.serverErrorMessage, rae.errorDetails, rae.responseCode);

            }
        }
        return proposalGetPatchResponse;
    }


    @Override
    public final ProposalPost2Response createProposalV2(ProposalPost2Request createRequest, String timeoffUri, String userUri) throws CausedServiceException {
        ProposalPost2Response proposalPost2Response = null;
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timeoff/proposal2");

            Map<String, String> userParam = new HashMap<>();
            if (!TextUtils.isEmpty(timeoffUri)) {
                userParam.put("X-TimeOff-Uri", timeoffUri);
            }

            // Reads createRequest before serializing it, so a null request fails here with
            // NullPointerException and surfaces as a Data Access Error.
            userParam.put("X-Is-Multiday", Boolean.toString(createRequest.isMultiDayTimeoff));
            if (TextUtils.isEmpty(userUri)) {
                userUri = SessionManager.getUserUri();
            }
            userParam.put("X-User-Uri", userUri);

            serviceRequest.params = userParam;
            // In every method of this class that sends a body, the host field carries the
            // serialized JSON.
            serviceRequest.host = multidayTimeoffJsonHandler.jsonMapperHelper.writeToString(createRequest);
            serviceRequest.method = "POST";

            Map response = (Map) webServiceConnection.execute(serviceRequest);

            if (response.get("responseCode").equals(200)) {
                String responseString = (String) response.get("responseText");
                proposalPost2Response =
                        multidayTimeoffJsonHandler.jsonMapperHelper.readFirstObject(ProposalPost2Response.class, responseString);
            } else {
                UtilJsonErrorHandler utilPlatformJsonHandler = new UtilJsonErrorHandler();
                String errorString = (String) response.get("responseText");
                ErrorResponse errorResponse = utilPlatformJsonHandler.parseErrorResponse(errorString);
                int responseCode = (Integer) response.get("responseCode");
                throw new CausedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        } catch (StackServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (StackOnlyServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (Exception localException2) {
            if (!(localException2 instanceof IxraNixException)) {
                throw new CausedServiceException("Data Access Error", localException2.getStackTrace(), null);
            } else {
                IxraNixException rae = (IxraNixException) localException2;
                throw new CausedServiceException(rae.errorCode, localException2.getStackTrace(), rae.serverErrorMessage, rae.errorDetails, rae.responseCode);

            }
        }
        return proposalPost2Response;
    }

    @Override
    public final void deleteProposal(String timeoffUri) throws CausedServiceException {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("TimeOffService1.svc/DeleteTimeOff");

            Map<String, String> body = new HashMap<String, String>();
            // A null timeoffUri is still put, so the body map holds a timeOffUri entry with a null
            // value.
            body.put("timeOffUri", timeoffUri);
            JsonMapperHelper jsonMapperHelper = multidayTimeoffJsonHandler.jsonMapperHelper;
            serviceRequest.host = jsonMapperHelper.writeToString(body);

            Map response = (Map) webServiceConnection.execute(serviceRequest);

            // Calling equals on the constant keeps a missing responseCode from throwing at this
            // comparison; such a reply goes to the error branch instead. The empty success branch
            // means a 200 needs no further work.
            if (Integer.valueOf(200).equals(response.get("responseCode"))) {
            } else {
                UtilJsonErrorHandler utilPlatformJsonHandler = new UtilJsonErrorHandler();
                String errorString = (String) response.get("responseText");
                ErrorResponse errorResponse = utilPlatformJsonHandler.parseErrorResponse(errorString);
                int responseCode = (Integer) response.get("responseCode");
                throw new CausedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        } catch (StackServiceException e) {
            // Here the stack exceptions' details are passed on, while the IxraNixException
            // branch below passes null for the server message. getMultidayBookingParams maps
            // errors the same way.
            throw new CausedServiceException(e.message, e.getStackTrace(), null, e.details);
        } catch (StackOnlyServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null, e.details);
        } catch (Exception localException2) {
            if (!(localException2 instanceof IxraNixException)) {
                throw new CausedServiceException("Data Access Error", localException2.getStackTrace(), null, null);
            } else {
                IxraNixException rae = (IxraNixException) localException2;
                throw new CausedServiceException(rae.errorCode, rae.getStackTrace(), null, rae.errorDetails, rae.responseCode);

            }
        }
    }


    @Override
    public final ProposalPostResponse createProposal(String draftUri, String timeoffUri, boolean multiday) throws CausedServiceException {
        ProposalPostResponse proposalPostResponse = null;
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timeoff/proposal");

            Map<String, String> userParam = new HashMap<>();
            // Unlike the time-off URI, the draft URI is put without an emptiness check, so a null
            // or empty draft is still sent as a header entry.
            userParam.put("X-Draft-Uri", draftUri);
            if (!TextUtils.isEmpty(timeoffUri)) {
                userParam.put("X-TimeOff-Uri", timeoffUri);
            }
            userParam.put("X-Is-Multiday", Boolean.toString(multiday));

            serviceRequest.params = userParam;
            serviceRequest.method = "POST";

            Map response = (Map) webServiceConnection.execute(serviceRequest);

            if (response.get("responseCode").equals(200)) {
                String responseString = (String) response.get("responseText");
                proposalPostResponse =
                        multidayTimeoffJsonHandler.jsonMapperHelper.readFirstObject(ProposalPostResponse.class, responseString);
            } else {
                UtilJsonErrorHandler utilPlatformJsonHandler = new UtilJsonErrorHandler();
                String errorString = (String) response.get("responseText");
                ErrorResponse errorResponse = utilPlatformJsonHandler.parseErrorResponse(errorString);
                int responseCode = (Integer) response.get("responseCode");
                throw new CausedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        } catch (StackServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (StackOnlyServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (Exception localException2) {
            if (!(localException2 instanceof IxraNixException)) {
                throw new CausedServiceException("Data Access Error", localException2.getStackTrace(), null);
            } else {
                IxraNixException rae = (IxraNixException) localException2;
                throw new CausedServiceException(rae.errorCode, localException2.getStackTrace(), rae.serverErrorMessage, rae.errorDetails, rae.responseCode);

            }
        }
        return proposalPostResponse;
    }

    @Override
    public final ProposalGetPatchResponse patchProposal(String proposalURI, String timeoffUri, ProposalPatchRequest proposalPatchRequest) throws CausedServiceException {
        ProposalGetPatchResponse proposalPatchResponse;
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timeoff/proposal");

            Map<String, String> userParam = new HashMap<>();
            userParam.put("X-Draft-Uri", proposalURI);

            if (!TextUtils.isEmpty(timeoffUri)) {
                userParam.put("X-TimeOff-Uri", timeoffUri);
            }

            // Derived from the request bean: a null request and one with isMultiDayTimeoff false
            // both send "false", so a null request does not fail at this step.
            boolean multiday = false;
            if (proposalPatchRequest != null && proposalPatchRequest.isMultiDayTimeoff) {
                multiday = true;
            }
            userParam.put("X-Is-Multiday", Boolean.toString(multiday));

            serviceRequest.params = userParam;
            serviceRequest.method = "PATCH";
            serviceRequest.host = multidayTimeoffJsonHandler.jsonMapperHelper.writeToString(proposalPatchRequest);

            Map response = (Map) webServiceConnection.execute(serviceRequest);

            if (response.get("responseCode").equals(200)) {
                String responseString = (String) response.get("responseText");
                proposalPatchResponse =
                        multidayTimeoffJsonHandler.jsonMapperHelper.readFirstObject(ProposalGetPatchResponse.class, responseString);
                // Same post-processing as getProposal, so both read paths expose Date1 defaults
                // when the flag is on.
                parseDefaultDates(proposalPatchResponse);
            } else {
                UtilJsonErrorHandler utilPlatformJsonHandler = new UtilJsonErrorHandler();
                String errorString = (String) response.get("responseText");
                ErrorResponse errorResponse = utilPlatformJsonHandler.parseErrorResponse(errorString);
                int responseCode = (Integer) response.get("responseCode");
                throw new CausedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        } catch (StackServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (StackOnlyServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (Exception localException2) {
            if (!(localException2 instanceof IxraNixException)) {
                throw new CausedServiceException("Data Access Error", localException2.getStackTrace(), null);
            } else {
                IxraNixException rae = (IxraNixException) localException2;
                throw new CausedServiceException(rae.errorCode, localException2.getStackTrace(), rae.serverErrorMessage, rae.errorDetails, rae.responseCode);

            }
        }
        return proposalPatchResponse;
    }

    @Override
    public final void patchProposalFields(String timeoffUri, FieldsPatchRequest fieldsPatchRequest) throws CausedServiceException {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timeoff/fields");

            Map<String, String> userParam = new HashMap<>();
            userParam.put("X-TimeOff-Uri", timeoffUri);

            serviceRequest.params = userParam;
            serviceRequest.method = "PATCH";
            // This must run before writeToString. It copies each set date into jsonValue on the
            // same bean, so a body written first would hold the old jsonValue. A null
            // fieldsPatchRequest throws here and becomes a Data Access Error.
            serializeExtensionDates(fieldsPatchRequest.extensionFieldValues);
            serviceRequest.host = multidayTimeoffJsonHandler.jsonMapperHelper.writeToString(fieldsPatchRequest);

            Map response = (Map) webServiceConnection.execute(serviceRequest);

            // Empty branch: 200 means success, and the reply body is ignored.
            if (response.get("responseCode").equals(200)) {

            } else {
                UtilJsonErrorHandler utilPlatformJsonHandler = new UtilJsonErrorHandler();
                String errorString = (String) response.get("responseText");
                ErrorResponse errorResponse = utilPlatformJsonHandler.parseErrorResponse(errorString);
                int responseCode = (Integer) response.get("responseCode");
                throw new CausedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        } catch (StackServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (StackOnlyServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (Exception localException2) {
            if (!(localException2 instanceof IxraNixException)) {
                throw new CausedServiceException("Data Access Error", localException2.getStackTrace(), null);
            } else {
                IxraNixException rae = (IxraNixException) localException2;
                throw new CausedServiceException(rae.errorCode, localException2.getStackTrace(), rae.serverErrorMessage, rae.errorDetails, rae.responseCode);

            }
        }
    }

    @Override
    public final void cancelProposal(String timeoffUri, String messgae) throws CausedServiceException {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timeoff/approval/submit");

            Map<String, String> userParam = new HashMap<>();
            userParam.put("X-TimeOff-Uri", timeoffUri);

            serviceRequest.params = userParam;
            serviceRequest.method = "POST";

            Map<String, String> body = new HashMap<>();
            // The message is put even when it is null or empty, so the body map always has a
            // comments key.
            body.put("comments", messgae);
            serviceRequest.host = multidayTimeoffJsonHandler.jsonMapperHelper.writeToString(body);

            Map response = (Map) webServiceConnection.execute(serviceRequest);

            if (response.get("responseCode").equals(200)) {

            } else {
                UtilJsonErrorHandler utilPlatformJsonHandler = new UtilJsonErrorHandler();
                String errorString = (String) response.get("responseText");
                ErrorResponse errorResponse = utilPlatformJsonHandler.parseErrorResponse(errorString);
                int responseCode = (Integer) response.get("responseCode");
                throw new CausedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        } catch (StackServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (StackOnlyServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (Exception localException2) {
            if (!(localException2 instanceof IxraNixException)) {
                throw new CausedServiceException("Data Access Error", localException2.getStackTrace(), null);
            } else {
                IxraNixException rae = (IxraNixException) localException2;
                throw new CausedServiceException(rae.errorCode, localException2.getStackTrace(), rae.serverErrorMessage, rae.errorDetails, rae.responseCode);

            }
        }
    }

    @Override
    public final ArrayList<ObjectExtensionDefinitionReference1> getObjectExtensionDefinitions(ObjectExtensionDefinitionsForTimeOffTypeRequestData objectExtensionDefinitionsForTimeOffTypeRequestData) throws CausedServiceException {

        ArrayList<ObjectExtensionDefinitionReference1> objectExtensionDefinitionsForTimeOffType = null;
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("services/TimeOffService1.svc/GetObjectExtensionDefinitionsForTimeOffType");
            serviceRequest.host = multidayTimeoffJsonHandler.jsonMapperHelper.writeToString(objectExtensionDefinitionsForTimeOffTypeRequestData);

            Map response = (Map) webServiceConnection.execute(serviceRequest);
            if (response.get("responseCode").equals(200)) {
                String responseString = (String) response.get("responseText");
                // Reads the reply as a list with the lenient reader and casts it to ArrayList. The
                // cast needs the returned List to be an ArrayList; otherwise the
                // ClassCastException becomes a Data Access Error.
                objectExtensionDefinitionsForTimeOffType =
                        (ArrayList<ObjectExtensionDefinitionReference1>) multidayTimeoffJsonHandler.jsonMapperHelper.readObjectListLenient(ObjectExtensionDefinitionReference1.class, responseString);

            } else {
                UtilJsonErrorHandler utilPlatformJsonHandler = new UtilJsonErrorHandler();
                String errorString = (String) response.get("responseText");
                ErrorResponse errorResponse = utilPlatformJsonHandler.parseErrorResponse(errorString);
                int responseCode = (Integer) response.get("responseCode");
                throw new CausedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        } catch (StackServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (StackOnlyServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (Exception localException2) {
            if (!(localException2 instanceof IxraNixException)) {
                throw new CausedServiceException("Data Access Error", localException2.getStackTrace(), null);
            } else {
                IxraNixException rae = (IxraNixException) localException2;
                throw new CausedServiceException(rae.errorCode, localException2.getStackTrace(), rae.serverErrorMessage, rae.errorDetails, rae.responseCode);

            }
        }
        return objectExtensionDefinitionsForTimeOffType;
    }

    @Override
    public final TimeoffDetailsMapper getTimeoffDetails(String timeOffUri) throws CausedServiceException {

        TimeoffDetailsMapper timeoffDetailsMapper = null;
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();

            serviceRequest.setPath("mobile/TimeOffFlowService1.svc/Load");
            /*get timeoffUri json request for the request body*/
            TimeoffJsonHandler timeoffJsonHandler = new TimeoffJsonHandler();
            TimeoffBookingData timeoffBookingData = new TimeoffBookingData();
            // The time-off URI is the only value set on the booking data, and buildTimeoffUriJson
            // turns that bean into the request body.
            timeoffBookingData.setTargetUri(timeOffUri);
            serviceRequest.host = timeoffJsonHandler.buildTimeoffUriJson(timeoffBookingData);
            // An empty params map is set, so the request carries no X- headers.
            serviceRequest.params = new HashMap<String, String>();

            Map response = (Map) webServiceConnection.execute(serviceRequest);

            if (response.get("responseCode").equals(200)) {
                String response_text = (String) response.get("responseText");
                JsonMapperHelper jsonMapperHelper = new JsonMapperHelper();

                // readObject maps the whole reply text, whereas the other reads in this class use
                // readFirstObject, readObjectListLenient or the handler's parsers.
                timeoffDetailsMapper = jsonMapperHelper.readObject(TimeoffDetailsMapper.class, response_text);
                // With the flag on, parseExtensionDates reads timeOffDetails from the mapper
                // without a null check, so it expects a non-null result from the read above.
                parseExtensionDates(timeoffDetailsMapper);
            } else {
                UtilJsonErrorHandler utilPlatformJsonHandler = new UtilJsonErrorHandler();
                String errorString = (String) response.get("responseText");
                ErrorResponse errorResponse = utilPlatformJsonHandler.parseErrorResponse(errorString);
                int responseCode = (Integer) response.get("responseCode");
                throw new CausedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        } catch (StackServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (StackOnlyServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (Exception localException2) {
            if (!(localException2 instanceof IxraNixException)) {
                throw new CausedServiceException("Data Access Error", localException2.getStackTrace(), null);
            } else {
                IxraNixException rae = (IxraNixException) localException2;
                throw new CausedServiceException(rae.errorCode, localException2.getStackTrace(), rae.serverErrorMessage, rae.errorDetails, rae.responseCode);

            }
        }
        return timeoffDetailsMapper;

    }

    @Override
    public final TimeOffBookingCreateOrApplyModificationsResponse applyBookingModifications(TimeOffBookingCreateOrApplyModificationsRequest bookingCreateOrApplyModificationsRequest,
                                                                                      String timeoffUri, String userUri, boolean multiday)
            throws CausedServiceException {

        TimeOffBookingCreateOrApplyModificationsResponse timeOffBookingCreateOrApplyModificationsResponse = null;
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timeoff/booking/createOrApplyModifications");

            Map<String, String> userParam = new HashMap<>();
            if (!TextUtils.isEmpty(timeoffUri))
                userParam.put("X-TimeOff-Uri", timeoffUri);

            // Marks the request as multipart. The body is still the JSON string set below, and no
            // file is attached here.
            serviceRequest.multipart = true;

            userParam.put("X-Is-Multiday", Boolean.toString(multiday));
            if (TextUtils.isEmpty(userUri)) {
                userUri = SessionManager.getUserUri();
            }
            userParam.put("X-User-Uri", userUri);

            serviceRequest.params = userParam;
            // As in patchProposalFields, dates are copied into jsonValue before serialization. The
            // helper casts each element to FieldsPatchRequest.ExtensionFields, so with the flag on
            // the list from getExtensionFieldValues must hold that type.
            serializeExtensionDates(bookingCreateOrApplyModificationsRequest.getExtensionFieldValues());
            serviceRequest.host = multidayTimeoffJsonHandler.jsonMapperHelper.writeToString(bookingCreateOrApplyModificationsRequest);

            serviceRequest.method = "POST";

            Map response = (Map) webServiceConnection.execute(serviceRequest);
            if (response.get("responseCode").equals(200)) {
                String responseString = (String) response.get("responseText");
                timeOffBookingCreateOrApplyModificationsResponse =
                        multidayTimeoffJsonHandler.jsonMapperHelper
                                .readFirstObject(TimeOffBookingCreateOrApplyModificationsResponse.class, responseString);


            } else {
                UtilJsonErrorHandler utilPlatformJsonHandler = new UtilJsonErrorHandler();
                String errorString = (String) response.get("responseText");
                ErrorResponse errorResponse = utilPlatformJsonHandler.parseErrorResponse(errorString);
                int responseCode = (Integer) response.get("responseCode");
                throw new CausedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        } catch (StackServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (StackOnlyServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (Exception localException2) {
            if (!(localException2 instanceof IxraNixException)) {
                throw new CausedServiceException("Data Access Error", localException2.getStackTrace(), null);
            } else {
                IxraNixException rae = (IxraNixException) localException2;
                throw new CausedServiceException(rae.errorCode, localException2.getStackTrace(), rae.serverErrorMessage, rae.errorDetails, rae.responseCode);

            }
        }
        return timeOffBookingCreateOrApplyModificationsResponse;
    }

    @Override
    public final ArrayList getCustomFieldDropDownOptions(CustomFieldDropDownOptionsRequest dropDownOptionsRequestBody) throws CausedServiceException {
        ArrayList customFieldDropDownOption;
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("CustomFieldService1.svc/GetPageOfEnabledCustomFieldDropDownOptions");

            serviceRequest.host = multidayTimeoffJsonHandler.jsonMapperHelper.writeToString(dropDownOptionsRequestBody);
            Map response = (Map) webServiceConnection.execute(serviceRequest);
            if (response.get("responseCode").equals(200)) {
                String responseString = (String) response.get("responseText");
                // The raw reply text goes to the handler, which decides the element type of the
                // returned list.
                customFieldDropDownOption = multidayTimeoffJsonHandler.parseDropDownOptions(responseString);
            } else {
                UtilJsonErrorHandler utilPlatformJsonHandler = new UtilJsonErrorHandler();
                String errorString = (String) response.get("responseText");
                ErrorResponse errorResponse = utilPlatformJsonHandler.parseErrorResponse(errorString);
                int responseCode = (Integer) response.get("responseCode");
                throw new CausedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }

        } catch (StackServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (StackOnlyServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (Exception localException2) {
            if (!(localException2 instanceof IxraNixException)) {
                throw new CausedServiceException("Data Access Error", localException2.getStackTrace(), null);
            } else {
                IxraNixException rae = (IxraNixException) localException2;
                throw new CausedServiceException(rae.errorCode, localException2.getStackTrace(), rae.serverErrorMessage, rae.errorDetails, rae.responseCode);

            }
        }
        return customFieldDropDownOption;
    }

    @Override
    public final ArrayList getMultidayBookingParams(MultidayTimeoffBookingParamsRequest request) throws CausedServiceException {
        ArrayList timeOffBookingParamsResponses = null;
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timeoff/booking/params");
            serviceRequest.host = multidayTimeoffJsonHandler.jsonMapperHelper.writeToString(request);

            Map response = (Map) webServiceConnection.execute(serviceRequest);
            if (Integer.valueOf(200).equals(response.get("responseCode"))) {
                String responseString = (String) response.get("responseText");
                // Parsing is delegated to the injected handler instead of the mapper's generic
                // readers, so the list's element type is decided there.
                timeOffBookingParamsResponses = multidayTimeoffJsonHandler.parseBookingParams(responseString);
            } else {
                UtilJsonErrorHandler utilPlatformJsonHandler = new UtilJsonErrorHandler();
                String errorString = (String) response.get("responseText");
                ErrorResponse errorResponse = utilPlatformJsonHandler.parseErrorResponse(errorString);
                int responseCode = (Integer) response.get("responseCode");
                throw new CausedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        } catch (StackServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null, e.details);

        } catch (StackOnlyServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null, e.details);
        } catch (Exception localException2) {
            if (!(localException2 instanceof IxraNixException)) {
                throw new CausedServiceException("Data Access Error", localException2.getStackTrace(), null, null);
            } else {
                IxraNixException rae = (IxraNixException) localException2;
                throw new CausedServiceException(rae.errorCode, rae.getStackTrace(), null, rae.errorDetails, rae.responseCode);

            }
        }
        return timeOffBookingParamsResponses;
    }

    @Override
    public final void updateBookingOption(String timeoffURI, String oefDefinitionUri, String filePath, boolean isHead) throws CausedServiceException {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            // new File throws NullPointerException for a null path, which the generic catch turns
            // into a Data Access Error.
            File file = new File(filePath);

            // File.length returns 0 when the file does not exist, so a wrong path is not stopped
            // here and is sent as length "0".
            long fileSizeInBytes = file.length();
            // Looks up the MIME type from the file name through the JDK FileNameMap. A name it
            // does not recognise yields null.
            String fileContentType = URLConnection.getFileNameMap().getContentTypeFor(file.getName());

            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timeoff/fields/file");

            Map<String, String> header = new HashMap<>();
            // A null or empty type is replaced by the literal "xyz", so the header is always
            // present. Example: a file whose name the map does not recognise sends "xyz" here.
            header.put("X-Content-Type", TextUtils.isEmpty(fileContentType) ? "xyz" : fileContentType);
            // The long size is turned into text with String.valueOf; for example, a 2048-byte file
            // sends "2048".
            header.put("X-Content-Length", String.valueOf(fileSizeInBytes));
            header.put("X-TimeOff-Uri", timeoffURI);

            // The header map is shared by both branches. Only the upload adds the definition URI
            // and attaches the file, and only the head check sets GET, so the upload leaves the
            // method unset.
            if (!isHead) {
                serviceRequest.setPath("mobile-backend/timeoff/fields/file");

                header.put("X-File-Oef-Definition-Uri", oefDefinitionUri);
                serviceRequest.params = header;
                serviceRequest.file = file;
            } else {
                // Replaces the path set above, so the head check goes to the head path.
                serviceRequest.setPath("mobile-backend/timeoff/fields/file/head");
                serviceRequest.params = header;
                serviceRequest.method = "GET";
            }
            Map response = (Map) webServiceConnection.execute(serviceRequest);

            if (response.get("responseCode").equals(200)) {

            } else {
                UtilJsonErrorHandler utilPlatformJsonHandler = new UtilJsonErrorHandler();
                String errorString = (String) response.get("responseText");
                ErrorResponse errorResponse = utilPlatformJsonHandler.parseErrorResponse(errorString);
                int responseCode = (Integer) response.get("responseCode");
                throw new CausedServiceException("Data Access Error", null, null, errorResponse, responseCode);
            }
        } catch (StackServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (StackOnlyServiceException e) {
            throw new CausedServiceException(e.message, e.getStackTrace(), null);
        } catch (Exception localException2) {
            if (!(localException2 instanceof IxraNixException)) {
                throw new CausedServiceException("Data Access Error", localException2.getStackTrace(), null);
            } else {
                IxraNixException rae = (IxraNixException) localException2;
                throw new CausedServiceException(rae.errorCode, localException2.getStackTrace(), rae.serverErrorMessage, rae.errorDetails, rae.responseCode);

            }
        }
    }

    // Reads the JSON default value of date-typed extension fields into their date object
    public final void parseDefaultDates(ProposalGetPatchResponse proposalGetPatchResponse) throws StackOnlyServiceException {
        // Does nothing when the flag is off or the reply is null, so callers may pass the
        // unchecked result of readFirstObject.
        if (launchDarklyConfigUtil.isTimeOffDateOefEnabled() && proposalGetPatchResponse != null) {
            ArrayList<ObjectExtensionDefinitionReference1> extensionFieldDefinitions = proposalGetPatchResponse.extensionFieldDefinitions;
            if (extensionFieldDefinitions != null) {
                for (ObjectExtensionDefinitionReference1 extensionFieldDefinition : extensionFieldDefinitions) {
                    DefaultOefValues defaultOefValues = extensionFieldDefinition.defaultValue;
                    // A definition is touched only when it has a default with non-empty JSON and
                    // its jsonValueType equals the date subtype URN. Definitions of other types
                    // keep date unset.
                    if (defaultOefValues != null && !TextUtils.isEmpty(defaultOefValues.json)) {
                        if ("urn:ixnerex:json-oef-value-subtype:date".equals(extensionFieldDefinition.jsonValueType)) {
                            // Sets date on the same DefaultOefValues object in place, so the
                            // caller's reply bean carries the parsed value. The json string is
                            // left as it was.
                            defaultOefValues.date = multidayTimeoffJsonHandler.jsonMapperHelper.readFirstObject(Date1.class, defaultOefValues.json);
                        }
                    }
                }
            }
        }
    }

    // Writes each set date back into the field's JSON value before sending
    public final void serializeExtensionDates(List extensionFields) {
        // No-op when the flag is off or the list is null. In that case jsonValue keeps whatever
        // the caller set, and any date is not written into it.
        if (launchDarklyConfigUtil.isTimeOffDateOefEnabled() && extensionFields != null) {
            // The raw List is cast element by element, so with the flag on, the first element of
            // any other type throws ClassCastException.
            for (FieldsPatchRequest.ExtensionFields extensionField : (List<FieldsPatchRequest.ExtensionFields>) extensionFields) {
                if (extensionField.date != null) {
                    // Only fields with a date have jsonValue replaced by the date's JSON; fields
                    // without one are sent unchanged.
                    extensionField.jsonValue = multidayTimeoffJsonHandler.jsonMapperHelper.writeToString(extensionField.date);
                }
            }
        }
    }

    // Reads the JSON value of date-typed extension field values into their date object
    public final void parseExtensionDates(TimeoffDetailsMapper timeoffDetailsMapper) throws StackOnlyServiceException {
        // The flag is checked before the mapper is read, so with the flag off a null mapper causes
        // no error.
        if (launchDarklyConfigUtil.isTimeOffDateOefEnabled()) {
            if (timeoffDetailsMapper.timeOffDetails != null) {
                List<ObjectExtensionFieldValueDetails1> extensionFieldValues = timeoffDetailsMapper.timeOffDetails.extensionFieldValues;
                if (extensionFieldValues != null) {
                    for (ObjectExtensionFieldValueDetails1 extensionFieldValue : extensionFieldValues) {
                        // Skips values whose JSON is null or empty, since there is nothing to read
                        // into a date.
                        if (extensionFieldValue.jsonValue != null && !TextUtils.isEmpty(extensionFieldValue.jsonValue)) {
                            // A value without a definition is skipped, so only values whose
                            // definition names the date subtype are converted.
                            if (extensionFieldValue.definition != null && "urn:ixnerex:json-oef-value-subtype:date".equals(extensionFieldValue.definition.jsonValueType)) {
                                // Stores the parsed Date1 on the same value object and leaves
                                // jsonValue as received.
                                extensionFieldValue.date = multidayTimeoffJsonHandler.jsonMapperHelper.readFirstObject(Date1.class, extensionFieldValue.jsonValue);
                            }
                        }
                    }
                }
            }
        }
    }

}
