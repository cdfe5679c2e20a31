/*
 * Inflates the daily punch timesheet details layout, whose top view is a SwipeRefreshLayout, and
 * binds a scroll view, a summary layout and a nested TotalSummaryIncludeBinding. inflate checks
 * five IDs in order and keeps the current one in id, so a failure names the missing view. The
 * empty view and the fragment container must exist but are not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.shared.TotalSummaryIncludeBinding;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class PunchTimesheetDetailsBinding implements ViewBinding {

    public final SwipeRefreshLayout root;

    public final ScrollView scrollView;

    public final LinearLayout summaryLayout;

    public final TotalSummaryIncludeBinding includeBinding;

    public PunchTimesheetDetailsBinding(
            SwipeRefreshLayout swipeRefreshLayout, ScrollView scrollView, LinearLayout linearLayout, TotalSummaryIncludeBinding totalSummaryIncludeBinding) {
        this.root = swipeRefreshLayout;
        this.scrollView = scrollView;
        this.summaryLayout = linearLayout;
        this.includeBinding = totalSummaryIncludeBinding;
    }

    /**
     * Inflates into parent with attachToRoot false, leaving the caller to attach getRoot.
     */
    public static PunchTimesheetDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.punch_v2_timesheet_daily_details, parent, false);
        int id = ViewIds.emptyView;
        View emptyView = ViewFinder.findChildViewById(view, id);
        if (emptyView != null) {
            id = ViewIds.punch_timesheet_daily_details_layout;
            ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(view, id);
            if (scrollView != null) {
                id = ViewIds.punch_timesheet_summary_data;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = ViewIds.punch_timesheet_summary_include_layout;
                    // The include's root is fetched as a plain View and handed to
                    // TotalSummaryIncludeBinding.bind, which builds the nested binding from it.
                    // Any exception that bind throws leaves inflate without a result.
                    View totalSummaryView = ViewFinder.findChildViewById(view, id);
                    if (totalSummaryView != null) {
                        TotalSummaryIncludeBinding totalSummaryBinding = TotalSummaryIncludeBinding.bind(totalSummaryView);
                        // The container check comes after the nested bind, so if it fails, the
                        // nested binding already built is dropped and the exception names
                        // timesheet_daily_details_container_fragment.
                        id = ViewIds.timesheet_daily_details_container_fragment;
                        FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(view, id);
                        if (fragmentContainer != null) {
                            // The root is cast here. A top view that is not a SwipeRefreshLayout
                            // throws ClassCastException even after all five lookups have passed.
                            return new PunchTimesheetDetailsBinding(
                                    (SwipeRefreshLayout) view,
                                    scrollView,
                                    linearLayout,
                                    totalSummaryBinding);
                        }
                    }
                }
            }
        }
        // For example, if the scroll view is missing, id still holds
        // ViewIds.punch_timesheet_daily_details_layout, so that name follows the fixed message
        // prefix.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
