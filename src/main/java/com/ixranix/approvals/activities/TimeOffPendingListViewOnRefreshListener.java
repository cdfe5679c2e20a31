/*
 * Handles pull-to-refresh on the pending time-off list. When the device is online, it resets the
 * list position and the load-more block. It then asks the approvals controller for page 1 of 20
 * items with clearData set, replying to the fragment's handler, and collapses the bottom sheet
 * when that flag is on.
 */
package com.ixranix.approvals.activities;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class TimeOffPendingListViewOnRefreshListener implements
		PullToRefreshBase.OnRefreshListener<ListView> {

	private PendingTimeoffApprovalsFragment fragment;

	public TimeOffPendingListViewOnRefreshListener(
			PendingTimeoffApprovalsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {

		try {
			if (Util.isDeviceOnline()) {
				fragment.listPosition = 0;
				refreshView.getLoadingLayoutProxy();
				try {
					fragment.disableLoadMore = false;
					ApprovalsController approvalsController = ApprovalsController
							.getApprovalsController();

					Map<String, Object> loadFreshListData = new HashMap<String, Object>();
					loadFreshListData.put("page",
							"1");
					loadFreshListData.put("pageSize",
							20);
					loadFreshListData.put("clearData",
							true);

					// Any failure while building or sending the request is caught by the inner
					// block and logged; the outer block also logs, covering the online check and
					// position reset.
					approvalsController
							.processAction(
									6028,
									fragment.handler, loadFreshListData);
					if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
						fragment.approvalBottomSheet.setApprovalBottomSheetStateCollapsed();
					}
				}
				// Error processing the request.
				catch (Exception ex) {
					MobileUtil.logError(ex, fragment.getActivity());
				}
			} else {
				// Offline, no request is sent, so the refresh is completed here or the pull
				// indicator would keep spinning.
				fragment.timeOffPendingListView.onRefreshComplete();
			}
		} catch (Exception e) {
			MobileUtil.logError(e, fragment.getActivity());
		}
	}
}
