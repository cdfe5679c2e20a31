/*
 * Shows a searchable, paged list of projects or clients for one timesheet. onCreateView reads the
 * timesheet URI, the starting search text and the page size from the host activity's intent. It
 * builds both list adapters and a ProjectClientSearchHandler that holds them, attaches a text
 * watcher, a refresh listener and a scroll listener, then sends the first request through the task
 * controller. Later searches go through searchProjectOrClient, which sends page 1 and later pages
 * under different request codes through timesheetController. ServiceUtils.isCacheEnabled picks
 * project or client mode, ServiceUtils.isDownTimeChecked switches labels to program wording, and
 * the two section-header methods build letter-grouped lists for the adapters.
 */
package com.ixranix.timesheet.activities;

import androidx.appcompat.app.ActionBar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetClientProjectTaskController;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.AddProjectData;
import com.ixranix.timesheet.data.tos.ClientData;
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;

import javax.inject.Inject;

@AndroidEntryPoint
public class ProjectClientSearchFragment extends Hilt_ProjectClientSearchFragment {

    /**
     * Pull-to-refresh list showing the results; its mode is PULL_FROM_START while resumed and BOTH
     * while paused.
     */
    public PullToRefreshListView projectClientListView;

    MainActivity mainActivity;
    ProgressBar progressBar;
    EditText projectClientSearchPane;
    ActionBar actionBar;
    /**
     * Receives controller responses for every request sent from this fragment and holds both
     * adapters given to it in onCreateView.
     */
    ProjectClientSearchHandler objUIHandler;
    ProjectListAdapter objProjectAdapter;
    ClientListAdapter objClientAdapter;

    @Inject
    TimesheetController timesheetController;

    /**
     * Stays empty unless the intent carries an AddProjectData; sent as timesheetUri with every
     * request.
     */
    String timesheetUri = "";
    /**
     * Read from the intent extras as a string and passed through unchanged, including null if the
     * extra is absent.
     */
    String pageSize = "";
    /**
     * searchCheck is true only when the screen opened with non-empty search text; defaultSearch is
     * set only when it opened without any.
     */
    boolean searchCheck;
    boolean defaultSearch;
    boolean pullToRefresh;

    RelativeLayout moreLayout;

    int pageCount;
    int projectPageCount = 1;
    int clientPageCount = 1;
    boolean clientPageCheck = true;

    boolean projectPageCheck = true;
    RelativeLayout radioButtonProject;
    RelativeLayout radioButtonClient;
    TextView radioButtonProjectHighLight;
    TextView radioButtonClientHighLight;
    AddProjectData addProjectData;
    AddProjectData addProjectDataForUpdate;

    /**
     * Number of header rows added by the last call to either section-header method; each call
     * resets it to zero first, so it reflects whichever list was grouped last.
     */
    int sectionHeaderCount;
    Date _lastTypeTime = null;

    @Inject
    TimesheetClientProjectTaskController mTimesheetClientProjectTaskController;


    /**
     * Takes no arguments; all input comes from the host activity's intent extras, read in
     * onCreateView.
     */
    public static ProjectClientSearchFragment newInstance() {
        ProjectClientSearchFragment f = new ProjectClientSearchFragment();
        return f;
    }

