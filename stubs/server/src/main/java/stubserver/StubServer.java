// Stand-in for the vendor's web services, written from the app's requests: a small HTTP server on
// 127.0.0.1 that keeps the tenant "acme" in memory and answers the operations the app sends.
//
// Run:   mvn -B -q -pl stubs/server compile exec:java -Dstub.port=8080
//        (or the port as the first program argument, -Dexec.args=8080; 0 or none = any free port)
// Tests: StubServer server = StubServer.start(0); ... server.baseUrl() ...; server.stop();
// The app reaches it by the company "http://127.0.0.1:PORT/acme" on its login screen.
package stubserver;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final Tenant tenant;
    private final Sessions sessions;
    private final Routes routes = new Routes();
    private volatile boolean logRequests;

    private StubServer(HttpServer server, Tenant tenant, Sessions sessions) {
        this.server = server;
        this.tenant = tenant;
        this.sessions = sessions;
        StartPath.register(routes, sessions);
        Punches.register(routes);
        TimeOff.register(routes);
        Expenses.register(routes);
        Schedule.register(routes);
        Overtime.register(routes);
        Approvals.register(routes);
        Widget.register(routes);
        Proposals.register(routes);
        PunchTimesheet.register(routes);
        TimesheetList.register(routes);
        ClassicTimesheet.register(routes);
        Lookups.register(routes);
        PunchChecks.register(routes);
        ExpenseExtras.register(routes);
        Accounts.register(routes);
        TeamTime.register(routes);
        CustomFields.register(routes);
        Dashboard.register(routes);
        WidgetExtras.register(routes);
        Agile.register(routes);
        Mfa.register(routes);
        Trials.register(routes);
        WidgetPickers.register(routes);
        TimesheetModifications.register(routes);
        WidgetAttestation.register(routes);
        Validations.register(routes);
        TimesheetFieldValues.register(routes);
        BillingSummary.register(routes);
        WidgetValidations.register(routes);
        DailyFields.register(routes);
        TimeOffInLieu.register(routes);
        WidgetTimeOff.register(routes);
        Crew.register(routes);
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        return start(port, Clock.systemDefaultZone());
    }

    /** Starts the server with the tenant's records laid out around the clock's date. */
    public static StubServer start(int port, Clock clock) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer stub = new StubServer(server, Acme.create(clock), new Sessions(clock));
        server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the tenant's service endpoint root. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** What to type in the app's Company field to log in to this server's tenant. */
    public String companyField() {
        return "http://127.0.0.1:" + port() + "/" + tenant.companyKey;
    }

    public Tenant tenant() {
        return tenant;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        String setting = args.length > 0 ? args[0] : System.getProperty("stub.port", "0");
        if (setting.startsWith("--port=")) {
            setting = setting.substring("--port=".length());
        }
        StubServer stub = start(Integer.parseInt(setting.trim()));
        stub.logRequests = true;
        System.out.println("Stand-in server listening on " + stub.baseUrl());
        System.out.println("port " + stub.port());
        System.out.println("Company field: " + stub.companyField());
        System.out.println("Users: " + Acme.EMPLOYEE_LOGIN + " / " + Acme.EMPLOYEE_PASSWORD + " (employee), "
                + Acme.MANAGER_LOGIN + " / " + Acme.MANAGER_PASSWORD + " (manager)");
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            stub.stop();
            stopped.countDown();
        }));
        stopped.await();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        String route = Routes.normalize(exchange.getRequestURI().getPath());
        try {
            answer = dispatch(exchange, route);
        } catch (Failure failure) {
            answer = failure.answer();
        } catch (Exception e) {
            answer = Answer.error(500, "InternalServerError1", "urn:ixnerex-global:server-error:internal",
                    e.getClass().getSimpleName() + ": " + e.getMessage());
        }
        if (logRequests) {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + answer.status);
        }
        byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        for (String cookie : answer.setCookies) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie);
        }
        for (String[] header : answer.headers) {
            exchange.getResponseHeaders().add(header[0], header[1]);
        }
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Answer dispatch(HttpExchange exchange, String route) throws Exception {
        Map<String, Routes.Route> byMethod = routes.find(route);
        if (byMethod == null) {
            return Answer.error(404, "OperationNotFoundError1", "urn:ixnerex-global:operation-not-found",
                    "No operation at " + exchange.getRequestURI().getPath());
        }
        // A client whose HTTP stack refuses PATCH sends it as POST naming the method in this header.
        String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        Routes.Route target = byMethod.get((override != null ? override : exchange.getRequestMethod()).toUpperCase());
        if (target == null) {
            return Answer.error(405, "MethodNotAllowedError1", "urn:ixnerex-global:method-not-allowed",
                    exchange.getRequestMethod() + " is not served at " + exchange.getRequestURI().getPath());
        }
        JsonNode body;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonNode form = Trials.formBody(exchange, text);
            form = form != null ? form : TimesheetFieldValues.multipartBody(exchange, text);
            body = form != null ? form : Json.parse(text);
        } catch (JsonProcessingException e) {
            throw Failure.badRequest("The request body is not JSON: " + e.getOriginalMessage());
        }
        Sessions.Session session = null;
        if (!target.open) {
            List<String> cookies = exchange.getRequestHeaders().get("Cookie");
            session = sessions.find(cookies == null ? null : String.join(";", cookies));
            if (session == null) {
                return Answer.error(401, "AuthenticationError1",
                        "urn:ixnerex-saas-security:authentication-error:no-authentication-credentials-provided",
                        "No live session: log in first.");
            }
        }
        synchronized (tenant) {
            return target.handler.handle(new Call(exchange, route, body, tenant, session));
        }
    }
}
