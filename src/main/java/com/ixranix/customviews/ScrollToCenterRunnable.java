/*
 * Runnable that smoothly scrolls a HorizontalScrollView so a child is centered in its viewport;
 * the third constructor argument is not stored.
 */
package com.ixranix.customviews;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class ScrollToCenterRunnable implements Runnable {
    public final LinearLayout child;
    public final HorizontalScrollView scrollView;

    public ScrollToCenterRunnable(LinearLayout child, HorizontalScrollView scrollView, CustomScrollDayViewList customScrollDayViewList) {
        this.child = child;
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        View childView = child;
        int left = childView.getLeft();
        int right = childView.getRight();

        // Child center minus half the viewport: left 600, right 800 and width 400 give
        // (600+800-400)/2 = 500.
        scrollView.smoothScrollTo((left + right - scrollView.getWidth()) / 2, 0);
    }
}
