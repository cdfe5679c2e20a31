/*
 * Numeric watcher for a user-defined numeric field on the expense entry screen. In edit mode it
 * turns the save button's clickability on or off depending on whether the field's text changed.
 * beforeTextChanged stores the text as it was before each edit. onTextChanged compares that stored
 * text with the field's current text and records real edits in the activity intent as
 * "IsExpenseEdited". Formatting after the change is left to LocalizedNumericWatcher.
 */
package com.ixranix.expenses.activities;

import android.text.Editable;
import android.widget.EditText;

import com.ixranix.customviews.LocalizedNumericWatcher;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class NumericUdfViewTextWatcher extends LocalizedNumericWatcher {
	private EditText numericUdfValue;
	private ExpenseEntryFragment objExpenseEntryFragment;
	String prevTextUdf;

	public NumericUdfViewTextWatcher(ExpenseEntryFragment objExpenseEntryFragment, EditText oldViewNumeric, int i) {
		super(oldViewNumeric, i);
		this.objExpenseEntryFragment = objExpenseEntryFragment;
		this.numericUdfValue = oldViewNumeric;
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// onTextChanged compares against this snapshot; Android calls beforeTextChanged first for
		// every edit, so the snapshot is always set by then.
		prevTextUdf = s.toString();

	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

		try {
			Map<String,Object> BreadCrumbparams = new HashMap<String, Object>();

			if(new Object(){}.getClass().getEnclosingMethod() != null) {
				String methodName = new Object(){}.getClass().getEnclosingMethod().getName();
				BreadCrumbparams.put("breadCrumbText", "Class:"+this.getClass().getName()+"=======Method:"+methodName);
				MobileUtil.logBreadCrumb(BreadCrumbparams);
			}

			if (objExpenseEntryFragment.addOrEditAction.equals("editexpenseentry")) {
				// A real change marks the intent as edited, and that mark persists for the rest of
				// the screen's checks.
				if (!prevTextUdf.equals(numericUdfValue.getText().toString())) {
					objExpenseEntryFragment.getActivity().getIntent().putExtra("IsExpenseEdited", true);
					objExpenseEntryFragment.saveButton.setClickable(true);
				} else {
					// Unchanged text disables save only if no earlier edit was recorded in the
					// intent, so a change made elsewhere keeps the button enabled.
					if (objExpenseEntryFragment.getActivity().getIntent().getBooleanExtra("IsExpenseEdited", false) == false) {
						objExpenseEntryFragment.getActivity().getIntent().putExtra("IsExpenseEdited", false);
						objExpenseEntryFragment.saveButton.setClickable(false);
					}
				}

			}
		} catch (Exception ex) {
			MobileUtil.logError(ex, objExpenseEntryFragment.getActivity());
		}

	}

	public void afterTextChanged(Editable s) {

		super.afterTextChanged(s);

	}
}
