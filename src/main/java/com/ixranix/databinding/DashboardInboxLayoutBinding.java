/*
 * Binds the dashboard_inbox_layout card: a container, two text views and a progress bar, plus the
 * card root. bind casts the root before anything else, then resolves the four child ids in order.
 * It either builds the binding or throws NullPointerException naming the first id not found.
 * inflate feeds bind a freshly inflated root, attached to parent only when asked.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class DashboardInboxLayoutBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView; bind fills both from one cast.
     */
    @NonNull
    public final CardView dashboardInboxLayout;

    @NonNull
    public final LinearLayout inboxContainer;

    @NonNull
    public final TextView inboxNoItems;

    @NonNull
    public final ProgressBar inboxProgressbar;

    @NonNull
    public final TextView inboxTitle;

    private DashboardInboxLayoutBinding(@NonNull CardView rootView,
            @NonNull CardView dashboardInboxLayout, @NonNull LinearLayout inboxContainer,
            @NonNull TextView inboxNoItems, @NonNull ProgressBar inboxProgressbar,
            @NonNull TextView inboxTitle) {
        this.rootView = rootView;
        this.dashboardInboxLayout = dashboardInboxLayout;
        this.inboxContainer = inboxContainer;
        this.inboxNoItems = inboxNoItems;
        this.inboxProgressbar = inboxProgressbar;
        this.inboxTitle = inboxTitle;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardInboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout parameters only; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.dashboard_inbox_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardInboxLayoutBinding bind(@NonNull View rootView) {
        // Cast before the labelled block, so a root that is not a CardView throws
        // ClassCastException before any child lookup runs.
        CardView dashboardInboxLayout = (CardView) rootView;

        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            id = R.id.inbox_container;
            // Only the card's descendants are searched, and the first match in child order is
            // used; a wrong view type under the id throws ClassCastException on assignment.
            LinearLayout inboxContainer = ViewBindings.findChildViewById(rootView, id);
            if (inboxContainer == null) {
                break missingId;
            }

            id = R.id.inbox_no_items;
            TextView inboxNoItems = ViewBindings.findChildViewById(rootView, id);
            if (inboxNoItems == null) {
                break missingId;
            }

            id = R.id.inbox_progressbar;
            ProgressBar inboxProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (inboxProgressbar == null) {
                break missingId;
            }

            // Order matters for the report: if inbox_no_items and inbox_title are both absent,
            // only inbox_no_items is named.
            id = R.id.inbox_title;
            TextView inboxTitle = ViewBindings.findChildViewById(rootView, id);
            if (inboxTitle == null) {
                break missingId;
            }

            return new DashboardInboxLayoutBinding((CardView) rootView, dashboardInboxLayout,
                    inboxContainer, inboxNoItems, inboxProgressbar, inboxTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
