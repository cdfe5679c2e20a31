/*
 * Turns timesheet request objects into JSON text, and JSON replies back into typed results for the
 * DAO. Each public method is a one-line pass-through: serializers go to write(), single-object
 * parsers to read(), and list parsers to readList(). Both readers first unwrap the reply through
 * payload(). One JsonMapperHelper is shared by all of them; its ObjectMapper does the tree parsing
 * and the binding.
 */
package v4;

import app.events.StackOnlyServiceException;

import com.fasterxml.jackson.databind.JsonNode;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkPutBraroTecRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecBulkResults1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BraroTecBulkDeleteResults1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecDetails3;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BulkDeleteTimePunchesRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.GetBraroTecDetailsForUserAndDateRangeRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.GetMostRecentValidationResultRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.GetTimesheetDateActualsSummaryForUserAndDateRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetDateActualsSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetFlowSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetFlowSummary1Request;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesSummary1Request;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON side of TimesheetDAO: writes the request bodies and reads the replies. A reply is read
 * from its "d" value when it has one (the .svc answers), otherwise from its root (the
 * mobile-backend REST answers). Failures are StackOnlyServiceException("JSON Error").
 */
public final class TimesheetDaoJsonHelper {

    public final JsonMapperHelper jsonMapper = new JsonMapperHelper();

    public TimesheetDaoJsonHelper() {
    }

    /**
     * A null request is rejected before serialization, and that exception carries no stack trace.
     * Errors from writeToString itself are not caught here and reach the caller as thrown.
     */
    private String write(Object request) throws StackOnlyServiceException {
        if (request == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapper.writeToString(request);
    }

    private JsonNode payload(String json) throws StackOnlyServiceException {
        // Null and empty text fail the same way before any parsing. Text made only of spaces is
        // not caught here and goes on to readTree.
        if (json == null || json.isEmpty()) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        try {
            JsonNode root = jsonMapper.objectMapper.readTree(json);
            // Only a top-level "d" key is unwrapped, and only one level deep. For example,
            // {"d":{"a":1}} yields {"a":1}, while {"a":1} is returned whole. A null root passes
            // through as null.
            return root != null && root.has("d") ? root.get("d") : root;
        } catch (Exception e) {
            // Parse errors keep only the cause's stack trace, not its message.
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    private <T> T read(Class<T> type, String json) throws StackOnlyServiceException {
        try {
            return jsonMapper.objectMapper.treeToValue(payload(json), type);
        } catch (StackOnlyServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    private <T> List<T> readList(Class<T> type, String json) throws StackOnlyServiceException {
        JsonNode node = payload(json);
        List<T> list = new ArrayList<>();
        try {
            // A payload that is not an array gives an empty list, not an error. For example, both
            // "[]" and {"d":{}} return an empty list.
            if (node != null && node.isArray()) {
                for (JsonNode item : node) {
                    // Elements are bound one at a time in array order. The first element that
                    // fails to bind aborts the whole call, so no partial list is returned.
                    list.add(jsonMapper.objectMapper.treeToValue(item, type));
                }
            }
        } catch (Exception e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        return list;
    }

    public String serializeFlowSummaryRequest(TimesheetFlowSummary1Request request) throws StackOnlyServiceException {
        return write(request);
    }

    public TimesheetFlowSummary1 parseFlowSummary(String json) throws StackOnlyServiceException {
        return read(TimesheetFlowSummary1.class, json);
    }

    public String serializeDateActualsRequest(GetTimesheetDateActualsSummaryForUserAndDateRequest request) throws StackOnlyServiceException {
        return write(request);
    }

    public TimesheetDateActualsSummary1 parseDateActualsSummary(String json) throws StackOnlyServiceException {
        return read(TimesheetDateActualsSummary1.class, json);
    }

    public String serializeBraroTecDetailsRequest(GetBraroTecDetailsForUserAndDateRangeRequest request) throws StackOnlyServiceException {
        return write(request);
    }

    /**
     * A reply that is neither an array nor an array under "d" yields an empty details list.
     */
    public List<BraroTecDetails3> parseBraroTecDetails(String json) throws StackOnlyServiceException {
        return readList(BraroTecDetails3.class, json);
    }

    public String serializeWidgetValidationRequest(WidgetTimesheetValidationMessagesSummary1Request request) throws StackOnlyServiceException {
        return write(request);
    }

    public WidgetTimesheetValidationMessagesSummary1 parseWidgetValidationSummary(String json) throws StackOnlyServiceException {
        return read(WidgetTimesheetValidationMessagesSummary1.class, json);
    }

    public String serializeBulkPutBraroTecRequest(BulkPutBraroTecRequest request) throws StackOnlyServiceException {
        return write(request);
    }

    /**
     * Bulk-put results follow the same rule: any non-array payload becomes an empty list.
     */
    public List<PutBraroTecBulkResults1> parseBulkPutBraroTecResults(String json) throws StackOnlyServiceException {
        return readList(PutBraroTecBulkResults1.class, json);
    }

    public String serializeMostRecentValidationRequest(GetMostRecentValidationResultRequest request) throws StackOnlyServiceException {
        return write(request);
    }

    public ObjectValidationResult1 parseObjectValidationResult(String json) throws StackOnlyServiceException {
        return read(ObjectValidationResult1.class, json);
    }

    public String serializeBulkDeleteTimePunchesRequest(BulkDeleteTimePunchesRequest request) throws StackOnlyServiceException {
        return write(request);
    }

    public BraroTecBulkDeleteResults1 parseBulkDeleteResults(String json) throws StackOnlyServiceException {
        return read(BraroTecBulkDeleteResults1.class, json);
    }
}
