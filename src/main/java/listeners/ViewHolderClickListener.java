package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixranix.ViewIds;
import com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionOverviewAdapter;

/**
 * A day row of the time distribution overview: opens that day's overview over the main container,
 * hiding the screen tagged with the adapter's user identifier, on the back stack. The toggle row
 * (no bound day) does nothing. kind tells the caller (16: time distribution day row).
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final TimeDistributionOverviewAdapter.OverviewViewHolder holder;
    public final int kind;

    public ViewHolderClickListener(TimeDistributionOverviewAdapter.OverviewViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (holder.boundDay == null) return;
        FragmentManager fragmentManager = ((FragmentActivity) holder.activity).getSupportFragmentManager();
        Fragment current = holder.userIdentifier != null && !holder.userIdentifier.isEmpty()
                ? fragmentManager.findFragmentByTag(holder.userIdentifier) : null;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        transaction.add(ViewIds.ixranix_containeractivity_fragment_main,
                TimeDistributionDayOverviewFragment.newInstance(holder.boundDay, holder.supervisorMetadata),
                TimeDistributionDayOverviewFragment.TAG);
        transaction.addToBackStack(TimeDistributionDayOverviewFragment.TAG);
        transaction.commit();
    }
}
