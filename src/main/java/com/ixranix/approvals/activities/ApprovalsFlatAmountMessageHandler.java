/*
 * Handles replies for the flat expense amount fragment. On message 5043 it writes the fragment's
 * edited amounts, currency and per-tax values back into the expense stored in the activity intent,
 * then closes the fragment. A message already handled, or one arriving after the activity or
 * fragment is gone, is logged and dropped.
 */
package com.ixranix.approvals.activities;

import android.os.Message;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.IncurredAmountTaxes;
import com.ixranix.utils.AppUtils;

import java.math.BigDecimal;

public class ApprovalsFlatAmountMessageHandler extends ActivityFragmentHandler {
    public ApprovalsFlatAmountMessageHandler(ApprovalsFlatExpenseAmountFragment fragment, ApprovalsExpenseCurrencySpinnerAdapter approvalsExpenseCurrencySpinnerAdapter) {
        super(fragment.getActivity(), fragment);
    }

    @Override // com.ixranix.customviews.ActivityFragmentHandler, android.os.Handler
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // Stale messages are logged at WARN with all three states and then ignored.
        if (this.messageHandled || !isActivityAlive() || !isFragmentAlive()) {
            LogHandler.getInstance().writeLog("WARN", ApprovalsFlatExpenseAmountFragment.TAG, "messageHandled: " + this.messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
            return;
        }
        ApprovalsFlatExpenseAmountFragment fragment = (ApprovalsFlatExpenseAmountFragment) getFragment();
        if (fragment == null) {
            return;
        }
        try {
            // Only message 5043 is acted on; any other what value returns without changes.
            if (fragment.getActivity() == null || message.what != 5043) {
                return;
            }
            ExpenseDetailsData expenseDetailsData = (ExpenseDetailsData) fragment.getActivity().getIntent().getSerializableExtra("ExpenseDetailData");
            // The tax list computed by the fragment replaces the expense code's applicable taxes,
            // and isRated is set to false because this screen edits a flat amount.
            expenseDetailsData.expenseCodeDetailsData.d.applicableTaxes = fragment.objTaxValues;
            expenseDetailsData.expenseAmount = fragment.totalAmount;
            expenseDetailsData.expenseAmountWithoutTax = fragment.updatedAmount;
            expenseDetailsData.expenseCurrency = fragment.currencyValue;
            expenseDetailsData.expenseCurrencyUri = fragment.currencyUri;
            expenseDetailsData.isRated = false;
            // numTaxFields drives the loop, so both incurredAmountTaxes and objTaxValues must hold
            // at least that many entries, or get(i) throws into the catch. Each tax takes the
            // chosen currency and its calculated value; BigDecimal.valueOf uses the double's
            // decimal string, so 2.5 becomes 2.5.
            for (int i = 0; i < fragment.numTaxFields; i++) {
                IncurredAmountTaxes incurredAmountTaxes = expenseDetailsData.incurredAmountTaxes.get(i);
                incurredAmountTaxes.currencyUri = fragment.currencyUri;
                incurredAmountTaxes.currencyValue = fragment.currencyValue;
                incurredAmountTaxes.amountInBigDecimal = BigDecimal.valueOf(fragment.objTaxValues.get(i).calcualtedTax);
            }
            // The updated expense goes back under the same key, and the shown total text and the
            // currency symbol are stored as separate extras.
            fragment.getActivity().getIntent().putExtra("ExpenseDetailData", expenseDetailsData);
            fragment.getActivity().getIntent().putExtra("ExpenseAmount", fragment.totalText.getText());
            fragment.getActivity().getIntent().putExtra("ExpenseCurrency", fragment.currencyValue);
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            parentFragmentManager.getClass();
            FragmentTransaction transaction = parentFragmentManager.beginTransaction();
            int popout = PopRotateAnimIds.popout;
            // The same pop-out animation is used for enter and exit, with none for back-stack
            // pops.
            transaction.setCustomAnimations(popout, popout, 0, 0);
            transaction.remove(fragment);
            transaction.commit();
            // After this fragment's removal is committed, the last back-stack entry is also
            // popped.
            fragment.getParentFragmentManager().popBackStack();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
