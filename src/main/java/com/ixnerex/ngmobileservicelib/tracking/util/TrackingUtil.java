/*
 * Prepares diagnostic data about service calls and turns it into an error report posted to a
 * remote reporting endpoint. Request text can be shortened by replacing embedded base64 image
 * values, and credential fields of two specific services can be masked. A filtered list of
 * request/response maps is stored as JSON under the single default-preference key
 * "RequestResponseData", and it is read back from or removed at that same key. When an error of
 * one of two error categories is reported, the stored entries are read, combined with device and
 * session details into an HTML page, and posted on a background thread. A report only goes out if
 * entries were saved under that key beforehand.
 */
package com.ixnerex.ngmobileservicelib.tracking.util;

import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.R;
import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixnerex.ngmobileservicelib.exception.ConnectionException;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;
import com.ixnerex.ngmobileservicelib.tracking.ITracker;
import com.ixnerex.ngmobileservicelib.utils.RequestResponseData;
import com.ixnerex.ngmobileservicelib.utils.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, which share the default SharedPreferences and the static context and
 * settings of SessionManagementHelper.
 */
public class TrackingUtil {

	@Inject
	static MMUtil mmUtil;

	// function to replace base64ImageData values in the request with a short marker - image base64 content
	// makes filtering and logging the request heavy processing operations
	public static String removeBase64ImageData(String requestXml) {
		// Null input, or input without a base64ImageData string value, comes back unchanged.
		if (requestXml != null && requestXml.contains("base64ImageData\":\"")) {
			String start = "base64ImageData\":\"";
			String end = "\"";
			StringBuilder changeXml = new StringBuilder(requestXml);
			// Each pass rewrites one occurrence, so the loop ends once no key followed by a string
			// value is left.
			while (changeXml.indexOf(start) != -1) {
				// The search drops the three-character tail of the marker and finds the bare key
				// name, so the replacement starts at the key itself and not at its opening quote.
				int sindex = changeXml.indexOf(start.substring(0, start.length() - 3));
				// The search starts just past the full marker, so it finds the quote that closes
				// the base64 value.
				int eindex = changeXml.indexOf(end, sindex + start.length());
				// Rewrites the key and value while keeping the closing quote, so the JSON stays
				// well formed. For example, {"base64ImageData":"AAAA","x":1} becomes
				// {"removedBase64":"","x":1}.
				changeXml.replace(sindex, eindex, "removedBase64\":\"");

			}
			requestXml = changeXml.toString();
		}
		return requestXml;
	}


    /**
     * Any other service name returns the request untouched without parsing it, and only a
     * JSON-object body can be masked.
     */
    public static String hideIdentityFields(String request, String serviceName){

        // Null and empty requests skip parsing.
        if(TextUtils.isEmpty(request)) return request;

        try{

           if("AuthenticationService1.svc/UpdatePassword".equals(serviceName)){
               JSONObject requestObject = new JSONObject(request);

               // optString gives an empty string for a missing key, so masking never adds a field
               // that was absent and leaves empty values as they are.
               if(!requestObject.optString("newPassword").isEmpty()){
                   requestObject.put("newPassword","************");
               }
               if(!requestObject.optString("oldPassword").isEmpty()){
                   requestObject.put("oldPassword","************");
               }

               request = requestObject.toString();

           } else if("mobile-backend/login".equals(serviceName)){
                    // For example, {"userName":"a","password":"b"} comes out with both values
                    // replaced by the same asterisk string.
                    JSONObject requestObject = new JSONObject(request);

                   if(!requestObject.optString("userName").isEmpty()){
                       requestObject.put("userName","************");
                   }
                   if(!requestObject.optString("password").isEmpty()){
                       requestObject.put("password","************");
                   }
                   request = requestObject.toString();

           }

        } catch(JSONException jse) {
            // request is not JSON, it is returned unchanged
        }

        // Holds the masked JSON for the two handled services, or the input as given in every other
        // case, including a parse failure.
        return request;

    }

