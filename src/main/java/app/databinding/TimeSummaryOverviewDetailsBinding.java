/*
 * Holds a ScrollView root, a RecyclerView and a nested binding for one time summary item; the
 * constructor stores all three without checks.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixranix.databinding.TimeSummaryListItemLayoutBinding;

public final class TimeSummaryOverviewDetailsBinding implements ViewBinding {
    public final RecyclerView recycler;
    public final ScrollView rootView;
    public final TimeSummaryListItemLayoutBinding timeSummaryItem;

    /**
     * The nested item binding is taken whole, so its views are reached through timeSummaryItem
     * rather than through fields of this class.
     */
    public TimeSummaryOverviewDetailsBinding(ScrollView rootView,
            RecyclerView recycler,
            TimeSummaryListItemLayoutBinding timeSummaryItem) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.timeSummaryItem = timeSummaryItem;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
