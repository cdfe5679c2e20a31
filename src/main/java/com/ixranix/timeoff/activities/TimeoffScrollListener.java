/*
 * Loads more time-off pages as the list scrolls. When the last item comes into view while online
 * and the fragment allows another page, it shows the load-more view and requests the next page of
 * 10 as request 7011 on the stored handler. The fragment's pageCheck flag and pageCount counter
 * hold the paging state it shares with other code.
 */
package com.ixranix.timeoff.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;

import java.util.HashMap;

import app.network.SessionManager;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.utils.AppUtils;

public class TimeoffScrollListener implements AbsListView.OnScrollListener {

    public final Handler handler;
    public final TimeOffFragment fragment;

    public TimeoffScrollListener(TimeOffFragmentViewPagerAdapter AdapterReference,Handler mHandler, View convertView, TimeOffFragment mFragment) {
        this.handler = mHandler;
        this.fragment = mFragment;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        try {
            final String methodName;
            final String className;
            final HashMap<String, String> activityBreadcrumb = new HashMap<>();
            // This local class hides the package's AnalyticsHolder. A breadcrumb naming onScroll
            // is added on every scroll callback, not only when a page loads.
            class AnalyticsHolder {}
            if (AnalyticsHolder.class.getEnclosingMethod() != null) {
                methodName = AnalyticsHolder.class
                        .getEnclosingMethod().getName();
                className = getClass().getName();
                activityBreadcrumb.put("breadCrumbText", "Class:" + className
                        + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(activityBreadcrumb);

            }
            if (ServiceUtils.isNetworkConnected()) {
                // True when the last item is visible; for example, a first visible index of 5 plus
                // 5 visible items equals a total of 10.
                if ((firstVisibleItem + visibleItemCount == totalItemCount)) {
                    // pageCheck is cleared before sending so that later scroll callbacks do not
                    // ask for the same page again until something sets it back to true. At least
                    // 10 items must already be loaded.
                    if (fragment.pageCheck && (totalItemCount >= 10)) {
                        fragment.moreLayout.setVisibility(View.VISIBLE);
                        fragment.moreLayout.setVisibility(View.VISIBLE);
                        HashMap<String, Object> param = new HashMap<String, Object>();
                        param.put("pageSize", "10");
                        param.put("userUriKey", SessionManager.getCachedUserUri());
                        param.put("startDate", null);
                        param.put("endDate", null);
                        param.put("isFromTimeoff", true);
                        // The counter is incremented before use, so a count of 1 requests page
                        // "2".
                        fragment.pageCount++;
                        param.put("pageNumber", fragment.pageCount
                                + "");
                        fragment.pageCheck = false;
                        fragment.mMobileTimeoffController.sendRequest(7011, handler, param);

                    }
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(),
                    null);
        }
    }
}
