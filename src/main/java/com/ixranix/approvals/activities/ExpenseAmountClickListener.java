/*
 * Handles clicks in the flat expense amount fragment and acts only on its done button. The button
 * hides the keyboard, sets ISAMOUNTENTERED to true on the activity's intent, and sends request
 * 5043 to the fragment's expenses controller with the stored handler and no payload. Any exception
 * is reported through AppUtils.handleErrorWithTracker.
 */
package com.ixranix.approvals.activities;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

public class ExpenseAmountClickListener implements View.OnClickListener {
    public final Handler handler;
    public final ApprovalsFlatExpenseAmountFragment fragment;

    public ExpenseAmountClickListener(Handler handler, ApprovalsFlatExpenseAmountFragment fragment)
    {
        this.handler=handler;
        this.fragment=fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            ApprovalsFlatExpenseAmountFragment eee = this.fragment;
            Handler hnd = this.handler;
            if (view.getId() == ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_donebutton)
            {
                AppUtils.hideKeyboard(eee.getActivity());
                // The flag goes on the activity's intent, so it stays readable there after this
                // fragment is gone.
                final Intent ia1 = eee.getActivity().getIntent();
                ia1.putExtra("ISAMOUNTENTERED", true);
                eee.mExpensesController.sendRequest(5043, hnd, null);
            }

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e,this.fragment.getActivity(),null);
        }
    }

}
