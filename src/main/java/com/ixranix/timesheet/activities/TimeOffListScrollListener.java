/*
 * Pages the Time Off list: when the last row comes into view and paging is enabled, it shows the
 * footer layout, bumps the fragment's page count and dispatches a request for that page with the
 * current search text.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

/**
 * Loads the next page of the Time Off list once the list is scrolled to
 * its last row, more pages may be loaded and at least one full page
 * (``totalItemCount >= 10``) is shown.
 */
public final class TimeOffListScrollListener implements AbsListView.OnScrollListener {

    public final ExtAddTimesheetEntryFragment fragment;

    public TimeOffListScrollListener(ExtAddTimesheetEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // No-op.
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        ExtAddTimesheetEntryFragment f = fragment;
        try {
            ExtAddTimesheetEntryFragment.logBreadCrumbFromFragment(f, "TimeOffListScrollListener", "onScroll");
            // The last row is visible when first plus visible equals total, e.g. first 5, visible
            // 5, total 10; pageCheck gates repeat calls.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount
                    && ExtAddTimesheetEntryFragment.isPageCheck(f)) {
                if (totalItemCount >= 10) {
                    // Cleared before dispatch so further onScroll calls while the page loads send
                    // nothing; TimeOffSearchTextWatcher sets it true again.
                    ExtAddTimesheetEntryFragment.setPageCheck(f, false);
                    ExtAddTimesheetEntryFragment.setTimeOffMoreLayout(f, (RelativeLayout)
                            f.objAddProjectView.findViewById(ViewIds.timeoffmoreLayout));
                    ExtAddTimesheetEntryFragment.getTimeOffMoreLayout(f).setVisibility(View.VISIBLE);
                    // Incremented before the request is built, so a count of 1 sends Page "2".
                    ExtAddTimesheetEntryFragment.setPageCount(f, ExtAddTimesheetEntryFragment.getPageCount(f) + 1);
                    ExtAddTimesheetEntryFragment.getTimeOffList(f).enableFastScroll(false);

                    HashMap<String, Object> maps = new HashMap<>();
                    maps.put("Page", "" + ExtAddTimesheetEntryFragment.getPageCount(f));
                    maps.put("PageSize", "10");
                    if (ExtAddTimesheetEntryFragment.getTimesheetData(f) != null) {
                        maps.put("timesheetUri", ExtAddTimesheetEntryFragment.getTimesheetData(f).getTimesheetURI());
                    }
                    // Empty search text is sent as null; text of only spaces is sent unchanged.
                    maps.put("queryText", ExtAddTimesheetEntryFragment.getSearchPane(f).getText().toString()
                            .isEmpty() ? null : ExtAddTimesheetEntryFragment.getSearchPane(f).getText()
                            .toString());
                    f.mTimesheetController.dispatch(
                            4059,
                            f.objHandler,
                            maps
                    );
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing view or search pane, is reported with the
            // fragment's activity.
            AppUtils.handleErrorWithTracker(e, f.getActivity(), null);
        }
    }
}
