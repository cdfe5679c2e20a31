/*
 * Updates the custom drop-down option screen from messages. The superclass handles the message
 * first. This class acts only when messageHandled is still false and both activity and fragment
 * are alive, and otherwise it logs a warning with those three states. When it acts, it re-enables
 * touches and hides the progress bar, then switches on the code. 4050 pops the fragment, 1002
 * reports an error, 4048 loads the first option list, 4049 appends a further page, and 1001 shows
 * the progress bar again.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class TimesheetCustomDropDownUdfHandler extends ActivityFragmentHandler {

    /**
     * The adapter whose dropDownOptions list and section index the load and append cases rebuild.
     */
    public final TimesheetCustomDropDownUdfListAdapter adapter;

    public TimesheetCustomDropDownUdfHandler(TimesheetCustomDropDownUdfFragment fragment, TimesheetCustomDropDownUdfListAdapter timesheetCustomDropDownUdfListAdapter) {
        super(fragment.getActivity(), fragment);
        this.adapter = timesheetCustomDropDownUdfListAdapter;
    }

    @Override
    public final void handleMessage(Message message) {
        // messageHandled is read right after this call, so the superclass call decides whether
        // this class acts.
        super.handleMessage(message);

        if(!messageHandled && isActivityAlive() && isFragmentAlive()) {
            TimesheetCustomDropDownUdfFragment fragment = (TimesheetCustomDropDownUdfFragment) getFragment();

            if(fragment != null) {
                try {
                    // Return if not attached to an activity
                    if (fragment.getActivity() == null) {
                        return;
                    }

                    // Touches are re-enabled and the progress bar hidden for every code before the
                    // switch runs.
                    fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    ServiceUtils.isDownTimeCheckStarted = false;
                    fragment.progressBar.setVisibility(View.INVISIBLE);
                    switch (message.what) {

                        case 4050:
                            FragmentManager fm = fragment.getParentFragmentManager();
                            fm.popBackStack();
                            break;


                        case 1002:
                            Object object = message.obj;
                            AppUtils.handleErrorWithTracker(object, fragment.getActivity(), null);
                            break;

                        // The option list arrives directly in message.obj. A null list throws and
                        // is reported through the catch below.
                        case 4048:
                            fragment.udfDropDownListView.setAdapter(null);
                            adapter.notifyDataSetChanged();

                            // Get the drop-down option data set
                            ArrayList<DropDownOptionUdfData> dataList = (ArrayList<DropDownOptionUdfData>) message.obj;

                            if (dataList.size() != 0) {

                                adapter.dropDownOptions = dataList;
                                adapter.buildSectionIndex();

                                fragment.udfDropDownListView.setAdapter(adapter);
                                // Get the total pages count
                                fragment.pageCount = (int) Math.ceil((float) dataList.size() / Integer.valueOf("10"));
                                fragment.pageCheck = true;
                            } else {
                                // An empty result becomes a single row with the no-result message.
                                // The section index is not rebuilt for it.
                                DropDownOptionUdfData dropDownOptionUdfData = new DropDownOptionUdfData();
                                dropDownOptionUdfData.setDropDownName("" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult));
                                dataList.add(dropDownOptionUdfData);
                                adapter.dropDownOptions = dataList;
                                fragment.udfDropDownListView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }

                            // Finish the pull to refresh
                            fragment.udfDropDownListView.onRefreshComplete();
                            break;

                        // The new page is added to the existing list and the section index rebuilt
                        // over the combined rows. Fast scroll is enabled whether or not the page
                        // has rows.
                        case 4049:
                            fragment.moreLayout.setVisibility(View.INVISIBLE);

                            ArrayList<DropDownOptionUdfData> moreDataList = (ArrayList<DropDownOptionUdfData>) message.obj;

                            if (moreDataList.size() != 0) {
                                // Add new data set to the older one
                                adapter.dropDownOptions.addAll(moreDataList);
                                adapter.buildSectionIndex();
                                adapter.notifyDataSetChanged();

                                //Enable the fast scroller
                                fragment.udfDropDownListView.enableFastScroll(true);

                                // A page of 10 or more options keeps pageCheck true. For example,
                                // 4 options set it false.
                                if (moreDataList.size() > 9) {
                                    fragment.pageCheck = true;
                                } else {
                                    fragment.pageCheck = false;
                                }
                            } else {
                                fragment.pageCheck = false;
                                fragment.udfDropDownListView.enableFastScroll(true);
                            }

                            break;

                        case 1001:
                            // The progress bar hidden above is shown again for 1001.
                            fragment.progressBar.setVisibility(View.VISIBLE);

                            break;

                        default:
                            break;
                    }


                } catch (Exception e) {
                    AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                }
            }
        }
        else {
            // Skipped messages are logged at WARN with the handled flag and both liveness checks,
            // so dropped updates can be traced.
            LogHandler.getInstance().writeLog(
                    "WARN",
                    TimesheetCustomDropDownUdfFragment.TAG,
                    "messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: "+isFragmentAlive());
        }
    }
}
