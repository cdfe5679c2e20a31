/*
 * Tracks whether the user changed a custom date field while editing an existing expense entry, and
 * enables or disables the fragment's save button to match. beforeTextChanged records the text
 * before each change, and onTextChanged compares it with the picker's new text. Android calls
 * these in that order, so prevDate is set before it is read. The edit state lives in the host
 * Activity's Intent extra "IsExpenseEdited", which other watchers also write, so a true value set
 * by any of them keeps save enabled.
 */
package com.ixranix.expenses.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class DateUdfViewTextWatcher implements TextWatcher {

    /**
     * Text of the picker just before the current change; it is overwritten on every change.
     */
    String prevDate;
    private ExpenseEntryFragment objExpenseEntryFragment;
    private CustomDatePicker dateUdfValue;

    public DateUdfViewTextWatcher(ExpenseEntryFragment objExpenseEntryFragment, CustomDatePicker dateView) {
        this.objExpenseEntryFragment = objExpenseEntryFragment;
        this.dateUdfValue = dateView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        prevDate = charSequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            HashMap objBreadCrumbs = new HashMap<String, String>();
            // The anonymous class is declared inside this method, so getEnclosingMethod returns it
            // and the breadcrumb reads "Class:<watcher class>=======Method:onTextChanged".
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String strMethodName = new Object() {}.getClass().getEnclosingMethod().getName();
                objBreadCrumbs.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + strMethodName);
                MobileUtil.logBreadCrumb(objBreadCrumbs);
            }
            // A change counts only in edit mode and only after the fragment marks this date field
            // as clicked; otherwise the edit flag and the button are left alone.
            if (objExpenseEntryFragment.addOrEditAction.equals("editexpenseentry")) {
                if (objExpenseEntryFragment.dateUdfViewClicked) {
                    // Example: prevDate is "05 Jan" and the picker now shows "06 Jan", so the
                    // entry is marked edited and save becomes clickable; picking "05 Jan" again
                    // takes the else branch.
                    if (!prevDate.equals(dateUdfValue.getText().toString())) {
                        objExpenseEntryFragment.getActivity().getIntent().putExtra("IsExpenseEdited", true);
                        objExpenseEntryFragment.saveButton.setClickable(true);
                    } else {
                        // An edit already recorded by any field keeps save enabled; a same-date
                        // change disables the button only when no edit is recorded.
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
            // Failures are logged against the host activity instead of being thrown back into the
            // text view.
            MobileUtil.logError(e, objExpenseEntryFragment.getActivity());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
