/*
 * Binds an existing view by finding a progress bar and then a toolbar, and keeps the view uncast
 * as root. The Toolbar is the AppCompat class, so the view with that ID must be an androidx
 * Toolbar or the cast fails.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class ToolbarProgressBinding implements ViewBinding {

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    public final View root;

    public ToolbarProgressBinding(View root, ProgressBar progressBar, Toolbar toolbar) {
        this.root = root;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * If the progress bar is absent, the toolbar is never looked up, and the message names
     * actionprogressbar_new.
     */
    public static ToolbarProgressBinding bind(View view) {
        int id = ViewIds.actionprogressbar_new;
        ProgressBar progressBar = (ProgressBar)ViewFinder.findViewById(view, id);
        if (progressBar != null) {
            id = ViewIds.toolbar;
            Toolbar toolbar = (Toolbar)ViewFinder.findViewById(view, id);
            if (toolbar != null) {
                return new ToolbarProgressBinding(view, progressBar, toolbar);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
