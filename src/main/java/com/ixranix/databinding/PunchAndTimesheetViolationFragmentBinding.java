/*
 * Binds the punch_and_timesheet_violation_fragment layout, whose LinearLayout root must contain
 * one RecyclerView. inflate builds the tree and hands it to bind, which finds the list or throws
 * an exception naming its id. On success both views are stored in an immutable instance, reached
 * through getRoot and the public field.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class PunchAndTimesheetViolationFragmentBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView punchAndTimesheetViolationRecyclerview;

    private PunchAndTimesheetViolationFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView punchAndTimesheetViolationRecyclerview) {
        this.rootView = rootView;
        this.punchAndTimesheetViolationRecyclerview = punchAndTimesheetViolationRecyclerview;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PunchAndTimesheetViolationFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the layout's own root rather than parent, and that root is
        // what bind needs. Callers passing attachToParent true must supply a non-null parent.
        View root = inflater.inflate(R.layout.punch_and_timesheet_violation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PunchAndTimesheetViolationFragmentBinding bind(@NonNull View rootView) {
        // Searches only below the root. No binding is returned if the RecyclerView is absent or if
        // the root is not a LinearLayout, because the later cast would throw.
        RecyclerView punchAndTimesheetViolationRecyclerview = ViewBindings.findChildViewById(rootView,
                R.id.punch_and_timesheet_violation_recyclerview);
        if (punchAndTimesheetViolationRecyclerview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.punch_and_timesheet_violation_recyclerview)));
        }

        return new PunchAndTimesheetViolationFragmentBinding((LinearLayout) rootView, punchAndTimesheetViolationRecyclerview);
    }
}
