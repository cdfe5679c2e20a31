/*
 * Handles the submit, resubmit and reopen button on the expense details screen. It turns the
 * localized label into an action keyword and sends the sheet data to the expenses controller.
 * Resubmit goes out as action 5023; every other keyword goes out as 5022, which may first require
 * the accept-terms checkbox.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class SubmitExpenseSheetButtonClickListener implements View.OnClickListener {

	private Handler handler;
	private ExpenseDetailsFragment expenseDetailsFragment;

	SubmitExpenseSheetButtonClickListener(
			ExpenseDetailsFragment expenseDetailsFragment, Handler handler) {
		this.handler = handler;
		this.expenseDetailsFragment = expenseDetailsFragment;
	}

	@Override
	public void onClick(View v) {
		try {
            // Breadcrumb with the calling class and method name
            Map<String, String> eventValue = new HashMap<String, String>();
            if(new Object(){}.getClass().getEnclosingMethod() != null){
            String callingMethodName = new Object(){}.getClass().getEnclosingMethod().getName();

            eventValue.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======" + "Method:" + callingMethodName);
            MobileUtil.logBreadCrumb(eventValue);
            }

			// Example: a label equal to the localized reopen text becomes reopen, while a label
			// matching none of the three strings is sent as the raw label.
			String btnClicked = ((Button) v).getText().toString();
			if (btnClicked.equals(MobileUtil.getResourceBundleString(
					expenseDetailsFragment.getActivity(),
					R.string.expensesheetlistfragment_submit_btn)))
				btnClicked = "submit";
			else if (btnClicked.equals(MobileUtil.getResourceBundleString(
					expenseDetailsFragment.getActivity(),
					R.string.expensesheetlistfragment_resubmit_btn)))
				btnClicked = "resubmit";
			else if (btnClicked.equals(MobileUtil.getResourceBundleString(
					expenseDetailsFragment.getActivity(),
					R.string.expensesheetlistfragment_reopen_btn)))
				btnClicked = "reopen";

			Map<String, Object> params = new HashMap<String, Object>();
			params.put("expenseCategory",
					expenseDetailsFragment.objExpenseData);
			params.put("buttonAction", btnClicked);

			CheckBox acceptCheckBox = expenseDetailsFragment.acceptCheckBox;
			// Resubmit skips both the checkbox test and the progress bar.
			if (btnClicked
					.equals("resubmit")) {
				expenseDetailsFragment.mExpensesController.processAction(
						5023, handler, params);
			} else if (acceptCheckBox != null
					&& acceptCheckBox.getVisibility() == View.VISIBLE) {
				// A sheet whose approvalStatusUri is the waiting or approved value is submitted
				// without checking the box; approvalStatusUri must not be null here, or the catch
				// below logs the exception.
				if (expenseDetailsFragment.objExpenseData.approvalStatusUri
						.equals("urn:ixnerex:approval-status:waiting")
						|| expenseDetailsFragment.objExpenseData.approvalStatusUri
						.equals("urn:ixnerex:approval-status:approved")) {
					expenseDetailsFragment.submitButtonProgressBar
							.setVisibility(View.VISIBLE);
					expenseDetailsFragment.mExpensesController.processAction(
							5022, handler, params);
				} else {
					// Any other status needs the box ticked; otherwise a short toast asks the user
					// to accept the terms and no request is sent.
					if (expenseDetailsFragment.acceptCheckBox.isChecked()) {
						expenseDetailsFragment.submitButtonProgressBar
								.setVisibility(View.VISIBLE);
						expenseDetailsFragment.mExpensesController
								.processAction(5022,
										handler, params);
					} else {
						Toast.makeText(
								expenseDetailsFragment.getActivity(),
								MobileUtil
										.getResourceBundleString(
												expenseDetailsFragment
														.getActivity(),
												R.string.expensedetailfragment_submit_acceptterms_message),
								Toast.LENGTH_SHORT).show();
					}
				}
			} else {
					// With no checkbox, or one that is hidden or gone, the request is sent
					// unconditionally.
					expenseDetailsFragment.submitButtonProgressBar
							.setVisibility(View.VISIBLE);
				expenseDetailsFragment.mExpensesController.processAction(
						5022, handler, params);
			}
		} catch (Exception e) {
        	MobileUtil.logError(e,
    				expenseDetailsFragment.getActivity());
		}
	}
}
