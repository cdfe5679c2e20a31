package com.ixranix.timesheet.activities;

import java.util.HashMap;
import java.util.TimerTask;

/**
 * Debounced search task scheduled by {@link TimeOffSearchTextWatcher}:
 * requests the time-off list for the current search query, walking back
 * to the enclosing fragment via the watcher's reference.
 */
public final class SearchDebounceTask extends TimerTask {

    public final TimeOffSearchTextWatcher watcher;

    public SearchDebounceTask(TimeOffSearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    /**
     * This runs on the Timer's own background thread, not the UI thread. The search pane text is
     * read from there.
     */
    @Override
    public void run() {
        HashMap<String, Object> maps = new HashMap<>();
        TimeOffSearchTextWatcher w = watcher;
        if (ExtAddTimesheetEntryFragment.getTimesheetData(w.fragment) != null) {
            maps.put("timesheetUri", ExtAddTimesheetEntryFragment.getTimesheetData(w.fragment).getTimesheetURI());
        }
        maps.put("queryText", ExtAddTimesheetEntryFragment.getSearchPane(w.fragment).getText().toString()
                .isEmpty() ? null : ExtAddTimesheetEntryFragment.getSearchPane(w.fragment).getText()
                .toString());
        // A search asks for at most 10 results, the same size as one page loaded by the scroll
        // listener.
        maps.put("maximumResultCount", 10);
        // Each run appends one entry to the watcher's shared list and sends that same list object
        // with the request.
        w.callStack.add("in-progress");
        maps.put("callStack", w.callStack);
        w.fragment.mTimesheetController.dispatch(
                4058,
                w.fragment.objHandler,
                maps
        );
    }
}
