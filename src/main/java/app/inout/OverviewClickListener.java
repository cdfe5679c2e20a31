/*
 * Routes a click to the holder it was built with and picks the action by type. Types 0 and 1 both
 * open the holder's details fragment, and any other value shows the DST message for the holder's
 * indicator type through the holder's time entry utility.
 */
package app.inout;

import android.app.Activity;
import android.view.View;

import com.ixranix.widget.common.util.TimeEntryUtil;

public final class OverviewClickListener implements View.OnClickListener {
    public final int type;
    public final InOutDayOverviewAdapter.InOutViewHolder holder;

    public OverviewClickListener(InOutDayOverviewAdapter.InOutViewHolder inOutViewHolder, int type) {
        this.type = type;
        this.holder = inOutViewHolder;
    }

    @Override
    public final void onClick(View v) {
        InOutDayOverviewAdapter.InOutViewHolder inOutViewHolder = this.holder;
        switch (this.type) {
            case 0:
                inOutViewHolder.openDetailsFragment();
                return;
            case 1:
                inOutViewHolder.openDetailsFragment();
                return;
            // The indicator type and host activity are read from the holder at click time, so the
            // message uses the values the holder has when the click happens.
            default:
                String str = inOutViewHolder.dstIndicatorType;
                TimeEntryUtil timeEntryUtil = inOutViewHolder.inOutUtil;
                Activity activity = inOutViewHolder.hostActivity;
                timeEntryUtil.dstTimeUtil.showDstMessage(activity, str);
                return;
        }
    }
}
