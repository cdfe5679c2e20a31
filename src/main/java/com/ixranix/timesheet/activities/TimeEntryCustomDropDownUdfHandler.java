/*
 * Handles controller replies for a custom dropdown option list: 1001 shows progress, 1002 reports
 * an error, 4050 pops back, 4048 replaces adapter.items with a first page, and 4049 appends the
 * next page. Handling runs only when the ActivityFragmentHandler base has not marked the message
 * handled and reports both the activity and the fragment alive; otherwise the state is logged as a
 * warning. Replies may carry the string "Generic Exception" in obj, with text under "description"
 * in the data bundle, which is shown as a toast instead of updating the list. Paging state is kept
 * on the fragment in pageCount and pageCheck.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class TimeEntryCustomDropDownUdfHandler extends ActivityFragmentHandler {

    public final TimeEntryCustomDropDownUdfListAdapter adapter;

    public TimeEntryCustomDropDownUdfHandler(TimeEntryCustomDropDownUdfFragment fragment, TimeEntryCustomDropDownUdfListAdapter adapter) {
        super(fragment.getActivity(), fragment);
        this.adapter = adapter;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The base class handles the message first and may set messageHandled, which skips
        // everything below.
        super.handleMessage(msg);

        if (!messageHandled
                && isActivityAlive()
                && isFragmentAlive()) {
            TimeEntryCustomDropDownUdfFragment fragment = (TimeEntryCustomDropDownUdfFragment) getFragment();
            if (fragment != null) {
                try {
                    if (fragment.getActivity() == null) {
                        return;
                    }
                    // Every code unblocks touch input and hides progress first, so only 1001 ends
                    // with the bar visible.
                    fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    ServiceUtils.isDownTimeCheckStarted = false;
                    // Hide progress bar
                    fragment.progressBar
                            .setVisibility(View.INVISIBLE);

                    if (msg.what == 1001) {
                        // Show progress bar
                        fragment.progressBar
                                .setVisibility(View.VISIBLE);

                    } else if (msg.what == 1002) {
                        AppUtils.handleErrorWithTracker(msg.obj, fragment.getActivity(), null);
                    } else if (msg.what == 4050) {
                        fragment.getParentFragmentManager().popBackStack();
                    } else if (msg.what == 4048) {
                        // 4048: the first page. A "Generic Exception" return keeps the current
                        // adapter and ends the refresh; otherwise the adapter is detached first.
                        Object obj = msg.obj;

                        // RunTime Exception handing
                        if (obj != null) {
                            // This reply carries user text under "description" in the data bundle.
                            // It is shown as a toast, and the refresh is ended.
                            if (obj.equals("Generic Exception")) {
                                String description = msg.getData().getString("description");
                                Toast.makeText(IxraNixApp.getContext(), description, Toast.LENGTH_LONG).show();
                                fragment.udfDropDownListView
                                        .onRefreshComplete();
                                return;
                            }

                        }
                        // Detached before adapter.items is replaced so the list view does not
                        // render rows that are going away.
                        fragment.udfDropDownListView.setAdapter(null);
                        adapter
                                .notifyDataSetChanged();
                        ArrayList dropDownOptionUdfDataArrayList;

                        dropDownOptionUdfDataArrayList = (ArrayList) msg.obj;

                        if (dropDownOptionUdfDataArrayList != null) {
                            if (dropDownOptionUdfDataArrayList.size() != 0) {

                                adapter.items = dropDownOptionUdfDataArrayList;
                                adapter.buildSectionIndex();
                                fragment.udfDropDownListView
                                        .setAdapter(adapter);
                                // Example: 10 options give one page and 11 give two.
                                fragment.pageCount = (int) Math.ceil((float) dropDownOptionUdfDataArrayList.size()
                                        / (Integer.valueOf("10")));
                                fragment.pageCheck = true;


                            } else {
                                // An empty reply gets a single placeholder row with the no-result
                                // text, added to the received list itself; pageCheck is left as it
                                // was.
                                DropDownOptionUdfData dropDownOptionUdfData = new DropDownOptionUdfData();
                                dropDownOptionUdfData.setDropDownName(AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult) + "");
                                dropDownOptionUdfDataArrayList.add(dropDownOptionUdfData);

                                adapter.items = dropDownOptionUdfDataArrayList;
                                fragment.udfDropDownListView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }

                        // Also reached when obj is null, so the refresh indicator still stops.
                        fragment.udfDropDownListView
                                .onRefreshComplete();
                    } else if (msg.what == 4049) {

                        // Hide progress bar
                        fragment.moreLayout.setVisibility(View.INVISIBLE);
                        // 4049: the next page, loaded through the "more" row. A "Generic
                        // Exception" reply here returns without calling onRefreshComplete.
                        ArrayList dropDownOptionUdfDataArrayList;


                        Object obj = msg.obj;

                        // RunTime Exception handing
                        if (obj != null) {
                            if (obj.equals("Generic Exception")) {
                                String description = msg.getData().getString("description");
                                Toast.makeText(IxraNixApp.getContext(), description, Toast.LENGTH_LONG).show();
                                return;
                            }

                        }

                        dropDownOptionUdfDataArrayList = (ArrayList) msg.obj;

                        if (dropDownOptionUdfDataArrayList != null) {
                            if (dropDownOptionUdfDataArrayList.size() != 0) {

                                // Appends to the list set by 4048, so a first page must have been
                                // loaded; the section index is rebuilt over the whole combined
                                // list.
                                adapter.items.addAll(dropDownOptionUdfDataArrayList);
                                adapter.buildSectionIndex();
                                adapter.notifyDataSetChanged();
                                fragment.udfDropDownListView
                                        .enableFastScroll(true);

                                // 10 or more rows keep paging on; a shorter page marks the last
                                // one.
                                if (dropDownOptionUdfDataArrayList.size() > 9) {
                                    fragment.pageCheck = true;
                                } else {
                                    fragment.pageCheck = false;
                                }

                            } else {
                                // An empty page ends paging.
                                fragment.pageCheck = false;
                                fragment.udfDropDownListView
                                        .enableFastScroll(true);
                            }
                        }
                    }
                } catch (Exception e) {
                    AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                }

            }
        } else {
            LogHandler.getInstance().writeLog("WARN", TimeEntryCustomDropDownUdfFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
        }
    }
}
