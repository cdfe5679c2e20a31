/*
 * Handles controller replies for a project search screen: depending on the message code it shows
 * or hides progress, reports an error, fills the first page of projects, appends later pages, or
 * reacts to a chosen project by asking for billing data or opening a task search. Every message
 * first clears the not-touchable window flag and resets ServiceUtils.isDownTimeCheckStarted, so
 * touch input blocked while a request was pending is restored whatever the reply is. Project lists
 * pass through addSectionHeaders, which inserts one-letter header rows, but only while
 * ServiceUtils.lastResponseBody is empty; otherwise rows are shown flat and
 * fragment.sectionHeaderCount is zeroed. State is shared through fields on the fragment
 * (addProjectData, addProjectDataForUpdate, pageCheck, pageCount), extras on the activity's intent
 * and static ServiceUtils flags. The 4010 branch sends the request whose reply arrives as code
 * 4042.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.BillingData;
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.utils.AppUtils;

import comparators.SortComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProjectSearchHandler extends Handler {

    /**
     * Fragment whose views and fields every branch reads and writes; handleMessage does nothing
     * when it is null or has no activity.
     */
    public final ProjectSearchFragment fragment;
    /**
     * Adapter whose projectList is replaced on a first page (4020) and appended to on later pages
     * (4021).
     */
    public final ProjectSearchListAdapter adapter;

    public ProjectSearchHandler(ProjectSearchFragment projectSearchFragment, ProjectSearchListAdapter adapter) {
        super();
        this.fragment = projectSearchFragment;
        this.adapter = adapter;
    }

    /**
     * Returns a new list in which a header row comes before each run of items that share a first
     * letter; a header is a ProjectData whose projectUri is "header" and whose name is that
     * letter. The input order is kept, so runs are only grouped if the input is already sorted.
     * fragment.sectionHeaderCount is zeroed and recounted here, so it reflects only the headers
     * added in this call. Example: "apple", "Avocado", "Beta" gives [A, apple, Avocado, B, Beta]
     * and a count of 2. Each project name needs at least one character, since charAt(0) is read.
     */
    public final ArrayList addSectionHeaders(ArrayList arrayList, ProjectSearchListAdapter adapter, boolean appendMode) {
        ArrayList dataWithHeaders = new ArrayList();
        ArrayList oldList = adapter.projectList;

        fragment.sectionHeaderCount = 0;

        for (int i = 0; i < arrayList.size(); i++) {
            ProjectData projectClientSearchTOs = (ProjectData) arrayList.get(i);
            ProjectData headerItem = new ProjectData();

            char firstLetter = ServiceUtils.stripAccents(projectClientSearchTOs.getProjectName()).toUpperCase(Locale.getDefault()).charAt(0);

            // Add the first header
            if (i == 0) {
                // In append mode the first incoming item is compared with the last row already in
                // the adapter, so a page that continues the same letter gets no second header;
                // e.g. old rows ending in "Beta" and a new page starting with "Bravo" add no
                // header. If that last row is itself a header, its name is the letter, so the
                // comparison still holds. The old list must not be empty here.
                if (oldList != null && appendMode) {
                   ProjectData lastItem = (ProjectData) oldList.get(oldList.size() - 1);
                    char previousSectionChar = ServiceUtils.stripAccents(lastItem.getProjectName()).toUpperCase(Locale.getDefault()).charAt(0);
                    if (previousSectionChar != firstLetter) {
                        headerItem.setProjectName(Character.toString(firstLetter));
                        fragment.sectionHeaderCount++;
                        headerItem.setProjectUri("header");
                        dataWithHeaders.add(headerItem);
                        dataWithHeaders.add(projectClientSearchTOs);
                    } else {
                        dataWithHeaders.add(projectClientSearchTOs);
                    }
                } else {
                    // With no old list, or outside append mode, the first item always opens a new
                    // section.
                    headerItem.setProjectName(Character.toString(firstLetter));
                    fragment.sectionHeaderCount++;
                    headerItem.setProjectUri("header");
                    dataWithHeaders.add(headerItem);
                    dataWithHeaders.add(projectClientSearchTOs);
                }
                // Add section headers for the remaining part of the list
            } else {
                // Compared with the previous item of the incoming list rather than with the result
                // list, so header rows inserted in this call never affect the check.
                ProjectData previousItem = (ProjectData) arrayList.get(i - 1);
                char previousSectionChar = ServiceUtils.stripAccents(previousItem.getProjectName()).toUpperCase(Locale.getDefault()).charAt(0);

                if (firstLetter != previousSectionChar) {
                    headerItem.setProjectName(Character.toString(firstLetter));
                    headerItem.setProjectUri("header");
                    fragment.sectionHeaderCount++;
                    dataWithHeaders.add(headerItem);
                    dataWithHeaders.add(projectClientSearchTOs);
                } else {
                    dataWithHeaders.add(projectClientSearchTOs);
                }

            }

        }
        return dataWithHeaders;
    }


    @Override
    public final void handleMessage(Message msg) {
        if (this.fragment != null) {
            try {
                if(fragment.getActivity()==null){
                    return;
                }
                // Touch input is blocked in the 4010 branch while billing data is requested;
                // clearing the flag on every message means any reply, an error included, unblocks
                // the screen.
                fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                ServiceUtils.isDownTimeCheckStarted = false;
                // Hide progress bar
                fragment.progressBar
                        .setVisibility(View.INVISIBLE);

                // The progress bar was just hidden, so 1001 is the only code that leaves it
                // visible.
                if (msg.what == 1001) {
                    // Show progress bar
                    fragment.progressBar
                            .setVisibility(View.VISIBLE);

                } else if (msg.what == 1002) {
                    AppUtils.handleErrorWithTracker(msg.obj, fragment.getActivity(), null);
                } else if (msg.what == 4010) {

                    // 4010: a project row was picked; the map carries the chosen ProjectData under
                    // "ProjectData". The activity's intent is used as a shared store for the
                    // time-allocation flags.
                    if (msg.obj != null) {
                        ServiceUtils.isFirstLaunch = false;
                        Map<String, Object> map = (Map<String, Object>) msg.obj;
                        ProjectData projectClientSearchTOs = (ProjectData) map
                                .get("ProjectData");
                        Intent i = fragment.getActivity().getIntent();
                        fragment.addProjectData.setProjectName(projectClientSearchTOs.getProjectName());
                        fragment.addProjectData.setProjectUri(projectClientSearchTOs.getProjectUri());
                        i.putExtra("isTimeAllocationAllowed", projectClientSearchTOs.isTimeAllocationAllowed());
                        i.putExtra("hasTasksAvailableForTimeAllocation", projectClientSearchTOs.isHasTasksAvailableForTimeAllocation());
                        AppUtils.hideKeyboard(fragment.getActivity());

                        // Check for billing categories if there are no tasks against this project.
                        // Once a billing category is selected, we will auto-navigate back to add screen.
                        if (projectClientSearchTOs.getProjectName() != null &&
                                !projectClientSearchTOs.getProjectName().equals(AppUtils.getStringSafe(fragment.getActivity(), StringResources.noselection))) {
                            // A real project with no tasks skips the task step: one billing entry
                            // (page 1, page size 1) is requested, touch is blocked until the reply
                            // clears the flag, and the method returns without opening task search.
                            if (!projectClientSearchTOs.isHasTasksAvailableForTimeAllocation()) {
                                HashMap<String, String> requestValueMap = new HashMap<String, String>();
                                requestValueMap.put("TimesheetUri", fragment.timesheetUri);
                                requestValueMap.put("ProjectUri", projectClientSearchTOs.getProjectUri());
                                requestValueMap.put("TaskUri", null);
                                requestValueMap.put("BillingSearchText", "");
                                requestValueMap.put("Page", "1");
                                requestValueMap.put("PageSize", "1");

                                // The reply to this request is handled by the 4042 branch.
                                fragment.mTimesheetClientProjectTaskController.handleRequest(4042, fragment.handler, requestValueMap);
                                fragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                ServiceUtils.startDownTimeCheck(fragment.handler);
                                // blank out task fields
                                fragment.addProjectData.setTaskName("");
                                fragment.addProjectData.setTaskUri("");

                                // Deep copy of the addProjectData to addProjectDataForUpdate variable
                                fragment.addProjectDataForUpdate.setClientName(fragment.addProjectData.getClientName());
                                fragment.addProjectDataForUpdate.setProjectName(fragment.addProjectData.getProjectName());
                                fragment.addProjectDataForUpdate.setTaskName(fragment.addProjectData.getTaskName());
                                fragment.addProjectDataForUpdate.setTimesheetUri(fragment.timesheetUri);
                                fragment.addProjectDataForUpdate.setClientUri(fragment.addProjectData.getClientUri());
                                fragment.addProjectDataForUpdate.setProjectUri(fragment.addProjectData.getProjectUri());
                                fragment.addProjectDataForUpdate.setTaskUri(fragment.addProjectData.getTaskUri());


                                // Pass task fields
                                i.putExtra("TaskFieldHint", fragment.getResources().getString(StringResources.noselection));
                                i.putExtra("TaskUri", "");
                                // Leaving this screen is left to the 4042 reply.
                                return;
                            }
                        } else if (projectClientSearchTOs.getProjectName() != null &&
                                projectClientSearchTOs.getProjectName().equals(AppUtils.getStringSafe(fragment.getActivity(), StringResources.noselection))) {
                            // Picking the "no selection" row copies only the project name, already
                            // set to that text above, and pops the back stack; the client name and
                            // URI on addProjectData are left unchanged.
                            fragment.addProjectDataForUpdate.setProjectName(fragment.addProjectData.getProjectName());
                            fragment.getParentFragmentManager().popBackStack();
                            return;
                        }
                        // Reached for a project that has tasks, or when the chosen name is null:
                        // client data is copied, then task search opens.
                        fragment.addProjectData.setClientName(projectClientSearchTOs.getClientName());
                        fragment.addProjectData.setClientUri(projectClientSearchTOs.getClientUri());

                        fragment.getParentFragmentManager().findFragmentByTag("tasksearch");

                        // A new TaskSearchFragment tagged "tasksearch" takes this fragment's place
                        // in a single transaction, with slide animations.
                        TaskSearchFragment fragment2 = TaskSearchFragment.newInstance();
                        androidx.fragment.app.FragmentTransaction ft1 = fragment.getParentFragmentManager().beginTransaction();
                        ft1.setCustomAnimations(PopRotateAnimIds.slidein,
                                PopRotateAnimIds.slideout,
                                PopRotateAnimIds.popin,
                                PopRotateAnimIds.popout);
                        ft1.add(ViewIds.ixranix_containeractivity_fragment_main, fragment2, "tasksearch");
                        ft1.remove(fragment);
                        ft1.commit();

                    }

                } else if (msg.what == 4023) {
                    // 4023: the saved search text is cleared and caching turned back on; any
                    // "expenseprojectclientsearch" fragment is removed, then this fragment is
                    // swapped for a new ProjectClientSearchFragment tagged "projectclientsearch".
                    fragment.getActivity().getIntent().removeExtra("ProjectSearchEditText");
                    ServiceUtils.isCacheEnabled = true;
                    AppUtils.hideKeyboard(fragment.getActivity());
                    Fragment exFragment = fragment.getParentFragmentManager().findFragmentByTag("expenseprojectclientsearch");
                    if (exFragment != null) {
                        androidx.fragment.app.FragmentTransaction ft = fragment.getParentFragmentManager().beginTransaction();
                        ft.remove(exFragment);
                        ft.commit();
                    }
                    ProjectClientSearchFragment fragment1 = ProjectClientSearchFragment.newInstance();

                    androidx.fragment.app.FragmentTransaction ft1 = fragment.getParentFragmentManager().beginTransaction();
                    ft1.remove(fragment);
                    ft1.commit();

                    // The add runs in its own transaction, committed after the removals above.
                    androidx.fragment.app.FragmentTransaction ft2 = fragment.getParentFragmentManager().beginTransaction();
                    ft2.setCustomAnimations(PopRotateAnimIds.slidein,
                            PopRotateAnimIds.slideout,
                            PopRotateAnimIds.popin,
                            PopRotateAnimIds.popout);


                    ft2.add(ViewIds.ixranix_containeractivity_fragment_main, fragment1,
                            "projectclientsearch");
                    ft2.commit();
                } else if (msg.what == 4042) {

                    // 4042: the billing reply to the request sent from the 4010 branch. Only the
                    // first entry is used, which matches the page size of 1 in that request; with
                    // no entries, the non-billable text and an empty URI are stored instead.
                    Bundle bundle = msg.getData();

                    ArrayList<BillingData> billingDataArrayList = (ArrayList<BillingData>) bundle.get("BillingArray");
                    if ( billingDataArrayList!= null && billingDataArrayList.size() != 0) {
                        fragment.getActivity().getIntent().removeExtra("BillingUri");
                        fragment.getActivity().getIntent().putExtra("BillingName", billingDataArrayList.get(0).getBillingName());
                        fragment.getActivity().getIntent().putExtra("BillingUri", billingDataArrayList.get(0).getBillingUri());
                    } else {
                        fragment.getActivity().getIntent().removeExtra("BillingUri");
                        fragment.getActivity().getIntent().putExtra("BillingName", AppUtils.getStringSafe(fragment.getActivity(), StringResources.nonbillable_msg_text));
                        fragment.getActivity().getIntent().putExtra("BillingUri", "");
                    }

                    // After the billing extras are stored, this fragment is removed and the back
                    // stack popped, returning past the project search.
                    androidx.fragment.app.FragmentTransaction ft1 = fragment.getParentFragmentManager().beginTransaction();
                    ft1.remove(fragment);
                    ft1.commit();

                    fragment.getParentFragmentManager().popBackStack();
                } else if (msg.what == 4021) {


                    // Hide progress bar
                    fragment.moreLayout.setVisibility(View.INVISIBLE);
                    // 4021: a later page of projects. The "ProjectArray" list is used without a
                    // null check.
                    Bundle bundle = msg.getData();

                    ArrayList<ProjectData> projectArray = (ArrayList<ProjectData>) bundle
                            .get("ProjectArray");
                    if (projectArray.size() != 0) {

                        // With an empty lastResponseBody, headers are added in append mode so that
                        // a page continuing the previous letter gets no repeated header.
                        if (ServiceUtils.lastResponseBody.isEmpty()) {
                            ArrayList arrayWithHeaders = addSectionHeaders(projectArray, adapter, true);
                            adapter.projectList
                                    .addAll(arrayWithHeaders);
                            adapter.buildSectionIndex();
                            adapter.notifyDataSetChanged();
                            fragment.projectListView
                                    .enableFastScroll(true);
                        } else {
                            fragment.sectionHeaderCount = 0;
                            adapter.projectList
                                    .addAll(projectArray);
                            adapter.notifyDataSetChanged();
                            fragment.projectListView
                                    .enableFastScroll(false);
                        }

                        // A page of 10 or more rows keeps pageCheck true so another page can be
                        // requested; a shorter page ends paging.
                        if (projectArray.size() > 9) {
                            fragment.pageCheck = true;
                        } else {
                            fragment.pageCheck = false;
                        }

                    } else {
                        // An empty page ends paging.
                        fragment.pageCheck = false;
                        if (ServiceUtils.lastResponseBody.isEmpty()) {
                            fragment.projectListView
                                    .enableFastScroll(true);
                        } else {
                            fragment.sectionHeaderCount = 0;
                            fragment.projectListView
                                    .enableFastScroll(false);
                        }
                    }
                } else {
                    if (msg.what == 4020) {
                        // 4020: a first page or refresh; the adapter is detached before its list
                        // is replaced.
                        fragment.projectListView.setAdapter(null);
                        adapter.notifyDataSetChanged();
                        Bundle bundle = msg.getData();
                        List projectArray = (List) bundle
                                .get("ProjectArray");

                        ArrayList<ProjectData> projectList = (ArrayList<ProjectData>) projectArray;
                        // listCount is taken before any "no selection" row is added, so pageCount
                        // counts only server rows.
                        int listCount = 0;
                        if (projectList != null) {
                            listCount = projectList.size();
                        }
                        // Online, on a default search, a pull to refresh or an empty
                        // lastResponseBody, outside a text search and with no client chosen, a "no
                        // selection" row with an empty URI is added and the list is sorted with
                        // SortComparator(23).
                        if (!ServiceUtils.isOfflineMode) {
                            if (fragment.defaultSearch || fragment.pullToRefresh || ServiceUtils.lastResponseBody.isEmpty()) {
                                if (!fragment.searchCheck) {
                                    if (fragment.clientUri == null || fragment.clientUri.isEmpty()) {
                                        ProjectData projectClientDefaultTO = new ProjectData();
                                        projectClientDefaultTO.setProjectName(fragment.getActivity().getResources().getString(StringResources.noselection));
                                        projectClientDefaultTO.setProjectUri("");
                                        if (projectList != null) {
                                            projectList.add(projectClientDefaultTO);
                                            Collections.sort(projectList, new SortComparator(23));
                                        }
                                    }
                                }
                            }
                        }

                        if (projectList != null && projectList.size() != 0) {

                            if (ServiceUtils.lastResponseBody.isEmpty()) {
                                adapter.projectList = addSectionHeaders(projectList, adapter,false);
                                adapter.buildSectionIndex();
                                fragment.projectListView
                                        .setAdapter(adapter);
                                // Example: 25 projects give ceil(25 / 10) = 3 pages.
                                fragment.pageCount = (int) Math.ceil((float) listCount
                                        / (Integer.valueOf("10")));
                                fragment.projectListView
                                        .enableFastScroll(true);

                            } else {
                                fragment.sectionHeaderCount = 0;
                                fragment.projectListView
                                        .enableFastScroll(false);
                                adapter.projectList = projectList;
                                fragment.projectListView
                                        .setAdapter(adapter);
                                fragment.pageCount = (int) Math.ceil((float) listCount
                                        / (Integer.valueOf("10")));
                            }

                            // A filled first page always allows a next-page request.
                            fragment.pageCheck = true;
                        } else if (projectList != null) {
                            // An empty result shows a single placeholder row with the no-result
                            // text and no URI; pageCheck is left as it was.
                            ProjectData projectClientSearchTOs = new ProjectData();
                            projectClientSearchTOs.setProjectName(AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult) + "");
                            projectList.add(projectClientSearchTOs);

                            adapter.projectList = projectList;
                            fragment.projectListView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }

                        // Ends the pull-to-refresh even when the bundle held no list.
                        fragment.projectListView
                                .onRefreshComplete();
                    }
                }
            } catch (Exception e) {
                // Any exception from the branches above, such as a failed cast, is passed to the
                // error tracker instead of propagating.
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }

        }
    }
}
