/*
 * Binds one dashboard_inbox_row: a LinearLayout root holding a divider view and a text view.
 * inflate creates the row unattached, adds it to parent when asked, and delegates to bind, which
 * requires both children and throws otherwise.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class DashboardInboxRowBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a plain View, so any view type under the divider id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView rowTextView;

    private DashboardInboxRowBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull TextView rowTextView) {
        this.rootView = rootView;
        this.divider = divider;
        this.rowTextView = rowTextView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardInboxRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is required when attachToParent is true, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.dashboard_inbox_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardInboxRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.row_text_view;
            TextView rowTextView = ViewBindings.findChildViewById(rootView, id);
            if (rowTextView == null) {
                break missingId;
            }

            // The root is cast only after both lookups pass; a root other than a LinearLayout
            // throws ClassCastException here.
            return new DashboardInboxRowBinding((LinearLayout) rootView, divider, rowTextView);
        }
        // Reached only by break, with id holding divider or row_text_view depending on which
        // lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
