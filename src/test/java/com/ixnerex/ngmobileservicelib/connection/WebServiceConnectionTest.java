/*
 * Tests WebServiceConnection.execute against a JDK HttpServer started on a free loopback port. The
 * server's handler copies each request's method, path, body and a few headers into the shared seen
 * map, then answers a small JSON body with a Set-Cookie header, using 403 for paths ending in
 * /fail and 200 otherwise. start installs a JVM-wide CookieManager so the cookie from one call can
 * come back on the next, and stop removes it so later tests don't inherit it.
 */
package com.ixnerex.ngmobileservicelib.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixnerex.ngmobileservicelib.exception.ConnectionException;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.network.ServiceRequest;

/**
 * The executor against a local HTTP server: path prefix, method, headers, JSON body, cookies and
 * the answer map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebServiceConnectionTest {

    private HttpServer server;
    /**
     * Holds only the latest request, since each request overwrites every key, so assertions must
     * follow the call they check.
     */
    private final Map<String, String> seen = new HashMap<>();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which base() reads back once the server is
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The whole body is drained before answering, so the "body" entry holds the full JSON
            // that was sent.
            in.transferTo(body);
            seen.put("method", exchange.getRequestMethod());
            seen.put("path", exchange.getRequestURI().getPath());
            seen.put("body", body.toString("UTF-8"));
            seen.put("X-Test", exchange.getRequestHeaders().getFirst("X-Test"));
            seen.put("Cookie", exchange.getRequestHeaders().getFirst("Cookie"));
            seen.put("X-Timezone", exchange.getRequestHeaders().getFirst("X-Timezone"));
            boolean fail = exchange.getRequestURI().getPath().endsWith("/fail");
            // The error body is sent for any path ending in /fail, whatever the method.
            byte[] answer = (fail ? "{\"error\":{\"code\":\"x\"}}" : "{\"d\":{\"ok\":true}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Set-Cookie", "AUTHTOKEN=abc; Path=/");
            exchange.sendResponseHeaders(fail ? 403 : 200, answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            out.close();
        });
        server.start();
        // A null store gives the manager its own in-memory store, and ACCEPT_ALL keeps the
        // loopback cookie that the second request must send back.
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
    }

    @After
    public void stop() {
        server.stop(0);
        // The handler is global to the JVM, so leaving it set would carry this test's cookie into
        // other tests.
        CookieHandler.setDefault(null);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void postsJsonAndAnswersCodeAndText() {
        WebServiceConnection connection = new WebServiceConnection(null, null, null);
        ServiceRequest request = new ServiceRequest();
        // This base URL ends with a slash while the second request's doesn't, so both forms are
        // exercised.
        request.baseUrl = base() + "/";
        request.setPath("mobile/HomeFlowService1.svc/GetMyHomeSummary");
        request.body = "{\"a\":1}";
        Map<String, String> params = new HashMap<>();
        params.put("X-Test", "yes");
        request.params = params;

        Map<?, ?> answer = (Map<?, ?>) connection.execute(request);

        assertEquals(200, answer.get("responseCode"));
        assertEquals("{\"d\":{\"ok\":true}}", answer.get("responseText"));
        assertEquals("POST", seen.get("method"));
        // The request path starts with "mobile/", but the server sees "/mobile-backend/", which
        // checks that the prefix is rewritten.
        assertEquals("/mobile-backend/HomeFlowService1.svc/GetMyHomeSummary", seen.get("path"));
        assertEquals("{\"a\":1}", seen.get("body"));
        assertEquals("yes", seen.get("X-Test"));
        // The caller never sets X-Timezone, so the executor must add this header itself.
        assertTrue(seen.get("X-Timezone") != null);

        ServiceRequest second = new ServiceRequest();
        second.baseUrl = base();
        second.setPath("mobile-backend/fail");
        second.method = "GET";
        Map<?, ?> failed = (Map<?, ?>) connection.execute(second);
        // A 403 still comes back as the answer map with its code and text rather than as an
        // exception.
        assertEquals(403, failed.get("responseCode"));
        assertEquals("{\"error\":{\"code\":\"x\"}}", failed.get("responseText"));
        // Only the name=value part of the first answer's Set-Cookie is sent back; the Path
        // attribute is dropped.
        assertEquals("AUTHTOKEN=abc", seen.get("Cookie"));
        assertEquals("GET", seen.get("method"));
    }

    @Test
    public void unreachableServerThrowsConnectionError() {
        WebServiceConnection connection = new WebServiceConnection(null, null, null);
        ServiceRequest request = new ServiceRequest();
        // Nothing is expected to listen on loopback port 1, so the connection is refused.
        request.baseUrl = "http://127.0.0.1:1";
        request.setPath("mobile-backend/logout");
        try {
            connection.execute(request);
        } catch (Exception e) {
            assertTrue(e instanceof ConnectionException);
            assertEquals("Connection Error", ((ConnectionException) e).errorCode);
            return;
        }
        // Reached only if execute returned without throwing.
        throw new AssertionError("no exception");
    }
}
