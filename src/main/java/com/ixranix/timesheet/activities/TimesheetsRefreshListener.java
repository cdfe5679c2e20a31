/*
 * Handles pull-to-refresh on the timesheets list. When the network is up, it asks the fragment to
 * reload the list with triggerRefreshListRequest(false). When offline, it ends the refresh at once
 * so the loading indicator does not stay on screen.
 */
package com.ixranix.timesheet.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

public final class TimesheetsRefreshListener implements PullToRefreshBase.OnRefreshListener
{
    public final TimesheetsFragment timesheetsFragment;

    /**
     * Instantiates a new timesheets refresh listener.
     * 
     * @param timesheetsFragment
     *            the timesheets fragment
     */
    public TimesheetsRefreshListener(TimesheetsFragment timesheetsFragment)
    {
        super();
        this.timesheetsFragment = timesheetsFragment;
    }

    @Override
    public void onRefresh(final PullToRefreshBase refreshView)
    {

        boolean status = ServiceUtils.isNetworkConnected();
        if (status)
        {
            refreshView.getLoadingLayoutProxy();
            timesheetsFragment.triggerRefreshListRequest(false);          
        }
        else{
        	// Without this call the pull-to-refresh indicator would keep showing while offline.
        	timesheetsFragment.recentTimesheetsListView.onRefreshComplete();
        }
    }
}
