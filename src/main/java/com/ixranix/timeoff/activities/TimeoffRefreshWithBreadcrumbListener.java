/*
 * Pull-to-refresh handler for the time-off list that acts only while connected. It records a
 * breadcrumb, resets the list position and page state, and requests the first page of 10 with no
 * date bounds and isFromTimeoff set. The request goes out as 7012 and is answered on the UI
 * handler.
 */
package com.ixranix.timeoff.activities;

import android.widget.ListView;

import androidx.annotation.NonNull;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.HashMap;

import app.network.SessionManager;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.utils.AppUtils;

public class TimeoffRefreshWithBreadcrumbListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final TimeoffFragmentUIHandler uiHandler;
    public final TimeOffFragment fragment;

    public TimeoffRefreshWithBreadcrumbListener(@NonNull TimeoffFragmentUIHandler uiHandler, @NonNull TimeOffFragment fragment) {
        this.uiHandler = uiHandler;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // While offline the refresh callback does nothing.
        if (ServiceUtils.isNetworkConnected()) {
            try {
                final String methodName;
                final String className;
                final HashMap<String, String> activityBreadcrumb = new HashMap<String, String>();
                // This local class hides the package's IndexLookup inside this method. Its
                // enclosing method is onRefresh, which gives the breadcrumb its method name.
                class IndexLookup {}
                if (IndexLookup.class.getEnclosingMethod() != null) {
                    methodName = IndexLookup.class.getEnclosingMethod().getName();
                    className = getClass().getName();
                    activityBreadcrumb.put("breadCrumbText", "Class:" + className + "=======Method:" + methodName);
                    AppUtils.addBreadcrumb(activityBreadcrumb);
                }

                fragment.listPosition = 0;
                fragment.timeoffsProvider.resetPageInfo();
                refreshView.getLoadingLayoutProxy();
                HashMap<String, Object> param = new HashMap<String, Object>();
                // Here the page size goes in as the string "10", while pageNumber is an Integer
                // and is added only for a restricted host.
                param.put("pageSize", "10");
                if(!SessionManager.isNotRestrictedHost()) {
                    param.put("pageNumber", 1);
                }
                param.put("startDate", null);
                param.put("endDate", null);
                param.put("isFromTimeoff", true);
                fragment.mMobileTimeoffController.sendRequest(7012,uiHandler, param);
            } catch (Exception e) {
                // Errors are reported, not thrown back to the list.
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }
    }
}
