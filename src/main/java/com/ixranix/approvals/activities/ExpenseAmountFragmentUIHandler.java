/*
 * Receives controller messages for the flat expense amount fragment. On message 5043 it copies the
 * fragment's total, pre-tax amount, currency and tax values into the ExpenseDetailsData held in
 * the activity's intent. It writes that object back along with the displayed total and currency,
 * then removes the fragment and pops the back stack. A message the base class has already handled,
 * or one that arrives after the activity or fragment is gone, is logged and dropped.
 */
package com.ixranix.approvals.activities;

import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.IncurredAmountTaxes;
import com.ixranix.utils.MobileUtil;

import java.math.BigDecimal;

class ExpenseAmountFragmentUIHandler extends BaseUIHandler {

	public ExpenseAmountFragmentUIHandler(ApprovalsFlatExpenseAmountFragment fragment,
										  ApprovalsExpenseCurrencySpinnerAdapter adapter) {
		super(fragment.getActivity(), fragment);
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		if (messageHandled || !hasActiveActivity() || !hasActiveFragment()) {
			LogHandler.getLogHandler().log( "WARN", ApprovalsFlatExpenseAmountFragment.TAG, "messageHandled: " + messageHandled
					+ ", hasActiveActivity: " + hasActiveActivity()+", hasActiveFragment: " + hasActiveFragment() );
			return;
		}
		ApprovalsFlatExpenseAmountFragment fragment = (ApprovalsFlatExpenseAmountFragment) getFragment();
		if (fragment == null) {
			return;
		}
		try {
			if (fragment.getActivity() != null
					&& message.what == 5043) {
				ExpenseDetailsData objExpenseDetailsData = (ExpenseDetailsData) fragment.getActivity()
						.getIntent()
						.getSerializableExtra(
								"ExpenseDetailData");

				objExpenseDetailsData.expenseCodeDetailsData.d.applicableTaxes = fragment.objTaxValues;

				objExpenseDetailsData.expenseAmount = fragment.totalAmount;
				objExpenseDetailsData.expenseAmountWithoutTax = fragment.updatedAmount;
				objExpenseDetailsData.expenseCurrency = fragment.currencyValue;
				objExpenseDetailsData.expenseCurrencyUri = fragment.currencyUri;
				objExpenseDetailsData.isRated = false;

				// This loop needs incurredAmountTaxes and objTaxValues to each hold at least
				// numTaxFields entries in matching order. With numTaxFields = 2, entries 0 and 1
				// get the fragment's currency and the matching calculated tax. A shorter list
				// throws, the exception is logged, and the fragment stays open because removal
				// comes later.
				for(int i=0; i<fragment.numTaxFields; i++) {
					IncurredAmountTaxes tempTax = objExpenseDetailsData.incurredAmountTaxes.get(i);
					tempTax.currencyUri = fragment.currencyUri;
					tempTax.currencyValue = fragment.currencyValue;
					tempTax.amountInBigDecimal = BigDecimal.valueOf(fragment.objTaxValues.get(i).calcualtedTax);
				}

				fragment.getActivity()
						.getIntent()
						.putExtra(
								"ExpenseDetailData",
								objExpenseDetailsData);
				fragment.getActivity()
						.getIntent()
						.putExtra(
								"ExpenseAmount",
								fragment.totalText.getText());
				fragment.getActivity()
						.getIntent()
						.putExtra(
								"ExpenseCurrency",
								fragment.currencyValue);
				// The intent is fully updated before the fragment is removed with the pop-out
				// animation and the back stack is popped immediately.
				fragment.getFragmentManager()
						.beginTransaction()
						.setCustomAnimations(
								R.animator.popout,
								R.animator.popout)
						.remove(fragment).commit();
				fragment.getFragmentManager()
						.popBackStackImmediate();

			}
		} catch (Exception exception) {
			MobileUtil.logError(exception, fragment.getActivity());
		}

	}

}
