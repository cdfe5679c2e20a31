/*
 * Touch listener for the timesheet day views that scrolls the day list horizontally so its
 * container sits centred on the display; the list is reached through
 * fragment.timesheetDayViewsFragment.customScrollDayViewList. Variant 0 also gates the touched
 * view on the sync state at the start of each gesture, then focuses it and shows its cursor.
 * Variants 1, 2 and 3 and any other value only scroll, with identical code. Every branch returns
 * false, so the touched view still handles the event itself, and nothing is scrolled if the list,
 * its scroll view or its container is null.
 */
package com.ixranix.timesheet.activities;

import android.view.MotionEvent;
import android.view.View;

import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.EditTextWithBackIntercept;

/**
 * Scrolls the day list so that its container is centered on screen when the view is touched.
 */
public final class ScrollToCenterTouchListener implements View.OnTouchListener {
    /**
     * Chooses the branch in onTouch; only variant 0 differs from the rest.
     */
    public final int variant;
    public final TimesheetDayViewsFragment fragment;

    public ScrollToCenterTouchListener(int variant, TimesheetDayViewsFragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                // While a sync runs, the view is made non-clickable and non-focusable at the start
                // of each gesture; otherwise it is re-enabled.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // After this the view stays non-interactive until a later gesture starts while
                    // no sync is running. Because focusability is switched off here, the
                    // requestFocus below has no effect during a sync, though the cursor is still
                    // made visible.
                    if (this.fragment.timesheetDayViewsFragment.isSyncInProgress(true)) {
                        view.setClickable(false);
                        view.setFocusable(false);
                        view.setFocusableInTouchMode(false);
                    } else {
                        view.setClickable(true);
                        view.setFocusable(true);
                        view.setFocusableInTouchMode(true);
                    }
                }
                TimesheetDayViewsFragment timesheetDayViewsFragment = this.fragment;
                CustomScrollDayViewList customScrollDayViewList = timesheetDayViewsFragment.timesheetDayViewsFragment.customScrollDayViewList;
                // The scroll runs on every touch event of the gesture, not only on the down, and
                // it also runs during a sync.
                if (!(customScrollDayViewList == null || customScrollDayViewList.scrollView == null || customScrollDayViewList.dayListContainer == null)) {
                    int[] location = new int[2];
                    // getLocationOnScreen writes the container's left and top edges in screen
                    // pixels; only the left edge is used.
                    customScrollDayViewList.dayListContainer.getLocationOnScreen(location);
                    // The target is centred on the full display width taken from the application
                    // context, not on the scroll view's own width.
                    int screenWidth = IxraNixApp.getContext().getResources().getDisplayMetrics().widthPixels;
                    int width = timesheetDayViewsFragment.timesheetDayViewsFragment.customScrollDayViewList.dayListContainer.getWidth();
                    // Scrolls by the container's current left edge minus the left edge it would
                    // have if centred. On a 1080 px screen, a 400 px container at x 700 has a
                    // target left of 540 minus 200, which is 340, so the list scrolls by 360 and
                    // the container's centre lands at 540; a negative result scrolls the other
                    // way. Integer division drops odd pixels.
                    timesheetDayViewsFragment.timesheetDayViewsFragment.customScrollDayViewList.scrollView.smoothScrollBy(location[0] - ((screenWidth / 2) - (width / 2)), 0);
                    // Assumes the touched view is an EditTextWithBackIntercept; any other view
                    // type makes the cast throw.
                    EditTextWithBackIntercept editTextWithBackIntercept = (EditTextWithBackIntercept) view;
                    editTextWithBackIntercept.requestFocus();
                    editTextWithBackIntercept.setCursorVisible(true);
                }
                // Returning false leaves the event to the view, so the field's own touch handling,
                // such as cursor placement, still runs.
                return false;
            // Variants 1 to 3 and the default differ from variant 0 only in skipping the sync
            // gating and the focus step.
            case 1:
                TimesheetDayViewsFragment timesheetDayViewsFragment2 = this.fragment;
                CustomScrollDayViewList customScrollDayViewList2 = timesheetDayViewsFragment2.timesheetDayViewsFragment.customScrollDayViewList;
                if (customScrollDayViewList2 == null || customScrollDayViewList2.scrollView == null || customScrollDayViewList2.dayListContainer == null) {
                    return false;
                }
                int[] location2 = new int[2];
                customScrollDayViewList2.dayListContainer.getLocationOnScreen(location2);
                int screenWidth2 = IxraNixApp.getContext().getResources().getDisplayMetrics().widthPixels;
                int width2 = timesheetDayViewsFragment2.timesheetDayViewsFragment.customScrollDayViewList.dayListContainer.getWidth();
                timesheetDayViewsFragment2.timesheetDayViewsFragment.customScrollDayViewList.scrollView.smoothScrollBy(location2[0] - ((screenWidth2 / 2) - (width2 / 2)), 0);
                return false;
            case 2:
                TimesheetDayViewsFragment timesheetDayViewsFragment3 = this.fragment;
                CustomScrollDayViewList customScrollDayViewList3 = timesheetDayViewsFragment3.timesheetDayViewsFragment.customScrollDayViewList;
                if (customScrollDayViewList3 == null || customScrollDayViewList3.scrollView == null || customScrollDayViewList3.dayListContainer == null) {
                    return false;
                }
                int[] location3 = new int[2];
                customScrollDayViewList3.dayListContainer.getLocationOnScreen(location3);
                int screenWidth3 = IxraNixApp.getContext().getResources().getDisplayMetrics().widthPixels;
                int width3 = timesheetDayViewsFragment3.timesheetDayViewsFragment.customScrollDayViewList.dayListContainer.getWidth();
                timesheetDayViewsFragment3.timesheetDayViewsFragment.customScrollDayViewList.scrollView.smoothScrollBy(location3[0] - ((screenWidth3 / 2) - (width3 / 2)), 0);
                return false;
            case 3:
                TimesheetDayViewsFragment timesheetDayViewsFragment4 = this.fragment;
                CustomScrollDayViewList customScrollDayViewList4 = timesheetDayViewsFragment4.timesheetDayViewsFragment.customScrollDayViewList;
                if (customScrollDayViewList4 == null || customScrollDayViewList4.scrollView == null || customScrollDayViewList4.dayListContainer == null) {
                    return false;
                }
                int[] location4 = new int[2];
                customScrollDayViewList4.dayListContainer.getLocationOnScreen(location4);
                int screenWidth4 = IxraNixApp.getContext().getResources().getDisplayMetrics().widthPixels;
                int width4 = timesheetDayViewsFragment4.timesheetDayViewsFragment.customScrollDayViewList.dayListContainer.getWidth();
                timesheetDayViewsFragment4.timesheetDayViewsFragment.customScrollDayViewList.scrollView.smoothScrollBy(location4[0] - ((screenWidth4 / 2) - (width4 / 2)), 0);
                return false;
            default:
                TimesheetDayViewsFragment timesheetDayViewsFragment5 = this.fragment;
                CustomScrollDayViewList customScrollDayViewList5 = timesheetDayViewsFragment5.timesheetDayViewsFragment.customScrollDayViewList;
                if (customScrollDayViewList5 == null || customScrollDayViewList5.scrollView == null || customScrollDayViewList5.dayListContainer == null) {
                    return false;
                }
                int[] location5 = new int[2];
                customScrollDayViewList5.dayListContainer.getLocationOnScreen(location5);
                int screenWidth5 = IxraNixApp.getContext().getResources().getDisplayMetrics().widthPixels;
                int width5 = timesheetDayViewsFragment5.timesheetDayViewsFragment.customScrollDayViewList.dayListContainer.getWidth();
                timesheetDayViewsFragment5.timesheetDayViewsFragment.customScrollDayViewList.scrollView.smoothScrollBy(location5[0] - ((screenWidth5 / 2) - (width5 / 2)), 0);
                return false;
        }
    }
}
