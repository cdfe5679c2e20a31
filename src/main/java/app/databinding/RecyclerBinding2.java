/*
 * Holds a RelativeLayout root and the RecyclerView inside it; the constructor stores both as
 * given, with no lookup or null check.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding2 implements ViewBinding {
    public final RecyclerView recycler;
    public final RelativeLayout rootView;

    public RecyclerBinding2(RelativeLayout rootView,
            RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
