/*
 * Shows a list of shifts in a pull-to-refresh list whose pulling is kept disabled, and loads the
 * data through the injected ShiftsController, which receives a request code, the ShiftsUiHandler
 * and a parameter map. onCreateView builds the adapter and the handler first, then either requests
 * one day's shifts named by a "DateKey" intent extra or requests page 1 with page size 10. The
 * options menu opens a date picker that has a ShiftsDatePickerListener holding this fragment.
 * getShifts records the chosen day and requests it under an overlay. openShiftSummaryPage, also
 * reached from getShortcutPress, passes a ShiftData through the activity intent and pushes
 * ShiftsWeeklySummaryFragment onto the back stack.
 */
package com.ixranix.evtemex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.StyleResources;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.evtemex.controllers.ShiftsController;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class ShiftsFragment extends Hilt_ShiftsFragment {

	public static final String TAG = "ShiftsFragment";

	public PullToRefreshListView shiftsview;

	@Inject
	ShiftsController objShiftsController;

	ArrayList<HashMap<String, Object>> objShiftDataArray;
	ShiftsAdapter objAdapter;
	ShiftsUiHandler handler;
	/**
	 * Start of the day last requested by getShifts, in milliseconds, in the default time zone.
	 */
	long selectedDayMillis;
	View objShiftsFragmentMainView = null;
	RelativeLayout moreLayout;
	/**
	 * Reset to false on every onCreateView.
	 */
	boolean pageCheck = false;
	int pageCount;
	int endPage;
	/**
	 * Position last passed to openShiftSummaryPage.
	 */
	int listPosition;
	ProgressBar progressBar;

	@Inject
	MasterTracker masterTracker;

	@Inject
	ILaunchDarklyConfigUtil launchDarklyConfigUtil;

	public ShiftsFragment() {
	}

	@Override
	public void onCreateOptionsMenu(Menu objMenu, MenuInflater inflater) {
		inflater.inflate(Menus.shiftsfragment_menu, objMenu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		try {

			// Without this the menu callbacks below are not called for this fragment.
			setHasOptionsMenu(true);
			objShiftsFragmentMainView = inflater.inflate(LayoutIds.evtemex_shiftsfragment_shifts, container, false);
			MainActivity.isInPunchOrTeamTimeModule = false;
			pageCheck = false;

			shiftsview = (PullToRefreshListView) objShiftsFragmentMainView.findViewById(ViewIds.puldownrefreshlist);
			// Pulling stays off: onPause and onResume set DISABLED again.
			shiftsview.setMode(PullToRefreshBase.Mode.DISABLED);

			objAdapter = new ShiftsAdapter(IxraNixApp.getContext());

			// The handler must exist before either dispatch below, since both requests pass it to
			// the controller.
			handler = new ShiftsUiHandler(this, objAdapter);

			Intent objIntent = getActivity().getIntent();
			if (objIntent.hasExtra("DateKey")) {
				String dateStr = objIntent.getStringExtra("DateKey");
				// Expects year-month-day separated by dashes. The month part is lowered by one
				// because Calendar months start at 0, so a month part of 3 becomes 2. Too few
				// parts or non-numeric parts throw, and the catch below reports it.
				String[] dateArray = dateStr.split("-");
				int year = Integer.parseInt(dateArray[0]);
				int month = Integer.parseInt(dateArray[1]) - 1;
				int day = Integer.parseInt(dateArray[2]);
				getShifts(day, month, year);
				// Both extras are removed once used, so a later onCreateView of the same activity
				// loads the first page instead of this day.
				objIntent.removeExtra("DateKey");
				objIntent.removeExtra("ActiveTab");
			} else {
				HashMap<String, Object> objLocalHashMap = new HashMap<>();
				// Paging values are sent as strings.
				objLocalHashMap.put("page", "1");
				objLocalHashMap.put("pageSize", "10");

				objShiftsController.dispatch(9002, handler, objLocalHashMap);
			}

			ShiftsScrollListener objShiftsScrollListener;
			objShiftsScrollListener = new ShiftsScrollListener(this);
			shiftsview.setOnScrollListener(objShiftsScrollListener);
		} catch (Exception e) {
			// Any failure here, including a bad "DateKey", is reported. The method still returns
			// the view field, which stays null if inflation itself failed.
			AppUtils.handleErrorWithTracker(e, getActivity(), null);
		}

		return objShiftsFragmentMainView;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem objItem) {

		if( objItem.getItemId() == ViewIds.action_punchmenu ) {
			Calendar calendar = Calendar.getInstance();
			ShiftsDatePickerListener ObjshiftsDatePickerListener = new ShiftsDatePickerListener(this);
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH);
			int day = calendar.get(Calendar.DAY_OF_MONTH);

			NoBackDatePickerDialog objNoBackDatePickerDialog = new NoBackDatePickerDialog(getActivity(),
					StyleResources.dateTimePicker, ObjshiftsDatePickerListener, year, month, day);

			objNoBackDatePickerDialog.show();
			// Runs after show() and stops the picker's child views from taking focus.
			objNoBackDatePickerDialog.getDatePicker().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		}

		// Always defers to super, even for the item handled above.
		return super.onOptionsItemSelected(objItem);
	}

	@Override
	public void onPause() {
		try
		{
		super.onPause();
		shiftsview.setMode(PullToRefreshBase.Mode.DISABLED);
		// Ends any refresh indicator still shown when the fragment pauses.
		shiftsview.onRefreshComplete();
		}
		catch (Exception e){ AppUtils.handleErrorWithTracker(e,getActivity(),null);}
	}

	@Override
	public void onPrepareOptionsMenu(Menu objMenu) {
		super.onPrepareOptionsMenu(objMenu);

		MenuItem objMenueItem = objMenu.findItem(ViewIds.action_punchmenu);
		if (objMenueItem != null) {
			objMenueItem.setTitle(StringResources.select);
		}
	}

	@Override
	public void onResume() {

		try
		{
			super.onResume();
			shiftsview.setMode(PullToRefreshBase.Mode.DISABLED);

			setTitle();
		}
		catch (Exception e){ AppUtils.handleErrorWithTracker(e,getActivity(),null); }
	}

	private void setTitle() {
		if (getActivity() instanceof MainActivity) {
			MainActivity objMainActivity;
			objMainActivity = (MainActivity) getActivity();
			// Re-enables the drawer and sets the schedule title each time the fragment resumes.
			if (objMainActivity != null) {
				objMainActivity.enableDrawer();
				objMainActivity.setTitle(StringResources.schedule);
			}
		}
	}

	public void getShifts(int day, int month, int year) {
		HashMap<String, Object> objHashMap = new HashMap<>();
		Calendar calendar = Calendar.getInstance();
		// clear() unsets every field, so only day, month and year are set and the hour, minute,
		// second and millisecond fields are 0: the value is midnight of that day.
		calendar.clear();
		calendar.set(Calendar.DAY_OF_MONTH, day);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.YEAR, year);
		selectedDayMillis = calendar.getTimeInMillis();
		objHashMap.put("date", calendar.getTimeInMillis());

		Intent objIntent = getActivity().getIntent();
		// When the intent carries ShiftDetailsOnDatePicker as true, that flag is consumed once and
		// the request is sent with the background flag false. In every other case the flag is
		// true.
		if (objIntent.hasExtra("ShiftDetailsOnDatePicker") && objIntent.getBooleanExtra("ShiftDetailsOnDatePicker", false)) {
			objIntent.removeExtra("ShiftDetailsOnDatePicker");
			objHashMap.put("ShiftDataInBackgroundFromServiceOnDatePicker", false);
			Log.d(TAG, "shiftloadDataInBackground flag removed");
		} else {
			objHashMap.put("ShiftDataInBackgroundFromServiceOnDatePicker", true);
			Log.d(TAG, "shiftloadDataInBackground flag added");
			Log.d(TAG, "loadDataInBackground check" + objHashMap.get("ShiftDataInBackgroundFromServiceOnDatePicker"));
		}
		objShiftsController.dispatch(9005, handler, objHashMap);
		// The overlay is shown after the request is dispatched. Nothing in this class hides it.
		OverlayHandler.getInstance().showOverlay(getActivity());

	}

	public void getShortcutPress() {
		Intent objIntent = getActivity().getIntent();
		boolean isShortcutPressed = objIntent.getBooleanExtra("ShortcutPressed", false);
		if (isShortcutPressed) {
			// Opens the item at index 1 when the list holds at least two items. The extra is
			// cleared first so it is consumed once, whether or not the page opens.
			getActivity().getIntent().removeExtra("ShortcutPressed");
			if (objAdapter.items.size() > 1) {
				// Assumes items hold HashMap entries. Index 1 is used, not index 0.
				openShiftSummaryPage((HashMap<String, Object>) objAdapter.items.get(1), 1);
			}
		}
	}

	public void openShiftSummaryPage(HashMap<String, Object> objSelectedMap, int position) {
		try{
		masterTracker.log("Clicked on ShiftsListItem");
		ShiftsWeeklySummaryFragment objShiftsWeeklySummaryFragment;
		HashMap<String, String> data = new HashMap<>();
		// Breadcrumb with the method that declares the click handler class
		Method enclosingMethod = new Object() {}.getClass().getEnclosingMethod();
		if(enclosingMethod!=null) {
			// The anonymous class is declared in openShiftSummaryPage, so the text ends with
			// "Method:openShiftSummaryPage".
			data.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + enclosingMethod.getName());
			AppUtils.addBreadcrumb(data);
		}

		listPosition = position;
		// Only the first key that the map's iteration yields is checked. When that key is
		// "ShiftType" nothing opens. Otherwise the map must hold a ShiftData under "ShiftValues".
		String key = objSelectedMap.entrySet().iterator().next()
				.getKey();
		if (!key.equals("ShiftType")) {
				ShiftData objShiftData = (ShiftData) objSelectedMap
						.get("ShiftValues");
				// The shift travels through the activity intent because newInstance takes no
				// arguments.
				getActivity().getIntent().putExtra("ShiftData", objShiftData);
				objShiftsWeeklySummaryFragment = ShiftsWeeklySummaryFragment.newInstance();

			// This lookup only feeds the log line below and does not change what is added.
			Fragment shiftsWeeklySummaryFragment = getParentFragmentManager().findFragmentByTag("ShiftsWeeklySummaryFragment");
			log("ShiftsListItemClickHandler", "onItemClick()", isFragmentActive()+" ShiftsWeeklySummaryFragment in stack? " +shiftsWeeklySummaryFragment);
			// Added to the main container with slide animations and the
			// "ShiftsWeeklySummaryFragment" tag, on the back stack, so Back returns to this list.
			UIUtil.addFragmentWithAnimationsAndBackStack(ViewIds.ixranix_containeractivity_fragment_main, true,
					this, objShiftsWeeklySummaryFragment,
					"ShiftsWeeklySummaryFragment",
					PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
					PopRotateAnimIds.popin, PopRotateAnimIds.popout);
			
			masterTracker.log("Replacing ShiftsFragment with ShiftsWeeklySummaryFragment");
		}}catch (Exception e){ AppUtils.handleErrorWithTracker(e,getActivity(),null);}

	}
}
