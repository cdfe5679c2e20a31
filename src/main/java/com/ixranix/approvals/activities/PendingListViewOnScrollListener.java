/*
 * Implements endless scrolling for the pending timesheet list: when the last loaded row becomes
 * visible, it asks the approvals controller (action 6004) for more data through the fragment's
 * handler. Header rows in the adapter data are subtracted from both counts before the end-of-list
 * check. The request reuses the date and count of the last header group. disableLoadMore on the
 * shared fragment blocks further requests until it is cleared, for example by the refresh
 * listener.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.AbsListView;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class  PendingListViewOnScrollListener implements AbsListView.OnScrollListener {

    private PendingApprovalsFragment fragment;
    public PendingListViewOnScrollListener(PendingApprovalsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This method is used as Scroll Listener for timesheet list.
     */

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        try {
            // Index one past the last visible row, so it equals totalItemCount when the list is
            // scrolled to its end.
            int mLastVisibleItem = firstVisibleItem + visibleItemCount;

            // Header rows are not counted as loaded items
            if(fragment.adapter != null) {
                ArrayList<HashMap<String, Object>> adapterList = fragment.adapter.getData();
                int headerCount = 0;
                for (int index = 0; index < adapterList.size(); index++) {
                    HashMap<String, Object> data = adapterList.get(index);
                    if (data.get("type").equals("header")) {
                        headerCount++;
                    }
                }
                // Example: 25 rows with 3 headers gives 22 items, and a last-visible value of 25
                // becomes 22, so the end check still matches.
                totalItemCount = totalItemCount - headerCount;
                mLastVisibleItem = mLastVisibleItem - headerCount;
            }
            // Loads only at the end of the list, only when no load is pending, and only when at
            // least 20 non-header items exist, so a shorter list never triggers loading.
            if (mLastVisibleItem == totalItemCount && !fragment.disableLoadMore && totalItemCount >= 20) {
                if (Util.isDeviceOnline()) {
                    fragment.loadMoreProgressBar.setVisibility(View.VISIBLE);
                    Map<String, Object> objectMap = new HashMap<String, Object>();
                    ArrayList<HashMap<String,Object>> timeSheetsList = fragment.adapter.getData();
                    int count = 0;
                    // Walks backwards to the last header, whose count and the date fields of the
                    // row after it describe the final group. If there is no header, count stays 0
                    // and no date is sent.
                    for(int i = timeSheetsList.size() - 1;i>=0;i--) {
                        HashMap<String, Object> timeSheetsDetailsMap = timeSheetsList.get(i);
                        if (timeSheetsDetailsMap.get("type").equals("header")) {

                            count = Integer.parseInt(timeSheetsDetailsMap.get("count").toString());
                            HashMap<String, Object> detailsTimesheetsMap = timeSheetsList.get(i+1);
                            objectMap.put("year", detailsTimesheetsMap.get("year"));
                            objectMap.put("month", detailsTimesheetsMap.get("month"));
                            objectMap.put("day", detailsTimesheetsMap.get("day"));
                            break;
                        }
                    }
                    objectMap.put("page", fragment.pageCount);
                    // The page size grows by the last group's count; for example, a count of 5
                    // requests 25 items.
                    objectMap.put("pageSize", count + 20);

                    // Handling backup Data
                    objectMap.put("backUpData", fragment.getApprovalTimesheetDetailsMap());
                    // Set before the request so scroll callbacks arriving during the same load do
                    // not send duplicates.
                    fragment.disableLoadMore = true;
                    objectMap.put("loadMore", true);
                    fragment.mApprovalsController.processAction(6004, fragment.handler, objectMap);
                }
            }
        } catch (Exception e) {
            MobileUtil.logError(e, fragment.getActivity());
        }

    }
}
