/*
 * Fetches timeline data from the mobile backend. Each method takes a typed request from the input
 * map, serializes it with TimelineJsonHandler, sends it through the injected web service
 * connection and parses the reply text into its return type. A response code of 200 leads to
 * parsing. Any other code has its body parsed by UtilJsonErrorHandler into an ErrorResponse for a
 * TracedServiceException. Any exception raised inside a call is converted to a
 * TracedServiceException by three catch blocks that are the same in every method, and the three
 * injected collaborators are the only state.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.daos;

import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.events.TracedServiceException;

import app.network.ServiceRequest;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.timeline.data.json.TimelineJsonHandler;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.DayLevelViolationsRequest;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineExtras;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineExtrasRequest;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelinePunchAuditRequest;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineWithLastTwoPunchesRequest;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetSummaryWithTimeline;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetSummaryWithTimelineRequest;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * This is the class responsible for communicating with the webservice connection to perform the following.
 * 1. Get TimelineWithLastTwoPunches data
 */
public class TimelineDAO implements ITimelineDAO
{
    /**
     * Runs each ServiceRequest and returns a map whose "responseCode" and "responseText" entries
     * drive the success and error branches.
     */
    public final IWebServiceConnection webServiceConnection;
    /**
     * Handles both ends of the JSON: it builds each request body and parses each 200 reply text
     * into the returned objects.
     */
    public final TimelineJsonHandler timelineJsonHandler;
    /**
     * Used only on non-200 replies, to turn the reply text into the ErrorResponse placed in the
     * exception.
     */
    public final UtilJsonErrorHandler jsonErrorHandler;

    /**
     * TimelineDAO_Factory calls this with values from its providers, and the final fields keep
     * these collaborators fixed for the object's life.
     */
    public @Inject TimelineDAO(IWebServiceConnection webServiceConnection,
                               TimelineJsonHandler timelineJsonHandler,
                               UtilJsonErrorHandler jsonErrorHandler)
    {
        this.webServiceConnection = webServiceConnection;
        this.timelineJsonHandler = timelineJsonHandler;
        this.jsonErrorHandler = jsonErrorHandler;
    }

