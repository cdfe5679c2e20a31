/*
 * Requests the next page of timesheets when the list is scrolled to its last item. A request needs
 * a network connection, a true pageCheck on the fragment and at least 10 rows. Before it
 * dispatches, the listener shows the loading row, bumps the fragment's pageCount and clears
 * pageCheck.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.util.HashMap;

public final class TimesheetsInfiniteScrollListener implements AbsListView.OnScrollListener {
    @NonNull
    public final TimesheetsFragment fragment;

    public TimesheetsInfiniteScrollListener(@NonNull TimesheetsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Offline scrolling never requests a page, and pageCheck and pageCount stay unchanged.
        if (!ServiceUtils.isNetworkConnected()) {
            return;
        }
        // Load the next page once the last item becomes visible
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // Fewer than 10 rows means the first page was short, so there is nothing more to load.
            if (fragment.pageCheck && totalItemCount >= 10) {
                fragment.moreLayout.setVisibility(View.VISIBLE);
                HashMap<String, String> params = new HashMap<>();
                // The page number sent is the incremented count; for example, a pageCount of 2
                // requests page "3".
                fragment.pageCount++;
                params.put("page", "" + fragment.pageCount);
                params.put("pageSize", "10");
                params.put("loadMore", "true");
                params.put("isFirstRequest", "false");
                // Cleared before dispatch so that repeated onScroll calls at the bottom send only
                // one request until pageCheck is set true again.
                fragment.pageCheck = false;
                // The reply is delivered to the fragment's handler.
                fragment.timesheetController.dispatch(4005, fragment.handler, params);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
