/*
 * Builds the full address for a ServiceRequest and sends it with merged headers and a JSON or
 * multipart body. It then gathers the status, the body text and a few headers into the map that
 * execute returns. Listeners hear each step in order: onConnected once any body is written,
 * onError on failure, and onDisconnected last whenever a connection was opened. HTTP error
 * statuses are not exceptions here; they come back as a normal result whose responseCode is 400 or
 * more, and only I/O failures throw.
 */
package com.ixnerex.ngmobileservicelib.connection;

import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.exception.ConnectionException;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.network.MultipartWriter;
import app.network.ServiceRequest;

/**
 * Sends a ServiceRequest over HttpURLConnection and answers
 * {responseCode: Integer, responseText: String} (plus responseTime, the server's Date in millis,
 * and responseExecutionCorrelationId when the server sends one). Cookies (AUTHTOKEN, TENANT, ...)
 * go through the process-wide CookieHandler that SessionManager installs. A request that cannot
 * reach the server throws ConnectionException, though execute declares none, as the DAOs and
 * helpers expect: error code "ConnectionTimedOut" on a timeout, "Connection Error" otherwise.
 */
public class WebServiceConnection implements IWebServiceConnection {

    private static final String TAG = "WebServiceConnection";
    /**
     * Applied to both connecting and reading, so each phase may wait up to 60 seconds before a
     * SocketTimeoutException.
     */
    private static final int TIMEOUT_MILLIS = 60000;

    /**
     * The event and response listeners may be null; execute checks them before each call.
     */
    public final ServerResponseListener serverResponseListener;
    public final IConnectionEventListener connectionEventListener;
    public final ServerRequestListener serverRequestListener;

    @Inject
    public WebServiceConnection(ServerResponseListener serverResponseListener,
                                IConnectionEventListener connectionEventListener,
                                ServerRequestListener serverRequestListener) {
        this.serverResponseListener = serverResponseListener;
        this.connectionEventListener = connectionEventListener;
        this.serverRequestListener = serverRequestListener;
    }

    @Override
    public Object execute(ServiceRequest request) {
        Map<String, Object> result = new HashMap<>();
        // Stays null until openConnection succeeds, so the finally block knows whether there is
        // anything to disconnect.
        HttpURLConnection connection = null;
        try {
            // A malformed address throws MalformedURLException, an IOException, so it ends in the
            // catch below as a "Connection Error".
            URL url = new URL(buildUrl(request));
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setUseCaches(false);
            // A null or empty method means POST; upper-casing lets "get" match the GET check
            // further down.
            String method = TextUtils.isEmpty(request.method) ? "POST" : request.method.toUpperCase();
            setMethod(connection, method);
            // Set before the merged headers, so a caller's own Accept header replaces it.
            connection.setRequestProperty("Accept", "application/json");
            for (Map.Entry<String, String> header : ConnectionUtil.getTimeZoneHeader(headers(request)).entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            String body = request.getBody();
            // With a file the body is ignored and the request goes as multipart, whatever the
            // method.
            if (request.file != null) {
                connection.setDoOutput(true);
                new MultipartWriter(connection).writeFile(request.file);
            } else if (!"GET".equals(method)) {
                // A null body sends zero bytes rather than skipping the write.
                byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
                // Only a default: a Content-Type from the request's headers or params wins.
                if (connection.getRequestProperty("Content-Type") == null) {
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                }
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            }
            if (connectionEventListener != null) {
                connectionEventListener.onConnected();
            }
            // For GET this is where the request is actually sent; 4xx and 5xx statuses return
            // normally here rather than throwing.
            int code = connection.getResponseCode();
            // Statuses of 400 and above carry their body on the error stream, which may be null;
            // read then gives an empty string.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            result.put("responseCode", Integer.valueOf(code));
            result.put("responseText", read(in));
            // getDate gives 0 when the server sent no Date header, and then neither responseTime
            // nor the raw header text under date is added.
            long date = connection.getDate();
            if (date != 0) {
                result.put("responseTime", Long.valueOf(date));
                result.put("date", connection.getHeaderField("Date"));
            }
            String correlationId = connection.getHeaderField("X-Execution-Correlation-Id");
            if (correlationId != null) {
                result.put("responseExecutionCorrelationId", correlationId);
            }
            if (serverResponseListener != null) {
                serverResponseListener.setResponseCode(code);
            }
            LogHandler.getInstance().writeLog("DEBUG", TAG, method + " " + url + " -> " + code);
        } catch (IOException e) {
            LogHandler.getInstance().log("ERROR", TAG, "Request failed: " + request.path, e);
            if (connectionEventListener != null) {
                connectionEventListener.onError();
            }
            // Both connect and read timeouts raise SocketTimeoutException; any other I/O failure,
            // such as an unknown host, gets the generic code.
            String code = e instanceof SocketTimeoutException ? "ConnectionTimedOut" : "Connection Error";
            // sneakyThrow never returns; the throw only tells the compiler this branch ends, and
            // lets ConnectionException leave execute without a throws clause.
            throw WebServiceConnection.<RuntimeException>sneakyThrow(new ConnectionException(code, e.getStackTrace()));
        } finally {
            // If the failure came before openConnection, such as a malformed address, onError
            // fires but onDisconnected does not.
            if (connection != null) {
                connection.disconnect();
                if (connectionEventListener != null) {
                    connectionEventListener.onDisconnected();
                }
            }
        }
        return result;
    }

    /**
     * A path that is already a full address (the MM and vendor pages) is used as it is; otherwise
     * base and path are joined with one slash, and the form-encoded query follows a '?'.
     */
    static String buildUrl(ServiceRequest request) {
        String path = request.path == null ? "" : request.path.trim();
        if (path.startsWith("http://") || path.startsWith("https://")) {
            String query = request.query;
            // For example, an absolute path ending in ?a=1 with query b=2 gets &b=2 appended,
            // while one with no '?' gets ?b=2.
            return TextUtils.isEmpty(query) ? path : path + (path.contains("?") ? "&" : "?") + query.trim();
        }
        String base = request.baseUrl != null ? request.baseUrl.trim() : request.url == null ? "" : request.url.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        // For example, a base ending in api/ and the path /v1/x become api and v1/x before
        // ServiceRequest.buildUrl joins them; a fresh request leaves the caller's fields
        // unchanged.
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        ServiceRequest joined = new ServiceRequest();
        joined.baseUrl = base;
        joined.path = path;
        joined.query = request.query;
        return joined.buildUrl();
    }

    private static Map<String, String> headers(ServiceRequest request) {
        Map<String, String> headers = new HashMap<>();
        // params are merged after headers, so on a shared key the params value wins; entries with
        // a null key or value are dropped, and the rest become strings.
        for (Map<?, ?> source : new Map<?, ?>[] {request.headers, request.params}) {
            if (source != null) {
                for (Map.Entry<?, ?> entry : source.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        headers.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                    }
                }
            }
        }
        return headers;
    }

    /**
     * HttpURLConnection on the JVM refuses PATCH; there the request goes as POST with
     * X-HTTP-Method-Override.
     */
    private static void setMethod(HttpURLConnection connection, String method) throws ProtocolException {
        try {
            connection.setRequestMethod(method);
        } catch (ProtocolException e) {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("X-HTTP-Method-Override", method);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            // The bytes are gathered first and decoded once, so a UTF-8 character split across two
            // 8 KB reads still decodes correctly.
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
