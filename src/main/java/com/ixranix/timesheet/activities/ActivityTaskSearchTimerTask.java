/*
 * Runs a deferred search on a timer thread and picks the search by kind: 0 reruns an activity
 * search, and any other value runs a task search. Both start from page 1 and use state read from
 * the watcher when the task runs.
 */
package com.ixranix.timesheet.activities;

import android.text.TextWatcher;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.util.TimerTask;

public final class ActivityTaskSearchTimerTask extends TimerTask {
    public final int kind;
    public final TextWatcher watcher;

    public ActivityTaskSearchTimerTask(TextWatcher watcher, int kind) {
        this.kind = kind;
        this.watcher = watcher;
    }

    @Override
    public final void run() {
        // The kind must match the watcher's class because each branch casts it; a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                ActivitySearchTextWatcher watcher = (ActivitySearchTextWatcher) this.watcher;
                watcher.fragment.searchActivities(
                        ServiceUtils.lastResponseBody,
                        watcher.query,
                        1,
                        watcher.pendingStates);
                return;
            }
            default: {
                TaskSearchTextWatcher watcher2 = (TaskSearchTextWatcher) this.watcher;
                watcher2.fragment.searchTasks(
                        ServiceUtils.lastResponseBody,
                        watcher2.lastQuery,
                        watcher2.initialQuery,
                        1,
                        watcher2.progressStates);
                return;
            }
        }
    }
}
