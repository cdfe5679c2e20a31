/*
 * Turns messages from the project/client search screen and its controller into UI changes on the
 * owning fragment and its activity's intent. handleMessage first hides the progress bar and closes
 * the overlay, then branches on msg.what: loading, error, project chosen, billing reply,
 * first-page results, next-page results and client chosen. A chosen project or client is written
 * into the fragment's addProjectData and intent extras, then the code either requests billing,
 * pops back, or swaps in the task or project search fragment. Result pages fill the project or
 * client adapter, chosen by ServiceUtils.isCacheEnabled, and set the fragment's pageCount and
 * page-check flags that paging reads later. Exceptions are logged, not rethrown.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.BillingData;
import com.ixranix.timesheet.data.tos.ClientData;
import com.ixranix.timesheet.data.tos.ProjectClientData;
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ProjectClientSearchHandler extends Handler {

    /**
     * The fragment is read in every branch for its views, adapters' list view, paging fields and
     * activity; the adapters are the ones its list shows and are refilled or appended to here.
     */
    public final ProjectClientSearchFragment fragment;
    public final ClientListAdapter clientAdapter;
    public final ProjectListAdapter projectAdapter;

    public ProjectClientSearchHandler(ProjectClientSearchFragment fragment,
                                      ProjectListAdapter projectAdapter,
                                      ClientListAdapter clientAdapter) {
        this.fragment = fragment;
        this.projectAdapter = projectAdapter;
        this.clientAdapter = clientAdapter;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Both the null fragment and a fragment detached from its activity end the call quietly,
        // because nearly every branch below reads getActivity() for strings, the intent or the
        // window.
        ProjectClientSearchFragment f = fragment;
        if (f == null) {
            return;
        }
        try {
            if (f.getActivity() == null) return;
            // Runs for every message that gets this far, so only code 1001 leaves the spinner
            // showing and every reply clears it.
            f.progressBar.setVisibility(View.INVISIBLE);
            OverlayHandler.instance().close();

            // loading started
            if (msg.what == 1001) {
                f.progressBar.setVisibility(View.VISIBLE);
                return;
            }

            // error
            if (msg.what == 1002) {
                AppUtils.handleErrorWithTracker(msg.obj, f.getActivity(), null);
                return;
            }

            // project selected
            if (msg.what == 4010) {
                // With a null obj nothing is done; the later checks don't match 4010 either, so
                // the message is simply dropped.
                if (msg.obj != null) {
                    ServiceUtils.isFirstLaunch = false;
                    // msg.obj must be a Map holding a ProjectData under the key "ProjectData"; a
                    // wrong type throws and is logged by the outer catch.
                    Map data = (Map) msg.obj;
                    ProjectData objProjectData = (ProjectData) data.get("ProjectData");
                    Intent objIntent = f.getActivity().getIntent();
                    if (f.addProjectData != null) {
                        f.addProjectData.setProjectUri(objProjectData.getProjectUri());
                        f.addProjectData.setProjectName(objProjectData.getProjectName());
                        f.addProjectData.setClientUri(objProjectData.getClientUri());
                        f.addProjectData.setClientName(objProjectData.getClientName());
                        f.addProjectData.setProjectCode(objProjectData.getProjectCode());
                    }
                    objIntent.putExtra("isTimeAllocationAllowed", objProjectData.isTimeAllocationAllowed());
                    // A newly chosen project starts as non-billable: any old billing URI is
                    // dropped and the name is set to the non-billable text until a billing reply
                    // overwrites it.
                    objIntent.removeExtra("BillingUri");
                    f.getActivity().getIntent().putExtra("BillingName", (CharSequence) AppUtils.getStringSafe(f.getActivity(), StringResources.nonbillable_msg_text));
                    objIntent.putExtra("hasTasksAvailableForTimeAllocation", objProjectData.isHasTasksAvailableForTimeAllocation());
                    objIntent.putExtra("FromClient", false);
                    AppUtils.hideKeyboard(f.getActivity());

                    // Three cases: a real project without tasks asks for its billing; the "no
                    // selection" row just records the name and goes back; a real project with
                    // tasks opens the task search screen.
                    if (!objProjectData.getProjectName().equals(AppUtils.getStringSafe(f.getActivity(), StringResources.noselection)) && !objProjectData.isHasTasksAvailableForTimeAllocation()) {
                        // no tasks to pick: request the project's billing rate instead
                        HashMap<String, String> urlParameters = new HashMap<>();
                        urlParameters.put("TimesheetUri", f.timesheetUri);
                        urlParameters.put("ProjectUri", objProjectData.getProjectUri());
                        urlParameters.put("TaskUri", null);
                        urlParameters.put("BillingSearchText", "");
                        urlParameters.put("Page", "1");
                        // Only the first billing entry is ever read by the 4042 branch, so one row
                        // per page is enough.
                        urlParameters.put("PageSize", "1");
                        f.mTimesheetClientProjectTaskController.handleRequest(4042, f.objUIHandler, urlParameters);
                        // The window ignores touches while the billing request is out, so no
                        // second row can be picked before the reply arrives.
                        f.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        ServiceUtils.startDownTimeCheck(f.objUIHandler);
                        // With no tasks to choose, the task fields are blanked, and the update
                        // copy below gets the same client, project and blank task values.
                        f.addProjectData.setTaskName("");
                        f.addProjectData.setTaskUri("");
                        f.addProjectDataForUpdate.setClientName(f.addProjectData.getClientName());
                        f.addProjectDataForUpdate.setProjectName(f.addProjectData.getProjectName());
                        f.addProjectDataForUpdate.setTaskName(f.addProjectData.getTaskName());
                        f.addProjectDataForUpdate.setTimesheetUri(f.timesheetUri);
                        f.addProjectDataForUpdate.setClientUri(f.addProjectData.getClientUri());
                        f.addProjectDataForUpdate.setProjectUri(f.addProjectData.getProjectUri());
                        f.addProjectDataForUpdate.setTaskUri(f.addProjectData.getTaskUri());
                        objIntent.putExtra("TaskFieldHint", (CharSequence) AppUtils.getStringSafe(f.getActivity(), StringResources.noselection));
                        objIntent.putExtra("TaskUri", "");
                    } else if (objProjectData.getProjectName().equals(AppUtils.getStringSafe(f.getActivity(), StringResources.noselection))) {
                        // Only the project name is copied to the update data; URIs stay as they
                        // were before the pop.
                        f.addProjectDataForUpdate.setProjectName(f.addProjectData.getProjectName());
                        f.getParentFragmentManager().popBackStack();
                    } else {
                        f.getParentFragmentManager().findFragmentByTag("tasksearch");
                        TaskSearchFragment taskSearchScreen = TaskSearchFragment.newInstance();
                        FragmentTransaction transaction = f.getParentFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(
                                PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                                PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                        // The task search fragment is added under the tag "tasksearch" and this
                        // fragment removed in one commit, with slide animations for enter, exit
                        // and pop; the transaction is not put on the back stack.
                        transaction.add(ViewIds.ixranix_containeractivity_fragment_main, taskSearchScreen, "tasksearch");
                        transaction.remove(f);
                        transaction.commit();
                    }
                }
            }
            // billing list received
            if (msg.what == 4042) {
                // Handles the reply to the 4042 request. A null or empty "BillingArray" leaves the
                // project non-billable with an empty BillingUri; otherwise the first entry's name
                // and URI are used, e.g. a list [A, B] sets A's values.
                Bundle dataResult = msg.getData();
                ArrayList<BillingData> billingDataList = (ArrayList<BillingData>) dataResult.get("BillingArray");
                if (billingDataList == null || billingDataList.size() == 0) {
                    f.getActivity().getIntent().removeExtra("BillingUri");
                    f.getActivity().getIntent().putExtra("BillingName", (CharSequence) AppUtils.getStringSafe(f.getActivity(), StringResources.nonbillable_msg_text));
                    f.getActivity().getIntent().putExtra("BillingUri", "");
                } else {
                    f.getActivity().getIntent().removeExtra("BillingUri");
                    f.getActivity().getIntent().putExtra("BillingName", billingDataList.get(0).getBillingName());
                    f.getActivity().getIntent().putExtra("BillingUri", billingDataList.get(0).getBillingUri());
                }
                // Removes this fragment and then pops the back stack, returning to the screen that
                // opened the search.
                FragmentTransaction objAddExpense = f.getParentFragmentManager().beginTransaction();
                objAddExpense.remove(f);
                objAddExpense.commit();
                f.getParentFragmentManager().popBackStack();
            }
            // The if-checks above are not chained with else, so every message also reaches this
            // switch; codes are distinct, so at most one branch acts.
            switch (msg.what) {
                // search results
                case 4016:
                case 4017:
                    try {
                        // The string "Generic Exception" in obj marks a failed load; the bundle's
                        // "description" is shown as a long toast and the list is left as it was.
                        if (msg.obj != null && msg.obj.equals("Generic Exception")) {
                            String errorMsg = msg.getData().getString("description");
                            Toast.makeText(IxraNixApp.getContext(), errorMsg,
                                    Toast.LENGTH_LONG).show();
                            return;
                        }
                        ProjectClientData projectClient = (ProjectClientData) msg.getData().get("ProjectClientArray");

                        // Cache enabled means the results are shown as projects; otherwise the
                        // same ProjectClientData is shown as clients.
                        if (ServiceUtils.isCacheEnabled) {
                            ArrayList<ProjectData> projectArray = projectClient.getProjectArray();
                            // The count is taken before the placeholder row is added, so pageCount
                            // is based on real results only.
                            int arrayCount = 0;
                            if (projectArray != null) {
                                arrayCount = projectArray.size();
                            }
                            // The "no selection" row is added only when online, on a default
                            // search, pull-to-refresh or an empty lastResponseBody, and never
                            // while searchCheck is set.
                            if (!ServiceUtils.isOfflineMode && (f.defaultSearch || f.pullToRefresh || ServiceUtils.lastResponseBody.isEmpty()) && !f.searchCheck) {
                                ProjectData listData = new ProjectData();
                                listData.setProjectName(AppUtils.getStringSafe(f.getActivity(), StringResources.noselection) + "");
                                listData.setProjectUri("");
                                if (projectArray != null) {
                                    projectArray.add(listData);
                                    // After adding the placeholder the list is re-sorted with
                                    // SortComparator(22), so where the row ends up depends on that
                                    // comparator.
                                    Collections.sort(projectArray, new comparators.SortComparator(22));
                                }
                            }

                            if (projectArray != null && projectArray.size() != 0
                            ) {
                                // Code 4017 with a non-empty lastResponseBody gives a flat list
                                // with fast scroll off; code 4016, or an empty body, inserts
                                // section headers, rebuilds the section index and turns fast
                                // scroll on.
                                if (msg.what != 4016 && !ServiceUtils.lastResponseBody.isEmpty()) {
                                    // The flat list has no section headers, so the count is reset
                                    // to keep it in step with the adapter.
                                    f.sectionHeaderCount = 0;
                                    projectAdapter.items = projectArray;
                                    f.projectClientListView.setAdapter(projectAdapter);
                                    projectAdapter.notifyDataSetChanged();
                                    // pageCount is the number of 1000-row pages, rounded up: 2500
                                    // results give ceil(2.5) = 3, 1000 give 1, 1001 give 2.
                                    f.pageCount = (int) Math.ceil((float) arrayCount / Integer.valueOf("1000"));
                                    f.projectClientListView.enableFastScroll(false);
                                } else {
                                    projectArray = f.setProjectSectionHeader(projectArray, projectAdapter, false);
                                    projectAdapter.items = projectArray;
                                    projectAdapter.buildSectionIndex();
                                    f.projectClientListView.setAdapter(projectAdapter);
                                    projectAdapter.notifyDataSetChanged();
                                    f.pageCount = (int) Math.ceil((float) arrayCount / Integer.valueOf("1000"));
                                    f.projectClientListView.enableFastScroll(true);
                                }
                            } else if (projectArray != null) {
                                // An empty list gets a single "no result" row so the list isn't
                                // blank; pageCount is left unchanged here.
                                ProjectData listData = new ProjectData();
                                listData.setProjectName(AppUtils.getStringSafe(f.getActivity(), StringResources.timesheet_search_noresult) + "");
                                projectArray.add(listData);
                                projectAdapter.items = projectArray;
                                f.projectClientListView
                                        .setAdapter(projectAdapter);
                                projectAdapter.notifyDataSetChanged();
                            }
                            // Set after every first-page load in project mode; the 4018 branch
                            // later sets it from the next page's size.
                            f.projectPageCheck = true;
                        } else {
                            // Client mode does the same as project mode but adds no "no selection"
                            // row and counts pages from the client list size.
                            ArrayList<ClientData> projectClientArray = projectClient.getClientArray();
                            if (projectClientArray != null && projectClientArray.size() != 0) {
                                if (msg.what != 4016 && !ServiceUtils.lastResponseBody.isEmpty()) {
                                    f.sectionHeaderCount = 0;
                                    clientAdapter.clients = projectClientArray;
                                    f.projectClientListView.setAdapter(clientAdapter);
                                    clientAdapter.notifyDataSetChanged();
                                    f.pageCount = (int) Math.ceil((float) projectClientArray.size() / Integer.valueOf("1000"));
                                    f.projectClientListView.enableFastScroll(false);
                                } else {
                                    projectClientArray = f.setClientSectionHeader(projectClientArray, clientAdapter, false);
                                    clientAdapter.clients = projectClientArray;
                                    clientAdapter.buildSectionIndex();
                                    f.projectClientListView.setAdapter(clientAdapter);
                                    clientAdapter.notifyDataSetChanged();
                                    f.pageCount = (int) Math.ceil((float) projectClientArray.size() / Integer.valueOf("1000"));
                                    f.projectClientListView.enableFastScroll(true);
                                }
                            } else if (projectClientArray != null) {
                                ClientData listData = new ClientData();
                                listData.setClientName(AppUtils.getStringSafe(f.getActivity(), StringResources.timesheet_search_noresult) + "");
                                projectClientArray.add(listData);
                                clientAdapter.clients = projectClientArray;
                                f.projectClientListView.setAdapter(clientAdapter);
                                clientAdapter.notifyDataSetChanged();
                            }
                            f.clientPageCheck = true;
                        }
                        // Ends any pull-to-refresh animation in either mode.
                        f.projectClientListView.onRefreshComplete();
                        // Listeners are rebuilt on each result with the newest projectClient, so
                        // switching radio buttons works with the data just loaded; an exception
                        // earlier in this block skips this step.
                        View.OnClickListener radioButtonClickListener = new ProjectClientRadioClickListener(f, projectClient);
                        f.radioButtonProject.setOnClickListener(radioButtonClickListener);
                        f.radioButtonClient.setOnClickListener(radioButtonClickListener);
                        // The item click listener is given this handler, so selections come back
                        // as 4010 or 4019 messages here.
                        AdapterView.OnItemClickListener mMessageClickedHandler = new ProjectClientItemClickListener(f, this);
                        f.projectClientListView.setOnItemClickListener(mMessageClickedHandler);
                    } catch (Exception e) {
                        LogHandler
                                .getInstance()
                                .writeLog(
                                        "Error",
                                        "Error while loading Project Client Search Data",
                                        "Error while loading Project Client Search Data");
                    }
                    break;

                // next page loaded on scroll end
                case 4018:
                    try {
                        // The load-more indicator is hidden first, so it disappears even when the
                        // page failed.
                        f.moreLayout.setVisibility(View.INVISIBLE);
                        if (msg.obj != null && msg.obj.equals("Generic Exception")) {
                            String errorMsg = msg.getData().getString("description");
                            Toast.makeText(IxraNixApp.getContext(),
                                    errorMsg, Toast.LENGTH_LONG)
                                    .show();
                            return;
                        }
                        Bundle result = msg.getData();
                        ProjectClientData projectClient = (ProjectClientData) result.get("ProjectClientArray");

                        if (ServiceUtils.isCacheEnabled) {
                            ArrayList<ProjectData> projectClientArray = projectClient.getProjectArray();
                            // Next pages are appended to the adapter's existing list rather than
                            // replacing it; a null project array throws and is logged below.
                            if (projectClientArray.size() != 0) {
                                // An empty lastResponseBody means the list is sectioned, so the
                                // new rows get headers (with the append flag true) and the index
                                // is rebuilt; otherwise rows are appended flat with fast scroll
                                // off.
                                if (ServiceUtils.lastResponseBody.isEmpty()) {
                                    ArrayList<ProjectData> listData = f.setProjectSectionHeader(projectClientArray, projectAdapter, true);
                                    projectAdapter.items.addAll(listData);
                                    projectAdapter.buildSectionIndex();
                                    projectAdapter.notifyDataSetChanged();
                                    f.projectClientListView.enableFastScroll(true);
                                } else {
                                    f.sectionHeaderCount = 0;
                                    projectAdapter.items.addAll(projectClientArray);
                                    projectAdapter.notifyDataSetChanged();
                                    f.projectClientListView.enableFastScroll(false);
                                }
                                // A page of more than 9 rows suggests more may follow: 10 rows
                                // keep projectPageCheck true and copy pageCount into
                                // projectPageCount, while 9 or fewer turn paging off.
                                if (projectClientArray.size() > 9) {
                                    f.projectPageCheck = true;
                                    f.projectPageCount = f.pageCount;
                                } else {
                                    f.projectPageCheck = false;
                                }
                            } else {
                                // An empty page stops further paging; fast scroll is turned back
                                // on only for the sectioned list.
                                f.projectPageCheck = false;
                                if (ServiceUtils.lastResponseBody.isEmpty()) {
                                    f.projectClientListView.enableFastScroll(true);
                                }
                            }
                        } else {
                            // Client mode appends the same way, using client section headers and
                            // clientPageCheck.
                            ArrayList<ClientData> projectClientArray = projectClient.getClientArray();
                            if (projectClientArray.size() != 0) {
                                if (ServiceUtils.lastResponseBody.isEmpty()) {
                                    ArrayList<ClientData> listData = f.setClientSectionHeader(projectClientArray, clientAdapter, true);
                                    clientAdapter.clients.addAll(listData);
                                    clientAdapter.buildSectionIndex();
                                    clientAdapter.notifyDataSetChanged();
                                    f.projectClientListView.enableFastScroll(true);
                                } else {
                                    f.sectionHeaderCount = 0;
                                    clientAdapter.clients.addAll(projectClientArray);
                                    clientAdapter.notifyDataSetChanged();
                                    f.projectClientListView.enableFastScroll(false);
                                }
                                // Same threshold of more than 9 rows; this branch also writes
                                // projectPageCount, the same field the project branch uses.
                                if (projectClientArray.size() > 9) {
                                    f.clientPageCheck = true;
                                    f.projectPageCount = f.pageCount;
                                } else {
                                    f.clientPageCheck = false;
                                }
                            } else {
                                f.clientPageCheck = false;
                                if (ServiceUtils.lastResponseBody.isEmpty()) {
                                    f.projectClientListView.enableFastScroll(true);
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogHandler
                                .getInstance()
                                .writeLog(
                                        "Error",
                                        "Error while loading Project Client Search Data",
                                        "Error while loading Project Client Search Data");
                    }
                    break;
                default:
                    break;
            }
            // client selected
            if (msg.what == 4019) {
                try {
                    if (msg.obj != null) {
                        Map clientDataAndProjectDataMap = (Map) msg.obj;
                        final ClientData clientData = (ClientData) clientDataAndProjectDataMap.get("ClientData");
                        Intent objIntent = f.getActivity().getIntent();
                        if (f.addProjectData != null) {
                            f.addProjectData.setClientUri(clientData.getClientUri());
                            f.addProjectData.setClientName(clientData.getClientName());
                            f.addProjectData.setClientCode(clientData.getClientCode());
                        }
                        // Picking a client marks the flow as client-first and clears both saved
                        // search texts and any billing URI, leaving the billing name as
                        // non-billable.
                        objIntent.putExtra("FromClient", true);
                        objIntent.removeExtra("ProjectSearchEditText");
                        objIntent.removeExtra("ClientSearchEditText");
                        objIntent.removeExtra("BillingUri");
                        f.getActivity().getIntent().putExtra("BillingName", (CharSequence) AppUtils.getStringSafe(f.getActivity(), StringResources.nonbillable_msg_text));
                        AppUtils.hideKeyboard(f.getActivity());

                        f.getParentFragmentManager().findFragmentByTag("projectsearch");
                        ProjectSearchFragment projectSearchScreen = ProjectSearchFragment.newInstance();
                        FragmentTransaction transaction = f.getParentFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(
                                PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                                PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                        // The project search fragment is added under the tag "projectsearch" and
                        // this one removed in one commit, the same swap used for task search.
                        transaction.add(ViewIds.ixranix_containeractivity_fragment_main, projectSearchScreen, "projectsearch");
                        transaction.remove(f);
                        transaction.commit();
                    }

                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("Error",
                            "Error while loading Project Client Search Data",
                            "Error while loading Project Client Search Data");
                }
            }
        } catch (Exception e) {
            // Catches anything the branches didn't, such as a failed cast or a null activity found
            // later, and only logs it, so a bad message never crashes the handler.
            LogHandler.getInstance().writeLog("Error",
                    "Error while loading Project Client Search Data",
                    "Error while loading Project Client Search Data");
        }
    }


}
