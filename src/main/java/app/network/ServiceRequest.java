/*
 * Describes one service call. buildUrl combines a base URL, path and query; the HTTP method
 * defaults to POST, and the request can also hold form parameters, headers, a file for multipart
 * upload and a JSON body that may sit in any of several string fields. setBaseUrl and setPath
 * rewrite their input, so the stored baseUrl and path can differ from what was passed.
 * encodeParams is a static helper that turns a parameter map into an encoded key=value string.
 */
package app.network;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public class ServiceRequest
{

    public String baseUrl;
    public Map params;
    public String host;
    public String path;
    public String query;
    public boolean multipart;
    public String method;
    public File file;
    // The JSON body: DAOs write it into host, body, data, requestBody, request, model or jsonBody;
    // getBody reads them all. Some write the base URL into url.
    public String body;
    public String data;
    public String requestBody;
    public String request;
    public String model;
    public String jsonBody;
    public String url;
    public Map headers;

    public ServiceRequest()
    {
    	// Requests stay POST until method is reassigned.
    	method = "POST";
    }

    /**
     * Joins key=value pairs with '&', form-encoding both sides as UTF-8 so a space becomes '+'.
     * Entries with a null value are skipped without leaving a stray '&': {a: "x y", b: null} gives
     * "a=x+y". A null map gives null, an empty map gives "", and pair order follows the map's
     * iteration order. Keys and values must be Strings, or the casts throw ClassCastException.
     */
    public static String encodeParams(Map map)
        throws URISyntaxException
    {
        if (map == null)
            return null;
        StringBuilder stringbuilder;
        int first;
        try
        {
            if (map.size() > 0)
            {
                stringbuilder = new StringBuilder();
                first = 1;
                String key;
                for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();)
                {
                    key = (String)iterator.next();
                    String value = (String)map.get(key);
                    if (value != null)
                    {
                        // The first pair written clears the flag, so separators go only between
                        // pairs.
                        if (first != 0)
                            first = 0;
                        else
                            stringbuilder.append("&");
                        stringbuilder.append(URLEncoder.encode(key, "UTF-8"));
                        stringbuilder.append("=");
                        stringbuilder.append(URLEncoder.encode(value, "UTF-8"));
                    }
                }

                return stringbuilder.toString();
            }
        }
        catch (UnsupportedEncodingException unsupportedencodingexception)
        {
            // UTF-8 is a required charset, so this path is not expected to run. It reports the
            // failure as a URISyntaxException with the original as cause, to fit the declared
            // throws clause.
            URISyntaxException urisyntaxexception = new URISyntaxException(unsupportedencodingexception.toString(), "Invalid encoding");
            throw (URISyntaxException)urisyntaxexception.initCause(unsupportedencodingexception);
        }
        return "";
    }

    public final String buildUrl()
    {
        StringBuilder stringbuilder = new StringBuilder();
        if (baseUrl != null)
        {
            stringbuilder.append(baseUrl.trim());
        }
        stringbuilder.append("/");
        if (path != null)
        {
            stringbuilder.append(path.trim());
        }
        if (query != null && !query.trim().isEmpty())
        {
            stringbuilder.append("?");
            stringbuilder.append(query.trim());
        }
        return stringbuilder.toString();
    }

    /**
     * The JSON body, from whichever field the DAO filled.
     */
    public final String getBody()
    {
        // host is checked first, so once it is set none of the other body fields is ever returned.
        // When all seven fields are null, the result is null.
        if (host != null)
            return host;
        if (body != null)
            return body;
        if (data != null)
            return data;
        if (requestBody != null)
            return requestBody;
        if (request != null)
            return request;
        if (model != null)
            return model;
        return jsonBody;
    }

    /**
     * Same as setPath.
     */
    public final void setEndpoint(String servicePath)
    {
        setPath(servicePath);
    }

    public final String getHost()
    {
        return host;
    }

    public final String getQuery()
    {
        return query;
    }

    public final String getPath()
    {
        return path;
    }

    public final void setParams(Map map)
    {
        params = map;
    }

    /**
     * Null or empty paths and excluded paths are stored unchanged. The full-URL hosts and the
     * billing path are matched with contains, so any path mentioning them anywhere is left alone;
     * the remaining entries must match exactly.
     */
    public final void setPath(String servicePath)
    {
        // Paths outside this exclusion list are routed through mobile-backend/
        if (!TextUtils.isEmpty(servicePath) && !servicePath.equals("DiscoveryService1.svc/GetUserIntegrationDetails") && !servicePath.equals("DiscoveryService1.svc/GetTenantUserIntegrationDetails2") && !servicePath.equals("DiscoveryService1.svc/GetTenantEndpointDetails") && !servicePath.equals("https://www.vendor.example/checkEmailExistence") && !servicePath.equals("https://www.vendor.example/getCompanyKey") && !servicePath.equals("https://www.vendor.example/createMobileInstance") && !servicePath.equals("https://www.vendor.example/getsystemdowntimeinfoformobile") && !servicePath.equals("https://www.vendor.example/contactMobileSupport") && !servicePath.equals("ApplicationMetadataService1.svc/GetVersionUpdateDetails") && !servicePath.equals("SecurityService1.svc/SendPasswordResetEmail2") && !servicePath.equals("SecurityService1.svc/SendUsernameReminderEmail") && !servicePath.contains("https://mm.vendor.example") && !servicePath.contains("https://mm-dev.vendor.example") && !servicePath.contains("https://mm-sb1.vendor.example") && !servicePath.contains("https://mm-qa.vendor.example") && !servicePath.contains("/billing/BillingItemAggregationService2.svc/GetData"))
        {
            // Removes every "mobile/" segment, then prefixes "mobile-backend/" unless it is
            // already present. "mobile/Time.svc/Get" becomes "mobile-backend/Time.svc/Get".
            // "mobile-backend/Time.svc/Get" stays as it is, because it contains no "mobile/".
            servicePath = servicePath.replace("mobile/", "");
            if (!servicePath.contains("mobile-backend/"))
                servicePath = (new StringBuilder("mobile-backend/")).append(servicePath).toString();
        }
        path = servicePath;
    }

    public final void setBaseUrl(String url)
    {
        String resolvedUrl = url;
        if (!TextUtils.isEmpty(url))
        {
            resolvedUrl = url.replace("/services", "/wbs");
        }
        baseUrl = resolvedUrl;
    }
}
