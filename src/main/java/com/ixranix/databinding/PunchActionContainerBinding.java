/*
 * Binds the punch_action_container layout. inflate builds the tree from the resource, and bind
 * resolves six required children into final public fields: four FrameLayout containers, a plain
 * View and a TextView toggle. Construction goes only through bind, which either returns an
 * instance with every field set or throws. The root is cast to LinearLayout, so bind accepts only
 * a view of that type.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class PunchActionContainerBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout clockInActionContainer;

    @NonNull
    public final FrameLayout clockOutActionContainer;

    @NonNull
    public final View empty;

    @NonNull
    public final TextView showAllLessActionsToggle;

    @NonNull
    public final FrameLayout startBreakActionContainer;

    @NonNull
    public final FrameLayout transferActionContainer;

    private PunchActionContainerBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout clockInActionContainer,
            @NonNull FrameLayout clockOutActionContainer, @NonNull View empty,
            @NonNull TextView showAllLessActionsToggle,
            @NonNull FrameLayout startBreakActionContainer,
            @NonNull FrameLayout transferActionContainer) {
        this.rootView = rootView;
        this.clockInActionContainer = clockInActionContainer;
        this.clockOutActionContainer = clockOutActionContainer;
        this.empty = empty;
        this.showAllLessActionsToggle = showAllLessActionsToggle;
        this.startBreakActionContainer = startBreakActionContainer;
        this.transferActionContainer = transferActionContainer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PunchActionContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root, which bind expects, while parent
        // still supplies layout params. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.punch_action_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PunchActionContainerBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception.
        int id;
        // Each step writes id before its lookup, so a break leaves id naming exactly the child
        // that failed. Lookups stop at the first failure, so a second missing child goes
        // unreported until the first exists. Example: if clock_in is found but clock_out is
        // absent, the break happens with id set to R.id.clock_out_action_container, and the last
        // four lookups never run.
        missingId: {
            id = R.id.clock_in_action_container;
            // findChildViewById searches the root's descendants, not the root itself, so every id
            // looked up here must sit below the root.
            FrameLayout clockInActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (clockInActionContainer == null) {
                break missingId;
            }

            id = R.id.clock_out_action_container;
            FrameLayout clockOutActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (clockOutActionContainer == null) {
                break missingId;
            }

            id = R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.show_all_less_actions_toggle;
            TextView showAllLessActionsToggle = ViewBindings.findChildViewById(rootView, id);
            if (showAllLessActionsToggle == null) {
                break missingId;
            }

            id = R.id.start_break_action_container;
            FrameLayout startBreakActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (startBreakActionContainer == null) {
                break missingId;
            }

            id = R.id.transfer_action_container;
            FrameLayout transferActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (transferActionContainer == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new PunchActionContainerBinding((LinearLayout) rootView, clockInActionContainer,
                    clockOutActionContainer, empty, showAllLessActionsToggle,
                    startBreakActionContainer, transferActionContainer);
        }
        // getResourceName turns the failed id into its package:type/entry name, which is appended
        // to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
