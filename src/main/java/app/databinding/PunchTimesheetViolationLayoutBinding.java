/*
 * Inflates the punch and timesheet violation screen and gathers its cancel button, count text,
 * violation container, content area, progress area and top spacer into one view binding. inflate
 * checks eight ids in a fixed order, from the header down to the top spacer, and throws with the
 * resource name of the first one missing. The header and the timesheet-level container must be
 * present but are not kept. The inflated root is cast to RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class PunchTimesheetViolationLayoutBinding
    implements ViewBinding
{
    public final RelativeLayout rootView;

    public final ImageButton cancelButton;
    public final TextView countText;

    /**
     * Holds the view found under punch_and_timesheet_violation_container, not the timesheet-level
     * container.
     */
    public final FrameLayout container;
    public final RelativeLayout progressLayout;
    /**
     * Typed as a plain View, so a view of any type with the top spacer id satisfies inflate.
     */
    public final View topSpace;


    public final LinearLayout contentLayout;

    /**
     * Parameters follow the lookup order in inflate rather than the field order; the container
     * comes before the cancel button.
     */
    public PunchTimesheetViolationLayoutBinding(RelativeLayout rootView, FrameLayout container, ImageButton cancelButton, LinearLayout contentLayout,
                                                 TextView countText, RelativeLayout progressLayout, View topSpace)
    {
        this.rootView = rootView;
        this.container = container;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.progressLayout = progressLayout;
        this.topSpace = topSpace;
    }

    public static PunchTimesheetViolationLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup parent)
    {
        // attachToRoot is false, so the caller attaches getRoot() itself and parent, which may be
        // null, only supplies layout parameters.
        View rootView = layoutInflater.inflate(LayoutIds.punch_timesheet_violation_layout, parent, false);
        // Keeps the id of the current lookup; if the count text is missing, id is
        // ViewIds.punch_timesheet_violation_count when the error is built.
        int id;

        // The header is checked first, so its absence is reported before any other missing view.
        id = ViewIds.header_view;
        RelativeLayout headerView = (RelativeLayout) ViewFinder.findView(rootView, id);
        if (headerView != null) {
            id = ViewIds.punch_and_timesheet_violation_container;
            FrameLayout punchAndTimesheetViolationContainer = (FrameLayout) ViewFinder.findView(rootView, id);
            if (punchAndTimesheetViolationContainer != null) {
                id = ViewIds.punch_timesheet_violation_cancel_btn;
                ImageButton punchTimesheetViolationCancelBtn = (ImageButton) ViewFinder.findView(rootView, id);
                if (punchTimesheetViolationCancelBtn != null) {
                    id = ViewIds.punch_timesheet_violation_content_layout;
                    LinearLayout punchTimesheetViolationContentLayout = (LinearLayout) ViewFinder.findView(rootView, id);
                    if (punchTimesheetViolationContentLayout != null) {
                        id = ViewIds.punch_timesheet_violation_count;
                        TextView punchTimesheetViolationCount = (TextView) ViewFinder.findView(rootView, id);
                        if (punchTimesheetViolationCount != null) {
                            id = ViewIds.punch_timesheet_violation_progressbar_layout;
                            RelativeLayout punchTimesheetViolationProgressbarLayout = (RelativeLayout) ViewFinder.findView(rootView, id);
                            if (punchTimesheetViolationProgressbarLayout != null) {
                                // The timesheet-level container is required for success but only
                                // null-checked, never stored.
                                id = ViewIds.timesheet_level_violation_container;
                                FrameLayout timesheetLevelViolationContainer = (FrameLayout) ViewFinder.findView(rootView, id);
                                if (timesheetLevelViolationContainer != null) {
                                    id = ViewIds.top_space_view;
                                    View topSpaceView = ViewFinder.findView(rootView, id);
                                    if (topSpaceView != null) {
                                        // Reached only when all eight lookups succeed, so no
                                        // stored field is null.
                                        return new PunchTimesheetViolationLayoutBinding((RelativeLayout) rootView,
                                                punchAndTimesheetViolationContainer,
                                                punchTimesheetViolationCancelBtn,
                                                punchTimesheetViolationContentLayout,
                                                punchTimesheetViolationCount,
                                                punchTimesheetViolationProgressbarLayout,
                                                topSpaceView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the last id tried into its full resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot()
    {
        return rootView;
    }
}
