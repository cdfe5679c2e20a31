/*
 * Shows a searchable, paged list of a user's activities and hands the chosen one back through
 * ItemClickListener. Requests go to ActivityController's worker as a map built from pagingObject,
 * whose position is the page, label the search text, and enabled whether another page may be
 * fetched. Replies reach MessageHandler, which replaces or appends allActivities, updates enabled
 * from HasMore and pushes the list into listAdapter. A reply whose query text no longer matches
 * the current label leaves allActivities unchanged. On a not-restricted host the page number is
 * also stored and restored through TablePagingObjectController; on other hosts an overlay covers
 * the screen until a reply arrives.
 */
package com.ixranix.activities.view;

import app.network.SessionManager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.ixnerex.ngmobileservicelib.activity.controller.ActivityController;
import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityTextSearchParameter1;
import com.ixnerex.ngmobileservicelib.activity.data.tos.PageOfActivitiesRequest;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.controller.TablePagingObjectController;
import com.ixranix.StringResources;
import com.ixranix.common.RecordInfo;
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

import javax.inject.Inject;

@AndroidEntryPoint
public class SelectActivityFragment extends Hilt_SelectActivityFragment
{

	/**
	 * Last page number requested. It is set from pagingObject.position whenever a request map is
	 * built, raised by loadNextPage, and overwritten by a stored count in the 14021 case.
	 */
	int pageCount;

	@Inject
	public ActivityController mActivityController;
	@Inject
	TablePagingObjectController mTablePagingObjectController;

	@Override
	public void setPageSize(int pageSize)
	{
		this.pageSize = pageSize;
	}

	public static final String TAG = SelectActivityFragment.class.getName();
	MainActivity mainActivity;

	/**
	 * Activities shown so far for the current search; replaced with an empty list whenever the
	 * search restarts from page 1.
	 */
	List<ActivityReference1> allActivities;

	RecordInfo pagingObject;
	/**
	 * setUpListAdapter passes the negation of this to setShowFirstItem, so true hides the
	 * adapter's first item.
	 */
	boolean activitySelectionRequired = false;
	DisplayableNameListAdapter listAdapter;
	public Handler handler;
	/**
	 * Set in setUpListAdapter when a default activity was supplied; it lets updateActivityList
	 * toggle the special row.
	 */
	boolean defaultActivityPresence = false;
	ActivityReference1 defaultActivity = null;
	private final AdapterView.OnItemClickListener listItemClickListener = new ItemClickListener(
			this);

	@Override
	public void refreshContent()
	{
		allActivities = new ArrayList<ActivityReference1>();
		// This is the shared pagingObject, not a copy, so resetting position to 1 changes the
		// state later requests use; the label is kept, so the current search is refreshed.
		RecordInfo initialRefreshPagingObject = pagingObject;
		initialRefreshPagingObject.position = 1;
		getActivityDetails(initialRefreshPagingObject, true);
	}

	@Override
	public void loadNextPage()
	{
		// enabled is cleared before the request, so further calls are ignored until a reply sets
		// it again from HasMore. For example, after page 1 has loaded, pageCount 1 becomes 2 and
		// page 2 is requested.
		if (pagingObject.enabled)
		{
			showLoadMoreSpinner();
			pagingObject.position = ++pageCount;
			pagingObject.enabled = false;
			// On a not-restricted host the next page is requested with code 14024, as a first page
			// is; otherwise with 14040. The handler's 14024 case replaces allActivities, while its
			// 14040 case appends to it.
			if (SessionManager.isNotRestrictedHost())
			{
				getActivityDetails(pagingObject, false);
			} else
			{
				mActivityController.worker.requestData(14040, handler,
						getPageOfActivitiesRequestMap(pagingObject, false));
			}
		}

	}

	@Override
	public void updateDataAfterDeviceCameOnline()
	{
		// Keeps the current search text and reloads from page 1 without the refresh flag.
		pagingObject.position = 1;
		getActivityDetails(pagingObject, false);
	}

