/*
 * Sends the server logout request over the injected web-service connection and turns every failure
 * into an IxraNixException. A non-200 response code is parsed into an error response and thrown,
 * then caught by the method's own handlers and rewrapped.
 */
package com.ixranix.settings.data.daos;

import app.events.StackServiceException;
import app.network.ServiceRequest;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixranix.settings.data.providers.SettingsProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import com.ixranix.exceptions.TimesheetException;

public class SettingsDAO implements ISettingsDAO {
    public final Connection connection;
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    public SettingsProvider objSettingsProvider;

    @Inject
    public SettingsDAO(@Named("WebServiceConnection") Connection connection) {
        this.connection = connection;
    }

    @Override // com.ixranix.settings.data.daos.ISettingsDAO
    public final void logout() throws IxraNixException {
        try {
            ServiceRequest objServiceRequest = new ServiceRequest();
            objServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            objServiceRequest.setPath("mobile-backend/logout");
            Map<String, Object> result = (Map) this.connection.execute(objServiceRequest);
            // A null result or missing responseCode throws NullPointerException, which surfaces as
            // the generic Data Access Error.
            if (!result.get("responseCode").equals(200)) {
                ErrorResponse response = new UtilJsonErrorHandler().parseErrorResponse((String) result.get("responseText"));
                throw new TimesheetException("Data Access Error", null, null, response);
            }
        } catch (StackServiceException rte) {
            throw new IxraNixException(rte.errorCode, rte.getStackTrace(), null, rte.errorDetails);
        } catch (Exception e) {
            // The thrown TimesheetException lands here; if it is an IxraNixException its code,
            // server message and details are kept, otherwise the generic error below is thrown.
            if (e instanceof IxraNixException) {
                IxraNixException exception = (IxraNixException) e;
                throw new IxraNixException(exception.errorCode, e.getStackTrace(), exception.serverErrorMessage, exception.errorDetails);
            }
            throw new IxraNixException("Data Access Error", e.getStackTrace(), null);
        }
    }
}
