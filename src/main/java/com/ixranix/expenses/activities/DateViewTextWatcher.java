/*
 * Applies the same edit tracking as the custom date watcher, but to the entry's main date field.
 * It compares the text captured in beforeTextChanged with the fragment's dateTextView after each
 * change. The result goes to the Intent extra "IsExpenseEdited" and to whether the save button is
 * clickable. It acts only in edit mode once the fragment's dateViewClicked flag is set, and
 * afterTextChanged echoes the final text to standard output.
 */
package com.ixranix.expenses.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class DateViewTextWatcher implements TextWatcher {

    /**
     * Set in beforeTextChanged, which Android calls before onTextChanged for the same change.
     */
    String prevDate;
    private ExpenseEntryFragment objExpenseEntryFragment;

    public DateViewTextWatcher(ExpenseEntryFragment objExpenseEntryFragment) {
        this.objExpenseEntryFragment = objExpenseEntryFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        prevDate = charSequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            HashMap objBreadCrumbs = new HashMap<String, String>();
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String strMethodName = new Object() {}.getClass().getEnclosingMethod().getName();
                objBreadCrumbs.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + strMethodName);
                MobileUtil.logBreadCrumb(objBreadCrumbs);
            }
            if (objExpenseEntryFragment.addOrEditAction.equals("editexpenseentry")) {
                if (objExpenseEntryFragment.dateViewClicked) {
                    // Reads the view instead of charSequence, because by this call the view
                    // already holds the new text; for example, "10 Mar" replaced by "11 Mar" marks
                    // the entry edited.
                    if (!prevDate.equals(objExpenseEntryFragment.dateTextView.getText().toString())) {
                        objExpenseEntryFragment.getActivity().getIntent().putExtra("IsExpenseEdited", true);
                        objExpenseEntryFragment.saveButton.setClickable(true);
                    } else {
                        // A true flag from any earlier edit survives a change back to the same
                        // date, so save stays clickable.
                        if (!(objExpenseEntryFragment.getActivity().getIntent()
                                .getBooleanExtra("IsExpenseEdited", false))) {
                            objExpenseEntryFragment.getActivity().getIntent()
                                    .putExtra("IsExpenseEdited", false);
                            objExpenseEntryFragment.saveButton.setClickable(false);
                        }
                    }
                }
            }

        } catch (Exception e) {
            MobileUtil.logError(e, objExpenseEntryFragment.getActivity());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // On Android, standard output is routed to the system log.
        System.out.println(editable);
    }
}
