package com.ixranix.dashboard.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;

/**
 * View binding of the small layouts that share this binding class: a root and the one view its
 * users need inside it (a previous-approvals row and its title, a section and its content, a
 * waiver option row and its button, a list and its root), or the overtime delete dialog with its
 * two buttons. Each user reads the views under the names its layout gives them and casts them to
 * their widget type.
 */
public final class ApprovalRowBinding implements ViewBinding {

    @NonNull
    public final View root;

    /** The root, under the names the users give it. */
    public final View rowLayout;
    public final View layout;
    public final View rootLayout;

    /** The view inside the root, under the names the users give it. */
    public final View titleView;
    public final View content;
    public final View loadingLayout;
    public final View button;
    public final View optionButton;
    public final View cancelButton;

    /** The overtime delete dialog's second button; null in the other layouts. */
    public final View deleteButton;

    /** A root and the one view that its user reads; kind and the flag name the layout only. */
    public ApprovalRowBinding(@NonNull View root, View view, int kind, boolean flag) {
        this(root, view, null);
    }

    /** The overtime delete dialog: its root and its cancel and delete buttons. */
    public ApprovalRowBinding(@NonNull LinearLayout root, @NonNull Button cancelButton, @NonNull Button deleteButton) {
        this((View) root, (View) cancelButton, (View) deleteButton);
    }

    private ApprovalRowBinding(@NonNull View root, View view, View deleteButton) {
        this.root = root;
        this.rowLayout = root;
        this.layout = root;
        this.rootLayout = root;
        this.titleView = view;
        this.content = view;
        this.loadingLayout = view;
        this.button = view;
        this.optionButton = view;
        this.cancelButton = view;
        this.deleteButton = deleteButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** A previous-approvals row (dashboard_previous_approvals_fragment_row_layout) and its title. */
    @NonNull
    public static ApprovalRowBinding bind(@NonNull View rootView) {
        View title = rootView.findViewById(ViewIds.row);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(ViewIds.row));
        }
        return new ApprovalRowBinding(rootView, title, 0, false);
    }

    /** A waiver option row (punch_waiver_option_item), not attached to parent. */
    @NonNull
    public static ApprovalRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(LayoutIds.punch_waiver_option_item, parent, false);
        View optionButton = rootView.findViewById(ViewIds.punch_waiver_option_button);
        if (optionButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(ViewIds.punch_waiver_option_button));
        }
        return new ApprovalRowBinding(rootView, optionButton, 0, false);
    }
}
