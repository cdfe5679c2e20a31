/*
 * Handles messages for the rated expense amount screen. For message 5043 it copies the fragment's
 * quantity, rate, taxes, total and currency into the ExpenseDetailsData stored on the activity
 * intent, and updates the IsExpenseEdited flag. It then writes the results back as intent extras
 * and closes the fragment. Messages the superclass already handled, or that arrive after the
 * activity or fragment is gone, are only logged.
 */
package com.ixranix.expenses.activities;

import android.app.Activity;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.math.BigDecimal;

class RatedExpenseAmountFragmentUIHandler extends BaseUIHandler {

    public RatedExpenseAmountFragmentUIHandler(RatedExpenseAmountFragment fragment) {
        super(fragment.getActivity(), fragment);
    }

    public void handleMessage(Message msg) {
        // The superclass sees every message first and may set messageHandled, which stops
        // processing below.
        super.handleMessage(msg);

        if (messageHandled || !hasActiveActivity() || !hasActiveFragment()) {
            LogHandler.getLogHandler().log("WARN", RatedExpenseAmountFragment.TAG, "messageHandled: " + messageHandled
                    + ", hasActiveActivity: " + hasActiveActivity()
                    + ", hasActiveFragment: " + hasActiveFragment());
            return;
        }

        RatedExpenseAmountFragment ratedExpenseAmountFragment = (RatedExpenseAmountFragment) getFragment();

        if (null == ratedExpenseAmountFragment) {
            return;
        }

        try {
            Activity activity = ratedExpenseAmountFragment.getActivity();

            if (null == activity) {
                return;
            }

            switch (msg.what) {
                // Done button of the rated expense amount screen
                case 5043:
                    // The intent's ExpenseDetailData is the copy this handler edits and writes
                    // back under the same key before closing.
                    ExpenseDetailsData expenseDetailData = (ExpenseDetailsData) activity.getIntent().getSerializableExtra("ExpenseDetailData");

                    expenseDetailData.expenseCodeDetailsData.d.applicableTaxes = ratedExpenseAmountFragment.objTaxValues;
                    // Amounts are compared only when both are non-empty; each is parsed with the
                    // device locale and compared through Double.toString, so values that parse to
                    // the same Double, such as 10.0, count as unchanged.
                    if (expenseDetailData.expenseAmount != null && !expenseDetailData.expenseAmount.isEmpty() && !ratedExpenseAmountFragment.totalAmount.isEmpty()) {

                        Double expDetailAmount = MobileUtil.stringToDoubleWithLocale(expenseDetailData.expenseAmount);
                        Double expAmountWithTax = MobileUtil.stringToDoubleWithLocale(ratedExpenseAmountFragment.totalAmount);

                        if (expDetailAmount.toString().equals(expAmountWithTax.toString())) {

                            // An equal amount never clears the flag: it is written false only when
                            // it is already false or absent, so an earlier edit stays recorded.
                            if (!ratedExpenseAmountFragment.getActivity().getIntent().getBooleanExtra("IsExpenseEdited", false)) {
                                activity.getIntent().putExtra("IsExpenseEdited", false);
                            }
                        } else {
                            activity.getIntent().putExtra("IsExpenseEdited", true);
                        }
                    }

                    double expenseRatedQuantity;
                    // An empty quantity field falls back to the field's hint, so the hint's number
                    // is saved as the quantity.
                    if (!ratedExpenseAmountFragment.unitView.getText().toString().isEmpty()) {
                        expenseRatedQuantity = MobileUtil.stringToDoubleWithLocale(ratedExpenseAmountFragment.unitView.getText().toString());
                    }else {
                        expenseRatedQuantity = MobileUtil.stringToDoubleWithLocale(ratedExpenseAmountFragment.unitView.getHint().toString());
                    }
                    String expRateQuantityView = MobileUtil.getFormattedDecimal(expenseRatedQuantity, 2);
                    // The quantity is stored twice: as the string from getFormattedDecimal and as
                    // the raw double.
                    activity.getIntent().putExtra("ExpenseRatedQuantityView", expRateQuantityView);
                    activity.getIntent().putExtra("ExpenseRatedQuantity", expenseRatedQuantity);

                    expenseDetailData.expenseAmountWithoutTax = ratedExpenseAmountFragment.expenseAmount.getText().toString();
                    String rateAmount = ratedExpenseAmountFragment.rateView.getText().toString();
                    expenseDetailData.rateAmount = MobileUtil.stringToDoubleWithLocale(rateAmount);

                    // Both incurredAmountTaxes and objTaxValues need at least numTaxFields
                    // entries; a shorter list throws into the catch below, and the closing
                    // transaction never runs.
                    for (int index = 0; index < ratedExpenseAmountFragment.numTaxFields; index++) {
                        expenseDetailData.incurredAmountTaxes.get(index).currencyUri = expenseDetailData.currencyUri;
                        expenseDetailData.incurredAmountTaxes.get(index).currencyValue = expenseDetailData.currencyValue;
                        // BigDecimal.valueOf goes through Double.toString, so a tax of 1.1 becomes
                        // exactly 1.1 rather than the binary expansion of the double.
                        expenseDetailData.incurredAmountTaxes.get(index).amountInBigDecimal = BigDecimal.valueOf(ratedExpenseAmountFragment.objTaxValues.get(index).calcualtedTax);
                    }
                    // The currency check follows the same sticky rule as the amount: a different
                    // currency sets the flag, and a matching one never clears it.
                    if (expenseDetailData.expenseCurrency != null && !expenseDetailData.expenseCurrency.isEmpty()) {

                        if (!expenseDetailData.expenseCurrency.equals(ratedExpenseAmountFragment.currencyValue)) {
                            activity.getIntent().putExtra("IsExpenseEdited", true);
                        } else {

                            if (!ratedExpenseAmountFragment.getActivity().getIntent().getBooleanExtra("IsExpenseEdited", false)) {
                                activity.getIntent().putExtra("IsExpenseEdited", false);
                            }
                        }
                    }

                    // Marks the details as rated before they are written back to the intent.
                    expenseDetailData.isRated = true;

                    activity.getIntent().putExtra("ExpenseDetailData", expenseDetailData);
                    activity.getIntent().putExtra("ExpenseAmount", ratedExpenseAmountFragment.totalAmount);
                    activity.getIntent().putExtra("ExpenseCurrency", ratedExpenseAmountFragment.currencyValue);
                    activity.getIntent().putExtra("ExpenseCurrencyUri", ratedExpenseAmountFragment.currencyUri);
                    activity.getIntent().putExtra("ExpenseWithoutTaxAmount", ratedExpenseAmountFragment.expenseAmount.getText().toString());
                    // The fragment is removed with the popout animation, and the back stack is
                    // then popped at once.
                    ratedExpenseAmountFragment.getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.animator.popout, R.animator.popout)
                            .remove(ratedExpenseAmountFragment)
                            .commit();
                    ratedExpenseAmountFragment.getFragmentManager().popBackStackImmediate();

                    break;
            }
        } catch (Exception e) {
            MobileUtil.logError(e, ratedExpenseAmountFragment.getActivity());
        }
    }

}
