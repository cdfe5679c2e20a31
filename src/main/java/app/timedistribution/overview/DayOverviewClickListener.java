/*
 * Turns a click on part of a time-distribution entry row into a call to that row holder's
 * openDayOverview, which opens the entry's details screen.
 */
package app.timedistribution.overview;

import android.view.View;

public final class DayOverviewClickListener implements View.OnClickListener
{
    public final int position;
    public final TimeDistributionDayOverviewAdapter.TimeDistributionEntryViewHolder holder;

    public DayOverviewClickListener(TimeDistributionDayOverviewAdapter.TimeDistributionEntryViewHolder holder, int position)
    {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v)
    {
        // Both branches make the same call, so position 0 and position 1 behave alike.
        switch (position)
        {
            case 0:
                holder.openDayOverview();
                return;
            default:
                holder.openDayOverview();
                return;
        }
    }
}
