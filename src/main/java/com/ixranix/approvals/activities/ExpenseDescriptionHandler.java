/*
 * Handles the result message of the expense description editor on behalf of
 * ApprovalsExpenseDescriptionFragment. After the base ActivityFragmentHandler has seen the
 * message, code 5010 with a live activity and fragment stores the edited text in the activity
 * intent, both as the "ExpenseDescription" extra and inside the serialized "ExpenseDetailData". It
 * then swaps this fragment for a new ApprovalsExpenseEntryFragment. Messages that are already
 * handled, or that arrive after the activity or fragment is gone, are only logged as a warning.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.FragmentTransaction;
import android.os.Message;

import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.util.Map;

public class ExpenseDescriptionHandler extends ActivityFragmentHandler
{
    public ExpenseDescriptionHandler(ApprovalsExpenseDescriptionFragment fragment) {
        super(fragment.getActivity(), fragment);
    }

    @Override
    public final void handleMessage(Message message) {
        // messageHandled is read after this call, so whatever the base class decides here takes
        // priority over the 5010 branch.
        super.handleMessage(message);

        if (!messageHandled && isActivityAlive() && isFragmentAlive()) {
            ApprovalsExpenseDescriptionFragment fragment =
                    (ApprovalsExpenseDescriptionFragment) getFragment();

            if (fragment != null) {
                try {
                    // 5010: the edited description text has been returned
                    if (fragment.getActivity() != null
                            && message.what == 5010) {

                        @SuppressWarnings("unchecked")
                        Map<String, String> descriptionMap = (Map<String, String>) message.obj;
                        String expenseDescription = descriptionMap.get("DescriptionText");
                        fragment.getActivity().getIntent().putExtra("ExpenseDescription", expenseDescription);

                        // The detail object is read, edited and put back, so later readers of the
                        // intent see the new text. If the extra is missing, the next assignment
                        // throws after ExpenseDescription has already been updated.
                        ExpenseDetailsData expenseDetailsData =
                                (ExpenseDetailsData) fragment.getActivity().getIntent()
                                        .getSerializableExtra("ExpenseDetailData");
                        expenseDetailsData.expenseDescription = expenseDescription;
                        fragment.getActivity().getIntent().putExtra("ExpenseDetailData", expenseDetailsData);

                        AppUtils.hideKeyboard(fragment.getActivity());

                        ApprovalsExpenseEntryFragment expenseEntryFragment =
                                new ApprovalsExpenseEntryFragment();

                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        FragmentTransaction fragmentTransaction =
                                fragmentManager.beginTransaction();

                        fragmentTransaction.setCustomAnimations(PopRotateAnimIds.popout, PopRotateAnimIds.popout, 0, 0);
                        fragmentTransaction.add(
                                ViewIds.ixranix_containeractivity_fragment_main,
                                expenseEntryFragment, null);
                        // Adding the entry fragment and removing this one happen in one
                        // transaction, which is not put on the back stack.
                        fragmentTransaction.remove(fragment);
                        fragmentTransaction.commit();

                        // The pop is queued on the same manager after the commit above.
                        fragment.getParentFragmentManager().popBackStack();
                    }
                } catch (Exception e) {
                    AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                }
            }
        } else {
            LogHandler.getInstance().writeLog(
                    "WARN",
                    ApprovalsExpenseDescriptionFragment.TAG,
                    "messageHandled: " + messageHandled
                            + ", hasActiveActivity: " + isActivityAlive()
                            + ", hasActiveFragment: " + isFragmentAlive());
        }
    }
}
