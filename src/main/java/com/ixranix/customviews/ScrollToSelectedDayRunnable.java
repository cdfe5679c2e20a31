/*
 * A runnable, posted after a day is tapped, that scrolls a HorizontalScrollView so the tapped day
 * is centred. It then records that day view and the scroll view on the listener's day list object.
 * The variant decides which listener type is expected: 0 for DayItemClickListener, any other value
 * for DayTapClickListener.
 */
package com.ixranix.customviews;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.ixranix.evtemex.activities.DayTapClickListener;
import com.ixranix.evtemex.activities.ShiftCustomScrollDayViewList;

public final class ScrollToSelectedDayRunnable implements Runnable {
    public final int variant;
    public final View.OnClickListener listener;
    public final HorizontalScrollView scrollView;
    /**
     * The tapped view's on-screen position, captured when the runnable was built.
     */
    public final int[] screenLocation;
    public final int parentWidth;
    public final int viewWidth;
    public final View dayView;

    public ScrollToSelectedDayRunnable(final View.OnClickListener listener,
                                       final HorizontalScrollView scrollView, final int[] screenLocation,
                                       final int parentWidth, final int viewWidth,
                                       final View dayView, final int variant) {
        this.variant = variant;
        this.listener = listener;
        this.scrollView = scrollView;
        this.screenLocation = screenLocation;
        this.parentWidth = parentWidth;
        this.viewWidth = viewWidth;
        this.dayView = dayView;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                // This offset moves the view's left edge to where a centred view would start. For
                // a 1080 px width and a 200 px view at x = 700, moveVal is 700 − (540 − 100) =
                // 260, so the view scrolls 260 px left.
                int moveVal = screenLocation[0] - (parentWidth / 2 - viewWidth / 2);
                scrollView.smoothScrollBy(moveVal, 0);
                // Variant 0 requires the listener to be a DayItemClickListener. The tapped view,
                // which must be a LinearLayout, becomes the list's dayListContainer.
                CustomScrollDayViewList dayViewList = ((DayItemClickListener) listener).dayViewList;
                dayViewList.dayListContainer = (LinearLayout) dayView;
                dayViewList.scrollView = scrollView;
                break;
            }
            default: {
                int moveVal = screenLocation[0] - (parentWidth / 2 - viewWidth / 2);
                scrollView.smoothScrollBy(moveVal, 0);
                // Every other variant requires a DayTapClickListener and stores the tapped view
                // and scroll view on its ShiftCustomScrollDayViewList.
                ShiftCustomScrollDayViewList scrollDayViewList = ((DayTapClickListener) listener).scrollDayViewList;
                scrollDayViewList.dayLayout = (LinearLayout) dayView;
                scrollDayViewList.scrollView = scrollView;
            }
        }
    }
}
