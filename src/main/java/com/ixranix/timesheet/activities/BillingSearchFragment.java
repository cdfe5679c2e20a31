/*
 * Screen for searching billing entries within the project taken from the host intent, with paging
 * on scroll and pull-to-refresh. onCreateView reads the project, timesheet and task URIs and the
 * initial search text from the intent. It wires one BillingSearchHandler into the item click
 * listener, the text watcher, the down-time check and every request, so all responses arrive in
 * one place. The current search text is kept in ServiceUtils.lastResponseBody, and the scroll and
 * refresh listeners read it back when they request another page or reload page 1. pageCount,
 * pageCheck and sectionHeaderCount are shared between the scroll listener and the code that
 * handles results.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import javax.inject.Inject;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A Billing Search Fragment.
 */
@AndroidEntryPoint
public class BillingSearchFragment extends Hilt_BillingSearchFragment {

    public PullToRefreshListView billingListView;
    EditText billingSearchPane;
    BillingListAdapter objAdapter;
    /**
     * True when the screen opened with no search text, meaning the first request asks for every
     * billing entry.
     */
    boolean defaultSearch;
    AddProjectData addProjectData;

    RelativeLayout moreLayout;
    ProgressBar progressBar;
    MainActivity mainActivity;
    /**
     * Page most recently requested; it starts at 1 to match the first request and is raised only
     * by the scroll listener.
     */
    int pageCount = 1;
    private Handler handler;

    boolean pullToRefresh;
    /**
     * Number of header rows in the list, subtracted from the item count so that headers don't
     * count toward the ten-row paging threshold.
     */
    int sectionHeaderCount = 0;
    @Inject
    TimesheetClientProjectTaskController mTimesheetClientProjectTaskController;
    @Inject
    TimesheetController timesheetController;
    /**
     * Permits a next-page request when true; the scroll listener clears it before each request, so
     * repeated scroll callbacks can't send the same page twice.
     */
    boolean pageCheck;
    boolean searchCheck;



    public static BillingSearchFragment newInstance() {
        return new BillingSearchFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        try {
            if (context instanceof MainActivity) {

                mainActivity = (MainActivity) context;
                // Registers this fragment as the activity's current fragment; onDetach undoes this
                // only while the activity still points here.
                mainActivity.currentFragment = this;
            }
            super.onAttach(context);
        } catch (Exception exception) {
            AppUtils.handleErrorWithTracker(exception, getActivity(), null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            if (mainActivity != null)
                mainActivity.disableDrawer();

            view = inflater.inflate(LayoutIds.timesheet_billingsearchfragment_billingsearchview, container, false);

            TextView projectIndicator = (TextView) view.findViewById(ViewIds.timesheet_billingsearchfragment_billingsearchview_projectindicator);
            if (projectIndicator != null) {
                projectIndicator.setText(AppUtils.getStringSafe(getActivity(), StringResources.projectindicator));
            }
            progressBar = (ProgressBar) view.findViewById(ViewIds.listProgressBar);
            billingListView = (PullToRefreshListView) view.findViewById(ViewIds.puldownrefreshlist);

            billingListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            billingListView.enableFastScroll(true);

            TextView projectText;
            // If the intent carries no extras, this bundle is null and getString below throws; the
            // catch at the end then returns the view only partly wired.
            Bundle bundle = this.getActivity().getIntent().getExtras();

            addProjectData = (AddProjectData) this.getActivity().getIntent()
                    .getSerializableExtra("addProjectData");
            String projectName = "";
            String billingSearchString;
            String projectUri;
            String timesheetUri;
            String taskUri;
            if (addProjectData != null) {
                projectUri = addProjectData.getProjectUri();
                timesheetUri = addProjectData.getTimesheetUri();
                taskUri = addProjectData.getTaskUri();
                projectName = addProjectData.getProjectName();
            } else {
                projectUri = null;
                timesheetUri = null;
                taskUri = null;
            }

            billingSearchString = bundle.getString("BillingSearchEditText");
            // The adapter uses the application context rather than the activity's, so it does not
            // hold on to the activity.
            objAdapter = new BillingListAdapter(IxraNixApp.getContext());

            // This single handler instance receives the results of every request this fragment
            // sends, including those from the text watcher and the listeners.
            BillingSearchHandler searchHandler = new BillingSearchHandler(this, objAdapter);
            handler = searchHandler;

            BillingSearchItemClickListener itemListener = new BillingSearchItemClickListener(searchHandler, this);
            billingListView.setOnItemClickListener(itemListener);

            billingSearchPane = (EditText) view.findViewById(ViewIds.custom_search_searchpane);

            // Passed to the text watcher, which schedules the searches it triggers on this timer.
            Timer timer = new Timer();
            BillingSearchTextWatcher textWatcher = new BillingSearchTextWatcher(this, taskUri,
                    projectUri, timesheetUri, handler, timer);

            // The initial text is set before the watcher is attached, so filling the box here does
            // not start a second search.
            if (billingSearchString != null && !billingSearchString.isEmpty()) {
                billingSearchPane.setText(billingSearchString);
            }

            billingSearchPane.addTextChangedListener(textWatcher);

            AppCompatActivity activityHost = mainActivity;
            if (activityHost != null) {
                ActionBar actionBar = activityHost.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.billingsearchviewtitle));
                }
            }

