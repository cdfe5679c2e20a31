/*
 * On pull-to-refresh, resets the fragment's paging to page 1 with a page size of 20. It then asks
 * the approvals controller, with action 6020, to reload the pending expense sheets, setting
 * "clearExpensesheetsFromDb"; results come back through the fragment's handler. When offline, it
 * only ends the refresh animation so the spinner does not hang.
 */
package com.ixranix.approvals.activities;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class ExpensesPendingApprovalsListOnRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView>{
	private ExpensesPendingApprovalsFragment fragment;
		
	public ExpensesPendingApprovalsListOnRefreshListener(ExpensesPendingApprovalsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		try {
			if (Util.isDeviceOnline()) {
				boolean isApproveRejectCommentUIEnabled = fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled();
				if (isApproveRejectCommentUIEnabled) {
					// The bottom sheet is collapsed because the selection it reflects is about to
					// be replaced.
					fragment.approvalBottomSheet.setApprovalBottomSheetStateCollapsed();
				}
				// Resetting listPosition, pageCount and disableLoadMore together lets the scroll
				// listener start loading more again from the first page.
				fragment.listPosition = 0;
				refreshView.getLoadingLayoutProxy();
				fragment.pageCount = 1;
				fragment.disableLoadMore = false;
				ApprovalsController objApprovalsFrontController = ApprovalsController.getApprovalsController();
				Map<String, Object> lExpensesMap = new HashMap<String, Object>();
				lExpensesMap.put("fragment", fragment);
				lExpensesMap.put("page", fragment.pageCount);
				lExpensesMap.put("pageSize", 20);
				lExpensesMap.put("clearExpensesheetsFromDb","true");
				objApprovalsFrontController.processAction(6020, fragment.handler, lExpensesMap);
			}
			else{
				fragment.expensesPendingApprovalsList.onRefreshComplete();
			}
		}catch (Exception e) {
			MobileUtil.logError(e, fragment.getActivity());
		}
	}
}
