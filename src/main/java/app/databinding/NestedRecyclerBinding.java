/*
 * Holds the root, scroll container, list and footer of one screen as final fields; the constructor
 * stores whatever it is given, without checks.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class NestedRecyclerBinding implements ViewBinding {
    public final RelativeLayout footer;
    public final RecyclerView recycler;
    public final RelativeLayout rootView;
    public final NestedScrollView scrollView;

    /**
     * rootView and footer are both RelativeLayout, so swapping the first and last arguments still
     * compiles, and getRoot would then return the footer.
     */
    public NestedRecyclerBinding(RelativeLayout rootView,
            NestedScrollView scrollView, RecyclerView recycler,
            RelativeLayout footer) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.recycler = recycler;
        this.footer = footer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
