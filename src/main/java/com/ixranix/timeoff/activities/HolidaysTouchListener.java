/*
 * Sets pull-to-refresh on the holidays list at each touch: pull from the top while connected,
 * disabled while offline, so no refresh starts without a network.
 */
package com.ixranix.timeoff.activities;

import android.view.MotionEvent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

public final class HolidaysTouchListener implements View.OnTouchListener {

    public final TimeOffPageListener holder;

    public HolidaysTouchListener(TimeOffPageListener holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!ServiceUtils.isNetworkConnected()) {
            holder.fragment
                    .timeOffHolidaysListView
                    .setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            holder.fragment
                    .timeOffHolidaysListView
                    .setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        // False lets the list go on handling the touch itself.
        return false;
    }
}
