/*
 * Runnable that turns on pull-from-start refreshing for the OEF fragment's list when ServiceUtils
 * reports a network connection, and turns pulling off otherwise; a null list is skipped and any
 * exception is ignored.
 */
package com.ixranix.timesheet.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

public final class PullToRefreshModeUpdater implements Runnable {
    public final OEFListFragment fragment;

    public PullToRefreshModeUpdater(OEFListFragment oefListFragment) {
        this.fragment = oefListFragment;
    }

    @Override
    public final void run() {
        OEFListFragment oefFragment = this.fragment;
        try {
            if (oefFragment.oefDataList != null) {
                if (ServiceUtils.isNetworkConnected()) {
                    oefFragment.oefDataList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    oefFragment.oefDataList.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
        } catch (Exception exception) {
        }
    }
}
