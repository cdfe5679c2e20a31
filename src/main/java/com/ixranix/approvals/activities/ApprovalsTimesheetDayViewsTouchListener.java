/*
 * Scrolls a timesheet day strip so its day container sits in the middle of the screen whenever the
 * container is touched. The fragment's nested day-view list supplies the scroll view and the
 * container, and the listener takes their on-screen position and width at touch time. Every mode
 * value runs the same scroll, and the touch is never consumed.
 */
package com.ixranix.approvals.activities;

import android.view.MotionEvent;
import android.view.View;

import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomScrollDayViewList;

public final class ApprovalsTimesheetDayViewsTouchListener implements View.OnTouchListener{
    public final int mode;
    public final ApprovalsTimesheetDayViewsFragment fragment;

    public ApprovalsTimesheetDayViewsTouchListener(ApprovalsTimesheetDayViewsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Both branches compute the same offset and change no state, so the mode never alters the
        // result.
        switch (mode) {
            case 0:
                // Nothing scrolls until the list, its scroll view and the day container all exist.
                if (fragment.timesheetDayViewsFragment.customScrollDayViewList != null && fragment.timesheetDayViewsFragment.customScrollDayViewList.scrollView != null) {
                    if (fragment.timesheetDayViewsFragment.customScrollDayViewList.dayListContainer != null) {
                        int[] location = new int[2];
                        fragment.timesheetDayViewsFragment.customScrollDayViewList.dayListContainer.getLocationOnScreen(location);
                        int displayWidth = IxraNixApp.getContext().getResources().getDisplayMetrics().widthPixels;
                        int dayContainerWidth = fragment.timesheetDayViewsFragment.customScrollDayViewList.dayListContainer.getWidth();
                        // Offset is the container's left edge minus the left edge a centred
                        // container would have: on a 1080 px screen, a 400 px container at x 500
                        // scrolls by 500 − (540 − 200) = 160 px, ending at 340.
                        fragment.timesheetDayViewsFragment.customScrollDayViewList.scrollView.smoothScrollBy(location[0]
                                - (displayWidth / 2 - dayContainerWidth / 2), 0);
                    }
                }
                break;
            default:
                if (fragment.timesheetDayViewsFragment.customScrollDayViewList != null && fragment.timesheetDayViewsFragment.customScrollDayViewList.scrollView != null) {
                    if (fragment.timesheetDayViewsFragment.customScrollDayViewList.dayListContainer != null) {
                        int[] location = new int[2];
                        fragment.timesheetDayViewsFragment.customScrollDayViewList.dayListContainer.getLocationOnScreen(location);
                        int displayWidth = IxraNixApp.getContext().getResources().getDisplayMetrics().widthPixels;
                        int dayContainerWidth = fragment.timesheetDayViewsFragment.customScrollDayViewList.dayListContainer.getWidth();
                        fragment.timesheetDayViewsFragment.customScrollDayViewList.scrollView.smoothScrollBy(location[0]
                                - (displayWidth / 2 - dayContainerWidth / 2), 0);
                    }
                }
                break;

        }
        // Returning false lets the touched view still receive its normal click and scroll
        // handling.
        return false;
    }
}
