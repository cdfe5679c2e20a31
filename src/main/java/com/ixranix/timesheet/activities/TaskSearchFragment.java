/*
 * Shows the tasks of one project for a timesheet, with a text search, pull-to-refresh and paging
 * as the list is scrolled. onCreateView reads the project and timesheet URIs from the host
 * activity's intent. It sends the first page request through the client-project-task controller
 * and blocks window touches while that request is pending. Every later search goes through
 * searchTasks on the timesheet controller. One TaskSearchHandler, built in onCreateView, receives
 * the results of the first load, the text watcher, the refresh and the scroll requests, and also
 * backs item clicks; the inner listeners share the fragment's pageCount, pageCheck and
 * pullToRefresh fields. Hilt fills the two @Inject controllers during attachment, so they are
 * usable from onCreateView on.
 */
package com.ixranix.timesheet.activities;

import androidx.appcompat.app.ActionBar;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import javax.inject.Inject;

@AndroidEntryPoint
public class TaskSearchFragment extends Hilt_TaskSearchFragment {

    @Inject
	TimesheetClientProjectTaskController mTimesheetClientProjectTaskController;

    @Inject
    TimesheetController timesheetController;

    static final String TAG = "TaskSearchFragment";

	public PullToRefreshListView taskListView;

	/**
	 * Last page number requested, starting at 1; InfiniteScrollListener pre-increments it before
	 * each follow-up request, so the first scroll load asks for page 2.
	 */
	int pageCount = 1;
	TaskListAdapter objAdapter;

	ProgressBar progressBar;
	RelativeLayout moreLayout;

	/**
	 * Gate for scroll paging: InfiniteScrollListener requests another page only while this is
	 * true.
	 */
	boolean pageCheck;
	/**
	 * Set to true by PullRefreshListener just before it reissues the page-1 search.
	 */
	boolean pullToRefresh;
	boolean searchCheck;
	/**
	 * Read from the intent extra "isTimeAllocationAllowed" in onCreateView; Bundle.getBoolean
	 * yields false when the key is absent.
	 */
	boolean isTimeAllocationAllowed = false;

    public static TaskSearchFragment newInstance() {
        return new TaskSearchFragment();
    }

