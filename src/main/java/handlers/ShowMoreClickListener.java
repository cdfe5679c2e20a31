package handlers;

import android.view.View;

import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionOverviewAdapter;

/**
 * The show more / show less row of the time distribution overview: flips the adapter between its
 * first days and all days, then redraws the list. kind tells the caller (3: time distribution).
 */
public final class ShowMoreClickListener implements View.OnClickListener {
    public final TimeDistributionOverviewAdapter adapter;
    public final int kind;

    public ShowMoreClickListener(TimeDistributionOverviewAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        adapter.collapsed = !adapter.collapsed;
        adapter.notifyDataSetChanged();
    }
}
