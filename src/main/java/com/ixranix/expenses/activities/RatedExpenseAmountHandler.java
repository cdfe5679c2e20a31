/*
 * Completes the rated expense amount screen on message 5043. It copies the fragment's rate,
 * quantity, totals and tax values into the ExpenseDetailData held in the hosting activity's
 * intent, and writes the amount and currency extras. It sets IsExpenseEdited when the total or
 * currency changed, then closes the fragment. Messages that are already handled, or that arrive
 * after the activity or fragment has gone, are logged and dropped. The handler only ever raises
 * IsExpenseEdited and never clears it, so an unchanged value leaves a previous true in place.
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

public class RatedExpenseAmountHandler extends ActivityFragmentHandler {

    public RatedExpenseAmountHandler(RatedExpenseAmountFragment ratedExpenseAmountFragment) {

        super(ratedExpenseAmountFragment.getActivity(), ratedExpenseAmountFragment);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (messageHandled || !isActivityAlive() || !isFragmentAlive()) {

            LogHandler.getInstance().writeLog("WARN", RatedExpenseAmountFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
            return;
        }

        RatedExpenseAmountFragment ratedExpenseAmountFragment = (RatedExpenseAmountFragment) getFragment();

        if (ratedExpenseAmountFragment == null)
            return;
        try {

            switch (msg.what) {

                // 5043 is the code RatedExpenseDoneClickListener dispatches when the Done button
                // is tapped.
                case 5043:
                    if (ratedExpenseAmountFragment.getActivity() != null) {
                        ExpenseDetailsData objDetailsData = (ExpenseDetailsData) ratedExpenseAmountFragment.getActivity()
                                .getIntent().getSerializableExtra("ExpenseDetailData");
                        // The detail data now refers to the fragment's own tax list, so later
                        // changes to that list show through it.
                        objDetailsData.expenseCodeDetailsData.d.applicableTaxes = ratedExpenseAmountFragment.objTaxValues;

                        // The comparison runs only when both the stored amount and the new total
                        // are non-empty; otherwise the flag is left untouched.
                        if (objDetailsData.expenseAmount != null && !objDetailsData.expenseAmount.isEmpty() && !ratedExpenseAmountFragment.totalAmount.isEmpty()) {
                            Double oldExpenseTotalAmount = AppUtils.parseLocalizedDouble(objDetailsData.expenseAmount);
                            Double newExpenseTotalAmount =  AppUtils.parseLocalizedDouble(ratedExpenseAmountFragment.totalAmount);
                            // Values are compared by their Double text, so formatting differences
                            // disappear: "10" and "10.00" both become "10.0" and count as
                            // unchanged, while "10.00" against "10.50" sets the flag.
                            if (oldExpenseTotalAmount.toString().equals(newExpenseTotalAmount.toString())) {
                                if (!ratedExpenseAmountFragment.getActivity().getIntent().getBooleanExtra("IsExpenseEdited", false)){
                                ratedExpenseAmountFragment.getActivity().getIntent().putExtra("IsExpenseEdited", false);
                                }

                            } else
                            ratedExpenseAmountFragment.getActivity().getIntent().putExtra("IsExpenseEdited", true);
                        }

                        double quantity = 0.0;
                        // An empty units field falls back to its hint, so the default shown in the
                        // field becomes the quantity; a null hint throws and the catch reports it.
                        if (!ratedExpenseAmountFragment.unitView.getText().toString().isEmpty()) {
                            quantity = AppUtils.parseLocalizedDouble(ratedExpenseAmountFragment.unitView.getText().toString());
                        } else {
                            quantity = AppUtils.parseLocalizedDouble(ratedExpenseAmountFragment.unitView.getHint().toString());
                        }
                        String FormatedQuantity =
                                AppUtils.formatFixedDecimals(2, quantity);

                        // The two-decimal text and the raw double are stored under separate keys.
                        ratedExpenseAmountFragment.getActivity().getIntent().putExtra("ExpenseRatedQuantityView", FormatedQuantity);
                        ratedExpenseAmountFragment.getActivity().getIntent().putExtra("ExpenseRatedQuantity", quantity);
                        objDetailsData.expenseAmountWithoutTax = ratedExpenseAmountFragment.expenseAmount.getText().toString();
                        objDetailsData.rateAmount = AppUtils.parseLocalizedDouble(ratedExpenseAmountFragment.rateView.getText().toString());


                        // Relies on incurredAmountTaxes and objTaxValues each holding at least
                        // numTaxFields entries; each tax gets the sheet's currency and its
                        // calculated amount.
                        for (int i = 0; i < ratedExpenseAmountFragment.numTaxFields; i++) {
                            objDetailsData.incurredAmountTaxes.get(i).currencyUri = objDetailsData.currencyUri;
                            objDetailsData.incurredAmountTaxes.get(i).currencyValue = objDetailsData.currencyValue;
                            // BigDecimal.valueOf goes through the double's decimal text, so 1.1
                            // stays 1.1 rather than becoming its exact binary expansion.
                            objDetailsData.incurredAmountTaxes.get(i).amountInBigDecimal = BigDecimal.valueOf(ratedExpenseAmountFragment.objTaxValues.get(i).calcualtedTax);
                        }

                        String oldCurrency = objDetailsData.expenseCurrency;

                        // With no previous currency the flag is left as it is; otherwise a
                        // currency different from the fragment's marks the expense edited.
                        if (oldCurrency != null && !oldCurrency.isEmpty()) {
                                if (!objDetailsData.expenseCurrency.equals(ratedExpenseAmountFragment.currencyValue)) {
                                ratedExpenseAmountFragment.getActivity().getIntent().putExtra("IsExpenseEdited", true);
                            } else if (!ratedExpenseAmountFragment.getActivity().getIntent().getBooleanExtra("IsExpenseEdited", false)) {
                                ratedExpenseAmountFragment.getActivity().getIntent().putExtra("IsExpenseEdited", false);
                            }
                        }
                        objDetailsData.isRated = true;

                        // The updated object is written back under the same key so later readers
                        // of the intent see these changes.
                        ratedExpenseAmountFragment.getActivity().getIntent()
                                .putExtra("ExpenseDetailData", objDetailsData);

                        ratedExpenseAmountFragment.getActivity().getIntent()
                                .putExtra("ExpenseAmount", ratedExpenseAmountFragment.totalAmount);
                        ratedExpenseAmountFragment.getActivity().getIntent()
                                .putExtra("ExpenseCurrency", ratedExpenseAmountFragment.currencyValue);
                        ratedExpenseAmountFragment.getActivity().getIntent()
                                .putExtra("ExpenseCurrencyUri", ratedExpenseAmountFragment.currencyUri);
                        ratedExpenseAmountFragment.getActivity().getIntent()
                                .putExtra("ExpenseWithoutTaxAmount", ratedExpenseAmountFragment.expenseAmount.getText()
                                        .toString());

                        FragmentManager fm = ratedExpenseAmountFragment.getParentFragmentManager();
                        // Both the enter and exit animations use popout, with none on pop. The
                        // fragment is removed and then the back stack is popped, and the fragment
                        // manager applies both asynchronously.
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.setCustomAnimations(PopRotateAnimIds.popout, PopRotateAnimIds.popout, 0, 0);
                        transaction.remove(ratedExpenseAmountFragment);
                        transaction.commit();
                        ratedExpenseAmountFragment.getParentFragmentManager().popBackStack();
                    }

                    break;
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, ratedExpenseAmountFragment.getActivity(), null);
        }

    }
}