	/**
	 * Records the host only when it is a MainActivity and makes this fragment its currentFragment.
	 * Any other host leaves mainActivity null, which the rest of the class checks before use.
	 * super.onAttach runs after this bookkeeping, and exceptions are reported to the tracker
	 * instead of propagating.
	 */
	@Override
	public void onAttach(@NonNull Context activity) {
        try {
            if (activity instanceof MainActivity) {

                mainActivity = (MainActivity) activity;
                mainActivity.currentFragment = this;
            }
            super.onAttach(activity);
        }
        catch (Exception ex){
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
	}

	@Override
	public void onDetach() {
        try {
            if (mainActivity != null) {
                // Clears currentFragment only when it refers to this fragment.
                if (mainActivity.currentFragment == this)
                    mainActivity.currentFragment = null;
            }
            super.onDetach();
        }
        catch (Exception ex){
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
	}

    /**
     * Host set in onAttach, or null when the host is not a MainActivity.
     */
    MainActivity mainActivity;

    /**
     * Deserialized from the host intent's "addProjectData" extra; supplies the project URI,
     * timesheet URI, name and code that are shown and searched.
     */
    AddProjectData addProjectData;
    AddProjectData addProjectDataForUpdate;
    /**
     * Marks that the unfiltered first-page request from onCreateView is the one in flight.
     */
    boolean defaultSearch;
    Handler handler;
    EditText taskSearchPane;
    /**
     * Both URIs stay null when the intent carries no addProjectData, and those nulls are then sent
     * in every request map.
     */
    String projectUri = null;
    String timesheetUri = null;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = null;
        try {
            if (mainActivity != null)
                mainActivity.disableDrawer();

            view = inflater.inflate(LayoutIds.timesheet_tasksearchfragment_tasksearchview,
                    container, false);

            TextView tvProjectInName = (TextView) view.findViewById(ViewIds.timesheet_tasksearchfragment_tasksearchview_projectindicator);
            if (tvProjectInName != null) tvProjectInName.setText(AppUtils.getStringSafe(getActivity(), StringResources.projectindicator));

            progressBar = view.findViewById(ViewIds.listProgressBar);

            taskListView =  view
                    .findViewById(ViewIds.puldownrefreshlist);
            // Only the pull-down gesture triggers a refresh; onPause and onResume toggle this
            // mode.
            taskListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

            objAdapter = new TaskListAdapter(
                    IxraNixApp.getContext());

            // The one handler shared by the item-click listener, the text watcher, the first
            // request and every searchTasks call; the cast on the next statement holds because it
            // was just built as a TaskSearchHandler.
            handler = new TaskSearchHandler(this, objAdapter);

            final TaskSearchItemClickListener taskSearchItemClickListener = new TaskSearchItemClickListener(
                    (TaskSearchHandler) handler, this);

            taskListView.setOnItemClickListener(taskSearchItemClickListener);

            Intent mParentIntent = getActivity().getIntent();
            final BaseBundle bundle = mParentIntent.getExtras();

            // Both AddProjectData objects are read from the intent through Java serialization.
            addProjectData = (AddProjectData) getActivity().getIntent().getSerializableExtra("addProjectData");
            addProjectDataForUpdate = (AddProjectData) getActivity().getIntent().getSerializableExtra("addProjectDataForUpdate");

            String projectName = "";

            if(addProjectData != null) {
                projectUri = addProjectData.getProjectUri();
                timesheetUri = addProjectData.getTimesheetUri();
                projectName = addProjectData.getProjectName();
            }

            taskSearchPane = (EditText) view.findViewById(ViewIds.custom_search_searchpane);
            final Timer timer = new Timer();
            // The watcher gets the URIs as they are now, so they stay null when no addProjectData
            // was passed. It also gets the shared handler and a Timer created once per view.
            final TaskSearchTextWatcher taskSearchTextWatcher = new TaskSearchTextWatcher(this, projectUri, timesheetUri, handler, timer);
            taskSearchPane.addTextChangedListener(taskSearchTextWatcher);

            if (mainActivity != null) {
                ActionBar actionBar = mainActivity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.tasksearchviewtitle));
                }
            }
            taskSearchPane.setHint(AppUtils.getStringSafe(getActivity(), StringResources.tasksearchdefaulttext));

            TextView projectNameView = (TextView) view.findViewById(ViewIds.timesheet_tasksearchfragment_tasksearchview_projectname);
            if(addProjectData != null) {

                String projectCode = addProjectData.getProjectCode();
                // Example: name "Design" and code "D1" display as "Design - D1"; a null code shows
                // the name alone, and with no addProjectData the view keeps its layout text.
                if(projectCode != null)
                    projectNameView.setText(projectName + " - " + projectCode);
                else projectNameView.setText(projectName);
            }

            // Uses the extras captured above; Bundle.getBoolean returns false when the key is
            // missing.
            isTimeAllocationAllowed = bundle.getBoolean("isTimeAllocationAllowed");

            // First-page request with empty search text and page size "10", the same size
            // InfiniteScrollListener uses as its threshold for asking for more.
            HashMap<String,Object> hMap = new HashMap<>();
            hMap.put("TimesheetUri", timesheetUri);
            hMap.put("ProjectUri", projectUri);
            hMap.put("TaskSearchText", "");
            hMap.put("Page", "1");
            hMap.put("PageSize", "10");

            // ServiceUtils.responseBody is static and is passed as the search text by both the
            // refresh and the scroll listeners, so clearing it here means they send an empty
            // search text unless it is set again.
            ServiceUtils.responseBody = "";
            defaultSearch = true;
            mTimesheetClientProjectTaskController.handleRequest(4012,
                    handler, hMap);

            // Blocks touch input on the whole window while the first page loads; nothing in this
            // method clears the flag.
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            ServiceUtils.startDownTimeCheck(handler);

            // PullRefreshListener and InfiniteScrollListener capture the URIs now, so later
            // changes to the fields do not reach them.
            PullRefreshListener pullRefreshListener = new PullRefreshListener(taskListView, timesheetUri, projectUri);
            taskListView.setOnRefreshListener(pullRefreshListener);

            InfiniteScrollListener infiniteScrollListener = new InfiniteScrollListener(taskListView, view, timesheetUri, projectUri, this);
            taskListView.setOnScrollListener(infiniteScrollListener);

