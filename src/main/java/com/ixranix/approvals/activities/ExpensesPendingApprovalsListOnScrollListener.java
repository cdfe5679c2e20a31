/*
 * Loads more pending approvals once the list is scrolled to its end. It reads the item count from
 * the last header row and the date from the row after it, widens the page size by 20, and sends
 * action 6015 to the approvals controller with the current details map as backup. disableLoadMore
 * is set before the request so later scroll events do not resend it; the refresh listener clears
 * it again.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.AbsListView;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ExpensesPendingApprovalsListOnScrollListener implements AbsListView.OnScrollListener{
	private ExpensesPendingApprovalsFragment fragment;

	public ExpensesPendingApprovalsListOnScrollListener(ExpensesPendingApprovalsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		try {
			// Example: first visible item 15 with 5 visible gives 20, which equals totalItemCount
			// when the adapter holds 20 rows, so the bottom has been reached.
			int lastInScreen = firstVisibleItem + visibleItemCount;
			// Lists of fewer than 10 rows never trigger loading more.
			if ((lastInScreen == totalItemCount) && (!fragment.disableLoadMore) && (totalItemCount>=10) && Util.isDeviceOnline()) {
				
				fragment.loadMoreProgressBar.setVisibility(View.VISIBLE);
				int data = 0 ;
				Map<String, Object> moreData = new HashMap<String, Object>();
				ArrayList<HashMap> HeaderData= fragment.adapter.getData(); 
				// The last header holds the item count; the row after it gives the date to continue from
				for(int i = HeaderData.size()-1 ; i >= 0 ; i--) {
					HashMap map = HeaderData.get(i);
					if (map.get("type").equals("header")) {						
						data = Integer.parseInt(map.get("count").toString());
						HashMap lastData= HeaderData.get(i+1);
						moreData.put("year", lastData.get("year"));
						moreData.put("month", lastData.get("month"));
						moreData.put("day", lastData.get("day"));
						break;
					}	
				}
				// Example: a last header with count 12 gives a pageSize of 32. If no header is
				// found, data stays 0 and pageSize becomes 20.
				data = data + 20 ;
				moreData.put("page", fragment.pageCount);
				moreData.put("pageSize", data);
				moreData.put("backUpData", fragment.getApprovalExpensesDetailsMap());
			
				fragment.disableLoadMore= true;
				ApprovalsController objApprovalsFrontController = ApprovalsController.getApprovalsController();
				objApprovalsFrontController.processAction(6015, fragment.handler, moreData);
			}
		} catch(Exception e) {
			MobileUtil.logError(e, fragment.getActivity());
		}

	}
}
