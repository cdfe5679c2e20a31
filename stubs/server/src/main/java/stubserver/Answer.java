// Stand-in for the vendor's web services, written from the app's requests: one HTTP answer (status,
// JSON body, cookies). Only status 200 counts as success for the app.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

public final class Answer {

    public final int status;
    public final String body;
    public final List<String> setCookies = new ArrayList<>();
    /** Further response headers, name and value, e.g. X-Execution-Correlation-Id. */
    public final List<String[]> headers = new ArrayList<>();

    private Answer(int status, String body) {
        this.status = status;
        this.body = body;
    }

    /** A .svc operation's answer: the value wrapped as {"d": value}. */
    public static Answer svc(JsonNode value) {
        ObjectNode root = Json.object();
        root.set("d", value == null ? NullNode.getInstance() : value);
        return new Answer(200, Json.write(root));
    }

    /** A mobile-backend REST answer: the bare object. */
    public static Answer rest(JsonNode value) {
        return new Answer(200, Json.write(value));
    }

    public static Answer error(int status, String type, String failureUri, String displayText) {
        return new Answer(status, Json.write(Json.error(type, failureUri, displayText)));
    }

    /** A refused request's answer with the given error body (Json.error with further details). */
    public static Answer error(int status, JsonNode body) {
        return new Answer(status, Json.write(body));
    }

    public Answer cookie(String setCookie) {
        setCookies.add(setCookie);
        return this;
    }

    public Answer header(String name, String value) {
        headers.add(new String[]{name, value});
        return this;
    }
}
