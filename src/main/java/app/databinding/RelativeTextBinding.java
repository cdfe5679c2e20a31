/*
 * Holds a RelativeLayout root, a second RelativeLayout for content and one TextView, all supplied
 * by the caller; getRoot returns the outer root, not the content layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RelativeTextBinding implements ViewBinding {

    public final RelativeLayout contentLayout;

    public final TextView textView;

    public final RelativeLayout root;

    public RelativeTextBinding(RelativeLayout root, RelativeLayout contentLayout, TextView textView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
