/*
 * Holds typed references to the views of the planning_mode_layout resource. inflate creates the
 * view tree and passes it to bind, which finds the single required FrameLayout child and wraps it,
 * together with the root, in a new immutable instance. getRoot returns the LinearLayout root.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class PlanningModeLayoutBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout createPunchLayout;

    private PlanningModeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout createPunchLayout) {
        this.rootView = rootView;
        this.createPunchLayout = createPunchLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlanningModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of parent, while parent
        // still supplies the layout params. Callers passing attachToParent true must give a
        // non-null parent.
        View root = inflater.inflate(R.layout.planning_mode_layout, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static PlanningModeLayoutBinding bind(@NonNull View rootView) {
        FrameLayout createPunchLayout = ViewBindings.findChildViewById(rootView, R.id.create_punch_layout);
        if (createPunchLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.create_punch_layout)));
        }
        return new PlanningModeLayoutBinding((LinearLayout) rootView, createPunchLayout);
    }
}