	// function to save request and response information in Preference
	public static void saveRequestResponseDataInPreference(
			List<Map<String, String>> serviceRequestAndResponseMapList) {
		// Maps without a "serviceUrl" key are dropped. For the expense receipt details service,
		// only entries without a "response" key are kept. Entries for every other URL are kept as
		// they are.
		List<Map<String, String>> serviceUrlAndRequestResponseMapList = new ArrayList<Map<String, String>>();

		// A null input list stores an empty list rather than nothing.
		if (serviceRequestAndResponseMapList != null) {
			for (int i = 0; i < serviceRequestAndResponseMapList.size(); i++) {
				if (serviceRequestAndResponseMapList.get(i).containsKey("serviceUrl")) {
					if (!serviceRequestAndResponseMapList.get(i).get("serviceUrl")
							.contains("ExpenseService1.svc/GetExpenseReceiptDetails")) {
						serviceUrlAndRequestResponseMapList.add(serviceRequestAndResponseMapList.get(i));
					} else {
						if (!serviceRequestAndResponseMapList.get(i).containsKey("response")) {
							serviceUrlAndRequestResponseMapList.add(serviceRequestAndResponseMapList.get(i));
						}
					}
				}
			}
		}
		// The filtered list is wrapped in RequestResponseData so that Jackson can write the whole
		// list as one JSON object.
		RequestResponseData requestResponseData = new RequestResponseData();
		requestResponseData.serviceRequestAndResponseMapList = serviceUrlAndRequestResponseMapList;

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SessionManagementHelper.getContext());
		ObjectMapper mapper = new ObjectMapper();
		String requestResponseDataJson = "";
		try {
			// If serialization fails, the empty string is stored, which
			// getRequestResponseDataFromPreference treats the same as no stored data.
			requestResponseDataJson = mapper.writeValueAsString(requestResponseData);
		} catch (JsonProcessingException e) {
			Log.e("saveRequestResponseData", "JsonProcessingException " + e.toString());
		}
		// commit writes synchronously and replaces whatever list was stored before, so each call
		// overwrites rather than appends.
		prefs.edit().putString("RequestResponseData", requestResponseDataJson).commit();
	}

	// function to get request and response information from Preference
	public static List<Map<String, String>> getRequestResponseDataFromPreference() {
		// Gives back null when nothing is stored, when the stored text is empty, when Jackson
		// cannot read it, or when the decoded object holds no list. Otherwise it gives back the
		// list that was last saved.
		RequestResponseData requestResponseData = null;

		ObjectMapper mapper = new ObjectMapper();

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SessionManagementHelper.getContext());
		String requestResponseDataJson = prefs.getString("RequestResponseData", "");
		// The empty-string default stands for an absent key, so the parse is skipped.
		if (!requestResponseDataJson.isEmpty()) {
			try {
				requestResponseData = mapper.readValue(requestResponseDataJson, RequestResponseData.class);
			} catch (JsonParseException e) {
				Log.e("getRequestResponseData ", "JsonParseException " + e.toString());
			} catch (JsonMappingException e) {
				Log.e("getRequestResponseData ", "JsonMappingException " + e.toString());
			} catch (IOException e) {
				// The IOException catch comes after the two more specific Jackson exceptions,
				// which are IOException subtypes, so each failure is logged with its own type
				// name.
				Log.e("getRequestResponseData ", "IOException" + e.toString());
			}
		}

		List<Map<String, String>> serviceUrlAndRequestResponseMapList = null;
		if (requestResponseData != null)
			serviceUrlAndRequestResponseMapList = requestResponseData.serviceRequestAndResponseMapList;

		return serviceUrlAndRequestResponseMapList;
	}

	// function to clear request and response information from Preference
	public static void clearRequestResponseDataFromPreference() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SessionManagementHelper.getContext());
		// After this, getRequestResponseDataFromPreference returns null, and
		// sendErrorDetailsToServer builds no report until data is saved again.
		prefs.edit().remove("RequestResponseData").commit();
	}

	// function to log error details in server
	private static void logErrorInServer(String htmlFormat, String technicalError) throws ConnectionException {
		// Every failure inside, including I/O and runtime errors, is caught and logged here, so
		// none of it reaches the caller.
		try {
			Log.i("logErrorInServer", htmlFormat);
			String result = "";
			// Null or empty HTML makes no request.
			if (htmlFormat != null && !htmlFormat.isEmpty()) {

				// The endpoint is built from the base URL given by MMUtil.getMmUrl() on each call.
				String postLinkUrl = MMUtil.getMmUrl() + "/reporting/appError";
				HttpPost httppost = new HttpPost(postLinkUrl);
				// Set time out
				int TIMEOUT_MILLISEC = 50000;
				HttpParams httpParameters = new BasicHttpParams();
				// The same 50-second limit applies to waiting for a pooled connection, to
				// connecting and to each socket read.
				ConnManagerParams.setTimeout(httpParameters, TIMEOUT_MILLISEC);
				HttpConnectionParams.setConnectionTimeout(httpParameters, TIMEOUT_MILLISEC);
				HttpConnectionParams.setSoTimeout(httpParameters, TIMEOUT_MILLISEC);
				StringBuilder sb = new StringBuilder();

				ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

				String emailSubject = "";
				String emailAddress = "";
				// The subject is the technical error text with a prefix that depends on whether
				// the application name is "Ixnerex".
				if (SessionManagementHelper.applicationName.equals("Ixnerex"))
					emailSubject += "Error (Android Mobile): " + technicalError;
				else
					emailSubject += "Error (Android CC): " + technicalError;

				// When the error contains either of the two resource messages, the address depends
				// on the build type, and it stays empty for any build type other than "",
				// "productionBuild" or "QABuild". Other errors always get the address.
				if (technicalError.contains(
						SessionManagementHelper.getContext().getResources().getString(R.string.technicalerrormessage))
						|| technicalError.contains(SessionManagementHelper.getContext().getResources()
								.getString(R.string.customserviceerrormessage))) {
					if (SessionManagementHelper.buildType.equals(""))
					{
						if (SessionManagementHelper.versionName != null && !SessionManagementHelper.versionName.isEmpty()) {
							String[] versionSplit = SessionManagementHelper.versionName.split("\\.");
							if (versionSplit.length == 4) {
								try {
									Integer.parseInt(versionSplit[3]);
								} catch (NumberFormatException e) {
									e.printStackTrace();
								}
							}
						}
						emailAddress = "error-reports@mailbox.example";
					}
					else if (SessionManagementHelper.buildType.equals("productionBuild")
							|| SessionManagementHelper.buildType.equals("QABuild"))
						emailAddress = "error-reports@mailbox.example";
				} else {
					emailAddress = "error-reports@mailbox.example";
				}

				Log.i("Debug", "Mail Id " + emailAddress);
				// The server receives three form fields: the HTML body, the recipient address and
				// the subject.
				nameValuePairs.add(new BasicNameValuePair("html_msg", htmlFormat));
				nameValuePairs.add(new BasicNameValuePair("email", emailAddress));
				nameValuePairs.add(new BasicNameValuePair("subject", emailSubject));

				// UrlEncodedFormEntity sends the pairs as an application/x-www-form-urlencoded
				// body.
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				HttpClient httpclient = new DefaultHttpClient();
				try {
				HttpResponse response;

				response = httpclient.execute(httppost);

				HttpEntity resEntity = response.getEntity();

				InputStream is = resEntity.getContent();
				try {
					int ch;
					// The body is read one byte at a time and each byte is cast to a char, so
					// multi-byte characters are not decoded. The result is only logged.
					while ((ch = is.read()) != -1)
						sb.append((char) ch);
				} finally {
					is.close();
				}

				result = sb.toString();

				Log.i("logErrorInServer", "Response" + result);
				} finally {
					// Shutting down the connection manager in finally frees the connections of
					// this one-off client on success and on failure.
					httpclient.getConnectionManager().shutdown();
				}
			}

		} catch (IOException e) {
			Log.e("logErrorInServer", "IOException" + e.toString());
		} catch (Exception e) {
			Log.e("logErrorInServer", "Exception" + e.toString());
		}

		return;
	}

	// encodes plain text for inclusion in the HTML report body
	private static String escapeHtml(String text) {
		// Null stays null, so the concatenation prints "null". For example, "a<b" becomes
		// "a&lt;b".
		return text == null ? null : TextUtils.htmlEncode(text);
	}

	/**
	 * errorId goes into the report as escaped text. A null errorMap or any other failure while the
	 * report is built ends in the outer catch and is only logged.
	 */
	public static void sendErrorDetailsToServer(final Map<String, String> errorMap, final String errorId) {

		try {
			final String technicalError;
			final String applicationKey;
			final String appType;
			final String userName;

			String errorType = errorMap.get("technicalErrorType");
			String errorCategory = ITracker.ErrorEventKeys.getErrorCategory(ITracker.ErrorEventKeys.ErrorTypes.SERVICE_ERROR);
			String errorCategoryTech = ITracker.ErrorEventKeys.getErrorCategory(ITracker.ErrorEventKeys.ErrorTypes.CLIENT_TECHNICAL_ERROR);

			// Only the SERVICE_ERROR and CLIENT_TECHNICAL_ERROR categories produce a report. Any
			// other type, including a missing one, does nothing.
			if (errorCategory.equals(errorType) || errorCategoryTech.equals(errorType)) {

				technicalError = errorMap.get("technicalError");
				applicationKey = errorMap.get("applicationKey");

				String deviceModel = Build.MODEL;
				String language = Locale.getDefault().getDisplayName();
				String timeZone = TimeZone.getDefault().getDisplayName();
				String osVersion = Build.VERSION.RELEASE;
				String message = "";
				List<Map<String, String>> serviceRequestAndResponseMapList = null;

				// Reads the list stored by saveRequestResponseDataInPreference, so the report
				// holds whatever calls were saved last.
				serviceRequestAndResponseMapList = getRequestResponseDataFromPreference();
				String errorStackTrace = "";
				// the report is only sent when there is stored request/response data
				if (serviceRequestAndResponseMapList != null && serviceRequestAndResponseMapList.size() > 0) {
					// The index size - (i + 1) walks the list from newest to oldest. With three
					// entries, the order is 2, 1, 0.
					for (int i = 0; i < serviceRequestAndResponseMapList.size(); i++) {

						// Each stored value is escaped before it is added. Every entry becomes one
						// block of send time, URL, request, response time, code, stack trace and
						// response, and the device time zone name follows both times.
						errorStackTrace += "<br><br><strong>Request Send Time: </strong>"
								+ escapeHtml(serviceRequestAndResponseMapList
								.get(serviceRequestAndResponseMapList.size() - (i + 1)).get("requestSendTime"))
								+ ", " + escapeHtml(timeZone)
								+ "<br><strong>Service URL:</strong>"
								+ escapeHtml(serviceRequestAndResponseMapList.get(serviceRequestAndResponseMapList.size() - (i + 1)).get("serviceUrl"))
								+ "<br><strong>Request:</strong>"
								+ escapeHtml(serviceRequestAndResponseMapList.get(serviceRequestAndResponseMapList.size() - (i + 1)).get("requestJson"))
								+ "<br><strong>Response Get Time: </strong>"
								+ escapeHtml(serviceRequestAndResponseMapList.get(serviceRequestAndResponseMapList.size() - (i + 1)).get("responseGetTime"))
								+ ", " + escapeHtml(timeZone)
								+ "<br><strong>Response Code:</strong>"
								+ escapeHtml(serviceRequestAndResponseMapList.get(serviceRequestAndResponseMapList.size() - (i + 1)).get("responsecode"))
								+ "<br><strong>Error Stacktrace:</strong>"
								+ escapeHtml(serviceRequestAndResponseMapList.get(serviceRequestAndResponseMapList.size() - (i + 1)).get("ErrorStacktrace"))
								+ "<br><strong>Response:</strong>"
								+ escapeHtml(serviceRequestAndResponseMapList.get(serviceRequestAndResponseMapList.size() - (i + 1)).get("response"));
					}

				// The user name and version come from the session for the "Ixnerex" app and from
				// the error map otherwise; either one falls back to " unknown".
				if (SessionManagementHelper.applicationName.equals("Ixnerex")) {
					userName = (SessionManagementHelper.getUserName() != null && !SessionManagementHelper.getUserName().isEmpty()) ? SessionManagementHelper
							.getUserName() : " unknown";
					appType = SessionManagementHelper.versionName;
				} else {
					userName = (errorMap.get("userName") != null
							&& !errorMap.get("userName").isEmpty()) ? errorMap
							.get("userName") : " unknown";
					appType = (errorMap.get("appVersion") != null
							&& !errorMap.get("appVersion").isEmpty()) ? errorMap
							.get("appVersion") : " unknown";
				}

				// As with the user name, an absent or empty company becomes " unknown".
				String company = (SessionManagementHelper.getCompany() != null && !SessionManagementHelper
						.getCompany().isEmpty()) ? SessionManagementHelper.getCompany() : " unknown";
				String[] networkDetail = Util.getNetworkConnectionAndSingnalStrength(SessionManagementHelper.getContext());
				String dataConnection = "Unknown";
				String signalStrength = "Data Not Found";
				// A null result keeps the defaults. Otherwise, element 0 is read as the connection
				// type and element 1 as the signal strength.
				if (networkDetail != null) {
					dataConnection = networkDetail[0];
					signalStrength = networkDetail[1];
				}

				// errorType is escaped here, and the HTML label it gains means it must not be
				// escaped again further down.
				if (errorType != null && !errorType.isEmpty())
					errorType = "<strong>Error Type: </strong>" + escapeHtml(errorType);
				else
					errorType = "";
				// errorType and errorStackTrace are added without escapeHtml because both are
				// already made of escaped values and fixed markup.
				message = "<html><head><META http-equiv='Content-Type' content='text/html; charset=utf-8'></head><body><table align='center' width='500'><tr><td><h1>Request Help</h1></td><td></td></tr><tr><td colspan='2'><hr></td></tr><tr><td><h2>User Information</h2>"
						+ "<strong>Name:</strong>"
						+ escapeHtml(userName)
						+ "<br>"
						+ "<b>Company:</b>"
						+ escapeHtml(company)
						+ "<br>"
						+ "<b>Business Phone:</b> 1234567890<br>"
						+ "<b>Business Email:</b> <a href='mailto: support-team@helpdesk.example' target='_blank'> support-team@helpdesk.example</a><br>"
						+ "<b>Device Model:</b> "
						+ escapeHtml(deviceModel)
						+ "<br>"
						+ "<b>OS version:</b> "
						+ escapeHtml(osVersion)
						+ "<br><b>Application Version:</b> "
						+ escapeHtml(appType)
						+ "<br><b>Product Name: </b> "
						+ escapeHtml(applicationKey)
						+ "<br>"
						+ "<b>Device language:</b> "
						+ escapeHtml(language)
						+ "<br>"
						+ "<b>Device Time Zone:</b> "
						+ escapeHtml(timeZone)
						+ " <br><b>Data connection:</b>"
						+ escapeHtml(dataConnection)
						+ " <br><b>Signal Strength: </b>"
						+ escapeHtml(signalStrength)
						+ " <br><b>Error Message Displayed to the User :</b>"
						+ escapeHtml(technicalError)
						+ "<br></td></tr>"
						+ "<tr><td><strong>Submitted URL:</strong> <a href='http://www.support.example/contact-support' target='_blank'>http://www.support.example/contact-support</a><br>"
						+ "<b>Error ID: </b> "
						+ escapeHtml(errorId)
						+ "</td></tr><tr><td colspan='2'><hr></td></tr><tr><td><h2>Problem Description</h2> "
						+ errorType
						+ ""
						+ errorStackTrace
						+ " <br><br><b>Can you reproduce the issue?:</b> I don't know<br></td></tr>"
						+ "<tr><td align='center'> </td></tr></table></body></html>";

				Log.i("HTML Format", message);
				Log.i("buildType: ", SessionManagementHelper.buildType);
				// message is assigned more than once, so it cannot be captured by the anonymous
				// Runnable. This final copy can be.
				final String htmlFormat = message;
				// For "developmentBuild" the report is only logged and never posted.
				if (!SessionManagementHelper.buildType.equals("developmentBuild")) {
					// The post runs on a new thread, so this method returns without waiting for
					// the network call. A failure there is only logged by the catch inside run.
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								logErrorInServer(htmlFormat, technicalError);
							} catch (Exception exp) {
								Log.e("sendErrorDetailsToServe", "logErrorInServer call Exception" + exp.toString());
							}
						}
					}).start();
				}
				}

			}

		} catch (Exception exp) {
			// Catching here keeps any failure while the report is built from reaching the caller.
			Log.e("sendErrorDetailsToServe", "Exception" + exp.toString());
		}
	}

}
