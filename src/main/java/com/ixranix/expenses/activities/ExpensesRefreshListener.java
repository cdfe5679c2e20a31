/*
 * Handles pull-to-refresh on the expenses list. When the device is online, it asks for the first
 * page of ten expense sheets, with the stored sheets to be cleared, and sends the reply to the
 * fragment's handler. When offline, it ends the refresh straight away so the indicator does not
 * keep spinning.
 */
package com.ixranix.expenses.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.util.HashMap;

public final class ExpensesRefreshListener implements PullToRefreshBase.OnRefreshListener {

    public final ExpensesFragment fragment;

    public ExpensesRefreshListener(ExpensesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase refreshView) {
        if (ServiceUtils.isNetworkConnected()) {
            refreshView.getLoadingLayoutProxy();

            HashMap<String, Object> param = new HashMap<String, Object>();
            param.put("page", "1");
            param.put("pageSize", "10");
            param.put("clearExpensesheetsFromDb", "true");

            fragment.mExpensesController.sendRequest(5002,
                    fragment.handler,param);
        } else {
                // No request is made offline, so the refresh has to be completed here or it would
                // never end.
                fragment.recentExpenseListView.onRefreshComplete();
        }
    }
}
