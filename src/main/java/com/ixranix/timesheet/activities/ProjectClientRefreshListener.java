package com.ixranix.timesheet.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

/**
 * Pull-to-refresh on the project or client list: reloads page 1 with the current search text.
 */
public final class ProjectClientRefreshListener implements PullToRefreshBase.OnRefreshListener {
    public final ProjectClientSearchFragment fragment;

    public ProjectClientRefreshListener(ProjectClientSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase refreshView) {
        refreshView.getLoadingLayoutProxy();
        // Set before the request, so that the reply is handled as a refresh, not a new search.
        fragment.pullToRefresh = true;
        fragment.pageCount = 1;
        fragment.searchProjectOrClient(ServiceUtils.lastResponseBody, 1, null);
    }
}
