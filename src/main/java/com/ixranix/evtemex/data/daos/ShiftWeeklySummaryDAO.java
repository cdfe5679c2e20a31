/*
 * Calls two backend endpoints and turns their replies into typed results. Both methods build a
 * ServiceRequest from the shared base URL and an endpoint path, serialize the request into its
 * body, and hand it to the injected connection. They then read the responseCode and responseText
 * entries of the returned map. A 200 code is parsed into the result type, and any other code is
 * parsed as an ErrorResponse and thrown. Every Exception raised along the way, including that one,
 * leaves as a newly built IxraNixException.
 */
package com.ixranix.evtemex.data.daos;

import timeoff.TimeOffRequestBuilder;

import app.network.ServiceRequest;

import app.events.StackServiceException;
import app.events.StackOnlyServiceException;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.GetMySchedulesLandingSummary2Request;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.GetShiftSummarySeriesRequest;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftSummarySeries2;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixranix.evtemex.data.tos.GetMySchedulesLandingSummary2;

import evtemex.json.ShiftSummaryLoader;

import java.util.Map;

import javax.inject.Inject;


public class ShiftWeeklySummaryDAO implements IShiftWeeklySummaryDAO {

    /**
     * Injected transport. Both methods cast the result of execute, unchecked, to a Map that they
     * read by the keys responseCode and responseText.
     */
    public final IWebServiceConnection webServiceConnection;

    @Inject
    public ShiftWeeklySummaryDAO(IWebServiceConnection webServiceConnection) {
        this.webServiceConnection = webServiceConnection;
    }

    @Override
    public final GetMySchedulesLandingSummary2 getMySchedulesLandingSummary2(GetMySchedulesLandingSummary2Request request) throws IxraNixException {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            // This path carries the mobile-backend prefix, while the series path below is appended
            // to the base URL without it.
            serviceRequest.setPath("mobile-backend/TimeoffFlowservice1.svc/GetMySchedulesLandingSummary2");
            serviceRequest.requestBody = new TimeOffRequestBuilder().buildRequestJson(request);

            Map<String, Object> serviceResponse = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            // equals against the boxed Integer 200 matches only an Integer code of 200, so any
            // other value or type takes the error branch. A missing code throws a
            // NullPointerException, which the last catch turns into a generic Data Access Error.
            if (serviceResponse.get("responseCode").equals(200)) {
                return TimeOffRequestBuilder.parseSchedulesSummary((String) serviceResponse.get("responseText"));
            } else {
                // The parsed error body becomes the exception's error object, so callers can read
                // the server's details; no stack trace is attached at this point.
                ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) serviceResponse.get("responseText"));
                throw new IxraNixException("Data Access Error", null, null, errorResponse);
            }
        } catch (StackServiceException stackServiceException) {
            throw new IxraNixException(stackServiceException.errorMessage, stackServiceException.getStackTrace(), null, stackServiceException.errorObject);
        } catch (StackOnlyServiceException stackOnlyServiceException) {
            throw new IxraNixException(stackOnlyServiceException.errorMessage, stackOnlyServiceException.getStackTrace(), null, stackOnlyServiceException.errorObject);
        } catch (Exception exception) {
            // The exception thrown for a non-200 reply also lands here and is rebuilt with its
            // message, error object and own stack trace. Any other exception is reported as Data
            // Access Error, with only its stack trace carried over.
            if (exception instanceof IxraNixException) {
                IxraNixException ixraNixException = (IxraNixException) exception;
                throw new IxraNixException(ixraNixException.errorMessage, ixraNixException.getStackTrace(), null, ixraNixException.errorObject);
            } else {
                throw new IxraNixException("Data Access Error", exception.getStackTrace(), null, null);
            }
        }
    }

    @Override
    public final ShiftSummarySeries2 getShiftSummarySeries(GetShiftSummarySeriesRequest request) throws IxraNixException {
        try {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("ShiftAssignmentService1.svc/GetShiftSummarySeries");

            // The same loader serializes the request and parses the response
            ShiftSummaryLoader shiftSummaryLoader = new ShiftSummaryLoader();
            // The request JSON comes from the loader's jsonHelper, unlike the landing summary,
            // which is built by TimeOffRequestBuilder.
            serviceRequest.requestBody = shiftSummaryLoader.jsonHelper.toJson(request);

            Map<String, Object> serviceResponse = (Map<String, Object>) webServiceConnection.execute(serviceRequest);
            if (serviceResponse.get("responseCode").equals(200)) {
                return shiftSummaryLoader.loadSeries((String) serviceResponse.get("responseText"));
            } else {
                ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) serviceResponse.get("responseText"));
                throw new IxraNixException("Data Access Error", null, null, errorResponse);
            }
        } catch (StackServiceException stackServiceException) {
            // This error mapping mirrors the landing summary call, so a change to one method's
            // handling needs the same change in the other.
            throw new IxraNixException(stackServiceException.errorMessage, stackServiceException.getStackTrace(), null, stackServiceException.errorObject);
        } catch (StackOnlyServiceException stackOnlyServiceException) {
            throw new IxraNixException(stackOnlyServiceException.errorMessage, stackOnlyServiceException.getStackTrace(), null, stackOnlyServiceException.errorObject);
        } catch (Exception exception) {
            if (exception instanceof IxraNixException) {
                IxraNixException ixraNixException = (IxraNixException) exception;
                throw new IxraNixException(ixraNixException.errorMessage, ixraNixException.getStackTrace(), null, ixraNixException.errorObject);
            } else {
                throw new IxraNixException("Data Access Error", exception.getStackTrace(), null, null);
            }
        }
    }
}
