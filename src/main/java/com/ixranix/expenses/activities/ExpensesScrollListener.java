/*
 * Requests the next page of expenses when the list has been scrolled to its last row, showing the
 * fragment's "more" footer and advancing the fragment's page counter. It shares the pageCheck flag
 * with the fragment and ExpensesUiHandler. It clears the flag before dispatching, so the repeated
 * scroll callbacks at the bottom send a single request. The handler's 5018 result is what turns
 * the flag back on.
 */
package com.ixranix.expenses.activities;

import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ViewIds;

import java.util.HashMap;

public final class ExpensesScrollListener implements AbsListView.OnScrollListener {
    public final ExpensesFragment fragment;

    public ExpensesScrollListener(ExpensesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The list is at its end when the last visible row index plus one equals the total row
        // count.
        if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
            ExpensesFragment f = this.fragment;
            // A load needs at least 10 rows, a network connection and pageCheck set. For example,
            // 20 rows with pageCount 2 dispatch a request for page 3 with a page size of 10.
            if (f.pageCheck && totalItemCount >= 10 && ServiceUtils.isNetworkConnected()) {
                f.moreLayout = (RelativeLayout) f.objExpensesView.findViewById(ViewIds.moreLayout);
                f.moreLayout.setVisibility(View.VISIBLE);
                HashMap<String, String> params = new HashMap<>();
                f.pageCount++;
                params.put("page", "" + f.pageCount);
                params.put("pageSize", "10");
                params.put("loadMore", "true");
                // Cleared before the dispatch so that further onScroll calls at the bottom cannot
                // queue a duplicate request while this one is pending.
                f.pageCheck = false;
                f.mExpensesController.dispatch(5018, f.handler, params);
            }
        }
    }
}
