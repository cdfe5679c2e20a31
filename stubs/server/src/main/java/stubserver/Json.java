// Stand-in for the vendor's web services, written from the app's requests: JSON helpers and the
// shapes the app's parsers share (Date1, references, the error body).
package stubserver;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.util.UUID;

public final class Json {

    public static final ObjectMapper MAPPER = new ObjectMapper();

    private Json() {
    }

    public static ObjectNode object() {
        return MAPPER.createObjectNode();
    }

    public static ArrayNode array() {
        return MAPPER.createArrayNode();
    }

    /** Parses a request body; an empty body reads as a missing node. */
    public static JsonNode parse(String text) throws JsonProcessingException {
        if (text == null || text.isBlank()) {
            return MissingNode.getInstance();
        }
        return MAPPER.readTree(text);
    }

    public static String write(JsonNode node) {
        try {
            return MAPPER.writeValueAsString(node);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text at a path of field names, or null when any of them is missing or null. */
    public static String text(JsonNode node, String... path) {
        JsonNode current = node;
        for (String name : path) {
            if (current == null) {
                return null;
            }
            current = current.get(name);
        }
        return current == null || current.isNull() || current.isMissingNode() ? null : current.asText();
    }

    /** Date1: {year, month, day}, month counted from 1. */
    public static ObjectNode date(LocalDate date) {
        ObjectNode node = object();
        node.put("year", date.getYear());
        node.put("month", date.getMonthValue());
        node.put("day", date.getDayOfMonth());
        return node;
    }

    /** A reference as the app's tos read it: {uri, displayText}. */
    public static ObjectNode reference(String uri, String displayText) {
        ObjectNode node = object();
        node.put("uri", uri);
        node.put("displayText", displayText);
        return node;
    }

    /**
     * The error body the app's error parser reads:
     * {"error":{code, correlationId, reason, type, details{failureUri, displayText, notifications[]}}}.
     */
    public static ObjectNode error(String type, String failureUri, String displayText) {
        ObjectNode notification = object();
        notification.put("displayText", displayText);
        notification.put("failureUri", failureUri);
        notification.put("severityUri", "urn:ixnerex:severity:error");
        ObjectNode details = object();
        details.put("failureUri", failureUri);
        details.put("displayText", displayText);
        details.set("notifications", array().add(notification));
        ObjectNode error = object();
        error.put("code", type);
        error.put("correlationId", UUID.randomUUID().toString());
        error.put("reason", displayText);
        error.put("type", type);
        error.set("details", details);
        ObjectNode root = object();
        root.set("error", error);
        return root;
    }
}
