/*
 * Routes taps on the expense entry screen's rows to the fragment's expenses controller, picking an
 * action code from the tapped view's id and passing the shared Handler with it. Most rows send
 * only a code, and the description and time-spent rows also pass a parameter map. The receipt row
 * opens a dialog instead when its label reads the localized add-receipt text. Breadcrumb logging
 * runs first, and any exception is logged against the fragment's activity.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.R;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class RelativeLayoutOnClickListener implements View.OnClickListener {
	/**
	 * Handler passed with every processAction call made here.
	 */
	private Handler handler;
	private ExpenseEntryFragment fragment;

	RelativeLayoutOnClickListener(ExpenseEntryFragment fragment,
			Handler handler) {
		this.fragment = fragment;
		this.handler = handler;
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

			switch (v.getId()) {
			case R.id.expenseentry_receipt_layout:
				// The receipt row's label decides the branch: if it matches the localized
				// add-receipt text, the add-receipt dialog is shown; any other label sends action
				// 5038.
				if (fragment.photoReceipt
						.getText()
						.equals(MobileUtil.getResourceBundleString(
								fragment.getActivity(),
								R.string.expenselistfragment_receipt_addReceipt))) {
					// Listener and dialog are wired to each other before show(), so the dialog
					// reaches the listener and the listener can reach the dialog.
					CustomDialogButtonClickListener listener = new CustomDialogButtonClickListener(
							fragment);
					AddReceiptCustomDialog addReceiptDialog = new AddReceiptCustomDialog();
					addReceiptDialog.setListener(listener);
					listener.setAddReceiptCustomDialog(addReceiptDialog);
					addReceiptDialog.show(fragment.getFragmentManager(), "dialog");
				} else {
					fragment.mExpensesController.processAction(
							5038, handler,
							null);
				}
				break;
			
			case R.id.description_layout:
				// The current description text is sent under the key descriptiondata; an empty
				// field sends an empty string.
				Map<String, String> params = new HashMap<String, String>();
				params.put("descriptiondata", fragment.descriptionTextView.getText().toString());
				
				fragment.mExpensesController.processAction(
						5008, handler, params);
				break;
			case R.id.expenses_addexpenseentryfragment_expense_type_linearlayout:
				fragment.mExpensesController.processAction(
						5032, handler, null);
				break;
			case R.id.layout_timespent_content:
				String expenseTypeUri = fragment.getActivity().getIntent().getStringExtra("ExpenseTypeUri");
				String expenseSheetUri = fragment.getActivity().getIntent().getStringExtra("ExpenseSheetUri");
				Map<String, Object> params1 = new HashMap<String, Object>();
				params1.put("expenseTypeUri", expenseTypeUri);
				params1.put("expenseSheetUri", expenseSheetUri);
				// Besides feeding params1, this overwrites the fragment's expenseDetailsData with
				// the copy from the activity intent, so later fragment code sees that value.
				fragment.expenseDetailsData = (ExpenseDetailsData) fragment.getActivity().getIntent().getSerializableExtra("ExpenseDetailData");
				params1.put("ExpenseDetailData", fragment.expenseDetailsData);
				fragment.mExpensesController.processAction(5037, handler, params1);
				break;
				
			case R.id.expenses_addexpenseentryfragment_expense_client_linearlayout:
				fragment.mExpensesController
						.processAction(5052, handler, null);
				break;

			case R.id.expenses_addexpenseentryfragment_expense_project_linearlayout:
				fragment.mExpensesController.processAction(5053, handler, null);
				break;

				case R.id.expenses_addexpenseentryfragment_expense_task_linearlayout:
					fragment.mExpensesController.processAction(5054, handler, null);
					break;

				// Taps on any other view id are ignored.
				default:
				break;
			}
		} catch (Exception e) {
        	MobileUtil.logError(e,
    				fragment.getActivity());
		}
	}
}
