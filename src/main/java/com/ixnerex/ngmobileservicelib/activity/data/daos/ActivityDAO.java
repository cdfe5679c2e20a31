/*
 * Fetches one page of activities for a user from the web service. getActivities validates the
 * request map, serializes its PageOfActivitiesRequest to JSON as the body of a ServiceRequest
 * aimed at the base URL plus a fixed path, and runs it through the injected connection. The
 * connection's reply is read as a map: a 200 responseCode yields the responseText parsed into a
 * list of ActivityReference1, and any other code yields a parsed ErrorResponse carried by a thrown
 * exception.
 */
package com.ixnerex.ngmobileservicelib.activity.data.daos;

import jsonhelper.JsonHolder;

import app.network.ServiceRequest;

import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.events.SerializableTracedServiceException;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.activity.data.tos.PageOfActivitiesRequest;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 *Activity DAO which performs all WebServiceTasks for Activities
 */

public class ActivityDAO {

    public final IWebServiceConnection connection;
    public final JsonHolder jsonConverter;
    public final UtilJsonErrorHandler errorHandler;

    /**
     * Initialize DAO component.
     * @param connection connection used to execute the web service requests.
     */
    @Inject
    public ActivityDAO(IWebServiceConnection connection) {
        this.connection = connection;
        // The JSON converter and error parser are built here rather than injected, so every DAO
        // owns its own pair.
        this.jsonConverter = new JsonHolder();
        this.errorHandler = new UtilJsonErrorHandler();
    }

    /**
     * Method which perform WebServiceTask for Activities.
     * @param request map holding a PageOfActivitiesRequest under its request key.
     * @return returns List<ActivityReference1> fetched from server.
     * @throws SerializableTracedServiceException
     */

    public final List getActivities(final Map request) throws SerializableTracedServiceException {

        PageOfActivitiesRequest activitiesRequest;
        String activitesString;
        // A null or empty map, a missing key, or a value of another type all fail the same way
        // before any network work is done.
        if (request == null || request.isEmpty() || request.get(PageOfActivitiesRequest.REQUEST_KEY) == null || !(request.get(PageOfActivitiesRequest.REQUEST_KEY) instanceof PageOfActivitiesRequest)) {
            throw new SerializableTracedServiceException("Data Access Error", null, null);
        }
        try {
            activitiesRequest = (PageOfActivitiesRequest) request.get(PageOfActivitiesRequest.REQUEST_KEY);

            final ServiceRequest serviceRequest = new ServiceRequest();

            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();

            serviceRequest.setPath("mobile/BraroTecFlowService1.svc/GetActivitiesForUser");

            if (activitiesRequest == null) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            serviceRequest.body = jsonConverter.mapper.toJson(activitiesRequest);

            // The connection result must be a Map; the code reads only its responseCode and
            // responseText entries.
            Map httpResponseMap = (Map) connection.execute(serviceRequest);
            // Success needs an Integer equal to 200; a missing responseCode, or 200 held as
            // another type, takes the error branch.
            Object responseCode = httpResponseMap.get("responseCode");

            //Check HttpResponse Code
            if (Integer.valueOf(200).equals(responseCode)) {
                String newHttp = (String) httpResponseMap.get("responseText");
                activitesString = newHttp;
            } else {
                // When errors raised from other end .
                ErrorResponse errorResponse = errorHandler.parseErrorResponse((String) httpResponseMap.get("responseText"));
                throw new SerializableTracedServiceException("Data Access Error", null, null, errorResponse);
            }
            // The body of a 200 reply is parsed as a JSON list of ActivityReference1.
            return jsonConverter.mapper.toList(ActivityReference1.class, activitesString);

        } catch (StackServiceException | StackOnlyServiceException ex) {
            // Stack exceptions from the work above are rethrown as
            // SerializableTracedServiceException carrying their errorCode, stack trace and
            // errorDetails.
            throw new SerializableTracedServiceException(ex.errorCode,
                    ex.getStackTrace(), null, ex.errorDetails);
        }
    }
}
