/*
 * Turns edits to a text user-defined field into the edit state of the expense entry screen.
 * beforeTextChanged saves the old text, and onTextChanged compares it with the new text to enable
 * Save and set IsExpenseEdited on the activity intent. Nothing happens unless the fragment is
 * editing an existing entry.
 */
package com.ixranix.expenses.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class TextUdfViewTextWatcher implements TextWatcher {

	private ExpenseEntryFragment objExpenseEntryFragment;
	private EditText textUdfValue;
	String prevTextUdf;

	public TextUdfViewTextWatcher(ExpenseEntryFragment objExpenseEntryFragment, EditText textUdfValue){

		this.objExpenseEntryFragment = objExpenseEntryFragment;
		this.textUdfValue = textUdfValue;
	}
	@Override
	public void afterTextChanged(Editable editable) {

	}

	@Override
	public void beforeTextChanged(CharSequence sequence, int start,
			int count, int after) {
		
		// Captured before every change; onTextChanged relies on this having run first for the same
		// edit.
		prevTextUdf = sequence.toString();

	}

	@Override
	public void onTextChanged(CharSequence sequence, int start, int before, int count) {

		try {
            // Breadcrumb with the calling class and method name
            Map<String, String> eventValue = new HashMap<String, String>();
            if(new Object(){}.getClass().getEnclosingMethod() != null){
            String callingMethodName = new Object(){}.getClass().getEnclosingMethod().getName();

            eventValue.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======" + "Method:" + callingMethodName);
            MobileUtil.logBreadCrumb(eventValue);
            }
			if(objExpenseEntryFragment.addOrEditAction.equals("editexpenseentry")){
				// Example: old text abc plus a typed d gives abcd, which differs, so the entry is
				// marked edited and Save becomes clickable.
				if(!prevTextUdf.equals(textUdfValue.getText().toString())){

					objExpenseEntryFragment.getActivity().getIntent().putExtra("IsExpenseEdited", true);
					objExpenseEntryFragment.saveButton.setClickable(true);
                }else{

					// An unchanged text disables Save only if no earlier edit set the flag, so
					// once the flag is true it stays true.
					if(!objExpenseEntryFragment.getActivity().getIntent().getBooleanExtra("IsExpenseEdited", false)){

						objExpenseEntryFragment.getActivity().getIntent().putExtra("IsExpenseEdited", false);
						objExpenseEntryFragment.saveButton.setClickable(false);
                    }
				}
			}
		}catch (Exception e) {
        	MobileUtil.logError(e,
    				objExpenseEntryFragment.getActivity());
		}
	}

}
