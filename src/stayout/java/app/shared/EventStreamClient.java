/*
 * Holds the request settings for an HTTP event-stream connection and prepares an OkHttp client
 * builder for it. The constructor sets defaults (1 s initial and 30 s maximum delay, 60 s idle
 * timeout, GET with no headers or body, chunk size 1000), rejects a null URI, and configures a
 * one-connection pool with timeouts. TLS setup is tried, and if it throws a security exception the
 * builder keeps OkHttp's default socket factory.
 */
package app.shared;

import deferred.ListenerAdapter;

import com.launchdarkly.sdk.android.q_2;

import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public final class EventStreamClient {
    public long initialDelayMillis;
    public long maxDelayMillis;
    public final long idleTimeoutMillis;
    public final ReconnectStrategy strategy;
    public final Headers headers;
    public final String method;
    public ListenerAdapter listener;
    public final RequestBody body;
    public final int chunkSize;
    public final HttpUrl url;
    public final q_2 owner;
    public final OkHttpClient.Builder clientBuilder;

    public EventStreamClient(q_2 owner, URI uri) {
        HttpUrl url;
        // A null URI is not rejected at this point; it becomes a null url that triggers the
        // exception below, after the defaults are assigned.
        if (uri == null) {
            url = null;
        } else {
            url = HttpUrl.get(uri);
        }
        initialDelayMillis = 1000L;
        maxDelayMillis = 30000L;
        idleTimeoutMillis = 60000L;
        strategy = ReconnectStrategy.DEFAULT;
        headers = Headers.of();
        method = "GET";
        listener = null;
        body = null;
        chunkSize = 1000;
        if (url == null) {
            throw new IllegalArgumentException("URI/URL must not be null");
        }
        this.url = url;
        this.owner = owner;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(1, 1L, TimeUnit.SECONDS));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The read timeout is 300000 ms (five minutes), well above the 60 s idle timeout field.
        // Failed connections are retried.
        OkHttpClient.Builder configured = builder.connectTimeout(10000L, unit).readTimeout(300000L, unit)
                .writeTimeout(5000L, unit).retryOnConnectionFailure(true);
        // Use a TLS socket factory backed by the platform's default trust manager when available
        try {
            TlsSocketFactory factory = new TlsSocketFactory();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null arguments make the context use the default key managers, trust managers and
            // random source.
            sslContext.init(null, null, null);
            factory.delegate = sslContext.getSocketFactory();
            // OkHttp takes the trust manager alongside the factory so that both use the same
            // platform trust store.
            configured.sslSocketFactory(factory, defaultTrustManager());
        } catch (GeneralSecurityException ex) {
        }
        clientBuilder = configured;
    }

    /**
     * Initialising with a null KeyStore loads the platform default store. The method accepts only
     * a single X509 manager, and IllegalStateException is not a GeneralSecurityException, so that
     * error escapes the constructor.
     */
    public static X509TrustManager defaultTrustManager() throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        TrustManager[] trustManagers = factory.getTrustManagers();
        if (trustManagers.length == 1) {
            TrustManager manager = trustManagers[0];
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
    }
}
