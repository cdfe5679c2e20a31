/*
 * Handles replies and UI events for the task search fragment and passes the user's choices back
 * through the hosting activity's intent extras. A message is processed only if the base handler
 * left messageHandled false and both activity and fragment are alive; otherwise a warning is
 * logged. Each processed message first makes the window touchable again, resets
 * ServiceUtils.isDownTimeCheckStarted and hides the progress bar. Codes 4011 to 4013 fill or
 * extend the task list, and 4014 stores the chosen task and requests its billing. 4042 stores that
 * billing and closes the fragment, 4009 clears the task choice and closes, and 4024 marks the
 * entry non-billable and reopens project or client search.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.R;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.timesheet.data.tos.BillingData;
import com.ixranix.timesheet.data.tos.TaskData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TaskSearchHandler extends ActivityFragmentHandler {

    /**
     * Shared with the fragment's list view; its tasks list is replaced on 4011/4012 and grown in
     * place on 4013.
     */
    public final TaskListAdapter listAdapter;

    public TaskSearchHandler(TaskSearchFragment fragment, TaskListAdapter mAdapter) {
        super(fragment.getActivity(), fragment);
        listAdapter = mAdapter;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // The base class runs first and may set messageHandled, which skips all work below.
        super.handleMessage(message);
        if (!messageHandled && this.isActivityAlive() && this.isFragmentAlive()) {
            TaskSearchFragment tsfmInstance = (TaskSearchFragment) this.getFragment();
            if (tsfmInstance != null) {
                try {
                    Intent intent;
                    // A detached fragment returns here before any window flag or progress state is
                    // touched.
                    if (tsfmInstance.getActivity() == null) {
                        return;
                    }
                    intent = tsfmInstance.getActivity().getIntent();
                    // This undoes the not-touchable flag that 4014 sets, so the window stays
                    // blocked until the next message of any code arrives here.
                    tsfmInstance.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                    ServiceUtils.isDownTimeCheckStarted = false;
                    // Hidden for every message and shown again only by 1001, so any other reply
                    // ends the loading cue.
                    tsfmInstance.progressBar.setVisibility(View.INVISIBLE);

                    switch (message.what) {
                        //Display Loading cue
                        case 1001:
                            tsfmInstance.progressBar.setVisibility(View.VISIBLE);
                            break;

                        case 1002:
                            // message.obj is passed straight to the error reporter.
                            AppUtils.handleErrorWithTracker(message.obj, tsfmInstance.getActivity(), null);
                            break;

                        case 4011:
                        case 4012:
                            try {
                                // The list is detached before the new rows are assigned and
                                // re-attached only in the branches below; with a null TaskArray it
                                // stays detached.
                                tsfmInstance.taskListView.setAdapter(null);
                                listAdapter.notifyDataSetChanged();
                                // May be null; then no row is added, nothing is attached and only
                                // onRefreshComplete runs.
                                ArrayList<TaskData> tasks = (ArrayList<TaskData>) message.getData().get("TaskArray");

                                int noneRowCount = 0;
                                /*----------------Task Search-----------------------------*/
                                if (tsfmInstance.isTimeAllocationAllowed && (tsfmInstance.defaultSearch || tsfmInstance.pullToRefresh || ServiceUtils.lastResponseBody.isEmpty()) && !tsfmInstance.searchCheck) {
                                    TaskData taskData = new TaskData();
                                    taskData.setTaskName(tsfmInstance.getActivity().getResources().getString(R.string.noselection));
                                    taskData.setTaskUri("");
                                    if (tasks != null) {
                                        // noneRowCount records the extra row so the paging figures
                                        // below count real tasks only.
                                        tasks.add(0, taskData);
                                        noneRowCount = 1;
                                    }
                                }

                                if (tasks != null && tasks.size() != 0) {
                                    listAdapter.tasks = tasks;
                                    // listAdapter.tasks now refers to the very list that came in
                                    // the message, placeholder row included.
                                    tsfmInstance.taskListView.setAdapter(listAdapter);

                                    // Integer division by 10, not counting the placeholder row: 25
                                    // tasks give pageCount 2, 9 tasks give 0.
                                    tsfmInstance.pageCount = (tasks.size() - noneRowCount) / Integer.parseInt("10");

                                    // Ten or more task rows set pageCheck.
                                    if (tasks.size() - noneRowCount > 9)
                                        tsfmInstance.pageCheck = true;
                                    else
                                        tsfmInstance.pageCheck = false;
                                }
                                else if (tasks != null) {
                                    // An empty result gets a single no-result row. The intent's
                                    // TaskUri and TaskName are set to "" and the none text, so the
                                    // caller sees that no task was chosen.
                                    TaskData taskData = new TaskData();
                                    taskData.setTaskName("" + AppUtils.getStringSafe(tsfmInstance.getActivity(), R.string.timesheet_search_noresult));
                                    tasks.add(taskData);
                                    listAdapter.tasks = tasks;
                                    tsfmInstance.taskListView.setAdapter(listAdapter);
                                    listAdapter.notifyDataSetChanged();

                                    intent.putExtra("TaskUri", "");
                                    intent.putExtra("TaskName", (CharSequence) AppUtils.getStringSafe(tsfmInstance.getActivity(), R.string.none_text));
                                }
                                // Runs for every 4011/4012 outcome, ending the pull-to-refresh
                                // indicator even when TaskArray was null.
                                tsfmInstance.taskListView.onRefreshComplete();
                            }
                            catch (Exception e) {
                                AppUtils.handleErrorWithTracker(e, tsfmInstance.getActivity(), null);
                            }

                            break;

                        case 4013:
                            try {
                                // The load-more row is hidden before appending, whether or not
                                // more tasks arrived.
                                tsfmInstance.moreLayout.setVisibility(View.INVISIBLE);
                                Bundle showMoreTasks = message.getData();
                                @SuppressWarnings("unchecked")
                                ArrayList<TaskData> moreTasks = (ArrayList<TaskData>) showMoreTasks.get("TaskArray");
                                // A null TaskArray throws here and is reported by the catch below
                                // without changing pageCheck.
                                if (moreTasks.size() != 0) {
                                    // New rows go after the existing ones in the adapter's current
                                    // list, so earlier pages stay in place.
                                    listAdapter.tasks.addAll(moreTasks);
                                    listAdapter.notifyDataSetChanged();
                                    // Paging continues only if this page held ten or more tasks:
                                    // 10 new tasks keep pageCheck true, and 7 set it false.
                                    if (moreTasks.size() > 9)
                                        tsfmInstance.pageCheck = true;
                                    else
                                        tsfmInstance.pageCheck = false;
                                } else
                                    tsfmInstance.pageCheck = false;
                            } catch (Exception e) {
                                AppUtils.handleErrorWithTracker(e, tsfmInstance.getActivity(), null);
                            }
                            break;

                        case 4014:
                            try {

                                // message.obj must be a map holding the chosen task under
                                // "TaskData"; a null obj leaves everything unchanged.
                                if (message.obj != null) {
                                    Map<String, TaskData> taskDataMap =
                                            (Map<String, TaskData>) message.obj;
                                    TaskData selectedTaskData = taskDataMap.get("TaskData");
                                    final HashMap<String, String> parameters = new HashMap<String, String>();
                                    parameters.put("TimesheetUri", tsfmInstance.timesheetUri);
                                    parameters.put("ProjectUri", tsfmInstance.projectUri);
                                    // Page 1 with page size 1 asks for a single billing entry for
                                    // the chosen project and task; the 4042 case reads only the
                                    // first item.
                                    parameters.put("TaskUri", selectedTaskData.getTaskUri());
                                    parameters.put("BillingSearchText", "");
                                    parameters.put("Page", "1");
                                    parameters.put("PageSize", "1");
                                    tsfmInstance.mTimesheetClientProjectTaskController.handleRequest(4042, tsfmInstance.handler, parameters);
                                    // Touches stay blocked until a later message to this handler
                                    // clears the flag at the top of handleMessage.
                                    tsfmInstance.getActivity().getWindow()
                                            .setFlags(
                                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                    // Receives the fragment's handler; isDownTimeCheckStarted is
                                    // reset to false at the top of every message.
                                    ServiceUtils.startDownTimeCheck(tsfmInstance.handler);

                                    // addProjectData takes the chosen task first. Only when both
                                    // task URI and name are present are all its fields copied into
                                    // addProjectDataForUpdate, together with the fragment's
                                    // timesheetUri.
                                    if (tsfmInstance.addProjectData != null) {
                                        tsfmInstance.addProjectData.setTaskUri(selectedTaskData
                                                .getTaskUri());
                                        tsfmInstance.addProjectData.setTaskName(selectedTaskData
                                                .getTaskName());
                                    }
                                    if (tsfmInstance.addProjectData != null
                                            && tsfmInstance.addProjectData.getTaskUri() != null
                                            && tsfmInstance.addProjectData.getTaskName() != null) {
                                        tsfmInstance.addProjectDataForUpdate
                                                .setClientName(tsfmInstance.addProjectData.getClientName());
                                        tsfmInstance.addProjectDataForUpdate
                                                .setProjectName(tsfmInstance.addProjectData.getProjectName());
                                        tsfmInstance.addProjectDataForUpdate
                                                .setTaskName(tsfmInstance.addProjectData.getTaskName());
                                        tsfmInstance.addProjectDataForUpdate
                                                .setTimesheetUri(tsfmInstance.timesheetUri);
                                        tsfmInstance.addProjectDataForUpdate
                                                .setClientUri(tsfmInstance.addProjectData.getClientUri());
                                        tsfmInstance.addProjectDataForUpdate
                                                .setProjectUri(tsfmInstance.addProjectData.getProjectUri());
                                        tsfmInstance.addProjectDataForUpdate
                                                .setTaskUri(tsfmInstance.addProjectData.getTaskUri());
                                    }
                                    // hideKeyboard uses the activity held by the base handler
                                    // rather than the fragment's.
                                    AppUtils.hideKeyboard(getActivity());
                                }
                            } catch (Exception e) {
                                AppUtils.handleErrorWithTracker(e, tsfmInstance.getActivity(), null);
                            }

                            break;

                        case 4009:
                            // An empty TaskUri with the none text tells the caller that no task
                            // was chosen.
                            intent.putExtra("TaskUri", "");
                            intent.putExtra("TaskName", (CharSequence) AppUtils.getStringSafe(tsfmInstance.getActivity(), R.string.none_text));
                            AppUtils.hideKeyboard(getActivity());
                            FragmentManager fragmentManager2 = tsfmInstance.getParentFragmentManager();
                            FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();
                            fragmentTransaction2.setCustomAnimations(R.anim.popout, R.anim.popout, 0, 0);
                            // The fragment is removed with the popout animation, and the back
                            // stack is then popped as well.
                            fragmentTransaction2.remove(tsfmInstance);
                            fragmentTransaction2.commit();
                            // popBackStack is asynchronous, like the commit before it.
                            tsfmInstance.getParentFragmentManager().popBackStack();
                            break;

                        case 4042:
                            Bundle billingBundle = message.getData();
                            ArrayList<BillingData> selectedBillingItem = (ArrayList<BillingData>) billingBundle
                                    .get("BillingArray");
                            // The first BillingData supplies both extras; a null or empty
                            // BillingArray falls back to the non-billable text with an empty
                            // BillingUri.
                            if (selectedBillingItem != null
                                    && selectedBillingItem.size() != 0) {
                                // intent is the same activity intent used by the putExtra calls
                                // below, so the old URI is dropped before the new one is written.
                                intent.removeExtra("BillingUri");
                                tsfmInstance
                                        .getActivity()
                                        .getIntent()
                                        .putExtra("BillingName",
                                                selectedBillingItem.get(0)
                                                        .getBillingName());
                                tsfmInstance
                                        .getActivity()
                                        .getIntent()
                                        .putExtra("BillingUri",
                                                selectedBillingItem.get(0)
                                                        .getBillingUri());
                            }
                            else
                            {
                                intent.removeExtra("BillingUri");
                                tsfmInstance
                                        .getActivity()
                                        .getIntent()
                                        .putExtra("BillingName",
                                                (CharSequence) AppUtils.getStringSafe(tsfmInstance.getActivity(), R.string.nonbillable_msg_text));
                                tsfmInstance.getActivity().getIntent().putExtra("BillingUri", "");
                            }
                            // Whichever billing was stored, the fragment then closes the same way
                            // as in 4009.
                            FragmentManager fragmentMgr2 = tsfmInstance.getParentFragmentManager();
                            FragmentTransaction transaction2 = fragmentMgr2.beginTransaction();
                            transaction2.setCustomAnimations(R.anim.popout, R.anim.popout, 0, 0);
                            transaction2.remove(tsfmInstance);
                            transaction2.commit();
                            tsfmInstance.getParentFragmentManager().popBackStack();
                            break;

                        case 4024:
                            // Read from a copy of the extras taken before they are changed
                            Bundle nonBillingBundle = intent.getExtras();
                            // The stored search texts and billing URI are removed before the
                            // non-billable name is written.
                            intent.removeExtra("ProjectSearchEditText");
                            intent.removeExtra("ClientSearchEditText");
                            intent.removeExtra("BillingUri");
                            tsfmInstance
                                    .getActivity()
                                    .getIntent()
                                    .putExtra("BillingName",
                                            (CharSequence) AppUtils.getStringSafe(tsfmInstance.getActivity(), R.string.nonbillable_msg_text));
                            AppUtils.hideKeyboard(getActivity());
                            // A missing "FromClient" key reads as false and sends the user to the
                            // project-client search.
                            Boolean isClient = nonBillingBundle.getBoolean("FromClient");

                            // Each branch uses three separate transactions. It drops any fragment
                            // already under the tag, removes this fragment, then adds a new search
                            // fragment under that same tag with slide animations.
                            if (isClient) {
                                Fragment projectSearchFragment = tsfmInstance.getParentFragmentManager().findFragmentByTag("projectsearch");
                                if (projectSearchFragment != null) {
                                    FragmentManager fm = tsfmInstance.getParentFragmentManager();
                                    FragmentTransaction removeTransaction = fm.beginTransaction();
                                    removeTransaction.remove(projectSearchFragment);
                                    removeTransaction.commit();
                                }

                                // A new ProjectSearchFragment is always created, even when one
                                // with this tag was just removed.
                                ProjectSearchFragment projectSearch = ProjectSearchFragment.newInstance();
                                FragmentManager fragmentManager = tsfmInstance.getParentFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.remove(tsfmInstance);
                                fragmentTransaction.commit();

                                FragmentManager fragmentManager1 = tsfmInstance.getParentFragmentManager();
                                FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                                fragmentTransaction1.setCustomAnimations(R.anim.slidein, R.anim.slideout, R.anim.popin, R.anim.popout);
                                // Reusing the tag lets the next 4024 find and remove this instance
                                // before adding another.
                                fragmentTransaction1.add(R.id.ixranix_containeractivity_fragment_main, projectSearch, "projectsearch");
                                fragmentTransaction1.commit();
                            }
                            else {
                                Fragment projectClientSearchFragment = tsfmInstance.getParentFragmentManager().findFragmentByTag("projectclientsearch");
                                if (projectClientSearchFragment != null) {
                                    FragmentManager fm = tsfmInstance.getParentFragmentManager();
                                    FragmentTransaction removeTransaction = fm.beginTransaction();
                                    removeTransaction.remove(projectClientSearchFragment);
                                    removeTransaction.commit();
                                }
                                ProjectClientSearchFragment projectClientSearch =ProjectClientSearchFragment.newInstance();

                                FragmentManager fragmentManager = tsfmInstance.getParentFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.remove(tsfmInstance);
                                fragmentTransaction.commit();

                                FragmentManager fragmentManager1 = tsfmInstance.getParentFragmentManager();
                                FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                                fragmentTransaction1.setCustomAnimations(R.anim.slidein, R.anim.slideout, R.anim.popin, R.anim.popout);
                                fragmentTransaction1.add(R.id.ixranix_containeractivity_fragment_main, projectClientSearch, "projectclientsearch");
                                fragmentTransaction1.commit();
                            }
                            break;
                    }
                } catch (Exception e) {
                    // Catches what the per-case handlers do not, such as failures in 4009, 4042
                    // and 4024, and reports them against the activity.
                    AppUtils.handleErrorWithTracker(e, tsfmInstance.getActivity(), null);
                }
            }
        } else {
            // Skipped messages change no UI state; only these three flags are logged.
            LogHandler.getInstance()
                    .writeLog("WARN", TaskSearchFragment.TAG,
                            "messageHandled: " + messageHandled + ", hasActiveActivity: "
                                    + this.isActivityAlive() + ", hasActiveFragment: "
                                    + this.isFragmentAlive());
        }
    }
}
