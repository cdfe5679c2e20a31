/*
 * Hides the soft keyboard on every touch event the currency spinner receives, down and up alike,
 * after logging a breadcrumb for the call. Errors are logged.
 */
package com.ixranix.expenses.activities;

import android.view.MotionEvent;
import android.view.View;

import com.ixranix.utils.MobileUtil;

import java.lang.reflect.Method;
import java.util.HashMap;

//To hide the keyboard when the currency spinner is touched
class CurrencySpinnerOnTouchListener implements View.OnTouchListener {

	private NewExpenseSheetFragment newExpenseSheetFragment;

	public CurrencySpinnerOnTouchListener(NewExpenseSheetFragment expenseSheetDetailFragment) {
		newExpenseSheetFragment = expenseSheetDetailFragment;
	}

	@Override public boolean onTouch(View v, MotionEvent event) {
		try {
			HashMap<String, String> breadCrumb = new HashMap<>();
			Method enclosingMethod = new Object() {
			}.getClass().getEnclosingMethod();
			if (enclosingMethod != null) {
				breadCrumb.put("breadCrumbText",
						"Class:" + getClass().getName() + "=======Method:" + enclosingMethod.getName());
				MobileUtil.logBreadCrumb(breadCrumb);
			}

			MobileUtil.hideKeyboard(newExpenseSheetFragment.getActivity());
		} catch (Exception ex) {
			MobileUtil.logError(ex, newExpenseSheetFragment.getActivity());
		}
		// Returning false leaves the event unconsumed, so the spinner still handles the touch and
		// opens its list as usual.
		return false;
	}
}