            ImageView deleteProject = (ImageView) view.findViewById(ViewIds.timesheet_tasksearchfragment_tasksearchview_deleteproject);
            // On first launch the delete icon is hidden and gets no listener; otherwise a click
            // dispatches the delete request through DeleteProjectClickListener.
            if(ServiceUtils.isFirstLaunch)
                deleteProject.setVisibility(View.GONE);
            else deleteProject.setOnClickListener(new DeleteProjectClickListener(this, objAdapter));
        }
        catch (Exception ex){
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
		// Returns whatever view was inflated before any failure, or null if inflation itself
		// failed, because exceptions are only reported.
		return view;
	}

    /**
     * Switches the list to both pull directions and ends any refresh animation still running;
     * onResume puts back PULL_FROM_START.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            taskListView.setMode(PullToRefreshBase.Mode.BOTH);
            taskListView.onRefreshComplete();
        }
        catch (Exception ex){
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            taskListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        catch (Exception ex){
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }

    }

    /**
     * Reloads page 1 with the URIs captured at construction when the user pulls down from the top.
     */
    public class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

        public final String timesheetUri;
        public final String projectUri;

        public PullRefreshListener(View view, String timesheetUri, String projectUri){
            this.timesheetUri = timesheetUri;
            this.projectUri = projectUri;
        }

        @Override
        public final void onRefresh(PullToRefreshBase<ListView> refreshView) {

            try
            {
                // breadcrumb with this listener's class and enclosing method name
                HashMap<String,String> eventProperties = new HashMap<>();
                // Each new Object(){} is an anonymous class declared inside this method, so
                // getEnclosingMethod reports this method's name, while getClass() here is the
                // listener's own class.
                if (new Object(){}.getClass().getEnclosingMethod() != null) {
                    String name = new Object(){}.getClass().getEnclosingMethod().getName();
                    eventProperties.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + name);
                    AppUtils.addBreadcrumb(eventProperties);
                }

                refreshView.getLoadingLayoutProxy();
                int page = 1;
                // Flags the reload as a pull refresh before page 1 is dispatched; pageCount is
                // left unchanged.
                pullToRefresh = true;
                searchTasks(ServiceUtils.responseBody, timesheetUri, projectUri, page, null);
            }
            catch (Exception ex){
                AppUtils.handleErrorWithTracker(ex, getActivity(), null);
            }
        }
    }

    /**
     * Loads the next page when the last row becomes visible, using the root view and URIs captured
     * at construction.
     */
    public class InfiniteScrollListener implements AbsListView.OnScrollListener {

        public final String timesheetUri;
        public final String projectUri;
        public final View rootView;
        public final TaskSearchFragment fragment;

        public InfiniteScrollListener(PullToRefreshListView timesheetCustomTagListView, View view, String timesheetUri, String projectUri, TaskSearchFragment taskListFragment) {

            this.rootView = view;
            this.timesheetUri = timesheetUri;
            this.projectUri = projectUri;
            this.fragment = taskListFragment;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            try
            {
                // breadcrumb with this listener's class and enclosing method name
                HashMap<String,String> eventProperties = new HashMap<>();
                if (new Object(){}.getClass().getEnclosingMethod() != null) {
                    String name = new Object(){}.getClass().getEnclosingMethod().getName();
                    eventProperties.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + name);
                    AppUtils.addBreadcrumb(eventProperties);
                }

                // Example: first visible 5, 5 visible and 10 total give lastCount 10, so the
                // bottom is reached; with pageCheck true and 10 ≥ 10, pageCount goes from 1 to 2
                // and page "2" is requested. onScroll fires repeatedly, and each call that reaches
                // this point while pageCheck is true advances pageCount again.
                int lastCount = firstVisibleItem + visibleItemCount;
                if ((lastCount == totalItemCount)) {

                    if (pageCheck) {
                        // Fewer than 10 rows means the list holds less than one full page of the
                        // 10-item page size, so no further page is requested.
                        if(totalItemCount >= 10) {
                            // The "more" footer is looked up in the view captured at construction
                            // and shown before the request is sent.
                            moreLayout = (RelativeLayout) rootView.findViewById(ViewIds.moreLayout);
                            moreLayout.setVisibility(View.VISIBLE);
                            int page = ++pageCount;
                            searchTasks(ServiceUtils.responseBody, timesheetUri, projectUri, page, null);
                        }
                    }
                }
            }
            catch (Exception ex){
                AppUtils.handleErrorWithTracker(ex, fragment.getActivity(), null);
            }
        }
    }

    /**
     * Both removals use commit(), so they are scheduled rather than applied before this method
     * returns. Failures, including getParentFragmentManager throwing when the fragment is not
     * attached, go to the tracker.
     */
    public void removeFragment()
    {
        try
        {
            if (getParentFragmentManager() != null) {
                // The entry tagged "tasksearch" is handled only when the lookup finds it. This
                // fragment itself is always handled afterwards, in a separate transaction on the same
                // parent manager.
                Fragment tasksearchfragmentView = getParentFragmentManager().findFragmentByTag("tasksearch");
                androidx.fragment.app.FragmentTransaction tasksearchfragmentViewFragmentTransaction;
                if (tasksearchfragmentView != null) {
                    FragmentManager fmtasksearchfragmentView = getParentFragmentManager();
                    tasksearchfragmentViewFragmentTransaction = fmtasksearchfragmentView.beginTransaction();
                    tasksearchfragmentViewFragmentTransaction.remove(tasksearchfragmentView);
                    tasksearchfragmentViewFragmentTransaction.commit();
                }

                androidx.fragment.app.FragmentTransaction tasksearchfragmentFragmentTransaction;
                FragmentManager fmtimesheettasksearchfragmentView = getParentFragmentManager();
                tasksearchfragmentFragmentTransaction = fmtimesheettasksearchfragmentView.beginTransaction();
                tasksearchfragmentFragmentTransaction.remove(TaskSearchFragment.this);
                tasksearchfragmentFragmentTransaction.commit();
            }
        }
        catch (Exception ex){
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
    }

    /**
     * Sends a search for one page with page size "10" and the shared handler: page 1 goes out as
     * request 4011 and any higher page as 4013. s must not be null because toString() is called on
     * it, and callStack is passed through unchanged. Example: page 3 with s "abc" sends Page "3"
     * and TaskSearchText "abc" through 4013.
     */
    public void searchTasks(CharSequence s, String timesheetUri, String projectUri, int page, ArrayList<String> callStack){

        // mapOf must return a mutable map, since the following puts add to it.
        HashMap<String,Object> hMap = SharedDataHolder.FragmentTransactionHelper.mapOf("TimesheetUri", timesheetUri
                , "ProjectUri", projectUri);

        hMap.put("TaskSearchText", s.toString());
        hMap.put("Page", String.valueOf(page));
        hMap.put("PageSize", "10");
        hMap.put("callStack", callStack);

        if(page > 1)
            timesheetController.dispatch(4013, handler, hMap);
        else
            timesheetController.dispatch(4011, handler, hMap);
    }

	/**
	 * Sends request 4024 with no parameters when the delete icon is tapped. Results go to a fresh
	 * TaskSearchHandler over the same fragment and adapter rather than to the fragment's shared
	 * handler.
	 */
	public class DeleteProjectClickListener implements View.OnClickListener {

		public final TaskListAdapter adapter;
        public final TaskSearchFragment fragment;

		public DeleteProjectClickListener(TaskSearchFragment taskSearchFragment, TaskListAdapter objAdapter) {
            fragment = taskSearchFragment;
			adapter = objAdapter;
		}

        @Override
        public final void onClick(View view){

            try
            {
                // breadcrumb with this listener's class and enclosing method name
                HashMap<String,String> eventProperties = new HashMap<>();
                if (new Object(){}.getClass().getEnclosingMethod() != null) {
                    String name = new Object(){}.getClass().getEnclosingMethod().getName();
                    eventProperties.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + name);
                    AppUtils.addBreadcrumb(eventProperties);
                }

                TaskSearchHandler taskSearchHandler = new TaskSearchHandler(fragment, adapter);
                timesheetController.dispatch(4024,taskSearchHandler, null);
            }
            catch (Exception ex){
                AppUtils.handleErrorWithTracker(ex, fragment.getActivity(), null);
            }
		}
	}
}
