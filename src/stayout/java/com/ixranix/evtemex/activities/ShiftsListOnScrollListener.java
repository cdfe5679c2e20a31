/*
 * Drives load-more paging for the shifts list. When the last visible row is the last row of a list
 * of at least ten items and paging is on, it shows the bottom loading layout and advances the page
 * counter. It then asks the controller for the next page with action 9004, whose reply
 * ShiftsFragmentUIHandler handles.
 */
package com.ixranix.evtemex.activities;

import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.ixranix.R;
import com.ixranix.evtemex.data.tos.ShiftData;

import java.util.HashMap;

class ShiftsListOnScrollListener implements AbsListView.OnScrollListener {
    ShiftsFragment shiftsFragment = null;

    public ShiftsListOnScrollListener(ShiftsFragment fragment) {
        this.shiftsFragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView arg0, int arg1) {

    }

    @Override
    public void onScroll(AbsListView objview, int v, int count, int total) {
        // v is the first visible position and count is the number of visible rows. For example,
        // v=15 and count=5 give 20, which equals total when the list is at its end.
        int lastInScreen = v + count;
        System.out.println(lastInScreen);
        System.out.println("totalItemCount - " + total);
        System.out.println("this.shiftsFragment.pageCheck - " + shiftsFragment.pageCheck);

        // Load the next page once the end of the list is reached
        if (lastInScreen == total
                && shiftsFragment.pageCheck == true
                && total >= 10) {
            shiftsFragment.moreLayout = (RelativeLayout) shiftsFragment.objShiftsFragmentMainView.findViewById(R.id.shiftbottomLayout);
            shiftsFragment.moreLayout.setVisibility(View.VISIBLE);
            HashMap<String, Object> values = new HashMap<String, Object>();

            shiftsFragment.pageCount = shiftsFragment.pageCount + 1;

            values.put("page", shiftsFragment.pageCount + "");
            values.put("pageSize", "10");
            values.put("loadMore", "true");
            // Sends the end date of the last loaded shift as the point to continue from. Each map
            // must hold a ShiftData under the key ShiftValues.
            values.put("lastEndDate", ((ShiftData) shiftsFragment.objShiftDataArray.get(shiftsFragment.objShiftDataArray.size() - 1).get("ShiftValues")).getEndDate());

            // Paging is switched off before the request, so further scroll callbacks cannot send
            // duplicate requests until a 9004 reply switches it back on.
            shiftsFragment.pageCheck = false;
            shiftsFragment.objShiftsController.processAction(9004,
                    shiftsFragment.handler, values);
        }
    }
}
