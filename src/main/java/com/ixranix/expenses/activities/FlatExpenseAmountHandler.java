/*
 * Handles the message that closes the flat-amount editing screen and carries its results back
 * through the host activity's Intent. On message 5043 it updates the ExpenseDetailData extra from
 * the fragment's tax values, total text, currency and tax count. It raises the IsExpenseEdited
 * flag when the amount or currency changed, and stores the amount, currency and pre-tax amount as
 * separate extras. It then removes the fragment. Messages that were already handled, or that
 * arrive after the activity or fragment has gone, are logged and dropped, and other message codes
 * are ignored.
 */
package com.ixranix.expenses.activities;

import androidx.fragment.app.FragmentTransaction;

import android.os.Message;

import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.math.BigDecimal;

public class FlatExpenseAmountHandler  extends ActivityFragmentHandler {

    /**
     * Passes the fragment's activity and the fragment itself to the base handler, whose liveness
     * checks handleMessage relies on.
     */
    public FlatExpenseAmountHandler(FlatExpenseAmountFragment actFrag, ExpenseCurrencySpinnerAdapter objAdapterExpenseCurrencies) {
        super(actFrag.getActivity(), actFrag);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Stale or repeated messages are only logged, so nothing touches a detached fragment or a
        // finished activity.
        if (messageHandled || !isActivityAlive() || !isFragmentAlive()){
            LogHandler.getInstance().writeLog("WARN", FlatExpenseAmountFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
            return;
        }
        FlatExpenseAmountFragment mFlatExpenseAmountFragment = (FlatExpenseAmountFragment) getFragment();
        if (mFlatExpenseAmountFragment != null) {
            try{
                // The fragment can lose its activity even after the checks above, and without an
                // activity there is no Intent to update.
                if (mFlatExpenseAmountFragment.getActivity() == null) {
                    return;
                }
                switch (msg.what) {
                    case 5043: {

                        try {
                            // The Intent's extra is the state shared with the screen that opened
                            // this one; this object is edited below and then written back.
                            ExpenseDetailsData expenseDetailsData = (ExpenseDetailsData) mFlatExpenseAmountFragment.getActivity().getIntent().getSerializableExtra("ExpenseDetailData");
                            // The fragment's tax values replace the applicable taxes only when a
                            // tax list already exists; otherwise the taxes stay as they are and a
                            // warning is logged.
                            if (expenseDetailsData != null && expenseDetailsData.expenseCodeDetailsData != null && expenseDetailsData.expenseCodeDetailsData.d != null && expenseDetailsData.expenseCodeDetailsData.d.applicableTaxes != null) {
                                expenseDetailsData.expenseCodeDetailsData.d.applicableTaxes = mFlatExpenseAmountFragment.objTaxValues;

                            } else {

                                LogHandler.getInstance().writeLog("WARN", "FlatExpenseAmountFragment", "ExpenseDetailsData is null");
                            }
                            // The displayed total becomes the fragment's total amount, which is
                            // compared with the stored amount next.
                            mFlatExpenseAmountFragment.totalAmount = mFlatExpenseAmountFragment.totalText.getText().toString();

                            if (expenseDetailsData != null && expenseDetailsData.expenseAmount != null && !expenseDetailsData.expenseAmount.isEmpty() && !mFlatExpenseAmountFragment.totalAmount.isEmpty()) {
                                Double txtAmount = AppUtils.parseLocalizedDouble(expenseDetailsData.expenseAmount);
                                Double enteredAmount = AppUtils.parseLocalizedDouble(mFlatExpenseAmountFragment.totalAmount);

                                // Both amounts are compared through Double.toString, so entries
                                // that parse to the same double, such as 10.0, count as unchanged.
                                // This check can only raise IsExpenseEdited: on a match, false is
                                // written only when the flag is already false, so an earlier true
                                // stays true.
                                if (txtAmount.toString().equals(enteredAmount.toString())) {
                                    if (!mFlatExpenseAmountFragment.getActivity().getIntent().getBooleanExtra("IsExpenseEdited", false))
                                        mFlatExpenseAmountFragment.getActivity().getIntent().putExtra("IsExpenseEdited", false);
                                } else {
                                    mFlatExpenseAmountFragment.getActivity().getIntent().putExtra("IsExpenseEdited", true);
                                }
                            }

                            // The currency check also only raises the flag, so a different
                            // selected currency marks the expense edited even when the amounts
                            // match.
                            if (expenseDetailsData != null && expenseDetailsData.expenseCurrency != null && !expenseDetailsData.expenseCurrency.isEmpty()) {

                                if (!expenseDetailsData.expenseCurrency.equals(mFlatExpenseAmountFragment.currencyValue)) {
                                    mFlatExpenseAmountFragment.getActivity().getIntent().putExtra("IsExpenseEdited", true);
                                } else {
                                    if (!mFlatExpenseAmountFragment.getActivity().getIntent().getBooleanExtra("IsExpenseEdited", false))
                                        mFlatExpenseAmountFragment.getActivity().getIntent().putExtra("IsExpenseEdited", false);
                                }
                            }
                            // Every pass through this case marks the expense as not rated.
                            if (expenseDetailsData != null) expenseDetailsData.isRated = false;

                            // Copies the currency and the calculated tax into the first
                            // numTaxFields incurred-tax entries. Both incurredAmountTaxes and
                            // objTaxValues must hold at least that many items, or get throws, the
                            // catch below reports it and the fragment is not closed.
                            for (int i = 0; expenseDetailsData != null && i < mFlatExpenseAmountFragment.numTaxFields; i++) {
                                expenseDetailsData.incurredAmountTaxes.get(i).currencyUri = mFlatExpenseAmountFragment.currencyUri;
                                expenseDetailsData.incurredAmountTaxes.get(i).currencyValue = mFlatExpenseAmountFragment.currencyValue;
                                expenseDetailsData.incurredAmountTaxes.get(i).amountInBigDecimal = BigDecimal.valueOf(mFlatExpenseAmountFragment.objTaxValues.get(i).calcualtedTax);
                            }
                            // Writes the object back, null included, so the receiving screen reads
                            // the edited values from the Intent.
                            mFlatExpenseAmountFragment.getActivity().getIntent().putExtra("ExpenseDetailData", expenseDetailsData);

                            mFlatExpenseAmountFragment.getActivity().getIntent().putExtra("ExpenseAmount", mFlatExpenseAmountFragment.totalText.getText());
                            mFlatExpenseAmountFragment.getActivity().getIntent().putExtra("ExpenseCurrency", mFlatExpenseAmountFragment.currencyValue);
                            mFlatExpenseAmountFragment.getActivity().getIntent().putExtra("ExpenseCurrencyUri", mFlatExpenseAmountFragment.currencyUri);
                            // updatedAmount is stored as the amount without tax, next to the
                            // displayed total stored under ExpenseAmount.
                            mFlatExpenseAmountFragment.getActivity().getIntent().putExtra("ExpenseWithoutTaxAmount", mFlatExpenseAmountFragment.updatedAmount);
                            FragmentManager parentFragmentManager = mFlatExpenseAmountFragment.getParentFragmentManager();
                            final FragmentTransaction ft = parentFragmentManager.beginTransaction();
                            // Enter and exit both use the pop-out animation, and the pop
                            // animations are set to none.
                            ft.setCustomAnimations(PopRotateAnimIds.popout, PopRotateAnimIds.popout, 0, 0);
                            ft.remove(mFlatExpenseAmountFragment);
                            ft.commit();
                            // Besides the remove transaction, the top back-stack entry is popped
                            // as well.
                            mFlatExpenseAmountFragment.getParentFragmentManager().popBackStack();
                        } catch (Exception ex) {
                            AppUtils.handleErrorWithTracker(ex, mFlatExpenseAmountFragment.getActivity(), null);
                        }
                        break;
                    }
                }


            }catch (Exception ex) {
                AppUtils.handleErrorWithTracker(ex, mFlatExpenseAmountFragment.getActivity(),null);
            }
        }


    }
}
