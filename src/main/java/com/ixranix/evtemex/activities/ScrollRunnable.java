/*
 * Centers a day item horizontally within its scroll view when run. It also stores that item and
 * scroll view on the shared day-list holder so other code can reach the current selection. Screen
 * width comes from app resources, and the item's width and on-screen position are read at run
 * time, so it must run after layout has measured and placed the item.
 */
package com.ixranix.evtemex.activities;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.ixranix.IxraNixApp;

class ScrollRunnable implements Runnable{
    private LinearLayout customDayListDaydatelayout=null;
    private HorizontalScrollView horizontalScrollView=null;
    private ShiftCustomScrollDayViewList shiftCustomScrollDayViewList=null;

    public ScrollRunnable(LinearLayout customDayListDaydatelayout, HorizontalScrollView horizontalScrollView,ShiftCustomScrollDayViewList shiftCustomScrollDayViewList) {
        this.customDayListDaydatelayout = customDayListDaydatelayout;
        this.horizontalScrollView = horizontalScrollView;
        this.shiftCustomScrollDayViewList=shiftCustomScrollDayViewList;
    }

    @Override
    public void run() {
        Resources res = IxraNixApp.getContext().getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        int width = metrics.widthPixels;
        int viewWidth = customDayListDaydatelayout.getWidth();
        final int[] loc = new int[2];
        // loc[0] is the screen x of the item's left edge. For example, with x=300, screen width
        // 1080 and item width 200, the scroll is 300-(540-100) = -140 px, which moves the item's
        // left edge to 440 so its middle sits at 540.
        customDayListDaydatelayout.getLocationOnScreen(loc);
        shiftCustomScrollDayViewList.dayLayout = customDayListDaydatelayout;
        shiftCustomScrollDayViewList.scrollView = horizontalScrollView;
        // Scroll so the day layout is centered on screen
        horizontalScrollView.smoothScrollBy(loc[0] - ((width / 2) - (viewWidth / 2)), 0);
    }
}
