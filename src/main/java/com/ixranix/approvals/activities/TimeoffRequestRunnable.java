/*
 * A Runnable whose kind selects one of three jobs and fixes the types expected for the untyped
 * target and data. Kind 0 smooth-scrolls a day-views fragment's scroll view to a child view's top.
 * Kind 1 walks previous-approval time-off entries and any other kind walks pending ones, each
 * sleeping one second before dispatching request 7014, with no handler, to the time-off controller
 * of the target handler's fragment. The sleeps block whichever thread runs this, so ten entries
 * take at least ten seconds.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimeoffDetails;

import java.util.ArrayList;
import java.util.HashMap;

public final class TimeoffRequestRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public TimeoffRequestRunnable(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ApprovalsTimesheetDayViewsFragment scrollTimeCard = (ApprovalsTimesheetDayViewsFragment) target;
                // Other types for target or data throw ClassCastException, which run does not
                // catch.
                View view = (View) data;
                scrollTimeCard.mainScrollView.setSmoothScrollingEnabled(true);
                scrollTimeCard.mainScrollView.smoothScrollTo(0, view.getTop());
                break;

            case 1:
                ArrayList<PreviousApprovalsTimeoffDetails> prevTimeoffs = (ArrayList<PreviousApprovalsTimeoffDetails>) data;
                if (prevTimeoffs != null) {
                    for (int index = 0; index < prevTimeoffs.size(); ++index) {
                        // Entries without a timeoffUri are skipped with no pause.
                        if (prevTimeoffs.get(index).timeoffUri != null) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                // Ignored
                            }

                            HashMap<String, Object> params = new HashMap<>();
                            params.put("timeoffTargetUri", prevTimeoffs.get(index).timeoffUri);
                            params.put("ShiftLength", 0);
                            // Previous-approval requests are sent as non-approver and from
                            // previous approvals; the pending branch sends the opposite pair.
                            params.put("isFromApprover", false);
                            params.put("IsFromPreviousApprovals", true);

                            // target is cast only inside the loop, so an empty list, or one with
                            // no URIs, never checks its type.
                            PreviousTimeoffApprovalsHandler timeoffHandler = (PreviousTimeoffApprovalsHandler) target;
                            timeoffHandler.fragment.mobileTimeoffController.dispatchRequest(7014, null, params);
                        }
                    }
                }
                break;

            // Any kind other than 0 and 1 lands here and is treated as pending time-off data.
            default:
                ArrayList<PendingApprovalsTimeOffDetails> pendingTimeoffs = (ArrayList<PendingApprovalsTimeOffDetails>) data;
                if (pendingTimeoffs != null) {
                    // Unlike kind 1, pending entries are not filtered, so one with a null
                    // timeOffUri is still dispatched.
                    for (int i = 0; i < pendingTimeoffs.size(); ++i) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // Ignored
                        }

                        HashMap<String, Object> params = new HashMap<>();
                        params.put("timeoffTargetUri", pendingTimeoffs.get(i).timeOffUri);
                        params.put("ShiftLength", 0);
                        params.put("isFromApprover", true);
                        params.put("IsFromPreviousApprovals", false);

                        TimeOffPendingApprovalsFragmentUIHandler pendingHandler = (TimeOffPendingApprovalsFragmentUIHandler) target;
                        pendingHandler.fragment.mobileTimeoffController.dispatchRequest(7014, null, params);
                    }
                }
                break;
        }
    }
}
