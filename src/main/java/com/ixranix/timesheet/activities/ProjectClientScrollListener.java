/*
 * Loads the next page of project or client search results when the list is scrolled to its end.
 * ServiceUtils.isCacheEnabled decides which of the fragment's page flags guards the load, and that
 * flag is cleared before the request so later scroll events skip loading until it is set true
 * again. The fragment's pageCount is advanced and passed to searchProjectOrClient along with
 * ServiceUtils.lastResponseBody.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ViewIds;

public final class ProjectClientScrollListener implements AbsListView.OnScrollListener {
    public final ProjectClientSearchFragment projectClientSearchFragment;
    public final View rootView;

    public ProjectClientScrollListener(ProjectClientSearchFragment fragment, View view) {
        projectClientSearchFragment = fragment;
        rootView = view;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView absListView, int first, int visible, int total) {
        int lastItem = first + visible;
        boolean isCacheEnabled = ServiceUtils.isCacheEnabled;
        ProjectClientSearchFragment fragment = projectClientSearchFragment;
        boolean pageCheck = isCacheEnabled ? fragment.projectPageCheck : fragment.clientPageCheck;
        // Example: first 40, visible 10, total 50 and 3 section headers give lastItem 50 and 47
        // rows, so page pageCount + 1 is requested; lists with fewer than 10 non-header rows never
        // page.
        if (lastItem == total && total - fragment.sectionHeaderCount >= 10 && pageCheck) {
            if (isCacheEnabled) {
                fragment.projectPageCheck = false;
            } else {
                fragment.clientPageCheck = false;
            }
            fragment.moreLayout = (RelativeLayout) rootView.findViewById(ViewIds.moreLayout);
            fragment.moreLayout.setVisibility(View.VISIBLE);
            fragment.projectClientListView.enableFastScroll(false);
            int nextPage = fragment.pageCount + 1;
            fragment.pageCount = nextPage;
            fragment.searchProjectOrClient(ServiceUtils.lastResponseBody, nextPage, null);
        }
    }
}
