/*
 * Handles pull-to-refresh for PendingApprovalsFragment. When the network is up, it clears the
 * selection state, resets paging and asks the fragment to reload page 1 with 20 rows and a refresh
 * flag; when it is down, it only ends the refresh. Any exception is reported through AppUtils with
 * the fragment's activity.
 */
package com.ixranix.approvals.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.util.HashMap;

public class PendingApprovalsRefreshListener implements PullToRefreshBase.OnRefreshListener {
    public final PendingApprovalsFragment fragment;

    public PendingApprovalsRefreshListener(PendingApprovalsFragment pendingFragment) {
        this.fragment = pendingFragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase obj) {
        try {
            if (ServiceUtils.isNetworkConnected()) {
                // lastTimesheetUri and the bottom sheet are reset while holding
                // PendingApprovalsFragment's static lock, so this reset is serialized with any
                // other block synchronized on that object.
                synchronized (PendingApprovalsFragment.lock) {
                    PendingApprovalsFragment pendingApprovalsFragment = this.fragment;
                    pendingApprovalsFragment.lastTimesheetUri = "";
                    pendingApprovalsFragment.approvalBottomSheet.hideSheet();
                }
                PendingApprovalsFragment pendingApprovalsFragment2 = this.fragment;
                pendingApprovalsFragment2.listPosition = 0;
                obj.getLoadingLayoutProxy();
                PendingApprovalsFragment pendingApprovalsFragment3 = this.fragment;
                // Paging restarts at page 1 and load-more is re-enabled, so the scroll listener
                // can request further pages after the reload.
                pendingApprovalsFragment3.pageCount = 1;
                pendingApprovalsFragment3.disableLoadMore = false;
                HashMap<String, Object> map = new HashMap<>();
                map.put("fragment", this.fragment);
                map.put("page", pendingApprovalsFragment3.pageCount);
                // A page size of 20 matches the minimum row count the scroll listener needs before
                // it asks for more.
                map.put("pageSize", 20);
                map.put("refresh", Boolean.TRUE);
                this.fragment.getPendingApprovalsData(map);
                return;
            }
            // When offline no reload is requested, and onRefreshComplete() ends the pull state.
            this.fragment.pendingListView.onRefreshComplete();
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, this.fragment.getActivity(), null);
        }
    }
}
