/*
 * Tracks changes to the expense entry's date field while an existing entry is being edited.
 * beforeTextChanged saves the old text, and onTextChanged compares it with the date view's current
 * text. The result goes into the activity intent's IsExpenseEdited flag and decides whether the
 * save button is clickable. Nothing happens outside edit mode or before the date view has been
 * clicked.
 */
package com.ixranix.expenses.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ExpenseEntryDateWatcher implements TextWatcher {
    public final ExpenseEntryFragment fragment;
    /**
     * Snapshot taken by beforeTextChanged; onTextChanged relies on it being set first.
     */
    public String previousText;

    public ExpenseEntryDateWatcher(ExpenseEntryFragment accountActivity) {
        this.fragment = accountActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
    }


    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ExpenseEntryFragment fragment = this.fragment;
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // The anonymous class is used only to get the name of the enclosing method for the
            // breadcrumb.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                String text = "Class:" + getClass().getName() + "=======" + "Method:" + methodName;
                map.put("breadCrumbText", text);
                AppUtils.addBreadcrumb(map);
            }
            String addOrEditAction = fragment.addOrEditAction;
            if(addOrEditAction.equals("editexpenseentry"))
            {
                if (fragment.dateViewClicked)
                {
                    // Compares against dateTextView's text rather than the CharSequence s. For
                    // example, going from "01/02" to "01/03" marks the entry edited and enables
                    // save.
                    if(!previousText.equals(fragment.dateTextView.getText().toString()))
                    {
                        fragment.getActivity().getIntent().putExtra("IsExpenseEdited", true);
                        fragment.saveButton.setClickable(true);
                    }
                    else
                    {
                        // When the date returns to its old value, save is disabled only if no
                        // other change has already set IsExpenseEdited to true. An earlier edit
                        // elsewhere keeps save enabled.
                        if (!fragment.getActivity().getIntent().getBooleanExtra("IsExpenseEdited", false))
                        {
                            fragment.getActivity().getIntent().putExtra("IsExpenseEdited", false);
                            fragment.saveButton.setClickable(false);
                        }
                    }
                }
            }

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
