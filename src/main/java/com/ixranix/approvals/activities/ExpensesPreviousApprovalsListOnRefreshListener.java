/*
 * Starts a fresh load of previous expense approvals when the user pulls the list to refresh. It
 * only acts when the device is online. It resets the fragment's list position, then asks the
 * approvals controller for the first page of ten rows, flagged as a refresh. The result goes back
 * through the fragment's handler.
 */
package com.ixranix.approvals.activities;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class ExpensesPreviousApprovalsListOnRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    private ExpensesPreviousApprovalsFragment fragment = null;

    public ExpensesPreviousApprovalsListOnRefreshListener(ExpensesPreviousApprovalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        try {
            if (Util.isDeviceOnline()) {
                // Sets the position to zero because a refresh restarts the list from the first
                // page.
                fragment.listPosition=0;
                refreshView.getLoadingLayoutProxy();

                // All values are strings, including the numbers, and "page" counts from 1.
                Map<String, Object> requestpoMap = new HashMap<String, Object>();
                requestpoMap.put("page", "1");
                requestpoMap.put("pageSize", "10");
                requestpoMap.put("isFromRefresh", "true");
                // The controller reports back on the fragment's handler, so the refreshed rows
                // arrive there and not in this listener.
                ApprovalsController.getApprovalsController().processAction(6019, fragment.handler, requestpoMap);

            }
        } catch (Exception e) {
            // Any failure, including one from the online check, is logged against the fragment's
            // activity and not rethrown.
            MobileUtil.logError(e, fragment.getActivity());
        }
    }
}
