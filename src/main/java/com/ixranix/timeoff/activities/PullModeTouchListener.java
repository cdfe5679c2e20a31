/*
 * At each touch, sets the adapter's list view to refresh by pulling from the top while the network
 * is connected, and disables refresh offline. The list is looked up through the adapter on every
 * touch, so it is whichever listView the adapter holds at that moment.
 */
package com.ixranix.timeoff.activities;

import android.view.MotionEvent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

public final class PullModeTouchListener implements View.OnTouchListener {

    public final TimeOffFragmentViewPagerAdapter adapter;

    public PullModeTouchListener(TimeOffFragmentViewPagerAdapter TimeOffFragmentViewPagerAdapter) {
        this.adapter = TimeOffFragmentViewPagerAdapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!ServiceUtils.isNetworkConnected()) {
            adapter.listView
                    .setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            adapter.listView
                    .setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        return false;
    }
}
