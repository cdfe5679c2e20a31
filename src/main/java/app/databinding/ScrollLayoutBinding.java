/*
 * Pairs a RelativeLayout root with a ScrollView. The constructor only stores the two, and getRoot
 * returns the root, not the scroll view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollLayoutBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ScrollView scroll;

    public ScrollLayoutBinding(RelativeLayout rootView,
            ScrollView scroll) {
        this.rootView = rootView;
        this.scroll = scroll;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
