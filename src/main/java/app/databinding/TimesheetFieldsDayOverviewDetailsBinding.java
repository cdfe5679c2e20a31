/*
 * Keeps a LinearLayout root, a separator View and an inner content LinearLayout supplied by the
 * caller. The constructor takes the separator before the content layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class TimesheetFieldsDayOverviewDetailsBinding implements ViewBinding {

    public final LinearLayout contentLayout;

    public final View separator;

    public final LinearLayout root;

    public TimesheetFieldsDayOverviewDetailsBinding(LinearLayout root, View separator, LinearLayout contentLayout) {
        this.root = root;
        this.separator = separator;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
