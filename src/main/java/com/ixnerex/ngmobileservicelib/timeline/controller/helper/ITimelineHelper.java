/*
 * Five timeline requests that return nothing and reply through the given Handler; TimelineHelper
 * puts the int code in the success message's what field, and failures use 1002.
 */
package com.ixnerex.ngmobileservicelib.timeline.controller.helper;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public interface ITimelineHelper {
    
    void fetchExtras(int i, Handler handler, HashMap  hashMap);

    void loadTimelineWithPunches(int i, Handler handler, HashMap hashMap);

    void loadTimesheetSummary(int i, Handler handler, Map map);

    void loadTimelines(int i, Handler handler, HashMap hashMap);

    void loadTimelineItems(int i, Handler handler, HashMap hashMap);
}
