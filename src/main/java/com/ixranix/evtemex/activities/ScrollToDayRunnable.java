package com.ixranix.evtemex.activities;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.ixranix.IxraNixApp;

/**
 * Centers one day cell in its HorizontalScrollView. It must run after layout so that getWidth and
 * the on-screen location are real.
 */
public class ScrollToDayRunnable implements Runnable {
    public final LinearLayout dayView;
    public final HorizontalScrollView scrollView;
    public final ShiftCustomScrollDayViewList scrollDayViewList;

    /**
     * Constructor for ScrollToDayRunnable.
     *
     * @param dayView This is the LinearLayout representing a single day in the day list layout.
     * @param scrollView The HorizontalScrollView that scrolls through the day list layout.
     * @param scrollDayViewList The ShiftCustomScrollDayViewList object containing the layout of
     *                          the days.
     */
    public ScrollToDayRunnable(LinearLayout dayView, HorizontalScrollView scrollView, ShiftCustomScrollDayViewList scrollDayViewList) {
        this.dayView = dayView;
        this.scrollView = scrollView;
        this.scrollDayViewList = scrollDayViewList;
    }

    /**
     * Scrolls the HorizontalScrollView so that the day view is centered on the screen,
     * based on the width of the device and the width of the day view.
     */
    @Override
    public void run() {
        int sWidth = IxraNixApp.getContext().getResources().getDisplayMetrics().widthPixels;
        int vWidth = dayView.getWidth();
        int[] location = new int[2];
        dayView.getLocationOnScreen(location);

        // Remember the day view and the scroll view holding it
        this.scrollDayViewList.dayLayout = dayView;
        // ScrollOnTouchListener reads these two fields to recenter later and does nothing until
        // they are set here.
        this.scrollDayViewList.scrollView = scrollView;

        // Calculate scroll position and scroll
        int scrollX = location[0] - (sWidth / 2 - vWidth / 2);
        // Scrolls by the cell's left edge minus the left edge it would have when centered.
        // Example: with a 1080 px screen and a 200 px cell at x=700, 700 - (540 - 100) = 260 px
        // right.
        this.scrollDayViewList.scrollView.smoothScrollBy(scrollX, 0);
    }
}
