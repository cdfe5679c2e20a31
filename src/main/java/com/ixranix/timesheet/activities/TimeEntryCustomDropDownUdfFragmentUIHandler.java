/*
 * Reacts to messages for the time entry custom drop-down UDF fragment. After the base handler
 * runs, it acts only when the message is unhandled and both the activity and the fragment are
 * active. It then re-enables touches, hides the progress bar and branches on msg.what. 4048
 * replaces the option list, 4049 appends the next page, 4050 pops the back stack, 1001 shows
 * progress again and 1002 logs an error. For 4048 and 4049, msg.obj is either the string "Generic
 * Exception", shown as a toast of the "description" text, or the list of options.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;

class TimeEntryCustomDropDownUdfFragmentUIHandler extends BaseUIHandler {

    /**
     * Its items list is replaced on 4048 and appended to on 4049. buildSectionIndex runs after
     * each change so the section index matches the items.
     */
    private TimeEntryCustomDropDownUdfListAdapter adapter;

    /**
     * This is a constructor to get the objects declared
     *
     * @param fragment    object of TimeEntryCustomDropDownUdfFragment
     * @param adapter TimeEntryCustomDropDownUdfListAdapter
     */

    public TimeEntryCustomDropDownUdfFragmentUIHandler(TimeEntryCustomDropDownUdfFragment fragment, TimeEntryCustomDropDownUdfListAdapter adapter) {
        super(fragment.getActivity(), fragment);
        this.adapter = adapter;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (!messageHandled && hasActiveActivity() && hasActiveFragment()) {
            TimeEntryCustomDropDownUdfFragment fragment = (TimeEntryCustomDropDownUdfFragment) getFragment();

            if (fragment != null) {
                try {
                    if (fragment.getActivity() != null) {
                        // Runs for every message that gets past the checks, so the screen becomes
                        // touchable again and the progress bar is hidden before the switch.
                        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        Util.DISPLAY_PROGRESSBAR = false;
                        fragment.progressBar.setVisibility(View.INVISIBLE);
                        switch (msg.what) {
                            case 1001:
                                fragment.progressBar.setVisibility(View.VISIBLE);
                                break;
                            case 4048:


                                // A list never equals this string, so lists always take the else
                                // branch. A null obj also takes the else branch and leaves the
                                // list view without an adapter.
                                if (msg.obj != null && msg.obj.equals("Generic Exception")) {
                                    String message = msg.getData().getString("description");
                                    Toast.makeText(IxraNixApp.getContext(), message, Toast.LENGTH_LONG).show();
                                    // The current list is kept and the refresh animation is ended
                                    // before this break leaves the switch.
                                    fragment.udfDropDownListView.onRefreshComplete();
                                    break;
                                } else {
                                    // The adapter is detached before the new items are assigned
                                    // and reattached afterwards.
                                    fragment.udfDropDownListView.setAdapter(null);
                                    adapter.notifyDataSetChanged();

                                    ArrayList<DropDownOptionUdfData> listOptions = null;


                                    listOptions = (ArrayList<DropDownOptionUdfData>) msg.obj;
                                    if (listOptions != null) {
                                        if (0 != listOptions.size()) {
                                            adapter.items = listOptions;
                                            adapter.buildSectionIndex();
                                            fragment.udfDropDownListView.setAdapter(adapter);
                                            // pageCount rounds up: 25 options give ceil(2.5) = 3,
                                            // and 10 options give 1. Unlike the task search, any
                                            // non-empty first page sets pageCheck to true.
                                            fragment.pageCount = (int) Math.ceil(((float) listOptions.size() / Integer.valueOf("10")));
                                            fragment.pageCheck = true;
                                        } else if (null != listOptions && 0 == listOptions.size()) {
                                            DropDownOptionUdfData objTaskData = new DropDownOptionUdfData();
                                            objTaskData.setDropDownName("" + MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.No_results_found));
                                            listOptions.add(objTaskData);
                                            adapter.items = listOptions;
                                            fragment.udfDropDownListView.setAdapter(adapter);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }

                                // Reached on the list path, including a null list, so the refresh
                                // animation always ends.
                                fragment.udfDropDownListView.onRefreshComplete();
                                break;

                            case 1002:
                                MobileUtil.logError(msg.obj, fragment.getActivity());
                                break;

                            case 4049:
                                fragment.moreLayout.setVisibility(View.INVISIBLE);

                                ArrayList<DropDownOptionUdfData> listOptions;

                                if (msg.obj != null && msg.obj.equals("Generic Exception")) {
                                    String message = msg.getData().getString("description");
                                    Toast.makeText(IxraNixApp.getContext(), message, Toast.LENGTH_LONG).show();
                                } else {
                                    listOptions = (ArrayList<DropDownOptionUdfData>) msg.obj;


                                    if (null != listOptions) {
                                        if (listOptions.size() != 0) {
                                            // New options are added after the existing ones, and
                                            // the section index is rebuilt over the whole list.
                                            adapter.items.addAll(listOptions);
                                            adapter.buildSectionIndex();
                                            adapter.notifyDataSetChanged();
                                            fragment.udfDropDownListView.enableFastScroll(true);
                                            // "10" minus 1 gives 9, so a page of more than nine
                                            // options keeps paging on: 10 options set pageCheck to
                                            // true, and 7 set it to false.
                                            if (listOptions.size() > (Integer.parseInt("10") - 1)) {
                                                fragment.pageCheck = true;
                                            } else {
                                                fragment.pageCheck = false;
                                            }
                                        } else {
                                            // An empty page stops paging but still turns fast
                                            // scrolling on.
                                            fragment.pageCheck = false;
                                            fragment.udfDropDownListView.enableFastScroll(true);
                                        }
                                    }
                                }
                                break;

                            case 4050:
                                // Closes the fragment by popping the back stack immediately.
                                fragment.getFragmentManager().popBackStackImmediate();
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from any branch are logged and not rethrown.
                    MobileUtil.logError(e, fragment.getActivity());
                }
            }
        } else {
            // Message already handled, or no active activity or fragment
            LogHandler.getLogHandler().log(
                    "WARN",
                    TimeEntryCustomDropDownUdfFragment.TAG,
                    "messageHandled: " + messageHandled + ", hasActiveActivity: "
                            + hasActiveActivity() + ", hasActiveFragment: "
                            + hasActiveFragment());
        }
    }
}
