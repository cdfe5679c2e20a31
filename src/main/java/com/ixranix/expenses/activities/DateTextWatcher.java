/*
 * Text watcher for an expense entry's date picker that, in edit mode, enables the save button and
 * sets the activity intent's IsExpenseEdited extra once the date text changes. beforeTextChanged
 * records the old text and onTextChanged compares it with the picker's current text;
 * afterTextChanged does nothing.
 */
package com.ixranix.expenses.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.utils.AppUtils;


import java.util.HashMap;

public class DateTextWatcher implements TextWatcher {
    public final ExpenseEntryFragment fragment;
    public final CustomDatePicker datePicker;
    /**
     * Filled by beforeTextChanged, which Android calls before onTextChanged, so it holds the text
     * from just before this edit.
     */
    public String previousText;

    public DateTextWatcher(ExpenseEntryFragment frg, CustomDatePicker datePicker) {
        this.fragment = frg;
        this.datePicker = datePicker;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.previousText = s.toString();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ExpenseEntryFragment frg = fragment;
        try {
            HashMap<String, String> bcrumb = new HashMap<>();
            class DateFieldTracker {}
            if (DateFieldTracker.class.getEnclosingMethod() != null) {
                final String methodName = DateFieldTracker.class.getEnclosingMethod().getName();
                bcrumb.put("breadCrumbText", "Class:"+this.getClass().getName()+"======="+"Method:"+methodName);
                AppUtils.addBreadcrumb(bcrumb);
            }
            // Only edits made after the date field was clicked count; in add mode nothing is
            // toggled.
            if (frg.addOrEditAction.equals("editexpenseentry") && frg.dateUdfViewClicked) {
                if (!previousText.equals(datePicker.getText().toString())) {
                    frg.getActivity().getIntent().putExtra("IsExpenseEdited", true);
                    frg.saveButton.setClickable(true);
                } else if (!frg.getActivity().getIntent().getBooleanExtra("IsExpenseEdited", false)) {
                    frg.getActivity().getIntent().putExtra("IsExpenseEdited", false);
                    frg.saveButton.setClickable(false);
                }
            }
        }catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, frg.getActivity(), null);
        }
    }
}
