/*
 * Loads the next page of previously handled approvals when the list is scrolled to its bottom. The
 * list type fixed in the constructor picks the target: 0 treats the fragment as a
 * PreviousApprovalsFragment and sends request 6052, and any other value treats it as a
 * PreviousTimeoffApprovalsFragment and sends 6024. Each request first clears the fragment's
 * pageCheck flag, so later scroll callbacks send nothing until that flag is true again.
 * Scroll-state changes and the two private scroll hooks do nothing.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ViewIds;

import java.util.HashMap;

public final class ApprovalsScrollListener implements AbsListView.OnScrollListener
{
  /**
   * 0 selects the previous-approvals path and every other value the time-off path; the fragment
   * passed in must be of the matching class, or the cast in onScroll throws ClassCastException.
   */
  public final int listType;
  public final Fragment fragment;
  /**
   * Root view searched for the "more" layout that is shown while the next page loads.
   */
  public final View view;

  public ApprovalsScrollListener(final Fragment fragment, final View view, final int listType)
  {
    this.listType = listType;
    this.fragment = fragment;
    this.view = view;
  }

  private final void onScrollStarted(
      final AbsListView view,
      final int scrollState)
  {
  }

  private final void onScrollEnded(
      final AbsListView view,
      final int scrollState)
  {
  }

  @Override
  public final void onScroll(
      final AbsListView view,
      final int firstVisibleItem,
      final int visibleItemCount,
      final int totalItemCount)
  {
    final int listType = this.listType;
    switch (listType)
    {
      case 0:
        // The bottom is reached when the visible rows end at the last row, for example first 5, 5
        // visible, total 10. An empty list (0 + 0 == 0) also passes, but the size check below
        // stops it.
        if (ServiceUtils.isNetworkConnected() && (firstVisibleItem + visibleItemCount) == totalItemCount)
        {
          final PreviousApprovalsFragment previousApprovalsFragment = (PreviousApprovalsFragment) this.fragment;
          // totalItemCount >= 10 matches the page size of 10, so a list shorter than one full page
          // never asks for more.
          if (previousApprovalsFragment.pageCheck && totalItemCount >= 10 && ServiceUtils.isNetworkConnected())
          {
            previousApprovalsFragment.moreLayout = (RelativeLayout) this.view.findViewById(ViewIds.moreLayout);
            previousApprovalsFragment.moreLayout.setVisibility(View.VISIBLE);
            final HashMap<String, Object> moreTimesheetReq = new HashMap<String, Object>();
            // The count is raised before it is written, so a fragment at page 1 sends "2". Both
            // values are sent as strings.
            previousApprovalsFragment.pageCount++;
            moreTimesheetReq.put("page", previousApprovalsFragment.pageCount + "");
            moreTimesheetReq.put("pageSize", "10");
            moreTimesheetReq.put("isFromMore", "true");
            // Cleared before sending so that the many onScroll calls fired while the list stays at
            // the bottom do not queue duplicate page requests.
            previousApprovalsFragment.pageCheck = false;
            previousApprovalsFragment.approvalsController.sendRequest(6052, previousApprovalsFragment.handler,
                moreTimesheetReq);

            return;
          }
          return;
        }
        return;
      default:
        if (ServiceUtils.isNetworkConnected() && (firstVisibleItem + visibleItemCount) == totalItemCount)
        {
          final PreviousTimeoffApprovalsFragment previousTimeoffApprovalsFragment = (PreviousTimeoffApprovalsFragment) this.fragment;
          // Same bottom and page-size rules as the approvals path, but the request has no
          // isFromMore key.
          if (previousTimeoffApprovalsFragment.pageCheck && totalItemCount >= 10)
          {
            previousTimeoffApprovalsFragment.moreLayout = (RelativeLayout) this.view.findViewById(ViewIds.moreLayout);
            previousTimeoffApprovalsFragment.moreLayout.setVisibility(View.VISIBLE);
            final HashMap<String, Object> moreTimeoffReq = new HashMap<String, Object>();
            previousTimeoffApprovalsFragment.pageCount++;
            moreTimeoffReq.put("page", previousTimeoffApprovalsFragment.pageCount + "");
            moreTimeoffReq.put("pageSize", "10");
            previousTimeoffApprovalsFragment.pageCheck = false;
            previousTimeoffApprovalsFragment.approvalsController.sendRequest(6024, PreviousTimeoffApprovalsFragment.getHandler(previousTimeoffApprovalsFragment), moreTimeoffReq);
            return;
          }
          return;
        }
        return;
    }
  }

  @Override
  public final void onScrollStateChanged(final AbsListView view, final int scrollState)
  {
    final int listType = this.listType;
    // No list type reacts to scroll-state changes.
    switch (listType)
    {
    }
  }
}
