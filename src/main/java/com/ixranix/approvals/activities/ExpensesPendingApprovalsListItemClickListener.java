/*
 * Turns a tap on a pending-approval row into a request for its expense details. The row map's
 * "uri" is matched against the fragment's objExpensesList. The matching ExpenseData is wrapped
 * under "ApprovalsExpenseDetailsData" and passed to the approvals controller with action 6017 and
 * the given handler. Header rows and items that are not maps do nothing beyond recording the
 * position.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class ExpensesPendingApprovalsListItemClickListener implements AdapterView.OnItemClickListener{
	private Handler handler;
	ExpensesPendingApprovalsFragment expensesPendingApprovalsFragment;
	
	public ExpensesPendingApprovalsListItemClickListener(ExpensesPendingApprovalsFragment expensesPendingApprovalsFragment, Handler handler) {
		this.expensesPendingApprovalsFragment = expensesPendingApprovalsFragment;
		this.handler = handler;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		try {
			/*Store the clicked item position*/
			expensesPendingApprovalsFragment.listPosition = position;
			
			Object lObject = parent.getItemAtPosition(position);
			HashMap lMap = null;
			if(lObject instanceof HashMap) {
				lMap = (HashMap) lObject;
			}
			// If no entry in objExpensesList matches the uri, this empty ExpenseData is the one
			// that gets sent.
			ExpenseData lExpenseData = new ExpenseData();
			if (lMap != null && !lMap.get("type").equals("header")) {
				if (expensesPendingApprovalsFragment.objExpensesList != null && expensesPendingApprovalsFragment.objExpensesList.size() != 0) {
					// The loop always runs to the end, so when several entries share the uri, the
					// last one is used.
					for (int i = 0; i < expensesPendingApprovalsFragment.objExpensesList.size(); i++) {
						if(expensesPendingApprovalsFragment.objExpensesList.get(i).expenseUri.equals(lMap.get("uri").toString())) {
							lExpenseData = expensesPendingApprovalsFragment.objExpensesList.get(i);
						}
					}
				}
				Map<String, ExpenseData> lExpensesMap = new HashMap<String, ExpenseData>();
				lExpensesMap.put("ApprovalsExpenseDetailsData", lExpenseData);
				ApprovalsController.getApprovalsController().processAction(6017, handler, lExpensesMap);

			}
		}catch (Exception e) {
			MobileUtil.logError(e,
					expensesPendingApprovalsFragment.getActivity());
		}
	}
	
}
