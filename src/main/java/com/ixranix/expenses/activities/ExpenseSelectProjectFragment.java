/*
 * Shows a searchable, paged list of projects that a user can pick for an expense sheet, optionally
 * narrowed by a client. Lifecycle and search callbacks build a page request from pagingObject and
 * the client filter, then pass it to the injected controller with a request code and mHandler.
 * ProjectMessageHandler receives each result, replaces or extends allProjects, and pushes the list
 * into the adapter. pagingObject carries the page number, the current search text and whether more
 * pages exist. A response whose query text no longer matches that search text leaves the list
 * contents unchanged. On hosts SessionManager does not restrict, the page count is also stored and
 * read back through the controller.
 */
package com.ixranix.expenses.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpensePageOfProjectsRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectTextSearchParameter1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixranix.StringResources;
import com.ixranix.common.RecordInfo;
import com.ixranix.common.ui.DelayedSearchTask;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import javax.inject.Inject;

@AndroidEntryPoint
public class ExpenseSelectProjectFragment extends Hilt_ExpenseSelectProjectFragment {
    public static final String TAG = "ExpenseSelectProjectFragment";

    /**
     * Filled by the members injector. Every project and page-count request goes through this
     * controller, and its answers come back on mHandler.
     */
    @Inject
    public ClientProjectTaskController mClientProjectTaskController;

    /**
     * Projects currently shown. It is reset to an empty list on a new search or refresh, replaced
     * by a 5004 answer and extended by a 5007 answer.
     */
    public List<ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper> allProjects;
    public DisplayableNameListAdapter listAdapter;
    public Handler mHandler;
    /**
     * position is the page to request and label is the active search text, which is empty for no
     * search. enabled says whether another page may be loaded.
     */
    public RecordInfo pagingObject;
    MainActivity mainActivity;
    public String expenseSheetUri;
    public ClientReference1 clientReference1;
    /**
     * Last page number requested. Building each request sets it as a side effect, loadNextPage
     * advances it, and a restored page count overwrites it.
     */
    public int pageCount;
    /**
     * Debounce timer for typed search text. Each new keystroke cancels it and replaces it, so at
     * most one pending search task exists.
     */
    Timer timer;
    /**
     * Created once per fragment and attached to the list view in setUpListAdapter.
     */
    private final AdapterView.OnItemClickListener listItemClickListener = new SelectItemClickListener(this, 1);

    /**
     * Static handler that receives controller answers by request code. It changes the fragment
     * only through its public fields and the static helpers below.
     */
    public static class ProjectMessageHandler extends ListWithSearchFragment.FragmentMessageHandler {
        public final ExpenseSelectProjectFragment fragment;

