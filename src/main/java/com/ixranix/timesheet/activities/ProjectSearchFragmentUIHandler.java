/*
 * Receives the reply messages for the project search screen and turns them into list and
 * navigation changes. For pages of projects it fills the adapter, adding alphabetical section
 * headers when no search text is set. For a picked project it chooses between fetching billing,
 * popping back and opening the task search. For a billing reply it writes billing extras onto the
 * activity Intent and closes. State is shared with the fragment through its public fields
 * (pageCheck, pageCount, sectionHeaderCount, addProjectData), the activity Intent extras and
 * globals in Util such as SEARCH_TEXT and TOGGLE_PROJECT_OR_CLIENT. Case 4010 locks touch input;
 * the next handled message unlocks it.
 */
package com.ixranix.timesheet.activities;

import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.timesheet.data.tos.BillingData;
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * handles message for ProjectSearchFragment
 *
 */
class ProjectSearchFragmentUIHandler extends Handler {

    /**
     * Fragment whose views, flags and FragmentManager every case reads and changes; if it or its
     * activity is null, messages are ignored.
     */
    private ProjectSearchFragment projectSearchFragment;
    /**
     * Adapter whose projectList is replaced on a first page (4020), appended to on later pages
     * (4021) and read for the last row when section headers continue across pages.
     */
    private ProjectSearchListAdapter adapter;

    /**
     * handles message for ProjectSearchFragment
     *
     * @param projectSearchFragment
     * @param adapter               ProjectSearchListAdapter
     */
    public ProjectSearchFragmentUIHandler(ProjectSearchFragment projectSearchFragment, ProjectSearchListAdapter adapter) {
        this.projectSearchFragment = projectSearchFragment;
        this.adapter = adapter;
    }

