/*
 * Inflates the pay widget layout and gathers its button, texts, chart and legend grid into one
 * view binding. inflate checks eight ids in a fixed order and gives up at the first one it cannot
 * find, throwing with that view's resource name. Two checked views, the chart frame and the legend
 * frame, must exist but are not kept in the binding. The inflated root is cast to RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;
import com.txusballesteros.widgets.FitChart;

public final class PayWidgetBinding
    implements ViewBinding
{
    public final RelativeLayout rootView;

    public final TextView amountOrTimeText;
    public final Button viewAllEntriesButton;
    public final TextView dataAsOfText;
    public final FitChart chart;
    public final TextView labelText;
    public final GridView legendGrid;

    /**
     * The argument order differs from the field order: button first, then amount text, chart,
     * as-of text, label and legend grid.
     */
    public PayWidgetBinding(RelativeLayout rootView, Button viewAllEntriesButton, TextView amountOrTimeText, FitChart chart, TextView dataAsOfText, TextView labelText, GridView legendGrid)
    {
        this.rootView = rootView;
        this.viewAllEntriesButton = viewAllEntriesButton;
        this.amountOrTimeText = amountOrTimeText;
        this.chart = chart;
        this.dataAsOfText = dataAsOfText;
        this.labelText = labelText;

        this.legendGrid = legendGrid;
    }

    public static PayWidgetBinding inflate(LayoutInflater layoutInflater,ViewGroup parent)
    {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // getRoot() to a parent itself; parent may be null.
        View rootView = layoutInflater.inflate(LayoutIds.pay_widget_layout, parent,false);
        // Tracks the id being looked up so the failure message names the first missing view, e.g.
        // ViewIds.pay_widget_chart when the chart is absent.
        int id;
        id = ViewIds.pay_legend_view_all_entries;
        Button viewAllEntriesButton = (Button) ViewFinder.findView(rootView, id);
        if (viewAllEntriesButton != null) {
            id = ViewIds.pay_widget_amount_or_time;
            TextView amountOrTimeText = (TextView) ViewFinder.findView(rootView, id);
            if (amountOrTimeText != null) {
                id = ViewIds.pay_widget_chart;
                FitChart chart = (FitChart) ViewFinder.findView(rootView, id);
                if (chart != null) {
                    // The chart's frame must be present for inflate to succeed, though only this
                    // check uses it.
                    id = ViewIds.pay_widget_chart_layout;
                    FrameLayout chartLayout = (FrameLayout) ViewFinder.findView(rootView, id);
                    if (chartLayout != null) {
                        id = ViewIds.pay_widget_data_as_of;
                        TextView dataAsOfText = (TextView) ViewFinder.findView(rootView, id);
                        if (dataAsOfText != null) {
                            id = ViewIds.pay_widget_label;
                            TextView labelText = (TextView) ViewFinder.findView(rootView, id);
                            if (labelText != null) {
                                id = ViewIds.pay_widget_legend;
                                GridView legendGrid = (GridView) ViewFinder.findView(rootView, id);
                                if (legendGrid != null) {
                                    // The legend frame is treated the same way: required, checked,
                                    // then dropped.
                                    id = ViewIds.pay_widget_legend_layout;
                                    RelativeLayout legendViewLayout = (RelativeLayout) ViewFinder.findView(rootView,id);
                                    if (legendViewLayout != null) {
                                        // Reached only when all eight lookups succeed, so every
                                        // field is non-null.
                                        return new PayWidgetBinding((RelativeLayout) rootView,
                                                viewAllEntriesButton, amountOrTimeText,
                                                chart, dataAsOfText, labelText,
                                                legendGrid);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the full resource name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot()
    {
        return rootView;
    }


}
