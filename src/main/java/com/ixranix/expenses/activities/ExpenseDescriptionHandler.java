/*
 * Handles results for the expense description screen. On message 5010 it writes the entered
 * description into the hosting activity's intent and updates the stored ExpenseDetailData. It
 * marks the expense edited when the text changed, then hides the keyboard and leaves the screen.
 * Messages that are already handled, or that arrive after the activity or fragment has gone, only
 * produce a warning log.
 */
package com.ixranix.expenses.activities;

import android.app.Activity;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.util.Map;

/**
 * A Handler for ExpenseDescriptionFragment
 *
 */
public class ExpenseDescriptionHandler extends ActivityFragmentHandler {

	public ExpenseDescriptionHandler(ExpenseDescriptionFragment expenseDescFragment) {

		super(expenseDescFragment.getActivity(), expenseDescFragment);
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (messageHandled || !isActivityAlive() || !isFragmentAlive()){
			LogHandler.getInstance().writeLog("WARN", ExpenseDescriptionFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
			return;
		}

		Activity activity = getActivity();
		ExpenseDescriptionFragment expenseDescFragment = (ExpenseDescriptionFragment) getFragment();

		if (expenseDescFragment == null || activity == null)
			return;

		try {
			switch (msg.what) {

			case 5010:
				// msg.obj must be a map holding the new text under "DescriptionText"; a null text
				// is stored as it is.
				Map<String, Object> received = (Map<String, Object>) msg.obj;
				String expenseDescriptionText = (String) received.get("DescriptionText");
				activity.getIntent().putExtra("ExpenseDescription", expenseDescriptionText);

				// A missing ExpenseDetailData extra makes the next line throw, which the catch
				// below reports.
				ExpenseDetailsData objDetailsData = (ExpenseDetailsData) activity.getIntent()
						.getSerializableExtra("ExpenseDetailData");
				String descriptionValue = objDetailsData.expenseDescription;

				// IsExpenseEdited is never reset to false once true. A changed description sets
				// it, and an equal one leaves it as it is. With no previous description, any
				// non-empty new text sets it.
				if (descriptionValue != null) {
					if(!descriptionValue.equals(expenseDescriptionText)){
						activity.getIntent().putExtra("IsExpenseEdited", true);
					}else if(!activity.getIntent().getBooleanExtra("IsExpenseEdited", false)){
						activity.getIntent().putExtra("IsExpenseEdited", false);
					}
				} else if (expenseDescriptionText != null && !expenseDescriptionText.isEmpty()) {
					activity.getIntent().putExtra("IsExpenseEdited", true);
				}
				objDetailsData.expenseDescription = expenseDescriptionText;
				// The updated object is put back under the same key so later readers of the intent
				// get the new description.
				activity.getIntent().putExtra("ExpenseDetailData", objDetailsData);
				AppUtils.hideKeyboard(activity);
				// Popping the back stack returns to the previous screen once the result has been
				// stored.
				expenseDescFragment.getParentFragmentManager().popBackStack();
				break;
			}
		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, activity, null);
		}
	}
}