            billingSearchPane.setHint(AppUtils.getStringSafe(getActivity(), StringResources.billingsearchdefaulttext));
            projectText = (TextView) view.findViewById(ViewIds.timesheet_billingsearchfragment_billingsearchview_projectname);
            projectText.setText(projectName);
            HashMap billingHash = new HashMap<>();
            billingHash.put("TimesheetUri", timesheetUri);
            billingHash.put("ProjectUri", projectUri);
            billingHash.put("TaskUri", taskUri);
            // The initial text also becomes ServiceUtils.lastResponseBody, which is the query that
            // later paging and refresh calls reuse.
            if (billingSearchString != null && !billingSearchString.isEmpty()) {
                billingHash.put("BillingSearchText", billingSearchString);
                ServiceUtils.lastResponseBody = billingSearchString;
            } else {
                billingHash.put("BillingSearchText", "");
                ServiceUtils.lastResponseBody = "";
                defaultSearch = true;
            }

            // The first load asks for page 1 with up to 1000 rows.
            billingHash.put("Page", "1");
            billingHash.put("PageSize", "1000");

            // The first load uses request code 4042 on the project-task controller, while later
            // searches go through timesheetController.
            mTimesheetClientProjectTaskController.handleRequest(4042, handler, billingHash);

            // Touches on the whole window are blocked while the first request is in flight.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            ServiceUtils.startDownTimeCheck(handler);
            //Implement onScrollListener for moreButton functionality
            BillingScrollListener scrollListener = new BillingScrollListener(view, timesheetUri, projectUri, taskUri);
            billingListView.setOnScrollListener(scrollListener);

