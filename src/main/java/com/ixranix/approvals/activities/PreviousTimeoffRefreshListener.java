/*
 * On pull-to-refresh of the previous time-off list, asks the approvals controller for page 1 with
 * a page size of 10 and isClearDataFromDb set, and only when the network is connected; offline,
 * the pull dispatches nothing.
 */
package com.ixranix.approvals.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.util.HashMap;

public final class PreviousTimeoffRefreshListener implements PullToRefreshBase.OnRefreshListener {
    public final PreviousTimeoffApprovalsFragment fragment;

    public PreviousTimeoffRefreshListener(PreviousTimeoffApprovalsFragment previousTimeoffApprovalsFragment) {
        this.fragment = previousTimeoffApprovalsFragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase pullToRefreshBase) {
        if (ServiceUtils.isNetworkConnected()) {
            pullToRefreshBase.getLoadingLayoutProxy();
            HashMap map = new HashMap();
            map.put("page", "1");
            map.put("pageSize", "10");
            // The flag is a Boolean while page and pageSize are strings, so whatever reads the map
            // must read each key with the matching type.
            map.put("isClearDataFromDb", Boolean.TRUE);
            PreviousTimeoffApprovalsFragment previousTimeoffApprovalsFragment = this.fragment;
            previousTimeoffApprovalsFragment.approvalsController.dispatch(6025, PreviousTimeoffApprovalsFragment.getHandler(previousTimeoffApprovalsFragment), map);
        }
    }
}
