package J3;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionTimeEntryAdapter;

/**
 * Posted after an entry changed: scrolls the list the adapter is attached to so the given
 * position (the header of the entry's distribution type) shows. Does nothing while the adapter is
 * not attached. kind tells the caller (3: time-distribution entry list).
 */
public final class ScrollRunnable implements Runnable {
    public final TimeDistributionTimeEntryAdapter adapter;
    public final int position;
    public final int kind;

    public ScrollRunnable(TimeDistributionTimeEntryAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView recyclerView = adapter.recyclerView;
        if (recyclerView != null && position >= 0 && position < adapter.getItemCount()) {
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
