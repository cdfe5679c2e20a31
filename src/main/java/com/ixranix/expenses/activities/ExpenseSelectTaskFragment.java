/*
 * Shows a searchable, paged list of tasks for an expense entry and lets the user pick one.
 * Requests go through the injected controller with this fragment's handler. Replies come back as
 * Messages to TaskMessageHandler, keyed by request id: 5005 for a first page or a refresh, 5008
 * for an appended page on restricted hosts, and 5003 and 5002 for reading and storing a page
 * number. The shared pagingObject holds the page position, the query label and whether more pages
 * exist. The handler applies only results whose query text still matches that label, then sorts
 * allTasks and hands them to the adapter.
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

import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpensePageOfTasksRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpenseTaskSearchMapper;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskTextSearchParameter1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableNameComparator;
import com.ixranix.StringResources;
import com.ixranix.common.RecordInfo;
import com.ixranix.common.ui.DelayedSearchTask;
import com.ixranix.customviews.DisplayableNameListAdapterForExpenseTask;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import app.network.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

@AndroidEntryPoint
public class ExpenseSelectTaskFragment extends Hilt_ExpenseSelectTaskFragment {
	public static final String TAG = ExpenseSelectTaskFragment.class.getName();

	MainActivity mainActivity;
	Timer timer;

	public DisplayableNameListAdapterForExpenseTask listAdapter;
	public String expenseSheetUri;
	public ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;

	@Inject
	public ClientProjectTaskController mClientProjectTaskController;
	public int pageCount;
	public List<ExpenseTaskSearchMapper> allTasks;
	public RecordInfo pagingObject;

	public Handler handler;

	/**
	 * Built once per fragment instance and attached to the list in setUpListAdapter.
	 */
	private final AdapterView.OnItemClickListener listItemClickListener = new SelectItemClickListener(this, 2);

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		if (context instanceof MainActivity) {
			mainActivity = (MainActivity) context;
		}
		setTitle();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Set before any request is built, because getPageOfTasksRequestMap copies pageSize into
		// every request.
		setPageSize(50);

		// These must exist before the first request. The reply handler compares each reply's query
		// text with pagingObject.label, and the empty label matches the unfiltered first load.
		handler = new TaskMessageHandler(this);
		allTasks = new ArrayList<>();
		pagingObject = new RecordInfo();
		pagingObject.position = 1;
		pagingObject.label = "";

		super.onViewCreated(view, savedInstanceState);

		// The overlay is shown only on restricted hosts, and TaskMessageHandler hides it on any
		// reply.
		if (!SessionManager.isNotRestrictedHost()) {
			OverlayHandler.getInstance().showOverlay(mainActivity);
		}

		// First load: page 1 with an empty query and refreshData false, answered under id 5005.
		getTaskDetails(pagingObject, false);

		binding.searchView.setQueryHint(this.getResources().getString(StringResources.search,
				AppUtils.getStringSafe(getActivity(), StringResources.task)));
		binding.searchView.setOnQueryTextListener(this);

		// The project line appears only when a project is set and its displayText is non-empty. A
		// null mapper skips it.
		if (projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper != null) {
			if (projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project != null
					&& !projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.displayText.isEmpty()) {
				binding.selectedCount.setVisibility(View.VISIBLE);
				binding.selectedCount.setText(
						AppUtils.getStringSafe(getActivity(), StringResources.projectindicator) + " "
								+ projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.displayText);

			}
		}
		// The adapter starts empty; updateTaskList later replaces its items.
		setUpListAdapter();
	}

	private void setUpListAdapter() {
		listAdapter = new DisplayableNameListAdapterForExpenseTask(getActivity().getBaseContext(), Collections.emptyList(), true);
		listAdapter.dirty.set(false);
		binding.selectListView.setAdapter(listAdapter);
		binding.selectListView.setOnItemClickListener(listItemClickListener);
		binding.selectListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	}

	@Override
	public boolean onQueryTextSubmit(String s) {
		// Starts a new search from page 1 with the submitted text as label. The 5005 reply then
		// replaces allTasks only if its query still equals this label.
		allTasks = new ArrayList<ExpenseTaskSearchMapper>();
		pagingObject.position = 1;
		pagingObject.label = s;
		getTaskDetails(pagingObject, false);

		return false;
	}

	@Override
	public boolean onQueryTextChange(String s) {
		// Debounce: each change cancels the previous Timer and schedules a new task 500 ms later.
		// Typing "a", "ab", "abc" quickly leaves only the "abc" task pending, though a task that
		// already ran is not undone.
		TimerTask timerTask = new DelayedSearchTask(s, this, 3);
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		timer.schedule(timerTask, 500);

		return true;
	}

	@Override
	public void refreshContent() {
		// Keeps the current label but resets to page 1 and passes refreshData true. For an empty
		// query, that makes the 5005 reply store the page count.
		allTasks = new ArrayList<ExpenseTaskSearchMapper>();
		pagingObject.position = 1;
		getTaskDetails(pagingObject, true);
	}

	@Override
	public void loadNextPage() {
		// enabled comes from the last reply's "HasMore" and is cleared here, so repeated scrolling
		// can't request the same page twice before a reply. Example: pageCount 2 requests page 3.
		// The 5005 reply replaces allTasks with the returned list, while the 5008 reply appends to
		// it.
		if (pagingObject.enabled) {
			showLoadMoreSpinner();
			pageCount = pageCount + 1;
			pagingObject.position = pageCount;
			pagingObject.enabled = false;
			if (SessionManager.isNotRestrictedHost()) {
				getTaskDetails(pagingObject, false);
			} else {
				mClientProjectTaskController.dispatchRequest(5008, handler, getPageOfTasksRequestMap(pagingObject, false));
			}
		}
	}

	private void getTaskDetails(RecordInfo data, boolean refreshData) {
		mClientProjectTaskController.dispatchRequest(5005, handler, getPageOfTasksRequestMap(data, refreshData));
	}

	private void getPageCount() {
		// Runs only on non-restricted hosts. The 5003 reply sets pageCount from "pageNumber",
		// defaulting to 1.
		if (SessionManager.isNotRestrictedHost()) {
			Map<String, Object> data = new HashMap<>();
			data.put("userUriKey", userUri);
			data.put("TableName", "expense_task_details");
			// Page numbers are kept per user and, when a project is chosen, per project uri.
			if (projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project != null) {
				data.put("identifier", projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.uri);
			}
			mClientProjectTaskController.dispatchRequest(5003, handler, data);
		}
	}

	private void storePageCount() {
		if (SessionManager.isNotRestrictedHost()) {
			Map<String, Object> data = new HashMap<>();
			data.put("userUriKey", userUri);
			data.put("TableName", "expense_task_details");
			// Stores the page last requested, since getPageOfTasksRequestMap sets pageCount from
			// each request's position.
			data.put("pageNumber", pageCount);

			if (this.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project != null) {
				data.put("identifier", this.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.uri);
			}
			mClientProjectTaskController.dispatchRequest(5002, handler, data);
		}
	}

	@NonNull
	private Map<String, Object> getPageOfTasksRequestMap(RecordInfo data, boolean refreshData) {
		ExpensePageOfTasksRequest expensePageOfTasksRequest = new ExpensePageOfTasksRequest();
		expensePageOfTasksRequest.userUri = this.userUri;
		expensePageOfTasksRequest.expenseSheetUri = this.expenseSheetUri;
		if (projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project != null
				&& !TextUtils.isEmpty(projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.uri)
				&& !"_none".equals(projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.uri)) {
			expensePageOfTasksRequest.projectUri = projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.uri;
		}
		expensePageOfTasksRequest.date = new Date1(System.currentTimeMillis());

		expensePageOfTasksRequest.page = data.position;
		// Side effect: pageCount follows the requested page, so after a request for position 1,
		// loadNextPage asks for page 2.
		this.pageCount = data.position;

		expensePageOfTasksRequest.pageSize = pageSize;

		TaskTextSearchParameter1 taskTextSearchParameter = new TaskTextSearchParameter1();
		taskTextSearchParameter.queryText = data.label;
		expensePageOfTasksRequest.textSearch = taskTextSearchParameter;

		// The query text is matched against both name and display text.
		expensePageOfTasksRequest.textSearch.searchInName = true;
		expensePageOfTasksRequest.textSearch.searchInDisplayText = true;

		Map<String, Object> params = new HashMap<>();
		params.put(ExpensePageOfTasksRequest.REQUEST_KEY, expensePageOfTasksRequest);
		// The 5005 reply handler reads a "refreshData" boolean from its Bundle to decide whether
		// to store the page count.
		params.put("refreshData", refreshData);

		return params;
	}

	/**
	 * Handles replies by msg.what after the base handler has processed them, and keeps a strong
	 * reference to the fragment.
	 */
	public static class TaskMessageHandler extends ListWithSearchFragment.FragmentMessageHandler {
		public final ExpenseSelectTaskFragment fragment;

		public TaskMessageHandler(ExpenseSelectTaskFragment fragment) {
			super(fragment);
			this.fragment = fragment;
		}

		@Override
		public final void handleMessage(Message msg) {
			super.handleMessage(msg);

			int requestId = msg.what;
			// On restricted hosts the overlay is hidden for every reply id, including 5003 and
			// 14023.
			if (!SessionManager.isNotRestrictedHost()) {
				OverlayHandler.getInstance().hideOverlay();
			}

			ExpenseSelectTaskFragment fragment = this.fragment;

			List<ExpenseTaskSearchMapper> tasks = null;

			switch (requestId) {
				case 5003:
					if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey("pageNumber")) {
						fragment.pageCount = msg.getData().getInt("pageNumber", 1);
					}

					break;
				case 5005:
					if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey("tasks")
							&& msg.getData().get("tasks") != null) {
						// If "tasks" is absent or null, the empty list is used, so the code below
						// never sees null.
						tasks = (ArrayList<ExpenseTaskSearchMapper>) msg.getData().get("tasks");

					} else {
						tasks = Collections.emptyList();
					}

					if (tasks.size() == 0) {
						// The no-results toast shows only for an empty, non-cached reply. It is
						// skipped when "isFromCache" is true or missing.
						if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey("isFromCache")
								&& msg.getData().get("isFromCache") != null && !msg.getData().getBoolean("isFromCache", false)) {
							Toast.makeText(getActivity(), AppUtils.getStringSafe(getActivity(), StringResources.timesheet_search_noresult),
									Toast.LENGTH_SHORT).show();
						}
					}

					if (msg.getData() != null && msg.getData() != null
							&& msg.getData().containsKey(ExpensePageOfTasksRequest.REQUEST_KEY)
							&& msg.getData().get(ExpensePageOfTasksRequest.REQUEST_KEY) != null) {
						ExpensePageOfTasksRequest request = (ExpensePageOfTasksRequest) msg.getData()
								.get(ExpensePageOfTasksRequest.REQUEST_KEY);

						// Drops stale replies. If "ab" was searched and the label is now "abc",
						// allTasks keeps its current contents, but the list is still redrawn
						// below.
						if (request.textSearch.queryText.equals(fragment.pagingObject.label)) {
							fragment.allTasks = tasks;
						}
						// Page count is only tracked for the unfiltered list
						if (request.textSearch.queryText.isEmpty()) {
							// A cached first-page reply reloads the saved page count. A fresh
							// reply stores pageCount when it is a refresh or a page after the
							// first.
							if (msg.getData().getBoolean("isFromCache", false)) {
								fetchPageCount(fragment);
							} else if (msg.getData().getBoolean("refreshData", false) || request.page > 1) {
								savePageCount(fragment);
							}
						}
					}

					// "HasMore" is applied when the reply carries no request, or when its query
					// matches the current label. A stale reply therefore can't enable or disable
					// paging for another search.
					if (msg.getData() != null && msg.getData() != null
							&& (!(msg.getData().get(ExpensePageOfTasksRequest.REQUEST_KEY) instanceof ExpensePageOfTasksRequest)
							|| ((ExpensePageOfTasksRequest) msg.getData().get(ExpensePageOfTasksRequest.REQUEST_KEY)).textSearch.queryText.equals(fragment.pagingObject.label))) {
						fragment.pagingObject.enabled = msg.getData().getBoolean("HasMore", false);
					}

					// allTasks is sorted in place by updateTaskList.
					fragment.updateTaskList(fragment.allTasks);
					break;
				case 5008:
					// Appending branch for restricted-host paging. Missing tasks become an empty
					// list, and a null allTasks is recreated so addAll can run.
					ArrayList<ExpenseTaskSearchMapper> tasksData = null;

					if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey("tasks")
							&& msg.getData().get("tasks") != null) {
						tasksData = (ArrayList<ExpenseTaskSearchMapper>) msg.getData().get("tasks");
					}

					if (tasksData == null) {
						tasksData = new ArrayList();
					}

					if (fragment.allTasks == null) {
						fragment.allTasks = new ArrayList<>();
					}

					if (msg.getData() != null && msg.getData() != null
							&& msg.getData().containsKey(ExpensePageOfTasksRequest.REQUEST_KEY)
							&& msg.getData().get(ExpensePageOfTasksRequest.REQUEST_KEY) != null) {
						ExpensePageOfTasksRequest request = (ExpensePageOfTasksRequest) msg.getData()
								.get(ExpensePageOfTasksRequest.REQUEST_KEY);

						// Appends only when the page belongs to the current search; otherwise
						// allTasks is left as it is.
						if (request.textSearch.queryText.equals(fragment.pagingObject.label)) {
							fragment.allTasks.addAll(tasksData);
						}

					}

					if (msg.getData() != null && msg.getData() != null
							&& (!(msg.getData().get(ExpensePageOfTasksRequest.REQUEST_KEY) instanceof ExpensePageOfTasksRequest)
							|| ((ExpensePageOfTasksRequest) msg.getData().get(ExpensePageOfTasksRequest.REQUEST_KEY)).textSearch.queryText.equals(fragment.pagingObject.label))) {
						fragment.pagingObject.enabled = msg.getData().getBoolean("HasMore", false);
					}
					fragment.updateTaskList(fragment.allTasks);
					break;

				// Clears the list and reloads page 1 with the current label and refreshData true.
				case 14023:
					fragment.allTasks = new ArrayList<>();
					fragment.pagingObject.position = 1;
					fetchTaskDetails(fragment, fragment.pagingObject, true);
					break;
			}
		}
	}

	/**
	 * These static helpers let the static handler call the private instance methods above.
	 */
	public static void fetchPageCount(ExpenseSelectTaskFragment fragment) {
		fragment.getPageCount();
	}

	public static void savePageCount(ExpenseSelectTaskFragment fragment) {
		fragment.storePageCount();
	}

	public static void fetchTaskDetails(ExpenseSelectTaskFragment fragment, RecordInfo pagingObject, boolean refreshData) {
		fragment.getTaskDetails(pagingObject, refreshData);
	}

	/**
	 * args must be non-null and supplies "userUriKey". The sheet uri, project mapper and user are
	 * stored directly in fields that the request maps read.
	 */
	public static ExpenseSelectTaskFragment newInstance(Bundle args, String expenseSheetUri,
	                                                    ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper) {
		ExpenseSelectTaskFragment fragment = new ExpenseSelectTaskFragment();
		String userUri = args.getString("userUriKey");
		fragment.expenseSheetUri = expenseSheetUri;
		fragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper = projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
		fragment.userUri = userUri;
		return fragment;
	}

	@Override
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Called from onAttach and onResume. It disables the drawer and builds the title from the task
	 * word and its indefinite article.
	 */
	public void setTitle() {
		if (mainActivity != null) {
			mainActivity.disableDrawer();
		}
		if (actionBar != null) {
		    String taskString = AppUtils.getStringSafe(getActivity(), StringResources.task);
		    actionBar.setTitle(getResources().getString(StringResources.cpt_select, AppUtils.getIndefiniteArticle(getActivity(), taskString), taskString));
		}

	}

	@Override
	public void updateDataAfterDeviceCameOnline() {
		this.pagingObject.position = 1;
		getTaskDetails(pagingObject, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		setTitle();
	}

	@Override
	public void onDestroyView() {
		// Cancels a pending debounced search so it can't run after the view is gone.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.onDestroyView();
	}

	/**
	 * Sorts the given list in place, which is allTasks when called from the handler. A null list
	 * skips sorting and becomes the adapter's items as is.
	 */
	public void updateTaskList(List<ExpenseTaskSearchMapper> tasks) {
		DisplayableNameListAdapterForExpenseTask listAdapter = this.listAdapter;
		if (tasks != null) {
			Collections.sort(tasks, new DisplayableNameComparator());
		}

		listAdapter.items = tasks;
		listAdapter.dirty.set(false);
		listAdapter.notifyDataSetChanged();
	}
}
