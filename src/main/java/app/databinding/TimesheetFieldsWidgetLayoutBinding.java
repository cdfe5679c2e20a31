/*
 * Wraps a CardView root with a ShimmerFrameLayout placeholder and a TextView, all passed in by the
 * caller; getRoot returns the card, and no factory builds these views here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class TimesheetFieldsWidgetLayoutBinding implements ViewBinding {
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView textView;
    public final CardView root;

	public TimesheetFieldsWidgetLayoutBinding(CardView root, ShimmerFrameLayout shimmerLayout, TextView textView) {
        this.root = root;
        this.shimmerLayout = shimmerLayout;
        this.textView = textView;
	}

    @Override
    public final View getRoot() {
        return this.root;
    }
}
