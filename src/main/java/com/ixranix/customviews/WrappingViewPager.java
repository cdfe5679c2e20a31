/*
 * Extends ViewPager so that a height that is not EXACTLY is worked out from the pages. Each child
 * is measured with no height limit, and the tallest one plus vertical padding becomes an exact
 * height.
 */
package com.ixranix.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose height wraps its pages: with a height that is not exact, it takes the height
 * of its tallest page.
 */
public class WrappingViewPager extends ViewPager {

    public WrappingViewPager(Context context) {
        super(context);
    }

    public WrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // The unspecified height lets each page report its full natural height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // When there are no children, or all have zero height, the original spec is passed on
            // unchanged.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(),
                        MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
