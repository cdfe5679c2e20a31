/*
 * Tracks the OEF list's scroll position and requests the next page of options when the user
 * reaches the end of the list. Each scroll callback stores the first visible position and its
 * pixel offset on the fragment. The fragment's loading flag blocks further requests until it is
 * cleared.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ViewIds;

import java.util.HashMap;

public final class OEFListScrollListener implements AbsListView.OnScrollListener {
    public final OEFListFragment fragment;
    public final View rootView;

    public OEFListScrollListener(OEFListFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        OEFListFragment fragment = this.fragment;
        fragment.index = fragment.oefDataList.getListView().getFirstVisiblePosition();
        View childAt = fragment.oefDataList.getListView().getChildAt(0);
        // The offset is the first child's top minus the list's top padding, or 0 when there is no
        // child; it is negative when that child is partly scrolled off.
        fragment.top = childAt == null ? 0 : childAt.getTop() - fragment.oefDataList.getListView().getPaddingTop();
        // Example: 10 items with first visible 6 and 4 visible gives 6 + 4 = 10, so a load starts;
        // a list with fewer than 10 items never loads more.
        if (ServiceUtils.isNetworkConnected() && firstVisibleItem + visibleItemCount == totalItemCount && !fragment.loadingMore && !fragment.blockLoadMore && totalItemCount >= 10) {
            View view = this.rootView;
            OEFListFragment fragment2 = this.fragment;
            fragment2.moreLayout = (RelativeLayout) view.findViewById(ViewIds.moreLayout);
            fragment2.moreLayout.setVisibility(View.VISIBLE);
            HashMap hashMap = new HashMap();
            // The listener itself, not the fragment, is stored under the fragment key.
            hashMap.put("fragment", this);
            hashMap.put("objectExtensionTagDefinitionUri", OEFListFragment.getOefUriOf(fragment2));
            String obj = "";
            if (fragment2.dropDownSearchPane.getText() != null && !fragment2.dropDownSearchPane.getText().toString().isEmpty()) {
                obj = fragment2.dropDownSearchPane.getText().toString();
                // The page key is sent only when search text is present; otherwise only an empty
                // textSearch goes out.
                hashMap.put("page", "" + fragment2.pageNumber);
            }
            hashMap.put("textSearch", obj);
            hashMap.put("pageSize", "10");
            hashMap.put("pulltorefresh", "false");
            hashMap.put("loadMore", "true");
            // Set before the request so later scroll callbacks skip the load while it is pending.
            fragment2.loadingMore = true;
            fragment2.dropDownOEFOptionsController.handleRequest(17001, fragment2.handler, hashMap);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
    }
}
