/*
 * Completes the rated expense amount screen when message 5043 arrives. It writes the fragment's
 * tax list, total, unit count, rate and currency into the ExpenseDetailsData stored in the
 * activity intent, and puts the updated object and a few amount extras back into the intent. It
 * then removes the fragment and pops the back stack, so the previous screen can read the extras.
 * BaseUIHandler sees each message first; if it sets messageHandled, or the activity or fragment is
 * gone, only a warning is logged.
 */
package com.ixranix.approvals.activities;

import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.math.BigDecimal;

class RatedExpenseAmountFragmentUIHandler extends BaseUIHandler  {

	public RatedExpenseAmountFragmentUIHandler(ApprovalsRatedExpenseAmountFragment activeFragment) {
		super(activeFragment.getActivity(), activeFragment);
	}

	@Override
	public void handleMessage(Message message)
	{
		super.handleMessage(message);

		// messageHandled is read after the base class has run, so a message the base class handled
		// is not processed a second time here.
		if(!messageHandled && hasActiveActivity() && hasActiveFragment()) {
			ApprovalsRatedExpenseAmountFragment objRateExpenseAmountFragment = (ApprovalsRatedExpenseAmountFragment) getFragment();
			if (objRateExpenseAmountFragment != null) {
				try {
					if (objRateExpenseAmountFragment.getActivity() != null) {
						switch (message.what) {

							case 5043:
								// The intent must already hold ExpenseDetailData. Without it this
								// line throws, and the catch logs it before any extras are
								// written.
								ExpenseDetailsData expenseData = (ExpenseDetailsData) objRateExpenseAmountFragment.getActivity().getIntent().getSerializableExtra("ExpenseDetailData");
								expenseData.expenseCodeDetailsData.d.applicableTaxes = objRateExpenseAmountFragment.objTaxValues;
								expenseData.expenseAmount = objRateExpenseAmountFragment.totalAmount;
								if (!objRateExpenseAmountFragment.unitView.getText().toString().isEmpty()) {
									// An empty unit field falls back to the hint text.
									expenseData.quantityInBigDecimal = BigDecimal.valueOf(MobileUtil.getDoubleValue(objRateExpenseAmountFragment.unitView.getText().toString()));
								} else {
									// The hint must be text that getDoubleValue can parse as a
									// number, since it takes the place of the entry.
									expenseData.quantityInBigDecimal = BigDecimal.valueOf(MobileUtil.getDoubleValue(objRateExpenseAmountFragment.unitView.getHint().toString()));
								}
								expenseData.expenseAmountWithoutTax = objRateExpenseAmountFragment.expenseAmount.getText().toString();
								expenseData.rateAmount = MobileUtil.getDoubleValue(objRateExpenseAmountFragment.rateView.getText().toString());
								// These two currency values are overwritten further down by the
								// fragment's own currency, so the later assignments are the ones
								// kept.
								expenseData.expenseCurrency = expenseData.expenseCodeDetailsData.d.variableRateConfiguration.amount.currency.displayText;
								expenseData.expenseCurrencyUri = expenseData.expenseCodeDetailsData.d.variableRateConfiguration.amount.currency.uri;
								// incurredAmountTaxes must have at least numTaxFields entries.
								// Each one takes the currency URI and value of the whole expense.
								for (int k = 0; k < objRateExpenseAmountFragment.numTaxFields; k++) {
									expenseData.incurredAmountTaxes.get(k).currencyUri = expenseData.currencyUri;
									expenseData.incurredAmountTaxes.get(k).currencyValue = expenseData.currencyValue;
								}
								expenseData.isRated = true;
								expenseData.expenseCurrency = objRateExpenseAmountFragment.currencyValue;
								expenseData.expenseCurrencyUri = objRateExpenseAmountFragment.currencyUri;
								// The updated object is put back under the same key, which
								// replaces the earlier extra for whichever screen reads it next.
								objRateExpenseAmountFragment.getActivity().getIntent().putExtra("ExpenseDetailData", expenseData);
								objRateExpenseAmountFragment.getActivity().getIntent().putExtra("ExpenseAmount", objRateExpenseAmountFragment.totalAmount);
								objRateExpenseAmountFragment.getActivity().getIntent().putExtra("ExpenseCurrency", objRateExpenseAmountFragment.currencyValue);
								objRateExpenseAmountFragment.getActivity().getIntent().putExtra("ISAMOUNTENTERED", true);
								objRateExpenseAmountFragment.getFragmentManager()
										.beginTransaction()
										.setCustomAnimations(R.animator.popout, R.animator.popout)
										.remove(objRateExpenseAmountFragment)
										.commit();

								// The pop runs at once, after the removal has been committed, so
								// the previous back-stack entry is restored before this method
								// returns.
								objRateExpenseAmountFragment.getFragmentManager().popBackStackImmediate();

								break;
						}
					}
				} catch (Exception e) {
					MobileUtil.logError(e, objRateExpenseAmountFragment.getActivity());
				}
			}
		} else {
			LogHandler.getLogHandler().log("WARN", ApprovalsRatedExpenseAmountFragment.TAG,
					"messageHandled: "+messageHandled+", hasActiveActivity: "+hasActiveActivity() +
							", hasActiveFragment: " + hasActiveFragment());
		}
	}
}
