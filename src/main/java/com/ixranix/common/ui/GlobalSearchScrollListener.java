/*
 * Loads the next page of global search results when the user scrolls to the end of the fragment's
 * sectionRecyclerView. The fragment flags loadMore and loadMoreInProgress decide whether a request
 * is allowed and block overlapping requests.
 */
package com.ixranix.common.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GlobalSearchScrollListener extends RecyclerView.OnScrollListener {

    public final GlobalSearchFragment fragment;

    public GlobalSearchScrollListener(GlobalSearchFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The end is reached when the first visible position plus the number of attached children
        // equals the item count. For example, first visible 15 with 5 children and 20 items gives
        // 20, so paging is considered. The cast requires a LinearLayoutManager.
        int lastVisiblePosition = ((LinearLayoutManager) fragment.binding.sectionRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (lastVisiblePosition + fragment.binding.sectionRecyclerView.getChildCount() == fragment.binding.sectionRecyclerView.getLayoutManager().getItemCount()
                && !fragment.loadMoreInProgress) {

            if (fragment.loadMore) {
                // Paging is tried only once the list holds at least 20 items, so a shorter list
                // never requests another page.
                if (fragment.binding.sectionRecyclerView.getLayoutManager().getItemCount() >= 20) {
                    ((RelativeLayout) fragment.binding.dashboardSection.root).setVisibility(View.VISIBLE);
                    fragment.pageCount++;
                    String searchText = fragment.binding.searchView.getText().toString();
                    if (!TextUtils.isEmpty(searchText)) {
                        fragment.globalSearchViewModel.search(fragment.mainActivity, searchText, fragment.pageCount, fragment.entityUri);
                        // This flag is set only after a request is sent, so an empty search field
                        // sends nothing and leaves the next scroll free to try again.
                        fragment.loadMoreInProgress = true;
                    }
                }
            }
        }
    }
}
