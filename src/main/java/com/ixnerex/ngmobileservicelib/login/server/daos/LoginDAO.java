/*
 * Performs the mobile client's login, discovery, session and trial sign-up calls behind ILoginDAO.
 * Most methods build a ServiceRequest, put a JSON body in request.host or string entries in
 * request.params, run it through the injected IWebServiceConnection and read "responseCode" and
 * "responseText" from the returned map, parsing bodies with LoginJsonHandler. Discovery calls take
 * their base URL from BaseUrlUtil.getConfiguredValue with a server name, while the others use
 * BaseUrlUtil.getBaseUrl(), which authenticate updates by assigning BaseUrlUtil.baseUrl from the
 * tenant's endpoint root. cacheLogin, normalizeKey and buildServerUrl instead post URL-encoded
 * forms through ServiceUtils.postForm to paths under MMUtil.getMmUrl(). Failures mostly surface as
 * ServiceErrorException, but isCompanyValid turns a StackServiceException into false and
 * getClientServerData answers 400 and 401 with a returned object.
 */
package com.ixnerex.ngmobileservicelib.login.server.daos;

import app.network.ServiceRequest;
import app.network.SessionManager;

import android.text.TextUtils;

import app.events.StackServiceException;
import app.events.StackOnlyServiceException;
import app.events.ServiceErrorException;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.login.data.tos.ClientServerData;
import com.ixnerex.ngmobileservicelib.login.data.tos.GetPasswordStrength;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.Login;
import com.ixnerex.ngmobileservicelib.login.data.tos.LoginGetResponse;
import com.ixnerex.ngmobileservicelib.login.data.tos.LoginPostRequest;
import com.ixnerex.ngmobileservicelib.login.data.tos.RecordUserAccessRequest;
import com.ixnerex.ngmobileservicelib.login.data.tos.SendOTPResponse;
import com.ixnerex.ngmobileservicelib.login.data.tos.TenantEndpointDetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.TenantEndpointDetailsRequest;
import com.ixnerex.ngmobileservicelib.login.data.tos.TenantUserIntegrationDetails;
import com.ixnerex.ngmobileservicelib.login.event.LoginEvent;
import com.ixnerex.ngmobileservicelib.login.server.json.LoginJsonHandler;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import lombok.SneakyThrows;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * Login and discovery calls. Each method turns any failure into a ServiceErrorException. Stack
 * exceptions keep their error code and details. A IxraNixException also keeps its server
 * message. Anything else becomes "Data Access Error".
 */
public class LoginDAO implements ILoginDAO
{
	/**
	 * Runs every ServiceRequest built here; the methods treat its result as a map whose
	 * "responseCode" entry is an Integer HTTP status and whose "responseText" entry is the body
	 * string.
	 */
	public final IWebServiceConnection	connection;
	/**
	 * Only authenticate posts to it, sending a LoginEvent named "TenantMigrated".
	 */
	public final EventBus	eventBus;
	/**
	 * Builds the JSON bodies placed in request.host and parses response bodies into the login data
	 * types; its jsonMapperHelper is also used to serialize request objects directly.
	 */
	public final LoginJsonHandler jsonHandler;


	@Inject
	public LoginDAO(IWebServiceConnection connection, EventBus eventBus,
					LoginJsonHandler jsonHandler, MMUtil mmUtil)
	{
		this.connection = connection;
		this.eventBus = eventBus;
		this.jsonHandler = jsonHandler;
	}


