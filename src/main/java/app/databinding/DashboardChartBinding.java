/*
 * Inflates the dashboard chart card and binds its bar chart, chart container, progress bar and
 * title text. inflate looks up the views in a fixed order, each inside the previous null check,
 * and keeps the current ID so that a failure names the missing view. The root CardView is the
 * inflated view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class DashboardChartBinding implements ViewBinding {

    public final BarChart barChart;

    public final LinearLayout chartContainer;

    public final CardView root;

    public final ProgressBar progressBar;

    public final TextView titleText;

    /**
     * Parameter names differ from the fields: linearLayout becomes chartContainer and textView
     * becomes titleText. The root card comes first.
     */
    public DashboardChartBinding(
            CardView cardView,
            BarChart barChart,
            LinearLayout linearLayout,
            ProgressBar progressBar,
            TextView textView) {
        this.root = cardView;
        this.barChart = barChart;
        this.chartContainer = linearLayout;
        this.progressBar = progressBar;
        this.titleText = textView;
    }

    /**
     * Passes parent to inflate with attachToRoot false, so the card gets layout params from parent
     * but is not added to it. The caller adds getRoot itself.
     */
    public static DashboardChartBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.dashboard_chart_layout, parent, false);
        int id = ViewIds.barChart;
        BarChart barChart = (BarChart) ViewFinder.findChildViewById(view, id);
        if (barChart != null) {
            id = ViewIds.chart_container;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (linearLayout != null) {
                // The cast runs only once the bar chart and the container exist, and it throws
                // ClassCastException if the layout's top view is not a CardView.
                CardView cardView = (CardView) view;
                id = ViewIds.progressbar;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, id);
                if (progressBar != null) {
                    id = ViewIds.title;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(view, id);
                    if (titleText != null) {
                        return new DashboardChartBinding(cardView, barChart, linearLayout, progressBar, titleText);
                    }
                }
            }
        }
        // For example, if the progress bar is absent, id was last set to ViewIds.progressbar, so
        // the exception names that ID.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
