/*
 * Pull-to-refresh handler that starts time-off paging over. It resets the provider's page state,
 * then requests the first page of 10 with no date bounds as request 7025, answered on the UI
 * handler.
 */
package com.ixranix.timeoff.activities;

import android.widget.ListView;

import androidx.annotation.NonNull;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.HashMap;

import app.network.SessionManager;
import com.ixranix.utils.AppUtils;

public class TimeoffRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final TimeoffFragmentUIHandler uiHandler;
    public final TimeOffFragment fragment;

    public TimeoffRefreshListener(@NonNull TimeoffFragmentUIHandler uiHandler, @NonNull TimeOffFragment fragment) {
        this.uiHandler = uiHandler;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {

        try {
            fragment.timeoffsProvider.resetPageInfo();
            refreshView.getLoadingLayoutProxy();
            HashMap<String, Object> param = new HashMap<String, Object>();
            param.put("pageSize", 10);
            // The page number is sent only when the session's host is restricted; otherwise only
            // the page size and the empty dates go out.
            if(!SessionManager.isNotRestrictedHost()) {
                param.put("pageNumber", 1);
            }
            param.put("startDate", null);
            param.put("endDate", null);
            fragment.mMobileTimeoffController.sendRequest(7025, uiHandler, param);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
