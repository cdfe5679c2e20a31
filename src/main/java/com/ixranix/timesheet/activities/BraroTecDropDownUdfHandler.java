/*
 * Applies background results to the custom drop-down UDF fragment. A message is processed only if
 * the base class has not marked it handled and both the activity and the fragment are alive;
 * otherwise the three flags are logged as a warning. Each processed message re-enables touch,
 * clears the service downtime flag and hides the progress bar. Code 1001 then shows the bar and
 * 1002 reports the error in obj. Code 4048 loads the first page of options and 4049 appends a
 * further page. Code 4050 pops the fragment off the back stack. The adapter given at construction
 * is the one attached to the fragment's list.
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

public class BraroTecDropDownUdfHandler extends ActivityFragmentHandler {
    public final TimesheetCustomDropDownUdfListAdapter adapter;

    public BraroTecDropDownUdfHandler(BraroTecCustomDropDownUdfFragment fragment, TimesheetCustomDropDownUdfListAdapter adapter) {
        super(fragment.getActivity(), fragment);
        this.adapter = adapter;
    }


    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // Checking liveness first keeps the handler from touching views of a destroyed fragment
        // when a late reply arrives.
        if (!this.messageHandled && isActivityAlive() && isFragmentAlive()) {
            BraroTecCustomDropDownUdfFragment fragment = (BraroTecCustomDropDownUdfFragment) getFragment();
            if (fragment != null) {
                try {
                    if (fragment.getActivity() != null) {
                        // Touch is re-enabled for every message, whatever its code.
                        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        ServiceUtils.checkingDownTimeStatus = false;
                        // The bar is hidden for every message, and only 1001 shows it again.
                        fragment.progressBar.setVisibility(View.INVISIBLE);
                        int i = message.what;
                        if (i == 1001) {
                            fragment.progressBar.setVisibility(View.VISIBLE);
                        } else if (i == 1002) {
                            AppUtils.handleErrorWithTracker(message.obj, fragment.getActivity(), null);
                        } else {
                            TimesheetCustomDropDownUdfListAdapter adapter = this.adapter;
                            switch (i) {
                                // A first page replaces the list; the list view is detached from
                                // the adapter before the new options are set on it.
                                case 4048:
                                    fragment.udfDropDownListView.setAdapter(null);
                                    adapter.notifyDataSetChanged();
                                    // obj must be an ArrayList of options; any other object throws
                                    // here and goes to the catch below.
                                    ArrayList<DropDownOptionUdfData> optionsList = (ArrayList) message.obj;
                                    if (optionsList.size() != 0) {
                                        adapter.dropDownOptions = optionsList;
                                        adapter.buildSectionIndex();
                                        fragment.udfDropDownListView.setAdapter(adapter);
                                        // The page count is the ceiling of size over 10, so 23
                                        // options give 2.3 and then 3, and exactly 10 give 1.
                                        fragment.pageCount = (int) Math.ceil((double) ((float) optionsList.size() / (float) Integer.valueOf("10").intValue()));
                                        fragment.pageCheck = true;
                                    } else {
                                        // An empty result becomes one placeholder row carrying the
                                        // no-result text, added to the received list itself;
                                        // pageCheck and pageCount keep their old values.
                                        DropDownOptionUdfData option = new DropDownOptionUdfData();
                                        option.setDropDownName("" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult));
                                        optionsList.add(option);
                                        adapter.dropDownOptions = optionsList;
                                        fragment.udfDropDownListView.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                    }
                                    // Ends the list's refresh state in both branches.
                                    fragment.udfDropDownListView.onRefreshComplete();
                                    break;
                                // A further page is appended to the adapter's existing list, and
                                // the more-loading layout is hidden.
                                case 4049:
                                    fragment.moreLayout.setVisibility(View.INVISIBLE);
                                    ArrayList<DropDownOptionUdfData> moreOptionsList = (ArrayList) message.obj;
                                    if (moreOptionsList.size() != 0) {
                                        adapter.dropDownOptions.addAll(moreOptionsList);
                                        adapter.buildSectionIndex();
                                        adapter.notifyDataSetChanged();
                                        fragment.udfDropDownListView.enableFastScroll(true);
                                        // A page of more than 9 items, for example 10, keeps
                                        // pageCheck true so another page can be asked for. A page
                                        // of 7 sets it false, treating it as the last page.
                                        if (moreOptionsList.size() > 9) {
                                            fragment.pageCheck = true;
                                            return;
                                        } else {
                                            fragment.pageCheck = false;

                                            return;
                                        }
                                    } else {
                                        // An empty page also ends paging; fast scroll is turned on
                                        // either way.
                                        fragment.pageCheck = false;
                                        fragment.udfDropDownListView.enableFastScroll(true);
                                        break;
                                    }
                                // Closes this drop-down fragment by returning to the previous
                                // back-stack entry.
                                case 4050:
                                    fragment.getParentFragmentManager().popBackStack();
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                }
            }
        } else {
            LogHandler.getInstance().writeLog("WARN", BraroTecCustomDropDownUdfFragment.TAG, "messageHandled: " + this.messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
        }
    }
}
