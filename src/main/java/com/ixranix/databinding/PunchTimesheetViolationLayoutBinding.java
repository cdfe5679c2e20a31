/*
 * Binds the punch_timesheet_violation_layout, whose root is a RelativeLayout. inflate builds the
 * tree and passes it to bind, which looks up seven required descendants: a header and a progress
 * RelativeLayout, a cancel ImageButton, a count TextView, a content LinearLayout and two
 * FrameLayout containers. The first absent id aborts with an exception naming it. Success yields
 * an immutable instance that exposes each view as a public final field and the root via getRoot.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class PunchTimesheetViolationLayoutBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout headerView;

    @NonNull
    public final FrameLayout punchAndTimesheetViolationContainer;

    @NonNull
    public final ImageButton punchTimesheetViolationCancelBtn;

    @NonNull
    public final LinearLayout punchTimesheetViolationContentLayout;

    @NonNull
    public final TextView punchTimesheetViolationCount;

    @NonNull
    public final RelativeLayout punchTimesheetViolationProgressbarLayout;

    @NonNull
    public final FrameLayout timesheetLevelViolationContainer;

    /**
     * Private, so instances are created only by bind once all seven views are found. The arguments
     * are stored unchanged.
     */
    private PunchTimesheetViolationLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout headerView,
            @NonNull FrameLayout punchAndTimesheetViolationContainer,
            @NonNull ImageButton punchTimesheetViolationCancelBtn,
            @NonNull LinearLayout punchTimesheetViolationContentLayout,
            @NonNull TextView punchTimesheetViolationCount,
            @NonNull RelativeLayout punchTimesheetViolationProgressbarLayout,
            @NonNull FrameLayout timesheetLevelViolationContainer) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.punchAndTimesheetViolationContainer = punchAndTimesheetViolationContainer;
        this.punchTimesheetViolationCancelBtn = punchTimesheetViolationCancelBtn;
        this.punchTimesheetViolationContentLayout = punchTimesheetViolationContentLayout;
        this.punchTimesheetViolationCount = punchTimesheetViolationCount;
        this.punchTimesheetViolationProgressbarLayout = punchTimesheetViolationProgressbarLayout;
        this.timesheetLevelViolationContainer = timesheetLevelViolationContainer;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PunchTimesheetViolationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own RelativeLayout root, which bind casts, while
        // parent still provides layout params. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.punch_timesheet_violation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PunchTimesheetViolationLayoutBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception.
        int id;
        // id is assigned before every lookup, so at a break it names the view that was not found.
        // Example: if the cancel button is absent, id is R.id.punch_timesheet_violation_cancel_btn
        // at the break, and the four later lookups are skipped. Their absence surfaces only after
        // the cancel button is restored.
        missingId: {
            id = R.id.header_view;
            // headerView has the same RelativeLayout type as the root, but it is found among the
            // descendants, so it is never the root view itself.
            RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.punch_and_timesheet_violation_container;
            FrameLayout punchAndTimesheetViolationContainer = ViewBindings.findChildViewById(rootView, id);
            if (punchAndTimesheetViolationContainer == null) {
                break missingId;
            }

            id = R.id.punch_timesheet_violation_cancel_btn;
            // The result is cast to ImageButton on assignment. A view of another class under this
            // id throws ClassCastException instead of taking the missing-id path.
            ImageButton punchTimesheetViolationCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (punchTimesheetViolationCancelBtn == null) {
                break missingId;
            }

            id = R.id.punch_timesheet_violation_content_layout;
            LinearLayout punchTimesheetViolationContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (punchTimesheetViolationContentLayout == null) {
                break missingId;
            }

            id = R.id.punch_timesheet_violation_count;
            TextView punchTimesheetViolationCount = ViewBindings.findChildViewById(rootView, id);
            if (punchTimesheetViolationCount == null) {
                break missingId;
            }

            id = R.id.punch_timesheet_violation_progressbar_layout;
            RelativeLayout punchTimesheetViolationProgressbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (punchTimesheetViolationProgressbarLayout == null) {
                break missingId;
            }

            id = R.id.timesheet_level_violation_container;
            FrameLayout timesheetLevelViolationContainer = ViewBindings.findChildViewById(rootView, id);
            if (timesheetLevelViolationContainer == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new PunchTimesheetViolationLayoutBinding((RelativeLayout) rootView, headerView,
                    punchAndTimesheetViolationContainer, punchTimesheetViolationCancelBtn,
                    punchTimesheetViolationContentLayout, punchTimesheetViolationCount,
                    punchTimesheetViolationProgressbarLayout, timesheetLevelViolationContainer);
        }
        // getResourceName gives the package:type/entry name of the id that failed, and that name
        // is appended to the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
