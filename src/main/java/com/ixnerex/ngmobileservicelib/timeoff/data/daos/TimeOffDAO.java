/*
 * Sends time-off requests to the web service through an injected connection and turns the replies
 * into results or exceptions. loadTimeoff and getDropDownOptions follow the same path: build a
 * ServiceRequest on the base URL with a fixed path, put JSON built by TimeoffJsonHandler into its
 * host field, and execute it. A 200 code leads to parsing responseText, and any other code leads
 * to throwing a CausedServiceException that carries the parsed error and the code. Their catch
 * blocks rethrow exceptions from the try as CausedServiceException. buildTimeoffBookingData is a
 * static helper that the request methods do not call.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.daos;

import app.events.CausedServiceException;
import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.network.ServiceRequest;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.common.expressionbean.User;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.timeoff.data.json.TimeoffJsonHandler;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownUdfRequestData;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffBookingData;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDayDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

public class TimeOffDAO implements ITimeoffDAO, Serializable {
    /**
     * Set once by the constructor and used by both request methods. Its execute result is read as
     * a Map with responseCode and responseText keys.
     */
    public final IWebServiceConnection connection;

    @Inject
    public TimeOffDAO(IWebServiceConnection connection) {
        this.connection = connection;
    }

    /**
     * Copies entries from a details map into a new TimeoffBookingData. The casts throw
     * ClassCastException if a key holds another type, and absent owner, timeoffType,
     * customFieldValues or comment keys leave those fields null.
     */
    public static TimeoffBookingData buildTimeoffBookingData(HashMap timeoffDetails) {
        TimeoffBookingData timeoffBookingData = new TimeoffBookingData();

        if (timeoffDetails.containsKey("timeoffTargetUri")) {
            timeoffBookingData.setTargetUri((String) timeoffDetails.get("timeoffTargetUri"));
        }

        timeoffBookingData.setOwner((User) timeoffDetails.get("owner"));
        timeoffBookingData.setTimeoffType((TimeoffType) timeoffDetails.get("timeoffType"));

        // singleDayTimeoff wins over timeoffStart/timeoffEnd, so a map holding all three is booked
        // as single-day. With neither a single day nor both ends present, setMultiDay is never
        // called.
        if(timeoffDetails.containsKey("singleDayTimeoff")){
            timeoffBookingData.setSingleDay((TimeoffDayDetails) timeoffDetails.get("singleDayTimeoff"));
            timeoffBookingData.setMultiDay(false);
        }else if(timeoffDetails.containsKey("timeoffStart") && timeoffDetails.containsKey("timeoffEnd")){
            timeoffBookingData.setStartDay((TimeoffDayDetails) timeoffDetails.get("timeoffStart"));
            timeoffBookingData.setEndDay((TimeoffDayDetails) timeoffDetails.get("timeoffEnd"));
            timeoffBookingData.setMultiDay(true);
        }

        timeoffBookingData.setCustomFields((ArrayList) timeoffDetails.get("customFieldValues"));
        timeoffBookingData.setComments((String) timeoffDetails.get("comment"));
        // A fresh random UUID is made on every call, so two builds from the same map get different
        // unit-of-work ids.
        timeoffBookingData.setUnitOfWorkId(UUID.randomUUID().toString());

        // This is a null check, not a key check, so a key mapped to null leaves resubmit comments
        // unset. The targetUri check above differs: a present key with a null value still sets
        // null.
        if(timeoffDetails.get("TimeoffResubmitComments")!=null) {
            timeoffBookingData.setResubmitComments((String) timeoffDetails.get("TimeoffResubmitComments"));
        }
        return timeoffBookingData;
    }

    /**
     * Wraps a parsed server error and its response code with the fixed message "Data Access
     * Error", leaving the two middle arguments null.
     */
    public static CausedServiceException createDataAccessError(ErrorResponse errorResponse, int responseCode) {
        return (new CausedServiceException("Data Access Error", null, null, errorResponse, responseCode));
    }

    @Override
    public Object loadTimeoff(Map map) throws CausedServiceException {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            // Both branches call the same Load operation, and only the cloudclock or mobile prefix
            // differs.
            if (ServiceUtils.isCloudClock(map)) {
                serviceRequest.setPath("cloudclock/TimeOffFlowService1.svc/Load");
            } else {
                serviceRequest.setPath("mobile/TimeOffFlowService1.svc/Load");
            }
            TimeoffJsonHandler jsonHandler = new TimeoffJsonHandler();
            TimeoffBookingData timeoffBookingData = new TimeoffBookingData();
            // The target URI is required, and without it the request is never sent.
            if (map.containsKey("timeoffTargetUri")) {
                timeoffBookingData.setTargetUri((String) map.get("timeoffTargetUri"));
            } else {
                throw new CausedServiceException("Data Access Error", null, "No target timeoff uri");
            }
            // The body is built from booking data whose only field set is the target URI.
            serviceRequest.host = jsonHandler.buildTimeoffUriJson(timeoffBookingData);

            Map response = (Map) this.connection.execute(serviceRequest);
            // equals(200) compares against a boxed Integer, so the code must be stored as an
            // Integer. A Long 200, for example, would fail this test.
            if (response.get("responseCode").equals(200)) {
                return jsonHandler.parseTimeoffDetailsJson((String) response.get("responseText"));
            } else {
                throw createDataAccessError(new UtilJsonErrorHandler().parseErrorResponse((String) response.get("responseText")), (Integer) response.get("responseCode"));
            }
        } catch (StackServiceException e) {
            // Stack exceptions keep only their error code and stack trace, and the third argument
            // is null.
            throw new
                    CausedServiceException(e.errorCode, e.getStackTrace(), null);
        } catch (StackOnlyServiceException e1) {
            throw new
                    CausedServiceException(e1.errorCode, e1.getStackTrace(), null);
        } catch (Exception e2) {
            // A IxraNixException keeps its code, server message, details and response
            // code. Any other exception becomes a plain "Data Access Error" with only the stack
            // trace.
            StackTraceElement[] stackTrace = e2.getStackTrace();
            if (e2 instanceof IxraNixException) {
                IxraNixException ixraNixException = (IxraNixException) e2;
                throw new CausedServiceException(ixraNixException.errorCode, stackTrace, ixraNixException.serverErrorMessage, ixraNixException.errorDetails, ixraNixException.responseCode);
            }
            throw new CausedServiceException("Data Access Error", stackTrace, null);
        }
    }

    @Override
    public ArrayList getTimeoffList(Map map) throws CausedServiceException {
        return null;
    }

    @Override
    public final ArrayList getDropDownOptions(Map map) throws CausedServiceException {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            // Unlike loadTimeoff, this path has no cloudclock or mobile prefix, so the map's
            // cloud-clock setting plays no part.
            serviceRequest.setPath("CustomFieldService1.svc/GetPageOfEnabledCustomFieldDropDownOptions");
            TimeoffJsonHandler jsonHandler = new TimeoffJsonHandler();
            DropDownUdfRequestData nRequestData = new DropDownUdfRequestData();
            // customFieldUri is required, and without it no request is made.
            if (map.containsKey("customFieldUri")) {
                nRequestData.setCustomFieldUri((String) map.get("customFieldUri"));
            } else {
                throw new CausedServiceException("Data Access Error", null, "No target timeoff uri");
            }
            // PageSize and Page must be Strings if present, or the casts fail. Missing keys leave
            // the paging values null.
            nRequestData.setPageSize((String) map.get("PageSize"));
            nRequestData.setPageNumber((String) map.get("Page"));
            serviceRequest.host = jsonHandler.buildDropDownUdfJson(nRequestData);

            Map response = (Map) this.connection.execute(serviceRequest);
            if (response.get("responseCode").equals(200)) {
                return jsonHandler.parseDropDownList((String) response.get("responseText"));
            } else {
                throw createDataAccessError(new UtilJsonErrorHandler().parseErrorResponse((String) response.get("responseText")), (Integer) response.get("responseCode"));
            }
        } catch (StackServiceException e) {
            throw new
                    CausedServiceException(e.errorCode, e.getStackTrace(), null);
        } catch (StackOnlyServiceException e1) {
            throw new
                    CausedServiceException(e1.errorCode, e1.getStackTrace(), null);
        } catch (Exception e2) {
            StackTraceElement[] stackTrace = e2.getStackTrace();
            if (e2 instanceof IxraNixException) {
                IxraNixException ixraNixException = (IxraNixException) e2;
                throw new CausedServiceException(ixraNixException.errorCode, stackTrace, ixraNixException.serverErrorMessage, ixraNixException.errorDetails, ixraNixException.responseCode);
            }
            throw new CausedServiceException("Data Access Error", stackTrace, null);
        }
    }

    @Override
    public Object getTimeoffDetails(Map map) throws CausedServiceException {
        return null;
    }

    @Override
    public Object getTimeoffSummary(Map map) throws CausedServiceException {
        return null;
    }
}