        public ProjectMessageHandler(ExpenseSelectProjectFragment fragment) {
            super(fragment);
            this.fragment = fragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int action = msg.what;

            // onViewCreated shows a loading overlay on restricted hosts, so any answer hides it
            // again.
            if (!SessionManager.isNotRestrictedHost()) {
                OverlayHandler.getInstance().hideOverlay();
            }

            switch (action) {
                // First page or a fresh result set. The list contents are replaced, not appended
                // to.
                case 5004:
                    List<ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper> projects;
                    if (msg.getData() != null && msg.getData() != null) {
                        if (msg.getData().containsKey("projects") && msg.getData().get("projects") != null) {
                            projects = (List<ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper>) msg.getData().get("projects");
                        } else {
                            projects = Collections.emptyList();
                        }
                        // The no-result toast appears only when isFromCache is present and false.
                        // An empty cached answer, or one with no isFromCache flag, stays silent.
                        if (projects.size() == 0) {
                        	if (msg.getData() != null && msg.getData() != null) {
                        	    if (msg.getData().containsKey("isFromCache") && msg.getData().get("isFromCache") != null && !msg.getData().getBoolean("isFromCache", false)) {
                            	    Toast.makeText(getActivity(), AppUtils.getStringSafe(getActivity(), StringResources.timesheet_search_noresult ), Toast.LENGTH_SHORT).show();
                        	    }
                        	}
                        }
                    } else {
                        projects = Collections.emptyList();
                    }

                    if (msg.getData() != null && msg.getData() != null) {
                        if (msg.getData().containsKey(ExpensePageOfProjectsRequest.REQUEST_KEY) && msg.getData().get(ExpensePageOfProjectsRequest.REQUEST_KEY) != null) {
                            ExpensePageOfProjectsRequest expensePageOfProjectsRequest = (ExpensePageOfProjectsRequest) msg.getData().get(ExpensePageOfProjectsRequest.REQUEST_KEY);

                            // Only the answer for the search text currently in pagingObject.label
                            // updates allProjects. A late answer for older text is dropped here.
                            if (expensePageOfProjectsRequest.textSearch.queryText.equals(fragment.pagingObject.label)) {
                                fragment.allProjects = projects;
                            }

                            // Page-count bookkeeping applies only to the unfiltered list. A cached
                            // answer triggers a read of the stored count (code 5003). A network
                            // answer that was a refresh, or was for a page above 1, stores
                            // pageCount.
                            if (expensePageOfProjectsRequest.textSearch.queryText.isEmpty()) {
                                if (msg.getData().getBoolean("isFromCache", false)) {
                                    fetchPageCount(fragment);
                                } else if (msg.getData().getBoolean("refreshData", false) || (expensePageOfProjectsRequest).page > 1) {
                                    storePageCountFor(fragment);
                                }
                            }
                        }
                    }
                    // HasMore is applied when the answer carries no request or one for the current
                    // search text. A missing flag turns paging off.
                    if (msg.getData() != null && msg.getData() != null
                            && (!(msg.getData().get(ExpensePageOfProjectsRequest.REQUEST_KEY) instanceof ExpensePageOfProjectsRequest)
                            || ((ExpensePageOfProjectsRequest) msg.getData().get(ExpensePageOfProjectsRequest.REQUEST_KEY)).textSearch.queryText.equals(fragment.pagingObject.label))) {
                        fragment.pagingObject.enabled = msg.getData().getBoolean("HasMore", false);
                    }
                    // The adapter is refreshed in every case, even when allProjects kept its old
                    // contents.
                    fragment.updateProjectList(fragment.allProjects);
                    break;
                case 5003:
                    if (msg.getData() != null && msg.getData() != null) {
                        if (msg.getData().containsKey("pageNumber")) {
                            // The key's presence was already checked, so the default of 1 applies
                            // only when the stored value is not an int.
                            fragment.pageCount = msg.getData().getInt("pageNumber", 1); // defaults to 1
                        }
                    }
                    break;
                // Next page requested by loadNextPage on restricted hosts. Matching items are
                // appended to the existing list.
                case 5007:
                    List<ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper> projectNextPage;
                    if (msg.getData() != null && msg.getData().containsKey("projects") && msg.getData().get("projects") != null) {
                        projectNextPage = (List<ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper>) msg.getData().get("projects");
                    } else {
                        projectNextPage = new ArrayList<>();
                    }

                    // Guards the append below in case no list was set yet.
                    if (fragment.allProjects == null) {
                        fragment.allProjects = new ArrayList<>();
                    }

                    if (msg.getData() != null && msg.getData().containsKey(ExpensePageOfProjectsRequest.REQUEST_KEY)
                            && msg.getData().get(ExpensePageOfProjectsRequest.REQUEST_KEY) != null
                            && ((ExpensePageOfProjectsRequest) msg.getData().get(ExpensePageOfProjectsRequest.REQUEST_KEY)).textSearch.queryText.equals(fragment.pagingObject.label)) {
                        fragment.allProjects.addAll(projectNextPage);
                    }

                    // Update HasMore status
                    if (msg.getData() != null
                            && (!(msg.getData().get(ExpensePageOfProjectsRequest.REQUEST_KEY) instanceof ExpensePageOfProjectsRequest)
                            || ((ExpensePageOfProjectsRequest) msg.getData().get(ExpensePageOfProjectsRequest.REQUEST_KEY)).textSearch.queryText.equals(fragment.pagingObject.label))) {
                        fragment.pagingObject.enabled = msg.getData().getBoolean("HasMore", false);
                    }
                    fragment.updateProjectList(fragment.allProjects);
                    break;
                // Starts over at page 1 with refresh set. For an empty search, the answer
                // therefore stores the page count, which building the request has just set to 1.
                case 14022:
                    fragment.allProjects = new ArrayList<>();
                    fragment.pagingObject.position = 1;
                    fetchProjectDetails(fragment, fragment.pagingObject, true);
                    break;
            }
        }
    }

    /**
     * These static entry points let the static handler reach the fragment's private request
     * methods.
     */
    public static void fetchPageCount(ExpenseSelectProjectFragment fragment) {
        fragment.getPageCount();
    }

    /**
     * Asks the controller for the page count saved for this user and table. The answer arrives as
     * code 5003 and sets pageCount. Restricted hosts skip this.
     */
    private void getPageCount() {
        if (SessionManager.isNotRestrictedHost()) {
            HashMap<String, Object> mapVals = new HashMap<>();
            mapVals.put("userUriKey", userUri);
            mapVals.put("TableName", "expense_project_details");
            mClientProjectTaskController.dispatchRequest(5003, mHandler, mapVals);
        }
    }

