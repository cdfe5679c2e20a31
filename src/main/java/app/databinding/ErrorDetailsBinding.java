/*
 * Holds a LinearLayout root with a RecyclerView and a SwipeRefreshLayout, passed to the
 * constructor in that order. getRoot returns the LinearLayout, not the refresh layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ErrorDetailsBinding implements ViewBinding {

    public final RecyclerView recyclerView;

    public final LinearLayout root;

    public final SwipeRefreshLayout refreshLayout;

    public ErrorDetailsBinding(LinearLayout linearLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = linearLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
