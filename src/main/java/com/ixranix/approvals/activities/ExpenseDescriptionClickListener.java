/*
 * On a click, reads the text of the description edit text found inside the stored view, not the
 * clicked one. It dispatches that text to the fragment's expenses controller as action 5010 under
 * the DescriptionText key, passing the stored handler.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ExpenseDescriptionClickListener implements View.OnClickListener {
    public final Handler handler;
    public final View view;
    public final ApprovalsExpenseDescriptionFragment fragment;

    public ExpenseDescriptionClickListener(Handler handler, View view, ApprovalsExpenseDescriptionFragment fragment) {
        this.handler = handler;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            String descText = ((EditText) this.view.findViewById(ViewIds.expense_addexpenseentryfragment_dataildescription_edittext)).getText().toString();
            HashMap query = new HashMap();
            query.put("DescriptionText", descText);
            this.fragment.mExpensesController.dispatch(5010, this.handler, query);
        } catch (Exception e) {
            // A missing view or a non-EditText at that id ends up here and is reported through the
            // tracker rather than leaving the click handler.
            AppUtils.handleErrorWithTracker(e, this.fragment.getActivity(), null);
        }
    }

}
