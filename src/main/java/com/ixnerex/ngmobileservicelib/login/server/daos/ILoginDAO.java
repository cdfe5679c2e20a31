/*
 * Declares fourteen data-access operations for the login flow, returning transfer objects such as
 * Login, SendOTPResponse and ClientServerData. Parameters mostly arrive as untyped Map values, so
 * the keys an implementation reads form an unwritten contract with its callers. Eleven methods
 * declare ServiceErrorException; cacheLogin, normalizeKey and buildServerUrl do not, so they
 * cannot report checked failures, and requestUnlock alone demands a HashMap rather than any Map.
 */
package com.ixnerex.ngmobileservicelib.login.server.daos;

import app.events.ServiceErrorException;

import com.ixnerex.ngmobileservicelib.login.data.tos.ClientServerData;
import com.ixnerex.ngmobileservicelib.login.data.tos.GetPasswordStrength;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.Login;
import com.ixnerex.ngmobileservicelib.login.data.tos.LoginGetResponse;
import com.ixnerex.ngmobileservicelib.login.data.tos.SendOTPResponse;

import java.util.HashMap;
import java.util.Map;

public interface ILoginDAO {
    Login authenticate(Map map) throws ServiceErrorException;

    void logout() throws ServiceErrorException;

    void cacheLogin(Map map);

    GetPasswordStrength getPasswordStrength(Map map) throws ServiceErrorException;

    SendOTPResponse sendOtp(Map map) throws ServiceErrorException;

    String normalizeKey(String companyKey);

    HomeSummaryDetails getHomeSummary() throws ServiceErrorException;

    LoginGetResponse fetchLoginResponse(Map map) throws ServiceErrorException;

    void recordUserAccess(Map map) throws ServiceErrorException;

    void saveCredentials(String credentialGuid, String credential) throws ServiceErrorException;

    boolean isCompanyValid(String key) throws ServiceErrorException;

    void requestUnlock(HashMap values) throws ServiceErrorException;

    ClientServerData getClientServerData(Map map) throws ServiceErrorException;

    String buildServerUrl(String hostUrl);
}
