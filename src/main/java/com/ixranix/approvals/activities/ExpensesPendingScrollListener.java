/*
 * Loads the next page of pending expense approvals when the list is scrolled to its last row. It
 * builds the request parameters from the last header row in the adapter's items and sets the
 * fragment's disableLoadMore flag before sending request 6015 to the fragment's handler. While
 * that flag stays set, further scroll callbacks send nothing.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.AbsListView;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpensesPendingScrollListener implements AbsListView.OnScrollListener{
    public final ExpensesPendingApprovalsFragment fragment;

    public ExpensesPendingScrollListener(ExpensesPendingApprovalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) { }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount){
        ExpensesPendingApprovalsFragment frag = fragment;
        // True whenever the last row is visible, including a list short enough to fit on screen,
        // so this can fire on every scroll callback.
        if ((firstVisibleItem+visibleItemCount) == totalItemCount) {
            try {
                // Paging starts only once at least 10 rows are loaded.
                if (!frag.disableLoadMore && totalItemCount >= 10) {
                    if (ServiceUtils.isNetworkConnected()) {
                        frag.loadMoreProgressBar.setVisibility(View.VISIBLE);
                        HashMap<String, Object> param = new HashMap<>();

                        int size = 0;
                        Object dataType;
                        ArrayList list = frag.adapter.items;

                        // Take the count of the last header and the date of the first item below it
                        for (int i = list.size() - 1; i >= 0; i--) {
                            HashMap<String, Object> item = (HashMap<String, Object>) list.get(i);
                            dataType = item.get("type");
                            if (dataType.equals("header")) {
                                size = Integer.parseInt(item.get("count").toString());
                                item = (HashMap<String, Object>) list.get(i + 1);
                                param.put("year", item.get("year"));
                                param.put("month", item.get("month"));
                                param.put("day", item.get("day"));
                                break;
                            }

                        }

                        size = size + 20;
                        param.put("page", frag.pageCount);
                        param.put("pageSize", size);
                        param.put("backUpData", frag.getApprovalExpensesDetailsMap());

                        // Set before the request so later scroll callbacks do not send duplicates
                        // while this one is pending.
                        frag.disableLoadMore = true;

                        frag.approvalsController.sendRequest(6015, frag.handler, param);
                    }
                }
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, frag.getActivity(), null);
            }
        }
    }
}
