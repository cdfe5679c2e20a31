package com.ixranix.evtemex.activities;

import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.ixranix.ViewIds;
import com.ixranix.evtemex.data.tos.ShiftData;

import java.util.HashMap;

/**
 * The ShiftsScrollListener class implements the OnScrollListener interface.
 * It is used to add custom behavior when the user scrolls through the shifts list.
 */
public class ShiftsScrollListener implements AbsListView.OnScrollListener {
    public final ShiftsFragment fragment;

    /**
     * Constructor for ShiftsScrollListener.
     *
     * @param fragment the ShiftsFragment instance that uses this listener.
     */
    public ShiftsScrollListener(ShiftsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This method handles the scrolling events. It's called when the list's scroll position changes.
     *
     * @param view The view whose scroll state is being reported.
     * @param firstVisibleItem The index of the first visible cell.
     * @param visibleItemCount The number of visible cells.
     * @param totalItemCount The number of items in the list.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Check if the user has scrolled to the bottom of the list.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // Fires at most once per page: pageCheck is cleared before the fetch and set again
            // only when a full page arrives. Lists with fewer than 10 rows never request more.
            if (fragment.pageCheck && totalItemCount >= 10) {
                fragment.moreLayout = (RelativeLayout) fragment.objShiftsFragmentMainView.findViewById(ViewIds.moreLayout);
                fragment.moreLayout.setVisibility(View.VISIBLE);
                HashMap<String, String> params = new HashMap<>();
                // Incremented before the request. Example: after a first load of 20 rows pageCount
                // is 2, so page 3 is requested.
                fragment.pageCount++;
                params.put("page", "" + fragment.pageCount);
                params.put("pageSize", "" + 10);
                params.put("loadMore", "true");
                // Takes the end date from the ShiftData stored under "ShiftValues" in a row of
                // objShiftDataArray. A row without that key throws, and no request is sent.
                params.put("lastEndDate", "" + ((ShiftData) ((HashMap) com.google.common.base.StringListHelpers.fromEnd(1, fragment.objShiftDataArray)).get("ShiftValues")).getEndDate());
                fragment.pageCheck = false;
                // The result returns to fragment.handler as what 9004, which ShiftsUiHandler
                // appends to the list.
                fragment.objShiftsController.dispatch(9004, fragment.handler, params);
            }
        }
    }

    /**
     * This method handles the state changes of the scroll.
     * Currently, this method is empty and does nothing.
     *
     * @param view The view whose scroll state is being reported.
     * @param scrollState The current scroll state.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
