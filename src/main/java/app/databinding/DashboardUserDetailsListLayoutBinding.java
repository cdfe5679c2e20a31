/*
 * Wraps a single RecyclerView that is both the only held view and the root that getRoot returns.
 * The class has no inflate or bind method.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DashboardUserDetailsListLayoutBinding implements ViewBinding {

    public final RecyclerView root;

    public DashboardUserDetailsListLayoutBinding(RecyclerView recyclerView) {
        this.root = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
