/*
 * Inflates the punch-timesheet approval summary layout and checks, in a fixed order, that ten
 * child views exist before it returns a binding. The lookups form a chain of nested null checks.
 * The shared local id is reset before each lookup, so the first absent view falls through to a
 * single throw that names it. Three of the views (the bottom sheet, the period layout and the
 * fragment container) must exist but are not stored. The inflated root must be a
 * SwipeRefreshLayout, because inflate casts it to that type for two constructor arguments.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class ApprovalsPunchSummaryBinding implements ViewBinding {
    public final ScrollView scrollView;
    public final Button approveButton;
    public final TextView asteriskIndicator;
    public final TextView currentPeriodText;
    public final TextView periodView;
    public final RelativeLayout rootLayout;
    public final Button rejectButton;
    public final SwipeRefreshLayout root;

    /**
     * Refers to the same object as root, because inflate casts the one inflated view for both
     * arguments; the two fields can be used interchangeably.
     */
    public final SwipeRefreshLayout refreshLayout;

    public ApprovalsPunchSummaryBinding(SwipeRefreshLayout root, ScrollView scrollView,
                                         Button approveButton, TextView asteriskIndicator,
                                         TextView currentPeriodText, TextView periodView,
                                         RelativeLayout rootLayout, Button rejectButton,
                                         SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.scrollView = scrollView;
        this.approveButton = approveButton;
        this.asteriskIndicator = asteriskIndicator;
        this.currentPeriodText = currentPeriodText;
        this.periodView = periodView;
        this.rootLayout = rootLayout;
        this.rejectButton = rejectButton;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ApprovalsPunchSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With false the view stays detached, and viewGroup only supplies layout parameters; the
        // caller attaches getRoot() itself.
        View root = layoutInflater.inflate(LayoutIds.approvals_punch_timesheet_summary_ui, viewGroup, false);
        int id = ViewIds.approvals_pending_bottomsheet;
        // The bottom sheet is only checked for presence, and its reference is dropped once the
        // check passes.
        CoordinatorLayout bottomSheet = (CoordinatorLayout) ViewFinder.findViewById(root, id);
        if (bottomSheet != null) {
            id = ViewIds.approvals_punch_timesheet_root_scrollview;
            ScrollView scrollView = (ScrollView) ViewFinder.findViewById(root, id);
            if (scrollView != null) {
                id = ViewIds.approve_button;
                Button approveButton = (Button) ViewFinder.findViewById(root, id);
                if (approveButton != null) {
                    id = ViewIds.punch_timesheet_asterisk_indicator;
                    TextView asteriskIndicator = (TextView) ViewFinder.findViewById(root, id);
                    if (asteriskIndicator != null) {
                        id = ViewIds.punch_timesheet_current_period;
                        TextView currentPeriodText = (TextView) ViewFinder.findViewById(root, id);
                        if (currentPeriodText != null) {
                            id = ViewIds.punch_timesheet_period_layout;
                            // Like the bottom sheet, this period layout and the fragment container
                            // looked up below must exist but are not kept in the binding.
                            LinearLayout durationLayout = (LinearLayout) ViewFinder.findViewById(root, id);
                            if (durationLayout != null) {
                                id = ViewIds.punch_timesheet_period_view;
                                TextView periodView = (TextView) ViewFinder.findViewById(root, id);
                                if (periodView != null) {
                                    id = ViewIds.punch_timesheet_summary_fragment_container;
                                    FrameLayout punchTimesheetSummaryFragmentContainer = (FrameLayout) ViewFinder.findViewById(root, id);
                                    if (punchTimesheetSummaryFragmentContainer != null) {
                                        id = ViewIds.punch_timesheet_summary_root_layout;
                                        RelativeLayout rootLayout = (RelativeLayout) ViewFinder.findViewById(root, id);
                                        if (rootLayout != null) {
                                            id = ViewIds.reject_button;
                                            Button rejectButton = (Button) ViewFinder.findViewById(root, id);
                                            if (rejectButton != null) {
                                                // This cast and the one in the constructor call
                                                // below both throw ClassCastException if the
                                                // layout's root is not a SwipeRefreshLayout.
                                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) root;
                                                return new ApprovalsPunchSummaryBinding((SwipeRefreshLayout)root, scrollView, approveButton, 
                                                                                        asteriskIndicator, currentPeriodText, periodView, 
                                                                                        rootLayout, rejectButton, refreshLayout);
                                            }
                                        } 
                                    }
                                } 
                            }
                        }
                    }
                }
            } 
        }
        // Reached from any failed check, and id still holds the last ID looked up. For example, if
        // approveButton is null, id was just set to ViewIds.approve_button, so the message names
        // that button and not the bottom sheet that passed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
