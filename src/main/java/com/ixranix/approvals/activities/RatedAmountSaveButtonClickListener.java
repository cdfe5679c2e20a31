/*
 * Saves the rated amount: a tap on the save button hides the keyboard and sends action 5043 to the
 * fragment's expenses controller, along with the handler given to the constructor. Taps on views
 * with other ids are ignored, and errors are logged against the fragment's activity.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

class RatedAmountSaveButtonClickListener implements View.OnClickListener
{
	ApprovalsRatedExpenseAmountFragment objRateExpenseAmountFragment;
	Handler objHandler;
	public RatedAmountSaveButtonClickListener(Handler handler, ApprovalsRatedExpenseAmountFragment objRateExpenseAmountFragment)
	{
		this.objHandler = handler;
		this.objRateExpenseAmountFragment = objRateExpenseAmountFragment;
	}
	
	public void onClick(View v) {
		try {

			if (v.getId() == R.id.objSaveButton) {
				MobileUtil.hideKeyboard(objRateExpenseAmountFragment.getActivity());
				// No data is passed here. The handler's 5043 case reads the values straight from
				// the fragment.
				objRateExpenseAmountFragment.mExpensesController.processAction(5043, objHandler, null);
			}

		}
		catch(Exception e)
		{
			MobileUtil.logError(e, objRateExpenseAmountFragment.getActivity());
		}
	}

}
