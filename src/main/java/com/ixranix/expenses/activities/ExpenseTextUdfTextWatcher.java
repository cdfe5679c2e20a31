/*
 * Watches a text field on the expense entry fragment and, in edit mode, tracks whether the user
 * has changed anything. beforeTextChanged snapshots the old text, and onTextChanged compares it
 * with the new text. The result is kept as an IsExpenseEdited extra on the host activity's intent,
 * which later changes read back, and the save button is made clickable or not to match.
 */
package com.ixranix.expenses.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ExpenseTextUdfTextWatcher implements TextWatcher {

    public final ExpenseEntryFragment fragment;
    public final EditText editText;
    /**
     * Set in beforeTextChanged, which the framework calls before each onTextChanged, so it holds
     * the text from just before the current edit.
     */
    public String previousText;

    public ExpenseTextUdfTextWatcher(ExpenseEntryFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        try {
            HashMap<String, String> bugTrackingMap = new HashMap<>();
            // Local class used only to get the enclosing method's name for the breadcrumb.
            class ExpenseEntryTextWatcher {}
            if (ExpenseEntryTextWatcher.class.getEnclosingMethod() != null) {
                String methodName = ExpenseEntryTextWatcher.class.getEnclosingMethod().getName();
                bugTrackingMap.put("breadCrumbText", new StringBuilder().append("Class:").append(getClass().getName()).append("=======Method:").append(methodName).toString());
                AppUtils.addBreadcrumb(bugTrackingMap);
            }
            if (fragment.addOrEditAction.equals("editexpenseentry")) {

                if (!previousText.equals(editText.getText().toString())) {
                    fragment.getActivity().getIntent().putExtra("IsExpenseEdited", true);
                    fragment.saveButton.setClickable(true);
                } else {
                    // Once any edit has set the flag to true, a change that leaves the text the
                    // same does not clear it, so the save button stays clickable.
                    if (!fragment.getActivity().getIntent().getBooleanExtra("IsExpenseEdited", false)) {
                        fragment.getActivity().getIntent().putExtra("IsExpenseEdited", false);
                        fragment.saveButton.setClickable(false);
                    }
                }

            }
        } catch (Exception e) {
            // Any failure, such as a missing activity, is reported here instead of escaping the
            // text callback.
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

        previousText = s.toString();

    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

}
