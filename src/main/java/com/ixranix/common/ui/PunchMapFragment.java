/*
 * Shows BraroTec items on a Google Map as clustered markers, with a second cluster layer of places
 * whose geofence circles are drawn only for place markers inside the visible region. Data reaches
 * the fragment through Observer.update from view model observables registered in onStart and
 * removed in onStop; each handler rebuilds allBraroTec and calls renderMapDetails, which switches
 * between the map and the no-punches view and re-clusters the markers. launchMap has to run before
 * any rendering, because it creates the MarkerManager and both ClusterManagers that loadMapDetails
 * and renderPlacesWithClusters use. Under DASHBOARD_TAG with zoom enabled, a tab layout picks
 * between latest and all items, a date picker changes selectedDate, and a debounced search narrows
 * the map to one chosen user. Tapping a marker or cluster opens a snapping card pager, and tapping
 * a card pushes a details fragment with a permission set built for that item.
 */
package com.ixranix.common.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.google.maps.android.collections.MarkerManager;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.PlaceDetails;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetAllUserTimeSegmentTimeOffDetailsForDate;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecWidgetTimeline;
import com.ixranix.R;
import com.ixranix.UIUtil;
import com.ixranix.common.util.CustomClusterRendererUtil;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel;
import com.ixranix.common.viewmodel.observable.PlaceDetailsObservable;
import com.ixranix.customviews.DatePickerDialogFragment;
import com.ixranix.dashboard.util.DashboardUtil;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.dashboard.viewmodel.observable.AllTimePunchesForDateObservable;
import com.ixranix.dashboard.viewmodel.observable.DashboardObservable;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable;

import app.punch.OnPunchInfoCardListener;
import app.punch.OnPunchUserListener;
import app.punch.PunchInfoAdapter;
import app.punch.PunchUserListAdapter;

import dagger.hilt.android.AndroidEntryPoint;



import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;

import javax.inject.Inject;

/**
 * This Fragment is being used to show the InOuts on the Maps.
 */
