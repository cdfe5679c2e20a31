/*
 * Holds typed references to eight views of the pay_widget_layout layout, whose root is a
 * RelativeLayout: a Button, three TextViews, a FitChart, a FrameLayout, a GridView and a nested
 * RelativeLayout. inflate builds the tree and hands its root to bind. bind looks up each child by
 * ID in a fixed order and constructs the instance only after all eight are found. A missing child
 * throws NullPointerException naming the first one absent.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;
import com.txusballesteros.widgets.FitChart;

/**
 * Fields are final and set only by the constructor, so a reference taken once points at the same
 * view for the life of the binding, though the view's contents can still change.
 */
public final class PayWidgetLayoutBinding {
    @NonNull
    public final Button payLegendViewAllEntries;
    @NonNull
    public final TextView payWidgetAmountOrTime;
    @NonNull
    public final FitChart payWidgetChart;
    @NonNull
    public final FrameLayout payWidgetChartLayout;
    @NonNull
    public final TextView payWidgetDataAsOf;
    @NonNull
    public final TextView payWidgetLabel;
    @NonNull
    public final GridView payWidgetLegend;
    @NonNull
    public final RelativeLayout payWidgetLegendLayout;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Parameter order mirrors the call in bind. There are three TextViews and two RelativeLayouts,
     * so a reordering would compile and mislabel fields.
     */
    private PayWidgetLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull TextView textView, @NonNull FitChart fitChart, @NonNull FrameLayout frameLayout, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull GridView gridView, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.payLegendViewAllEntries = button;
        this.payWidgetAmountOrTime = textView;
        this.payWidgetChart = fitChart;
        this.payWidgetChartLayout = frameLayout;
        this.payWidgetDataAsOf = textView2;
        this.payWidgetLabel = textView3;
        this.payWidgetLegend = gridView;
        this.payWidgetLegendLayout = relativeLayout2;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PayWidgetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false returns the RelativeLayout root itself; z then decides whether it is
        // added to viewGroup, which must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.pay_widget_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PayWidgetLayoutBinding bind(@NonNull View view) {
        // i is reset before each lookup. For example, if the Button, payWidgetAmountOrTime and the
        // chart are found but payWidgetChartLayout is not, i equals R.id.payWidgetChartLayout when
        // the throw runs.
        int i = R.id.payLegendViewAllEntries;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.payLegendViewAllEntries);
        if (button != null) {
            i = R.id.payWidgetAmountOrTime;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.payWidgetAmountOrTime);
            if (textView != null) {
                i = R.id.payWidgetChart;
                // FitChart comes from an external widget library; the cast throws
                // ClassCastException if the view with this ID is another type.
                FitChart fitChart = (FitChart) ViewBindings.findChildViewById(view, R.id.payWidgetChart);
                if (fitChart != null) {
                    i = R.id.payWidgetChartLayout;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.payWidgetChartLayout);
                    if (frameLayout != null) {
                        i = R.id.payWidgetDataAsOf;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.payWidgetDataAsOf);
                        if (textView2 != null) {
                            i = R.id.payWidgetLabel;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.payWidgetLabel);
                            if (textView3 != null) {
                                i = R.id.payWidgetLegend;
                                GridView gridView = (GridView) ViewBindings.findChildViewById(view, R.id.payWidgetLegend);
                                if (gridView != null) {
                                    i = R.id.payWidgetLegendLayout;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.payWidgetLegendLayout);
                                    if (relativeLayout != null) {
                                        // Reached only when all eight lookups returned non-null;
                                        // the root itself is cast to RelativeLayout.
                                        return new PayWidgetLayoutBinding((RelativeLayout) view, button, textView, fitChart, frameLayout, textView2, textView3, gridView, relativeLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
