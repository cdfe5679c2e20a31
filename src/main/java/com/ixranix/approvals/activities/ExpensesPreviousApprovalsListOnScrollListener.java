/*
 * Loads the next page of previous expense approvals when the user scrolls to the bottom of the
 * list. The fragment's pageCheck flag works as a gate: this listener clears it when it sends a
 * request, so later scroll callbacks send nothing while it stays false. The fragment's pageCount
 * holds the last page requested. The fragment's "more" layout is shown while the next page loads,
 * and the answer comes back through the fragment's handler.
 */
package com.ixranix.approvals.activities;

import com.ixranix.ViewIds;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class ExpensesPreviousApprovalsListOnScrollListener implements AbsListView.OnScrollListener {

    private ExpensesPreviousApprovalsFragment objExpensesPreviousApprovalsFragment = null;

    public ExpensesPreviousApprovalsListOnScrollListener(ExpensesPreviousApprovalsFragment objExpensesPreviousApprovalsFragment) {
        this.objExpensesPreviousApprovalsFragment = objExpensesPreviousApprovalsFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //How many records need to be retrieved 10 records/ time
        int count = 10;
        try{
            if(Util.isDeviceOnline()) {
                // The first test is true only when the last row is visible. For example, with
                // firstVisibleItem 5, visibleItemCount 5 and totalItemCount 10, 5+5 equals 10 and
                // 10 is at least count, so a request is sent. A list of 7 rows is shorter than one
                // page and never asks for more.
                if (((firstVisibleItem + visibleItemCount) == totalItemCount)
                        && (objExpensesPreviousApprovalsFragment.pageCheck)
                        && (totalItemCount >= count)
                        && (Util.isDeviceOnline())){

                    // Clearing the flag first stops the many onScroll calls that follow a single
                    // fling from sending the same page twice.
                    objExpensesPreviousApprovalsFragment.pageCheck = false;
                    objExpensesPreviousApprovalsFragment.moreLayout = (RelativeLayout)objExpensesPreviousApprovalsFragment.getActivity().findViewById(ViewIds.moreLayout);
                    objExpensesPreviousApprovalsFragment.moreLayout.setVisibility(View.VISIBLE);

                    Map<String,Object> requestpoMap = new HashMap<String,Object>();
                    // The counter is raised before the request is built, so the request asks for
                    // the next page. If pageCount is 1, page "2" is sent and pageCount stays 2
                    // afterwards.
                    objExpensesPreviousApprovalsFragment.pageCount++;
                    requestpoMap.put("page", "" + objExpensesPreviousApprovalsFragment.pageCount);
                    requestpoMap.put("pageSize", "10");
                    requestpoMap.put("isFromMore", "true");

                    // This uses a different controller action from the refresh listener, and it
                    // carries "isFromMore" rather than "isFromRefresh".
                    ApprovalsController.getApprovalsController().processAction(6016, objExpensesPreviousApprovalsFragment.handler,requestpoMap);
                }
            }
        }
        catch(Exception e){
            MobileUtil.logError(e,objExpensesPreviousApprovalsFragment.getActivity());
        }
    }
}
