/*
 * Holds typed references to the views of the clock_in_action_fragment layout, including two nested
 * bindings for included layouts. inflate builds the layout without attaching it, adds it to parent
 * when asked, and hands the root to bind. bind looks up each required child by id in a fixed
 * order, then either returns a fully populated instance or throws NullPointerException naming the
 * first id not found. Every field is final and set once by the private constructor, which only
 * bind calls.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class ClockInActionFragmentBinding {
    /**
     * The layout's root, kept private and exposed through getRoot; it is the same object as
     * clockInActionMainLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button clockInActionBtn;

    @NonNull
    public final LinearLayout clockInActionMainLayout;

    /**
     * Nested binding over the view found under punch_action_oef_include_layout, so that subtree's
     * children are reached through this object.
     */
    @NonNull
    public final PunchActionOefLayoutBinding punchActionOefIncludeLayout;

    @NonNull
    public final TextView punchActivity;

    @NonNull
    public final LinearLayout punchActivityLayout;

    @NonNull
    public final TextView punchActivityTitle;

    /**
     * Nested binding over the punch_cpt_layout subtree, built the same way as
     * punchActionOefIncludeLayout.
     */
    @NonNull
    public final PunchCardCptLayoutBinding punchCptLayout;

    private ClockInActionFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button clockInActionBtn,
                                         @NonNull LinearLayout clockInActionMainLayout,
                                         @NonNull PunchActionOefLayoutBinding punchActionOefIncludeLayout,
                                         @NonNull TextView punchActivity, @NonNull LinearLayout punchActivityLayout,
                                         @NonNull TextView punchActivityTitle,
                                         @NonNull PunchCardCptLayoutBinding punchCptLayout) {
        this.rootView = rootView;
        this.clockInActionBtn = clockInActionBtn;
        this.clockInActionMainLayout = clockInActionMainLayout;
        this.punchActionOefIncludeLayout = punchActionOefIncludeLayout;
        this.punchActivity = punchActivity;
        this.punchActivityLayout = punchActivityLayout;
        this.punchActivityTitle = punchActivityTitle;
        this.punchCptLayout = punchCptLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClockInActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root's layout parameters be resolved
        // against parent without adding it; attachToParent true therefore needs a non-null parent,
        // because addView is then called on it directly.
        View root = inflater.inflate(R.layout.clock_in_action_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClockInActionFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            id = R.id.clock_in_action_btn;
            // findChildViewById searches only the root's children and their subtrees and returns
            // the first match in child order; a view of another type under this id throws
            // ClassCastException at the assignment.
            Button clockInActionBtn = ViewBindings.findChildViewById(rootView, id);
            if (clockInActionBtn == null) {
                break missingId;
            }

            // The main layout is the root itself, cast rather than searched because the child
            // lookup never returns the root; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout clockInActionMainLayout = (LinearLayout) rootView;

            id = R.id.punch_action_oef_include_layout;
            View punchActionOefIncludeLayout = ViewBindings.findChildViewById(rootView, id);
            if (punchActionOefIncludeLayout == null) {
                break missingId;
            }
            // The include is wrapped in its own binding before the remaining lookups, so this step
            // runs even if a later id turns out to be missing.
            PunchActionOefLayoutBinding binding_punchActionOefIncludeLayout = PunchActionOefLayoutBinding.bind(punchActionOefIncludeLayout);

            id = R.id.punch_activity;
            TextView punchActivity = ViewBindings.findChildViewById(rootView, id);
            if (punchActivity == null) {
                break missingId;
            }

            id = R.id.punch_activity_layout;
            LinearLayout punchActivityLayout = ViewBindings.findChildViewById(rootView, id);
            if (punchActivityLayout == null) {
                break missingId;
            }

            id = R.id.punch_activity_title;
            TextView punchActivityTitle = ViewBindings.findChildViewById(rootView, id);
            if (punchActivityTitle == null) {
                break missingId;
            }

            // Checks run in a fixed order and the first miss wins: if both punch_activity and
            // punch_cpt_layout are absent, the exception names punch_activity only.
            id = R.id.punch_cpt_layout;
            View punchCptLayout = ViewBindings.findChildViewById(rootView, id);
            if (punchCptLayout == null) {
                break missingId;
            }
            PunchCardCptLayoutBinding binding_punchCptLayout = PunchCardCptLayoutBinding.bind(punchCptLayout);

            return new ClockInActionFragmentBinding((LinearLayout) rootView, clockInActionBtn,
                    clockInActionMainLayout, binding_punchActionOefIncludeLayout, punchActivity,
                    punchActivityLayout, punchActivityTitle, binding_punchCptLayout);
        }
        // The message carries the full resource name, e.g. com.ixranix:id/punch_activity.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
