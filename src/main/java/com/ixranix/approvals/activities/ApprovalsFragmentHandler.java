/*
 * Turns replies from the approvals controller into UI changes on an ApprovalsFragment. Each
 * message first goes through BaseUIHandler. If the message is still unhandled and both activity
 * and fragment are alive, shared resets run first: the progress flag, the list spinner and window
 * touch. A switch on message.what then picks the action. Code 6001 rebuilds the list adapter from
 * the payload. Six navigation codes replace the fragment with a pending or previous approvals
 * screen for timesheets, expenses or time off. Code 1002 logs an error and 1001 shows the spinner.
 * Exceptions thrown during this handling are logged, not rethrown.
 */
package com.ixranix.approvals.activities;

import android.view.WindowManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.os.Message;
import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles controller replies for the approvals landing list. It fills the list, moves to the
 * chosen pending or previous screen, or logs errors.
 */
public class ApprovalsFragmentHandler extends BaseUIHandler {

    /**
     * The activity handed to the base class is whatever the fragment holds at construction time.
     * Building the handler before the fragment attaches would pass null.
     */
    public ApprovalsFragmentHandler(Fragment fragment) {
        super(fragment.getActivity(), fragment);
    }

    @Override
    public void handleMessage(Message message) {
        // Runs the base handling first; messageHandled is read only after this call.
        super.handleMessage(message);
        // Work is done only if the base class left the message unhandled and both the activity and
        // the fragment are still alive. Otherwise a warning is logged further down.
        if (!messageHandled && hasActiveActivity() && hasActiveFragment()) {
            // Assumes this handler was built for an ApprovalsFragment. The cast runs before the
            // try, so a mismatched fragment throws here and is not caught.
            ApprovalsFragment fragment = (ApprovalsFragment) getFragment();
            try {
                super.handleMessage(message);
                // Returns without logging anything, unlike the outer else branch.
                if (fragment == null || fragment.getActivity() == null)
                    return;

                // These resets run for every message, whatever its code. Case 1001 then shows the
                // progress bar again, so it must stay after this block.
                Util.DISPLAY_PROGRESSBAR = false;
                // The spinner field can be null at this point, so it is checked before hiding.
                if(fragment.listLoadingProgressBar != null)
                    fragment.listLoadingProgressBar.setVisibility(View.INVISIBLE);
                // Restores touch input on the window once a reply arrives, whatever the message
                // code, so the user can interact again.
                fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // Codes not listed below get only the resets above.
                switch (message.what) {
                    // approvals list rows received
                    case 6001:
                        // The cast is unchecked: only the list type is tested, not its elements. A
                        // payload of any other type becomes null and is passed to the adapter
                        // unchanged.
                        @SuppressWarnings("unchecked")
                        ArrayList<HashMap> approvalList = message.obj instanceof ArrayList
                                ?(ArrayList<HashMap>) message.obj : null;
                        ApprovalsListAdapter adapter = new ApprovalsListAdapter(fragment.getActivity(), approvalList);
                        // Replaces the adapter on each delivery, so the rows always show the
                        // latest payload.
                        fragment.approvalsList.setAdapter(adapter);
                        // Example: a 6001 reply carrying three row maps builds an adapter over
                        // those three rows and refreshes the list once.
                        adapter.notifyDataSetChanged();
                        break;

                    // pending timesheet approvals
                    case 6002: {
                        // Uses the manager that holds this fragment, so the removal and the add of
                        // the new screen happen in one transaction.
                        FragmentManager fragmentManager = fragment
                                .getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager
                                .beginTransaction();
                        // Puts the message bundle on the host activity's intent under
                        // "TimesheetSummary". The intent outlives this fragment, which is removed
                        // just below.
                        fragment.getActivity().getIntent()
                                .putExtra("TimesheetSummary", message.getData());

                        // Created with no arguments; the reply's bundle reaches it only through
                        // the intent extra set above.
                        PendingApprovalsFragment pendingApprovalsFragment =new PendingApprovalsFragment();


                        // slidein and slideout play on this forward move; popin and popout play
                        // when Back pops the transaction.
                        fragmentTransaction
                                .setCustomAnimations(R.animator.slidein,
                                        R.animator.slideout, R.animator.popin,
                                        R.animator.popout);
                        // The next six cases share one pattern. This fragment is swapped for the
                        // target screen in secondarycontentarea. addToBackStack lets Back reverse
                        // the removal and bring this list back.
                        fragmentTransaction.remove(fragment);
                        fragmentTransaction.add(R.id.secondarycontentarea,
                                pendingApprovalsFragment);
                        fragmentTransaction.addToBackStack(null);
                        // commit() schedules the change rather than applying it at once. If the
                        // activity state was already saved it throws IllegalStateException, which
                        // the catch below logs.
                        fragmentTransaction.commit();
                        break;
                    }
                    // previous timesheet approvals
                    case 6006: {
                        // Unlike 6002, no message data is copied to the intent, so the
                        // previous-approvals screen gets nothing from this reply.
                        FragmentManager fragmentManager1 = fragment
                                .getFragmentManager();
                        FragmentTransaction fragmentTransaction1 = fragmentManager1
                                .beginTransaction();

                        PreviousApprovalsFragment previousApprovalsFragment =new PreviousApprovalsFragment();

                        fragmentTransaction1
                                .setCustomAnimations(R.animator.slidein,
                                        R.animator.slideout, R.animator.popin,
                                        R.animator.popout);
                        fragmentTransaction1.remove(fragment);
                        fragmentTransaction1.add(R.id.secondarycontentarea,
                                previousApprovalsFragment);
                        fragmentTransaction1.addToBackStack(null);
                        fragmentTransaction1.commit();
                        break;
                    }
                    // previous expense approvals
                    case 6013: {
                        // Expense version of the 6006 swap; again the message payload is not
                        // forwarded.
                        FragmentManager fragmentManager1 = fragment
                                .getFragmentManager();
                        FragmentTransaction fragmentTransaction1 = fragmentManager1
                                .beginTransaction();

                        ExpensesPreviousApprovalsFragment expensesPreviousApprovalsFragment =new ExpensesPreviousApprovalsFragment();

                        fragmentTransaction1
                                .setCustomAnimations(R.animator.slidein,
                                        R.animator.slideout, R.animator.popin,
                                        R.animator.popout);
                        fragmentTransaction1.remove(fragment);
                        fragmentTransaction1.add(R.id.secondarycontentarea,
                                expensesPreviousApprovalsFragment);
                        fragmentTransaction1.addToBackStack(null);
                        fragmentTransaction1.commit();
                        break;
                    }
                    // pending expense approvals
                    case 6011: {
                        // Pending expense screen; unlike the pending timesheet case, no bundle is
                        // put on the intent here.
                        FragmentManager fragmentManager1 = fragment
                                .getFragmentManager();
                        FragmentTransaction fragmentTransaction1 = fragmentManager1
                                .beginTransaction();

                        ExpensesPendingApprovalsFragment expensesPendingApprovalsFragment =new ExpensesPendingApprovalsFragment();

                        fragmentTransaction1
                                .setCustomAnimations(R.animator.slidein,
                                        R.animator.slideout, R.animator.popin,
                                        R.animator.popout);
                        fragmentTransaction1.remove(fragment);
                        fragmentTransaction1.add(R.id.secondarycontentarea,
                                expensesPendingApprovalsFragment);
                        fragmentTransaction1.addToBackStack(null);
                        fragmentTransaction1.commit();
                        break;
                    }
                    // previous time off approvals
                    case 6022: {
                        // Time off history screen, added with the same animations and back-stack
                        // entry as the other cases.
                        FragmentManager fragmentManager1 = fragment
                                .getFragmentManager();
                        FragmentTransaction fragmentTransaction1 = fragmentManager1
                                .beginTransaction();

                        PreviousTimeoffApprovalsFragment timeoffPreviousApprovalsFragment =new PreviousTimeoffApprovalsFragment();

                        fragmentTransaction1
                                .setCustomAnimations(R.animator.slidein,
                                        R.animator.slideout, R.animator.popin,
                                        R.animator.popout);
                        fragmentTransaction1.remove(fragment);
                        fragmentTransaction1.add(R.id.secondarycontentarea,
                                timeoffPreviousApprovalsFragment);
                        fragmentTransaction1.addToBackStack(null);
                        fragmentTransaction1.commit();
                        break;
                    }
                    // pending time off approvals
                    case 6026: {
                        // Pending time off screen. The case values are not in numeric order, so
                        // look a case up by its value, not by its position.
                        FragmentManager fragmentManager1 = fragment
                                .getFragmentManager();
                        FragmentTransaction fragmentTransaction1 = fragmentManager1
                                .beginTransaction();

                        PendingTimeoffApprovalsFragment timeoffPendingApprovalsFragment =new PendingTimeoffApprovalsFragment();

                        fragmentTransaction1
                                .setCustomAnimations(R.animator.slidein,
                                        R.animator.slideout, R.animator.popin,
                                        R.animator.popout);
                        fragmentTransaction1.remove(fragment);
                        fragmentTransaction1.add(R.id.secondarycontentarea,
                                timeoffPendingApprovalsFragment);
                        fragmentTransaction1.addToBackStack(null);
                        fragmentTransaction1.commit();
                        break;
                    }
                    // error received
                    case 1002: {
                        // message.obj is passed to logError whatever type it is.
                        MobileUtil.logError(message.obj, fragment.getActivity());
                        break;
                    }
                    // loading started
                    case 1001: {
                        fragment.listLoadingProgressBar.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }catch (Exception e){
                // Catches anything thrown in the switch, including transaction errors, and hands
                // it to the same logger used for code 1002.
                MobileUtil.logError(e, fragment.getActivity());
            }
        }else{
            // This branch is reached when the message was already handled or the screen is gone.
            // The flags are logged instead of touching views.
            LogHandler.getLogHandler().log("WARN", "ApprovalsFragment", "messageHandled: "
                    + messageHandled
                    + ", hasActiveActivity: "
                    + hasActiveActivity()
                    + ", hasActiveFragment: "
                    + hasActiveFragment());
        }
    }
}
