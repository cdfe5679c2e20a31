/*
 * When the bill-client switch changes, logs a breadcrumb and, only when the fragment is editing an
 * existing entry, makes the save button clickable. Both checking and unchecking enable saving, and
 * nothing here disables it again.
 */
package com.ixranix.expenses.activities;

import android.widget.CompoundButton;

import com.ixranix.utils.MobileUtil;

import java.lang.reflect.Method;
import java.util.HashMap;

class BillClientSwitchOnListener implements CompoundButton.OnCheckedChangeListener {

	private ExpenseEntryFragment objExpenseEntryFragment;

	public BillClientSwitchOnListener(ExpenseEntryFragment objExpenseEntryFragment) {
		this.objExpenseEntryFragment = objExpenseEntryFragment;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		try {
			HashMap<String, String> breadCrumb = new HashMap<>();
			Method enclosingMethod = new Object() {
			}.getClass().getEnclosingMethod();
			if (enclosingMethod != null) {
				breadCrumb.put("breadCrumbText",
						"Class:" + getClass().getName() + "=======Method:" + enclosingMethod.getName());
				MobileUtil.logBreadCrumb(breadCrumb);
			}

			// A null addOrEditAction throws here; the exception is caught and logged and the
			// button is left as it was.
			if (objExpenseEntryFragment.addOrEditAction.equals("editexpenseentry")) {
				objExpenseEntryFragment.saveButton.setClickable(true);
			}
		} catch (Exception ex) {
			MobileUtil.logError(ex, objExpenseEntryFragment.getActivity());
		}
	}

}
