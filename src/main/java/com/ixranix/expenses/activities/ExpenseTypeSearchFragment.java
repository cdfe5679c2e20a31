/*
 * Lets the user search expense types for an expense sheet and an optional project, and shows the
 * results in a pull-to-refresh list. onCreateView reads the sheet URI, project URI and project
 * name from the host activity's intent extras. It builds one ExpenseTypeSearchHandler that
 * receives replies for the item click listener, the search text watcher and every dispatch, then
 * sends the first request through the injected ExpensesController. Later pages and pull refreshes
 * go through searchExpenseType, which picks the dispatch code from the page number.
 * PagingScrollListener and the reply handler share the paging state in pageCheck, pageCount and
 * sectionHeaderCount, and touch on the window is blocked once the first request is sent.
 */
package com.ixranix.expenses.activities;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import javax.inject.Inject;

@AndroidEntryPoint
public class ExpenseTypeSearchFragment extends Hilt_ExpenseTypeSearchFragment {


    /**
     * Set in onCreateView; onPause and onResume dereference it, so they rely on onCreateView
     * having found the view.
     */
    public PullToRefreshListView  expenseTypeListView;
    /**
     * Injected by Hilt before onCreateView runs; every dispatch in this class goes through it,
     * with handler as the reply target.
     */
    @Inject
    ExpensesController mExpensesController;
    /**
     * Holds the ExpenseTypeSearchHandler built in onCreateView; it is the reply target for each
     * dispatch and is also passed to ServiceUtils.startDownTimeCheck.
     */
    Handler handler;
    ExpenseTypeListAdapter objAdapter;
    static String TAG = "ExpenseTypeSearchFragment";
    private static final String PROJECTTIME_AND_EXPENSEENTRYTYPE_URI = "projectTimeAndExpenseEntryTypeUri";
    EditText expenseTypeSearchPane;
    String projectTimeAndExpenseEntryTypeUri;
    /**
     * Starts false, so scrolling loads no extra page before the first reply arrives.
     */
    boolean pageCheck;
    /**
     * Page number of the latest page request; the first load is page 1, and each paging step adds
     * 1 before calling searchExpenseType.
     */
    int pageCount = 1;
    /**
     * Subtracted from totalItemCount in onScroll so that section header rows don't count toward
     * the 10-row paging threshold.
     */
    int sectionHeaderCount = 0;
    ProgressBar progressBar;
    RelativeLayout moreLayout;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Leaves the arguments unset, so onCreateView keeps projectTimeAndExpenseEntryTypeUri null.
     */
    public static ExpenseTypeSearchFragment newInstance() {
        ExpenseTypeSearchFragment objExpenseTypeSearchFragment = new ExpenseTypeSearchFragment();
        return objExpenseTypeSearchFragment;

    }

    /**
     * Stores the URI in the arguments Bundle under PROJECTTIME_AND_EXPENSEENTRYTYPE_URI, where
     * onCreateView reads it back.
     */
    public static ExpenseTypeSearchFragment newInstance(String projectTimeAndExpenseEntryTypeUri) {
        ExpenseTypeSearchFragment objExpenseTypeSearchFragment = new ExpenseTypeSearchFragment();
        Bundle arg = new Bundle();
        arg.putString(PROJECTTIME_AND_EXPENSEENTRYTYPE_URI, projectTimeAndExpenseEntryTypeUri);
        objExpenseTypeSearchFragment.setArguments(arg);
        return objExpenseTypeSearchFragment;
    }

