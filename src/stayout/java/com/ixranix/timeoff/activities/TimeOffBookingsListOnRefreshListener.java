/*
 * Responds to a pull-to-refresh of the bookings list, and only when the device is online; offline
 * the method does nothing. It logs a breadcrumb and resets the fragment's list position to 0. It
 * deletes all locally stored time-off data. It then asks the controller to run action 7012 for the
 * first page, reporting to the given UI handler. Failures are logged against the fragment's
 * activity.
 */
package com.ixranix.timeoff.activities;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class TimeOffBookingsListOnRefreshListener implements
		PullToRefreshBase.OnRefreshListener<ListView> {

	private TimeoffFragmentUIHandler objTimeoffFragmentUIHandler;
	private TimeOffFragment objTimeOffFragment;

	public TimeOffBookingsListOnRefreshListener(
			TimeoffFragmentUIHandler objTimeoffFragmentUIHandler,
			TimeOffFragment objTimeOffFragment) {
		this.objTimeoffFragmentUIHandler = objTimeoffFragmentUIHandler;
		this.objTimeOffFragment = objTimeOffFragment;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// Checked before anything is deleted, so cached data survives a refresh attempt made
		// offline.
		if (Util.isDeviceOnline()) {
			try {
                HashMap<String, String> breadCrumbMap = new HashMap<String, String>();
                String name = null;
                if(new Object(){}.getClass().getEnclosingMethod() != null)
                {
                    name = new Object(){}.getClass().getEnclosingMethod().getName();
                    breadCrumbMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + name);
                    MobileUtil.logBreadCrumb(breadCrumbMap);
                }
				// setting list position as 0,to refresh from the beginning
				objTimeOffFragment.listPosition = 0;
				// removing all timeoffdata prior to refreshing the fragment
				new TimeoffsProvider().removeAllTimeoffData();
				refreshView.getLoadingLayoutProxy();

				Map<String, Object> timeOffParams = new HashMap<String, Object>();

				// Page size is passed as the string "10", with null start and end dates for no
				// date bounds.
				timeOffParams.put("pageSize", "10");
				timeOffParams.put("startDate", null);
				timeOffParams.put("endDate", null);
				// Flags the request as coming from the time-off screen.
				timeOffParams.put("isFromTimeoff",Boolean.TRUE);

				MobileTimeoffController.getTimeOffController().processAction(
						7012,
						objTimeoffFragmentUIHandler, timeOffParams);
			} catch (Exception e) {
				MobileUtil.logError(e,objTimeOffFragment.getActivity());
			}
		}

	}

}
