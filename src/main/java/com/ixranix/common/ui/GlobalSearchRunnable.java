/*
 * Runs one search step for the query held by a SearchTimerTask, on the thread of the text
 * watcher's handler, and reaches GlobalSearchFragment through that watcher.
 */
package com.ixranix.common.ui;

import android.text.TextUtils;
import android.view.View;

public final class GlobalSearchRunnable implements Runnable {

    public final SearchTimerTask timerTask;

    public GlobalSearchRunnable(SearchTimerTask timerTask) {this.timerTask = timerTask;}

    @Override
    public final void run() {
        // When the fragment's binding is null nothing runs, so a task that fires with no view
        // bound touches no views and starts no search.
        if (timerTask.searchHandler.fragment.binding != null) {
            // A non-empty query shows imageView, which ClearSearchClickListener hides again, and
            // searches page pageCount within entityUri. An empty query instead hides the overlay,
            // stops the refresh indicator, restores the layout and closes the keyboard.
            if (!TextUtils.isEmpty(timerTask.query.toString())) {
                timerTask.searchHandler.fragment.binding.imageView.setVisibility(View.VISIBLE);
                timerTask.searchHandler.fragment.globalSearchViewModel.search(timerTask.searchHandler.fragment.mainActivity, timerTask.query,
                        timerTask.searchHandler.fragment.pageCount, timerTask.searchHandler.fragment.entityUri);
                timerTask.searchHandler.fragment.setOverlayHandler(timerTask.searchHandler.fragment.getActivity());
                timerTask.searchHandler.fragment.binding.overlayLayout.setVisibility(View.GONE);

            } else {
                timerTask.searchHandler.fragment.hideOverlayHandler();
                timerTask.searchHandler.fragment.binding.swipeRefresh.setRefreshing(false);
                timerTask.searchHandler.fragment.setupLayoutView();
                timerTask.searchHandler.fragment.dismissKeyboard(timerTask.searchHandler.fragment.getActivity(), timerTask.searchHandler.fragment.getView());
            }
        }
    }
}
