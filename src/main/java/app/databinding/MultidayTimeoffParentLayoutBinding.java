/*
 * Pairs a LinearLayout root with one RecyclerView supplied by the caller; getRoot hands back the
 * layout, and nothing here inflates or binds it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MultidayTimeoffParentLayoutBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final LinearLayout root;

    public MultidayTimeoffParentLayoutBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
