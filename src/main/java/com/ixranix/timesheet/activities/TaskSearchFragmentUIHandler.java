/*
 * Reacts to messages sent to the task search fragment's handler. After the base handler runs, it
 * acts only if the message is still unhandled and both the activity and the fragment are active.
 * It then re-enables touches, hides the progress bar and branches on msg.what. Search results
 * (4011/4012) replace the list and set paging, and a next page (4013) is appended. A tapped task
 * (4014) starts a billing lookup (4042), whose reply stores billing on the activity intent and
 * closes the fragment, while 4024 and 4009 navigate away. Choices are handed back through extras
 * on the activity's intent.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.timesheet.data.tos.BillingData;
import com.ixranix.timesheet.data.tos.TaskData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class TaskSearchFragmentUIHandler extends BaseUIHandler {

    /**
     * This is the adapter of the fragment's list view. Its tasks list is replaced on a fresh
     * search and appended to for each later page.
     */
    private TaskListAdapter adapter;

    /**
     * This is a constructor to get the objects declared
     *
     * @param fragment    object of TaskSearchFragment
     * @param objAdaptper   object of TaskListAdapter
     */

    public TaskSearchFragmentUIHandler(TaskSearchFragment fragment, TaskListAdapter objAdaptper)
    {
        // The base class receives both the activity and the fragment so that hasActiveActivity and
        // hasActiveFragment can check them later.
        super(fragment.getActivity(), fragment);
        this.adapter = objAdaptper;
    }

    public void handleMessage(Message msg)
    {
        // messageHandled is read only after the base handler has run; if it is set, none of the
        // branches below run.
        super.handleMessage(msg);

        if (!messageHandled && hasActiveActivity() && hasActiveFragment()) {
            TaskSearchFragment fragment = (TaskSearchFragment) getFragment();

            if (fragment != null) {
                try {
                    if (fragment.getActivity() != null) {
                        Intent intent = fragment.getActivity().getIntent();
                        ArrayList<TaskData> tasksArray = null;
                        int noneRowCount = 0;
                        // Every message that reaches here makes the window touchable again,
                        // undoing the FLAG_NOT_TOUCHABLE set in case 4014, and hides the progress
                        // bar. Case 1001 then shows the bar again.
                        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                        Util.DISPLAY_PROGRESSBAR = false;
                        fragment.progressBar.setVisibility(View.INVISIBLE);

                        switch (msg.what) {

                            // Only re-shows the progress bar that the lines above just hid.
                            case 1001:
                                fragment.progressBar.setVisibility(View.VISIBLE);
                                break;
                            case 4011:
                            case 4012:
                                // The adapter is detached before the new task list is assigned and
                                // reattached afterwards.
                                fragment.taskListView.setAdapter(null);
                                adapter.notifyDataSetChanged();

                                tasksArray = (ArrayList<TaskData>) msg.getData().get("TaskArray");
                                // A "None" row is put first only when time allocation is allowed,
                                // no typed search is active, and the search is a default search, a
                                // pull to refresh or one with empty text. noneRowCount records
                                // that row so paging can leave it out.
                                if (fragment.isTimeAllocationAllowed && (fragment.defaultSearch || fragment.pullToRefresh || Util.SEARCH_TEXT.isEmpty()) && !fragment.searchCheck) {
                                    TaskData objNoneTaskData = new TaskData();
                                    objNoneTaskData.setTaskName(fragment.getActivity().getResources().getString(R.string.TimeAllocations_None));
                                    objNoneTaskData.setTaskUri("");
                                    if (null != tasksArray) {
                                        // Index 0 makes the "None" row the first row. With a null
                                        // array no row is added and noneRowCount stays 0.
                                        tasksArray.add(0, objNoneTaskData);
                                        noneRowCount = 1;
                                    }
                                }

                                // A list holding only the "None" row has size 1, so it takes this
                                // branch and gets pageCount 0 and pageCheck false.
                                if (null != tasksArray && 0 != tasksArray.size()) {
                                    adapter.tasks = tasksArray;

                                    fragment.taskListView.setAdapter(adapter);

                                    // Pages are counted in whole groups of ten, not counting the
                                    // "None" row. For example, 25 tasks give a pageCount of 2, and
                                    // 9 tasks give 0.
                                    fragment.pageCount = ((tasksArray.size() - noneRowCount) / Integer.parseInt("10"));
                                    // Ten or more task rows count as a full page, so more rows may
                                    // follow and loading the next page is enabled.
                                    if ((tasksArray.size() - noneRowCount) > 9) {
                                        // Case 4013 sets pageCheck again for each later page.
                                        fragment.pageCheck = true;
                                    } else {
                                        fragment.pageCheck = false;
                                    }
                                } else if (null != tasksArray && 0 == tasksArray.size()) {
                                    // An empty result gets one placeholder row named with the
                                    // localized "No results found" text.
                                    // TaskListViewItemClickListener ignores taps on this row by
                                    // matching the same text.
                                    TaskData objTaskData = new TaskData();
                                    objTaskData.setTaskName("" + MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.No_results_found));
                                    tasksArray.add(objTaskData);

                                    adapter.tasks = tasksArray;
                                    fragment.taskListView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                    // The intent's task is reset to an empty URI with the
                                    // quick-fill allocation label, the same values that case 4009
                                    // stores.
                                    intent.putExtra("TaskUri", "");
                                    intent.putExtra("TaskName", MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.QuickFillTimeAllocation));
                                }
                                // Ends the pull-to-refresh state on every 4011/4012 path,
                                // including a null array.
                                fragment.taskListView.onRefreshComplete();
                                break;

                            case 1002:
                                // msg.obj is passed to the error logger as it is.
                                MobileUtil.logError(msg.obj, fragment.getActivity());
                                break;

                            case 4013:
                                fragment.moreLayout.setVisibility(View.INVISIBLE);
                                tasksArray = (ArrayList<TaskData>) msg.getData().get("TaskArray");
                                // Next-page rows are appended to the adapter's existing list. A
                                // page of more than nine rows keeps loading enabled, while a
                                // shorter or empty page stops it: 10 rows set pageCheck to true,
                                // and 4 rows set it to false.
                                if (tasksArray.size() != 0) {
                                    adapter.tasks.addAll(tasksArray);
                                    adapter.notifyDataSetChanged();
                                    if (tasksArray.size() > 9) {
                                        fragment.pageCheck = true;
                                    } else {
                                        fragment.pageCheck = false;
                                    }
                                } else {
                                    fragment.pageCheck = false;
                                }
                                break;

                            case 4042:
                                // The request sent in case 4014 asks for page 1 with page size 1,
                                // so only the first billing entry is used.
                                ArrayList<BillingData> objBillingData = (ArrayList<BillingData>) msg.getData().get("BillingArray");
                                if (null != objBillingData && 0 != objBillingData.size()) {
                                    // intent and fragment.getActivity().getIntent() are the same
                                    // object, so the removes and puts change the same extras.
                                    intent.removeExtra("BillingUri");
                                    fragment.getActivity().getIntent().putExtra("BillingName", objBillingData.get(0).getBillingName());
                                    fragment.getActivity().getIntent().putExtra("BillingUri", objBillingData.get(0).getBillingUri());
                                } else {
                                    intent.removeExtra("BillingUri");
                                    // With no billing result, the name falls back to the localized
                                    // default and the URI to an empty string.
                                    fragment.getActivity().getIntent().putExtra("BillingName", MobileUtil.getResourceBundleString(fragment.getActivity(), com.ixranix.R.string.Default));
                                    fragment.getActivity().getIntent().putExtra("BillingUri", "");
                                }
                                // Removes this fragment with the pop-out animation, then pops the
                                // back stack at once.
                                fragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.popout, R.animator.popout).remove(fragment).commit();
                                fragment.getFragmentManager().popBackStackImmediate();
                                break;

                            case 4024:
                                // The extras are read before the removals, and their "FromClient"
                                // flag chooses which search screen opens next.
                                Bundle extras = intent.getExtras();
                                intent.removeExtra("ProjectSearchEditText");
                                intent.removeExtra("ClientSearchEditText");
                                intent.removeExtra("BillingUri");
                                fragment.getActivity().getIntent().putExtra("BillingName", MobileUtil.getResourceBundleString(fragment.getActivity(), com.ixranix.R.string.Default));
                                MobileUtil.hideKeyboard(getActivity());
                                if (extras.getBoolean("FromClient")) {
                                    // Any fragment already under this tag is removed first, so the
                                    // newly added one is the only one with that tag.
                                    Fragment objProjectSearchFragment = fragment.getFragmentManager().findFragmentByTag("projectsearch");
                                    if (null != objProjectSearchFragment) {
                                        fragment.getFragmentManager().beginTransaction().remove(objProjectSearchFragment).commit();
                                    }
                                    ProjectSearchFragment newFragment = ProjectSearchFragment.newInstance();
                                    // Removing this fragment and adding the new one are separate
                                    // transactions, committed in this order.
                                    fragment.getFragmentManager().beginTransaction().remove(fragment).commit();
                                    fragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout)
                                            .add(R.id.opentimesheet, newFragment, "projectsearch").commit();
                                } else {
                                    // When the call did not come from the client screen, the
                                    // project-client search screen is reopened in the same way.
                                    Fragment objProjectClientSearchFragment = fragment.getFragmentManager().findFragmentByTag("projectclientsearch");
                                    if (null != objProjectClientSearchFragment) {
                                        fragment.getFragmentManager().beginTransaction().remove(objProjectClientSearchFragment).commit();
                                    }
                                    ProjectClientSearchFragment newFragment = ProjectClientSearchFragment.newInstance();
                                    fragment.getFragmentManager().beginTransaction().remove(fragment).commit();
                                    fragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout)
                                            .add(R.id.opentimesheet, newFragment, "projectclientsearch").commit();
                                }
                                break;

                            case 4009:
                                // Clears the chosen task in the same way as an empty search
                                // result, then hides the keyboard and closes the fragment.
                                intent.putExtra("TaskUri", "");
                                intent.putExtra("TaskName", MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.QuickFillTimeAllocation));
                                MobileUtil.hideKeyboard(getActivity());
                                fragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.popout, R.animator.popout).remove(fragment).commit();
                                fragment.getFragmentManager().popBackStackImmediate();
                                break;

                            case 4014:
                                // msg.obj carries the map built by TaskListViewItemClickListener,
                                // with the tapped task under "TaskData". A null obj makes this
                                // case do nothing.
                                Object objTaskObj = msg.obj;
                                TaskData selectedTaskData = null;
                                if (objTaskObj != null) {
                                    Map<String, Object> objDataHashMap = (Map<String, Object>) objTaskObj;
                                    selectedTaskData = (TaskData) objDataHashMap.get("TaskData");

                                    // A new map is built for the billing lookup. Page 1 with page
                                    // size 1 asks for just the first billing entry, which case
                                    // 4042 reads.
                                    objDataHashMap = new HashMap<String, Object>();
                                    objDataHashMap.put("TimesheetUri", fragment.timesheetUri);
                                    objDataHashMap.put("ProjectUri", fragment.projectUri);
                                    objDataHashMap.put("TaskUri", selectedTaskData.getTaskUri());
                                    objDataHashMap.put("BillingSearchText", "");
                                    objDataHashMap.put("Page", "1");
                                    objDataHashMap.put("PageSize", "1");

                                    // fragment.handler is passed so the reply can arrive as 4042.
                                    // Touches stay blocked and the progress bar stays up until a
                                    // later message clears them at the top of handleMessage.
                                    fragment.mTimesheetClientProjectTaskController.handleRequest(4042, fragment.handler, objDataHashMap);
                                    fragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                    Util.displayProgressBar(fragment.handler, 1001);

                                    // The chosen task is copied into addProjectData. When that
                                    // object has both a task URI and a task name, its client,
                                    // project and task, along with the timesheet URI, are copied
                                    // into addProjectDataForUpdate.
                                    if (fragment.addProjectData != null) {
                                        fragment.addProjectData.setTaskUri(selectedTaskData.getTaskUri());
                                        fragment.addProjectData.setTaskName(selectedTaskData.getTaskName());
                                    }
                                    if (fragment.addProjectData != null && fragment.addProjectData.getTaskUri() != null
                                            && fragment.addProjectData.getTaskName() != null) {
                                        fragment.addProjectDataForUpdate.setClientName(fragment.addProjectData.getClientName());
                                        fragment.addProjectDataForUpdate.setProjectName(fragment.addProjectData.getProjectName());
                                        fragment.addProjectDataForUpdate.setTaskName(fragment.addProjectData.getTaskName());
                                        fragment.addProjectDataForUpdate.setTimesheetUri(fragment.timesheetUri);
                                        fragment.addProjectDataForUpdate.setClientUri(fragment.addProjectData.getClientUri());
                                        fragment.addProjectDataForUpdate.setProjectUri(fragment.addProjectData.getProjectUri());
                                        fragment.addProjectDataForUpdate.setTaskUri(fragment.addProjectData.getTaskUri());
                                    }

                                    MobileUtil.hideKeyboard(getActivity());
                                }
                                break;

                        }
                    }
                } catch (Exception e) {
                    // An exception in any branch is logged and not rethrown, so the rest of that
                    // branch is skipped.
                    MobileUtil.logError(e, fragment.getActivity());
                }
            }
        } else {
            // Message already handled, or no active activity or fragment
            LogHandler.getLogHandler().log(
                    "WARN",
                    TaskSearchFragment.TAG,
                    "messageHandled: " + messageHandled + ", hasActiveActivity: "
                            + hasActiveActivity() + ", hasActiveFragment: "
                            + hasActiveFragment());
        }
    }
}
