/*
 * Holds a LinearLayout root, a TextView, a RelativeLayout and a nested TotalSummaryIncludeBinding,
 * all given by the caller; getRoot returns the linear root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.shared.TotalSummaryIncludeBinding;

public final class TimesheetRowBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView textView;

    public final RelativeLayout layout;

    /**
     * The included summary keeps its own binding, so its child views are reached through this
     * object and not as fields of the row.
     */
    public final TotalSummaryIncludeBinding contentBinding;

	public TimesheetRowBinding(LinearLayout root, TextView textView,
                        RelativeLayout layout, TotalSummaryIncludeBinding contentBinding) {
		this.root = root;
		this.textView = textView;
        this.layout = layout;
        this.contentBinding = contentBinding;
	}

    @Override
    public final View getRoot() {
        return this.root;
    }
}
