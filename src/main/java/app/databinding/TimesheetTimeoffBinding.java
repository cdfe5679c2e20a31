/*
 * Binds an inflated view by finding its time-off hour text, image and label in turn; the first
 * missing one ends the chain in a single throw that names it. The root is stored as a plain View
 * without a cast, so any layout root type is accepted.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class TimesheetTimeoffBinding implements ViewBinding {

    public final TextView hourView;

    public final ImageView imageView;

    public final TextView viewLabel;
 
    public final View root;

    public TimesheetTimeoffBinding(View root, ImageView imageView, TextView hourView, TextView viewLabel) {
        this.root = root;
        this.hourView = hourView;
        this.imageView = imageView;
        this.viewLabel = viewLabel;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The constructor takes image, hour, label, which differs from the lookup order of hour,
     * image, label, so keep the arguments in the constructor's order when editing.
     */
    public static TimesheetTimeoffBinding bind(View root) {
        int id = ViewIds.timesheet_timeoff_hour_view;
        TextView hourView = (TextView) ViewFinder.findViewById(root, id);
        if (hourView != null) {
            id = ViewIds.timesheet_timeoff_img;
            ImageView imageView = (ImageView) ViewFinder.findViewById(root, id);
            if (imageView != null) {
                id = ViewIds.timesheet_timeoff_view;
                TextView labelView = (TextView) ViewFinder.findViewById(root, id);
                if (labelView != null)
                    return new TimesheetTimeoffBinding(root, imageView, hourView, labelView);
            } 
        }
        // If the label lookup returns null, id is timesheet_timeoff_view, so the message names
        // that view and not the two that were found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
