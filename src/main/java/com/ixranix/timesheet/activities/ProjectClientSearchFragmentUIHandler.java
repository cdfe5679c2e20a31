/*
 * Runs the project/client search screen by handling messages on the thread that created this
 * handler. Each message first clears the spinner and overlay, and then its code picks the step.
 * Codes 4016 and 4017 fill the list with a first page of projects or clients, and 4018 appends a
 * further page. Codes 4010 and 4019 react to a picked project or client by writing the choice into
 * the fragment's addProjectData and the activity's intent extras, and 4042 finishes a billing
 * lookup that 4010 starts before leaving the screen. The global Util flags
 * TOGGLE_PROJECT_OR_CLIENT and SEARCH_TEXT decide which list is shown and how it is laid out. Any
 * exception in a step is caught and logged with one fixed message.
 */
package com.ixranix.timesheet.activities;

import android.view.WindowManager;
import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.BillingData;
import com.ixranix.timesheet.data.tos.ClientData;
import com.ixranix.timesheet.data.tos.ProjectClientData;
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Handler bound to one fragment and its two list adapters; it reads and writes the fragment's
 * package-visible fields directly, so renaming or retyping those fields affects every case below.
 */
class ProjectClientSearchFragmentUIHandler extends Handler {

    private ProjectClientSearchFragment projectClientSearchFragment;
    /**
     * Gets project results: a first page replaces its items list, and later pages are appended to
     * that same list.
     */
    private ProjectListAdapter projectadapter;
    /**
     * Same role for client results, through its clients list.
     */
    private ClientListAdapter clientadapter;

    public ProjectClientSearchFragmentUIHandler(ProjectClientSearchFragment projectClientSearchFragment,
                                                ProjectListAdapter projectListAdapter,
                                                ClientListAdapter clientListAdapter) {

        // The no-argument Handler constructor binds to the Looper of the thread that builds this
        // object, so construction must happen on the UI thread for the view calls below to be
        // legal.
        super();

        this.projectClientSearchFragment = projectClientSearchFragment;
        this.projectadapter = projectListAdapter;
        this.clientadapter = clientListAdapter;
    }

