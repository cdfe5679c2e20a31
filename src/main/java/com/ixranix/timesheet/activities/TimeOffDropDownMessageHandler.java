/*
 * Handles messages for a TimeOffCustomDropDownUdfFragment and fills its drop-down list through the
 * adapter given at construction. After the same handled and alive guards, each message restores
 * touch and hides the progress bar. Code 1001 shows the bar again, 1002 passes message.obj to the
 * error handler, 4048 loads a first set of options, 4049 appends more, and 4050 pops the back
 * stack. The fragment's pageCount and pageCheck fields are written here for its paging.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class TimeOffDropDownMessageHandler extends ActivityFragmentHandler {

    public final TimesheetCustomDropDownUdfListAdapter adapter;

    public TimeOffDropDownMessageHandler(TimeOffCustomDropDownUdfFragment fragment, TimesheetCustomDropDownUdfListAdapter adapter) {
        super(fragment.getActivity(), fragment);
        this.adapter = adapter;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);

        if (messageHandled || !isActivityAlive() || !isFragmentAlive()) {
            LogHandler.getInstance().writeLog("WARN", "TimeOffCustomDropDownUdfFragment", "messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
            return;
        }
        TimeOffCustomDropDownUdfFragment fragment = (TimeOffCustomDropDownUdfFragment) getFragment();

        if (fragment == null) {
            return;
        }
        try {
            if (fragment.getActivity() == null) {
                return;
            }
            fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            ServiceUtils.isDownTimeCheckStarted = false;
            // Hidden first, so every code except 1001 leaves the bar hidden.
            fragment.progressBar.setVisibility(View.INVISIBLE);
            int what = message.what;

            if (what == 1001) {
                fragment.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            if (what == 1002) {
                AppUtils.handleErrorWithTracker(message.obj, fragment.getActivity(), null);
                return;
            }
            switch (what) {

                case 4048:
                    try {
                        // The adapter is detached before its options are replaced and set again
                        // afterwards.
                        fragment.udfDropDownListView.setAdapter(null);
                        adapter.notifyDataSetChanged();
                        ArrayList<DropDownOptionUdfData> items = (ArrayList<DropDownOptionUdfData>) message.obj;
                        // message.obj must be a non-null list. An empty list gets one row with the
                        // no-result text, so the list is not blank.
                        if(items.size() != 0) {
                            adapter.dropDownOptions = items;
                            (adapter).buildSectionIndex();
                            fragment.udfDropDownListView.setAdapter(adapter);
                            // Pages hold the 1000 options each request asks for, so 23 or 1000
                            // options give 1 page and the next request asks for page 2.
                            fragment.pageCount = (int) Math.ceil((float) (items.size()) / Integer.valueOf("1000"));
                            fragment.pageCheck = true;
                        }
                        else {
                            DropDownOptionUdfData item = new DropDownOptionUdfData();
                            item.setDropDownName(AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult) + "");
                            // The no-result row is added to the received list itself, which then
                            // becomes the adapter's options. pageCount and pageCheck stay
                            // unchanged in this branch.
                            items.add(item);
                            adapter.dropDownOptions = items;
                            fragment.udfDropDownListView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                        fragment.udfDropDownListView.onRefreshComplete();
                    } catch (Exception e) {
                        AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                    }
                    break;

                case 4049:

                    try {
                        fragment.moreLayout.setVisibility(View.INVISIBLE);
                        ArrayList<DropDownOptionUdfData> ddItems = (ArrayList<DropDownOptionUdfData>) message.obj;
                        if(ddItems.size() != 0) {
                            (adapter).dropDownOptions.addAll(ddItems);
                            adapter.buildSectionIndex();
                            adapter.notifyDataSetChanged();
                            fragment.udfDropDownListView.enableFastScroll(true);
                            // More than 9 new items keeps pageCheck true, and 9 or fewer set it
                            // false; for example, 10 items leave it true and 9 set it false.
                            if(ddItems.size() > 9) {
                                fragment.pageCheck = true;
                            }
                            else {
                                fragment.pageCheck = false;
                            }
                        }
                        else {
                            fragment.pageCheck = false;
                            fragment.udfDropDownListView.enableFastScroll(true);
                        }
                    } catch (Exception e) {
                        AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                    }
                    break;
                case 4050:
                    try {
                        fragment.getParentFragmentManager().popBackStack();
                    } catch (Exception e) {
                        AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                    }
                    break;
            }
        } catch (Exception e) {
            // Exceptions outside the per-case try blocks are reported through the same error
            // handler.
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
