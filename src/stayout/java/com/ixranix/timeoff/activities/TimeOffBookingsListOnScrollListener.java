package com.ixranix.timeoff.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the next page of bookings when the list is scrolled to its end. Each scroll callback logs
 * a breadcrumb. A request is made only when the device is online, the last row is visible, the
 * fragment's pageCheck is true and there are at least 10 rows. It then shows the "more" layout,
 * increments the fragment's pageCount, clears pageCheck and asks the controller to run action 7011
 * for that page, reporting to the given handler. pageCheck allows one request per page; this class
 * only clears it.
 */
class TimeOffBookingsListOnScrollListener implements AbsListView.OnScrollListener {

	private Handler handler;
	private TimeOffFragment timeOffFragment;


	public TimeOffBookingsListOnScrollListener(
			TimeOffFragmentViewPagerAdapter timeoffFragmentViewPagerAdapter,
			Handler handler, View contentView, TimeOffFragment timeOffFragment) {

		this.handler = handler;
		this.timeOffFragment = timeOffFragment;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		try {
			// onScroll fires many times during a scroll, so a breadcrumb is logged on each call.
			HashMap<String, String> breadCrumbMap = new HashMap<String, String>();
			String name = null;
			if(new Object(){}.getClass().getEnclosingMethod() != null)
			{
				name = new Object(){}.getClass().getEnclosingMethod().getName();
				breadCrumbMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + name);
				MobileUtil.logBreadCrumb(breadCrumbMap);
			}
			if (Util.isDeviceOnline()) {
				// With firstVisibleItem 5 and visibleItemCount 5, lastItem is 10. With
				// totalItemCount 10 and pageCheck true a request is made; with 9 rows the 10-row
				// minimum blocks it.
				final int lastItem = firstVisibleItem + visibleItemCount;
				if (lastItem == totalItemCount && timeOffFragment.pageCheck
						&& totalItemCount >= 10) {
					timeOffFragment.moreLayout.setVisibility(View.VISIBLE);
					timeOffFragment.moreLayout.setVisibility(View.VISIBLE);

					Map<String, Object> timeOffParams = new HashMap<String, Object>();

					timeOffParams.put("pageSize", "10");
					timeOffParams.put("userUriKey", SessionManagementHelper.retrieveUserUri());
					timeOffParams.put("startDate", null);
					timeOffParams.put("endDate", null);
					timeOffParams.put("isFromTimeoff", Boolean.TRUE);

					// Incremented before use, so a pageCount of 1 requests page "2", sent as a
					// string.
					timeOffFragment.pageCount++;
					timeOffParams.put("pageNumber", ""+timeOffFragment.pageCount);
					// Cleared before the request so that scroll events arriving while the page
					// loads do not request it again.
					timeOffFragment.pageCheck = false;
					// Invoke the server processAction and get the next batch of
					// data

					MobileTimeoffController.getTimeOffController()
							.processAction(
									7011,
									handler, timeOffParams);
				}

			}
		} catch (Exception e) {
			MobileUtil.logError(e, timeOffFragment.getActivity());
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

}