    /**
     * Dispatches one message by its what code; fragment views are touched only while the fragment
     * is still attached to an activity.
     */
    public void handleMessage(Message message) {

        String description;

        try {
            if (projectClientSearchFragment != null) {
                // A result that arrives after the fragment was detached has no activity, so it is
                // dropped without touching any view.
                if (projectClientSearchFragment.getActivity() == null) {
                    return;
                }

                // Every message hides the spinner and overlay first; case 1001 then shows the
                // spinner again, so a progress request always ends visible.
                projectClientSearchFragment.progressBar.setVisibility(ProgressBar.INVISIBLE);
                OverlayHandler.getOverlayHandler().hideOverlay();

                switch (message.what) {

                    // Progress request; case 4010 posts this code through Util.displayProgressBar
                    // while the billing lookup runs.
                    case 1001:

                        projectClientSearchFragment.progressBar.setVisibility(ProgressBar.VISIBLE);

                        break;

                    // Error report; message.obj is handed unchanged to the shared error logger
                    // together with the activity.
                    case 1002:
                        MobileUtil.logError(message.obj, projectClientSearchFragment.getActivity());
                        break;

                    // A project row was picked; obj is a map whose "ProjectData" entry holds the
                    // chosen project.
                    case 4010:
                        if (message.obj != null) {
                            Util.IS_DIRECT_TASKSELECTION = false;
                            ProjectData projectData = (ProjectData) (((Map<Object, Object>) message.obj).get("ProjectData"));
                            Intent inttProjClientSearch = projectClientSearchFragment.getActivity().getIntent();

                            // Copies the pick into the fragment's addProjectData when it exists;
                            // the later branches of this case read addProjectData back without a
                            // null check.
                            if (null != projectClientSearchFragment.addProjectData) {
                                projectClientSearchFragment.addProjectData.setProjectUri(projectData.getProjectUri());
                                projectClientSearchFragment.addProjectData.setProjectName(projectData.getProjectName());
                                projectClientSearchFragment.addProjectData.setClientUri(projectData.getClientUri());
                                projectClientSearchFragment.addProjectData.setClientName(projectData.getClientName());
                                projectClientSearchFragment.addProjectData.setProjectCode(projectData.getProjectCode());
                            }
                            // These extras are read by the next screen: whether time allocation is
                            // allowed, whether tasks exist, and that the flow did not start from a
                            // client.
                            inttProjClientSearch.putExtra("isTimeAllocationAllowed", projectData.isTimeAllocationAllowed());
                            // Any earlier billing choice is cleared and the billing label is reset
                            // to the default, because billing depends on the project picked.
                            inttProjClientSearch.removeExtra("BillingUri");
                            projectClientSearchFragment.getActivity().getIntent().putExtra("BillingName", MobileUtil.getResourceBundleString(projectClientSearchFragment.getActivity(), R.string.bs_box_label));
                            inttProjClientSearch.putExtra("hasTasksAvailableForTimeAllocation", projectData.isHasTasksAvailableForTimeAllocation());
                            inttProjClientSearch.putExtra("FromClient", false);
                            MobileUtil.hideKeyboard(projectClientSearchFragment.getActivity());

                            // Three outcomes: the "None" row returns to the previous screen, a
                            // project with tasks moves on to task search, and any other project
                            // starts a billing lookup.
                            if (projectData.getProjectName().equals(MobileUtil.getResourceBundleString(projectClientSearchFragment.getActivity(), R.string.Generic_TextName_None)) || (projectData.isHasTasksAvailableForTimeAllocation())) {
                                if (projectData.getProjectName().equals(MobileUtil.getResourceBundleString(projectClientSearchFragment.getActivity(), R.string.Generic_TextName_None))) {
                                    // For "None", only the project name is copied to
                                    // addProjectDataForUpdate before the back stack pops
                                    // immediately.
                                    projectClientSearchFragment.addProjectDataForUpdate.setProjectName(projectClientSearchFragment.addProjectData.getProjectName());
                                    projectClientSearchFragment.getFragmentManager().popBackStackImmediate();
                                } else {
                                    Fragment tasks = projectClientSearchFragment.getFragmentManager().findFragmentByTag("tasksearch");
                                    // A new TaskSearchFragment is always added under the tag
                                    // "tasksearch", and this fragment is removed in the same
                                    // animated transaction.
                                    tasks = TaskSearchFragment.newInstance();
                                    projectClientSearchFragment.getFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout)
                                            .add(R.id.container, tasks, "tasksearch")
                                            .remove(projectClientSearchFragment).commit();
                                }
                            } else {

                                // Asks for only one billing entry (page 1, size 1) for this
                                // timesheet and project with no task; the controller replies to
                                // objUIHandler with message 4042.
                                Map<String, Object> criteria = new HashMap<String, Object>();
                                criteria.put("TimesheetUri", projectClientSearchFragment.timesheetUri);
                                criteria.put("ProjectUri", projectData.getProjectUri());
                                criteria.put("TaskUri", null);
                                criteria.put("BillingSearchText", "");
                                criteria.put("Page", "1");
                                criteria.put("PageSize", "1");
                                projectClientSearchFragment.mTimesheetClientProjectTaskController.handleRequest(
                                        4042, projectClientSearchFragment.objUIHandler, criteria);
                                // Blocks touches on the whole window while the billing entry is
                                // being fetched.
                                projectClientSearchFragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                Util.displayProgressBar(projectClientSearchFragment.objUIHandler, 1001);
                                // The task is reset to empty, and then the whole selection,
                                // including that empty task and the fragment's timesheetUri, is
                                // mirrored into addProjectDataForUpdate.
                                projectClientSearchFragment.addProjectData.setTaskName("");
                                projectClientSearchFragment.addProjectData.setTaskUri("");

                                projectClientSearchFragment.addProjectDataForUpdate.setClientName(projectClientSearchFragment.addProjectData.getClientName());
                                projectClientSearchFragment.addProjectDataForUpdate.setProjectName(projectClientSearchFragment.addProjectData.getProjectName());
                                projectClientSearchFragment.addProjectDataForUpdate.setTaskName(projectClientSearchFragment.addProjectData.getTaskName());
                                projectClientSearchFragment.addProjectDataForUpdate.setTimesheetUri(projectClientSearchFragment.timesheetUri);
                                projectClientSearchFragment.addProjectDataForUpdate.setClientUri(projectClientSearchFragment.addProjectData.getClientUri());
                                projectClientSearchFragment.addProjectDataForUpdate.setProjectUri(projectClientSearchFragment.addProjectData.getProjectUri());
                                projectClientSearchFragment.addProjectDataForUpdate.setTaskUri(projectClientSearchFragment.addProjectData.getTaskUri());
                                // No task was chosen, so the task field hint shows the "None" text
                                // and TaskUri is left empty.
                                inttProjClientSearch.putExtra("TaskFieldHint", MobileUtil.getResourceBundleString(projectClientSearchFragment.getActivity(), R.string.Generic_TextName_None));
                                inttProjClientSearch.putExtra("TaskUri", "");
                            }
                        }

                        break;

                    // Billing reply for the lookup started in case 4010; the first entry becomes
                    // the chosen billing, and an empty or missing list gives the default label
                    // with an empty URI.
                    case 4042:
                        message.getData();
                        ArrayList<BillingData> billingArray = (ArrayList<BillingData>) message.getData().get("BillingArray");
                        if (billingArray != null && billingArray.size() != 0) {
                            projectClientSearchFragment.getActivity().getIntent().removeExtra("BillingUri");
                            projectClientSearchFragment.getActivity().getIntent().putExtra("BillingName", (billingArray.get(0)).getBillingName());
                            projectClientSearchFragment.getActivity().getIntent().putExtra("BillingUri", (billingArray.get(0)).getBillingUri());
                        } else {
                            projectClientSearchFragment.getActivity().getIntent().removeExtra("BillingUri");
                            projectClientSearchFragment.getActivity().getIntent().putExtra("BillingName", MobileUtil.getResourceBundleString(projectClientSearchFragment.getActivity(), R.string.bs_box_label));
                            projectClientSearchFragment.getActivity().getIntent().putExtra("BillingUri", "");
                        }

                        // Removes this fragment and pops the back stack, so the caller resumes
                        // with the activity intent now carrying the project and billing extras.
                        projectClientSearchFragment.getFragmentManager().beginTransaction().remove(projectClientSearchFragment).commit();
                        projectClientSearchFragment.getFragmentManager().popBackStackImmediate();
                        break;

                    // 4016 and 4017 both deliver a first page; 4016, or any message with empty
                    // search text, gives a sectioned list with fast scroll, while 4017 with search
                    // text gives a flat list.
                    case 4016:
                    case 4017:

                        // An obj equal to "Generic Exception" marks a failed load; the description
                        // from the data bundle is shown as a long toast, and the list is left as
                        // it was.
                        if (message.obj != null && message.obj.equals("Generic Exception")) {
                            description = message.getData().getString("description");
                            Toast.makeText(IxraNixApp.getContext(), description, Toast.LENGTH_LONG).show();
                        } else {
                            //if_ProjectOrClient
                            ProjectClientData projectClientData = (ProjectClientData)message.getData().get("ProjectClientArray");
                            // True means the project list is showing and false means the client
                            // list.
                            if (Util.TOGGLE_PROJECT_OR_CLIENT) {
                                ArrayList<ProjectData> projectArray = projectClientData.getProjectArray();
                                // The size is taken before the "None" row is added, so pageCount
                                // counts only the rows that came back from the server.
                                int tsProjectSize = 0;
                                if (projectArray != null)
                                    tsProjectSize = projectArray.size();
                                // When a project selection is not required, a "None" row is
                                // offered, but only on an unfiltered load (default search,
                                // pull-to-refresh or empty text) while searchCheck is false.
                                if (!Util.HAS_TIMESHEET_PROJECTTASK_SELECTION_REQUIRED) {
                                    if ((projectClientSearchFragment.defaultSearch || projectClientSearchFragment.pullToRefresh || Util.SEARCH_TEXT.isEmpty())
                                            && projectClientSearchFragment.searchCheck == false) {
                                        ProjectData noneProject = new ProjectData();
                                        noneProject.setProjectName("" + MobileUtil.getResourceBundleString(projectClientSearchFragment.getActivity(), R.string.Generic_TextName_None));
                                        noneProject.setProjectUri("");
                                        if (projectArray != null) {
                                            projectArray.add(noneProject);
                                            // Sorting is case-insensitive by project name, so the
                                            // added "None" row takes its alphabetical place among
                                            // the projects rather than sitting at the end.
                                            Collections.sort(projectArray, new TimeSheetProjectDataComparator());
                                        }
                                    }
                                }
                                if (projectArray != null && projectArray.size() != 0) {
                                    if (message.what == 4016 || Util.SEARCH_TEXT.isEmpty()) {
                                        // setProjectSectionHeader returns the list with section
                                        // header rows mixed in, and false marks a first page;
                                        // buildSectionIndex then indexes those headers for fast
                                        // scroll.
                                        projectArray = projectClientSearchFragment.setProjectSectionHeader(projectArray, projectadapter, false);
                                        projectadapter.items = projectArray;
                                        projectadapter.buildSectionIndex();
                                        projectClientSearchFragment.projectClientListView.setAdapter(projectadapter);
                                        projectadapter.notifyDataSetChanged();
                                        // pageCount is the number of 1000-row pages; for example,
                                        // 2500 projects gives ceil(2.5) = 3 and 1000 projects
                                        // gives 1.
                                        projectClientSearchFragment.pageCount = (int) Math.ceil((float) tsProjectSize / Integer.valueOf("1000"));
                                        projectClientSearchFragment.projectClientListView.enableFastScroll(true);
                                    } else {
                                        // Filtered results carry no section headers, so the header
                                        // count is reset to 0 and fast scroll is turned off.
                                        projectClientSearchFragment.sectionHeaderCount = 0;
                                        projectadapter.items = projectArray;
                                        projectClientSearchFragment.projectClientListView.setAdapter(projectadapter);
                                        projectadapter.notifyDataSetChanged();
                                        projectClientSearchFragment.pageCount = (int) Math.ceil((float) tsProjectSize / Integer.valueOf("1000"));
                                        projectClientSearchFragment.projectClientListView.enableFastScroll(false);
                                    }
                                } else if (projectArray != null) {
                                    ProjectData noneProject = new ProjectData();
                                    noneProject.setProjectName("" + MobileUtil.getResourceBundleString(projectClientSearchFragment.getActivity(), R.string.userText1_string));
                                    projectArray.add(noneProject);
                                    projectadapter.items = projectArray;
                                    projectClientSearchFragment.projectClientListView.setAdapter(projectadapter);
                                    projectadapter.notifyDataSetChanged();
                                }
                                // Set after every first project page; case 4018 later clears it
                                // once a page comes back with 9 rows or fewer.
                                projectClientSearchFragment.projectPageCheck = true;
                            } else {
                                // Client mode mirrors the project branch, but it adds no "None"
                                // row and sizes pageCount from clientArray.size().
                                ArrayList<ClientData> clientArray = projectClientData.getClientArray();
                                if (clientArray != null && clientArray.size() != 0) {
                                    if (message.what == 4016 || Util.SEARCH_TEXT.isEmpty()) {
                                        ArrayList<ClientData> clientList = projectClientSearchFragment.setClientSectionHeader(clientArray, clientadapter, false);
                                        clientadapter.clients = clientList;
                                        clientadapter.buildSectionIndex();
                                        projectClientSearchFragment.projectClientListView.setAdapter(clientadapter);
                                        clientadapter.notifyDataSetChanged();
                                        projectClientSearchFragment.pageCount = (int) Math.ceil((float) clientArray.size() / Integer.valueOf("1000"));
                                        projectClientSearchFragment.projectClientListView.enableFastScroll(true);
                                    } else {
                                        projectClientSearchFragment.sectionHeaderCount = 0;
                                        clientadapter.clients = clientArray;
                                        projectClientSearchFragment.projectClientListView.setAdapter(clientadapter);
                                        clientadapter.notifyDataSetChanged();
                                        projectClientSearchFragment.pageCount = (int) Math.ceil((float) clientArray.size() / Integer.valueOf("1000"));
                                        projectClientSearchFragment.projectClientListView.enableFastScroll(false);
                                    }
                                } else if (clientArray != null) {
                                    ClientData noneClient = new ClientData();
                                    noneClient.setClientName("" + MobileUtil.getResourceBundleString(projectClientSearchFragment.getActivity(), R.string.userText1_string));
                                    clientArray.add(noneClient);
                                    clientadapter.clients = clientArray;
                                    projectClientSearchFragment.projectClientListView.setAdapter(clientadapter);
                                    clientadapter.notifyDataSetChanged();
                                }

                                // Set after every first client page; case 4018 clears it when a
                                // short client page arrives.
                                projectClientSearchFragment.clientPageCheck = true;

                            }
                            // Ends any pull-to-refresh gesture on the list, on both the project
                            // path and the client path.
                            projectClientSearchFragment.projectClientListView.onRefreshComplete();
                            // The radio button and row click listeners are rebuilt after each
                            // first page, so they hold this result's projectClientData and this
                            // handler.
                            RadioButtonListener radioButtonPress = new RadioButtonListener(projectClientSearchFragment, projectClientData);
                            projectClientSearchFragment.radioButtonProject.setOnClickListener(radioButtonPress);
                            projectClientSearchFragment.radioButtonClient.setOnClickListener(radioButtonPress);
                            ProjectClientsListItemClickHandler projectClientsListItemClickHandler = new ProjectClientsListItemClickHandler(projectClientSearchFragment, this);
                            projectClientSearchFragment.projectClientListView.setOnItemClickListener(projectClientsListItemClickHandler);
                        }
                        break;

                    // Next page for the current mode; rows are appended to the adapter's existing
                    // list and never replace it.
                    case 4018:
                        // Hides the loading-more footer whether the page loaded or failed.
                        projectClientSearchFragment.moreLayout.setVisibility(View.INVISIBLE);
                        if (message.obj != null && message.obj.equals("Generic Exception")) {
                            description = message.getData().getString("description");
                            Toast.makeText(IxraNixApp.getContext(), description, Toast.LENGTH_LONG).show();
                        } else {
                            //if_ProjectOrClient
                            ProjectClientData projectClientData = (ProjectClientData)message.getData().get("ProjectClientArray");
                            if (Util.TOGGLE_PROJECT_OR_CLIENT) {
                                ArrayList<ProjectData> projectArray = projectClientData.getProjectArray();
                                if (projectArray.size() != 0) {
                                    if (Util.SEARCH_TEXT.isEmpty()) {
                                        // Passing true tells setProjectSectionHeader that the rows
                                        // are appended to a list that already has headers.
                                        ArrayList<ProjectData> projectList = projectClientSearchFragment.setProjectSectionHeader(projectArray, projectadapter, true);
                                        projectadapter.items.addAll(projectList);
                                        projectadapter.buildSectionIndex();
                                        projectadapter.notifyDataSetChanged();
                                        projectClientSearchFragment.projectClientListView.enableFastScroll(true);
                                    } else {
                                        projectClientSearchFragment.sectionHeaderCount = 0;
                                        projectadapter.items.addAll(projectArray);
                                        projectadapter.notifyDataSetChanged();
                                        projectClientSearchFragment.projectClientListView.enableFastScroll(false);
                                    }

                                    // A page of more than 9 rows is taken to mean more may follow;
                                    // a last page of 4 rows, for example, stops further paging.
                                    if (projectArray.size() > 9) {
                                        projectClientSearchFragment.projectPageCheck = true;
                                        projectClientSearchFragment.projectPageCount = projectClientSearchFragment.pageCount;
                                    } else
                                        projectClientSearchFragment.projectPageCheck = false;
                                } else {
                                    // Empty page: paging stops, and fast scroll is turned back on
                                    // only when the list is unfiltered.
                                    projectClientSearchFragment.projectPageCheck = false;
                                    if (Util.SEARCH_TEXT.isEmpty())
                                        projectClientSearchFragment.projectClientListView.enableFastScroll(true);
                                }
                            } else {
                                // Client paging mirrors the project branch, using
                                // clientadapter.clients and clientPageCheck.
                                ArrayList<ClientData> clientArray = projectClientData.getClientArray();
                                if (clientArray.size() != 0) {
                                    if (Util.SEARCH_TEXT.isEmpty()) {
                                        ArrayList<ClientData> clientList = projectClientSearchFragment.setClientSectionHeader(clientArray, clientadapter, true);
                                        clientadapter.clients.addAll(clientList);
                                        clientadapter.buildSectionIndex();
                                        clientadapter.notifyDataSetChanged();
                                        projectClientSearchFragment.projectClientListView.enableFastScroll(true);
                                    } else {
                                        projectClientSearchFragment.sectionHeaderCount = 0;
                                        clientadapter.clients.addAll(clientArray);
                                        clientadapter.notifyDataSetChanged();
                                        projectClientSearchFragment.projectClientListView.enableFastScroll(false);
                                    }

                                    if (clientArray.size() > 9) {
                                        projectClientSearchFragment.clientPageCheck = true;
                                        // Client paging also copies pageCount into
                                        // projectPageCount.
                                        projectClientSearchFragment.projectPageCount = projectClientSearchFragment.pageCount;
                                    } else
                                        projectClientSearchFragment.clientPageCheck = false;

                                } else {
                                    projectClientSearchFragment.clientPageCheck = false;
                                    if (Util.SEARCH_TEXT.isEmpty())
                                        projectClientSearchFragment.projectClientListView.enableFastScroll(true);
                                }
                            }
                        }
                        break;

                    // A client row was picked; obj is a map whose "ClientData" entry holds the
                    // chosen client.
                    case 4019:
                        if (message.obj != null) {
                            Map<Object, Object> map = (Map<Object, Object>) message.obj;
                            ClientData mClientData = (ClientData)map.get("ClientData");
                            Intent intent = projectClientSearchFragment.getActivity().getIntent();

                            if(null!=projectClientSearchFragment.addProjectData) {
                                projectClientSearchFragment.addProjectData.setClientUri(mClientData.getClientUri());
                                projectClientSearchFragment.addProjectData.setClientName(mClientData.getClientName());
                                projectClientSearchFragment.addProjectData.setClientCode(mClientData.getClientCode());
                            }

                            // Marks the flow as coming from a client, drops the saved search texts
                            // and the billing URI, and resets the billing label to the default.
                            intent.putExtra("FromClient", true);
                            intent.removeExtra("ProjectSearchEditText");
                            intent.removeExtra("ClientSearchEditText");
                            intent.removeExtra("BillingUri");
                            projectClientSearchFragment.getActivity().getIntent().putExtra("BillingName", MobileUtil.getResourceBundleString(projectClientSearchFragment.getActivity(), R.string.bs_box_label));
                            MobileUtil.hideKeyboard(projectClientSearchFragment.getActivity());


                            Fragment projectSearchFragment = projectClientSearchFragment.getFragmentManager().findFragmentByTag("projectsearch");
                            // A new ProjectSearchFragment is always added under the tag
                            // "projectsearch", and this fragment is removed in one animated
                            // transaction, so the user picks a project next.
                            projectSearchFragment = ProjectSearchFragment.newInstance();
                            projectClientSearchFragment.getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout)
                                    .add(R.id.container, projectSearchFragment, "projectsearch")
                                    .remove(projectClientSearchFragment).commit();
                        }
                        break;

                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // A failure in any case, such as a failed cast of obj or a null list, lands here; the
            // rest of that case is skipped and a fixed text is logged.
            LogHandler.getLogHandler().log("Error", "Error while loading Project Client Search Data", "Error while loading Project Client Search Data");
        }
    }

    /**
     * Orders projects by name ignoring case, so "alpha" sorts before "Beta".
     */
    class TimeSheetProjectDataComparator implements Comparator<ProjectData> {

        public int compare(ProjectData project1, ProjectData project2) {
                return project1.getProjectName().compareToIgnoreCase(project2.getProjectName());
        }
    }
}
