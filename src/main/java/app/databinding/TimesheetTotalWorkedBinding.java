/*
 * Binds an inflated view by looking up two text views and then an image, and stops with one shared
 * throw at the first that is absent. The root is kept as an uncast View, so any layout root type
 * is accepted.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class TimesheetTotalWorkedBinding implements ViewBinding {

    public final TextView hourView;

    public final TextView workHourView;

    public final ImageView imageView;
 
    public final View root;

    public TimesheetTotalWorkedBinding(View root, ImageView imageView, TextView hourView, TextView workHourView) {
        this.root = root;
        this.hourView = hourView;
        this.workHourView = workHourView;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * hourView comes from timesheet_total_worked_view and workHourView from
     * timesheet_work_hour_view. The constructor takes the image first, so keep this mapping and
     * argument order when editing.
     */
    public static TimesheetTotalWorkedBinding bind(View root) {
        int id = ViewIds.timesheet_total_worked_view;
        TextView hourView = (TextView) ViewFinder.findViewById(root, id);
        if (hourView != null) {
            id = ViewIds.timesheet_work_hour_view;
            TextView workHourView = (TextView) ViewFinder.findViewById(root, id);
            if (workHourView != null) {
                id = ViewIds.timesheet_work_img;
                ImageView imgView = (ImageView) ViewFinder.findViewById(root, id);
                if (imgView != null)
                    return new TimesheetTotalWorkedBinding(root, imgView, hourView, workHourView);
            } 
        }
        // For example, if both texts are found but the image is not, id is timesheet_work_img and
        // the message names it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
