/*
 * A Runnable that packs six UI follow-ups for different fragments into one class: the int action
 * picks a branch, and target is cast to the type that branch expects. A wrong pairing throws
 * ClassCastException when run() executes, and that exception is caught only in cases 1 to 3. Cases
 * 1 to 3 restore a saved list position, case 0 scrolls a binding's scroll view to the top, case 4
 * removes the fragment and pops the back stack, and any other code pops the back stack of a
 * WeeklySummaryFragmentUIHandler's fragment.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.databinding.ApprovalsPunchSummaryBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Runs one of several deferred UI actions on the target fragment; the action code selects which.
 */
public final class DeferredFragmentTask implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 4 each have a case, and every other value,
     * negatives included, takes the default branch.
     */
    public final int action;
    /**
     * Held as Object so one class serves every action; it is cast in run() to the type the chosen
     * action needs.
     */
    public final Object target;

    public DeferredFragmentTask(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ApprovalsPunchSummaryBinding b = ((ApprovalsWidgetPlatformTimesheetFragment) target).binding;
                // A null binding skips the scroll instead of throwing.
                if (b != null) b.scrollView.scrollTo(0, 0);
                return;

            case 1:
                ExpensesPreviousApprovalsFragment exp = (ExpensesPreviousApprovalsFragment) target;
                try {
                    int size = exp.objAdapter.items.size();
                    // Restores only when the saved position lies within the adapter's current
                    // rows; for example, 25 items with listPosition 30 does nothing.
                    if (size > exp.listPosition) {
                        View view = exp.expensesPreviousApprovalsList;
                        // Position 0 is skipped because the list already starts there; the row's
                        // top is placed at half the view height, so a height of 800 puts it 400
                        // pixels down.
                        if (view != null && exp.listPosition != 0) {
                            int height = view.getHeight();
                            exp.expensesPreviousApprovalsList.getListView().setSelectionFromTop(exp.listPosition, height / 2);
                        }
                    }
                } catch (Exception ignored) {
                }
                return;

            case 2:
                PreviousApprovalsFragment pa = (PreviousApprovalsFragment) target;
                try {
                    int size2 = pa.objAdapter.items.size();
                    if (size2 > pa.listPosition) {
                        PullToRefreshListView pv = pa.previousApprovalListView;
                        if (pv != null && pa.listPosition != 0) {
                            // Unlike case 1, the height here comes from the inner ListView rather
                            // than from the pull-to-refresh wrapper.
                            int height2 = pv.getListView().getHeight();
                            pa.previousApprovalListView.getListView().setSelectionFromTop(pa.listPosition, height2 / 2);
                        }
                    }
                } catch (Exception ignored) {
                }
                return;

            case 3:
                PreviousTimeoffApprovalsFragment pt = (PreviousTimeoffApprovalsFragment) target;
                try {
                    // This adapter keeps its rows in detailsList rather than items.
                    int size4 = pt.objAdapter.detailsList.size();
                    if (size4 > pt.listPosition) {
                        View view2 = pt.previousTimeoffApprovalListView;
                        if (view2 != null && pt.listPosition != 0) {
                            int height4 = view2.getHeight();
                            pt.previousTimeoffApprovalListView.getListView().setSelectionFromTop(pt.listPosition, height4 / 2);
                        }
                    }
                } catch (Exception ignored) {
                }
                return;

            case 4:
                ApprovalsExpenseDetailsFragment fragment = (ApprovalsExpenseDetailsFragment) target;
                FragmentManager manager = fragment.getParentFragmentManager();
                // The fragment is removed in its own transaction before the pop; commit() and
                // popBackStack() are both queued, in this order.
                FragmentTransaction backStackRecord = manager.beginTransaction();
                backStackRecord.remove(fragment);
                backStackRecord.commit();
                fragment.getParentFragmentManager().popBackStack();
                return;

            // Any action code other than 0 to 4 ends here.
            default:
                ((WeeklySummaryFragmentUIHandler) target).fragment.getParentFragmentManager().popBackStack();
        }
    }
}