    /**
     * The unchecked casts of msg.obj and the bundle "ProjectArray" or "BillingArray" values assume
     * the senders put a Map<String, Object> or an ArrayList of the matching type there.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        try {
            // When the fragment is detached or has no activity, the message is dropped without any
            // UI change.
            if (projectSearchFragment != null && projectSearchFragment.getActivity() != null) {
                // The FLAG_NOT_TOUCHABLE set in case 4010 is cleared here, before the switch. Any
                // message handled while attached therefore unlocks touch input, whatever its code.
                projectSearchFragment.getActivity().getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Util.DISPLAY_PROGRESSBAR=false;
                // The progress bar is hidden for every message; only case 1001 shows it again
                // right after.
                projectSearchFragment.progressBar.setVisibility(View.INVISIBLE);
                ArrayList<ProjectData> projectDataList;
                switch (msg.what) {
                    // Shows the progress bar; case 4010 calls Util.displayProgressBar with this
                    // same code.
                    case 1001: {
                        projectSearchFragment.progressBar.setVisibility(View.VISIBLE);
                        break;
                    }

                    case 1002: {
                        MobileUtil.logError(msg.obj, projectSearchFragment.getActivity());
                        break;
                    }

                    // Switches from project-only search to the combined project/client search. The
                    // search-text extra is cleared. TOGGLE_PROJECT_OR_CLIENT is set to true, so
                    // ProjectClientsListItemClickHandler treats rows as projects. Any fragment
                    // tagged "expenseprojectclientsearch" is removed, then this fragment is
                    // removed and the new one is added under tag "projectclientsearch". Each step
                    // is its own transaction.
                    case 4023: {
                        projectSearchFragment.getActivity().getIntent()
                                .removeExtra("ProjectSearchEditText");
                        Util.TOGGLE_PROJECT_OR_CLIENT = true;
                        MobileUtil.hideKeyboard(projectSearchFragment.getActivity());
                        Fragment projetClientFrag = projectSearchFragment.getFragmentManager().findFragmentByTag(
                                "expenseprojectclientsearch");
                        if (projetClientFrag != null)
                            projectSearchFragment.getFragmentManager().beginTransaction().remove(projetClientFrag).commit();
                        ProjectClientSearchFragment projectClientSearchFragment = ProjectClientSearchFragment.newInstance();
                        projectSearchFragment.getFragmentManager().beginTransaction().remove(projectSearchFragment).commit();
                        projectSearchFragment.getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout)
                                .add(R.id.fragment_container, projectClientSearchFragment, "projectclientsearch")
                                .commit();
                        break;
                    }

                    // a project was picked from the list
                    case 4010: {
                        // A 4010 message without a payload is ignored.
                        if (msg.obj != null) {
                            Util.IS_DIRECT_TASKSELECTION = false;
                            Map<String, Object> retMap = (Map<String, Object>) msg.obj;
                            final ProjectData objProjectData = (ProjectData) retMap
                                    .get("ProjectData");

                            final Intent objIntent = projectSearchFragment.getActivity().getIntent();

                            // The picked name and URI are stored before branching, so each of the
                            // three outcomes below sees the new project in addProjectData.
                            projectSearchFragment.addProjectData.setProjectName
                                    (objProjectData.getProjectName());
                            projectSearchFragment.addProjectData.setProjectUri
                                    (objProjectData.getProjectUri());
                            // Both task flags go onto the activity Intent regardless of which
                            // branch follows.
                            objIntent.putExtra("isTimeAllocationAllowed", objProjectData.
                                    isTimeAllocationAllowed());
                            objIntent.putExtra("hasTasksAvailableForTimeAllocation",
                                    objProjectData.
                                            isHasTasksAvailableForTimeAllocation());

                            MobileUtil.hideKeyboard(projectSearchFragment.getActivity());

                            // There are three outcomes. A named project with no tasks for time
                            // allocation fetches its billing and stays locked until reply 4042.
                            // The row named by resource noselection, added in case 4020 with an
                            // empty URI, copies the name and pops back. Any other project opens
                            // TaskSearchFragment.
                            if (objProjectData.getProjectName() != null && !objProjectData
                                    .getProjectName().equals
                                            (MobileUtil.getResourceBundleString(projectSearchFragment.getActivity(), StringResources.noselection))
                                    && !objProjectData.isHasTasksAvailableForTimeAllocation()) {
                                // Page "1" with PageSize "1" asks for a single billing entry,
                                // which is the one case 4042 reads at index 0. TaskUri is null and
                                // the search text is empty, so the request is for the project
                                // alone.
                                Map<String, Object> reqParams = new HashMap<String, Object>();
                                reqParams.put("TimesheetUri", projectSearchFragment.timesheetUri);
                                reqParams.put("ProjectUri", objProjectData.getProjectUri());
                                reqParams.put("TaskUri", null);
                                reqParams.put("BillingSearchText", "");
                                reqParams.put("Page", "1");
                                reqParams.put("PageSize", "1");
                                // The reply is sent to the fragment's own handler with code 4042,
                                // so the flow continues in that case.
                                projectSearchFragment.mTimesheetClientProjectTaskController.handleRequest(
                                        4042,
                                        projectSearchFragment.handler, reqParams);
                                // Touch input stays blocked while billing loads; the flag is
                                // removed at the top of handleMessage when the next message
                                // arrives.
                                projectSearchFragment.getActivity().getWindow().setFlags(
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                Util.displayProgressBar(projectSearchFragment.handler, 1001);

                                // The task is cleared first, so the copies into
                                // addProjectDataForUpdate below carry empty task name and URI
                                // together with the new project and the fragment's timesheetUri.
                                projectSearchFragment.addProjectData.setTaskName("");
                                projectSearchFragment.addProjectData.setTaskUri("");
                                projectSearchFragment.addProjectDataForUpdate.setClientName(projectSearchFragment.addProjectData.getClientName());
                                projectSearchFragment.addProjectDataForUpdate.setProjectName(projectSearchFragment.addProjectData.getProjectName());
                                projectSearchFragment.addProjectDataForUpdate.setTaskName(projectSearchFragment.addProjectData.getTaskName());
                                projectSearchFragment.addProjectDataForUpdate.setTimesheetUri(projectSearchFragment.timesheetUri);
                                projectSearchFragment.addProjectDataForUpdate.setClientUri(projectSearchFragment.addProjectData.getClientUri());
                                projectSearchFragment.addProjectDataForUpdate.setProjectUri(projectSearchFragment.addProjectData.getProjectUri());
                                projectSearchFragment.addProjectDataForUpdate.setTaskUri(projectSearchFragment.addProjectData.getTaskUri());
                                // The task field hint is read with getResources().getString, while
                                // the branch test above uses MobileUtil.getResourceBundleString
                                // for the same key.
                                objIntent.putExtra("TaskFieldHint", projectSearchFragment.getResources().getString(StringResources.noselection));
                                objIntent.putExtra("TaskUri", "");

                            } else if (objProjectData.getProjectName() != null && objProjectData
                                    .getProjectName().equals
                                            (MobileUtil.getResourceBundleString(projectSearchFragment.getActivity(), StringResources.noselection))) {
                                // addProjectData already holds the noselection name from above; it
                                // is copied for update and the back stack is popped at once.
                                projectSearchFragment.addProjectDataForUpdate.setProjectName(projectSearchFragment.addProjectData.getProjectName());
                                projectSearchFragment.getFragmentManager().popBackStackImmediate();
                            } else {
                                // The client comes from the picked project, so choosing a project
                                // also sets its client.
                                projectSearchFragment.addProjectData.setClientName(objProjectData.getClientName());
                                projectSearchFragment.addProjectData.setClientUri(objProjectData.getClientUri());
                                projectSearchFragment.getFragmentManager().findFragmentByTag("tasksearch");
                                // A new TaskSearchFragment is added and this fragment removed in
                                // one transaction, so both changes apply together.
                                TaskSearchFragment taskSearchFragment = TaskSearchFragment.newInstance();
                                projectSearchFragment.getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout)
                                        .add(R.id.fragment_container, taskSearchFragment, "tasksearch")
                                        .remove(projectSearchFragment).commit();
                            }
                        }
                        break;
                    }

                    // billing of the selected project received
                    case 4042: {
                        // Only the first entry is used. An absent or empty list gives the name
                        // from resource nonbillable_msg_text and an empty URI.
                        ArrayList<BillingData> objBillingDataList = (ArrayList<BillingData>) msg.getData()
                                .get("BillingArray");
                        // Both branches end with BillingName and BillingUri present on the Intent.
                        // With no billing entry, BillingUri is the empty string.
                        if (objBillingDataList != null && objBillingDataList.size() != 0) {
                            projectSearchFragment.getActivity().getIntent().removeExtra("BillingUri");
                            projectSearchFragment.getActivity().getIntent().putExtra("BillingName",
                                    objBillingDataList.get(0).getBillingName());
                            projectSearchFragment.getActivity().getIntent().putExtra("BillingUri",
                                    objBillingDataList.get(0).getBillingUri());
                        } else {
                            projectSearchFragment.getActivity().getIntent().removeExtra("BillingUri");
                            projectSearchFragment.getActivity().getIntent().putExtra("BillingName",
                                    MobileUtil.getResourceBundleString(projectSearchFragment.getActivity(), StringResources.nonbillable_msg_text));
                            projectSearchFragment.getActivity().getIntent().putExtra("BillingUri", "");
                        }
                        // This fragment is removed first, then the back stack is popped
                        // immediately to leave the search flow.
                        projectSearchFragment.getFragmentManager().beginTransaction().remove(projectSearchFragment).commit();
                        projectSearchFragment.getFragmentManager().popBackStackImmediate();
                        break;
                    }

                    // next page of projects
                    case 4021: {
                        // Hides the load-more row while the next page is merged in.
                        projectSearchFragment.moreLayout.setVisibility(View.INVISIBLE);
                        // A missing "ProjectArray" gives null, and size() then throws; the catch
                        // below logs it.
                        projectDataList = (ArrayList<ProjectData>) msg.getData().get("ProjectArray");
                        if (projectDataList.size() != 0) {
                            // With no search text, new rows get section headers. isPagination is
                            // true, so the first new row is compared with the last row already in
                            // the adapter and a header is not repeated across pages.
                            if (Util.SEARCH_TEXT.isEmpty()) {
                                ArrayList<ProjectData> sectionHeaderList = setProjectSectionHeader(projectDataList, adapter, true);
                                adapter.projectList.addAll(sectionHeaderList);
                                // The section index is rebuilt after the append, so it covers the
                                // header rows of every page loaded so far.
                                adapter.buildSectionIndex();
                                adapter.notifyDataSetChanged();
                                projectSearchFragment.projectListView.enableFastScroll(true);
                            } else {
                                // Search results carry no headers, so the header count is reset
                                // and fast scroll is turned off.
                                projectSearchFragment.sectionHeaderCount = 0;
                                adapter.projectList.addAll(projectDataList);
                                adapter.notifyDataSetChanged();
                                projectSearchFragment.projectListView.enableFastScroll(false);
                            }
                            // A page is taken as full at 10 rows, which matches the divisor in
                            // case 4020. For example, 10 rows sets pageCheck true so another page
                            // can be asked for; 7 rows sets it false.
                            if (projectDataList.size() > 9) {
                                projectSearchFragment.pageCheck = true;
                            } else {
                                projectSearchFragment.pageCheck = false;
                            }
                        } else {
                            // An empty page ends paging; only fast scroll and the header count are
                            // set, based on whether a search is active.
                            projectSearchFragment.pageCheck = false;
                            if (Util.SEARCH_TEXT.isEmpty()) {
                                projectSearchFragment.projectListView.enableFastScroll(true);
                            } else {
                                projectSearchFragment.sectionHeaderCount = 0;
                                projectSearchFragment.projectListView.enableFastScroll(false);
                            }
                        }
                        break;
                    }

                    // first page of projects
                    case 4020: {
                        // The adapter is detached first, so the list shows nothing until it is set
                        // again below with the new rows.
                        projectSearchFragment.projectListView.setAdapter(null);
                        adapter.notifyDataSetChanged();
                        projectDataList = (ArrayList<ProjectData>) msg.getData().get("ProjectArray");
                        // The count is taken before the noselection row is added, so pageCount
                        // reflects only server rows.
                        int objProjectCount = 0;
                        if (projectDataList != null) {
                            objProjectCount = projectDataList.size();
                        }

                        // The row named by resource noselection with an empty URI is added only
                        // when project-task selection is not required. It also requires a default,
                        // refreshed or unfiltered list, no active search and no client. It is then
                        // sorted in by name.
                        if (!Util.HAS_TIMESHEET_PROJECTTASK_SELECTION_REQUIRED) {
                            // The three nested ifs act as one AND chain: (defaultSearch or
                            // pullToRefresh or empty search text), no searchCheck, and an empty or
                            // null clientUri.
                            if (projectSearchFragment.defaultSearch || projectSearchFragment.pullToRefresh || Util.SEARCH_TEXT.isEmpty())
                                if (!projectSearchFragment.searchCheck)
                                    if (projectSearchFragment.clientUri == null || projectSearchFragment.clientUri.isEmpty()) {
                                        ProjectData projectData = new ProjectData();
                                        projectData.setProjectName(projectSearchFragment.getActivity().getResources().getString(StringResources.noselection));
                                        projectData.setProjectUri("");

                                        // When the payload list is null, no noselection row is
                                        // added and the list stays empty.
                                        if (projectDataList != null) {
                                            projectDataList.add(projectData);
                                            // The sort is by name ignoring case, so the
                                            // noselection row sits in alphabetical order among the
                                            // projects before headers are built.
                                            Collections.sort(projectDataList, new TimeSheetProjectDataComparator());
                                        }
                                    }
                        }
                        if (projectDataList != null && projectDataList.size() != 0) {
                            if (Util.SEARCH_TEXT.isEmpty()) {
                                // isPagination is false, so a header is always placed before the
                                // first row, and sectionHeaderCount is recounted from zero for
                                // this page.
                                ArrayList<ProjectData> sectionHeaderList = setProjectSectionHeader(projectDataList, adapter, false);
                                adapter.projectList = sectionHeaderList;
                                adapter.buildSectionIndex();
                                projectSearchFragment.projectListView.setAdapter(adapter);
                                // pageCount is the server row count divided by 10, rounded up. For
                                // example, 23 projects give ceil(2.3) = 3 pages.
                                projectSearchFragment.pageCount = (int) Math.ceil((float) objProjectCount / Integer.valueOf("10"));
                                projectSearchFragment.projectListView.enableFastScroll(true);
                            } else {
                                projectSearchFragment.sectionHeaderCount = 0;
                                projectSearchFragment.projectListView.enableFastScroll(false);
                                adapter.projectList = projectDataList;
                                projectSearchFragment.projectListView.setAdapter(adapter);
                                projectSearchFragment.pageCount = (int) Math.ceil((float) objProjectCount / Integer.valueOf("10"));
                            }
                            // Set true on any non-empty first page, even one with fewer than 10
                            // rows.
                            projectSearchFragment.pageCheck = true;
                        } else if (projectDataList != null) {
                            ProjectData projectData = new ProjectData();
                            projectData.setProjectName(""
                                    + MobileUtil.getResourceBundleString(projectSearchFragment.getActivity(), StringResources.timesheet_search_noresult));
                            projectDataList.add(projectData);
                            adapter.projectList = projectDataList;
                            projectSearchFragment.projectListView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }

                        // Ends the pull-to-refresh state on every first-page reply, whether or not
                        // any rows arrived.
                        projectSearchFragment.projectListView.onRefreshComplete();
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            MobileUtil.logError(ex, projectSearchFragment.getActivity());
        }
    }

    /**
     * Builds a list in which a header row (name = one uppercase letter, URI "header") comes before
     * each project whose first letter differs from the previous project's. Letters are taken after
     * removing accents and upper-casing in the default locale. sectionHeaderCount is reset and
     * counts only the headers added in this call. With isPagination set, the adapter's list must
     * be non-empty; any empty project name throws in charAt. For example, with last existing row
     * "Beta" and new rows "Bravo", "Cobalt", "city", the result is Bravo, C, Cobalt, city, with a
     * count of 1.
     */
    private ArrayList<ProjectData> setProjectSectionHeader(ArrayList<ProjectData> dataList, ProjectSearchListAdapter adapter, boolean isPagination) {
        ArrayList<ProjectData> sectionHeaderList = new ArrayList<ProjectData>();
        ArrayList<ProjectData> data = adapter.projectList;
        char previousIndexName;
        char indexName;

        projectSearchFragment.sectionHeaderCount = 0;
        for (int i = 0; i < dataList.size(); i++) {
            ProjectData projectData = dataList.get(i);
            ProjectData projectDataHeader = new ProjectData();
            indexName = Util.removeAccents(projectData.getProjectName()).toUpperCase(Locale.getDefault()).charAt(0);

            if (i == 0) {
                // On a later page, the previous letter comes from the adapter's last row. That row
                // is always a project, because a header is never added without the project after
                // it.
                if (data != null && isPagination) {
                    previousIndexName = Util.removeAccents(data.get(data.size() - 1).getProjectName()).toUpperCase(Locale.getDefault()).charAt(0);
                    if (previousIndexName != indexName) {
                        projectDataHeader.setProjectName(Character.toString(indexName));
                        projectSearchFragment.sectionHeaderCount = projectSearchFragment.sectionHeaderCount + 1;
                        projectDataHeader.setProjectUri("header");
                        sectionHeaderList.add(projectDataHeader);
                        sectionHeaderList.add(projectData);
                    } else {
                        sectionHeaderList.add(projectData);
                    }
                } else {
                    projectDataHeader.setProjectName(Character.toString(indexName));
                    projectSearchFragment.sectionHeaderCount = projectSearchFragment.sectionHeaderCount + 1;
                    projectDataHeader.setProjectUri("header");
                    sectionHeaderList.add(projectDataHeader);
                    sectionHeaderList.add(projectData);
                }
            } else {
                // Later rows compare with the previous entry of dataList, not with the header list
                // being built.
                previousIndexName = Util.removeAccents(dataList.get(i - 1).getProjectName()).toUpperCase(Locale.getDefault()).charAt(0);
                if (previousIndexName != indexName) {
                    projectDataHeader.setProjectName(Character.toString(indexName));
                    projectDataHeader.setProjectUri("header");
                    projectSearchFragment.sectionHeaderCount = projectSearchFragment.sectionHeaderCount + 1;
                    sectionHeaderList.add(projectDataHeader);
                    sectionHeaderList.add(projectData);
                } else {
                    sectionHeaderList.add(projectData);
                }
            }
        }

        return sectionHeaderList;
    }

    /**
     * Orders projects by name ignoring case; a null name throws NullPointerException while
     * sorting.
     */
    class TimeSheetProjectDataComparator implements Comparator<ProjectData> {
        @Override
        public int compare(ProjectData projectData, ProjectData projectData2) {
            return projectData.getProjectName().compareToIgnoreCase(projectData2.getProjectName());
        }
    }

}
