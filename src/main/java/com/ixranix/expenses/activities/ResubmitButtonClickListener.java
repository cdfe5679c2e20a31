/*
 * Handles the button on the resubmit-comments screen. It hides the keyboard, stores the typed
 * comments on the shared ExpenseData, and sends that data with a button action to the expenses
 * controller under action code 5022. It then shows a progress bar and blocks touches on the whole
 * window.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.ixranix.R;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class ResubmitButtonClickListener implements View.OnClickListener {
	Handler handler;
	View expenseResubmitCommentsFragmentView;
	ExpenseData objExpenseData;
	ExpensesheetResubmitCommentsFragment expensesheetResubmitCommentsFragment;

	public ResubmitButtonClickListener(Handler handler, View expenseResubmitCommentsFragmentView, ExpenseData objExpenseData,
			ExpensesheetResubmitCommentsFragment expensesheetResubmitCommentsFragment) {
		this.handler = handler;
		this.expenseResubmitCommentsFragmentView = expenseResubmitCommentsFragmentView;
		this.objExpenseData = objExpenseData;
		this.expensesheetResubmitCommentsFragment = expensesheetResubmitCommentsFragment;
	}

	public void onClick(View v) {
		try {
            // Breadcrumb with the calling class and method name
            Map<String, String> eventValue = new HashMap<String, String>();
            if(new Object(){}.getClass().getEnclosingMethod() != null){
            String callingMethodName = new Object(){}.getClass().getEnclosingMethod().getName();

            eventValue.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======" + "Method:" + callingMethodName);
            MobileUtil.logBreadCrumb(eventValue);
            }

			MobileUtil.hideKeyboard(expensesheetResubmitCommentsFragment.getActivity());
			// The button label becomes the keyword resubmit only when it equals the localized
			// resubmit text; any other label is passed on unchanged as buttonAction.
			String btnClicked = ((Button) v).getText().toString();

			if (btnClicked.equals(MobileUtil.getResourceBundleString(
					expensesheetResubmitCommentsFragment.getActivity(),
					R.string.expensesheetlistfragment_resubmit_btn))) {
				btnClicked = "resubmit";
			}

			expensesheetResubmitCommentsFragment.resubmitProgressBar
					.setVisibility(View.VISIBLE);

			// The comments field is looked up in the fragment view given at construction, not in
			// the clicked view v.
			EditText etResubmitComments = (EditText) expenseResubmitCommentsFragmentView
					.findViewById(R.id.etResubmitComments);
			String comments = etResubmitComments.getText().toString();
			// This writes into the ExpenseData object passed to the constructor, so its owner sees
			// the new comments even if the request later fails.
			objExpenseData.resubmitComments = comments;

			Map<String, Object> params = new HashMap<String, Object>();
			params.put("expenseCategory", objExpenseData);
			params.put("buttonAction", btnClicked);

			expensesheetResubmitCommentsFragment.mExpensesController
					.processAction(5022,
							handler, params);
			// Set after processAction, so an exception there leaves touch input enabled; nothing
			// in this class clears the flag again.
			expensesheetResubmitCommentsFragment.getActivity().getWindow()
					.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
							WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		} catch (Exception e) {
        	MobileUtil.logError(e,
    				expensesheetResubmitCommentsFragment.getActivity());
		}
	}
}
