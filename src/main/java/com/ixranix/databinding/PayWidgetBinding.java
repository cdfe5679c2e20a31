/*
 * Binds an existing view tree containing a CirclePageIndicator and a WrappingViewPager; it offers
 * only bind, with no inflate or getRoot. The root is stored as a plain View without a cast, so any
 * root type is accepted once both children are found.
 */
package com.ixranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;
import com.ixranix.customviews.CirclePageIndicator;
import com.ixranix.customviews.WrappingViewPager;

public final class PayWidgetBinding {
    @NonNull
    public final CirclePageIndicator payWidgetPagerIndicator;
    @NonNull
    public final WrappingViewPager payWidgetViewpager;
    @NonNull
    private final View rootView;

    private PayWidgetBinding(@NonNull View view, @NonNull CirclePageIndicator circlePageIndicator, @NonNull WrappingViewPager wrappingViewPager) {
        this.rootView = view;
        this.payWidgetPagerIndicator = circlePageIndicator;
        this.payWidgetViewpager = wrappingViewPager;
    }

    @NonNull
    public static PayWidgetBinding bind(@NonNull View view) {
        // The indicator is looked up first; if both are absent, the exception reports
        // payWidgetPagerIndicator.
        int i = R.id.payWidgetPagerIndicator;
        CirclePageIndicator circlePageIndicator = (CirclePageIndicator) ViewBindings.findChildViewById(view, R.id.payWidgetPagerIndicator);
        if (circlePageIndicator != null) {
            i = R.id.payWidgetViewpager;
            WrappingViewPager wrappingViewPager = (WrappingViewPager) ViewBindings.findChildViewById(view, R.id.payWidgetViewpager);
            if (wrappingViewPager != null) {
                return new PayWidgetBinding(view, circlePageIndicator, wrappingViewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
