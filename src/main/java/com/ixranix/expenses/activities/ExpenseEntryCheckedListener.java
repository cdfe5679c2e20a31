/*
 * Checked-change listener that makes the save button clickable whenever a toggle changes while the
 * fragment edits an existing entry. It logs a breadcrumb and reports errors the same way the other
 * listeners do.
 */
package com.ixranix.expenses.activities;

import android.widget.CompoundButton;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ExpenseEntryCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final ExpenseEntryFragment fragment;

    public ExpenseEntryCheckedListener(ExpenseEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ExpenseEntryFragment frg = fragment;
        try {
            HashMap<String, String> bcrumb = new HashMap<>();
            // Local class used only to read the enclosing method name, onCheckedChanged, for the
            // breadcrumb.
            class ServiceLocator {}
            if (ServiceLocator.class.getEnclosingMethod() != null) {
                final String methodName = ServiceLocator.class.getEnclosingMethod().getName();
                bcrumb.put("breadCrumbText", "Class:"+this.getClass().getName()+"======="+"Method:"+methodName);
                AppUtils.addBreadcrumb(bcrumb);
            }
            // isChecked is ignored, so unchecking again still leaves save enabled; in add mode
            // this never touches the button.
            if (frg.addOrEditAction.equals("editexpenseentry")) {
                frg.saveButton.setClickable(true);
            }
        }catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, frg.getActivity(), null);
        }
    }
}
