/*
 * Scrolls a HorizontalScrollView so that a given child layout is centred within the scroll view's
 * visible width.
 */
package com.ixranix.customviews;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

class ScrollRunnable implements Runnable{

    private LinearLayout customDayListDaydatelayout;
    private CustomScrollDayViewList customScrollDayViewList;
    private HorizontalScrollView horizontalScrollView;

    public ScrollRunnable(LinearLayout customDayListDaydatelayout, HorizontalScrollView horizontalScrollView, CustomScrollDayViewList customScrollDayViewList) {
        this.customDayListDaydatelayout = customDayListDaydatelayout;
        this.horizontalScrollView = horizontalScrollView;
        this.customScrollDayViewList = customScrollDayViewList;
    }

    @Override
    public void run() {
        int left = customDayListDaydatelayout.getLeft();
        int right = customDayListDaydatelayout.getRight();
        int width = horizontalScrollView.getWidth();
        // centre the day layout inside the scroll view
        int offset = (right + left - width)/2;

        // Example: a child spanning 300 to 500 in a view 400 wide gives (800 - 400) / 2 = 200, so
        // the visible range 200 to 600 is centred on the child's midpoint, 400.
        horizontalScrollView.smoothScrollTo(offset, 0);
    }

}