    @Override
    public final List getLastTwoPunches(HashMap inputs) throws TracedServiceException
    {
        // Can only be returned as null if the parser returns null, since every path that does not
        // assign it throws.
        List result = null;
        try
        {
            // The caller must store the request under this key; a value of another type raises
            // ClassCastException, which the generic catch reports as "Data Access Error" with no
            // code.
            TimelineWithLastTwoPunchesRequest request = (TimelineWithLastTwoPunchesRequest) inputs.get(TimelineWithLastTwoPunchesRequest.REQUEST_KEY);

            ServiceRequest serviceRequest = new ServiceRequest();
            // The base URL is read on each call rather than kept in a field, so every request uses
            // what BaseUrlUtil returns at that moment.
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/brarotec/timeline/and-last-two-punches");
            // The serialized request is stored in the host field, the only part of this request
            // built from the caller's data.
            serviceRequest.host = timelineJsonHandler.serializeTimelineWithLastTwoPunchesRequest(request);
            // The cast requires the connection to return a Map; only its "responseCode" and
            // "responseText" entries are read.
            Map getResponseData = (Map) webServiceConnection.execute(serviceRequest);

            // equals against a boxed Integer 200 matches only when the map holds an Integer; a
            // missing code throws NullPointerException, which ends in the generic catch.
            if (getResponseData.get("responseCode").equals(200))
            {
                result = timelineJsonHandler.parseTimelines((String) getResponseData.get("responseText"));
            }
            else
            {
                // Every non-200 code, for example 401 or 500, takes this path and has its reply
                // text parsed as an error body.
                ErrorResponse errorResponse = jsonErrorHandler.parseErrorResponse((String) getResponseData.get("responseText"));
                // Carries the parsed ErrorResponse and the numeric code unboxed from the map, with
                // a null stack trace argument.
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (int) getResponseData.get("responseCode"));
            }
        }
        catch (StackServiceException e)
        {
            // Keeps the message, stack trace and error data of the caught exception, but passes no
            // response code.
            throw new TracedServiceException(e.errorMessage, e.getStackTrace(), null, e.errorData);
        }
        catch (StackOnlyServiceException e)
        {
            throw new TracedServiceException(e.errorMessage, e.getStackTrace(), null, e.errorData);
        }
        catch (Exception e)
        {
            // IxraNixException is the only case in this catch that keeps its error code.
            if (e instanceof IxraNixException)
            {
                IxraNixException exception = (IxraNixException) e;
                throw new TracedServiceException(exception.errorMessage, exception.getStackTrace(), null, exception.errorData, exception.responseCode);
            }
            // Any other exception, such as a ClassCastException from a cast above, loses its own
            // message and keeps only its stack trace.
            throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
        }
        // Reached only after a 200 reply.
        return result;
    }

    @Override
    public final List getViolations(HashMap inputs) throws TracedServiceException
    {
        List result = null;
        try
        {
            // Same flow as getLastTwoPunches, but with a DayLevelViolationsRequest stored under
            // its own key.
            DayLevelViolationsRequest request = (DayLevelViolationsRequest) inputs.get(DayLevelViolationsRequest.REQUEST_KEY);

            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/brarotec/timeline/violations");
            serviceRequest.host = timelineJsonHandler.serializeDayLevelViolationsRequest(request);
            Map getResponseData = (Map) webServiceConnection.execute(serviceRequest);

            if (getResponseData.get("responseCode").equals(200))
            {
                // The parsing differs from getLastTwoPunches only in using
                // parseValidationMessagesByDate.
                result = timelineJsonHandler.parseValidationMessagesByDate((String) getResponseData.get("responseText"));
            }
            else
            {
                ErrorResponse errorResponse = jsonErrorHandler.parseErrorResponse((String) getResponseData.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (int) getResponseData.get("responseCode"));
            }
        }
        catch (StackServiceException e)
        {
            throw new TracedServiceException(e.errorMessage, e.getStackTrace(), null, e.errorData);
        }
        catch (StackOnlyServiceException e)
        {
            throw new TracedServiceException(e.errorMessage, e.getStackTrace(), null, e.errorData);
        }
        catch (Exception e)
        {
            if (e instanceof IxraNixException)
            {
                IxraNixException exception = (IxraNixException) e;
                throw new TracedServiceException(exception.errorMessage, exception.getStackTrace(), null, exception.errorData, exception.responseCode);
            }
            throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
        }
        return result;
    }

    @Override
    public final ArrayList getPunchAudit(HashMap inputs) throws TracedServiceException
    {
        // Typed as ArrayList because the interface declares that return type for this call.
        ArrayList result = null;
        try
        {
            TimelinePunchAuditRequest request = (TimelinePunchAuditRequest) inputs.get(TimelinePunchAuditRequest.REQUEST_KEY);

            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            // Unlike the two calls above, this path has no timeline segment.
            serviceRequest.setPath("mobile-backend/brarotec/audit");
            serviceRequest.host = timelineJsonHandler.serializeTimelinePunchAuditRequest(request);
            Map getResponseData = (Map) webServiceConnection.execute(serviceRequest);

            if (getResponseData.get("responseCode").equals(200))
            {
                // The cast requires parseTimelinePunchAudits to return an ArrayList; any other
                // List type throws ClassCastException here and is reported as "Data Access Error".
                result = (ArrayList) timelineJsonHandler.parseTimelinePunchAudits((String) getResponseData.get("responseText"));
            }
            else
            {
                ErrorResponse errorResponse = jsonErrorHandler.parseErrorResponse((String) getResponseData.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (int) getResponseData.get("responseCode"));
            }
        }
        catch (StackServiceException e)
        {
            throw new TracedServiceException(e.errorMessage, e.getStackTrace(), null, e.errorData);
        }
        catch (StackOnlyServiceException e)
        {
            throw new TracedServiceException(e.errorMessage, e.getStackTrace(), null, e.errorData);
        }
        catch (Exception e)
        {
            if (e instanceof IxraNixException)
            {
                IxraNixException exception = (IxraNixException) e;
                throw new TracedServiceException(exception.errorMessage, exception.getStackTrace(), null, exception.errorData, exception.responseCode);
            }
            throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
        }
        return result;
    }

    /**
     * Takes a plain Map because the interface declares Map here, so any Map implementation can
     * carry the TimesheetSummaryWithTimelineRequest.
     */
    @Override
    public final TimesheetSummaryWithTimeline getTimesheetSummary(Map inputs) throws TracedServiceException
    {
        TimesheetSummaryWithTimeline timesheetSummaryWithTimeline = null;

        try
        {
            TimesheetSummaryWithTimelineRequest request = (TimesheetSummaryWithTimelineRequest) inputs.get(TimesheetSummaryWithTimelineRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();

            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile-backend/timesheet/widget/timeline");
            serviceRequest.host = timelineJsonHandler.serializeTimesheetSummaryWithTimelineRequest(request);
            Map getResponseData = (Map) webServiceConnection.execute(serviceRequest);

            if (getResponseData.get("responseCode").equals(200))
            {
                // Parses a single summary object rather than a list.
                timesheetSummaryWithTimeline = timelineJsonHandler.parseTimesheetSummaryWithTimeline((String) getResponseData.get("responseText"));
            }
            else
            {
                ErrorResponse errorResponse = jsonErrorHandler.parseErrorResponse((String) getResponseData.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (int) getResponseData.get("responseCode"));
            }


        }
        catch (StackServiceException e)
        {
            throw new TracedServiceException(e.errorMessage, e.getStackTrace(), null, e.errorData);
        }
        catch (StackOnlyServiceException e)
        {
            throw new TracedServiceException(e.errorMessage, e.getStackTrace(), null, e.errorData);
        }
        catch (Exception e)
        {
            if (e instanceof IxraNixException)
            {
                IxraNixException exception = (IxraNixException) e;
                throw new TracedServiceException(exception.errorMessage, exception.getStackTrace(), null, exception.errorData, exception.responseCode);
            }
            throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
        }
        return timesheetSummaryWithTimeline;
    }

    @Override
    public final TimelineExtras getTimelineExtras(HashMap inputs) throws TracedServiceException {
        TimelineExtras timelineExtras =null;
        try
        {
            TimelineExtrasRequest request = (TimelineExtrasRequest) inputs.get(TimelineExtrasRequest.REQUEST_KEY);
            ServiceRequest serviceRequest = new ServiceRequest();

            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            // Sits under the same widget path as getTimesheetSummary, with a TimelineExtrasRequest
            // as the body.
            serviceRequest.setPath("mobile-backend/timesheet/widget/timeline/extras");
            serviceRequest.host = timelineJsonHandler.serializeTimelineExtrasRequest(request);
            Map getResponseData = (Map) webServiceConnection.execute(serviceRequest);

            if (getResponseData.get("responseCode").equals(200))
            {
                timelineExtras = timelineJsonHandler.parseTimelineExtras((String) getResponseData.get("responseText"));
            }
            else
            {
                ErrorResponse errorResponse = jsonErrorHandler.parseErrorResponse((String) getResponseData.get("responseText"));
                throw new TracedServiceException("Data Access Error", null, null, errorResponse, (int) getResponseData.get("responseCode"));
            }


        }
        catch (StackServiceException e)
        {
            throw new TracedServiceException(e.errorMessage, e.getStackTrace(), null, e.errorData);
        }
        catch (StackOnlyServiceException e)
        {
            throw new TracedServiceException(e.errorMessage, e.getStackTrace(), null, e.errorData);
        }
        catch (Exception e)
        {
            if (e instanceof IxraNixException)
            {
                IxraNixException exception = (IxraNixException) e;
                throw new TracedServiceException(exception.errorMessage, exception.getStackTrace(), null, exception.errorData, exception.responseCode);
            }
            throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
        }
        // As in the other methods, returned only after a 200 reply.
        return timelineExtras;
    }
}
