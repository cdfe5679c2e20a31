/*
 * Event carrying a final message plus one of two payloads, depending on the constructor: a
 * timesheet summary with timeline extras, or a list of validation messages. Fields that a
 * constructor does not set stay null, so receivers must null-check the payload that matches the
 * event they expect.
 */
package com.ixranix.brarotec.events;

import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineExtras;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetSummaryWithTimeline;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;

import java.util.List;

public class RefreshEvent {

    public final String message;
    public TimesheetSummaryWithTimeline timesheetSummary;
    public TimelineExtras timelineExtras;
    /**
     * Raw type; the third constructor stores WidgetTimesheetValidationMessagesByDateSummary1
     * elements here, but the field itself accepts any list.
     */
    public List validationMessages;


    public RefreshEvent(String message, TimesheetSummaryWithTimeline timesheetSummary, TimelineExtras timelineExtras) {
        this.message = message;
        this.timesheetSummary = timesheetSummary;
        this.timelineExtras = timelineExtras;
    }

    public RefreshEvent(String message) {
        this.message = message;
    }

    public RefreshEvent(String message, List<WidgetTimesheetValidationMessagesByDateSummary1> validationMessages) {
        this.message = message;
        this.validationMessages = validationMessages;
    }
}