    @NonNull
    private Map<String, Object> getPageOfProjectsRequestMap(RecordInfo pagingObject, boolean refresh) {
        final ExpensePageOfProjectsRequest expensePageOfProjectsRequest = new ExpensePageOfProjectsRequest();
        expensePageOfProjectsRequest.userUri = userUri;
        expensePageOfProjectsRequest.expenseSheetUri = expenseSheetUri;
        expensePageOfProjectsRequest.date = new Date1(System.currentTimeMillis());
        // Also copies the position into pageCount, so a refresh that resets position to 1 also
        // moves pageCount back to 1.
        expensePageOfProjectsRequest.page = pageCount = (pagingObject.position);
        expensePageOfProjectsRequest.pageSize = pageSize;

        // A real client uri filters by that client. For "_none", the display text picks the
        // null-filter behavior: equal to any_client_text formatted with the client word means not
        // filtered, and equal to no_client_text means filtered. Any other text sets neither field.
        if (clientReference1 != null && !TextUtils.isEmpty(clientReference1.uri) && !"_none".equals(clientReference1.uri)) {
            expensePageOfProjectsRequest.clientUri = clientReference1.uri; // assign to clientUri if filtered by client
        } else if (clientReference1 != null && !TextUtils.isEmpty(clientReference1.uri) && "_none".equals(clientReference1.uri) && !TextUtils.isEmpty(clientReference1.displayText)) {
            String client = AppUtils.getStringSafe(mainActivity, StringResources.client);
            if (getString(StringResources.any_client_text, client).equals(clientReference1.displayText)) {
                expensePageOfProjectsRequest.clientNullFilterBehaviorUri = "urn:ixnerex:client-null-filter-behavior:not-filtered";
            } else if (getString(StringResources.no_client_text, client).equals(clientReference1.displayText)) {
                expensePageOfProjectsRequest.clientNullFilterBehaviorUri = "urn:ixnerex:client-null-filter-behavior:filtered";
            }
        }

        // Add search text
        if (pagingObject.label != null) {
            ProjectTextSearchParameter1 projectTextSearchParameter1 = new ProjectTextSearchParameter1();
            projectTextSearchParameter1.queryText = pagingObject.label;
            expensePageOfProjectsRequest.textSearch = projectTextSearchParameter1;
            projectTextSearchParameter1.searchInName = true;
            projectTextSearchParameter1.searchInDisplayText = true;
        }

        final HashMap<String, Object> map = new HashMap<>();

        map.put(ExpensePageOfProjectsRequest.REQUEST_KEY, expensePageOfProjectsRequest);
        map.put("refreshData", refresh);
        return map;
    }

    private void getProjectDetails(RecordInfo pagingObject, boolean refresh) {
        // The answer comes back on mHandler as code 5004.
        mClientProjectTaskController.dispatchRequest(5004, mHandler, getPageOfProjectsRequestMap(pagingObject, refresh));
    }

    public static void fetchProjectDetails(ExpenseSelectProjectFragment fragment, RecordInfo pagingObject, boolean refresh) {
        fragment.getProjectDetails(pagingObject, refresh);
    }

    public static void storePageCountFor(ExpenseSelectProjectFragment fragment) {
        fragment.storePageCount();
    }

    /**
     * bundle must be non-null, and only its userUriKey entry is read. The other two arguments are
     * stored as given.
     */
    public static ExpenseSelectProjectFragment newInstance(Bundle bundle, String expenseSheetUri, ClientReference1 clientReference1) {
        ExpenseSelectProjectFragment fragment = new ExpenseSelectProjectFragment();
        fragment.userUri = bundle.getString("userUriKey");
        fragment.expenseSheetUri = expenseSheetUri;
        fragment.clientReference1 = clientReference1;

        return fragment;
    }

    private void setUpListAdapter() {
        // Starts empty and hides the first item. updateProjectList supplies the rows once answers
        // arrive.
        listAdapter = new DisplayableNameListAdapter(getActivity().getBaseContext(), Collections.emptyList(), true);
        listAdapter.setShowFirstItem(false);
        binding.selectListView.setAdapter(listAdapter);
	    binding.selectListView.setOnItemClickListener(listItemClickListener);
        binding.selectListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }


