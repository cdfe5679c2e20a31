/*
 * Handles a pull-to-refresh on the pending timesheet list by resetting the fragment's paging state
 * to the first page and asking it to reload 20 items. When the device is offline, it only ends the
 * refresh animation. Exceptions are logged rather than thrown.
 */
package com.ixranix.approvals.activities;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class PendingListViewOnRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView>{

    private PendingApprovalsFragment fragment;
    public PendingListViewOnRefreshListener(PendingApprovalsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This method is used as On Refresh Listener for the timesheet list.
     */

    @Override
    public void onRefresh(final PullToRefreshBase<ListView> refreshView) {
        try {
            // Refresh always restarts from page 1, and this value is stored on the fragment, which
            // the scroll listener later sends as its page.
            int pageCount = 1;
            if (Util.isDeviceOnline()) {
                // The lock is shared with other code that synchronizes on
                // PendingApprovalsFragment.lock around lastTimesheetUri and the bottom sheet.
                synchronized (PendingApprovalsFragment.lock) {
                    fragment.lastTimesheetUri = "";
                    if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
                        fragment.approvalBottomSheet.setApprovalBottomSheetStateCollapsed();
                    }
                }
                fragment.listPosition = 0;
                refreshView.getLoadingLayoutProxy();
                fragment.pageCount = pageCount;
                // Turns scroll-triggered loading back on; PendingListViewOnScrollListener sets
                // this flag to true whenever it starts a load-more request.
                fragment.disableLoadMore = false;
                Map<String, Object> objectMap = new HashMap<String, Object>();
                objectMap.put("fragment", fragment);
                objectMap.put("page", pageCount);
                objectMap.put("pageSize", 20);
                objectMap.put("refresh", true);

                fragment.getPendingApprovalsData(objectMap);
            } else {
                // No request is made without a connection, so the spinner must be stopped here or
                // it would keep showing.
                fragment.pendingListView.onRefreshComplete();
            }
        } catch (Exception e) {
            MobileUtil.logError(e, fragment.getActivity());
        }
    }
}
