package com.ixranix.evtemex.activities;

import android.view.MotionEvent;
import android.view.View;

import com.ixranix.IxraNixApp;

/**
 * The ScrollOnTouchListener class is an implementation of
 * the View.OnTouchListener interface. On touch it scrolls
 * the day list so that the selected day is centered.
 */

public final class ScrollOnTouchListener implements View.OnTouchListener {
    /**
     * Both branches of onTouch run the same code, so every mode value scrolls the same way.
     */
    public final int mode;
    public final ShiftDayViewsFragment fragment;

    /**
     * Constructor of the class.
     *
     * @param fragment The fragment where this listener is registered.
     * @param mode int to specify behavior.
     */
    public ScrollOnTouchListener(ShiftDayViewsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Implementation of the onTouch method from the View.OnTouchListener interface.
     * When touch events are detected on the view, this method is triggered.
     *
     * @param view The view where this listener is registered.
     * @param motionEvent The motion event.
     * @return Always false, so the event is not consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                // Does nothing until a ScrollToDayRunnable has stored the scroll view and day
                // cell. All three references must be non-null.
                if (fragment.thisFragment.scrollDayViewList != null &&
                        fragment.thisFragment.scrollDayViewList.scrollView != null &&
                        fragment.thisFragment.scrollDayViewList.dayLayout != null) {
                    int[] location = new int[2];
                    fragment.thisFragment.scrollDayViewList.dayLayout
                            .getLocationOnScreen(location);
                    int sWidth = IxraNixApp.getContext().getResources()
                            .getDisplayMetrics().widthPixels;
                    int vWidth = fragment.thisFragment.scrollDayViewList.dayLayout
                            .getWidth();
                    // Uses the same centering offset as ScrollToDayRunnable. Example: with a 720
                    // px screen and a 180 px cell at x=100, 100 - (360 - 90) = -170, a scroll 170
                    // px left.
                    int scrollX = location[0] -
                            (sWidth / 2 - vWidth / 2);
                    fragment.thisFragment.scrollDayViewList.scrollView
                            .smoothScrollBy(scrollX, 0);
                }
                break;
            }
            default: {
                if (fragment.thisFragment.scrollDayViewList != null &&
                        fragment.thisFragment.scrollDayViewList.scrollView != null &&
                        fragment.thisFragment.scrollDayViewList.dayLayout != null) {
                    int[] location = new int[2];
                    fragment.thisFragment.scrollDayViewList.dayLayout
                            .getLocationOnScreen(location);
                    int sWidth = IxraNixApp.getContext().getResources()
                            .getDisplayMetrics().widthPixels;
                    int vWidth = fragment.thisFragment.scrollDayViewList.dayLayout
                            .getWidth();
                    int scrollX = location[0] -
                            (sWidth / 2 - vWidth / 2);
                    fragment.thisFragment.scrollDayViewList.scrollView
                            .smoothScrollBy(scrollX, 0);
                }
                break;
            }
        }
        // Returning false lets the touched view still handle the event, so taps and normal
        // scrolling keep working.
        return false;
    }
}
