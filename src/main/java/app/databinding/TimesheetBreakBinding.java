/*
 * Binds an already inflated view by looking up an hour text, an image and a label in that order,
 * and throws as soon as one is absent. The root stays a plain View with no cast, so bind accepts
 * any root type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class TimesheetBreakBinding implements ViewBinding {

    public final TextView hourView;

    public final ImageView imageView;

    public final TextView viewLabel;
 
    public final View root;

    public TimesheetBreakBinding(View root, ImageView imageView, TextView hourView, TextView viewLabel) {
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
     * The lookups run hour, image, label, but the constructor takes the image before the hour.
     * Keep the arguments in the constructor's order, because passing them in lookup order would
     * mismatch ImageView and TextView and fail to compile.
     */
    public static TimesheetBreakBinding bind(View root) {
        int id = ViewIds.timesheet_break_hour_view;
        TextView hourView = (TextView) ViewFinder.findViewById(root, id);
        if (hourView != null) {
            id = ViewIds.timesheet_break_img;
            ImageView imgView = (ImageView) ViewFinder.findViewById(root, id);
            if (imgView != null) {
                id = ViewIds.timesheet_break_view;
                TextView labelView = (TextView) ViewFinder.findViewById(root, id);
                if (labelView != null)
                    return new TimesheetBreakBinding(root, imgView, hourView, labelView);
            } 
        }
        // id names the last lookup attempted; for example, it is timesheet_break_img when the
        // image is missing, since the label lookup is then never reached.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
