/*
 * Finds the page indicator and the wrapping view pager inside a given root and wraps them with
 * that root as a view binding; bind fails with the missing view's resource name if either is
 * absent.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.customviews.CirclePageIndicator;
import com.ixranix.customviews.WrappingViewPager;

public final class PayWidgetPagerBinding
    implements ViewBinding
{
    public final ViewGroup rootView;

    public final CirclePageIndicator indicator;
    public final WrappingViewPager viewPager;

    public PayWidgetPagerBinding(ViewGroup rootView, CirclePageIndicator indicator, WrappingViewPager viewPager)
    {
        this.rootView = rootView;
        this.indicator = indicator;
        this.viewPager  = viewPager;
    }

    /**
     * Looks up the indicator before the pager; the root is already a ViewGroup so no cast is
     * needed, and both fields of a returned binding are non-null.
     */
    public static PayWidgetPagerBinding bind(ViewGroup rootView)
    {
        int id;
        id = ViewIds.pay_widget_pager_indicator;
        CirclePageIndicator indicator = (CirclePageIndicator) ViewFinder.findView(rootView, id);
        if (indicator != null) {
            id = ViewIds.pay_widget_viewpager;
            WrappingViewPager viewPager = (WrappingViewPager) ViewFinder.findView(rootView, id);
            if (viewPager != null) {
                return new PayWidgetPagerBinding(rootView, indicator,
                        viewPager);
            }
        }
        // id still holds the failed lookup, e.g. ViewIds.pay_widget_viewpager when only the pager
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot()
    {
        return rootView;
    }


}
