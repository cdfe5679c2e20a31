// Stand-in for the vendor's web services, written from the app's requests: one request as the
// handlers see it (method, route without the optional prefixes, headers, JSON body, session).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;

public final class Call {

    public final HttpExchange exchange;
    public final String method;
    public final String route;
    public final JsonNode body;
    public final Tenant tenant;
    /** The live session, or null on the routes that need none. */
    public final Sessions.Session session;

    public Call(HttpExchange exchange, String route, JsonNode body, Tenant tenant, Sessions.Session session) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.route = route;
        this.body = body;
        this.tenant = tenant;
        this.session = session;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The signed-in user. */
    public Model.User user() {
        return tenant.user(session.userUri);
    }

    /** The root URL this request reached, with a trailing "/", e.g. "http://127.0.0.1:8080/". */
    public String rootUrl() {
        String host = header("Host");
        if (host == null || host.isBlank()) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        return "http://" + host + "/";
    }
}
