/*
 * Reloads the pending-expense approvals list from its first page when the user pulls to refresh.
 * With a network connection it hides the approval bottom sheet and resets the fragment's list
 * position and paging fields. It then sends request 6020 for page 1 with a page size of 20, and
 * asks for stored expense sheets to be cleared. Without a connection it only ends the refresh.
 */
package com.ixranix.approvals.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ExpensePullToRefreshListener implements PullToRefreshBase.OnRefreshListener {

    public final ExpensesPendingApprovalsFragment fragment;

    public ExpensePullToRefreshListener(ExpensesPendingApprovalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase refreshView) {
        ExpensesPendingApprovalsFragment a = fragment;
        try {
            if (ServiceUtils.isNetworkConnected()) {
                a. approvalBottomSheet.hideSheet();
                a.listPosition = 0;
                refreshView.getLoadingLayoutProxy();
                a. pageCount = 1;
                // pageCount goes back to 1 and disableLoadMore is cleared, so the paging fields
                // match the first-page request sent below.
                a. disableLoadMore = false;
                HashMap<String, Object> approvalsPendingRefresh = new HashMap<String, Object>();
                approvalsPendingRefresh.put("fragment", a);
                approvalsPendingRefresh.put("page", a.pageCount);
                approvalsPendingRefresh.put("pageSize", 20);
                approvalsPendingRefresh.put("clearExpensesheetsFromDb", "true");

                a. approvalsController.sendRequest(6020, a.handler, approvalsPendingRefresh);

            } else {
                a. expensesPendingApprovalsList.onRefreshComplete();
            }
        } catch (final Exception e) {
            AppUtils.handleErrorWithTracker(e,a.getActivity(),null);
        }
    }

}
