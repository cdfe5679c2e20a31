/*
 * Parses a shift summary series from a JSON string and puts it in a fixed order: the data points
 * are sorted with the date comparator, then each point's assignments are sorted with the time
 * comparator. Sorting happens in place on the parsed object, and that same object is returned.
 */
package evtemex.json;

import app.events.StackOnlyServiceException;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftSummarySeries2;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftSummarySeriesDataPoint2;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.util.Collections;

import com.ixnerex.ngmobileservicelib.evtemex.utility.EvteMexUtility$ShiftAssignmentSummary1TimeComparator;
import com.ixnerex.ngmobileservicelib.evtemex.utility.EvteMexUtility$ShiftSummarySeriesDataPoint2DateComparator;

public class ShiftSummaryLoader
{
    /**
     * Set in the constructor; loadSeries depends on it being non-null.
     */
    public JsonMapperHelper jsonHelper = null;

    public ShiftSummaryLoader()
    {
        ObjectMapper mapper = new ObjectMapper();
        JsonFactory jsonFactory = new JsonFactory();

        jsonHelper = new JsonMapperHelper();
    }

    public final ShiftSummarySeries2 loadSeries(String pSeriesResponseString ) throws StackOnlyServiceException
    {
        ShiftSummarySeries2 result = null;
        result = jsonHelper.readObject(ShiftSummarySeries2.class, pSeriesResponseString);

        // The parsed result and its data point list must be non-null here, or the sort throws a
        // NullPointerException.
        Collections.sort(result.dataPoints, new EvteMexUtility$ShiftSummarySeriesDataPoint2DateComparator());

        // Sort assignments within a Data Point
        for (ShiftSummarySeriesDataPoint2 dPoint : result.dataPoints)
        {
            // Points with a null or empty assignment list are left as they are.
            if ((dPoint.assignments != null) && (dPoint.assignments.size() > 0))
            {
                Collections.sort(dPoint.assignments, new EvteMexUtility$ShiftAssignmentSummary1TimeComparator());
            }
        }

        return result;
    }
}
