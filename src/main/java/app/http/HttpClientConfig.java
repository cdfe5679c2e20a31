/*
 * Holds connect and read timeouts and a copy of default headers, and applies them to OkHttp
 * builders. `shutdownClient` tears down a client that was built earlier. The constructor turns
 * timeouts of zero or less into 10000 ms, so for instances made here the positive checks in
 * `applyTo` always pass.
 */
package app.http;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

public final class HttpClientConfig {

    public final long connectTimeoutMillis;
    public final long readTimeoutMillis;
    public final Map defaultHeaders;

    public HttpClientConfig(long connectTimeoutMillis, HashMap headers, long readTimeoutMillis) {
        // For example, 0 or -5 becomes 10000 ms, while 3000 stays 3000.
        this.connectTimeoutMillis = connectTimeoutMillis <= 0 ? 10000 : connectTimeoutMillis;
        // Copying means later changes to the caller's map do not alter these headers. A null map
        // throws NullPointerException here.
        this.defaultHeaders = new HashMap(headers);
        this.readTimeoutMillis = readTimeoutMillis <= 0 ? 10000 : readTimeoutMillis;
    }

    /**
     * Cancels queued and running calls, stops the dispatcher's executor, drops pooled connections
     * and closes the response cache. Failures while closing the cache are swallowed, so shutdown
     * always finishes.
     */
    public static void shutdownClient(OkHttpClient client) {
        if (client.dispatcher() != null) {
            client.dispatcher().cancelAll();
            if (client.dispatcher().executorService() != null) {
                client.dispatcher().executorService().shutdown();
            }
        }

        if (client.connectionPool() != null) {
            client.connectionPool().evictAll();
        }

        if (client.cache() != null) {
            try {
                client.cache().close();
            } catch (Exception ignored) {
            }
        }
    }

    public final void applyTo(OkHttpClient.Builder builder) {
        int maxConnections = 5;
        long keepAliveSeconds = 5;
        // Each builder configured here gets its own pool, holding up to 5 idle connections kept
        // for 5 seconds.
        builder.connectionPool(new ConnectionPool(maxConnections, keepAliveSeconds, TimeUnit.SECONDS));

        if (connectTimeoutMillis > 0) {
            builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
        }

        if (readTimeoutMillis > 0) {
            // The read timeout also serves as the write timeout.
            builder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);
        }

        // A failed connection is not retried quietly by OkHttp; the error reaches the caller.
        builder.retryOnConnectionFailure(false);
    }

    public final Headers.Builder buildHeaders() {
        Headers.Builder builder = new Headers.Builder();
        // Keys and values must be Strings, or the casts throw. OkHttp's `add` also rejects header
        // names or values it considers invalid.
        for (Map.Entry entry : (Set<Map.Entry>) defaultHeaders.entrySet()) {
            builder.add((String) entry.getKey(), (String) entry.getValue());
        }
        return builder;
    }
}
