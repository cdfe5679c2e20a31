/*
 * Every parse goes through payload, which rejects null or empty text before parsing and unwraps
 * the reply; readList turns an array node into a list item by item, while parseBulkPunchResults
 * maps the single node to one object. The serializer and the parsers share the one jsonMapper and
 * its ObjectMapper.
 */
package json;

import app.events.StackOnlyServiceException;

import com.fasterxml.jackson.databind.JsonNode;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkResults2;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON side of BraroTecDAO: the serializer writes the request bodies, the parse methods read the
 * replies, from their "d" value when they have one, otherwise from their root. Failures are
 * StackOnlyServiceException("JSON Error").
 */
public final class BraroTecDaoJsonHelper {

    public final JsonMapperHelper jsonMapper = new JsonMapperHelper();
    public final Serializer serializer = new Serializer();

    public BraroTecDaoJsonHelper() {
    }

    /**
     * Writes a request object as JSON, nulls included.
     */
    public final class Serializer {
        public String serialize(Object request) throws StackOnlyServiceException {
            if (request == null) {
                throw new StackOnlyServiceException("JSON Error", null);
            }
            return jsonMapper.writeToString(request);
        }
    }

    private JsonNode payload(String json) throws StackOnlyServiceException {
        if (json == null || json.isEmpty()) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        try {
            JsonNode root = jsonMapper.objectMapper.readTree(json);
            // A root without "d" is returned whole, so a bare array or object also parses; a null
            // root is passed on as null.
            return root != null && root.has("d") ? root.get("d") : root;
        } catch (Exception e) {
            // Only the cause's stack trace is kept, not the exception itself, so its message is
            // not carried along.
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    private <T> List<T> readList(Class<T> type, String json) throws StackOnlyServiceException {
        JsonNode node = payload(json);
        List<T> list = new ArrayList<>();
        try {
            // A payload that is null or not an array gives an empty list rather than an error; for
            // example {"d":{}} gives [].
            if (node != null && node.isArray()) {
                for (JsonNode item : node) {
                    // One item that fails to convert aborts the whole list; no partial list is
                    // returned.
                    list.add(jsonMapper.objectMapper.treeToValue(item, type));
                }
            }
        } catch (Exception e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        return list;
    }

    public List<TimeZoneReference1> parseTimeZones(String json) throws StackOnlyServiceException {
        return readList(TimeZoneReference1.class, json);
    }

    public PunchWithCreatedAtTimeBulkResults2 parseBulkPunchResults(String json) throws StackOnlyServiceException {
        try {
            return jsonMapper.objectMapper.treeToValue(payload(json), PunchWithCreatedAtTimeBulkResults2.class);
        } catch (StackOnlyServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    public List<PunchCard> parseValidateClientProjectTask(String json) throws StackOnlyServiceException {
        return readList(PunchCard.class, json);
    }
}
