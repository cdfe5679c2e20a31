/*
 * Binds the dashboard_chart_layout card: a BarChart, its container, a progress bar and a title,
 * plus the card root. inflate creates the card unattached, adds it to parent when asked, and
 * delegates to bind. bind resolves the four child ids in order and throws NullPointerException on
 * the first one absent.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.ixranix.R;

public final class DashboardChartLayoutBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final LinearLayout chartContainer;

    /**
     * Same CardView as rootView, exposed as a public field.
     */
    @NonNull
    public final CardView dashboardChartLayout;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView title;

    private DashboardChartLayoutBinding(@NonNull CardView rootView, @NonNull BarChart barChart,
            @NonNull LinearLayout chartContainer, @NonNull CardView dashboardChartLayout,
            @NonNull ProgressBar progressbar, @NonNull TextView title) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.chartContainer = chartContainer;
        this.dashboardChartLayout = dashboardChartLayout;
        this.progressbar = progressbar;
        this.title = title;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so parent only supplies layout parameters; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.dashboard_chart_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardChartLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            id = R.id.barChart;
            // findChildViewById looks only below the card and returns the first match in child
            // order; a view of another type under this id throws ClassCastException here.
            BarChart barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }

            id = R.id.chart_container;
            LinearLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
            if (chartContainer == null) {
                break missingId;
            }

            // The card comes from the root by cast because the child lookup never returns the
            // root; a non-CardView root throws ClassCastException only after barChart and
            // chartContainer are found.
            CardView dashboardChartLayout = (CardView) rootView;

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            // With chart, container and progress bar present but no title, the block exits here
            // and the exception names the title id.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DashboardChartLayoutBinding((CardView) rootView, barChart, chartContainer,
                    dashboardChartLayout, progressbar, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
