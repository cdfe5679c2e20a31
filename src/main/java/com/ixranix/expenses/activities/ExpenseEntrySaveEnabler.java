/*
 * Makes the entry form's save button clickable when a watched compound button changes, but only in
 * edit mode, where addOrEditAction equals editexpenseentry.
 */
package com.ixranix.expenses.activities;

import android.widget.CompoundButton;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ExpenseEntrySaveEnabler implements CompoundButton.OnCheckedChangeListener {

    public final ExpenseEntryFragment fragment;


    public ExpenseEntrySaveEnabler(ExpenseEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            HashMap bread = new HashMap<String, Object>();
            if (getClass().getEnclosingMethod() != null) {
                final String methodName = getClass().getEnclosingMethod().getName();
                bread.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(bread);
            }
            // The new checked state is ignored. Any toggle, on or off, makes save clickable in
            // edit mode, add mode is left untouched, and nothing here makes the button unclickable
            // again.
            if (fragment.addOrEditAction.equals("editexpenseentry"))
                fragment.saveButton.setClickable(true);


        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, fragment.getActivity(), null);
        }
    }


}
