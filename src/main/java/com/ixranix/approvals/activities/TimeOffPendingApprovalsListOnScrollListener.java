/*
 * Loads the next page of pending time-off requests when the list is scrolled to its end. A request
 * is sent only when the device is online, the last item is visible, the fragment's pageCheck flag
 * is set and at least 10 items are loaded. The flag is cleared before sending, so repeated scroll
 * callbacks do not ask for the same page twice.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.AbsListView;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class TimeOffPendingApprovalsListOnScrollListener implements
		AbsListView.OnScrollListener {

	private PendingTimeoffApprovalsFragment fragment;
	private TimeOffPendingApprovalsFragmentUIHandler handler;

	public TimeOffPendingApprovalsListOnScrollListener(
			PendingTimeoffApprovalsFragment fragment,
			TimeOffPendingApprovalsFragmentUIHandler handler) {
		this.fragment = fragment;
		this.handler = handler;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		try {
			if (Util.isDeviceOnline()) {
				// Example: with 20 items loaded and items 12 to 19 on screen, 12 + 8 equals 20, so
				// the end is reached.
				if ((firstVisibleItem + visibleItemCount == totalItemCount)
						&& fragment.pageCheck
						&& (totalItemCount >= 10)) {

					if (Util.isDeviceOnline()) {

						fragment.loadMoreProgressBar.setVisibility(View.VISIBLE);

						Map<String, Object> loadMoreNextPage = new HashMap<String, Object>();
						// pageCount is raised before use: if it holds 1, this request asks for
						// page 2, with 20 items per page.
						fragment.pageCount++;
						loadMoreNextPage.put("page",
								fragment.pageCount + "");
						loadMoreNextPage.put("pageSize",
								20);
						final ApprovalsController approvalsController = ApprovalsController
								.getApprovalsController();

						fragment.pageCheck = false;
						approvalsController
								.processAction(
										6029,
										handler, loadMoreNextPage);

					}
				}
			}
		} catch (Exception e) {
			MobileUtil.logError(e, fragment.getActivity());
		}
	}
}
