/*
 * Receives controller messages for the expense description fragment. On message 5010 it takes the
 * DescriptionText entry from the message's map and stores it both as the ExpenseDescription extra
 * and inside the ExpenseDetailData extra of the activity's intent. It then hides the keyboard and
 * swaps this fragment for a new expense entry fragment. Messages for a finished activity or
 * detached fragment are logged and ignored.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.Fragment;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.util.Map;

class ExpenseDescriptionFragmentUIHandler extends BaseUIHandler {

	public ExpenseDescriptionFragmentUIHandler(
			ApprovalsExpenseDescriptionFragment fragment) {
		super(fragment.getActivity(), fragment);
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		
		if (messageHandled || !hasActiveActivity() || !hasActiveFragment()) {
			LogHandler.getLogHandler().log( "WARN", ApprovalsExpenseDescriptionFragment.TAG, "messageHandled: " + messageHandled
					+ ", hasActiveActivity: " + hasActiveActivity()+", hasActiveFragment: " + hasActiveFragment() );
			return;
		}
		ApprovalsExpenseDescriptionFragment fragment = (ApprovalsExpenseDescriptionFragment) getFragment();
		if (fragment == null) {
			return;
		}
		try {
			if (fragment.getActivity() != null
					&& message.what == 5010) {
				// message.obj must be a map here. If DescriptionText is absent, null is stored in
				// both places.
				Map<String, Object> successDetails = (Map<String, Object>) message.obj;

				String expenseDescription = (String) successDetails
						.get("DescriptionText");
				fragment.getActivity()
						.getIntent()
						.putExtra(
								"ExpenseDescription",
								expenseDescription);
				ExpenseDetailsData tempDetail = (ExpenseDetailsData) fragment.getActivity().getIntent()
						.getSerializableExtra("ExpenseDetailData");
				tempDetail.expenseDescription = expenseDescription;
				fragment.getActivity()
						.getIntent()
						.putExtra(
								"ExpenseDetailData",
								tempDetail);
				MobileUtil.hideKeyboard(fragment.getActivity());
				Fragment expenseEntryFragment = new ApprovalsExpenseEntryFragment();
				// In one transaction, a fresh entry fragment is added and this one is removed, and
				// then the back stack is popped immediately. The entry fragment is created only
				// after both intent extras hold the new description.
				fragment.getFragmentManager()
						.beginTransaction()
						.setCustomAnimations(
								R.animator.popout,
								R.animator.popout)
						.add(R.id.approvalsExpenseLinearLayout,
								expenseEntryFragment).remove(fragment).commit();
				fragment.getFragmentManager()
						.popBackStackImmediate();
			}
		} catch (Exception exception) {
			MobileUtil.logError(exception, fragment.getActivity());
		}

	}

}
