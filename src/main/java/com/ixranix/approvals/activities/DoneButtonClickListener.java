/*
 * Handles the Done button on the flat expense amount screen. It hides the keyboard, sets
 * ISAMOUNTENTERED to true on the activity's intent, and asks the expenses controller to run code
 * 5043 with no payload, replying to the given handler.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

class DoneButtonClickListener implements View.OnClickListener{
    Handler objHandler;
    ApprovalsFlatExpenseAmountFragment objFlatExpenseAmountFragment;

    public DoneButtonClickListener(Handler objHandler, ApprovalsFlatExpenseAmountFragment objFlatExpenseAmountFragment) {
        this.objHandler = objHandler;
        this.objFlatExpenseAmountFragment = objFlatExpenseAmountFragment;

    }

    @Override
    public void onClick(View v) {
        try {
            // Clicks from any other view are ignored.
            if (v.getId()==R.id.amountDooneButton) {
                MobileUtil.hideKeyboard(objFlatExpenseAmountFragment.getActivity());
                objFlatExpenseAmountFragment.getActivity().getIntent().putExtra("ISAMOUNTENTERED", true);
                objFlatExpenseAmountFragment.mExpensesController.processAction(5043, objHandler,null);
            }
        } catch (Exception e) {
            MobileUtil.logError(e, objFlatExpenseAmountFragment.getActivity());
        }

    }
}
