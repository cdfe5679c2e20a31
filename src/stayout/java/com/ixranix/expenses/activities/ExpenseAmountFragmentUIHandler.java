/*
 * Saves the flat expense amount screen back into the hosting activity's intent when message 5043
 * arrives. The base handler runs first, and nothing happens if it already handled the message or
 * the activity or fragment is gone. Otherwise the handler copies the fragment's tax values, total
 * and currency into the ExpenseDetailData extra and updates the IsExpenseEdited flag. It then
 * closes the fragment. The intent's extras are the state shared with the other expense screens.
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

class ExpenseAmountFragmentUIHandler extends BaseUIHandler {


    public ExpenseAmountFragmentUIHandler(FlatExpenseAmountFragment objFlatExpenseAmountFragment, ExpenseCurrencySpinnerAdapter objSampleCurrencySpinnerAdapter) {
        super(objFlatExpenseAmountFragment.getActivity(), objFlatExpenseAmountFragment);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A message already handled by the base class, or one arriving after the screen is gone,
        // is only logged as a warning.
        if ((messageHandled == true) || hasActiveActivity() == false || hasActiveFragment() == false) {
            LogHandler.getLogHandler().log("WARN", FlatExpenseAmountFragment.TAG,
                    "messageHandled: " + messageHandled + ", hasActiveActivity: " + hasActiveActivity() + ", hasActiveFragment: " + hasActiveFragment());
            return;
        }

        FlatExpenseAmountFragment objFlatExpenseAmountFragment = (FlatExpenseAmountFragment) getFragment();

        if (objFlatExpenseAmountFragment != null) {
            try {


                Activity activity = objFlatExpenseAmountFragment.getActivity();

                String totalAmountValue;


                if (activity != null) {
                    switch (msg.what) {
                        case 5043:
                            // The expense details come from the intent and are put back at the end
                            // of this case, so changes made below reach later readers of the
                            // extra.
                            ExpenseDetailsData objExpenseDetailsData = (ExpenseDetailsData) activity.getIntent().getSerializableExtra("ExpenseDetailData");
                            // Applicable taxes are replaced only when every link of the chain is
                            // non-null; otherwise only a warning is logged and saving continues.
                            if(objExpenseDetailsData != null && objExpenseDetailsData.expenseCodeDetailsData != null && objExpenseDetailsData.expenseCodeDetailsData.d != null && objExpenseDetailsData.expenseCodeDetailsData.d.applicableTaxes != null){
                                objExpenseDetailsData.expenseCodeDetailsData.d.applicableTaxes = objFlatExpenseAmountFragment.objTaxValues;
                            }else {
                                LogHandler.getLogHandler().log("WARN", "FlatExpenseAmountFragment", "ExpenseDetailsData is null");
                            }

                            // The total is read from the text field before the comparison, and the
                            // fragment keeps it as a string.
                            objFlatExpenseAmountFragment.totalAmount = objFlatExpenseAmountFragment.totalText.getText().toString();
                            if (objExpenseDetailsData != null && objExpenseDetailsData.expenseAmount != null && !objExpenseDetailsData.expenseAmount.isEmpty() && !objFlatExpenseAmountFragment.totalAmount.isEmpty()) {
                                totalAmountValue = objFlatExpenseAmountFragment.totalAmount;
                                Double expenseAmount = MobileUtil.stringToDoubleWithLocale(objExpenseDetailsData.expenseAmount);
                                Double totalAmount = MobileUtil.stringToDoubleWithLocale(totalAmountValue);
                                // Both strings go through the same locale parse, so parsed values
                                // are compared rather than raw text. If the parses give equal
                                // values, the amount counts as unchanged.
                                if (expenseAmount.toString().equals(totalAmount.toString())) {
                                    // IsExpenseEdited is sticky: a true set by another screen is
                                    // never reset here, and false is written only when the flag is
                                    // absent or already false.
                                    if (!activity.getIntent().getBooleanExtra("IsExpenseEdited", false)) {
                                        activity.getIntent().putExtra("IsExpenseEdited", false);
                                    }
                                } else {
                                    activity.getIntent().putExtra("IsExpenseEdited", true);
                                }
                            }

                            // Currency is checked on its own, so a changed currency marks the
                            // expense edited even when the amount is the same.
                            if (objExpenseDetailsData != null && objExpenseDetailsData.expenseCurrency != null && !objExpenseDetailsData.expenseCurrency.isEmpty()) {
                                if (!objExpenseDetailsData.expenseCurrency.equals(objFlatExpenseAmountFragment.currencyValue)) {
                                    activity.getIntent().putExtra("IsExpenseEdited", true);
                                } else {
                                    if (!activity.getIntent().getBooleanExtra("IsExpenseEdited", false)) {
                                        activity.getIntent().putExtra("IsExpenseEdited", false);
                                    }
                                }
                            }

                            if (objExpenseDetailsData != null) {
                            // Saving through the flat screen always clears isRated.
                            objExpenseDetailsData.isRated = false;

                            // Each of the first numTaxFields incurred taxes takes the chosen
                            // currency and its calculated tax. Both incurredAmountTaxes and
                            // objTaxValues need at least numTaxFields entries; a shorter list
                            // throws, and the catch logs it before any extras are saved or the
                            // fragment is closed.
                            for (int taxCounter = 0; taxCounter < objFlatExpenseAmountFragment.numTaxFields; taxCounter++) {
                                objExpenseDetailsData.incurredAmountTaxes.get(taxCounter).currencyUri = objFlatExpenseAmountFragment.currencyUri;
                                objExpenseDetailsData.incurredAmountTaxes.get(taxCounter).currencyValue = objFlatExpenseAmountFragment.currencyValue;
                                objExpenseDetailsData.incurredAmountTaxes.get(taxCounter).amountInBigDecimal = BigDecimal.valueOf(objFlatExpenseAmountFragment.objTaxValues.get(taxCounter).calcualtedTax);
                            }
                            }

                            // The details are put back even when they were null.
                            activity.getIntent().putExtra("ExpenseDetailData", objExpenseDetailsData);
                            // ExpenseAmount gets the total field's text, while
                            // ExpenseWithoutTaxAmount gets the fragment's updatedAmount.
                            activity.getIntent().putExtra("ExpenseAmount", objFlatExpenseAmountFragment.totalText.getText());
                            activity.getIntent().putExtra("ExpenseCurrency", objFlatExpenseAmountFragment.currencyValue);
                            activity.getIntent().putExtra("ExpenseCurrencyUri", objFlatExpenseAmountFragment.currencyUri);
                            activity.getIntent().putExtra("ExpenseWithoutTaxAmount", objFlatExpenseAmountFragment.updatedAmount);
                            // The fragment is removed with the popout animation, and then the back
                            // stack is popped to return to the previous screen.
                            objFlatExpenseAmountFragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.popout, R.animator.popout).remove(objFlatExpenseAmountFragment).commit();
                            objFlatExpenseAmountFragment.getFragmentManager().popBackStackImmediate();
                            break;
                    }
                }


            } catch (Exception e) {
                MobileUtil.logError(e, objFlatExpenseAmountFragment.getActivity());
            }
        }
    }
}