    /**
     * Saves pageCount for this user's project table as code 5002. getPageCount reads it back after
     * a cached first page. Restricted hosts skip this.
     */
    private void storePageCount() {
        if (SessionManager.isNotRestrictedHost()) {
            HashMap<String, Object> mapValues = new HashMap<>();
            mapValues.put("userUriKey", userUri);
            mapValues.put("TableName", "expense_project_details");
            mapValues.put("pageNumber", pageCount);
            mClientProjectTaskController.dispatchRequest(5002, mHandler, mapValues);
        }
    }

	@Override
	public void loadNextPage() {
		// enabled is true only after an answer reported HasMore, and it is cleared below. Repeated
		// scroll callbacks therefore cannot request the next page twice.
		if (pagingObject.enabled) {
			showLoadMoreSpinner();
			// Example: after page 1 loads, pageCount goes from 1 to 2, position becomes 2, and
			// building the request sets pageCount to 2 again.
			pagingObject.position = ++pageCount;
			pagingObject.enabled = false; // No more paging until we know more

			// Unrestricted hosts use the 5004 path: its handler replaces allProjects with the
			// returned projects and, for an empty search, stores the page count. Restricted hosts
			// use 5007, which appends the page.
			if (SessionManager.isNotRestrictedHost()) {
                getProjectDetails(pagingObject, false);
            } else {
                mClientProjectTaskController.dispatchRequest(5007, mHandler, getPageOfProjectsRequestMap(pagingObject, false));
            }
		}
	}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // mainActivity stays null for any other host context. setTitle and the overlay call then
        // work without it.
        if (context instanceof MainActivity)
            this.mainActivity = (MainActivity) context;

        setTitle();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        DelayedSearchTask delayedSearchTask = new DelayedSearchTask(newText, this, 2);

        // Debounce: typing three characters within 500 ms cancels the first two tasks, so only the
        // last text is searched.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();

        timer.schedule(delayedSearchTask, 500);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A submitted query starts a new result set from page 1 with the typed text as the label.
        allProjects = new ArrayList<>();
        pagingObject.position = 1;
        pagingObject.label = query;
        getProjectDetails(pagingObject, false);
        // Returning false lets the SearchView also run its default submit action.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps a pending search task from firing after the view is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Page size, handler, list and paging state are set before the first request, which reads
        // pageSize and pagingObject and replies to mHandler.
        setPageSize(50);
        mHandler = new ProjectMessageHandler(this);
        allProjects = new ArrayList<>();

        pagingObject = new RecordInfo();
        pagingObject.position = 1;
        pagingObject.label = "";

        super.onViewCreated(view, savedInstanceState);

        if (!SessionManager.isNotRestrictedHost()) {
            OverlayHandler.getInstance().showOverlay(mainActivity);
        }
        getProjectDetails(pagingObject, false);

        binding.searchView.setQueryHint(getResources().getString(StringResources.search, AppUtils.getStringSafe(getActivity(), StringResources.project)));
        binding.searchView.setOnQueryTextListener(this);

        // The client line is shown only when a client reference with display text was passed in.
        if (clientReference1 != null && !clientReference1.displayText.isEmpty()) {
            binding.selectedCount.setVisibility(View.VISIBLE);
            binding.selectedCount.setText(AppUtils.getStringSafe(getActivity(), StringResources.clientindicator)
                    + " " + clientReference1.displayText);
        }

        setUpListAdapter();
    }

    @Override
    public void refreshContent() {
        // Refresh starts over at page 1. Its answer stores the page count when the search is
        // empty.
        allProjects = new ArrayList<>();
        pagingObject.position = 1;
        getProjectDetails(pagingObject, true);
    }

    @Override
    public void setPageSize(int value) {
        // pageSize is read into every page request. onViewCreated sets it to 50.
        pageSize = value;
    }

    /**
     * Runs on attach and on resume. It disables the drawer and builds the title from cpt_select,
     * using the indefinite article for the localized project word.
     */
    public void setTitle() {
        if (mainActivity != null) {
            mainActivity.disableDrawer();
        }

        if (actionBar != null) {
            String project = AppUtils.getStringSafe(getActivity(), StringResources.project);
            String article = AppUtils.getIndefiniteArticle(getActivity(), project);
            actionBar.setTitle(getResources().getString(StringResources.cpt_select, article, project));
        }
    }

    @Override
    public void updateDataAfterDeviceCameOnline() {
        // Keeps the current search text and list. The page 1 answer then replaces the list if its
        // text still matches.
        pagingObject.position = 1;
        getProjectDetails(pagingObject, false);
    }

    public void updateProjectList(List<ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper> tasks) {
        // Hands the same list instance to the adapter. Later appends in the handler are followed
        // by another call here.
        listAdapter.setItems(tasks);
    }
}
