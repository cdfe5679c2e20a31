/*
 * Responds to a pull-to-refresh of the balances list. It first deletes all locally stored time-off
 * data through TimeoffsProvider. It then asks the controller to run action 7025 with a page size
 * of 10 and no date bounds, and the controller reports to the UI handler given at construction.
 * Failures are logged against the fragment's activity.
 */
package com.ixranix.timeoff.activities;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class TimeOffBalancesListOnRefreshListener implements
        PullToRefreshBase.OnRefreshListener<ListView> {

    private TimeoffFragmentUIHandler objTimeoffFragmentUIHandler;
    private TimeOffFragment objTimeOffFragment;

    public TimeOffBalancesListOnRefreshListener(
            TimeoffFragmentUIHandler objTimeoffFragmentUIHandler,
            TimeOffFragment objTimeOffFragment) {
        this.objTimeoffFragmentUIHandler = objTimeoffFragmentUIHandler;
        this.objTimeOffFragment = objTimeOffFragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        try {
            // Local data is cleared before the request, so the list refills only from the new
            // response.
            new TimeoffsProvider().removeAllTimeoffData();
            refreshView.getLoadingLayoutProxy();

            Map<String, Object> timeOffParams = new HashMap<String, Object>();

            // Page size goes in as an Integer here, while the bookings refresh passes the string
            // "10".
            timeOffParams.put("pageSize",10);
            // Null dates are put explicitly so the keys exist with no date bound.
            timeOffParams.put("startDate", null);
            timeOffParams.put("endDate", null);

            MobileTimeoffController.getTimeOffController().processAction(7025,
                    objTimeoffFragmentUIHandler, timeOffParams);
        } catch (Exception e) {
            MobileUtil.logError(e, objTimeOffFragment.getActivity());
        }

    }
}
