/*
 * Wraps TimelineHelper so each ITimelineHelper call returns at once, while the work and the
 * Handler reply happen on a thread started for that call alone; nothing limits how many of these
 * threads run at the same time.
 */
package com.ixnerex.ngmobileservicelib.timeline.controller.helper;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Runs each request of the wrapped {@link TimelineHelper} on a new background thread.
 */
public class AsynchronousTimelineHelper implements ITimelineHelper {

    public final TimelineHelper timelineHelper;

    @Inject
    public AsynchronousTimelineHelper(TimelineHelper timelineHelper) {
        this.timelineHelper = timelineHelper;
    }

    /**
     * The lambda captures the caller's map itself, so changing the map after this returns races
     * with the background read. Failures reach the caller only as Handler messages sent by
     * TimelineHelper, never as exceptions from this method.
     */
    @Override // com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper
    public final void fetchExtras(int i, Handler handler, HashMap  hashMap) {
        new Thread(() -> this.timelineHelper.fetchExtras(i, handler, hashMap)).start();
    }

    /**
     * Overlapping calls through this wrapper still wait for one another on their threads, because
     * the wrapped helper's loadTimelineWithPunches is synchronized.
     */
    @Override // com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper
    public final void loadTimelineWithPunches(int i, Handler handler, HashMap hashMap) {
        new Thread(() -> this.timelineHelper.loadTimelineWithPunches(i, handler, hashMap)).start();
    }

    @Override // com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper
    public final void loadTimesheetSummary(int i, Handler handler, Map map) {
        new Thread(() -> this.timelineHelper.loadTimesheetSummary(i, handler, map)).start();
    }

    @Override // com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper
    public final void loadTimelines(int i, Handler handler, HashMap hashMap) {
        new Thread(() -> this.timelineHelper.loadTimelines(i, handler, hashMap)).start();
    }

    @Override // com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper
    public final void loadTimelineItems(int i, Handler handler, HashMap hashMap) {
        new Thread(() -> this.timelineHelper.loadTimelineItems(i, handler, hashMap)).start();
    }
}
