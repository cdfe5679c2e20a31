/*
 * Click listener for the rated expense amount screen's done button. It hides the keyboard and
 * sends request 5043 with no parameters through the given handler; the reply to that request
 * applies the entered amounts.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

public class RatedExpenseDoneClickListener implements View.OnClickListener {
    public final Handler handler;
    public final ApprovalsRatedExpenseAmountFragment fragment;

    public RatedExpenseDoneClickListener(Handler handler, ApprovalsRatedExpenseAmountFragment fragment) {
        this.handler = handler;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final ApprovalsRatedExpenseAmountFragment fragment = this.fragment;
        try {
            // Clicks from any other view id are ignored.
            if (v.getId() == ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_donebutton) {
                AppUtils.hideKeyboard(fragment.getActivity());
                fragment.mExpensesController.sendRequest(5043, handler, null);
            }
        } catch (final Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
