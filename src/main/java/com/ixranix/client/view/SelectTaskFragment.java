/*
 * Shows a searchable, paged list of tasks for the punch card creator's current project and reports
 * the picked task through SelectItemClickListener. Requests go through the controller with the
 * fragment's handler, and TaskMessageHandler applies the replies to shared state. allTasks holds
 * the rows, pagingObject holds the page, the search text and the more-pages flag, and pageCount
 * holds the last page asked for. Search, refresh and reconnect start again at page one. Scrolling
 * asks for the next page, whose reply either replaces or is appended to the list depending on host
 * type.
 */
package com.ixranix.client.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.client.data.tos.PageOfProjectsRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.PageOfTasksRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskTextSearchParameter1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableTaskDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixranix.common.RecordInfo;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.StringResources;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import app.network.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class SelectTaskFragment extends Hilt_SelectTaskFragment {
	public static final String TAG = SelectTaskFragment.class.getName();
	/**
	 * Rows currently shown; the handler replaces or extends them, and they are reset to an empty
	 * list before each fresh first-page request.
	 */
	List<TimeAllocationAvailableTaskDetails1> allTasks;
	/**
	 * Last page number requested; it is set whenever a request map is built and can be overwritten
	 * by the page number the controller returns.
	 */
	int pageCount;
	/**
	 * position is the page to request, label is the search text, and enabled says whether a
	 * further page may be loaded; it is created in onViewCreated before any request uses it.
	 */
	RecordInfo pagingObject;

	@Inject
	public ClientProjectTaskController mClientProjectTaskController;
	@Inject
	PunchCardCreator punchCardCreator;
	public Handler handler;
	DisplayableNameListAdapter listAdapter;
	MainActivity mainActivity;

	/**
	 * Type 1 routes taps to the task branch of SelectItemClickListener.
	 */
	private final AdapterView.OnItemClickListener listItemClickListener = new SelectItemClickListener(this,1);

	/**
	 * Applies controller replies to the fragment; each case reads its values from the message's
	 * data bundle.
	 */
	public static class TaskMessageHandler extends ListWithSearchFragment.FragmentMessageHandler {
		public final SelectTaskFragment fragment;

		public TaskMessageHandler(SelectTaskFragment fragment) {
			super(fragment);
			this.fragment = fragment;
		}

		@Override
		public final void handleMessage(Message message) {
			super.handleMessage(message);
			int i = message.what;
			// On restricted hosts onViewCreated shows a loading overlay, and any reply hides it
			// here.
			if (!SessionManager.isNotRestrictedHost()) {
				OverlayHandler.getInstance().hideOverlay();
			}
			SelectTaskFragment selectTaskFragment = fragment;
			switch (i) {
				// Appends a further page. A page answered for an older query text is dropped, but
				// the list refresh still applies.
				case 14039:
					// A missing or null task list counts as an empty page, so addAll never
					// receives null.
					ArrayList arrayList = new ArrayList();
					if (message.getData() != null && message.getData().containsKey("tasks") && message.getData().get("tasks") != null) {
						arrayList = (ArrayList) message.getData().get("tasks");
					}
					if (arrayList == null) {
						arrayList = new ArrayList();
					}
					if (selectTaskFragment.allTasks == null) {
						selectTaskFragment.allTasks = new ArrayList();
					}
					// Only append results that still match the current search text
					if (message.getData() != null && message.getData().containsKey(PageOfTasksRequest.REQUEST_KEY) && message.getData().get(PageOfTasksRequest.REQUEST_KEY) != null && ((PageOfTasksRequest) message.getData().get(PageOfTasksRequest.REQUEST_KEY)).textSearch.queryText.equals(selectTaskFragment.pagingObject.label)) {
						selectTaskFragment.allTasks.addAll(arrayList);
					}
					// HasMore is taken from the reply only when the reply carries no task request
					// or one for the current text. For example, with label "ab", a reply for "a"
					// leaves the flag unchanged.
					if (message.getData() != null
							&& (!(message.getData().get(PageOfTasksRequest.REQUEST_KEY) instanceof PageOfTasksRequest)
							|| ((PageOfTasksRequest) message.getData().get(PageOfTasksRequest.REQUEST_KEY)).textSearch.queryText.equals(selectTaskFragment.pagingObject.label))) {
						selectTaskFragment.pagingObject.enabled = message.getData().getBoolean("HasMore", false);
					}
					// The list is refreshed even when nothing was appended, so the adapter's
					// first-item setting follows the current rows.
					selectTaskFragment.updateTaskList(selectTaskFragment.allTasks);
					return;
				case 14012:
					// A reply without a task list yields an empty list.
					List arrayList2 = (message.getData() == null || message.getData() == null || !message.getData().containsKey("tasks") || message.getData().get("tasks") == null) ? Collections.EMPTY_LIST : (ArrayList) message.getData().get("tasks");
					if (!(message.getData() == null || message.getData() == null || !message.getData().containsKey(PageOfProjectsRequest.REQUEST_KEY) || message.getData().get(PageOfProjectsRequest.REQUEST_KEY) == null)) {
						PageOfTasksRequest request = (PageOfTasksRequest) message.getData().get(PageOfTasksRequest.REQUEST_KEY);
						// Rows are replaced only when the reply answers the current search text;
						// otherwise the earlier rows stay.
						if (request.textSearch.queryText.equals(selectTaskFragment.pagingObject.label)) {
							selectTaskFragment.allTasks = arrayList2;
						}
						// Page-count bookkeeping applies only to the unfiltered list. A cached
						// reply asks for the stored page count, while a refreshed reply or one for
						// a page above 1 saves the current count.
						if (request.textSearch.queryText.isEmpty()) {
							if (message.getData().getBoolean("isFromCache", false)) {
								SelectTaskFragment.requestPageCount(selectTaskFragment);
							} else if (message.getData().getBoolean("refreshData", false) || request.page > 1) {
								SelectTaskFragment.savePageCount(selectTaskFragment);
							}
						}
					}
					// Uses the same HasMore rule as appended pages.
					if (!(message.getData() == null || message.getData() == null)
							&& (!(message.getData().get(PageOfTasksRequest.REQUEST_KEY) instanceof PageOfTasksRequest)
							|| ((PageOfTasksRequest) message.getData().get(PageOfTasksRequest.REQUEST_KEY)).textSearch.queryText.equals(selectTaskFragment.pagingObject.label))) {
						selectTaskFragment.pagingObject.enabled = message.getData().getBoolean("HasMore", false);
					}
					selectTaskFragment.updateTaskList(selectTaskFragment.allTasks);
					return;
				case 14021:
					// Stores the page number the controller returns; without that key pageCount
					// keeps its value.
					if (message.getData() != null && message.getData() != null && message.getData().containsKey("pageNumber")) {
						selectTaskFragment.pageCount = message.getData().getInt("pageNumber", 1);
						return;
					}
					return;
				case 14023:
					// Clears the rows and reloads page one with refreshData true, keeping the
					// current search text.
					selectTaskFragment.allTasks = new ArrayList();
					selectTaskFragment.pagingObject.position = 1;
					SelectTaskFragment.reloadTasks(selectTaskFragment, selectTaskFragment.pagingObject);
					return;
				default:
					return;
			}
		}
	}

	/**
	 * Static bridges that the handler uses to reach the private request methods.
	 */
	public static void requestPageCount(SelectTaskFragment fragment) {
		fragment.getPageCount();
	}

	public static void reloadTasks(SelectTaskFragment fragment, RecordInfo pagingInfo) {
		fragment.getTaskDetails(pagingInfo, true);
	}

	public static void savePageCount(SelectTaskFragment fragment) {
		fragment.storePageCount();
	}

	/**
	 * Builds the fragment from its arguments, which must not be null here; onViewCreated reads
	 * userUri and addNone again when arguments exist.
	 */
	public static SelectTaskFragment newInstance(Bundle arguments) {
		SelectTaskFragment selectTaskFragment = new SelectTaskFragment();
		selectTaskFragment.setArguments(arguments);
		selectTaskFragment.userUri = arguments.getString("userUriKey");
		selectTaskFragment.addNone = arguments.getBoolean("none_option");
		return selectTaskFragment;
	}

	/**
	 * Asks for a stored page number for this user, the task table and the current project, using
	 * the code whose reply the handler stores in pageCount. Nothing is sent on restricted hosts.
	 */
	private void getPageCount() {
		if (SessionManager.isNotRestrictedHost()) {
			HashMap<String, Object> requestParams = new HashMap();
			requestParams.put("userUriKey", this.userUri);
			requestParams.put("TableName", "task_details");
			if (this.punchCardCreator.getProject() != null) {
				requestParams.put("identifier", this.punchCardCreator.getProject().uri);
			}
			this.mClientProjectTaskController.dispatchRequest(14021, this.handler, requestParams);
		}
	}

	@NonNull
	private Map<String, Object> getPageOfTasksRequestMap(RecordInfo pagingInfo, boolean refreshData) {
		PageOfTasksRequest pageOfTasksRequest = new PageOfTasksRequest();
		pageOfTasksRequest.userUri = this.userUri;
		// "_none" marks that no project is selected
		if (!(this.punchCardCreator.getProject() == null || TextUtils.isEmpty(this.punchCardCreator.getProject().uri) || "_none".equals(this.punchCardCreator.getProject().uri))) {
			pageOfTasksRequest.projectUri = this.punchCardCreator.getProject().uri;
		}
		pageOfTasksRequest.date = new Date1(System.currentTimeMillis());
		pageOfTasksRequest.page = pagingInfo.position;
		this.pageCount = pagingInfo.position;
		pageOfTasksRequest.pageSize = this.pageSize;
		TaskTextSearchParameter1 taskTextSearchParameter = new TaskTextSearchParameter1();
		taskTextSearchParameter.queryText = pagingInfo.label;
		pageOfTasksRequest.textSearch = taskTextSearchParameter;
		// The text is matched against both name and display text.
		taskTextSearchParameter.searchInName = true;
		taskTextSearchParameter.searchInDisplayText = true;
		HashMap<String, Object> requestParams = new HashMap();
		requestParams.put(PageOfTasksRequest.REQUEST_KEY, pageOfTasksRequest);
		requestParams.put("refreshData", refreshData);
		return requestParams;
	}

	private void getTaskDetails(RecordInfo pagingInfo, boolean refreshData) {
		// Code 14012 is the case the handler treats as replacing the whole list.
		this.mClientProjectTaskController.dispatchRequest(14012, this.handler, getPageOfTasksRequestMap(pagingInfo, refreshData));
	}

	private void setUpListAdapter() {
		this.listAdapter = new DisplayableNameListAdapter(getActivity().getBaseContext(), Collections.EMPTY_LIST, true);
		this.listAdapter.setShowFirstItem(false);
		this.binding.selectListView.setAdapter(this.listAdapter);
		this.binding.selectListView.setOnItemClickListener(this.listItemClickListener);
		this.binding.selectListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	}

	/**
	 * Saves pageCount for this user, table and project; like the read, this runs only on
	 * non-restricted hosts.
	 */
	private void storePageCount() {
		if (SessionManager.isNotRestrictedHost()) {
			HashMap<String, Object> requestParams = new HashMap();
			requestParams.put("userUriKey", this.userUri);
			requestParams.put("TableName", "task_details");
			requestParams.put("pageNumber", this.pageCount);
			if (this.punchCardCreator.getProject() != null) {
				requestParams.put("identifier", this.punchCardCreator.getProject().uri);
			}
			this.mClientProjectTaskController.dispatchRequest(14020, this.handler, requestParams);
		}
	}

	@Override
	public void loadNextPage() {
		// Loads only when the last reply reported more pages, and clears the flag so no other load
		// starts until a reply sets it again. For example, with pageCount 2, page 3 is requested.
		if (this.pagingObject.enabled) {
			showLoadMoreSpinner();
			this.pageCount++;
			this.pagingObject.position = this.pageCount;
			this.pagingObject.enabled = false;
			// Non-restricted hosts use the replacing 14012 path; restricted hosts use 14039, whose
			// reply is appended to allTasks.
			if (SessionManager.isNotRestrictedHost()) {
				getTaskDetails(this.pagingObject, false);
			} else {
				this.mClientProjectTaskController.dispatchRequest(14039, this.handler, getPageOfTasksRequestMap(this.pagingObject, false));
			}
		}
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// For any other context mainActivity stays null, and setTitle then skips disabling the
		// drawer.
		if (context instanceof MainActivity) {
			this.mainActivity = (MainActivity) context;
		}
		setTitle();
	}

	@Override
	public boolean onQueryTextChange(String s) {
		this.allTasks = new ArrayList();
		this.pagingObject.position = 1;
		this.pagingObject.label = s;
		getTaskDetails(this.pagingObject, false);
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String s) {
		this.allTasks = new ArrayList();
		this.pagingObject.position = 1;
		this.pagingObject.label = s;
		getTaskDetails(this.pagingObject, false);
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
		setTitle();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Bundle arguments = getArguments();
		if (arguments != null) {
			this.userUri = arguments.getString("userUriKey");
			this.addNone = arguments.getBoolean("none_option");
		}
		// The page size is fixed at 50 before any request map is built.
		setPageSize(50);
		this.handler = new TaskMessageHandler(this);
		this.allTasks = new ArrayList();
		this.pagingObject = new RecordInfo();
		this.pagingObject.position = 1;
		this.pagingObject.label = "";
		super.onViewCreated(view, savedInstanceState);
		if (!SessionManager.isNotRestrictedHost()) {
			OverlayHandler.getInstance().showOverlay(this.mainActivity);
		}
		getTaskDetails(this.pagingObject, false);
		this.binding.searchView.setQueryHint(getResources().getString(StringResources.search, AppUtils.getStringSafe(getActivity(), StringResources.task)));
		this.binding.searchView.setOnQueryTextListener(this);
		// This sets listAdapter, which updateTaskList uses when a reply is applied.
		setUpListAdapter();
	}

	@Override
	public void refreshContent() {
		this.allTasks = new ArrayList();
		this.pagingObject.position = 1;
		getTaskDetails(this.pagingObject, true);
	}

	@Override
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Called from onAttach and onResume; the title joins the task label with its indefinite
	 * article.
	 */
	public void setTitle() {
		if (this.mainActivity != null) {
			this.mainActivity.disableDrawer();
		}
		if (this.actionBar != null) {
			String taskName = AppUtils.getStringSafe(getActivity(), StringResources.task);
			this.actionBar.setTitle(getResources().getString(StringResources.cpt_select, AppUtils.getIndefiniteArticle(getActivity(), taskName), taskName));
		}
	}

	@Override
	public void updateDataAfterDeviceCameOnline() {
		// Reloads page one for the current text without clearing allTasks; the reply replaces the
		// rows if the text still matches.
		this.pagingObject.position = 1;
		getTaskDetails(this.pagingObject, false);
	}

	public void updateTaskList(List<TimeAllocationAvailableTaskDetails1> taskList) {
		// The first adapter item is shown when the none option was requested or there are no
		// tasks. With addNone false, 5 tasks hide it and 0 tasks show it.
		if (this.addNone) {
			this.listAdapter.setShowFirstItem(true);
		} else if (taskList == null || taskList.size() == 0) {
			this.listAdapter.setShowFirstItem(true);
		} else {
			this.listAdapter.setShowFirstItem(false);
		}
		this.listAdapter.setItems(taskList);
	}
}
