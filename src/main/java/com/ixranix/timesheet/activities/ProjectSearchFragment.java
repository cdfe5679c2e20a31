/*
 * Shows a searchable, pageable list of projects for one client and timesheet, taken from an
 * AddProjectData extra on the host activity's intent. onCreateView wires the list, search box,
 * handler and listeners, then requests page 1 with the search text kept in the shared static
 * ServiceUtils.lastResponseBody. Page 1 requests go through mTimesheetClientProjectTaskController
 * and later pages through timesheetController, both via searchProjects with the same
 * ProjectSearchHandler. The scroll listener asks for the next page when the list end is reached,
 * and the refresh listener asks for page 1 again. pageCount, pageCheck and sectionHeaderCount are
 * shared between the fragment and its inner listeners.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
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
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import SharedDataHolder.FragmentTransactionHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import javax.inject.Inject;

@AndroidEntryPoint
public class ProjectSearchFragment extends Hilt_ProjectSearchFragment {

    public PullToRefreshListView projectListView;
    RelativeLayout moreLayout, clientIndicatorLayout;
    EditText projectSearchPane;
    MainActivity mainActivity;
    ProjectSearchListAdapter objAdapter;
    /**
     * pageCheck gates scroll paging and is cleared when a next-page request starts; pullToRefresh
     * is set by the refresh listener; searchCheck and defaultSearch record whether the screen
     * opened with search text.
     */
    boolean pageCheck, pullToRefresh, searchCheck, defaultSearch;
    AddProjectData addProjectData, addProjectDataForUpdate;
    /**
     * pageCount is the last page requested, starting at 1; sectionHeaderCount is subtracted from
     * the list size so header rows don't count toward the paging threshold.
     */
    int pageCount = 1, sectionHeaderCount;
    /**
     * Stay null (client) or empty (timesheet) when the intent carries no addProjectData, and are
     * passed as such into every request.
     */
    String clientName = null, clientUri = null, timesheetUri = "";
    Handler handler;
    ProgressBar progressBar;

    @Inject
    TimesheetController timesheetController;

    @Inject
    TimesheetClientProjectTaskController mTimesheetClientProjectTaskController;

    public static ProjectSearchFragment newInstance() {
        ProjectSearchFragment fragment = new ProjectSearchFragment();
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        try {
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
                // Registers this fragment as the activity's current fragment; onDetach clears it
                // only if no other fragment has replaced it.
                mainActivity.currentFragment = this;
            }
            super.onAttach(context);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View projectSearchview = null;
        try {
            if (mainActivity != null) {
                mainActivity.disableDrawer();
            }
            projectSearchview = inflater.inflate(LayoutIds.timesheet_projectsearchfragment_projectsearchview, container, false);

            clientIndicatorLayout = (RelativeLayout) projectSearchview.findViewById(ViewIds.timesheet_tasksearchfragment_tasksearchview_selectionpane);

            // The selection pane shows in strict mode or after a down-time check; the indicator
            // text below then reads "program" when down-time is checked and "client" otherwise.
            if (ServiceUtils.isStrictMode || ServiceUtils.isDownTimeChecked) {
                clientIndicatorLayout.setVisibility(View.VISIBLE);
            } else {
                clientIndicatorLayout.setVisibility(View.GONE);
            }

            TextView projectIndicator = (TextView) projectSearchview.findViewById(ViewIds.timesheet_projectsearchfragment_projectsearchview_projectindicator);
            if (projectIndicator != null) {
                if (ServiceUtils.isDownTimeChecked)
                    projectIndicator.setText(AppUtils.getStringSafe(getActivity(), StringResources.programindicator));
                else
                    projectIndicator.setText(AppUtils.getStringSafe(getActivity(), StringResources.clientindicator));
            }

            progressBar = (ProgressBar) projectSearchview.findViewById(ViewIds.listProgressBar);
            projectListView = (PullToRefreshListView) projectSearchview.findViewById(ViewIds.puldownrefreshlist);
            // Only pull-down from the top triggers a refresh; onPause switches this to BOTH and
            // onResume sets it back.
            projectListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            projectListView.enableFastScroll(true);

            if (mainActivity != null) {
                ActionBar ab = mainActivity.getSupportActionBar();
                if (ab != null) {
                    ab.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.addprojectprograms));
                }
            }
            objAdapter = new ProjectSearchListAdapter(IxraNixApp.getContext());
            // The handler receives results for every request made by searchProjects and owns the
            // adapter, so the click, text and delete listeners all act through the same handler
            // and adapter.
            handler = new ProjectSearchHandler(this, objAdapter);
            ProjectSearchItemClickListener listener = new ProjectSearchItemClickListener((ProjectSearchHandler) handler, this);
            projectListView.setOnItemClickListener(listener);
            // Assumes the intent has extras; if it has none, the getString call below throws, the
            // catch reports it, and the partly built view is still returned.
            Bundle b = getActivity().getIntent().getExtras();
            addProjectData = (AddProjectData) getActivity().getIntent().getSerializableExtra("addProjectData");
            addProjectDataForUpdate = (AddProjectData) getActivity().getIntent().getSerializableExtra("addProjectDataForUpdate");

            if (addProjectData != null) {
                clientUri = addProjectData.getClientUri();
                clientName = addProjectData.getClientName();
                timesheetUri = addProjectData.getTimesheetUri();
            }

            String searchProject = b.getString("ProjectSearchEditText");
            projectSearchPane = (EditText) projectSearchview.findViewById(ViewIds.custom_search_searchpane);
            projectSearchPane.setHint(AppUtils.getStringSafe(getActivity(), StringResources.projectsearchdefaulttext));

            if (searchProject != null && !searchProject.isEmpty()) {
                projectSearchPane.setText(searchProject);
            }
            Timer timer = new Timer();
            // The text watcher gets the client and timesheet URIs as they stand now, after the
            // intent data has been read, plus a Timer that this fragment keeps no other reference
            // to.
            TextWatcher searchPaneTextWatcher = new ProjectSearchTextWatcher(this, clientUri, timesheetUri, handler, timer);
            projectSearchPane.addTextChangedListener(searchPaneTextWatcher);

            TextView clientView = (TextView) projectSearchview.findViewById(ViewIds.timesheet_projectsearchfragment_projectsearchview_clientname);
            if (addProjectData != null && addProjectData.getClientCode() != null) {
                // With a client code the label reads "Name - Code", e.g. "Acme - AC01"; otherwise
                // it is just the client name, which is null without intent data.
                clientView.setText(clientName + " - " + addProjectData.getClientCode());
            } else {
                clientView.setText(clientName);
            }

            // The search text is stored in ServiceUtils.lastResponseBody so that paging and
            // refresh reuse it; it is reset to "" when none was passed, so searchProjects never
            // gets null.
            if (searchProject == null || searchProject.isEmpty()) {
                defaultSearch = true;
                ServiceUtils.lastResponseBody = "";
                searchCheck = false;
            } else {
                ServiceUtils.lastResponseBody = searchProject;
                searchCheck = true;
            }

            searchProjects(ServiceUtils.lastResponseBody, timesheetUri, clientUri, 1, null);
            // Blocks all touch input on the activity window right after the first page is
            // requested.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            ServiceUtils.startDownTimeCheck(handler);
            ProjectSearchScrollListener objScrollListener = new ProjectSearchScrollListener(projectSearchview, timesheetUri, clientUri, this);
            projectListView.setOnScrollListener(objScrollListener);

            ProjectSearchRefreshListener objRefreshListener = new ProjectSearchRefreshListener(projectSearchview, timesheetUri, clientUri);
            projectListView.setOnRefreshListener(objRefreshListener);

            ImageView projectDeleteBtn = (ImageView) projectSearchview.findViewById(ViewIds.timesheet_projectsearchfragment_projectsearchview_deleteproject);

            ProjectSearchClickListener deleteProjectClickListener = new ProjectSearchClickListener(this, objAdapter);
            projectDeleteBtn.setOnClickListener(deleteProjectClickListener);

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return projectSearchview;
    }

    @Override
    public void onDetach() {
        try {
            if (mainActivity != null && mainActivity.currentFragment == this) {
                mainActivity.currentFragment = null;
            }
            super.onDetach();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            // While paused, the list allows pulls from both ends, and any refresh animation in
            // progress is ended.
            projectListView.setMode(PullToRefreshBase.Mode.BOTH);
            projectListView.onRefreshComplete();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            projectListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }

    }

    /**
     * Removes the fragment tagged "projectsearch" and then this one, in two separate commits;
     * nothing happens if there is no parent fragment manager.
     */
    public void removeFragment() {
        try {
            if (getParentFragmentManager() != null) {
                Fragment projectsList = getParentFragmentManager().findFragmentByTag("projectsearch");
                if (projectsList != null) {
                    FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                    ft.remove(projectsList);
                    ft.commit();
                }
                FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                ft.remove(this);
                ft.commit();
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    /**
     * Builds the request parameters and sends them to the handler with a fixed page size of 50.
     * Page 1 (first load, refresh) uses request code 4020 on the client/project/task controller,
     * and any higher page uses 4021 on the timesheet controller. s must be non-null because
     * toString is called on it.
     */
    public void searchProjects(final CharSequence s, String timesheetUri, String clientUri, int pageNum, ArrayList<String> callStack) {
        HashMap map = FragmentTransactionHelper.buildParams("TimesheetUri", timesheetUri, "ClientUri", clientUri);

        map.put("ProjectSearchText", s.toString());
        map.put("callStack", callStack);
        map.put("Page", "" + pageNum);
        map.put("PageSize", "50");

        if (pageNum > 1) {
            timesheetController.dispatch(4021, handler, map);

        } else {
            mTimesheetClientProjectTaskController.handleRequest(4020, handler, map);
        }
    }

    /**
     * Loads further pages as the user scrolls, using the URIs captured when the fragment built its
     * view.
     */
    public class ProjectSearchScrollListener implements AbsListView.OnScrollListener {
        public final View view;
        public final String timesheetUri;
        public final String clientUri;
        public final ProjectSearchFragment fragment;

        public ProjectSearchScrollListener(View view, String timesheetUri, String clientUri, ProjectSearchFragment fragment) {
            this.view = view;
            this.timesheetUri = timesheetUri;
            this.clientUri = clientUri;
            this.fragment = fragment;
        }

        @Override
        public final void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            try {
                HashMap<String, String> closureMap = new HashMap<String, String>();
                // The empty anonymous class's enclosing method is onScroll, which names this
                // method in the breadcrumb.
                Method enclosingMethod = new Object() {}.getClass().getEnclosingMethod();
                if (enclosingMethod != null) {
                    String currentMethodName = enclosingMethod.getName();
                    closureMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======" + "Method:" + currentMethodName);
                    AppUtils.addBreadcrumb(closureMap);
                }
                // Load the next page once the end of the list is reached
                if (firstVisibleItem + visibleItemCount == totalItemCount && pageCheck && (totalItemCount - sectionHeaderCount) >= 10) {
                    moreLayout = (RelativeLayout) this.view.findViewById(ViewIds.moreLayout);
                    moreLayout.setVisibility(View.VISIBLE);
                    // Clearing pageCheck stops later scroll events from asking for the same page
                    // again until it is set true again.
                    pageCheck = false;
                    pageCount++;
                    projectListView.enableFastScroll(false);
                    searchProjects(ServiceUtils.lastResponseBody, timesheetUri, clientUri, pageCount, null);
                }
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }
    }

    /**
     * The view argument is accepted but not kept; only the URIs are stored.
     */
    public class ProjectSearchRefreshListener implements PullToRefreshBase.OnRefreshListener {
        public final String timesheetUri;
        public final String clientUri;

        public ProjectSearchRefreshListener(View view, String timesheetUri, String clientUri) {
            this.timesheetUri = timesheetUri;
            this.clientUri = clientUri;
        }

        @Override
        public final void onRefresh(PullToRefreshBase refreshView) {
            try {
                HashMap<String, String> closureMap = new HashMap<String, String>();
                class ProjectRefreshMarker {}
                // The local marker class reports onRefresh as its enclosing method, which goes
                // into the breadcrumb text.
                Method enclosingMethod = ProjectRefreshMarker.class.getEnclosingMethod();
                if (enclosingMethod != null) {
                    String currentMethodName = enclosingMethod.getName();
                    closureMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======" + "Method:" + currentMethodName);
                    AppUtils.addBreadcrumb(closureMap);
                }
                refreshView.getLoadingLayoutProxy();
                // Marks the coming page-1 result as coming from a pull-to-refresh before the
                // request is sent with the current search text.
                pullToRefresh = true;
                searchProjects(ServiceUtils.lastResponseBody, timesheetUri, clientUri, 1, null);
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, getActivity(), null);
            }
        }
    }
}