	private void setUpListAdapter()
	{
		// The adapter starts empty; rows arrive later through updateActivityList.
		listAdapter = new DisplayableNameListAdapter(getActivity()
				.getBaseContext(), Collections.EMPTY_LIST, true);

		if (defaultActivity != null)
		{
			defaultActivityPresence = true;
		}
		listAdapter.setShowFirstItem(!activitySelectionRequired);
		if (defaultActivityPresence)
		{
			listAdapter.setShowSpecialItem(true);
			// The default activity is shown as a special row under the separator text.
			listAdapter
					.setSpecialItem(
							defaultActivity,
							getString(StringResources.default_activity_separator),
							null);
		} else
		{

			listAdapter.setShowSpecialItem(false);
		}
		binding.selectListView.setAdapter(listAdapter);
		binding.selectListView.setOnItemClickListener(listItemClickListener);
		binding.selectListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	}

	@Override
	public void onAttach(@NonNull Context activity)
	{
		super.onAttach(activity);
		// mainActivity stays null when the host is another activity; setTitle checks for that.
		if (activity instanceof MainActivity)
		{
			mainActivity = (MainActivity) activity;
		}
		setTitle();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		setTitle();
	}

	public void setTitle()
	{
		if (null != mainActivity)
		{
			mainActivity.disableDrawer();
		}

		if (null != actionBar)
		{
			// The title fills cpt_select with an indefinite article and the activity term, both
			// read through AppUtils.
			String activity = AppUtils.getStringSafe(getActivity(), StringResources.activity);
			actionBar.setTitle(getResources().getString(
					StringResources.cpt_select,
					AppUtils.getIndefiniteArticle(getActivity(), activity), activity));
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
	{
		// Must run before the first request, because getPageOfActivitiesRequestMap reads pageSize.
		setPageSize(50);

		// The handler and paging state are created before the getActivityDetails call below, which
		// reads both.
		handler = new MessageHandler(this);
		allActivities = new ArrayList<ActivityReference1>();
		pagingObject = new RecordInfo();
		pagingObject.position = 1;
		pagingObject.label = "";

		super.onViewCreated(view, savedInstanceState);

		if (!SessionManager.isNotRestrictedHost())
		{
			// The overlay is closed in MessageHandler.handleMessage on any message.
			OverlayHandler.instance().showOn(mainActivity);
		}
		getActivityDetails(pagingObject, false);
		String text_activity = AppUtils.getStringSafe(getActivity(), StringResources.activity);
		// When the activity term equals the stock resource string, the hint uses the plural
		// wording; otherwise the custom term is put into the search hint.
		if (getResources().getString(StringResources.activity).equals(text_activity))
		{
			binding.searchView.setQueryHint(getResources()
					.getString(StringResources.search_with_args, getResources()
							.getString(StringResources.activities)));
		} else
		{
			binding.searchView.setQueryHint(""
					+ getResources().getString(StringResources.search, text_activity));
		}
		binding.searchView.setOnQueryTextListener(this);
		binding.searchView.setFocusable(false);
		setUpListAdapter();
	}

	public static SelectActivityFragment newInstance(String userUri,
													 ActivityReference1 defaultActivity,
													 boolean activitySelectionRequired)
	{
		// Arguments are assigned directly to fields of the new instance.
		SelectActivityFragment iFragment = new SelectActivityFragment();
		iFragment.userUri = userUri;
		iFragment.activitySelectionRequired = activitySelectionRequired;
		iFragment.defaultActivity = defaultActivity;
		return iFragment;
	}

	/**
	 * Receives worker replies after the base handler has processed them; msg.what selects the
	 * case.
	 */
	public static class MessageHandler extends ListWithSearchFragment.FragmentMessageHandler
	{
		public final SelectActivityFragment fragment;

		public MessageHandler(SelectActivityFragment fragment)
		{
			super(fragment);
			this.fragment = fragment;
		}

		@Override
		public final void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			if (!SessionManager.isNotRestrictedHost())
			{
				OverlayHandler.instance().close();
			}
			switch (msg.what)
			{
				// page of activities loaded
				case 14024:
				{
					List<ActivityReference1> dataFromServer = null;
					List<ActivityReference1> dataToAdd = Collections.EMPTY_LIST;
					PageOfActivitiesRequest request = null;

					if (null != msg.getData() && null != msg.getData()
							&& msg.getData()
							.containsKey("Activities")
							&& null != msg.getData().get(
							"Activities"))
					{
						dataFromServer = (ArrayList<ActivityReference1>) msg
								.getData().get(
										"Activities");
						dataToAdd = dataFromServer;
					}
					if (null != msg.getData()
							&& null != msg.getData()
							&& msg.getData()
							.containsKey(PageOfActivitiesRequest.REQUEST_KEY)
							&& null != msg.getData().get(
							PageOfActivitiesRequest.REQUEST_KEY))
					{
						request = (PageOfActivitiesRequest) msg.getData().get(
								PageOfActivitiesRequest.REQUEST_KEY);
						// Only a reply for the current search text replaces the list, so a late
						// reply for an older search is dropped. For example, after typing "ru" and
						// then "run", the reply for "ru" leaves allActivities alone.
						if (request.textSearch.queryText
								.equals(fragment.pagingObject.label))
						{
							fragment.allActivities = dataToAdd;
						}

						// The page count is synced only for unfiltered lists: a cached reply
						// restores the stored count, while a refresh or a page beyond the first
						// stores it.
						if (request.textSearch.queryText.isEmpty())
						{
							if (msg.getData().getBoolean(
									"isFromCache", false))
							{
								SelectActivityFragment.loadPageCount(fragment);
							} else if ((msg.getData().getBoolean(
									"refreshData",
									false)))
							{
								SelectActivityFragment.savePageCount(fragment);
							} else if (request.page > 1)
							{
								SelectActivityFragment.savePageCount(fragment);
							}
						}
					}
					if (null != msg.getData() && null != msg.getData()
							&& (null == request || request.textSearch.queryText
							.equals(fragment.pagingObject.label)))
					{
						// HasMore defaults to false, so a reply without it stops further paging.
						fragment.pagingObject.enabled = msg.getData()
								.getBoolean("HasMore",
										false);
					}
					// Runs for stale replies too, redrawing whatever list is current.
					fragment.updateActivityList(fragment.allActivities,
							request);
				}
				break;

				// next page of activities loaded
				case 14040:
				{
					List<ActivityReference1> dataFromServer = null;
					List<ActivityReference1> dataToAdd;
					PageOfActivitiesRequest request = null;
					if (null != msg.getData()
							&& msg.getData()
							.containsKey("Activities")
							&& null != msg.getData().get(
							"Activities"))
					{
						dataFromServer = (ArrayList<ActivityReference1>) msg
								.getData().get(
										"Activities");
					}
					// Missing data counts as an empty page, so the paging flag and the view still
					// update.
					if (null == dataFromServer)
					{
						dataToAdd = new ArrayList<ActivityReference1>();
					} else
					{
						dataToAdd = dataFromServer;
					}
					if (fragment.allActivities == null)
					{
						fragment.allActivities = new ArrayList<ActivityReference1>();
					}
					if (null != msg.getData()
							&& msg.getData()
							.containsKey(PageOfActivitiesRequest.REQUEST_KEY)
							&& null != msg.getData().get(
							PageOfActivitiesRequest.REQUEST_KEY))
					{
						request = (PageOfActivitiesRequest) msg.getData().get(
								PageOfActivitiesRequest.REQUEST_KEY);
						if (request.textSearch.queryText
								.equals(fragment.pagingObject.label))
						{
							// Appended after the pages already shown.
							fragment.allActivities.addAll(dataToAdd);

						}
					}
					if (null != msg.getData()
							&& (null == request || request.textSearch.queryText
							.equals(fragment.pagingObject.label)))
					{
						fragment.pagingObject.enabled = msg.getData()
								.getBoolean("HasMore",
										false);
					}

					fragment.updateActivityList(fragment.allActivities,
							request);
				}
				break;

				// stored page count loaded
				case 14021:
				{
					if (null != msg.getData() && null != msg.getData() &&
							msg.getData().containsKey("pageNumber"))
					{
						int totalPage = msg.getData().getInt(
								"pageNumber", 1);

						// Restores the stored page number, so the next loadNextPage continues
						// after it.
						fragment.pageCount = totalPage;
					}
				}
				break;

				// reload from the first page
				case 14025: {
					// Restarts from page 1 with the refresh flag set, keeping the search text.
					fragment.allActivities = new ArrayList<ActivityReference1>();
					RecordInfo initialRefreshPagingObject = fragment.pagingObject;
					initialRefreshPagingObject.position = 1;
					fetchActivityDetails(fragment, initialRefreshPagingObject);
				}
				break;
			}
		}
	}

	@Override
	public boolean onQueryTextChange(String newText)
	{
		allActivities = new ArrayList<ActivityReference1>();
		RecordInfo pagingObject = this.pagingObject;
		pagingObject.position = 1;
		// Each text change restarts paging from page 1 for the new text; returning false leaves
		// the SearchView's default handling in place.
		pagingObject.label = newText;
		getActivityDetails(pagingObject, false);
		return false;
	}

	public static void fetchActivityDetails(SelectActivityFragment fragment,
											RecordInfo pagingObject)
	{
		fragment.getActivityDetails(pagingObject, true);
	}

	public static void loadPageCount(SelectActivityFragment fragment)
	{
		fragment.getPageCount();
	}

	public static void savePageCount(SelectActivityFragment fragment)
	{
		fragment.storePageCount();
	}

	@Override
	public boolean onQueryTextSubmit(String query)
	{
		allActivities = new ArrayList<ActivityReference1>();
		RecordInfo pagingObject = this.pagingObject;
		pagingObject.position = 1;
		// Submitting behaves like a text change.
		pagingObject.label = query;
		getActivityDetails(pagingObject, false);
		return false;
	}

	private void getActivityDetails(RecordInfo recordInfo,
			boolean isRefreshRequired)
	{
		mActivityController.worker.requestData(14024, handler,
				getPageOfActivitiesRequestMap(recordInfo, isRefreshRequired));
	}

	@NonNull
	private Map<String, Object> getPageOfActivitiesRequestMap(
			RecordInfo pagingObject, boolean isRefreshRequired) {
		PageOfActivitiesRequest request = new PageOfActivitiesRequest();
		request.userUri = userUri;
		request.date = new Date1(System.currentTimeMillis());
		// Side effect: pageCount follows the requested position. For example, position 3 with
		// pageSize 50 asks for page 3 of 50 rows, matched against both name and display text.
		pageCount = pagingObject.position;
		request.page = pageCount;
		request.pageSize = pageSize;

		ActivityTextSearchParameter1 textSearchParameter = new ActivityTextSearchParameter1();
		textSearchParameter.queryText = pagingObject.label;
		request.textSearch = textSearchParameter;
		textSearchParameter.searchInName = true;
		textSearchParameter.searchInDisplayText = true;

		Map<String, Object> localMap = new HashMap<>();

		localMap.put(PageOfActivitiesRequest.REQUEST_KEY, request);
		localMap.put("refreshData", isRefreshRequired);

		return localMap;
	}

	private void storePageCount()
	{
		// Runs only on a not-restricted host and is keyed by the user URI and the activity_details
		// table name, the same key getPageCount uses.
		if (!SessionManager.isNotRestrictedHost()) return;
		HashMap<String, Object> initialData = new HashMap<String, Object>();
		initialData.put("userUriKey", userUri);
		initialData.put("TableName",
				"activity_details");
		initialData.put("pageNumber", pageCount);
		mTablePagingObjectController.worker.storeData(14020, handler, initialData);
	}

	private void getPageCount()
	{
		if (!SessionManager.isNotRestrictedHost()) return;
		HashMap<String, Object> initialData = new HashMap<String, Object>();
		initialData.put("userUriKey", userUri);
		initialData.put("TableName",
				"activity_details");
		// Requested with code 14021, the code whose handler case applies a stored page number.
		mTablePagingObjectController.worker.requestData(14021, handler, initialData);
	}

	/**
	 * The default row is shown only while the current search text is empty.
	 */
	public void updateActivityList(List<ActivityReference1> activities,
			PageOfActivitiesRequest pageOfActivitiesRequest)
	{
		// The special row is toggled only when a default activity exists; otherwise the setting
		// from setUpListAdapter stands.
		if (defaultActivityPresence)
		{
			if (TextUtils
					.isEmpty(pagingObject.label))
			{
				listAdapter.setShowSpecialItem(true);
			} else
			{
				listAdapter.setShowSpecialItem(false);
			}
		}
		// Replaces the adapter's items with the given list.
		listAdapter.setItems(activities);
	}

}
