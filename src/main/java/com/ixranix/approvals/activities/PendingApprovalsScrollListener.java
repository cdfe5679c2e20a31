/*
 * Triggers infinite scrolling for PendingApprovalsFragment. On each scroll it checks whether the
 * last data row is visible, with header rows discounted. If it is, the list holds at least 20 data
 * rows, loading is not disabled and the network is up, it shows the progress bar and dispatches
 * action 6004 to the fragment's controller. The request resumes from the date of the last header
 * group and sets disableLoadMore, which blocks repeat requests until other code, such as the
 * refresh listener, clears it.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.AbsListView;

import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class PendingApprovalsScrollListener implements AbsListView.OnScrollListener {
    public final PendingApprovalsFragment fragment;

    public PendingApprovalsScrollListener(PendingApprovalsFragment pendingFragment) {
        this.fragment = pendingFragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        PendingApprovalsFragment f = this.fragment;
        try {
            // Index one past the last visible row: first row 10 with 8 visible gives 18, which
            // equals totalItemCount when the end of the list is on screen.
            int lastVisibleItem = firstVisibleItem + visibleItemCount;
            PendingApprovalsListAdapter pendingApprovalsListAdapter = f.adapter;
            if (pendingApprovalsListAdapter != null) {
                // Date header rows are not counted as items
                ArrayList list = pendingApprovalsListAdapter.items;
                // Each header row is subtracted from both values, so the end check and the 20-row
                // threshold count data rows only; for example, 25 rows with 3 headers gives 22.
                int totalChildren = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (((HashMap) list.get(i)).get("type").equals("header")) {
                        totalChildren++;
                    }
                }
                totalItemCount -= totalChildren;
                lastVisibleItem -= totalChildren;
            }
            // Returns unless the end is visible; a list with fewer than 20 data rows never
            // triggers a load.
            if (lastVisibleItem != totalItemCount || f.disableLoadMore || totalItemCount < 20 || !ServiceUtils.isNetworkConnected()) {
                return;
            }
            f.loadMoreProgressBar.setVisibility(View.VISIBLE);
            HashMap<String, Object> listLoadMoreMap = new HashMap<>();
            // Stays 0, and no date keys are added, if no header row is found, so the request then
            // asks for 20 rows.
            int totalDateItems = 0;
            ArrayList<HashMap<String, Object>> list2 = f.adapter.items;
            // Walks back from the end to the last header row; its count and the row right after it
            // define the date group the next request continues from.
            int j = list2.size() - 1;
            while (true) {
                if (j < 0) {
                    break;
                }
                HashMap<String, Object> obj = list2.get(j);
                if (!obj.get("type").equals("header")) {
                    j--;
                } else {
                    totalDateItems = Integer.parseInt(obj.get("count").toString());
                    // The first row under that header supplies the year, month and day for the
                    // request.
                    HashMap o = (HashMap) list2.get(j + 1);
                    listLoadMoreMap.put("year", o.get("year"));
                    listLoadMoreMap.put("month", o.get("month"));
                    listLoadMoreMap.put("day", o.get("day"));
                    break;
                }
            }
            listLoadMoreMap.put("page", f.pageCount);
            // The page size grows by the rows already loaded in that date group; for example, a
            // header count of 5 asks for 25.
            listLoadMoreMap.put("pageSize", totalDateItems + 20);
            listLoadMoreMap.put("backUpData", f.getApprovalTimesheetDetailsMap());
            // Set before the dispatch because onScroll fires repeatedly during a scroll; later
            // calls return early instead of sending duplicate requests.
            f.disableLoadMore = true;
            listLoadMoreMap.put("loadMore", true);
            f.mApprovalsController.dispatch(6004, f.handler, listLoadMoreMap);
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, f.getActivity(), null);
        }
    }

    /**
     * Scroll-state changes are ignored; loading is driven only from onScroll.
     */
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
