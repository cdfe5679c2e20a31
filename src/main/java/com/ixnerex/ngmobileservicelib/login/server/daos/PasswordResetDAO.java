package com.ixnerex.ngmobileservicelib.login.server.daos;

import app.events.ServiceErrorException;
import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.events.WrappedServiceException;
import app.network.ServiceRequest;

import android.text.TextUtils;
import android.util.Pair;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.login.data.tos.CreatePasswordResetRequestRequest;
import com.ixnerex.ngmobileservicelib.login.data.tos.SendUserNameEmailRequest;
import com.ixnerex.ngmobileservicelib.login.data.tos.Tenant;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.StringChecks;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class PasswordResetDAO implements IPasswordResetDAO {
    public final IWebServiceConnection connection;
    public final JsonMapperHelper mapper;

    @Inject
    public PasswordResetDAO(final IWebServiceConnection connection, JsonMapperHelper mapper) {
        this.connection = connection;
        this.mapper = mapper;
    }

    /**
     * Expects the request object under the map key "key"; a missing entry, tenant or company key
     * raises NullPointerException, which the general catch turns into a "Data Access Error". The
     * same object is changed in place and returned, so the caller sees the parsed company key, not
     * the text that was entered.
     */
    @Override
    public final SendUserNameEmailRequest sendUsernameReminder(HashMap map) throws ServiceErrorException {
        SendUserNameEmailRequest emailRequest;
        try{
            emailRequest = (SendUserNameEmailRequest) map.get("key");
            Tenant tenant = emailRequest.tenant;
            tenant.companyKey = tenant.companyKey.replaceAll("http://|https://","");
            final Pair<String, String> urlValues = BaseUrlUtil.parseUrlPair(emailRequest.tenant.companyKey);
            final ServiceRequest request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getConfiguredValue(urlValues.first);
            request.setPath("SecurityService1.svc/SendUsernameReminderEmail");
            // Replaces the company key with the second parsed part before serialization, so the
            // body carries that part and not the full entered text.
            emailRequest.tenant.companyKey = urlValues.second;
            // The serialized JSON body travels in the host field of ServiceRequest.
            request.host = mapper.writeToString(emailRequest);
            Map responseMap = (Map) connection.execute(request);
            // The stored code must be an Integer to equal the boxed 200; a missing responseCode
            // throws NullPointerException and ends in the general catch.
            if(!responseMap.get("responseCode").equals(200)) {
                UtilJsonErrorHandler utilJsonErrorHandler = new UtilJsonErrorHandler();
                ErrorResponse errorResponse = utilJsonErrorHandler.parseErrorResponse((String)responseMap.get("responseText"));
                throw new ServiceErrorException("Data Access Error", null, null, errorResponse);
            }
        } catch (StackServiceException e) {
            throw new ServiceErrorException(e.message, e.getStackTrace(), null, e.errorDetails);
        }
        catch (Exception e) {
            // IxraNixException keeps its message, details and response code. Any other
            // exception becomes a generic error with no details.
            if(e instanceof IxraNixException) {
                IxraNixException e1 = (IxraNixException)e;
                throw new ServiceErrorException(e1.message, e1.getStackTrace(), null, e1.errorDetails, e1.responseCode);
            } else {
                throw new ServiceErrorException("Data Access Error", e.getStackTrace(), null, null);
            }
        }
        return emailRequest;
    }

    /**
     * Validates the entered server-and-company text and the email before any network call; bad
     * input raises a WrappedServiceException marked "Invalid Input" and the service is never
     * contacted.
     */
    @Override
    public final void sendPasswordResetEmail(HashMap map) throws WrappedServiceException {
        String rawServerAndCompanyKey = (String) map.get("server_and_company_key");
        String sanitizedServerAndCompanyKey = rawServerAndCompanyKey;
        // Stripping is skipped for null or empty text, so replaceAll never runs on null; the raw
        // value still goes to parseUrlPair.
        if (!TextUtils.isEmpty(rawServerAndCompanyKey)) {
            sanitizedServerAndCompanyKey = rawServerAndCompanyKey.replaceAll("http://|https://","");
        }

        final String emailKey = (String) map.get("email_key");
        final Pair<String, String> urlValues = BaseUrlUtil.parseUrlPair(sanitizedServerAndCompanyKey);
        // The second parsed part must be non-blank, otherwise the request is rejected as invalid
        // input.
        final boolean isValidSubDomain = StringChecks.isNotBlank(urlValues.second);
        final boolean isValidEmailId = emailKey == null ? false : Pattern.compile("\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*").matcher(emailKey).find();
        if (isValidSubDomain && isValidEmailId) {
            try {
                final CreatePasswordResetRequestRequest request = new CreatePasswordResetRequestRequest(urlValues.second, emailKey);
                final ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.baseUrl = BaseUrlUtil.getConfiguredValue(urlValues.first);
                serviceRequest.setPath("SecurityService1.svc/SendPasswordResetEmail2");
                serviceRequest.host = mapper.writeToString(request);
                Map responseMap = (Map) connection.execute(serviceRequest);
                // With Integer.valueOf(200) on the left, a missing responseCode counts as a
                // failure instead of throwing.
                if(!Integer.valueOf(200).equals(responseMap.get("responseCode"))) {
                    UtilJsonErrorHandler utilJsonErrorHandler = new UtilJsonErrorHandler();
                    ErrorResponse errorResponse = utilJsonErrorHandler.parseErrorResponse((String)responseMap.get("responseText"));
                    throw new WrappedServiceException("Data Access Error", null, null, errorResponse);
                }
            }catch(StackServiceException | StackOnlyServiceException e) {
                throw new WrappedServiceException(e);
            }
        } else {
            throw new WrappedServiceException("Data Access Error", null, "Invalid Input", null);
        }
    }
}
