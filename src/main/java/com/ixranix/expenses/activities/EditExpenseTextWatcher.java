/*
 * Watches an amount field on ExpenseEntryFragment, with decimal limits from DecimalInputWatcher.
 * In edit mode it keeps the activity Intent's IsExpenseEdited flag and the save button's
 * clickability in step with whether the text changed; beforeTextChanged stores the old text that
 * onTextChanged compares against.
 */
package com.ixranix.expenses.activities;

import android.widget.EditText;

import com.ixranix.customviews.DecimalInputWatcher;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class EditExpenseTextWatcher extends DecimalInputWatcher {
    public String previousText;
    public final ExpenseEntryFragment fragment;
    public final EditText editText2;

    public EditExpenseTextWatcher(ExpenseEntryFragment fragment, EditText editText2, int maxDecimalPlaces) {
        super(editText2, maxDecimalPlaces);
        this.fragment = fragment;
        this.editText2 = editText2;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Saves the text as it stood before the edit, for the comparison in onTextChanged.
        this.previousText = charSequence.toString();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        ExpenseEntryFragment expenseEntryFragment = this.fragment;
        try {
            HashMap hashMap = new HashMap();
            // Local class used only so reflection can read the name of the enclosing method,
            // onTextChanged, for the breadcrumb.
            class ExpenseEntryTextWatcher {}
            if (ExpenseEntryTextWatcher.class.getEnclosingMethod() != null) {
                String name = ExpenseEntryTextWatcher.class.getEnclosingMethod().getName();
                hashMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + name);
                AppUtils.addBreadcrumb(hashMap);
            }
            if (expenseEntryFragment.addOrEditAction.equals("editexpenseentry")) {
                String str = this.previousText;
                // A difference between the saved text and the field's current text marks the
                // expense edited and enables save. With no difference, an earlier true flag is
                // left alone; otherwise the flag is cleared and save is disabled.
                if (!str.equals(this.editText2.getText().toString())) {
                    expenseEntryFragment.getActivity().getIntent().putExtra("IsExpenseEdited", true);
                    expenseEntryFragment.saveButton.setClickable(true);
                } else if (expenseEntryFragment.getActivity().getIntent().getBooleanExtra("IsExpenseEdited", false)) {
                } else {
                    expenseEntryFragment.getActivity().getIntent().putExtra("IsExpenseEdited", false);
                    expenseEntryFragment.saveButton.setClickable(false);
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, expenseEntryFragment.getActivity(), null);
        }
    }
}
