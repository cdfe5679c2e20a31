/*
 * Routes timeline requests by integer code to an injected ITimelineHelper, handing over the code,
 * Handler and parameter map unchanged so the helper can reply on that Handler.
 */
package com.ixnerex.ngmobileservicelib.timeline.controller;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.common.IController2;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TimelineController implements IController2 {

    public final ITimelineHelper timelineHelper;

    @Inject
    public TimelineController(ITimelineHelper timelineHelper) {
        this.timelineHelper = timelineHelper;
    }

    /**
     * Codes 8982 to 8986 each go to one helper method, and any other code is dropped without a
     * reply. Four branches cast the map to HashMap, so passing some other Map type throws
     * ClassCastException there; 8986 accepts any Map.
     */
    public final void dispatch(int i, Handler handler, Map map) {
        ITimelineHelper iTimelineHelper = this.timelineHelper;
        switch (i) {
            case 8982:
                iTimelineHelper.loadTimelines(i, handler, (HashMap) map);
                break;
            case 8983:
                iTimelineHelper.loadTimelineWithPunches(i, handler, (HashMap) map);
                break;
            case 8984:
                iTimelineHelper.loadTimelineItems(i, handler, (HashMap) map);
                break;
            case 8985:
                iTimelineHelper.fetchExtras(i, handler, (HashMap) map);
                break;
            case 8986:
                iTimelineHelper.loadTimesheetSummary(i, handler, map);
                break;
            default:
                break;
        }
    }
}
