/*
 * Wraps a CardView root and two TextViews given by the caller as final fields. getRoot returns the
 * card, and the views must already exist because nothing here inflates them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class NoticeWidgetLayoutBinding implements ViewBinding {
    public final TextView textViewOne;
    public final TextView textViewTwo;
    public final CardView root;

	public NoticeWidgetLayoutBinding(CardView root, TextView textViewOne, TextView textViewTwo) {
        this.root = root;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
	}

    @Override
    public final View getRoot() {
        return this.root;
    }
}
