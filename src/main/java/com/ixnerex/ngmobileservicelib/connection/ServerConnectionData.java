/*
 * Holds the parts of one server request (method, base URL, sub-URL, query, JSON body, extra
 * headers and an optional file) and joins them into a URL in getFullUrl. setSubURL moves most
 * service paths under "mobile-backend/", while a fixed set of discovery, security, metadata,
 * billing and absolute external addresses stay unchanged. setWBSBaseURL swaps "/services" for
 * "/wbs", and setWBSSubURL stores its path with no rewriting. createQueryString encodes a
 * parameter map as UTF-8 key=value pairs, ready for setQuery.
 */
package com.ixnerex.ngmobileservicelib.connection;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Map;

public class ServerConnectionData implements ConnectionData {

	/**
	 * Defaults to POST until setMethod is called.
	 */
	private String method = "POST";

	private String query;

	private String subURL;

	private String baseURL;

	private String jsonData;

	private Map<String, String> additionalHeaders;

	private File file;

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public String getBaseURL() {
		return baseURL;
	}

	public void setBaseURL(String baseURL) {
		this.baseURL = baseURL;
	}

	public void setWBSBaseURL(String baseURL) {
		// Null or empty input is stored as is; otherwise every "/services" becomes "/wbs", so a
		// base ending in /services ends in /wbs instead.
		if(!TextUtils.isEmpty(baseURL)){
			this.baseURL = baseURL.replace("/services","/wbs");
		}
		else
			this.baseURL = baseURL;
	}

	public String getSubURL() {
		return subURL;
	}

	public void setWBSSubURL(String subURL) {
		this.subURL = subURL;
	}

	public void setSubURL(String subURL) {
		if(!TextUtils.isEmpty(subURL)) {
			// The listed paths and any path containing a listed host are kept exactly as given;
			// every other non-empty path is rewritten below.
			if (!subURL.equals("DiscoveryService1.svc/GetUserIntegrationDetails")
					&& !subURL.equals("DiscoveryService1.svc/GetTenantUserIntegrationDetails2")
					&& !subURL.equals("DiscoveryService1.svc/GetTenantEndpointDetails")
					&& !subURL.equals("https://www.company.example/checkEmailExistence")
					&& !subURL.equals("https://www.company.example/getCompanyKey")
					&& !subURL.equals("https://www.company.example/createMobileInstance")
					&& !subURL.equals("https://www.company.example/getsystemdowntimeinfoformobile")
					&& !subURL.equals("https://www.company.example/contactMobileSupport")
					&& !subURL.equals("ApplicationMetadataService1.svc/GetVersionUpdateDetails")
					&& !subURL.equals("SecurityService1.svc/SendPasswordResetEmail2")
					&& !subURL.equals("SecurityService1.svc/SendUsernameReminderEmail")
					&& !subURL.contains("https://mm.company.example")
					&& !subURL.contains("https://mm-dev.company.example")
					&& !subURL.contains("https://mm-sb1.company.example")
					&& !subURL.contains("https://mm-qa.company.example")
					&& !subURL.contains("/billing/BillingItemAggregationService2.svc/GetData")
					) {
				// For example "mobile/TimeService.svc/Get" becomes "TimeService.svc/Get", then
				// "mobile-backend/TimeService.svc/Get"; "mobile-backend/" itself is not touched by
				// this replace.
				subURL = subURL.replace("mobile/", "");
				// The contains check keeps an already prefixed path from getting a second prefix.
				if(!subURL.contains("mobile-backend/")){
					subURL = "mobile-backend/" + subURL;
				}
			}

		}
		this.subURL = subURL;
	}

	public String getJsonData() {
		return jsonData;
	}

	public void setJsonData(String jsonData) {
		this.jsonData = jsonData;
	}

	public Map<String, String> getAdditionalHeaders() {
		return additionalHeaders;
	}

	public void setAdditionalHeaders(Map<String, String> additionalHeaders) {
		this.additionalHeaders = additionalHeaders;
	}

	public String getFullUrl() {
		StringBuilder strBuilder = new StringBuilder();

		if (null != baseURL) {
			strBuilder.append(baseURL.trim());
		}

		// The slash is always added, so a null base gives a URL starting with "/" and a null
		// sub-URL leaves a trailing slash.
		strBuilder.append("/");

		if (null != subURL) {
			strBuilder.append(subURL.trim());
		}

		// A null or blank query adds no "?"; base "b", sub "s" and query "x=1" give "b/s?x=1".
		if (null != query && !query.trim().isEmpty()) {
			strBuilder.append("?");
			strBuilder.append(query.trim());
		}

		return strBuilder.toString();
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	/**
	 * Creates a UTF-8 encoded query string from a map of parameters.
	 * Entries with a <code>null</code> value are skipped.
	 *
	 * @param parameters
	 *            the parameters; <code>null</code> yields <code>null</code>.
	 * @return the query string.
	 */
	public static String createQueryString(Map<String, String> parameters)
			throws URISyntaxException {
		// Null gives null, while an empty map gives "" below.
		if (null == parameters) {
			return null;
		}
		try {
			if (parameters.size() > 0) {
				final StringBuilder result = new StringBuilder();
				// Despite its name, this flag marks the first written pair: it only suppresses the
				// "&" before that pair.
				boolean appendEqualSign = true;
				for (String key : parameters.keySet()) {
					String value = parameters.get(key);
					// Null values are skipped without touching the separator, so a=1, b=null, c=2
					// give "a=1&c=2", in the map's iteration order.
					if (null != value) {
						if (appendEqualSign) {
							appendEqualSign = false;
						} else {
							result.append("&");
						}
						// URLEncoder form-encodes, so a space becomes "+" and "&" becomes "%26".
						result.append(URLEncoder.encode(key, "UTF-8"));
						result.append("=");
						result.append(URLEncoder.encode(value, "UTF-8"));
					}
				}
				return result.toString();
			} else {
				return "";
			}
		} catch (UnsupportedEncodingException e) {
			// The encoding failure is rethrown as the declared URISyntaxException, with the
			// original exception kept as its cause.
			throw (URISyntaxException) new URISyntaxException(e.toString(),
					"Invalid encoding").initCause(e);
		}
	}
}