            //Implement onRefreshListener for pulldownfunction functionality
            BillingRefreshListener refreshListener = new BillingRefreshListener(view, timesheetUri, projectUri, taskUri);
            //On refresh listener for Pull Down
            billingListView.setOnRefreshListener(refreshListener);
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
        return view;
    }

    /**
     * Clears the activity's current fragment when this fragment detaches, while it still holds
     * this fragment.
     */
    @Override
    public void onDetach() {
        try {
            if (mainActivity != null) {
                if (mainActivity.currentFragment == this)
                    mainActivity.currentFragment = null;
            }
            super.onDetach();
        } catch (Exception exception) {
            AppUtils.handleErrorWithTracker(exception, getActivity(), null);
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            // Ends any refresh animation that is still running as the fragment leaves the screen.
            billingListView.setMode(PullToRefreshBase.Mode.BOTH);
            billingListView.onRefreshComplete();
        } catch (Exception exception) {
            AppUtils.handleErrorWithTracker(exception, getActivity(), null);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Pull is limited again to the top edge; paging from the bottom is handled by the
            // scroll listener.
            billingListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } catch (Exception exception) {
            AppUtils.handleErrorWithTracker(exception, getActivity(), null);
        }

    }

    /**
     * Builds the search parameters and sends them: page 1 goes out as request 4026 and any later
     * page as 4027, for example page 3 sends Page "3" with code 4027; refineSearchArrayList is
     * passed on under "callStack" as given, and both callers here pass null.
     */
    public void searchBilling(CharSequence searchString, String timesheetUri, String projectUri, String taskUri, int pageCount, ArrayList<String> refineSearchArrayList) {
        HashMap billingHash = FragmentTransactionHelper.createParams("TimesheetUri", timesheetUri, "ProjectUri", projectUri);
        billingHash.put("TaskUri", taskUri);
        billingHash.put("BillingSearchText", searchString.toString());
        billingHash.put("Page", "" + pageCount);
        billingHash.put("PageSize", "1000");
        billingHash.put("callStack", refineSearchArrayList);
        if (pageCount > 1) {
            timesheetController.dispatch(4027, handler,
                    billingHash);
        } else {
            timesheetController.dispatch(4026, handler,
                    billingHash);
        }
    }

    /**
     * Requests the next page when the list is scrolled to its last row; the URIs are fixed when
     * onCreateView builds the listener.
     */
    public class BillingScrollListener implements AbsListView.OnScrollListener {
        public final View view;
        public final String timesheetUri;
        public final String projectUri;
        public final String taskUri;

        public BillingScrollListener(View view, String timesheetUri, String projectUri, String taskUri) {
            this.view = view;
            this.timesheetUri = timesheetUri;
            this.projectUri = projectUri;
            this.taskUri = taskUri;
        }

        @Override
        public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            try {

                HashMap breadCrumbHashMap = new HashMap<>();
                class ScrollMethodMarker {}
                // The local marker class gives the name of this method at run time, so a
                // breadcrumb such as "Class:…$BillingScrollListener=======Method:onScroll" is
                // logged on every scroll callback.
                if (ScrollMethodMarker.class.getEnclosingMethod() != null) {
                    String methodName = ScrollMethodMarker.class.getEnclosingMethod().getName();
                    breadCrumbHashMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + methodName);
                    AppUtils.addBreadcrumb(breadCrumbHashMap);
                }
                // For example, first 40, visible 10 and total 50 reach the end; with 5 headers, 45
                // rows meet the threshold, so page pageCount + 1 is requested.
                int lastInScreen = firstVisibleItem + visibleItemCount;
                if ((lastInScreen == totalItemCount) && pageCheck) {
                    // Lists with fewer than ten non-header rows never page, because they already
                    // hold everything.
                    if ((totalItemCount - sectionHeaderCount) >= 10) {
                        moreLayout = (RelativeLayout) view.findViewById(ViewIds.moreLayout);
                        moreLayout.setVisibility(View.VISIBLE);
                        pageCheck = false;
                        pageCount++;
                        // Fast scroll is turned off while the next page loads, since the section
                        // index doesn't cover rows that have not arrived yet.
                        billingListView.enableFastScroll(false);
                        searchBilling(ServiceUtils.lastResponseBody, timesheetUri, projectUri, taskUri, pageCount, null);
                    }
                }
            } catch (Exception exception) {
                AppUtils.handleErrorWithTracker(exception, BillingSearchFragment.this.getActivity(), null);
            }
        }

        @Override
        public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
            //abstract method cannot be removed
        }
    }

    /**
     * Reloads the first page of the current search when the user pulls down from the top.
     */
    public class BillingRefreshListener implements PullToRefreshBase.OnRefreshListener {
        public final String timesheetUri;
        public final String projectUri;
        public final String taskUri;

        public BillingRefreshListener(View view, String timesheetUri, String projectUri, String taskUri) {
            this.timesheetUri = timesheetUri;
            this.projectUri = projectUri;
            this.taskUri = taskUri;
        }

        @Override
        public final void onRefresh(PullToRefreshBase refreshView) {
            try {
                HashMap breadCrumbHashMap = new HashMap<>();
                class RefreshMethodMarker {}
                if (RefreshMethodMarker.class.getEnclosingMethod() != null) {
                    String methodName = RefreshMethodMarker.class.getEnclosingMethod().getName();
                    breadCrumbHashMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + methodName);
                    AppUtils.addBreadcrumb(breadCrumbHashMap);
                }
                refreshView.getLoadingLayoutProxy();
                // Marks the reload as a pull-to-refresh, so code that handles the result can tell
                // it apart from an ordinary search.
                pullToRefresh = true;
                // Always page 1 with the last search text; pageCount is not changed here.
                searchBilling(ServiceUtils.lastResponseBody, timesheetUri, projectUri, taskUri, 1, null);
            } catch (Exception exception) {
                AppUtils.handleErrorWithTracker(exception, BillingSearchFragment.this.getActivity(), null);
            }
        }
    }
}
