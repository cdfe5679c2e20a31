/*
 * Serializes shift summary series requests and parses the responses into ShiftSummarySeries2.
 * After parsing, the result is reordered in place: data points by date, earliest first, and each
 * point's assignments by in-time, earliest first, using the two EvteMexUtility comparators.
 */
package com.ixnerex.ngmobileservicelib.evtemex.data.json;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.exception.JsonOperationException;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.GetShiftSummarySeriesRequest;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftSummarySeries2;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftSummarySeriesDataPoint2;
import com.ixnerex.ngmobileservicelib.evtemex.utility.EvteMexUtility$ShiftAssignmentSummary1TimeComparator;
import com.ixnerex.ngmobileservicelib.evtemex.utility.EvteMexUtility$ShiftSummarySeriesDataPoint2DateComparator;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.util.Collections;

public class ShiftJsonHandler
{
    private ObjectMapper objectMapper = null;
    private JsonFactory objJSONFactory = null;
    private JsonMapperHelper jsonMapperHelper = null;

    public ShiftJsonHandler()
    {
        objectMapper = new ObjectMapper();
        objJSONFactory = new JsonFactory();
        jsonMapperHelper = new JsonMapperHelper();
    }

    public String shiftSummarySeriesRequest(final GetShiftSummarySeriesRequest shiftSummarySeriesRequest) throws JsonOperationException {
        return jsonMapperHelper.wrapObject(shiftSummarySeriesRequest);
    }

    public ShiftSummarySeries2 getShiftSummarySeriesResponse(final String shiftSummarySeriesResponse) throws JsonOperationException {
        // The parsed dataPoints list is sorted with no null check, so the response must contain a
        // dataPoints list.
        ShiftSummarySeries2 shiftSummarySeries = jsonMapperHelper.unwrapData(shiftSummarySeriesResponse, ShiftSummarySeries2.class);

        // Collections.sort is stable, so data points that fall on the same date keep the order the
        // server sent them in.
        Collections.sort(shiftSummarySeries.dataPoints, new EvteMexUtility$ShiftSummarySeriesDataPoint2DateComparator());

        for (ShiftSummarySeriesDataPoint2 shiftSummarySeriesDataPoint : shiftSummarySeries.dataPoints)
        {
            // A null or empty assignments list is left as it is; for example, assignments starting
            // at 14:30 and 09:15 come out as 09:15 then 14:30.
            if (shiftSummarySeriesDataPoint.assignments != null && shiftSummarySeriesDataPoint.assignments.size() > 0)
            {
                Collections.sort(shiftSummarySeriesDataPoint.assignments, new EvteMexUtility$ShiftAssignmentSummary1TimeComparator());
            }
        }
        return shiftSummarySeries;
    }
}
