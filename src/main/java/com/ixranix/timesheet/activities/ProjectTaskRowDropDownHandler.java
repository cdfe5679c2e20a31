/*
 * Handles messages for the project-task-row drop-down UDF fragment, loading option lists from
 * msg.obj into the shared timesheet adapter. Stale messages, or messages that arrive when the
 * activity or fragment is gone, are only logged. Each other message makes the window touchable,
 * clears the downtime flag and hides progress before the switch on msg.what. Code 4048 installs a
 * first page, 4049 appends a page, 4050 restores the parent entry fragment's title and pops the
 * back stack, 1001 shows progress and 1002 reports an error. Unlike the time-off handler, no
 * "Generic Exception" string is checked before the list is cast.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.StringResources;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.util.ArrayList;

public class ProjectTaskRowDropDownHandler extends ActivityFragmentHandler {

    /**
     * Its dropDownOptions list is replaced by 4048 and extended by 4049.
     */
    public final TimesheetCustomDropDownUdfListAdapter adapter;

    public ProjectTaskRowDropDownHandler(@NonNull ProjectTaskRowCustomDropDownUdfFragment fragment,
                                         @NonNull TimesheetCustomDropDownUdfListAdapter adapter) {
        super(fragment.getActivity(), fragment);
        this.adapter = adapter;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The base call runs first because it owns the messageHandled flag checked next.
        super.handleMessage(msg);
        if (messageHandled || !isActivityAlive() || !isFragmentAlive()) {
            LogHandler.getInstance().writeLog("WARN", "ProjectTaskRowCustomDropDownUdfFragment", "messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
            return;
        }

        ProjectTaskRowCustomDropDownUdfFragment fragment = (ProjectTaskRowCustomDropDownUdfFragment) getFragment();
        if (fragment == null) {
            return;
        }

        try {
            if (fragment.getActivity() == null)
                return;

            // Cleared for every message code, so the window takes touches again after any reply.
            fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            ServiceUtils.isDownTimeCheckStarted = false;

            // Hidden first, so only case 1001 ends with progress showing.
            fragment.progressBar.setVisibility(View.INVISIBLE);
            switch (msg.what) {

                case 1001:
                    fragment.progressBar.setVisibility(View.VISIBLE);
                    break;

                case 4048:
                    fragment.udfDropDownListView.setAdapter(null);
                    adapter.notifyDataSetChanged();
                    ArrayList<DropDownOptionUdfData> dropDownOptions = (ArrayList<DropDownOptionUdfData>) msg.obj;
                    if (dropDownOptions.size() != 0) {
                        adapter.dropDownOptions = dropDownOptions;
                        adapter.buildSectionIndex();
                        fragment.udfDropDownListView.setAdapter(adapter);
                        // The number of 10-item pages now held, rounded up; for example, 10
                        // options give exactly 1 and 11 give 2.
                        fragment.pageCount = (int) Math.ceil( (float)Integer.valueOf(dropDownOptions.size()) / Integer.valueOf("10"));
                        fragment.pageCheck = true;
                    } else {
                        // No results produce a single placeholder row showing the "no result"
                        // string; pageCheck stays as it was.
                        DropDownOptionUdfData opt = new DropDownOptionUdfData();
                        opt.setDropDownName("" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult));
                        dropDownOptions.add(opt);
                        adapter.dropDownOptions = dropDownOptions;
                        fragment.udfDropDownListView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    // Ends the refresh state for both the filled and the placeholder list.
                    fragment.udfDropDownListView.onRefreshComplete();
                    break;
                case 1002:
                    AppUtils.handleErrorWithTracker(msg.obj, fragment.getActivity(), null);
                    break;

                case 4049:
                    // The loading-more row is hidden as soon as a further page answers.
                    fragment.moreLayout.setVisibility(View.INVISIBLE);
                    ArrayList<DropDownOptionUdfData> dropDownOptionslist = (ArrayList<DropDownOptionUdfData>) msg.obj;
                    if (dropDownOptionslist.size() != 0) {
                        adapter.dropDownOptions.addAll(dropDownOptionslist);
                        adapter.buildSectionIndex();
                        adapter.notifyDataSetChanged();
                        fragment.udfDropDownListView.enableFastScroll(true);
                        // Ten or more new rows mean another page may exist; for example, 4 rows
                        // end paging.
                        if (dropDownOptionslist.size() > 9) {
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
                    // The parent entry fragment's action bar title is set back before this
                    // fragment leaves the back stack.
                    ExtAddTimesheetEntryFragment extAddTimesheetEntryFragment = fragment.extAddTimesheetEntryFragment;
                    extAddTimesheetEntryFragment.actionBar.setTitle(extAddTimesheetEntryFragment.title);
                    fragment.getParentFragmentManager().popBackStack();
                    break;
            }
        } catch (Exception e) {
            // Exceptions from the casts and view calls above are passed to the error tracker with
            // the fragment's activity.
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
