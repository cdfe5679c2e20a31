/*
 * Shows a searchable, paged, pull-to-refresh list of activities for a timesheet inside
 * MainActivity. onCreateView reads the timesheet URI, the initial search text, the user and the
 * source flags from the host activity's intent. It then wires an ActivityListAdapter to an
 * ActivitySearchHandler and dispatches the first page search through TimesheetController.
 * Pull-to-refresh and scrolling to the end both route back into searchActivities. These requests
 * share the current query through ServiceUtils.lastResponseBody and the page number through
 * pageCount. pageCheck and sectionHeaderCount decide when scrolling asks for the next page.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.AttendanceData;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import javax.inject.Inject;

@AndroidEntryPoint
public class ActivitySearchFragment extends Hilt_ActivitySearchFragment {

	private static final String TAG = ActivitySearchFragment.class.getSimpleName();
	@Inject
	TimesheetController timesheetController;
	EditText activitySearchPane;
	Handler handler;
	/**
	 * Number of header rows in the list. It is subtracted from the item count so that only real
	 * activities count toward the paging threshold.
	 */
	int sectionHeaderCount;
	HomeSummaryDetails objHomeSummaryDetails;
	public PullToRefreshListView activityListView;
	ActivityListAdapter objAdapter;
	RelativeLayout moreLayout;
	TimesheetData timesheetData;
	ObjectExtensionFieldFragment objectExtensionFieldFragment;
	MainActivity mainActivity;
	AttendanceData attendanceData;
	ProgressBar progressBar;
	boolean searchCheck;
	/**
	 * Must be true for a scroll to the list end to request another page. The scroll listener
	 * clears it when it sends a request.
	 */
	boolean pageCheck;
	boolean defaultSearch;
	/**
	 * Current page number. It starts at 1 and is bumped by ScrollLoadListener before each
	 * next-page request.
	 */
	int pageCount=1;
	boolean pullToRefresh;
	String mUserUri;
	boolean fromAttendance;
	boolean fromTeamTime;
	boolean isFromWidgetTimesheet;
	boolean fromTrackTime;

	public ActivitySearchFragment() {
		// Required empty public constructor
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment.
	 *
	 * @return A new instance of fragment ActivitySearchFragment.
	 */
	public static ActivitySearchFragment newInstance() {
		return new ActivitySearchFragment();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		try {
			if (context instanceof MainActivity) {
				mainActivity = (MainActivity) context;

				// Registers this fragment as the host's current fragment. onDetach clears it only
				// if it still points here.
				mainActivity.currentFragment = this;
			}
			super.onAttach(context);
		} catch (Exception exception) {
			AppUtils.handleErrorWithTracker(exception, getActivity(), null);

		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		menuInflater.inflate(Menus.activitysearchfragment_menu,
				menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		View view = null;
		try {

			if (mainActivity != null) {
				mainActivity.disableDrawer();
			}
			setHasOptionsMenu(true);
			objAdapter = new ActivityListAdapter(
					IxraNixApp.getContext());
			handler = new ActivitySearchHandler(
					this, objAdapter);
			// When the intent carries isFromCamera=true, nothing is inflated or searched and the
			// method returns a null view.
			if (!getActivity().getIntent().getBooleanExtra("isFromCamera", false)) {
				view = inflater.inflate(
						LayoutIds.timesheet_activitysearchfragment_activitysearchview, container, false);
				progressBar = (ProgressBar) view
						.findViewById(ViewIds.listProgressBar);

				activityListView = (PullToRefreshListView) view
						.findViewById(ViewIds.puldownrefreshlist);
				activityListView.enableFastScroll(true);
				activityListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				ActivitySearchItemClickListener activitySearchItemClickListener = new ActivitySearchItemClickListener(
						handler, this);
				activityListView
						.setOnItemClickListener(activitySearchItemClickListener);


				// The intent extras must be non-null here. A missing bundle throws and falls to
				// the catch, leaving the view only partly wired.
				Bundle bundle = getActivity().getIntent().getExtras();

				String timesheetUri = bundle
						.getString("TimesheetUri");
				String strSearch = bundle
						.getString("ActivitySearchEditText");

				activitySearchPane = (EditText) view
						.findViewById(ViewIds.custom_search_searchpane);
				activitySearchPane.setHint(AppUtils.getStringSafe(getActivity(), StringResources.activitysearchdefaulttext));

				if (strSearch != null && !strSearch.isEmpty()) {
					activitySearchPane.setText(strSearch);
				}

				mUserUri = bundle.getString("userUri");
				attendanceData = (AttendanceData) getActivity().getIntent().getSerializableExtra("AttendanceData");
				fromAttendance = getActivity().getIntent().getBooleanExtra("fromAttendance", false);
				fromTeamTime = getActivity().getIntent().getBooleanExtra("fromTeamTime", false);
				// The flag is removed after reading, so a later recreation from the same intent
				// sees the default false.
				getActivity().getIntent().removeExtra("fromTeamTime");
				// TimesheetData may arrive wrapped in a Bundle that also carries fromTrackTime, or
				// as the TimesheetData object itself. Any other form leaves timesheetData null.
				if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof Bundle) {
					Bundle timesheetDataBundle = (Bundle) getActivity().getIntent().getExtras().get("TimesheetData");
					fromTrackTime = timesheetDataBundle.getBoolean("fromTrackTime");
					timesheetData = (TimesheetData) timesheetDataBundle.get("TimesheetData");
				} else if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof TimesheetData) {
					timesheetData = (TimesheetData) getActivity().getIntent().getExtras().get("TimesheetData");
				}
				Timer timer = new Timer();
				ActivitySearchTextWatcher activitySearchTextWatcher = new ActivitySearchTextWatcher(
						this, timesheetUri, handler, timer);
				activitySearchPane.addTextChangedListener(activitySearchTextWatcher);

				if (mainActivity != null) {
					ActionBar supportActionBar = mainActivity.getSupportActionBar();
					if (supportActionBar != null) {
						supportActionBar.setTitle(
								AppUtils.getStringSafe(
										getActivity(),
										StringResources.activitysearchviewtitle));
					}
				}
				// ServiceUtils.lastResponseBody holds the active query for the whole screen, and
				// refresh and paging reread it instead of the edit text. An empty string marks the
				// default, unfiltered search and sets defaultSearch.
				if (strSearch != null && !strSearch.isEmpty()) {
					ServiceUtils.lastResponseBody = strSearch;

				} else {
					// sets the last response body as empty for default search
					ServiceUtils.lastResponseBody = "";
					defaultSearch = true;
				}
				// The first request always asks for page 1, so it goes out with dispatch code
				// 4030.
				searchActivities(ServiceUtils.lastResponseBody,
						timesheetUri, 1, null);
				// The window ignores touches from here on. The flag is set only after the first
				// search has been dispatched.
				getActivity().getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
						WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				ServiceUtils.startDownTimeCheck(handler);
				// Both listeners get the timesheet URI, which they pass on as searchActivities'
				// timesheetUri.
				activityListView.setOnScrollListener(new ScrollLoadListener(activityListView, view, timesheetUri));
				activityListView.setOnRefreshListener(new PullRefreshListener(view, timesheetUri, this));
			}
		} catch (Exception exception) {
			AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			
		}
		return view;
		
	}

	@Override
	public void onDetach() {
		try {
			// Clears the host pointer only when it still refers to this instance, so a newer
			// fragment that already replaced it stays registered.
			if (mainActivity != null && mainActivity.currentFragment == this) {
				mainActivity.currentFragment = null;
			}
			super.onDetach();

		} catch (Exception exception) {
			AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIds.action_skip) {
			try {
				HashMap<String, Object> breadcrumb = new HashMap<String, Object>();
				// An anonymous class's enclosing method gives the current method's name, so the
				// breadcrumb ends in "Method:onOptionsItemSelected".
				if (new Object() {}.getClass().getEnclosingMethod() != null) {
					breadcrumb.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + new Object() {}.getClass().getEnclosingMethod().getName());
					AppUtils.addBreadcrumb(breadcrumb);
				}
				// The skip action dispatches code 4009 with no parameters, using the same handler
				// as the searches.
				timesheetController.dispatch(
						4009, handler, null);
			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception, getActivity(), null);
				
			}
		}

		// Always delegates, so items other than skip get the default handling.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		try {
			super.onPause();
			// Pull-to-refresh is turned off while paused and back on at resume. onRefreshComplete
			// also ends any refresh still showing.
			activityListView.setMode(PullToRefreshBase.Mode.DISABLED);
			activityListView.onRefreshComplete();
		} catch (Exception exception) {
			AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			
		}
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		MenuItem skipItem = menu.findItem(ViewIds.action_skip);
		if (skipItem == null) {
			LogHandler.getInstance().writeLog("WARN", TAG, "onPrepareOptionsMenu found null skip");
		} else {
			skipItem.setTitle(StringResources.skipbutton);
			// The skip item is visible only when not in debug mode.
			if (!ServiceUtils.isDebugMode) {
				skipItem.setVisible(true);
			} else {
				skipItem.setVisible(false);
			}
		}
	}

	@Override
	public void onResume() {
		try {
			super.onResume();
			// Restores the pull mode that onPause set to DISABLED.
			activityListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		} catch (Exception exception) {
			AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			
		}
	}

	/**
	 * Removes this fragment in a committed transaction on its parent manager. If the fragment is
	 * not attached, the exception is reported instead of thrown.
	 */
	public void removeFragment() {
		try {if (getParentFragmentManager() != null) {
			FragmentManager fm = getParentFragmentManager();
			androidx.fragment.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
			fragmentTransaction.remove(this);
			fragmentTransaction.commit();
		}} catch (Exception exception) {
			AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			
		}

	}
	/**
	 * Packs the query into the parameter map handed to the controller and dispatches it. The
	 * pageCount parameter shadows the field, so callers always pass the page explicitly.
	 */
	public void searchActivities(CharSequence searchText,
								 String timesheetUri,
								 int pageCount, ArrayList<String> callStack) {
		HashMap<String, Object> objHashMap = new HashMap<String, Object>();
		objHashMap
				.put("TimesheetUri", timesheetUri);

		objHashMap.put(
				"ActivitySearchText", searchText.toString());
		objHashMap.put("Page",
				String.valueOf(pageCount));

		// Each request asks for up to 1000 items per page.
		objHashMap.put("PageSize", "1000");
		objHashMap.put("callStack", callStack);
		objHashMap.put("userUri",mUserUri);
		// isFromTeamTime is only ever added as true, never as false. It is added when the screen
		// was opened from attendance or team time and not from the widget timesheet.
		if((fromAttendance || fromTeamTime) && !isFromWidgetTimesheet) {
			objHashMap.put("isFromTeamTime", true);
		}
		// Page 1 dispatches code 4030 and any later page dispatches code 4031, both to the same
		// handler.
		if (pageCount > 1) {
			timesheetController.dispatch(4031, handler, objHashMap);

		} else {
			timesheetController.dispatch(4030, handler, objHashMap);

		}
	}
	/**
	 * Requests page 1 of the current query again when the user pulls down from the top of the
	 * list.
	 */
	public class PullRefreshListener implements
			PullToRefreshBase.OnRefreshListener {
		public final ActivitySearchFragment fragment;
		/**
		 * Despite its name, this holds the timesheet URI passed from onCreateView, and it is sent
		 * as searchActivities' timesheetUri.
		 */
		public final String searchText;

		public PullRefreshListener(View view,
								   String searchText, ActivitySearchFragment fragment) {
			this.searchText = searchText;
			this.fragment = fragment;
		}

		@Override
		public void onRefresh(
				PullToRefreshBase refreshView) {
			try {
				HashMap<String, Object> breadcrumb = new HashMap<String, Object>();
				if (new Object() {}.getClass().getEnclosingMethod() != null) {
					breadcrumb.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + new Object() {}.getClass().getEnclosingMethod().getName());
					AppUtils.addBreadcrumb(breadcrumb);
				}
				refreshView.getLoadingLayoutProxy();
				// Sets pullToRefresh on the outer fragment before the request goes out.
				ActivitySearchFragment.this.pullToRefresh = true;
				// Page 1 is requested whatever pageCount holds, and the pageCount field is left
				// unchanged here.
				searchActivities(ServiceUtils.lastResponseBody,
						searchText, 1, null);
			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception, fragment.getActivity(), null);
				
			}

		}
	}
	/**
	 * Asks for the next page when the user scrolls to the bottom of a list that has enough rows.
	 */
	public class ScrollLoadListener implements AbsListView.OnScrollListener {
		public final String searchText;
		/**
		 * Root view of the fragment layout; the more-results footer is looked up inside it.
		 */
		public final View footerView;

		public ScrollLoadListener(
				PullToRefreshListView activityListView,
				View view, String searchText) {
			footerView = view;
			this.searchText = searchText;
		}

		@Override
		public void onScroll(AbsListView view,
							 int firstVisibleItem, int visibleItemCount,
							 int totalItemCount) {
			try {
				HashMap<String, Object> breadcrumb = new HashMap<String, Object>();
				// A local class yields the enclosing method, onScroll, for the breadcrumb. A
				// breadcrumb is added on every scroll callback.
				class TimesheetListStub {}
				if (TimesheetListStub.class.getEnclosingMethod() != null) {
					breadcrumb.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + TimesheetListStub.class.getEnclosingMethod().getName());
					AppUtils.addBreadcrumb(breadcrumb);
				}
				// Three conditions must all hold: the last row is visible, pageCheck is set, and
				// at least 10 non-header rows are loaded. With 25 rows of which 5 are headers, 20
				// >= 10 passes; with 12 rows and 4 headers, 8 fails.
				if (firstVisibleItem + visibleItemCount == totalItemCount
						&& ActivitySearchFragment.this.pageCheck
						&& (totalItemCount-
						ActivitySearchFragment.this.sectionHeaderCount) >= 10) {
					ActivitySearchFragment.this.moreLayout = (RelativeLayout) footerView
							.findViewById(ViewIds.moreLayout);
					ActivitySearchFragment.this.moreLayout
							.setVisibility(View.VISIBLE);
					// Clearing pageCheck keeps the repeated scroll callbacks at the bottom from
					// sending more requests until it is set true again.
					ActivitySearchFragment.this.pageCheck = false;
					// The incremented page is at least 2, so searchActivities sends code 4031.
					ActivitySearchFragment.this.pageCount++;
					// Fast scroll is switched off when the next page is requested.
					ActivitySearchFragment.this.activityListView
							.enableFastScroll(false);

					searchActivities(ServiceUtils.lastResponseBody,
							searchText, ActivitySearchFragment.this.pageCount, null);
				}
			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception, getActivity(), null);
				
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view,
										 int scrollState) {

		}
	}
}
