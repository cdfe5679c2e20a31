/*
 * Builds one break-search request from the fragment's search pane and sends it to the timesheet
 * controller as request type 4055. Results go to the fragment's handler. Each run adds an
 * "in-progress" marker to the watcher's shared results list, and the request carries that same
 * list.
 */
package com.ixranix.timesheet.activities;

import java.util.HashMap;
import java.util.TimerTask;

public final class SearchTimerTask extends TimerTask {
    // Attributes
    public final ExtAddTimesheetEntryFragment.BreakSearchWatcher holder;

    public SearchTimerTask(ExtAddTimesheetEntryFragment.BreakSearchWatcher holder) {
        this.holder = holder;
    }

    // Implementation of Runnable#run()
    @Override
    public void run() {
        // Sets required data for Timesheet Controller
        HashMap<String, Object> dataSet = new HashMap<String, Object>();
        // The timesheet URI is added only when timesheet data exists; without data the request has
        // no URI key.
        if (ExtAddTimesheetEntryFragment.getTimesheetData(holder.fragment) != null) {
            dataSet.put("timesheetUri", ExtAddTimesheetEntryFragment.getTimesheetData(holder.fragment).getTimesheetURI());
        }

        // An empty search box sends a null query; text is not trimmed, so " " is sent as is.
        dataSet.put("queryText", ExtAddTimesheetEntryFragment.getSearchPane(holder.fragment).getText().toString().isEmpty() ? null : ExtAddTimesheetEntryFragment.getSearchPane(holder.fragment).getText().toString());
        dataSet.put("maximumResultCount", 10);

        // Call request type in progress
        holder.results.add("in-progress");
        // Passes the holder's own list, so later changes to it are visible through this request.
        dataSet.put("callStack", holder.results);

        // Always asks for the first page of up to 100 rows, marked as a fresh search rather than a
        // load-more or refresh.
        dataSet.put("Page", "1");
        dataSet.put("PageSize", "100");
        dataSet.put("isFromMore", false);
        dataSet.put("isFromRefresh", false);
        dataSet.put("isFromSearch", true);

        // Calls Timesheet Controller with the search request
        holder.fragment.mTimesheetController.dispatch(4055, holder.fragment.objHandler, dataSet);
    }

}