    //Create the View , ListView , Timer, Handler Object

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        if(getArguments() != null)
        {
            projectTimeAndExpenseEntryTypeUri = getArguments().getString(PROJECTTIME_AND_EXPENSEENTRYTYPE_URI);
        }
        setHasOptionsMenu(true);
        View rootView = null;
        try{
            rootView = inflater.inflate(LayoutIds.expense_expensetypeearchfragment_expensetypesearchview, container, false);
            TextView projectIndicator = (TextView) rootView.findViewById(ViewIds.expense_expensetypeearchfragment_expensetypesearchview_projectindicator);
            if (projectIndicator != null)
                projectIndicator.setText(AppUtils.getStringSafe(getActivity(), StringResources.projectindicator));

            progressBar = (ProgressBar) rootView.findViewById(ViewIds.listProgressBar);
            expenseTypeListView = (PullToRefreshListView) rootView.findViewById(ViewIds.puldownrefreshlist);
            expenseTypeListView.setMode(PullToRefreshBase.Mode.DISABLED);
            expenseTypeListView.enableFastScroll(true);
            // The sheet URI, project URI and project name come from the host activity's intent
            // extras, not from the fragment arguments.
            Bundle objIntentBundle = getActivity().getIntent().getExtras();
            String projectUri = objIntentBundle.getString("ExpenseProjectUri");
            String expenseSheetUri = objIntentBundle.getString("ExpenseSheetUri");
            // An empty project URI becomes null, so the text watcher and both list listeners
            // receive null rather than an empty string.
            if (projectUri != null)
                if (projectUri.isEmpty()) {
                    projectUri = null;
                }

            objAdapter = new ExpenseTypeListAdapter(IxraNixApp.getContext());
            // A single handler instance fills this adapter and is shared by the controller
            // replies, the click listener and the text watcher.
            ExpenseTypeSearchHandler expenseTypeSearchHandler = new ExpenseTypeSearchHandler(this, objAdapter);
            handler = expenseTypeSearchHandler;

            ExpenseTypeClickListener expenseTypeClickListener = new ExpenseTypeClickListener( expenseTypeSearchHandler,this);
            expenseTypeListView.setOnItemClickListener(expenseTypeClickListener);
            expenseTypeSearchPane = (EditText) rootView.findViewById(ViewIds.custom_search_searchpane);
            // Each onCreateView creates a fresh Timer for the text watcher.
            Timer timer = new Timer();
            ExpenseTypeSearchTextWatcher expenseTypeSearchTextWatcher = new ExpenseTypeSearchTextWatcher(this,projectUri,expenseSheetUri,handler,timer);
            expenseTypeSearchPane.addTextChangedListener(expenseTypeSearchTextWatcher);

            // Only a MainActivity host has its drawer disabled and its title set;
            // ExpensesFragment.onCreateView and onHiddenChanged enable the drawer again.
            if (getActivity() instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    mainActivity.disableDrawer();
                    ActionBar objActionBar = mainActivity.getSupportActionBar();
                    if (objActionBar != null) {
                        objActionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.expensetypesearchviewtitle));
                    }
                }
            }
            // This is the same view as expenseTypeSearchPane, cast to TextView so its hint can be
            // set.
            TextView searchPaneHint= (TextView) rootView.findViewById(ViewIds.custom_search_searchpane);
            searchPaneHint.setHint(AppUtils.getStringSafe(getActivity(), StringResources.expensetypesearchdefaulttext));
            // Without an ExpenseProjectName extra, the label falls back to the noselection string.
            TextView projectNameTextView = (TextView) rootView.findViewById(ViewIds.expense_expensetypeearchfragment_expensetypesearchview_projectname);
            String projectName =objIntentBundle.getString("ExpenseProjectName");
            if(projectName!=null){
                projectNameTextView.setText(projectName);
            }
            else{
                projectNameTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
            }

            HashMap databaseSelectionArgs;
            databaseSelectionArgs = new HashMap<>();
            databaseSelectionArgs.put("ExpenseSheetUri",expenseSheetUri);

            // searchExpenseType sends ServiceUtils.lastResponseBody as the search text, so
            // clearing it here makes the first project request search with no text.
            ServiceUtils.lastResponseBody ="";
            // With no project, dispatch 5033 asks for page 1 with up to 1000 rows, filtered only
            // by sheet. With a project, searchExpenseType runs at page 1, which dispatches 5034.
            if (TextUtils.isEmpty(projectUri)){
                databaseSelectionArgs.put("pageSize","1000");
                databaseSelectionArgs.put("pageCount","1");
                mExpensesController.dispatch(5033, handler, databaseSelectionArgs);
            }else {
                databaseSelectionArgs.put("pageSize","1000");
                databaseSelectionArgs.put("ProjectUri",projectUri);
                searchExpenseType(ServiceUtils.lastResponseBody,expenseSheetUri,projectUri,1,null);
            }

            // Touch on the whole window is blocked from here on; ExpensesFragment.onCreateView
            // clears this same flag.
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            ServiceUtils.startDownTimeCheck(handler);
            // Both listeners get the same sheet URI and the normalized project URI, so paging and
            // refresh keep the first load's filter.
            expenseTypeListView.setOnScrollListener(new PagingScrollListener(rootView,expenseSheetUri,projectUri));
            expenseTypeListView.setOnRefreshListener(new PullRefreshListener(rootView,expenseSheetUri,projectUri));


        }catch (Exception e){
            AppUtils.handleErrorWithTracker(e, getActivity(),null);
        }
        return rootView;
    }

    /**
     * Requests the next page when the list has reached its last row, pageCheck allows it, and at
     * least 10 non-header rows are listed.
     */
    public class PagingScrollListener implements AbsListView.OnScrollListener {

        public final View rootView;
        public final String expenseSheetUri;
        public final String projectUri;

        public PagingScrollListener(View rootView,String expenseSheetUri,String projectUri) {
            this.rootView =rootView;
            this.expenseSheetUri =expenseSheetUri;
            this.projectUri = projectUri;
        }

        @Override
        public final void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            try {
                HashMap partitionParams1 = new HashMap<>();
                // The anonymous class's enclosing method names this method in the breadcrumb.
                if(new Object() {}.getClass().getEnclosingMethod()!= null){
                    String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                    partitionParams1.put("breadCrumbText","Class:"+ getClass().getName() +"======="+"Method:"+methodName);
                    AppUtils.addBreadcrumb(partitionParams1);
                }

                // True when the last row is visible. pageCheck is set by the reply handler and
                // cleared here while a page loads.
                if(firstVisibleItem+visibleItemCount == totalItemCount && pageCheck == true){
                    // For example, totalItemCount 12 with 2 section headers gives 10 rows, so page
                    // pageCount+1 is requested. 11 items with 2 headers gives 9 rows, and nothing
                    // is loaded.
                    if(totalItemCount-sectionHeaderCount >= 10) {
                        // The more footer is shown and fast scroll is turned off while the page
                        // loads. Clearing pageCheck stops repeated onScroll calls at the bottom
                        // from requesting the same page twice.
                        moreLayout = (RelativeLayout) rootView.findViewById(ViewIds.moreLayout);
                        moreLayout.setVisibility(View.VISIBLE);
                        pageCheck = false;
                        pageCount = pageCount +1;
                        expenseTypeListView.enableFastScroll(false);
                        searchExpenseType(ServiceUtils.lastResponseBody,expenseSheetUri,projectUri,pageCount,null);
                    }
                }
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, getActivity(),null);
            }
        }

    }

    /**
     * Reloads page 1, using the current ServiceUtils.lastResponseBody as the search text, for the
     * sheet and project captured when the view was built.
     */
    public class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView>{
        public final String expenseSheetUri;
        public final String projectUri;

        public PullRefreshListener(View rootView,String expenseSheetUri,String projectUri) {
            this.expenseSheetUri =expenseSheetUri;
            this.projectUri = projectUri;
        }

        @Override
        public final void onRefresh(PullToRefreshBase<ListView> refreshView) {

            try {
                refreshView.getLoadingLayoutProxy();
                searchExpenseType(ServiceUtils.lastResponseBody,expenseSheetUri,projectUri,1,null);
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, getActivity(),null);
            }
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();

            // The list stays in DISABLED mode across pause and resume, and onRefreshComplete ends
            // any refresh indicator that was showing.
            expenseTypeListView.setMode(PullToRefreshBase.Mode.DISABLED);
            expenseTypeListView.onRefreshComplete();

        }catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(),null);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides and disables the add-task item that ExpensesFragment shows, since both fragments
        // look up the same action_addtaskbutton id.
        MenuItem addtaskbutton = menu.findItem(ViewIds.action_addtaskbutton);
        if (addtaskbutton != null) {
            if (addtaskbutton.isVisible()) {
                addtaskbutton.setVisible(false);
                addtaskbutton.setEnabled(false);
            }
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            expenseTypeListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(),null);
        }
    }

    /**
     * Builds the request map and picks the dispatch code by page: pageCount 1 or lower sends 5034,
     * and pageCount 2 and up sends 5035. s must not be null because toString is called on it.
     * pageSize is fixed at 1000, and each caller here passes null for CallStack.
     */
    public void searchExpenseType(CharSequence s,String expenseSheetUri, String projectUri, int pageCount , ArrayList<String> CallStack){
        HashMap extras = new HashMap<>();
        extras.put("ExpenseSheetUri", expenseSheetUri);
        extras.put("ProjectUri", projectUri);
        extras.put("ExpenseTypeSearchText", s.toString());
        extras.put("pageCount", Integer.toString(pageCount));
        extras.put("pageSize","1000");
        extras.put("callStack",CallStack);
        if(pageCount > 1){
            mExpensesController.dispatch(5035,handler,extras);
        }else {
            mExpensesController.dispatch(5034, handler, extras);
        }

    }
}
