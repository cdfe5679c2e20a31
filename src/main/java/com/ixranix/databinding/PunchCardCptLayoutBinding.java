/*
 * Binds the punch_card_cpt_layout view tree. There is no inflate method, so callers pass bind a
 * root that was already inflated. bind resolves twelve required children in a fixed order: for
 * each of client, project and task, a LinearLayout, a title TextView and a value TextView, plus
 * three divider views. The first child not found stops the bind with an exception naming its id. A
 * returned instance always has all twelve fields set and its root cast to LinearLayout.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class PunchCardCptLayoutBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView createPunchCardClient;

    @NonNull
    public final LinearLayout createPunchCardClientLayout;

    @NonNull
    public final TextView createPunchCardClientTitle;

    @NonNull
    public final View createPunchCardDivider1;

    @NonNull
    public final View createPunchCardDivider2;

    @NonNull
    public final View createPunchCardDivider3;

    @NonNull
    public final TextView createPunchCardProject;

    @NonNull
    public final LinearLayout createPunchCardProjectLayout;

    @NonNull
    public final TextView createPunchCardProjectTitle;

    @NonNull
    public final TextView createPunchCardTask;

    @NonNull
    public final LinearLayout createPunchCardTaskLayout;

    @NonNull
    public final TextView createPunchCardTaskTitle;

    /**
     * Private, so the only way to get an instance is through bind after every lookup has
     * succeeded. The arguments are stored as given.
     */
    private PunchCardCptLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView createPunchCardClient,
            @NonNull LinearLayout createPunchCardClientLayout,
            @NonNull TextView createPunchCardClientTitle, @NonNull View createPunchCardDivider1,
            @NonNull View createPunchCardDivider2, @NonNull View createPunchCardDivider3,
            @NonNull TextView createPunchCardProject,
            @NonNull LinearLayout createPunchCardProjectLayout,
            @NonNull TextView createPunchCardProjectTitle, @NonNull TextView createPunchCardTask,
            @NonNull LinearLayout createPunchCardTaskLayout,
            @NonNull TextView createPunchCardTaskTitle) {
        this.rootView = rootView;
        this.createPunchCardClient = createPunchCardClient;
        this.createPunchCardClientLayout = createPunchCardClientLayout;
        this.createPunchCardClientTitle = createPunchCardClientTitle;
        this.createPunchCardDivider1 = createPunchCardDivider1;
        this.createPunchCardDivider2 = createPunchCardDivider2;
        this.createPunchCardDivider3 = createPunchCardDivider3;
        this.createPunchCardProject = createPunchCardProject;
        this.createPunchCardProjectLayout = createPunchCardProjectLayout;
        this.createPunchCardProjectTitle = createPunchCardProjectTitle;
        this.createPunchCardTask = createPunchCardTask;
        this.createPunchCardTaskLayout = createPunchCardTaskLayout;
        this.createPunchCardTaskTitle = createPunchCardTaskTitle;
    }

    /**
     * Returns the view that was passed to bind, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PunchCardCptLayoutBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception.
        int id;
        // id is reassigned before each lookup, so a break leaves it naming the child that was not
        // found. Example: if divider_2 is absent, id holds R.id.create_punch_card_divider_2 at the
        // break and the six lookups after it are skipped. A title missing later in the list is
        // reported only once divider_2 exists.
        missingId: {
            id = R.id.create_punch_card_client;
            // findChildViewById searches the root's descendants and never the root itself. A match
            // of the wrong class throws ClassCastException at this assignment instead of taking
            // the missing-id path.
            TextView createPunchCardClient = ViewBindings.findChildViewById(rootView, id);
            if (createPunchCardClient == null) {
                break missingId;
            }

            id = R.id.create_punch_card_client_layout;
            LinearLayout createPunchCardClientLayout = ViewBindings.findChildViewById(rootView, id);
            if (createPunchCardClientLayout == null) {
                break missingId;
            }

            id = R.id.create_punch_card_client_title;
            TextView createPunchCardClientTitle = ViewBindings.findChildViewById(rootView, id);
            if (createPunchCardClientTitle == null) {
                break missingId;
            }

            // The three dividers are typed as plain View. Any view class carrying these ids
            // satisfies the lookup, whereas the TextView and LinearLayout lookups also depend on
            // the matched class.
            id = R.id.create_punch_card_divider_1;
            View createPunchCardDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (createPunchCardDivider1 == null) {
                break missingId;
            }

            id = R.id.create_punch_card_divider_2;
            View createPunchCardDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (createPunchCardDivider2 == null) {
                break missingId;
            }

            id = R.id.create_punch_card_divider_3;
            View createPunchCardDivider3 = ViewBindings.findChildViewById(rootView, id);
            if (createPunchCardDivider3 == null) {
                break missingId;
            }

            id = R.id.create_punch_card_project;
            TextView createPunchCardProject = ViewBindings.findChildViewById(rootView, id);
            if (createPunchCardProject == null) {
                break missingId;
            }

            id = R.id.create_punch_card_project_layout;
            LinearLayout createPunchCardProjectLayout = ViewBindings.findChildViewById(rootView, id);
            if (createPunchCardProjectLayout == null) {
                break missingId;
            }

            id = R.id.create_punch_card_project_title;
            TextView createPunchCardProjectTitle = ViewBindings.findChildViewById(rootView, id);
            if (createPunchCardProjectTitle == null) {
                break missingId;
            }

            id = R.id.create_punch_card_task;
            TextView createPunchCardTask = ViewBindings.findChildViewById(rootView, id);
            if (createPunchCardTask == null) {
                break missingId;
            }

            id = R.id.create_punch_card_task_layout;
            LinearLayout createPunchCardTaskLayout = ViewBindings.findChildViewById(rootView, id);
            if (createPunchCardTaskLayout == null) {
                break missingId;
            }

            id = R.id.create_punch_card_task_title;
            TextView createPunchCardTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (createPunchCardTaskTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null. The root cast throws
            // ClassCastException if the given view is not a LinearLayout.
            return new PunchCardCptLayoutBinding((LinearLayout) rootView, createPunchCardClient,
                    createPunchCardClientLayout, createPunchCardClientTitle, createPunchCardDivider1,
                    createPunchCardDivider2, createPunchCardDivider3, createPunchCardProject,
                    createPunchCardProjectLayout, createPunchCardProjectTitle, createPunchCardTask,
                    createPunchCardTaskLayout, createPunchCardTaskTitle);
        }
        // The failed id is turned into its package:type/entry resource name for the message. The
        // exception type is NullPointerException whichever child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