    @Override
    public void onAttach(@NonNull Context activity) {
        try {
            // A host that is not a MainActivity leaves mainActivity null, so onCreateView skips
            // disabling the drawer, and with no action bar the title is never set.
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
                mainActivity.currentFragment = this;
            }
            super.onAttach(activity);

        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, this.getActivity(), null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Stays null, and is returned as null, if inflation throws into the catch.
        View rootView=null;

        try {
            if (this.mainActivity != null) {
                mainActivity.disableDrawer();
                this.actionBar = this.mainActivity.getSupportActionBar();
            }
            rootView = inflater.inflate(LayoutIds.timesheet_projectclientsearchfragment_projectclientsearchview,
                    container, false);
            // Re-enables touch input on the activity window in case FLAG_NOT_TOUCHABLE is set when
            // this screen opens.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            progressBar = (ProgressBar) rootView.findViewById(ViewIds.listProgressBar);
            projectClientListView = (PullToRefreshListView) rootView.findViewById(ViewIds.puldownrefreshlist);
            projectClientSearchPane = (EditText) rootView.findViewById(ViewIds.custom_search_searchpane);
            // Only a pull from the top triggers a refresh here; onPause and onResume switch this
            // mode.
            projectClientListView.setMode(Mode.PULL_FROM_START);
            projectClientListView.enableFastScroll(true);
            // The title, the client tab label and the client search hint all use program wording
            // when isDownTimeChecked is true.
            if (ServiceUtils.isDownTimeChecked == true) {
                if (actionBar != null) {
                    actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.addprojectprograms));
                }
            }else {
                if (actionBar != null) {
                    actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.addprojectclient));
                }
            }

            // Both adapters get the application context rather than the activity; the project
            // adapter puts project codes in front of client names in its detail line.
            objProjectAdapter = new ProjectListAdapter(IxraNixApp.getContext());
            objProjectAdapter.showProjectCode=true;
            objClientAdapter = new ClientListAdapter(IxraNixApp.getContext());
            objUIHandler = new ProjectClientSearchHandler(this, objProjectAdapter, objClientAdapter);
            radioButtonProject = (RelativeLayout) rootView.findViewById(ViewIds.timesheet_projectclientsearchfragment_project_radioButton);
            TextView radioButtonProjectLabel = radioButtonProject.findViewById(ViewIds.timesheet_projectclientsearchfragment_project_radioButton_tv_label);
            radioButtonProjectLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.projects));
            radioButtonClient = (RelativeLayout) rootView.findViewById(ViewIds.timesheet_projectclientsearchfragment_client_radioButton);
            TextView radioButtonClientLabel=radioButtonClient.findViewById(ViewIds.timesheet_projectclientsearchfragment_client_radioButton_tv_label);
            if (ServiceUtils.isDownTimeChecked == true) {
                radioButtonClientLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.programs));
            }  else {
                radioButtonClientLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.clients));
            }
            radioButtonProjectHighLight = (TextView) rootView.findViewById(ViewIds.timesheet_projectclientsearchfragment_project_radioButton_highlight);
            radioButtonClientHighLight = (TextView) rootView.findViewById(ViewIds.timesheet_projectclientsearchfragment_client_radioButton_highlight);
            // If the intent has no extras, myBundle is null and reading the search text throws
            // into the catch, so the watcher, the listeners and the first request are never set
            // up.
            final Bundle myBundle = getActivity().getIntent().getExtras();
            // When both extras are present, the AddProjectData for adding supplies timesheetUri
            // and the one for updating is ignored for it.
            addProjectData = (AddProjectData) getActivity().getIntent().getSerializableExtra("addProjectData");
            addProjectDataForUpdate = (AddProjectData) getActivity().getIntent().getSerializableExtra("addProjectDataForUpdate");
            if (addProjectData != null) {
                timesheetUri = addProjectData.getTimesheetUri();
            } else if (addProjectDataForUpdate != null) {
                timesheetUri = addProjectDataForUpdate.getTimesheetUri();
            }
            String result = myBundle.getString("ProjectSearchEditText");
            if (result != null && !result.isEmpty()) {
                projectClientSearchPane.setText(result);
            } else {
                projectClientSearchPane.setText("");
            }
            // Example: text "acme" fills the search box, is stored in
            // ServiceUtils.lastResponseBody and sets searchCheck; null or empty text stores "" and
            // sets defaultSearch instead.
            if (result != null && !result.isEmpty()) {
                ServiceUtils.lastResponseBody = result;
                searchCheck = true;
            } else {
                ServiceUtils.lastResponseBody = "";
                defaultSearch = true;
                searchCheck = false;
            }
            pageSize = myBundle.getString("pageSize");
            // The first request always asks for page 1 with the stored search text and, unlike
            // searchProjectOrClient, sends no projectorclient key.
            HashMap<String, String> parametersMap = new HashMap<String, String>();
            parametersMap.put("pageSize", pageSize);
            parametersMap.put("timesheetUri", timesheetUri);
            parametersMap.put("Page", "1");
            parametersMap.put("projectClientSearchText", ServiceUtils.lastResponseBody);
            // A new Timer is created for each view and handed to the text watcher together with
            // this fragment.
            Timer timer = new Timer();
            ProjectClientSearchTextWatcher textWatcher = new ProjectClientSearchTextWatcher(this,timer);
            projectClientSearchPane.addTextChangedListener(textWatcher);
            // isCacheEnabled true means project mode, so the project highlight and the project
            // hint show; otherwise the client highlight shows with a client or program hint.
            if (ServiceUtils.isCacheEnabled) {
                radioButtonProjectHighLight.setVisibility(View.VISIBLE);
                radioButtonClientHighLight.setVisibility(View.INVISIBLE);
                projectClientSearchPane.setHint(AppUtils.getStringSafe(getActivity(), StringResources.projectsearchdefaulttext));
            } else {
                radioButtonProjectHighLight.setVisibility(View.INVISIBLE);
                radioButtonClientHighLight.setVisibility(View.VISIBLE);
                if (ServiceUtils.isDownTimeChecked == true) {
                    projectClientSearchPane.setHint(AppUtils.getStringSafe(getActivity(), StringResources.programssearchdefaulttext));
                }else{
                    projectClientSearchPane.setHint(AppUtils.getStringSafe(getActivity(), StringResources.clientsearchdefaulttext));
                }
            }

            // Sends request code 4016 through the task controller with the handler as receiver;
            // the overlay is shown right after the dispatch.
            mTimesheetClientProjectTaskController.handleRequest(4016,
                    objUIHandler, parametersMap);
            OverlayHandler.instance().showOn(getActivity());
            // Both listeners receive this fragment; the scroll listener also receives rootView.
            projectClientListView.setOnRefreshListener(new ProjectClientRefreshListener(this));
            projectClientListView.setOnScrollListener(new ProjectClientScrollListener(this, rootView));
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, this.getActivity(), null);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        // Clears currentFragment only while it still points at this fragment, so a fragment
        // attached later keeps its registration.
        try {    if (mainActivity != null) {
            if (mainActivity.currentFragment == this) {
                mainActivity.currentFragment = null;
            }
        }
            super.onDetach();
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, this.getActivity(), null);
        }

    }


    @Override
    public void onPause() {
        try {
            super.onPause();
            // Switching to BOTH and completing any refresh in progress ends a pull that was still
            // running when the fragment paused.
            projectClientListView.setMode(Mode.BOTH);
            projectClientListView.onRefreshComplete();
        } catch (Exception exception) {
            AppUtils.handleErrorWithTracker(exception, this.getActivity(), null);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Restores the single pull direction set in onCreateView.
            projectClientListView.setMode(Mode.PULL_FROM_START);
        } catch (Exception exception) {
            AppUtils.handleErrorWithTracker(exception, this.getActivity(), null);
        }
    }

    public void removeFragment() {
        try {
            if (getParentFragmentManager() != null) {
                // First removes whatever fragment is tagged projectclientsearch, then removes this
                // instance in a second transaction, so this fragment goes away even if it was
                // added under another tag. commit throws IllegalStateException once the activity
                // has saved its state; the catch reports it.
                Fragment mFragment = getParentFragmentManager().findFragmentByTag("projectclientsearch");
                if (mFragment != null) {
                    androidx.fragment.app.FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    transaction.remove(mFragment);
                    transaction.commit();
                }
                    androidx.fragment.app.FragmentTransaction transactionCommit = getParentFragmentManager().beginTransaction();
                    transactionCommit.remove(ProjectClientSearchFragment.this);
                    transactionCommit.commit();

            }
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, this.getActivity(), null);
        }
    }

    /**
     * characters becomes the search text and pageCount the Page value. Example: pageCount 1 sends
     * request 4017 and pageCount 3 sends 4018, both through timesheetController and both answered
     * on objUIHandler.
     */
    public void searchProjectOrClient(CharSequence characters, final int pageCount, ArrayList<String> myList) {
        HashMap<String, String> parametersMap = new HashMap<String, String>();
        parametersMap.put("timesheetUri", timesheetUri);
        parametersMap.put("pageSize", pageSize);
        parametersMap.put("projectClientSearchText", characters.toString());
        parametersMap.put("Page", String.valueOf(pageCount));

        // Mode follows isCacheEnabled in the same way as onCreateView: project when true, client
        // otherwise.
        if (ServiceUtils.isCacheEnabled) {
            parametersMap.put("projectorclient", "project");
        }else{
            parametersMap.put("projectorclient", "client");
        }
        if(pageCount>1){
            timesheetController.dispatch(4018, objUIHandler, parametersMap);
        }else{
            timesheetController.dispatch(4017, objUIHandler, parametersMap);
        }
    }

    /**
     * Returns a new list in which a header ClientData, with clientUri "header" and the letter as
     * its name, comes before each item whose first letter differs from the one before it. Letters
     * compare after ServiceUtils.stripAccents and default-locale upper-casing, so apple and
     * Avocado share section A. Each name must be non-empty, since charAt(0) throws on an empty
     * one. Example: Apple, Avocado, Banana with isReplied false gives [A, Apple, Avocado, B,
     * Banana] and sectionHeaderCount 2.
     */
    public ArrayList<ClientData> setClientSectionHeader(ArrayList<ClientData> clientListFinal,
                                                        ClientListAdapter existingclientLists, boolean isReplied) {
        ArrayList<ClientData> listWithSectionHeader = new ArrayList<ClientData>();
        ArrayList<ClientData> currentClientList = existingclientLists.clients;
        sectionHeaderCount = 0;
        // a "header" row is inserted wherever the first letter changes
        for (int i = 0; i < clientListFinal.size(); i++) {
            ClientData clientItem = clientListFinal.get(i);
            ClientData clientItemHeader = new ClientData();
            char item = ServiceUtils.stripAccents(clientItem.getClientName())
                    .toUpperCase(Locale.getDefault()).charAt(0);
            if (i == 0) {
                // When isReplied is true and the adapter already holds clients, the first new item
                // is compared with the element that fromEnd(1, ...) picks from that list, so a
                // page that continues the same letter gets no second header.
                if (!(currentClientList == null) && isReplied) {
                    char listLast = ServiceUtils
                            .stripAccents(
                                    ((ClientData) com.google.common.base.StringListHelpers.fromEnd(
                                            1, currentClientList)).getClientName()).toUpperCase(Locale.getDefault())
                            .charAt(0);
                    if (listLast != item) {
                        clientItemHeader.setClientName(Character.toString(item));
                        sectionHeaderCount = sectionHeaderCount + 1;
                        clientItemHeader.setClientUri("header");
                        listWithSectionHeader.add(clientItemHeader);
                        listWithSectionHeader.add(clientItem);
                    } else {
                        listWithSectionHeader.add(clientItem);
                    }
                } else {
                    clientItemHeader.setClientName(Character.toString(item));
                    sectionHeaderCount = sectionHeaderCount + 1;
                    clientItemHeader.setClientUri("header");
                    listWithSectionHeader.add(clientItemHeader);
                    listWithSectionHeader.add(clientItem);
                }
            } else {
                char previousItem = ServiceUtils.stripAccents(clientListFinal.get(i - 1).getClientName())
                        .toUpperCase(Locale.getDefault()).charAt(0);

                if (item != previousItem) {
                    clientItemHeader.setClientName(Character.toString(item));
                    clientItemHeader.setClientUri("header");
                    sectionHeaderCount = sectionHeaderCount + 1;
                    listWithSectionHeader.add(clientItemHeader);
                    listWithSectionHeader.add(clientItem);
                } else {
                    listWithSectionHeader.add(clientItem);
                }
            }
        }
        return listWithSectionHeader;
    }

    /**
     * Groups projects by first letter in the same way as setClientSectionHeader, marking headers
     * with projectUri "header", which ProjectListAdapter renders with its section-header layout.
     */
    public ArrayList<ProjectData> setProjectSectionHeader(ArrayList<ProjectData> projectListFinal,
                                                          ProjectListAdapter existingprojectLists, boolean isReplied) {

        ArrayList<ProjectData> listWithSectionHeader = new ArrayList<ProjectData>();
        ArrayList<ProjectData> currentProjectList = existingprojectLists.items;
        sectionHeaderCount = 0;

        // a "header" row is inserted wherever the first letter changes
        for (int i = 0; i < projectListFinal.size(); i++) {
            ProjectData projectItem = projectListFinal.get(i);
            ProjectData projectItemHeader = new ProjectData();
            char item = ServiceUtils.stripAccents(projectItem.getProjectName())
                    .toUpperCase(Locale.getDefault()).charAt(0);
            if (i == 0) {
                if (!(currentProjectList == null) && isReplied) {

                    // Casts the adapter's raw items list element by element, so that list must
                    // hold only ProjectData.
                    char listLast = ServiceUtils
                            .stripAccents(
                                    ((ProjectData) com.google.common.base.StringListHelpers.fromEnd(1, currentProjectList)).getProjectName())
                            .toUpperCase(Locale.getDefault()).charAt(0);
                    if (listLast != item) {
                        projectItemHeader.setProjectName(Character.toString(item));
                        sectionHeaderCount = sectionHeaderCount + 1;
                        projectItemHeader.setProjectUri("header");
                        listWithSectionHeader.add(projectItemHeader);
                        listWithSectionHeader.add(projectItem);
                    } else {
                        listWithSectionHeader.add(projectItem);
                    }
                } else {
                    projectItemHeader.setProjectName(Character.toString(item));
                    sectionHeaderCount = sectionHeaderCount + 1;
                    projectItemHeader.setProjectUri("header");
                    listWithSectionHeader.add(projectItemHeader);
                    listWithSectionHeader.add(projectItem);
                }
            } else {
                char previousItem = ServiceUtils.stripAccents(projectListFinal.get(i - 1).getProjectName())
                        .toUpperCase(Locale.getDefault()).charAt(0);
                if (item != previousItem) {
                    projectItemHeader.setProjectName(Character.toString(item));
                    projectItemHeader.setProjectUri("header");
                    sectionHeaderCount = sectionHeaderCount + 1;
                    listWithSectionHeader.add(projectItemHeader);
                    listWithSectionHeader.add(projectItem);
                } else {
                    listWithSectionHeader.add(projectItem);
                }
            }
        }
        return listWithSectionHeader;
    }

}