@AndroidEntryPoint
public class PunchMapFragment extends PunchMapBaseFragment
		implements ClusterManager.OnClusterClickListener<BraroTec>, ClusterManager.OnClusterItemClickListener<BraroTec>
		, OnPunchInfoCardListener, Observer, SearchView.OnQueryTextListener, TabLayout.OnTabSelectedListener
		, DatePickerDialog.OnDateSetListener, DialogInterface.OnClickListener, OnPunchUserListener, GoogleMap.OnMarkerClickListener {

	/**
	 * Fragment tag that turns on the dashboard behaviour (tabs, search and date menu, dashboard
	 * observers, per-card permission rebuild); every check in this class compares getTag() against
	 * it.
	 */
	public static final String DASHBOARD_TAG = PunchMapFragment.class.getSimpleName() + "_Dashboard";
	public static final String TAG = PunchMapFragment.class.getSimpleName();
	public static final String MAP_TITLE = "MapTitle";
	public static final String PUNCH_PERM_SET_ARG = "PunchPermissionSet";
	/**
	 * Name of the MarkerManager collection built in launchMap; clicks on markers in that
	 * collection go to onMarkerClick.
	 */
	public static final String MARKER_ID = "Marker_Fence";
	/**
	 * Smallest span, in degrees, that adjustBoundsForMaxZoomLevel lets the camera bounds have, so
	 * a lone point or tight group does not zoom all the way in.
	 */
	public static final float BOUND_ZOOM = 0.01f;
	/**
	 * Fraction of the smaller map container side used as camera padding; for a 1000 x 600 px
	 * container the padding is (int)(600 * 0.18) = 108 px.
	 */
	public static final double PADDING_OFFSET = 0.18;

	private static final String IS_ZOOM_ENABLED = "isZoomEnabled";
	private static final String ALL_PUNCH_USER_INFO = "allPunchUserInfo";
	/**
	 * Tab positions in punchTabLayout; selectedTabIndex holds one of these two values and the data
	 * handlers use it to decide which response reaches the map.
	 */
	private static final int LATEST_PUNCHES_TAB = 0;
	private static final int ALL_PUNCHES_TAB = 1;
	/**
	 * Set through setMapClickListenerListener and may stay null; marker and cluster taps are
	 * forwarded to it only when zoom is disabled.
	 */
	MapClickCallback onMapClickListener;
	/**
	 * Read from the arguments; it enables map gestures, decides whether taps open cards or go to
	 * onMapClickListener, and together with DASHBOARD_TAG enables the dashboard UI.
	 */
	boolean isIsZoomEnabled;
	/**
	 * Items currently placed on the map; replaced by the arguments, tab changes, observer data and
	 * the user filter. renderMapDetails reads its size, so it has to be non-null whenever that
	 * runs.
	 */
	ArrayList<BraroTec> allBraroTec;
	/**
	 * Created in launchMap on each map launch; loadMapDetails dereferences it, so it is null until
	 * launchMap has run.
	 */
	private ClusterManager<BraroTec> mBraroTecClusterManager;
	private ClusterManager<PlaceDetails> mPlacesClusterManager;
	PunchInfoAdapter punchInfoCardListAdapter;
	private MarkerManager markerManager;
	String mapTitle;
	MainActivity mainActivity;
	@VisibleForTesting
	public PunchPermissionSet punchPermissionSet = null;
	/**
	 * Circles drawn by drawGeoFenceOnVisibleRegion; every call removes all of them from the map
	 * and builds the list again.
	 */
	List<Circle> mCircleList;
	/**
	 * Unique users taken from the all-items response; fetchUserFilteredPunch searches this list.
	 */
	ArrayList<UserReference1> usersList;
	TabLayout.Tab tab;
	@Inject
	PlaceDetailsViewModel placeDetailsViewModel;
	@Inject
	BraroTecWidgetViewModel braroTecWidgetViewModel;
	@Inject
	public DashboardViewModel dashboardViewModel;
	@Inject
	CustomClusterRendererUtil customClusterRendererUtil;
	@Inject
	public TimesheetWidgetsViewModel timesheetWidgetsViewModel;
	@Inject
	BraroTecTimesheetUtil braroTecTimesheetUtil;
	@Inject
	DashboardUtil dashboardUtil;
	@Inject
	ILaunchDarklyConfigUtil launchDarklyConfigUtil;
	/**
	 * Day used for the all-items fetch and the dashboard place details; only onCreate's dashboard
	 * branch sets it, and onViewCreated, onDateSet, onClick and showDateDialog read it without a
	 * null check, so they depend on that branch having run.
	 */
	Calendar selectedDate;
	PunchUserListAdapter punchUsersListAdapter;
	/**
	 * Display text of the user picked from the search list; when non-empty, renderMapDetails
	 * narrows the map to that user and onPrepareOptionsMenu puts it back into the search view.
	 */
	String queryText;
	SearchView searchView;
	/**
	 * Debounce timer for search text; each keystroke cancels the previous one, and onDestroyView
	 * cancels whatever is still pending.
	 */
	Timer timer;
	/**
	 * Created lazily by the first onQueryTextChange on the thread that calls it, and handed out
	 * through getHandler.
	 */
	private Handler handler;
	ArrayList<UserReference1> usersListToFetchOEF;
	ArrayList<CircleOptions> circleOptionsArrayList;
	/**
	 * Places taken from PlaceDetailsObservable; they are both clustered as markers and used to
	 * draw the geofence circles.
	 */
	ArrayList<PlaceDetails> placeDetailsList;
	/**
	 * Tab whose data the handlers accept; it defaults to 0, the latest tab, lives on the fragment
	 * so the choice survives view recreation, and picking a date forces it to the all tab.
	 */
	int selectedTabIndex;

	@VisibleForTesting
	public ClusterManager<PlaceDetails> getPlacesClusterManager() {
		return mPlacesClusterManager;
	}

	@VisibleForTesting
	public ClusterManager<BraroTec> getPunchesClusterManager() {
		return mBraroTecClusterManager;
	}

	/**
	 * Creates a PunchMapFragment with punches, zoom settings and map title.
	 *
	 * @param allPunchUserInfoList  List of BraroTec data.
	 * @param isEnabledZoom         Whether map zoom is enabled.
	 * @param braroTecPermissions  Permission set for punch actions.
	 * @param mapTitle              Optional map title.
	 * @return                      A new PunchMapFragment instance.
	 */
	public static PunchMapFragment newInstance(ArrayList<BraroTec> allPunchUserInfoList,
											   boolean isEnabledZoom,
											   PunchPermissionSet braroTecPermissions,
											   String mapTitle) {
		// Every value is stored under the keys that onCreate reads back, so a fragment built any
		// other way has no arguments to read.
		PunchMapFragment punchMapFragment = new PunchMapFragment();
		Bundle arguments = new Bundle();
		arguments.putBoolean(IS_ZOOM_ENABLED, isEnabledZoom);
		arguments.putParcelableArrayList(ALL_PUNCH_USER_INFO, allPunchUserInfoList);
		arguments.putParcelable(PUNCH_PERM_SET_ARG, braroTecPermissions);
		arguments.putString(MAP_TITLE, mapTitle);
		punchMapFragment.setArguments(arguments);

		return punchMapFragment;
	}

	/**
	 * Called when the fragment is attached to an activity.
	 *
	 * @param context   The context of the attached activity.
	 */
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The activity is kept only when it is a MainActivity; launchMap and
		// drawGeoFenceOnVisibleRegion skip their work while mainActivity is null.
		if (context instanceof MainActivity) {
			mainActivity = (MainActivity) context;
		}
	}

	/**
	 * Initializes the fragment with arguments and, on the dashboard with zoom enabled,
	 * loads all punches for today.
	 *
	 * @param savedInstanceState   Saved state bundle, if any.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = this.getArguments();
		// Arguments are read without a null check, so the fragment has to be built through
		// newInstance.
		isIsZoomEnabled = args.getBoolean(IS_ZOOM_ENABLED);
		allBraroTec = args.getParcelableArrayList(ALL_PUNCH_USER_INFO);
		punchPermissionSet = args.getParcelable(PUNCH_PERM_SET_ARG);
		mapTitle = args.getString(MAP_TITLE);

		// Because the extra is removed at creation, the reload in onResume and the timeline branch
		// of update only run if "ForMap" is put on the intent again after this point.
		if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null &&
				getActivity().getIntent().getExtras().get("ForMap") != null) {
			getActivity().getIntent().removeExtra("ForMap");
		}
		// Needed so the framework calls onCreateOptionsMenu and onPrepareOptionsMenu for this
		// fragment.
		setHasOptionsMenu(true);

		// getTag() must be non-null here. A dashboard map with zoom starts on today and requests
		// all items for that day; the result comes back through AllTimePunchesForDateObservable.
		if (getTag().equals(DASHBOARD_TAG) && isIsZoomEnabled) {
			selectedDate = Calendar.getInstance();
			loadAllTimePunchesForSelectedDate();
		}
	}

	/**
	 * Sets up the latest/all punches tabs of the dashboard map.
	 */
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		if (getTag().equals(DASHBOARD_TAG) && isIsZoomEnabled) {
			setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			// The listener is added before select() further down, so a selection change made there
			// goes through onTabSelected and loads or renders that tab's data.
			binding.punchTabLayout.addOnTabSelectedListener(this);
			TabLayout.Tab latestPunch = binding.punchTabLayout.getTabAt(LATEST_PUNCHES_TAB);
			TabLayout.Tab allPunches = binding.punchTabLayout.getTabAt(ALL_PUNCHES_TAB);
			if (latestPunch != null)
				latestPunch.setText(getResources().getString(R.string.latest_punches));
			if (allPunches != null)
				allPunches.setText(getResources().getString(R.string.all_punches));
			tab = binding.punchTabLayout.getTabAt(selectedTabIndex);
			tab.select();
			Calendar todayDate = Calendar.getInstance();

			// Only day, month and year are compared, so any time on today's date counts; tabs are
			// shown only for today, and past dates show just the all-items view.
			if (selectedDate.get(Calendar.DAY_OF_MONTH) == todayDate.get(Calendar.DAY_OF_MONTH) &&
					selectedDate.get(Calendar.MONTH) == todayDate.get(Calendar.MONTH) &&
					selectedDate.get(Calendar.YEAR) == todayDate.get(Calendar.YEAR)) {
				binding.punchTabLayout.setVisibility(View.VISIBLE);

			} else {
				binding.punchTabLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Sets the map title and, when coming back with the map extra, reloads the dashboard punches.
	 */
	@Override
	public void onResume() {
		super.onResume();

		setTitle();

		// When the intent carries "ForMap", the overlay is shown, the current tab's data is
		// fetched again, and the cached timePunchesForDate of the other tab's observable is
		// cleared under that observable's lock.
		if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null &&
				getActivity().getIntent().getExtras().get("ForMap") != null) {
			OverlayHandler.getInstance().show(getActivity());
			if (getTag().equals(DASHBOARD_TAG)) {
				if (selectedTabIndex == LATEST_PUNCHES_TAB) {
					dashboardViewModel.fetchTodayTimeSegments();
					AllTimePunchesForDateObservable allTimePunchesForDateObservable = dashboardViewModel.allTimePunchesForDateObservable;
					synchronized (allTimePunchesForDateObservable) {
						allTimePunchesForDateObservable.timePunchesForDate = null;
					}
				} else if (selectedTabIndex == ALL_PUNCHES_TAB) {
					dashboardViewModel.fetchTimeSegmentsForDate(selectedDate);
					DashboardObservable dashboardObservable = dashboardViewModel.dashboardObservable;
					synchronized (dashboardObservable) {
						dashboardObservable.timePunchesForDate = null;
					}
				}
				// The extra is removed only for the dashboard tag; otherwise it stays so update
				// can pass TimelineObservable data to handleTimelineChange, which removes it
				// there.
				getActivity().getIntent().removeExtra("ForMap");
			}
		}
	}

	/**
	 * Registers this fragment as observer when the fragment starts.
	 */
	@Override
	public void onStart() {
		super.onStart();

		// Registration here and removal in onStop are paired one for one, so observer callbacks
		// arrive only while the fragment is started; adding an observer in one method means
		// removing it in the other.
		this.braroTecWidgetViewModel.registerObserver(this);
		this.placeDetailsViewModel.placeDetailsObservable.addObserver(this);
		this.timesheetWidgetsViewModel.addObserver(this);

		// DASHBOARD_TAG.equals(...) is used instead of getTag().equals(...), so a null tag simply
		// skips the dashboard observers.
		if (DASHBOARD_TAG.equals(this.getTag())) {
			this.dashboardViewModel.dashboardObservable.addObserver(this);
			this.dashboardViewModel.dashboardActionObservable.addObserver(this);
			this.dashboardViewModel.allTimePunchesForDateObservable.addObserver(this);
		}
	}

	/**
	 * Removes this fragment as observer when the fragment stops.
	 */
	@Override
	public void onStop() {
		super.onStop();

		this.braroTecWidgetViewModel.unregisterObserver(this);
		this.placeDetailsViewModel.placeDetailsObservable.deleteObserver(this);
		this.timesheetWidgetsViewModel.removeObserver(this);

		if (DASHBOARD_TAG.equals(this.getTag())) {
			this.dashboardViewModel.dashboardObservable.deleteObserver(this);
			this.dashboardViewModel.dashboardActionObservable.deleteObserver(this);
			this.dashboardViewModel.allTimePunchesForDateObservable.deleteObserver(this);
		}
	}

	@Override
	public void onDestroyView() {
		// Cancelling stops a pending debounced search from running after the views it touches are
		// gone.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// The search and date items exist only in the dashboard menu inflated by
		// onCreateOptionsMenu; invalidateMenu elsewhere triggers this method to refresh them.
		if(DASHBOARD_TAG.equals(getTag()) && isIsZoomEnabled){
			MenuItem actionSearch = menu.findItem(R.id.action_search);
			final MenuItem actionDate = menu.findItem(R.id.action_date);
			if (actionSearch != null && actionSearch.getActionView() != null) {

				searchView = (SearchView) actionSearch
						.getActionView();
				// A non-empty query is put back without submitting (the false argument), focus is
				// cleared so the keyboard stays closed, and the date item is hidden while search
				// is expanded.
				if(!TextUtils.isEmpty(queryText)){
					searchView.setIconified(false);
					searchView.setQuery(queryText, false);
					searchView.clearFocus();
					actionDate.setVisible(false);
				}
				searchView.setOnQueryTextListener(this);

				// Both the close listener and the search-click listener receive actionDate so they
				// can change the date item's visibility.
				searchView.setOnCloseListener(new PunchMapSearchCloseListener(this,actionDate));

				searchView.setOnSearchClickListener(new PunchMapMenuClickListener(this, actionDate, 0));
			}
			if (actionDate != null && actionDate.getActionView() != null) {
				FrameLayout actionDateView = (FrameLayout) actionDate.getActionView();
				TextView dateTv = (TextView) actionDateView.findViewById(R.id.crew_timesheet_date_textview);
				// The date action view shows only the day of the month of selectedDate, such as
				// "7".
				if (selectedDate != null) {
					dateTv.setText(String.valueOf(selectedDate.get(Calendar.DAY_OF_MONTH)));
				}
				actionDateView.setOnClickListener(new PunchMapMenuClickListener(this, actionDate, 1));

			}

		}
		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		super.onCreateOptionsMenu(menu, menuInflater);
		// The inherited menu is replaced only for the dashboard map with zoom; any other use keeps
		// the menu from super.
		if(getTag().equals(DASHBOARD_TAG) && isIsZoomEnabled && menu != null){
			menu.clear();
			menuInflater.inflate(R.menu.map_fragmet_menu, menu);
		}
	}

	/**
	 * Handles menu item actions, such as opening the date picker for selecting a date.
	 *
	 * @param item The selected menu item.
	 * @return True if the action was handled, false otherwise.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_date) {
			showDateDialog();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Handles tab selection to display either the latest or all punches on the map.
	 *
	 * @param tab The selected tab.
	 */
	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		// allBraroTec is reset and the card pager hidden before switching. If the view model has
		// no cached data for the tab, a fetch starts and the map is rendered later from update;
		// otherwise the cached data is sorted and drawn at once.
		allBraroTec = new ArrayList<>();
		binding.punchInfoRecyclerView.setVisibility(View.GONE);
		switch (tab.getPosition()) {
			case LATEST_PUNCHES_TAB:
				selectedTabIndex = LATEST_PUNCHES_TAB;
				if (dashboardViewModel.getDashboardSummary() == null) {
					loadLatestTimePunches();
				} else {
					allBraroTec = dashboardUtil.getSortedLatestPunches(dashboardViewModel.getDashboardSummary());
					renderMapDetails();
				}
				break;
			case ALL_PUNCHES_TAB:
				selectedTabIndex = ALL_PUNCHES_TAB;
				if (dashboardViewModel.getAllTimePunchesForDate() == null) {
					loadAllTimePunchesForSelectedDate();
				} else {
					allBraroTec = dashboardUtil.getSortedLatestPunches(dashboardViewModel.getAllTimePunchesForDate());
					renderMapDetails();
				}
				break;
		}
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		// Nothing happens when the picked date equals selectedDate. Otherwise selectedDate is
		// changed in place and selectedTabIndex is set to the all tab before any tab is selected,
		// so the all-items handler accepts the coming response.
		if(selectedDate.get(Calendar.DAY_OF_MONTH) != dayOfMonth
				|| selectedDate.get(Calendar.MONTH) != month
				|| selectedDate.get(Calendar.YEAR) != year) {
			this.selectedDate.set(year, month, dayOfMonth);
			Calendar todayDate = Calendar.getInstance();
			selectedTabIndex = ALL_PUNCHES_TAB;
			// Picking today shows the tabs with the all tab selected and the map title; any other
			// day hides the tabs and uses the all-punches title, since only today has a latest
			// view.
			if (todayDate.get(Calendar.DAY_OF_MONTH) == dayOfMonth
					&& todayDate.get(Calendar.MONTH) == month
					&& todayDate.get(Calendar.YEAR) == year) {
				tab = binding.punchTabLayout.getTabAt(ALL_PUNCHES_TAB);
				tab.select();
				mapTitle = AppUtils.getStringSafe(getActivity(), R.string.mapview_title).toString();
				binding.punchTabLayout.setVisibility(View.VISIBLE);
			} else {
				binding.punchTabLayout.setVisibility(View.GONE);
				mapTitle = AppUtils.getStringSafe(getActivity(), R.string.all_punches).toString();
			}
			// Refreshes the menu and title for the new date, clears the places and fetches all
			// items for selectedDate.
			showAllPunchesOnSelectedDate();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// This fragment is the date picker's todayListener, and the neutral button jumps back to
		// today; when today is already selected nothing changes.
		if (DialogInterface.BUTTON_NEUTRAL == which) {
			Calendar todayDate = Calendar.getInstance();
			if(!(selectedDate.get(Calendar.DAY_OF_MONTH) == todayDate.get(Calendar.DAY_OF_MONTH)
					&& selectedDate.get(Calendar.MONTH) == todayDate.get(Calendar.MONTH)
					&& selectedDate.get(Calendar.YEAR) == todayDate.get(Calendar.YEAR))) {
				mapTitle = AppUtils.getStringSafe(getActivity(), R.string.mapview_title).toString();
				selectedDate = Calendar.getInstance();
				tab = binding.punchTabLayout.getTabAt(ALL_PUNCHES_TAB);
				tab.select();
				binding.punchTabLayout.setVisibility(View.VISIBLE);
				showAllPunchesOnSelectedDate();
			}
		}
	}

	@Override
	public void onPunchUserListItemClick(UserReference1 mCrewUsers) {
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		queryText = mCrewUsers.displayText;
		dismissKeyboard(getActivity(), getView());
		binding.mapContentLayout.setVisibility(View.VISIBLE);
		binding.punchUsersLayout.setVisibility(View.GONE);
		invalidateMenu();
		renderMapDetails();
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Submitting filters at once instead of waiting for the debounce timer.
		fetchUserFilteredPunch(query);
		return true;
	}

	/** The handler made in onQueryTextChange, on which the debounced search runs. */
	public static Handler getHandler(PunchMapFragment fragment) {
		return fragment.handler;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Each change cancels the earlier timer and schedules a new one for 1000 ms later, so
		// typing "a" then "ab" within a second searches only "ab".
		if(handler == null) {
			handler = new Handler();
		}
		if(timer != null){
			timer.cancel();
		}
		timer = new Timer();
		timer.schedule(new DelayedSearchTask(newText, this, 0), 1000L);
		return true;
	}

	/**
	 * Users match on a case-insensitive substring of their display text using the default locale,
	 * so "ann" matches "Joanna"; null entries are skipped, an empty query matches every user, and
	 * a null or empty usersList gives an empty list.
	 */
	void fetchUserFilteredPunch(String query) {
		binding.punchInfoRecyclerView.setVisibility(View.GONE);
		ArrayList<UserReference1> filteredUsersList = new ArrayList<>();
		if( usersList != null && usersList.size() > 0) {
			for (int i = 0; i < usersList.size(); i++) {
				if (usersList.get(i) != null) {
					if (usersList.get(i).displayText.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
						filteredUsersList.add(usersList.get(i));
					}
				}
			}
		}
		// The user list is shown even when no user matched.
		setupPunchUserList(filteredUsersList);
	}

	/**
	 * Launches the Google Map and displays the locations of the IN/OUT time punches.
	 */
	@Override
	public void launchMap() {
		// mMap.clear() removes earlier markers and circles before the cluster managers are
		// rebuilt; the bounds fit needs a laid-out map with non-zero size, because newLatLngBounds
		// receives the container's width and height.
		mMap.clear();
		if (hasNonZeroMapSize() && mainActivity != null && isAdded() && mMap != null) {
			if (allBraroTec != null && allBraroTec.size() > 0) {
				LatLngBounds.Builder builder = new LatLngBounds.Builder();
				for (BraroTec punch : allBraroTec) {
					builder.include(punch.getPosition());
				}

				LatLngBounds bounds = builder.build();
				int mapHeight = binding.mapContainer.getHeight();
				int mapWidth = binding.mapContainer.getWidth();
				// Padding is 18% of the container's smaller side; see PADDING_OFFSET for a worked
				// value.
				int padding = (int)(Math.min(mapHeight, mapWidth) * PADDING_OFFSET);

				mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(adjustBoundsForMaxZoomLevel(bounds), mapWidth, mapHeight, padding));

			}
		}
		mMap.getUiSettings().setAllGesturesEnabled(isIsZoomEnabled);
		mMap.getUiSettings().setMapToolbarEnabled(false);
		mMap.setIndoorEnabled(false);
		MarkerManager.Collection markerCollection;
		// Both cluster managers share this new MarkerManager, and mMap routes marker clicks to it,
		// so each manager and the MARKER_ID collection get clicks only for their own markers.
		markerManager = new MarkerManager(mMap);
		markerCollection = markerManager.newCollection(MARKER_ID);
		markerCollection.setOnMarkerClickListener(this);
		mBraroTecClusterManager = new ClusterManager<>(getActivity(), mMap, markerManager);
		mBraroTecClusterManager.setRenderer(new BraroTecClusterRenderer(getActivity(), mMap, mBraroTecClusterManager, launchDarklyConfigUtil, customClusterRendererUtil));
		mPlacesClusterManager = new ClusterManager<>(getActivity(), mMap, markerManager);
		mPlacesClusterManager.setRenderer(new PlacesClusterRenderer(getActivity(), mMap,
				mPlacesClusterManager, customClusterRendererUtil));

		mMap.setOnCameraIdleListener(new PunchMapCameraIdleListener(this));
		mMap.setOnMarkerClickListener(markerManager);
		// The cluster listeners are set on the manager created a few lines above; a later
		// launchMap builds new managers, and these registrations are then done again.
		mBraroTecClusterManager.setOnClusterClickListener(this);
		mBraroTecClusterManager.setOnClusterItemClickListener(this);

		mMap.setOnMapClickListener(new PunchMapClickListener(this));
		circleOptionsArrayList = new ArrayList<>();
		// Called with a fresh circle options list after all listeners are set, since
		// loadMapDetails clusters into mBraroTecClusterManager created above.
		loadMapDetails();
	}

	/**
	 * On the dashboard a non-empty queryText replaces allBraroTec with that user's items before
	 * the size check; an empty result shows the no-punches view instead of the map.
	 */
	private void renderMapDetails() {
		if(getTag().equals(DASHBOARD_TAG)) {
			if(!TextUtils.isEmpty(queryText)) {
				allBraroTec = fetchPunchesOfFilterdUser();
			}
		}
		if(allBraroTec.size() > 0) {
			binding.mapContainer.setVisibility(View.VISIBLE);
			binding.noPunchesLayout.getRoot().setVisibility(View.GONE);
			loadMapDetails();
		} else {
			binding.mapContainer.setVisibility(View.GONE);
			binding.noPunchesLayout.getRoot().setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Unlike the substring search over users, this keeps only items whose user display text equals
	 * queryText exactly, as queryText comes from a picked list entry.
	 */
	private ArrayList<BraroTec> fetchPunchesOfFilterdUser() {
		ArrayList<BraroTec> startFilteredPunches = new ArrayList<>();
		if(selectedTabIndex == LATEST_PUNCHES_TAB) {
			// The full list for the current tab is rebuilt from the view model before filtering,
			// because allBraroTec may already hold an earlier filtered subset.
			allBraroTec = dashboardUtil.getSortedLatestPunches(dashboardViewModel.getDashboardSummary());
		} else if(selectedTabIndex == ALL_PUNCHES_TAB) {
			allBraroTec = dashboardUtil.getSortedLatestPunches(dashboardViewModel.getAllTimePunchesForDate());
		}
		for (int i = 0; i < allBraroTec.size(); i++) {
			if(allBraroTec.get(i).user.displayText.equals(queryText)){
				startFilteredPunches.add(allBraroTec.get(i));
			}
		}
		return startFilteredPunches;
	}

	private void moveCameraPosition() {
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		if(allBraroTec != null && allBraroTec.size() > 0) {
			for (BraroTec punch : allBraroTec) {
				builder.include(punch.getPosition());
			}
		}
		if (mainActivity != null && isAdded() && mMap != null) {
			if(allBraroTec.size() > 0) {
				LatLngBounds bounds = builder.build();
				int padding = (int)(Math.min(binding.mapContainer.getHeight(), binding.mapContainer.getWidth()) * PADDING_OFFSET);
				mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(adjustBoundsForMaxZoomLevel(bounds), padding));
			}
		}
	}

	/**
	 * Only one axis is widened: latitude when its span is under 0.01, otherwise longitude. Each
	 * side moves out by 0.01 - delta / 2, so the new span is 0.02 degrees; a single point at
	 * latitude 10 becomes 9.99 to 10.01.
	 */
	private LatLngBounds adjustBoundsForMaxZoomLevel(LatLngBounds bounds) {
		LatLng sw = bounds.southwest;
		LatLng ne = bounds.northeast;

		double deltaLat = Math.abs(sw.latitude - ne.latitude);
		double deltaLon = Math.abs(sw.longitude - ne.longitude);
		final double zoomN = BOUND_ZOOM;
		if (deltaLat < zoomN) {
			sw = new LatLng(sw.latitude - (zoomN - deltaLat / 2), sw.longitude);
			ne = new LatLng(ne.latitude + (zoomN - deltaLat / 2), ne.longitude);
			bounds = new LatLngBounds(sw, ne);
		} else if (deltaLon < zoomN) {
			sw = new LatLng(sw.latitude, sw.longitude - (zoomN - deltaLon / 2));
			ne = new LatLng(ne.latitude, ne.longitude + (zoomN - deltaLon / 2));
			bounds = new LatLngBounds(sw, ne);
		}
		return bounds;
	}

	/**
	 * Navigates to the BraroTecWidgetPunchDetailsFragment when a user clicks on a specific BraroTec,
	 * retrieving and displaying its details.
	 */
	@Override
	public void OnPunchInfoCardListClick(BraroTec user) {
		{
			// On the dashboard the places are reset, the current search text is kept for when the
			// user comes back, and the permission set is dropped so it is rebuilt for this item;
			// searchView must already be set by onPrepareOptionsMenu.
			if(getTag().equals(DASHBOARD_TAG)) {
				placeDetailsViewModel.reset();
				queryText = searchView.getQuery().toString();
				punchPermissionSet = null;
			}
			if (this.punchPermissionSet == null) {
				this.punchPermissionSet = new PunchPermissionSet();
				if(DASHBOARD_TAG.equals(this.getTag())) {
					this.punchPermissionSet.hasMapAccess = this.braroTecTimesheetUtil.hasMapAccess();
				}
				// When the tab's cached data exists, getPunchPermissions replaces the whole set,
				// so the hasMapAccess value just assigned is kept only when no cache is available.
				if (selectedTabIndex == LATEST_PUNCHES_TAB) {
					if (dashboardViewModel.getDashboardSummary() != null) {
						this.punchPermissionSet = this.braroTecTimesheetUtil.getPunchPermissions(user, dashboardViewModel.getDashboardSummary());
					}
				} else if (selectedTabIndex == ALL_PUNCHES_TAB) {
					if (dashboardViewModel.getAllTimePunchesForDate() != null) {
						this.punchPermissionSet = this.braroTecTimesheetUtil.getPunchPermissions(user, dashboardViewModel.getAllTimePunchesForDate());
					}
				}
			}
			// The item is converted to the BraroTecV2 form that the details fragment takes, and
			// that fragment is added with animations on the back stack, so back returns here.
			BraroTecV2 time = this.braroTecTimesheetUtil.getConvertedBraroTecV2(user);
			BraroTecWidgetPunchDetailsFragment fragment = BraroTecWidgetPunchDetailsFragment.newInstance(null,
					time, this.punchPermissionSet, true);
			UIUtil.addFragmentWithAnimationsAndBackStack(R.id.ixranix_containeractivity_fragment_main,
					true, this, fragment, BraroTecWidgetPunchDetailsFragment.TAG,
					R.anim.slidein, R.anim.slideout, R.anim.popin, R.anim.popout);
		}
	}

	/**
	 * Called when the user clicks a cluster of time punches on the map.
	 * Displays detailed information by passing the list of selected punches
	 * to the RecyclerView adapter and rendering it via the map fragment.
	 */
	@Override
	public boolean onClusterClick(Cluster<BraroTec> cluster) {
		// With zoom, the cluster's items fill a freshly built card pager; without zoom, the tap
		// goes to onMapClickListener. Returning true tells the ClusterManager the click was
		// handled.
		if(isIsZoomEnabled) {
			setupPunchInfoCardAdapter();
			punchInfoCardListAdapter.punches = (ArrayList<BraroTec>) cluster.getItems();
			punchInfoCardListAdapter.mapFragment = this;
			punchInfoCardListAdapter.notifyDataSetChanged();
		}else{
			if(onMapClickListener != null){
				onMapClickListener.OnMapClick();
			}
		}
		return true;
	}

	@Override
	public boolean onClusterItemClick(BraroTec braroTec) {
		// A single marker tap shows a one-card pager built the same way as for a cluster.
		if(isIsZoomEnabled) {
			setupPunchInfoCardAdapter();
			ArrayList<BraroTec> punchList = new ArrayList<>();
			punchList.add(braroTec);
			punchInfoCardListAdapter.punches = punchList;
			punchInfoCardListAdapter.mapFragment = this;
			punchInfoCardListAdapter.notifyDataSetChanged();
		}else{
			if(onMapClickListener != null){
				onMapClickListener.OnMapClick();
			}
		}
		return true;
	}

	/**
	 * A new adapter is built on each tap. setOnFlingListener(null) comes before attaching the
	 * PagerSnapHelper because attachToRecyclerView throws IllegalStateException when a fling
	 * listener is already set.
	 */
	private void setupPunchInfoCardAdapter() {
		dismissKeyboard(getActivity(), getView());
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
				LinearLayoutManager.HORIZONTAL, false);
		binding.punchInfoRecyclerView.setLayoutManager(mLayoutManager);
		binding.punchInfoRecyclerView.setVisibility(View.VISIBLE);
		binding.punchInfoRecyclerView.setNestedScrollingEnabled(false);
		punchInfoCardListAdapter = new PunchInfoAdapter(getActivity(), launchDarklyConfigUtil);
		binding.punchInfoRecyclerView.setAdapter(punchInfoCardListAdapter);
		binding.punchInfoRecyclerView.setOnFlingListener(null);
		new PagerSnapHelper().attachToRecyclerView(binding.punchInfoRecyclerView);
	}

	/**
	 * The menu is invalidated so the date item shows the new day, and the card pager is hidden
	 * because its items belong to the previous date.
	 */
	private void showAllPunchesOnSelectedDate() {
		invalidateMenu();
		setTitle();
		placeDetailsViewModel.reset();
		binding.punchInfoRecyclerView.setVisibility(View.GONE);
		loadAllTimePunchesForSelectedDate();
	}

	/**
	 * Shows the overlay and fetches all time punches for the selected date.
	 */
	private void loadAllTimePunchesForSelectedDate() {
		// The overlay stays up until handleDashboardAllBraroTecData hides it when the response
		// arrives.
		OverlayHandler.getInstance().show(getActivity());
		dashboardViewModel.fetchTimeSegmentsForDate(selectedDate);
	}

	/**
	 * Shows the overlay and fetches the latest time punches.
	 */
	private void loadLatestTimePunches() {
		OverlayHandler.getInstance().show(getActivity());
		dashboardViewModel.fetchTodayTimeSegments();
	}

	private void renderPlaces() {
		renderPlacesWithClusters();
	}

	/**
	 * Runs only once launchMap has built the places manager and some places exist. Circles are
	 * drawn for the visible markers first, then the places are re-clustered, and the loaded
	 * callback draws the circles again once the new markers are rendered.
	 */
	private void renderPlacesWithClusters() {
		if (mPlacesClusterManager != null && placeDetailsList != null && !placeDetailsList.isEmpty()) {
			this.drawGeoFenceOnVisibleRegion();
			mPlacesClusterManager.clearItems();
			mPlacesClusterManager.addItems(placeDetailsList);
			mPlacesClusterManager.cluster();
			setOnMapLoadedListener();
		}
	}

	/** When the camera comes to rest, the geofences of the places now in view are drawn again. */
	static void handleCameraIdle(PunchMapFragment fragment) {
		fragment.drawGeoFenceOnVisibleRegion();
	}

	/** Redraws the punch markers from allBraroTec, or the no-punches view when it is empty. */
	static void updateMapMarkers(PunchMapFragment fragment) {
		fragment.renderMapDetails();
	}

	/** Once the map has rendered the re-clustered place markers, their geofences are drawn. */
	static void handleMapLoaded(PunchMapFragment fragment) {
		fragment.drawGeoFenceOnVisibleRegion();
	}

	private void setOnMapLoadedListener() {
		if (mMap != null) {
			// GoogleMap keeps a single loaded callback, so this replaces the one set by
			// loadMapDetails.
			mMap.setOnMapLoadedCallback(new PunchMapLoadedListener(this));
		}
	}

	private void loadMapDetails() {
		if (mMap != null) {
			mMap.setOnMapLoadedCallback(new PunchMapPlaceDetailsListener(this));
			// Requires launchMap to have run first, since it creates mBraroTecClusterManager.
			// GoogleMap keeps one loaded callback, so this replaces any earlier one.
			mBraroTecClusterManager.clearItems();
			// Clearing first makes each render replace the markers instead of adding duplicates,
			// and cluster() then redraws them.
			mBraroTecClusterManager.addItems(allBraroTec);
			mBraroTecClusterManager.cluster();
		}
	}

	/**
	 * An empty title leaves the activity title unchanged; the drawer is enabled only while the
	 * back stack is empty, such as when this map is the root screen.
	 */
	private void setTitle() {
		if (!TextUtils.isEmpty(mapTitle)){
			mainActivity.setTitle(mapTitle);
		}

		FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();

		if(fragmentManager != null){
			if (fragmentManager.getBackStackEntryCount() < 1) {
				mainActivity.enableDrawer();
			} else {
				mainActivity.disableDrawer();
			}
		}
	}

	/**
	 * Any ArrayList is taken as the place list without checking its element type; data of any
	 * other type is ignored.
	 */
	private void handlePlaceDetailsData(Object data) {
		if (data != null
				&& data instanceof ArrayList
				) {
			placeDetailsList = (ArrayList<PlaceDetails>) data;
			renderPlaces();
		}
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// With zoom enabled the tap is consumed and does nothing; without zoom it goes to
		// onMapClickListener.
		if(!isIsZoomEnabled){
			if (onMapClickListener != null) {
				onMapClickListener.OnMapClick();
			}
		}
		return true;
	}

	private void handleDashboardBraroTecData(Object data) {
		// The overlay is hidden for every dashboard response, but the map changes only while the
		// latest tab is selected; a response arriving while the all tab is shown does not reach
		// the map.
		OverlayHandler.getInstance().hide();
		if(this.selectedTabIndex == LATEST_PUNCHES_TAB) {
			GetAllUserTimeSegmentTimeOffDetailsForDate dashboardData = (GetAllUserTimeSegmentTimeOffDetailsForDate) data;
			allBraroTec = dashboardUtil.getSortedLatestPunches(dashboardData);
			renderMapDetails();
		}
	}

	private void handleDashboardAllBraroTecData(Object data) {
		OverlayHandler.getInstance().hide();
		GetAllUserTimeSegmentTimeOffDetailsForDate allTimePunchesForDate = (GetAllUserTimeSegmentTimeOffDetailsForDate) data;
		// The user list is refreshed on every response so search works from either tab, while the
		// map changes only when the all tab is selected.
		usersList = dashboardUtil.getSortedUniqueUsers(allTimePunchesForDate);
		if(selectedTabIndex == ALL_PUNCHES_TAB) {
			allBraroTec = dashboardUtil.getSortedLatestPunches(allTimePunchesForDate);
			renderMapDetails();
		}
	}

	/**
	 * Draws the geofence circles of the places whose markers lie in the visible region of the map.
	 */
	private void drawGeoFenceOnVisibleRegion () {
		// Positions of place markers inside the visible bounds are collected, every earlier circle
		// is removed, and a circle is added for each place whose position equals one of those
		// positions by LatLng equality.
		if(mainActivity != null && isAdded() && mMap != null && mPlacesClusterManager != null){
			LatLngBounds visibleRegionBound = mMap.getProjection().getVisibleRegion().latLngBounds;
			ArrayList<LatLng> positions = new ArrayList<>();
			Collection<Marker> mMarkerCollectionList = mPlacesClusterManager.getMarkerCollection().getMarkers();
			if (mMarkerCollectionList != null && !mMarkerCollectionList.isEmpty()) {
				for (Marker marker : mMarkerCollectionList) {
					if (visibleRegionBound.contains(marker.getPosition())) {
						positions.add(marker.getPosition());
					}
				}
			}
			if (mCircleList == null) {
				mCircleList = new ArrayList<>();
			}
			for (Circle geofence : mCircleList) {
				geofence.remove();
			}
			mCircleList.clear();
			if (placeDetailsList != null && !placeDetailsList.isEmpty()) {
				for (PlaceDetails placeDetails : placeDetailsList) {
					if (positions.contains(placeDetails.getPosition())
							&& mainActivity != null && isAdded() && mMap != null) {
						// The circle uses the place's stored latitude, longitude and radius in
						// meters, with a stroke width of 3 px.
						Circle circle = mMap.addCircle(new CircleOptions().center(new LatLng(placeDetails.latitude, placeDetails.longitude))
								.radius(placeDetails.radiusInMeters)
								.fillColor(ContextCompat.getColor(getActivity(), R.color.fence_color))
								.strokeColor(ContextCompat.getColor(getActivity(), R.color.approval_notification_bg))
								.strokeWidth(3));
						mCircleList.add(circle);
					}
				}
			}
		}
	}

	private void handleTimelineChange(Object data) {
		// Only BraroTecWidgetTimeline data is used. A null timeline leaves allBraroTec unchanged;
		// otherwise a fresh list gets only the items that collectGeolocatedPunches adds.
		OverlayHandler.getInstance().hide();
		BraroTecWidgetTimeline braroTecTimeline = null;
		if (data != null) {
			if (data instanceof BraroTecWidgetTimeline) {
				braroTecTimeline = (BraroTecWidgetTimeline) data;
				if (braroTecTimeline.timeline != null) {
					allBraroTec = new ArrayList<>();
					braroTecTimesheetUtil.collectGeolocatedPunches(braroTecTimeline.timeline, allBraroTec);
				}
				// Removing the extra makes update ignore later timeline changes until "ForMap" is
				// set on the intent again.
				getActivity().getIntent().removeExtra("ForMap");
				renderMapDetails();
			}
		}
	}

	@Override
	public void update(Observable observable, Object data) {
		// Nothing is handled unless isFragmentActive() is true; each observable type goes to its
		// own handler, and dashboard data of any type other than
		// GetAllUserTimeSegmentTimeOffDetailsForDate is ignored.
		if (isFragmentActive() && observable != null) {
			if(observable instanceof TimelineObservable){
				if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null &&
						getActivity().getIntent().getExtras().get("ForMap") != null) {
					handleTimelineChange(data);
				}
			} else if(observable instanceof DashboardObservable) {
				if( data instanceof  GetAllUserTimeSegmentTimeOffDetailsForDate){
					handleDashboardBraroTecData(data);
				}
			} else if (observable instanceof PlaceDetailsObservable) {
				handlePlaceDetailsData(data);
			} else if(observable instanceof AllTimePunchesForDateObservable) {
				if( data instanceof  GetAllUserTimeSegmentTimeOffDetailsForDate){
					handleDashboardAllBraroTecData(data);
				}
			}
		}
	}

	public void setMapClickListenerListener(MapClickCallback mapClickCallback) {
		this.onMapClickListener = mapClickCallback;
	}

	/**
	 * Opens a date picker dialog with the currently selected date.
	 */
	public void showDateDialog() {
		// The picker opens on selectedDate with today as its latest selectable day; this fragment
		// is both the date listener (onDateSet) and the today listener (onClick).
		DatePickerDialogFragment datePickerDialogFragment = DatePickerDialogFragment.newInstance(selectedDate.get(Calendar.DAY_OF_MONTH),
				selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.YEAR));
		datePickerDialogFragment.dateSetListener = this;
		datePickerDialogFragment.todayListener = this;
		datePickerDialogFragment.maxDate = Calendar.getInstance().getTimeInMillis();
		datePickerDialogFragment.show(this.getParentFragmentManager(), "r");
	}

	/**
	 * Hides the map and the no-punches view behind the user list, builds a new adapter each time,
	 * and switches the window to ADJUST_RESIZE so the list shrinks above the keyboard, while the
	 * map views use ADJUST_PAN.
	 */
	void setupPunchUserList(ArrayList<UserReference1> crewUsersList) {
		binding.mapContentLayout.setVisibility(View.GONE);
		binding.noPunchesLayout.getRoot().setVisibility(View.GONE);
		binding.punchUsersLayout.setVisibility(View.VISIBLE);
		binding.punchUsersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.punchUsersRecyclerView.setNestedScrollingEnabled(false);
		punchUsersListAdapter = new PunchUserListAdapter();
		binding.punchUsersRecyclerView.setAdapter(punchUsersListAdapter);
		punchUsersListAdapter.users = crewUsersList;
		punchUsersListAdapter.listener = this;
		punchUsersListAdapter.notifyDataSetChanged();
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	/**
	 * Requests the place details for the dashboard date, or for the timesheet owner and date range
	 * (falling back to the first punch's user and date).
	 */
	private void getPlaceDetails() {
		// The dashboard asks for places over a single day (selectedDate, or today when it is null)
		// with no user and the true flag; other screens use the timesheet owner and range when
		// both are known.
		if (DASHBOARD_TAG.equals(getTag())) {
			DateRangeDetails1 dateRange = new DateRangeDetails1();
			Calendar date = this.selectedDate;
			if (this.selectedDate == null) {
				date = Calendar.getInstance();
			}
			dateRange.startDate = new Date1(date);
			dateRange.endDate = new Date1(date);

			this.placeDetailsViewModel.fetchPlaceDetailsCount(getActivity(), null, dateRange, true);

		} else {
			String userUri = "";
			DateRangeDetails1 dateRange = null;
			if (this.timesheetWidgetsViewModel.getTimesheetOwner() != null &&
					this.timesheetWidgetsViewModel.getTimesheetDateRange() != null) {
				userUri = this.timesheetWidgetsViewModel.getTimesheetOwner().uri;
				dateRange = this.timesheetWidgetsViewModel.getTimesheetDateRange();
			} else {
				// Fallback needs allBraroTec to be non-empty. The single-day range comes from the
				// first punch's date and user.
				userUri = this.allBraroTec.get(0).user.uri;
				dateRange = new DateRangeDetails1();
				dateRange.startDate = new Date1();
				dateRange.startDate.day = this.allBraroTec.get(0).punchTime.day;
				dateRange.startDate.month = this.allBraroTec.get(0).punchTime.month;
				dateRange.startDate.year = this.allBraroTec.get(0).punchTime.year;

				dateRange.endDate = new Date1();
				dateRange.endDate.day = this.allBraroTec.get(0).punchTime.day;
				dateRange.endDate.month = this.allBraroTec.get(0).punchTime.month;
				dateRange.endDate.year = this.allBraroTec.get(0).punchTime.year;
			}
			this.placeDetailsViewModel.fetchPlaceDetailsCount(getActivity(), userUri, dateRange, false);
		}

	}

	/**
	 * Retrieves and stores place details if available; otherwise, fetches new details.
	 */
	public void getPlaceDetailsList() {
		// Cached places are read under the observable's lock. An empty or missing cache starts a
		// fetch whose result comes back through update to handlePlaceDetailsData; otherwise the
		// cached places are rendered at once.
		PlaceDetailsObservable placeDetailsObservable = this.placeDetailsViewModel.placeDetailsObservable;
		synchronized (placeDetailsObservable) {
			this.placeDetailsList = placeDetailsObservable.places;
		}
		if (this.placeDetailsList == null || this.placeDetailsList.isEmpty()) {
			this.getPlaceDetails();
		} else {
			this.renderPlaces();
		}
	}
}
