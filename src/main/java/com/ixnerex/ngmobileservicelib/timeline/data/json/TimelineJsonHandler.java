/*
 * Converts timeline request objects to JSON text, and JSON response text back into timeline
 * objects, all through the single JsonMapperHelper supplied at construction. Every method checks
 * its input first. Serialize methods reject a null request, and parse methods reject null or empty
 * text, each by throwing StackOnlyServiceException with the message "JSON Error" and no cause, so
 * callers see one failure type for missing input. After that check the work goes to the helper's
 * writeToString, readObjectListLenient or readFirstObject. The handler keeps no state besides the
 * helper, so one instance can serve calls in any order.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.json;

import android.text.TextUtils;

import app.events.StackOnlyServiceException;

import com.ixnerex.ngmobileservicelib.timeline.data.tos.DayLevelViolationsRequest;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineExtras;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineExtrasRequest;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelinePunchAudit;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelinePunchAuditRequest;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineWithLastTwoPunchesRequest;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetSummaryWithTimeline;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetSummaryWithTimelineRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.util.List;

import javax.inject.Inject;

public class TimelineJsonHandler {

    /**
     * Used by every method and set once by the injected constructor; it is the handler's only
     * collaborator.
     */
    public final JsonMapperHelper jsonMapperHelper;

    @Inject
    public TimelineJsonHandler(JsonMapperHelper jsonMapperHelper) {
        this.jsonMapperHelper = jsonMapperHelper;
    }

    public final List<WidgetTimesheetValidationMessagesByDateSummary1> parseValidationMessagesByDate(String data) throws StackOnlyServiceException {
        // Plain null and isEmpty checks give the same outcome as the TextUtils checks in the other
        // parsers: null and "" throw, while whitespace such as " " has length 1 and is passed on
        // to the helper.
        if (data == null || data.isEmpty()) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        // The helper's result is returned as is; the handler adds no null or size check after
        // parsing.
        return jsonMapperHelper.readObjectListLenient(WidgetTimesheetValidationMessagesByDateSummary1.class, data);
    }

    /**
     * A null request fails with the same exception the parsers use, before the helper is called.
     */
    public final String serializeDayLevelViolationsRequest(DayLevelViolationsRequest dayLevelViolationsRequest) throws StackOnlyServiceException {
        if (dayLevelViolationsRequest == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.writeToString(dayLevelViolationsRequest);
    }

    public final TimelineExtras parseTimelineExtras(String data) throws StackOnlyServiceException{
        // TextUtils.isEmpty treats null and zero-length text alike, so both end in the same
        // exception before the helper is reached.
        if (TextUtils.isEmpty(data)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        // Read as a single object through readFirstObject, unlike the list parsers for validation
        // messages, punch audits and timelines.
        return jsonMapperHelper.readFirstObject(TimelineExtras.class, data);
    }

    public final String serializeTimelineExtrasRequest(TimelineExtrasRequest extrasRequest) throws StackOnlyServiceException{
        if (extrasRequest == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.writeToString(extrasRequest);
    }

    public final List<TimelinePunchAudit> parseTimelinePunchAudits(String data) throws StackOnlyServiceException{
        if (TextUtils.isEmpty(data)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.readObjectListLenient(TimelinePunchAudit.class, data);
    }

    public final String serializeTimelinePunchAuditRequest(TimelinePunchAuditRequest timelinePunchAuditRequest) throws StackOnlyServiceException{
        if (timelinePunchAuditRequest == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.writeToString(timelinePunchAuditRequest);
    }

    public final List<Timeline> parseTimelines(String data) throws StackOnlyServiceException{
        if (TextUtils.isEmpty(data)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.readObjectListLenient(Timeline.class, data);
    }

    public final String serializeTimelineWithLastTwoPunchesRequest(TimelineWithLastTwoPunchesRequest timelineWithLastTwoPunchesRequest) throws StackOnlyServiceException{
        if (timelineWithLastTwoPunchesRequest == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.writeToString(timelineWithLastTwoPunchesRequest);
    }

    /**
     * Like parseTimelineExtras, this returns one object through readFirstObject rather than a
     * list.
     */
    public final TimesheetSummaryWithTimeline parseTimesheetSummaryWithTimeline(String data) throws StackOnlyServiceException{
        if (TextUtils.isEmpty(data)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.readFirstObject(TimesheetSummaryWithTimeline.class, data);
    }

    public final String serializeTimesheetSummaryWithTimelineRequest(TimesheetSummaryWithTimelineRequest timesheetSummaryWithTimelineRequest) throws StackOnlyServiceException{
        if (timesheetSummaryWithTimelineRequest == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.writeToString(timesheetSummaryWithTimelineRequest);
    }
}
