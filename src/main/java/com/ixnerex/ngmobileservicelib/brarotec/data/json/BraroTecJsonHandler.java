package com.ixnerex.ngmobileservicelib.brarotec.data.json;

import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.exception.JsonOperationException;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ValidateClientProjectTaskRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BulkPunchWithCreatedAtTime2Request;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkResults2;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.util.List;

/**
 * Each method here checks its input before JsonMapperHelper is reached. A null request, or a null
 * or empty response, throws JsonOperationException("JSON Error") with no cause.
 */
public class BraroTecJsonHandler {

    final JsonMapperHelper jsonMapperHelper = new JsonMapperHelper();

    public String getBulkPunchWithCreatedAtTimeRequest(BulkPunchWithCreatedAtTime2Request request)
            throws JsonOperationException {
        // A null request fails here and is never serialized.
        if (request == null) {
            throw new JsonOperationException("JSON Error", null);
        }
        return jsonMapperHelper.wrapObject(request);
    }

    /**
     * This method returns the object of type{@link PunchWithCreatedAtTimeBulkResults2} from the
     * response string generated while punching in or out or break or lunch.
     *
     * @param responseJson
     *            First parameter {@link String}
     * @return Objects of {@link PunchWithCreatedAtTimeBulkResults2}
     */
    public PunchWithCreatedAtTimeBulkResults2 getPunchWithCreatedAtTimeBulkResults2(
            final String responseJson) throws JsonOperationException {
        // An empty string is rejected as well as null, so the helper never receives an empty body.
        if (responseJson == null || responseJson.isEmpty()) {
            throw new JsonOperationException("JSON Error", null);
        }
        return jsonMapperHelper
                .unwrapData(responseJson, PunchWithCreatedAtTimeBulkResults2.class);
    }

    /**
     * This method generates the {@link ValidateClientProjectTaskRequest} compatible JSON String
     */
    public String getValidateClientProjectTaskRequest(ValidateClientProjectTaskRequest validateClientProjectTaskRequest)
            throws JsonOperationException {
        if (validateClientProjectTaskRequest == null) {
            throw new JsonOperationException("JSON Error", null);
        }
        return jsonMapperHelper.wrapObject(validateClientProjectTaskRequest);
    }

    public List<PunchCard> getValidateClientProjectTaskResponse(String response)
            throws JsonOperationException {
        if (response == null || response.isEmpty()) {
            throw new JsonOperationException("JSON Error", null);
        }
        // Array responses in this class use unwrapDataArrayWithoutD, while TimesheetJsonHandler
        // uses unwrapDataArray for its lists.
        return jsonMapperHelper.unwrapDataArrayWithoutD(response, PunchCard.class);
    }

    /**
     * This method generates the collection of {@link TimeZoneReference1} from response string coming from server
     *
     * @param response
     * @return {@link List}
     * @throws JsonOperationException
     */
    public List<TimeZoneReference1> getAllTimezonesResponse(String response) throws JsonOperationException {
        if (response == null || response.isEmpty()) {
            throw new JsonOperationException("JSON Error", null);
        }
        // Parsing is the same as in getValidateClientProjectTaskResponse, with TimeZoneReference1
        // as the element type.
        return jsonMapperHelper.unwrapDataArrayWithoutD(response, TimeZoneReference1.class);
    }
}
