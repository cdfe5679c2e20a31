/*
 * Groups a RelativeLayout root with a RecyclerView list and a SearchView, all passed in by the
 * caller. The SearchView is the android.widget one, not the AppCompat one, so callers must use the
 * platform widget's API.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TimeoffTypesSelectionDialogBinding implements ViewBinding {

    public final RecyclerView list;

    public final SearchView searchView;
    
    public final RelativeLayout root;

    public TimeoffTypesSelectionDialogBinding(RelativeLayout root, RecyclerView list, SearchView searchView) {
        this.root = root;
        this.list = list;
        this.searchView = searchView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