	/**
	 * Resolves a company string into a tenant and its service endpoint. params must map strings to
	 * strings and carry "company"; a null company throws inside the try and ends as "Data Access
	 * Error". "target", "isGoogleSso" and "NotifyTenantMigration" are optional. The returned Login
	 * holds the server, company, target, SSO flag, endpoint root and provider list.
	 */
	@SuppressWarnings({"RedundantThrows", "unchecked"})
	@Override
	public final Login authenticate(Map params)throws ServiceErrorException
	{
		final LoginJsonHandler c = jsonHandler;
		final LogHandler logh = LogHandler.getInstance();
		try
		{
			final Login login;
			String company = null, server = null;
			login = new Login();
			Map<String, String> loginParams = (Map<String, String>) params;
			company = loginParams.get("company");
			// A company of the form server/company is split at the last slash: "srv:9000/acme"
			// gives server "srv:9000" and company "acme", and "a/b/c" gives server "a/b" and
			// company "c". The stripped company is written back into params, so the caller's map
			// changes, and is also kept in SessionManager.companyName.
			if(company.contains("/"))
			{
				server = company.substring(0,company.lastIndexOf("/"));
				company = company.substring(company.lastIndexOf("/")+1,company.length());
				// now save the server
				SessionManager.saveServer(server);
				loginParams.put("company",company);
				SessionManager.companyName = company;
			}
			else
			{
				// With no slash the stored server is cleared, so a server saved by an earlier
				// prefixed login does not carry over into this one.
				SessionManager.saveServer("");
				server = "";
			}
			final ServiceRequest request = new ServiceRequest();
			if(server != null) {
				// Discovery uses the configured URL for the parsed server rather than
				// BaseUrlUtil.getBaseUrl(), since the tenant endpoint is only learned from this
				// call's response.
				request.baseUrl = BaseUrlUtil.getConfiguredValue(server);
			}
			else {
				request.baseUrl = BaseUrlUtil.getConfiguredValue("");
			}
			request.setPath("DiscoveryService1.svc/GetTenantUserIntegrationDetails2");
			if(server != null)
			{
				login.setServer(server);
			}
			// These setters must run before buildLoginJson below, which builds the discovery body
			// from this Login.
			login.setLoginTargetString(loginParams.get("target"));
			login.setCompany(company);
			login.setUserName(null);

			// Setting the Google SSO flag to be sent while fetching User SSO Details.
			if(loginParams.get("isGoogleSso") != null) {
				// Any value other than exactly "true" gives false; with the key absent the Login
				// keeps its default.
				login.setGoogleSso(loginParams.get("isGoogleSso").equals("true"));
			}

			// The discovery JSON is assigned to request.host and logged in one expression, so the
			// logged text is exactly the body that is sent.
			logh.writeLog("DEBUG","LoginDAO",request.host =
								  c.buildLoginJson(login));

			final Map<Object, Object> responseMap =  (Map<Object, Object>) connection.execute(request);
			Integer responseCode;
			String responseBody;
			// A map with no "responseCode" entry makes the toString below throw, which ends in the
			// general catch as "Data Access Error".
			responseCode = (Integer) responseMap.get("responseCode");

			logh.writeLog("DEBUG","LoginDAO",responseCode.toString());
			logh.writeLog("DEBUG","LoginDAO",responseBody = (String) responseMap.get("responseText"));
			if ( responseCode.equals(200))
			{
				// The provider list goes straight into the Login, and the endpoint root is stored
				// before the localhost rewrite below, so the Login keeps the value the server
				// reported.
				TenantUserIntegrationDetails  tuiDetails = c.parseTenantUserIntegrationDetails(responseBody);
				login.authenticationServiceProviderList = tuiDetails.authenticationServiceProviders;

				String remoteServiceEndpointRootUrl = tuiDetails.serviceEndpointRootUrl;
				login.setServiceEndpointRootUrl(remoteServiceEndpointRootUrl);

				// A localhost endpoint gets the host part of the parsed server in its place while
				// keeping its own port: "localhost:8080/svc/" with server "srv:9000" becomes
				// "srv:8080/svc/".
				if(remoteServiceEndpointRootUrl.contains("localhost:")) {
					remoteServiceEndpointRootUrl = remoteServiceEndpointRootUrl.replace("localhost:", login.getServer().split(":")[0] + ":");
				}
				// Drops the last character, such as a trailing slash: "srv:8080/svc/" becomes
				// "srv:8080/svc". An empty endpoint string throws here and ends as "Data Access
				// Error".
				String serviceEndpointRootUrl = remoteServiceEndpointRootUrl.substring(0, remoteServiceEndpointRootUrl.length() - 1);
				// Notify when the tenant now lives at a different base URL than the stored one.
				if(!TextUtils.isEmpty(BaseUrlUtil.getBaseUrl()) &&
						!BaseUrlUtil.getBaseUrl().equals(serviceEndpointRootUrl) &&
						!TextUtils.isEmpty(loginParams.get("NotifyTenantMigration")) &&
						"true".equals(loginParams.get("NotifyTenantMigration"))){
					// Posted only when a base URL is already stored, it differs from the new one
					// and the caller passed "NotifyTenantMigration" as "true"; a first login with
					// nothing stored posts nothing.
					LoginEvent tenantMigratedEvent = new LoginEvent("TenantMigrated");
					eventBus.post(tenantMigratedEvent);
				}

				// Assigned only after the comparison above; moving it earlier would make the
				// stored and new URLs always equal and the event would never fire.
				BaseUrlUtil.baseUrl = serviceEndpointRootUrl;
			}
			else
			{
				// Any status other than 200 turns the body into an ErrorResponse attached to the
				// exception.
				ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String)responseMap.get("responseText"));
				throw new ServiceErrorException("Data Access Error", null, null, errorResponse);
			}
			return login;
		}
		catch (final StackServiceException re)
		{
			final ServiceErrorException dae = new ServiceErrorException(
				  re.errorCode, re.getStackTrace(), null, re.errorDetails);
			throw dae;
		}
		catch (final StackOnlyServiceException das)
		{
			final ServiceErrorException dae = new ServiceErrorException(
				  das.errorCode, das.getStackTrace(), null, das.errorDetails);
			throw dae;
		}
		catch (final Exception e)
		{
			final ServiceErrorException dae;
			if ( ! (e instanceof IxraNixException))
			{
				dae = new ServiceErrorException("Data Access Error", e.getStackTrace(), null);
			}
			else
			{
				final IxraNixException rde = (IxraNixException)e;

				dae = new ServiceErrorException(
					  rde.errorCode, e.getStackTrace(),
					  rde.serverErrorMessage, rde.errorDetails);
			}
			throw dae;
		}
	}

	/**
	 * Sends the session timeout update built by the JSON handler to the stored base URL. The
	 * response map is not read, so any status returned without an exception counts as success.
	 * Failures keep only the error code: errorDetails and an IxraNixException's server message are
	 * not carried over here, unlike most methods in this class.
	 */
	@SuppressWarnings("RedundantThrows")
	@Override
	public final void logout() throws ServiceErrorException
	{
		try
		{
			final ServiceRequest request = new ServiceRequest();
			request.baseUrl = BaseUrlUtil.getBaseUrl();
			request.setPath("UserSessionManagementService1.svc/UpdateMySessionTimeoutDuration");

			request.host = jsonHandler.buildSessionTimeoutJson();
			connection.execute(request);

			return;
		}
		catch (final StackServiceException re)
		{
			final ServiceErrorException dae = new ServiceErrorException(
				  re.errorCode, re.getStackTrace(), null);
			throw dae;
		}
		catch (final StackOnlyServiceException das)
		{
			final ServiceErrorException dae = new ServiceErrorException(
				  das.errorCode, das.getStackTrace(), null);
			throw dae;
		}
		catch (final Exception e)
		{
			final ServiceErrorException dae = new ServiceErrorException(
				  "Data Access Error", e.getStackTrace(), null);
			throw dae;
		}
	}

	@SneakyThrows
	@SuppressWarnings("unchecked")
	@Override
	public final void cacheLogin(Map params) {

		Map<String, String> cacheLoginParams = (Map<String, String>)params;

		String FirstName ,LastName, CompanyName, EmailAddress,
				  PhoneNumber , Password;

		FirstName = cacheLoginParams.get("FirstName").toString();
		LastName = cacheLoginParams.get("LastName").toString();
		CompanyName = cacheLoginParams.get("CompanyNmame").toString();
		EmailAddress = cacheLoginParams.get("EmailAddress").toString();
		PhoneNumber = cacheLoginParams.get("PhoneNumber").toString();
		Password = cacheLoginParams.get("Password").toString();
		// Map keys become different form field names: CompanyNmame is sent as "company",
		// PhoneNumber as "businessphone" and EmailAddress as "businessemail".
		ArrayList<NameValuePair> params1 = new ArrayList<NameValuePair>();
		params1.add(new BasicNameValuePair("first_name", FirstName));
		params1.add(new BasicNameValuePair("last_name", LastName));
		params1.add(new BasicNameValuePair("company", CompanyName ));
		params1.add(new BasicNameValuePair("businessphone", PhoneNumber));
		params1.add(new BasicNameValuePair("businessemail", EmailAddress));
		params1.add(new BasicNameValuePair("password", Password));
		try {
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params1);
			// The string postForm returns is discarded; success means only that no exception was
			// thrown.
			ServiceUtils.postForm(MMUtil.getMmUrl() +"/marketing/trial-creation/createMobileInstance", entity, true);
		} catch (StackServiceException se) {
			throw new ServiceErrorException(se.getErrorCode(), se.getStackTrace(), null,
					  se.getErrorDetails());
		}

		catch (final Exception e) {
			if ( ! (e instanceof IxraNixException)) {
				throw new ServiceErrorException("Data Access Error", e.getStackTrace(), null);
			}
			else {
				final IxraNixException rde;
				rde = (IxraNixException) e;

				throw new ServiceErrorException(
						  rde.getErrorCode(), e.getStackTrace(),
						  rde.getServerErrorMessage(), rde.getErrorDetails());
			}
		}
		return ;
	}

	/**
	 * Asks the backend to rate a candidate password with a GET and returns the parsed
	 * GetPasswordStrength on 200. A null params fails the instanceof test, leaves the local map
	 * null, and the get below then throws, ending as "Data Access Error".
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final GetPasswordStrength getPasswordStrength(Map params) throws ServiceErrorException {
		GetPasswordStrength passwordStrength;
		final LogHandler logh = LogHandler.getInstance();

		try {
			Map<String,String> getPasswordStrengthParams = null;
			if(params instanceof Map<?, ?>){
				getPasswordStrengthParams = (Map<String,String>)params;
			}

			final ServiceRequest request = new ServiceRequest();
			request.baseUrl = BaseUrlUtil.getBaseUrl();
			request.setPath("mobile-backend/login/getpasswordstrength");
			request.method = "GET";

			final Map<String,String> loginParams = new HashMap<String,String>();
			// An empty or absent "newPassword" sends no X-New-Password entry at all rather than an
			// empty one.
			if(!TextUtils.isEmpty(getPasswordStrengthParams.get("newPassword"))) {
				loginParams.put("X-New-Password", getPasswordStrengthParams.get("newPassword"));
			}

			request.params = loginParams;

			final Map<Object, Object> responseMap =  (Map<Object, Object>) connection.execute(request);

			logh.writeLog("DEBUG","LoginDAO",responseMap.get("responseCode")+"");
			logh.writeLog("DEBUG","LoginDAO",(String) responseMap.get("responseText"));

			// The status travels in the exception beside the parsed ErrorResponse, so a caller can
			// tell, for example, a 400 from a 500.
			if ( !responseMap.get("responseCode").equals(200)) {
				final String errorMessage = (String) responseMap.get("responseText");
				ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse(errorMessage);
				int statusCode = responseMap.containsKey("responseCode") ? (Integer) responseMap.get("responseCode") : -1;
				throw new ServiceErrorException("Data Access Error", null, null, errorResponse, statusCode);

			}else {
				passwordStrength = jsonHandler.parsePasswordStrength((String) responseMap.get("responseText"));
				return passwordStrength;
			}
		} catch (final StackServiceException re) {
			final ServiceErrorException dae= new ServiceErrorException( re.errorCode, re.getStackTrace(), null, re.errorDetails);
			throw dae;
		} catch (final StackOnlyServiceException das) {
			ServiceErrorException dae = new ServiceErrorException(das.errorCode, das.getStackTrace(), null, das.errorDetails);
			throw dae;
		} catch (final Exception e) {
			final ServiceErrorException dae;
			if ( ! (e instanceof IxraNixException)) {
				dae = new ServiceErrorException("Data Access Error", e.getStackTrace(), null);
			} else {
				final IxraNixException rde;
				rde = (IxraNixException) e;
				// Unlike authenticate, this path keeps the HTTP status from
				// IxraNixException.responseCode in the wrapped exception.
				int statusCode = rde.responseCode;
				dae = new ServiceErrorException(rde.errorCode,
						  e.getStackTrace(), rde.serverErrorMessage, rde.errorDetails, statusCode);
			}
			throw dae;
		}

	}

	/**
	 * Requests a one-time code for multi-factor login by GET. "mfaMethodUri", "loginStateUri" and
	 * "company" are copied into request.params as X-MFA-Method-Uri, X-LoginState-Uri and
	 * X-Company-Key, each only when non-empty. Null params, non-200 statuses and exceptions are
	 * handled as in getPasswordStrength; a 200 body becomes a SendOTPResponse.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final SendOTPResponse sendOtp(Map params) throws ServiceErrorException {
		SendOTPResponse sendOTPResponse;
		final LogHandler logh = LogHandler.getInstance();
		try {

			Map<String,String> sendOtpParams = null;
			if(params instanceof Map<?, ?>){
				sendOtpParams = (Map<String,String>)params;
			}

			final ServiceRequest request = new ServiceRequest();
			request.baseUrl = BaseUrlUtil.getBaseUrl();
			request.setPath("mobile-backend/login/sendmfaotp");
			request.method = "GET";

			final Map<String,String> loginParams = new HashMap<String,String>();
			if(!TextUtils.isEmpty(sendOtpParams.get("mfaMethodUri"))) {
				loginParams.put("X-MFA-Method-Uri", sendOtpParams.get("mfaMethodUri"));
			}

			if(!TextUtils.isEmpty(sendOtpParams.get("loginStateUri"))) {
				loginParams.put("X-LoginState-Uri", sendOtpParams.get("loginStateUri"));
			}
			if(!TextUtils.isEmpty(sendOtpParams.get("company"))) {
				loginParams.put("X-Company-Key", sendOtpParams.get("company"));
			}

			request.params = loginParams;

			final Map<Object, Object> responseMap =  (Map<Object, Object>) connection.execute(request);

			logh.writeLog("DEBUG","LoginDAO",responseMap.get("responseCode")+"");
			logh.writeLog("DEBUG","LoginDAO",(String) responseMap.get("responseText"));

			if ( !responseMap.get("responseCode").equals(200)) {
				final String errorMessage = (String) responseMap.get("responseText");
				ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse(errorMessage);
				int statusCode = responseMap.containsKey("responseCode") ? (Integer) responseMap.get("responseCode") : -1;
				throw new ServiceErrorException("Data Access Error", null, null, errorResponse, statusCode);

			}else {
				sendOTPResponse = jsonHandler.parseSendOtpResponse((String) responseMap.get("responseText"));
				return sendOTPResponse;
			}
		} catch (final StackServiceException re) {
			final ServiceErrorException dae= new ServiceErrorException( re.errorCode, re.getStackTrace(), null, re.errorDetails);
			throw dae;
		} catch (final StackOnlyServiceException das) {
			ServiceErrorException dae = new ServiceErrorException(das.errorCode, das.getStackTrace(), null, das.errorDetails);
			throw dae;
		} catch (final Exception e) {
			final ServiceErrorException dae;
			if ( ! (e instanceof IxraNixException)) {
				dae = new ServiceErrorException("Data Access Error", e.getStackTrace(), null);
			} else {
				final IxraNixException rde;
				rde = (IxraNixException) e;
				int statusCode = rde.responseCode;
				dae = new ServiceErrorException(rde.errorCode,
						  e.getStackTrace(), rde.serverErrorMessage, rde.errorDetails, statusCode);
			}
			throw dae;
		}
	}

	@SneakyThrows
	@Override
	public final String normalizeKey(String key)
	{
		 // Reaches the return as null only if postForm itself returns null, since every failing
		 // path throws first.
		 String CompanyKey = null;

			 String CompanyNmame;
			 CompanyNmame = key;

			 ArrayList<NameValuePair> params1 = new ArrayList<NameValuePair>();
			 params1.add(new BasicNameValuePair("companyName",  CompanyNmame));

			 try {
				 UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params1);
				 CompanyKey = ServiceUtils.postForm(MMUtil.getMmUrl() +"/marketing/trial-creation/getCompanyKey", entity, false);
			 } catch (StackServiceException se) {
				 throw new ServiceErrorException(se.getErrorCode(), se.getStackTrace(), null,
						   se.getErrorDetails());
			 }

			 catch (final Exception e) {
				 if ( ! (e instanceof IxraNixException)) {
					 throw new ServiceErrorException("Data Access Error", e.getStackTrace(), null);
				 }
				 else {
					 final IxraNixException rde;
					 rde = (IxraNixException) e;

					 throw new ServiceErrorException(
							   rde.getErrorCode(), e.getStackTrace(),
							   rde.getServerErrorMessage(), rde.getErrorDetails());
				 }
			 }


			 return CompanyKey;
		 }

		/**
		 * Fetches the home screen summary from the stored base URL with no input from the caller,
		 * reporting the device's developer settings alongside the request. A 200 body becomes
		 * HomeSummaryDetails; other statuses throw with the status and parsed ErrorResponse.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public final HomeSummaryDetails getHomeSummary() throws ServiceErrorException{
			HomeSummaryDetails homeSummaryDetails;
			final LogHandler logh = LogHandler.getInstance();
			try
			{
					final ServiceRequest request = new ServiceRequest();
					request.baseUrl = BaseUrlUtil.getBaseUrl();
					request.setPath("mobile-backend/HomeFlowService1.svc/GetMyHomeSummary");

					final Map<String,String> loginParams = new HashMap<String,String>();
					// "AndroidDeveloperOptionsEnabled" is sent when either ADB or developer
					// settings are on, "AndroidDeveloperOptionsDisabled" only when both are off.
					loginParams.put("X-Android-Developer-Options", ServiceUtils.isAdbEnabled() || ServiceUtils.isDevelopmentSettingsEnabled() ? "AndroidDeveloperOptionsEnabled" : "AndroidDeveloperOptionsDisabled");

					request.params = loginParams;

					final Map<Object, Object> responseMap =  (Map<Object, Object>) connection.execute(request);
					Integer responseCode;
					responseCode = (Integer) responseMap.get("responseCode");

					logh.writeLog("DEBUG","LoginDAO",responseCode+"");
					logh.writeLog("DEBUG","LoginDAO",(String) responseMap.get("responseText"));
					if ( !responseCode.equals(200))
					{
						final String errorMessage = (String) responseMap.get("responseText");
						ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse(errorMessage);
						int statusCode = responseMap.containsKey("responseCode") ? (Integer) responseMap.get("responseCode") : -1;
						throw new ServiceErrorException("Data Access Error", null, null, errorResponse, statusCode);
					}
					else
					{
						homeSummaryDetails = jsonHandler.parseHomeSummaryDetails((String) responseMap.get("responseText"));
						return homeSummaryDetails;
					}
			}
			catch (final StackServiceException re)
			{
				final ServiceErrorException dae= new ServiceErrorException( re.errorCode, re.getStackTrace(), null, re.errorDetails);
				throw dae;
			}
			catch (final StackOnlyServiceException das)
			{
				ServiceErrorException dae = new ServiceErrorException(das.errorCode, das.getStackTrace(), null, das.errorDetails);
				throw dae;
			}
			catch (final Exception e)
			{
				final ServiceErrorException dae;
				if ( ! (e instanceof IxraNixException))
				{
					dae = new ServiceErrorException("Data Access Error", e.getStackTrace(), null);
				}
				else
				{
					final IxraNixException rde;
					rde = (IxraNixException) e;
					int statusCode = rde.responseCode;
					dae = new ServiceErrorException(rde.errorCode,
							e.getStackTrace(), rde.serverErrorMessage, rde.errorDetails, statusCode);
				}
				throw dae;
			}

		}

	/**
	 * Performs the credential login by POST. Company, userName and password from the map go in the
	 * JSON body; "verificationcode", "mfaMethodUri", "newPassword" and "loginStateUri" become X-
	 * entries in request.params only when present and non-empty. A 200 body becomes
	 * LoginGetResponse; otherwise the status and parsed ErrorResponse travel in the exception.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final LoginGetResponse fetchLoginResponse(Map getLoginParams) throws ServiceErrorException
	{
		LoginGetResponse parseLoginGetResponseObject;
		final LoginJsonHandler c = jsonHandler;
		final LogHandler logh = LogHandler.getInstance();
		try
		{
			Map<String,String>	loginParams = null;
			if(getLoginParams instanceof Map<?, ?>){
				loginParams = (Map<String,String>)getLoginParams;
			}

			final ServiceRequest request = new ServiceRequest();
			request.baseUrl = BaseUrlUtil.getBaseUrl();
			request.setPath("mobile-backend/login");

			request.method = "POST";
			final Map<String,String> mapLoginParams = new HashMap<String,String>();

			final LoginPostRequest loginPostRequest = new LoginPostRequest();
			loginPostRequest.companyKey  = loginParams.get("company");
			loginPostRequest.userName = loginParams.get("userName");
			loginPostRequest.password = loginParams.get("password");

			//post the login parameters as json object
			request.host = c.jsonMapperHelper.serialize(loginPostRequest);

			// Added unconditionally, unlike the optional entries below, so every login request
			// carries it.
			mapLoginParams.put("X-Create-Session","true; idle-timeout=never");


			// The null check must come first because the toString call inside would throw on a
			// missing key.
			if(loginParams.get("verificationcode")!= null){
				if(!TextUtils.isEmpty(loginParams.get("verificationcode").toString())) {
					mapLoginParams.put("X-Ixnerex-OTP", loginParams.get("verificationcode"));
				}
			}
			if(loginParams.get("mfaMethodUri")!= null){
				if(!TextUtils.isEmpty(String.valueOf(loginParams.get("mfaMethodUri")).toString())) {
					mapLoginParams.put("X-MFA-Method-Uri", loginParams.get("mfaMethodUri"));
				}
			}
			if(loginParams.get("newPassword")!= null){
				if(!TextUtils.isEmpty(String.valueOf(loginParams.get("newPassword")).toString())) {
					mapLoginParams.put("X-New-Password", loginParams.get("newPassword"));
				}

			}
			if(loginParams.get("loginStateUri")!= null){
				if(!TextUtils.isEmpty(String.valueOf(loginParams.get("loginStateUri")).toString())) {
					mapLoginParams.put("X-LoginState-Uri", loginParams.get("loginStateUri"));
				}
			}

			request.params = mapLoginParams;

			final Map<Object, Object> responseMap =  (Map<Object, Object>) connection.execute(request);
			Integer responseCode;
			responseCode = (Integer) responseMap.get("responseCode");

			logh.writeLog("DEBUG","LoginDAO",responseCode+"");
			logh.writeLog("DEBUG","LoginDAO",(String) responseMap.get("responseText"));
			if ( !responseCode.equals(200))
			{
				// error scenario
				final String errorMessage = (String) responseMap.get("responseText");
				ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse(errorMessage);
				int statusCode = responseMap.containsKey("responseCode") ? (Integer) responseMap.get("responseCode") : -1;
				throw new ServiceErrorException("Data Access Error", null, null, errorResponse, statusCode);
			}
			else
			{
				parseLoginGetResponseObject = c.parseLoginGetResponse((String) responseMap.get("responseText"));
				return parseLoginGetResponseObject;
			}
		}
		catch (final StackServiceException re)
		{
			final ServiceErrorException dae= new ServiceErrorException( re.errorCode, re.getStackTrace(), null, re.errorDetails);
			throw dae;
		}
		catch (final StackOnlyServiceException das)
		{
			ServiceErrorException dae = new ServiceErrorException(das.errorCode, das.getStackTrace(), null, das.errorDetails);
			throw dae;
		}
		catch (final Exception e)
		{

			final ServiceErrorException dae;
			if ( ! (e instanceof IxraNixException))
			{
				dae = new ServiceErrorException("Data Access Error", e.getStackTrace(), null);
			}
			else
			{
				final IxraNixException rde;
				rde = (IxraNixException) e;
				int statusCode = rde.responseCode;
				dae = new ServiceErrorException(rde.errorCode,
						e.getStackTrace(), rde.serverErrorMessage, rde.errorDetails, statusCode);
			}
			throw dae;
		}
	}

	/**
	 * Sends one RecordUserAccessRequest, taken from the map under
	 * RecordUserAccessRequest.REQUEST_KEY, as JSON to the user access service. The response map is
	 * not inspected, so only an exception from the serializer or connection reports failure.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final void recordUserAccess(Map logoutParams) throws ServiceErrorException
	{
		try
		{
			RecordUserAccessRequest recordUserAccessRequest = null;
			Map<String,RecordUserAccessRequest> logoutParamsMap = (Map<String,RecordUserAccessRequest>)logoutParams;
			recordUserAccessRequest = logoutParamsMap.get(RecordUserAccessRequest.REQUEST_KEY);

			final ServiceRequest request = new ServiceRequest();
			request.baseUrl = BaseUrlUtil.getBaseUrl();
			request.setPath("mobile-backend/UserAccessService1.svc/RecordUserAccess");


			request.host = jsonHandler.serializeRecordUserAccessRequest(recordUserAccessRequest);
			connection.execute(request);

			return;
		}
		catch (final StackServiceException re)
		{
			final ServiceErrorException dae = new ServiceErrorException(
				  re.errorCode, re.getStackTrace(), null, re.errorDetails);
			throw dae;
		}
		catch (final StackOnlyServiceException das)
		{
			final ServiceErrorException dae = new ServiceErrorException(
				  das.errorCode, das.getStackTrace(), null, das.errorDetails);
			throw dae;
		}
		catch (final Exception e)
		{
			final ServiceErrorException dae;
			if ( ! (e instanceof IxraNixException))
			{
				dae = new ServiceErrorException("Data Access Error", e.getStackTrace(), null);
			}
			else
			{
				final IxraNixException rde;
				rde = (IxraNixException) e;

				dae = new ServiceErrorException(
					  rde.errorCode, e.getStackTrace(),
					  rde.serverErrorMessage, rde.errorDetails);

			}
			throw dae;
		}
	}

	/**
	 * Changes the signed-in user's password by posting a body built from both strings to the
	 * stored base URL. Any status other than 200 throws with the parsed ErrorResponse, but the
	 * status itself is not attached, unlike fetchLoginResponse.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final void saveCredentials(String oldPassword, String confirmPassword)
			  throws ServiceErrorException {

		try
		{
			final ServiceRequest request = new ServiceRequest();
			request.baseUrl = BaseUrlUtil.getBaseUrl();
			request.setPath("AuthenticationService1.svc/UpdatePassword");
			request.host = jsonHandler.buildChangePasswordJson(oldPassword,confirmPassword);
			Map<Object, Object> responseMap = (Map<Object, Object>) connection.execute(request);
			if(!responseMap.get("responseCode").equals(200)){
				ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) responseMap.get("responseText"));
				throw new ServiceErrorException("Data Access Error", null, null, errorResponse);
			}
			return;
		}
		catch (final StackServiceException re)
		{
			final ServiceErrorException dae = new ServiceErrorException(
				  re.errorCode, re.getStackTrace(), null, re.errorDetails);
			throw dae;
		}
		catch (final StackOnlyServiceException das)
		{
			final ServiceErrorException dae = new ServiceErrorException(
				  das.errorCode, das.getStackTrace(), null, das.errorDetails);
			throw dae;
		}
		catch (final Exception e)
		{
			final ServiceErrorException dae;
			if ( ! (e instanceof IxraNixException))
			{
				dae = new ServiceErrorException("Data Access Error", e.getStackTrace(), null);
			}
			else
			{
				final IxraNixException rde;
				rde = (IxraNixException) e;

				dae = new ServiceErrorException(
					  rde.errorCode, e.getStackTrace(),
					  rde.serverErrorMessage, rde.errorDetails);

			}
			throw dae;
		}
	}

	/**
	 * Checks a company key against the lookup endpoint, on its fixed host unless the system
	 * property remoteapi.host names another (a stand-in on this machine). The key is appended to
	 * the query string as given.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final boolean isCompanyValid(String companyKey) throws ServiceErrorException {
		try
		{
			final ServiceRequest request = new ServiceRequest();
			request.baseUrl = System.getProperty("remoteapi.host", "https://services.company.example") + "/FetchRemoteApiUrl.ashx?CompanyKey="+companyKey+"&Version=8.27.23.3";
			request.setPath("");
			final Map<Object, Object> responseMap = (Map<Object, Object>) connection.execute(request);

			// 200 maps to true; 404 and every other status map to false, so a server error reads
			// the same as an unknown company.
			if (responseMap.get("responseCode").equals(200)) {
				return true;
			} else if (responseMap.get("responseCode").equals(404)) {
				return false;
			}
			return false;

		}
		catch (final StackServiceException re)
		{
			// A StackServiceException is answered with false instead of being wrapped; a
			// StackOnlyServiceException has no catch of its own here and goes through the general
			// one below.
			return false;
		}
		catch (final Exception e)
		{
			final ServiceErrorException dae;
			if ( ! (e instanceof IxraNixException))
			{
				dae = new ServiceErrorException("Data Access Error", e.getStackTrace(), null);
			}
			else
			{
				final IxraNixException rde;
				rde = (IxraNixException) e;

				dae = new ServiceErrorException(
					  rde.errorCode, e.getStackTrace(),
					  rde.serverErrorMessage, rde.errorDetails);

			}
			throw dae;
		}
	}

	/**
	 * Looks up a tenant's endpoint details through discovery and, when the response names a
	 * tenant, saves its company key through SessionManager.saveCanonicalCompanyKey. requestParams
	 * must hold a TenantEndpointDetailsRequest under its REQUEST_KEY; without it the field access
	 * below throws and ends as "Data Access Error".
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final void requestUnlock(final HashMap requestParams) throws ServiceErrorException
	{
		final LoginJsonHandler c = jsonHandler;

		try
		{
			TenantEndpointDetailsRequest tenantEndpointDetailsRequest = (TenantEndpointDetailsRequest)requestParams.get(TenantEndpointDetailsRequest.REQUEST_KEY);

			final ServiceRequest request = new ServiceRequest();
			// A null or empty server falls back to the configured default, matching authenticate's
			// handling of a company with no server prefix.
			if(!TextUtils.isEmpty(tenantEndpointDetailsRequest.server)) {
				request.baseUrl = BaseUrlUtil.getConfiguredValue(tenantEndpointDetailsRequest.server);
			} else {
				request.baseUrl = BaseUrlUtil.getConfiguredValue("");
			}
			request.setPath("DiscoveryService1.svc/GetTenantEndpointDetails");
			request.host = c.jsonMapperHelper.serialize(tenantEndpointDetailsRequest);

			Map<Object, Object> responseMap = (Map<Object, Object>) connection.execute(request);
			if(!responseMap.get("responseCode").equals(200)){
				ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) responseMap.get("responseText"));
				throw new ServiceErrorException("Data Access Error", null, null, errorResponse);
			}

			TenantEndpointDetails TenantEndpointDetails = c.parseTenantEndpointDetails((String) responseMap.get("responseText"));
			// A 200 response without a tenant leaves the stored key untouched and still returns
			// normally.
			if (TenantEndpointDetails != null && TenantEndpointDetails.tenant != null)
			{
				SessionManager.saveCanonicalCompanyKey(TenantEndpointDetails.tenant.companyKey);
			}

			return;
		}
		catch (StackServiceException re)
		{
			final ServiceErrorException dae = new ServiceErrorException(
				  re.errorCode, re.getStackTrace(), null, re.errorDetails);
			throw dae;
		}
		catch (final StackOnlyServiceException das)
		{
			final ServiceErrorException dae = new ServiceErrorException(
				  das.errorCode, das.getStackTrace(), null, das.errorDetails);
			throw dae;
		}
		catch (Exception e)
		{
			final ServiceErrorException dae;
			if ( ! (e instanceof IxraNixException))
			{
				dae = new ServiceErrorException("Data Access Error", e.getStackTrace(), null);
			}
			else
			{
				final IxraNixException rde;
				rde = (IxraNixException) e;

				dae = new ServiceErrorException(
					  rde.errorCode, e.getStackTrace(),
					  rde.serverErrorMessage, rde.errorDetails);

			}
			throw dae;
		}
	}


	/**
	 * Sends the app URI and the major, minor, build and revision values to the version metadata
	 * service at the configured URL for "server". The result is either a ClientServerData parsed
	 * from the response or, on 400 and 401, the request object filled with the parsed error
	 * message.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final ClientServerData getClientServerData(Map versionInfoParams) throws ServiceErrorException
	{
		final LoginJsonHandler c = jsonHandler;

		ClientServerData clientServerData = null;
		Map<String,String> versionParams = (Map<String,String>)versionInfoParams;
		try
		{
			final ServiceRequest request = new ServiceRequest();
			request.baseUrl = BaseUrlUtil.getConfiguredValue(versionParams.get("server"));
			request.setPath("ApplicationMetadataService1.svc/GetVersionUpdateDetails");
			clientServerData = new ClientServerData();

			clientServerData.setApplicationUri(versionParams.get("applicationUri"));
			clientServerData.setMajor(versionParams.get("major"));
			clientServerData.setMinor(versionParams.get("minor"));
			clientServerData.setBuild(versionParams.get("build"));
			clientServerData.setRevision(versionParams.get("revision"));
			request.host = c.buildApplicationVersionJson(clientServerData);
			final Map<Object,Object> responseMap = (Map<Object, Object>) connection.execute(request);
			// Only 400 and 401 take this branch; any other status, 500 included, goes to
			// parseClientServerData.
			if(responseMap.get("responseCode").equals(401) || responseMap.get("responseCode").equals(400)) {
				// error scenario: the error is only logged, the request data is returned
				c.parseErrorMessage(clientServerData,(String)responseMap.get("responseText"));
				// The message is read back from clientServerData, which parseErrorMessage has just
				// filled from the response body.
				final String errorMessage = clientServerData.getResponseErrorMessage();
				ServiceErrorException dae = new ServiceErrorException("Data Access Error",null, errorMessage);
				dae.responseCode = (Integer) responseMap.get("responseCode");
				LogHandler.getInstance().writeLog("ERROR", "MobileLoginDAO", "Exception Occured during version check!!!");
			}
			else
			{
				clientServerData =  c.parseClientServerData((String) responseMap.get("responseText"));
			}
			return clientServerData;
		}
		catch (final StackServiceException re)
		{
			final ServiceErrorException dae = new ServiceErrorException(
				  re.errorCode, re.getStackTrace(),null);
			// After logging, control leaves this catch and reaches the final return, so the caller
			// gets clientServerData as far as it was built: null if the failure came before it was
			// created.
			LogHandler.getInstance().writeLog("ERROR", "MobileLoginDAO", "Exception Occured during version check!!!");
		}
		catch (final StackOnlyServiceException das)
		{
			final ServiceErrorException dae = new ServiceErrorException(
				  das.errorCode, das.getStackTrace(), null);
			throw dae;
		}
		catch (final Exception e)
		{
			if ( ! (e instanceof IxraNixException))
			{
				throw new ServiceErrorException("Data Access Error", e.getStackTrace(), null);
			}
			else
			{
				final IxraNixException rde;
				rde = (IxraNixException) e;

				// This path keeps the server message but not errorDetails, unlike the other
				// methods' IxraNixException handling.
				throw new ServiceErrorException(
					  rde.errorCode, e.getStackTrace(),
					  rde.serverErrorMessage);
			}
		}
		return clientServerData;
	}

	/**
	 * Posts the email as form field "email" to the checkEmailExistence path under
	 * MMUtil.getMmUrl() and returns the response string unchanged; nothing here parses it or forms
	 * a URL from it. Failures are wrapped as in cacheLogin.
	 */
	@SneakyThrows
	@Override
	public final String buildServerUrl(String email) {
		// Final with its one assignment inside the try; the return compiles because both catches
		// always throw.
		final String resp;

		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("email", email));
		try {
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params);
			resp = ServiceUtils.postForm(MMUtil.getMmUrl() +"/marketing/trial-creation/checkEmailExistence", entity, false);
		} catch (StackServiceException se) {
			throw new ServiceErrorException(se.getErrorCode(), se.getStackTrace(), null,
					  se.getErrorDetails());
		}

		catch (final Exception e) {
			if ( ! (e instanceof IxraNixException)) {
				throw new ServiceErrorException("Data Access Error", e.getStackTrace(), null);
			}
			else {
				final IxraNixException rde;
				rde = (IxraNixException) e;

				throw new ServiceErrorException(
						  rde.getErrorCode(), e.getStackTrace(),
						  rde.getServerErrorMessage(), rde.getErrorDetails());
			}
		}

		return resp;
	}


}
