/*
 * Handles the result messages of the paged drop-down option search for a UDF picker fragment. Each
 * message first makes the window touchable again and hides the progress bar, then acts on the
 * code. 4048 fills the list with the first page, 4049 appends a later page, and 4050 restores the
 * entry screen title and pops the picker. 1001 shows the progress bar and 1002 logs an error.
 * pageCount and pageCheck on the fragment hold the paging state shared with the fragment.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;

class ProjectTaskRowCustomDropDownUdfFragmentUIHandler extends BaseUIHandler
{
    /**
     * The list adapter shared with the fragment; its dropDownOptions list is replaced on a first
     * page and extended on later pages.
     */
    private TimesheetCustomDropDownUdfListAdapter adapter;

    public ProjectTaskRowCustomDropDownUdfFragmentUIHandler(ProjectTaskRowCustomDropDownUdfFragment fragment, TimesheetCustomDropDownUdfListAdapter adapter)
    {
        super(fragment.getActivity(), fragment);
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        // Work runs only if the base handler did not consume the message and both activity and
        // fragment are still active; otherwise the three flags are logged as a warning.
        if (!messageHandled && hasActiveActivity() && hasActiveFragment()) {
            ProjectTaskRowCustomDropDownUdfFragment fragment = (ProjectTaskRowCustomDropDownUdfFragment) getFragment();
            if (fragment != null)
            {
                try
                {
                    if (fragment.getActivity() != null) {
                        // Clears any touch block set while the request ran, so the screen accepts
                        // input again whatever the result.
                        fragment.getActivity().getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        Util.DISPLAY_PROGRESSBAR=false;
                        // The bar is hidden for every code; only 1001 turns it back on below.
                        fragment.progressBar.setVisibility(View.INVISIBLE);
                        switch (msg.what)
                        {
                            case 4048:
                                // Detaching the adapter before swapping its data makes the list
                                // drop rows drawn from the old options.
                                fragment.udfDropDownListView.setAdapter(null);
                                adapter.notifyDataSetChanged();
                                // msg.obj is cast without a check; a null or wrong type throws and
                                // ends in the catch below.
                                ArrayList<DropDownOptionUdfData> option = (ArrayList<DropDownOptionUdfData>) msg.obj;
                                if (option.size() != 0) {

                                    adapter.dropDownOptions = option;
                                    // The section index is rebuilt after the options are replaced,
                                    // so fast-scroll sections match the new list.
                                    adapter.buildSectionIndex();
                                    fragment.udfDropDownListView.setAdapter(adapter);
                                    // 10 records per page
                                    fragment.pageCount = (int) Math.ceil((float) option.size() / (Integer.valueOf("10")));
                                    fragment.pageCheck = true;

                                } else {
                                    // An empty result becomes one placeholder row named with the
                                    // "no data" text; the item click listener ignores a tap on it.
                                    DropDownOptionUdfData object = new DropDownOptionUdfData();
                                    object.setDropDownName("" + MobileUtil.getResourceBundleString(fragment.getActivity(),R.string.frag_timesheet_searchproject_nodata));
                                    // The placeholder is added to the received list itself, and
                                    // that list becomes the adapter's data.
                                    option.add(object);
                                    adapter.dropDownOptions = option;
                                    fragment.udfDropDownListView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                                fragment.udfDropDownListView.onRefreshComplete();
                                break;
                            case 4049:
                                fragment.moreLayout.setVisibility(View.INVISIBLE);
                                ArrayList<DropDownOptionUdfData> option1 = (ArrayList<DropDownOptionUdfData>) msg.obj;
                                if (option1.size() != 0) {
                                    adapter.dropDownOptions.addAll(option1);
                                    adapter.buildSectionIndex();
                                    adapter.notifyDataSetChanged();
                                    fragment.udfDropDownListView.enableFastScroll(true);
                                    // pageCheck stays up only when this page holds 10 or more
                                    // options, so a page of 7 or an empty page ends paging.
                                    if (option1.size() > 9) {
                                        fragment.pageCheck = true;
                                    } else {
                                        fragment.pageCheck = false;
                                    }
                                } else {
                                    fragment.pageCheck = false;
                                    fragment.udfDropDownListView.enableFastScroll(true);
                                }
                                break;
                            case 4050:
                                // Puts back the entry screen's own title before popping the picker
                                // off the back stack.
                                fragment.extAddTimesheetEntryFragment.actionBar.setTitle(fragment.extAddTimesheetEntryFragment.title);
                                fragment.getFragmentManager().popBackStackImmediate();
                                break;
                            case 1001:
                                fragment.progressBar.setVisibility(View.VISIBLE);
                                break;
                            case 1002:
                                MobileUtil.logError(msg.obj, fragment.getActivity());
                                break;
                        }
                    }
                } catch (Exception e) {
                    MobileUtil.logError(e, fragment.getActivity());
                }
            }
        } else {
            LogHandler.getLogHandler().log("WARN", "ProjectTaskRowCustomDropDownUdfFragment",
                    "messageHandled: " + messageHandled + ", hasActiveActivity: " + hasActiveActivity() + ", hasActiveFragment: " + hasActiveFragment());
        }
    }
}
