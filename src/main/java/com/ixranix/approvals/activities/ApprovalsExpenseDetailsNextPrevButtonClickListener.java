/*
 * Handles taps on the next and previous buttons of the approval expense details screen. It finds
 * the shown expense in the list and asks ApprovalsController to load its neighbour. The button id
 * picks the direction: next sends action 6032 and previous sends 6033. Each sends a one-entry map
 * under "ApprovalsExpenseDetailsData", with the fragment's handler taking the reply. The neighbour
 * is read through the fragment's currentSheetIndex, so that index and the list given to the
 * constructor must describe the same order.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.R;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ApprovalsExpenseDetailsNextPrevButtonClickListener implements View.OnClickListener {
    private ApprovalsExpenseDetailsFragment fragment;
    private Handler handler;
    /**
     * The list the buttons step through and the expense currently displayed are set only in the
     * constructor, so this listener always starts its search from that one expense.
     */
    private ArrayList<ExpenseData> objExpenseList;
    private ExpenseData objExpenseData;

    public ApprovalsExpenseDetailsNextPrevButtonClickListener(ApprovalsExpenseDetailsFragment objFragment,
                                                              Handler objHandler,
                                                              ExpenseData expenseData,
                                                              ArrayList<ExpenseData> expenseDataList) {
        this.fragment = objFragment;
        this.handler = objHandler;
        this.objExpenseData = expenseData;
        this.objExpenseList = expenseDataList;
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {

                case R.id.approvalsexpensesdetailsfragment_approvalsexpensedetails_nextbutton:
                    // Expenses are matched by expenseUri, not by object identity. On a match at
                    // position i, nothing is sent when i is the last position, so next stops at
                    // the end of the list.
                    for (int i = 0; i < objExpenseList.size(); i++) {
                        if (objExpenseList.get(i).expenseUri.equals(objExpenseData.expenseUri)) {
                            Map<String, Object> expenseMap = new HashMap<String, Object>();
                                if (i != (objExpenseList.size() - 1 )) {
                                    // The bound check uses i, but the item is read at
                                    // currentSheetIndex + 1. For example, with three expenses and
                                    // the second shown, i and the index are both 1, so item 2 is
                                    // sent.
                                    expenseMap.put("ApprovalsExpenseDetailsData", objExpenseList.get(fragment.currentSheetIndex + 1));
                                    ApprovalsController.getApprovalsController().processAction(6032, handler, expenseMap);
                                }
                            break;
                        }else if(fragment.objNothingToApprove.isShown()) {
                            Map<String, Object> expenseMap = new HashMap<String, Object>();
                            expenseMap.put("ApprovalsExpenseDetailsData", objExpenseList.get(fragment.currentSheetIndex));
                            ApprovalsController.getApprovalsController().processAction(6032, handler, expenseMap);
                            break;
                        }
                    }
                    break;

                case R.id.approvalsexpensesdetailsfragment_approvalsexpensedetails_previousbutton:
                    for (int i = 0; i < objExpenseList.size(); i++) {
                        if (objExpenseList.get(i).expenseUri.equals(objExpenseData.expenseUri)) {
                            Map<String, Object> expenseMap = new HashMap<String, Object>();
                                if (i != 0 ) {
                                    expenseMap.put("ApprovalsExpenseDetailsData", objExpenseList.get(fragment.currentSheetIndex - 1));
                                    ApprovalsController.getApprovalsController().processAction(6033, handler, expenseMap);
                                }
                            break;
                        }else if(fragment.objNothingToApprove.isShown()) {
                            Map<String, Object> expenseMap = new HashMap<String, Object>();
                            // When currentSheetIndex equals the list size, for example 3 for a
                            // three-item list, it points past the end. In that case item 2 is sent
                            // instead of reading out of range.
                            if(fragment.currentSheetIndex == objExpenseList.size() ) {
                                expenseMap.put("ApprovalsExpenseDetailsData", objExpenseList.get(fragment.currentSheetIndex - 1));

                            }else{
                                expenseMap.put("ApprovalsExpenseDetailsData", objExpenseList.get(fragment.currentSheetIndex));
                            }

                            ApprovalsController.getApprovalsController().processAction(6033, handler, expenseMap);
                            break;
                        }
                    }
                    break;
            }
        }catch (Exception e) {
            MobileUtil.logError(e, fragment.getActivity());
        }
    }
}
