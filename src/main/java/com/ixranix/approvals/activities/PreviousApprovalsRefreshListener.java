/*
 * Forwards a pull-to-refresh to the previous approvals fragment's onRefreshListView, but only
 * while ServiceUtils reports a network connection; offline pulls call nothing.
 */
package com.ixranix.approvals.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

public final class PreviousApprovalsRefreshListener implements PullToRefreshBase.OnRefreshListener
{
  public final PreviousApprovalsFragment fragment;

  public PreviousApprovalsRefreshListener(PreviousApprovalsFragment fragment)
  {
    this.fragment=fragment;
  }

  @Override
  public final void onRefresh(
      final PullToRefreshBase refreshView)
  {
    if (ServiceUtils.isNetworkConnected())
    {
      this.fragment.onRefreshListView(refreshView);
    }
  }
}
