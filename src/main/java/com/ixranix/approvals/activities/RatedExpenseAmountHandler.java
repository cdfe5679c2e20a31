/*
 * Handles the reply to request 5043 for the rated expense amount screen. It copies the fragment's
 * taxes, total, quantity, rate and currency into the ExpenseDetailData stored on the activity's
 * intent and writes it back with amount flags. It then removes the fragment with a pop-out
 * animation. Messages are acted on only when not already handled and both the activity and
 * fragment are alive; otherwise a warning is logged.
 */
package com.ixranix.approvals.activities;

import android.os.Message;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.math.BigDecimal;

public class RatedExpenseAmountHandler extends ActivityFragmentHandler {

    public RatedExpenseAmountHandler(ApprovalsRatedExpenseAmountFragment fragment) {
        super(fragment.getActivity(), fragment);
    }

    @Override
    public final void handleMessage(Message msg) {
        // The superclass runs first; its effect on messageHandled decides whether the rest of this
        // method acts.
        super.handleMessage(msg);
        if (messageHandled != true && isActivityAlive() && isFragmentAlive()) {
            ApprovalsRatedExpenseAmountFragment fragment = (ApprovalsRatedExpenseAmountFragment) getFragment();
            if (fragment != null) {
                try {
                    if (fragment.getActivity() != null) {
                        // Only 5043 is handled, the code the done button's listener sends; other
                        // codes are ignored.
                        if (msg.what == 5043) {
                            // Assumes the intent already carries ExpenseDetailData; if it is
                            // absent, the following line throws and the catch reports it.
                            ExpenseDetailsData expenseDetailsData = (ExpenseDetailsData) fragment.getActivity().getIntent().getSerializableExtra("ExpenseDetailData");
                            expenseDetailsData.expenseCodeDetailsData.d.applicableTaxes = fragment.objTaxValues;
                            expenseDetailsData.expenseAmount = fragment.totalAmount;
                            if (!fragment.unitView.getText().toString().isEmpty()) {
                                // An empty unit field falls back to its hint, so the shown default
                                // quantity is stored.
                                expenseDetailsData.quantityInBigDecimal = BigDecimal.valueOf(AppUtils.parseDoubleSafe(fragment.unitView.getText().toString()));
                            } else {
                                expenseDetailsData.quantityInBigDecimal = BigDecimal.valueOf(AppUtils.parseDoubleSafe(fragment.unitView.getHint().toString()));
                            }
                            expenseDetailsData.expenseAmountWithoutTax = fragment.expenseAmount.getText().toString();
                            expenseDetailsData.rateAmount = AppUtils.parseDoubleSafe(fragment.rateView.getText().toString());
                            // These currency values come from the variable rate configuration but
                            // are overwritten below with the fragment's currency, so the
                            // fragment's values are the ones stored.
                            expenseDetailsData.expenseCurrency = expenseDetailsData.expenseCodeDetailsData.d.variableRateConfiguration.amount.currency.displayText;
                            expenseDetailsData.expenseCurrencyUri = expenseDetailsData.expenseCodeDetailsData.d.variableRateConfiguration.amount.currency.uri;
                            // Requires incurredAmountTaxes to hold at least numTaxFields entries;
                            // each gets the expense's currency URI and value.
                            for (int i = 0; i < fragment.numTaxFields; i++) {
                                expenseDetailsData.incurredAmountTaxes.get(i).currencyUri = expenseDetailsData.currencyUri;
                                expenseDetailsData.incurredAmountTaxes.get(i).currencyValue = expenseDetailsData.currencyValue;
                            }
                            expenseDetailsData.isRated = true;
                            expenseDetailsData.expenseCurrency = fragment.currencyValue;
                            expenseDetailsData.expenseCurrencyUri = fragment.currencyUri;
                            // Writing the updated object back onto the intent lets the activity
                            // read the rated values after this fragment is gone.
                            fragment.getActivity().getIntent().putExtra("ExpenseDetailData", expenseDetailsData);
                            fragment.getActivity().getIntent().putExtra("ExpenseAmount", fragment.totalAmount);
                            fragment.getActivity().getIntent().putExtra("ExpenseCurrency", fragment.currencyValue);
                            fragment.getActivity().getIntent().putExtra("ISAMOUNTENTERED", true);
                            // Remove this fragment with the pop-out animation
                            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                            FragmentTransaction ft = parentFragmentManager.beginTransaction();
                            ft.setCustomAnimations(PopRotateAnimIds.popout, PopRotateAnimIds.popout, 0, 0);
                            ft.remove(fragment);
                            ft.commit();
                            // The back stack is popped after the removal is committed, so the
                            // entry that showed this screen is also dropped.
                            fragment.getParentFragmentManager().popBackStack();
                        }
                    }
                } catch (Exception e) {
                    AppUtils.handleErrorWithTracker(e,fragment.getActivity(),null);
                }
            }
        } else {
            // The log records why the message was skipped: already handled, or the activity or
            // fragment gone.
            LogHandler.getInstance().writeLog("WARN", ApprovalsRatedExpenseAmountFragment.TAG, "messageHandled: "+messageHandled+", hasActiveActivity: "+isActivityAlive()+", hasActiveFragment: "+isFragmentAlive());
        }
    }
}
