/*
 * Suspends a fragment's swipe-to-refresh while a touch on the listened view lasts, and restores it
 * when the touch ends or is cancelled. The fragment is checked against two known types, and only a
 * match gets the calls; any other fragment, or null, makes the listener do nothing. The touch is
 * never consumed.
 */
package com.ixranix.brarotec.activities;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment;

public final class BraroTecSwipeRefreshTouchListener implements View.OnTouchListener {

    /**
     * May be any fragment or null; onTouch only acts on the two types it checks for.
     */
    public final Fragment fragment;

    public BraroTecSwipeRefreshTouchListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        BraroTecTimesheetFragment braroTecTimesheetFragment = null;
        if (fragment != null && fragment instanceof BraroTecTimesheetFragment) {
            braroTecTimesheetFragment = (BraroTecTimesheetFragment) fragment;
        }

        ApprovalsPunchTimesheetSummaryFragment approvalsPunchTimesheetSummaryFragment = null;
        if (fragment != null && fragment instanceof ApprovalsPunchTimesheetSummaryFragment) {
            approvalsPunchTimesheetSummaryFragment = (ApprovalsPunchTimesheetSummaryFragment) fragment;
        }

        // ACTION_CANCEL is grouped with ACTION_UP so that refresh comes back even when the gesture
        // is taken away; without it, refresh would stay off.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (braroTecTimesheetFragment != null) {
                    braroTecTimesheetFragment.disableSwipeToRefresh();
                }
                if (approvalsPunchTimesheetSummaryFragment != null) {
                    approvalsPunchTimesheetSummaryFragment.disableSwipeToRefresh();
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (braroTecTimesheetFragment != null) {
                    braroTecTimesheetFragment.enableSwipeToRefresh();
                }
                if (approvalsPunchTimesheetSummaryFragment != null) {
                    approvalsPunchTimesheetSummaryFragment.enableSwipeToRefresh();
                }
        }
        // Returning false leaves the event to the view's own handling, and other actions, such as
        // moves, fall through here with no effect.
        return false;
    }

}
