/*
 * Handles pull-to-refresh on the time-off list. It builds a request bundle from the current
 * timesheet and search text and dispatches action 4058 through the fragment's controller and
 * handler. Errors go to the app tracker.
 */
package com.ixranix.timesheet.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public final class TimeOffRefreshListener implements PullToRefreshBase.OnRefreshListener {

    public final ExtAddTimesheetEntryFragment fragment;


    public TimeOffRefreshListener(ExtAddTimesheetEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener
    public final void onRefresh(PullToRefreshBase refreshView) {
        ExtAddTimesheetEntryFragment fragment = this.fragment;
        try {
            ExtAddTimesheetEntryFragment.logBreadCrumbFromFragment(fragment, "TimeOffListRefreshListener", "onRefresh");
            refreshView.getLoadingLayoutProxy();
            HashMap bundle = new HashMap();

            // The timesheetUri key is left out entirely when the fragment has no timesheet data.
            if (ExtAddTimesheetEntryFragment.getTimesheetData(fragment) != null){
                bundle.put("timesheetUri", ExtAddTimesheetEntryFragment.getTimesheetData(fragment).getTimesheetURI());
            }
            // Empty search text is sent as null rather than "", so an empty box means no filter.
            bundle.put("queryText", ExtAddTimesheetEntryFragment.getSearchPane(fragment).getText().toString().isEmpty() ? null : ExtAddTimesheetEntryFragment.getSearchPane(fragment).getText().toString());
            // Caps the number of results requested at 10.
            bundle.put("maximumResultCount", 10);
            fragment.mTimesheetController.dispatch(4058, fragment.objHandler, bundle);

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
