/*
 * Updates the drop-down option list screen in reaction to controller messages, chosen by msg.what.
 * Every message that passes the guards first makes the window touchable again, clears the global
 * progress flag and hides the progress bar. After that, 1001 shows the bar again, 1002 logs an
 * error, 4048 replaces the list with a first page, 4049 appends a further page, and 4050 pops the
 * screen. The shared adapter holds the options list, and page state is written to the fragment's
 * pageCount and pageCheck fields.
 */
package com.ixranix.timesheet.activities;

import android.os.Bundle;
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

class InOutTimeOffCustomDropDownUdfFragmentUIHandler extends BaseUIHandler {

    /**
     * The dropDownOptions list is replaced by the message's list on 4048 and extended with addAll
     * on 4049.
     */
    private InOutTimeOffCustomDropDownUdfListAdapter adapter;

    public InOutTimeOffCustomDropDownUdfFragmentUIHandler(InOutTimeOffCustomDropDownUdfFragment fragment, InOutTimeOffCustomDropDownUdfListAdapter timesheetDropDownUDFListAdapter) {
        super(fragment.getActivity(), fragment);
        this.adapter = timesheetDropDownUDFListAdapter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The message is dropped with a warning when the base handler has already consumed it or
        // when the activity or fragment is no longer active.
        if (messageHandled || !hasActiveActivity() || !hasActiveFragment()) {
            LogHandler.getLogHandler().log("WARN", InOutTimeOffCustomDropDownUdfFragment.class.getSimpleName(),
                    "messageHandled: " + messageHandled + ", hasActiveActivity: " + hasActiveActivity() + ", hasActiveFragment: " + hasActiveFragment());
            return;
        }
        InOutTimeOffCustomDropDownUdfFragment fragment = (InOutTimeOffCustomDropDownUdfFragment) getFragment();
        if (fragment == null) {
            return;
        }
        try {
            if (null == fragment.getActivity()) {
                return;
            }
            // This runs before the switch for every message, so touch input returns even for the
            // loading message. For that message the bar is hidden here and then shown again in
            // case 1001.
            fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Util.DISPLAY_PROGRESSBAR = false;
            fragment.progressBar.setVisibility(View.INVISIBLE);
            switch (msg.what) {
                // loading
                case 1001: {
                    fragment.progressBar.setVisibility(View.VISIBLE);
                    break;
                }
                // error occurred
                case 1002: {
                    MobileUtil.logError(msg.obj, fragment.getActivity());
                    break;
                }
                // more drop-down options loaded
                case 4049: {
                    fragment.moreLayout.setVisibility(View.INVISIBLE);
                    // A failed request arrives as the string "Generic Exception" in obj, with the
                    // text under "description" in the data bundle. It is shown as a toast and no
                    // options are added.
                    if (msg.obj != null && msg.obj.equals("Generic Exception")) {
                        Bundle bundle = msg.getData();
                        String Description = bundle.getString("description");
                        Toast.makeText(IxraNixApp.getContext(), Description, Toast.LENGTH_LONG).show();
                        break;
                    }
                    // The cast is unchecked. A non-list obj would throw here, and the exception is
                    // caught and logged below.
                    ArrayList<DropDownOptionUdfData> timesheetDropDownOptionArrayList = (ArrayList<DropDownOptionUdfData>) msg.obj;
                    if (timesheetDropDownOptionArrayList != null) {
                        if (timesheetDropDownOptionArrayList.size() != 0) {

                            adapter.dropDownOptions.addAll(timesheetDropDownOptionArrayList);
                            adapter.buildSectionIndex();
                            adapter.notifyDataSetChanged();
                            fragment.udfDropDownListView.enableFastScroll(true);

                            // Pages hold 10 items, so more than 9 means a full page and more may
                            // follow. For example, 10 new options set pageCheck to true, while 7
                            // set it to false.
                            if (timesheetDropDownOptionArrayList.size() > 9) {
                                fragment.pageCheck = true;
                            } else {
                                fragment.pageCheck = false;
                            }

                        } else {
                            // An empty follow-up page ends paging but leaves the existing options
                            // in place.
                            fragment.pageCheck = false;
                            fragment.udfDropDownListView.enableFastScroll(true);
                        }
                    }
                    break;
                }
                // first page of drop-down options loaded
                case 4048: {
                    // The adapter is detached first, so on an error the list stays empty.
                    fragment.udfDropDownListView.setAdapter(null);
                    adapter.notifyDataSetChanged();
                    if (msg.obj != null && msg.obj.equals("Generic Exception")) {
                        Bundle bundle = msg.getData();
                        String Description = bundle.getString("description");
                        Toast.makeText(IxraNixApp.getContext(), Description, Toast.LENGTH_LONG).show();
                        // The pull-to-refresh indicator is finished on the error path as well,
                        // because break skips the call at the end of this case.
                        fragment.udfDropDownListView.onRefreshComplete();
                        break;
                    }
                    ArrayList<DropDownOptionUdfData> timesheetDropDownOptionArrayList = (ArrayList<DropDownOptionUdfData>) msg.obj;
                    if (timesheetDropDownOptionArrayList != null) {
                        if (timesheetDropDownOptionArrayList.size() != 0) {
                            // The adapter takes the message's own list object, so later appends on
                            // 4049 modify that same list.
                            adapter.dropDownOptions = timesheetDropDownOptionArrayList;
                            adapter.buildSectionIndex();
                            fragment.udfDropDownListView.setAdapter(adapter);
                            // using the number of items in one page
                            String numberOfItems = "10";
                            // The page count is the number of options divided by 10, rounded up.
                            // For example, 23 options give 2.3, which becomes 3 pages, and exactly
                            // 10 options give 1 page.
                            int totalNumberOfItems = Integer.valueOf(numberOfItems);
                            float tempTotalNumberOfPages = (float) timesheetDropDownOptionArrayList.size() / totalNumberOfItems;
                            int totalNumberOfPages = (int) Math.ceil(tempTotalNumberOfPages);
                            fragment.pageCount = totalNumberOfPages;
                            fragment.pageCheck = true;


                        } else {
                            // An empty result is shown as a single placeholder row carrying the
                            // no-records text. The item click listener ignores rows with that
                            // name.
                            DropDownOptionUdfData timesheetDropDownOption = new DropDownOptionUdfData();
                            timesheetDropDownOption.setDropDownName("" + MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.INFO_NORECORDSFOUND_TEXT));
                            timesheetDropDownOptionArrayList.add(timesheetDropDownOption);
                            adapter.dropDownOptions = timesheetDropDownOptionArrayList;
                            fragment.udfDropDownListView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        }
                    }
                    // A null list skips both branches above, so only the refresh is completed and
                    // the list stays detached.
                    fragment.udfDropDownListView.onRefreshComplete();
                    break;

                }
                // cancel screen
                case 4050: {
                    // This removes the drop-down screen at once. The item click listener sends
                    // this code after a selection.
                    fragment.getFragmentManager().popBackStackImmediate();
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception in these updates, including a failed cast, is logged and the screen is
            // left as it was.
            MobileUtil.logError(e, fragment.getActivity());
        }
    }
}
