/*
 * Fetches the app configuration with one GET request to the mobile-backend/appconfig path under
 * the base URL. A 200 response has its JSON text mapped to LDMobileSdkKey. Every other outcome
 * leaves fetchAppConfig as a SerializableServiceException: a non-200 status, a service exception
 * from the connection, or any other failure. Callers therefore handle a single checked exception
 * type.
 */
package com.ixnerex.ngmobileservicelib.appconfig.data.daos;

import app.events.SerializableServiceException;
import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.json2.JsonMapperHolder;
import app.network.ServiceRequest;

import com.ixnerex.ngmobileservicelib.appconfig.data.tos.LDMobileSdkKey;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;

import java.util.Map;

import javax.inject.Inject;

/**
 * DAO implementation for fetching app configuration.
 */
public class AppConfigDAO implements IAppConfigDAO {

    public final IWebServiceConnection connection;
    public final JsonMapperHolder jsonMapper;

    /**
     * Creates DAO for fetching app config from the server.
     *
     * @param connection from dependency graph
     */
    @Inject
    public AppConfigDAO(final IWebServiceConnection connection) {
        this.connection = connection;
        // Each DAO holds its own mapper, which every fetch reuses.
        this.jsonMapper = new JsonMapperHolder();
        new UtilJsonErrorHandler();
    }

    @Override
    public final LDMobileSdkKey fetchAppConfig() throws SerializableServiceException {

        try {
            final ServiceRequest request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            request.setPath("mobile-backend/appconfig");
            request.method = "GET";

            // The response map must carry responseCode and responseText. If responseCode is
            // missing, the equals call below throws, and the generic catch turns that into a Data
            // Access Error.
            final Map<String, Object> response = (Map<String, Object>) connection.execute(request);
            final Object responseStatusCode = response.get("responseCode");
            // This is an Integer equality check. A Long 200 or a String "200" fails it and drops
            // into the error path.
            if (responseStatusCode.equals(Integer.valueOf(200))) {
                final String responseJson = (String) response.get("responseText");
                return jsonMapper.jsonMapper.readFirstObject(LDMobileSdkKey.class, responseJson);
            }

            // For a non-200 status, the response text is parsed as an error body. That
            // ErrorResponse goes in as the exception's error info, with no stack trace attached.
            final ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) response.get("responseText"));
            throw new SerializableServiceException("Data Access Error", null, null, errorResponse);
        } catch (final StackServiceException | StackOnlyServiceException e) {
            // Exceptions from the service layer keep their own message, stack trace and error
            // info.
            throw new SerializableServiceException(e.errorMessage, e.getStackTrace(), null, e.errorInfo);
        } catch (final Exception e) {
            // A SerializableServiceException that reaches this catch, such as the non-200 one, is
            // rethrown unchanged so its ErrorResponse survives.
            if (e instanceof SerializableServiceException) {
                throw (SerializableServiceException) e;
            }
            // Any other failure keeps only its stack trace. The message becomes Data Access Error
            // and no error info is attached.
            final StackTraceElement[] stack = e.getStackTrace();
            throw new SerializableServiceException("Data Access Error", stack, null, null);
        }
    }
}
