/*
 * Shows a paged list of timesheets the user has already approved and starts opening a timesheet
 * when a row is chosen. On the first view creation it builds an empty adapter and a
 * PreviousApprovalsFragmentUIHandler, requests page 1 with 10 rows through ApprovalsController,
 * and blocks touches on the window until the handler replies. On later view creations it reuses
 * the adapter it already holds and works out the page count from the rows already loaded. The
 * handler reads and writes this fragment's package-visible fields (adapter, pageCount, pageCheck,
 * listPosition, the selected row) as responses arrive, and it calls back into
 * getPreviousTimesheetDetails.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimesheetDetails;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class PreviousApprovalsFragment extends Hilt_PreviousApprovalsFragment {

	PullToRefreshListView previousApprovalListView;
	public static final String TAG = "PreviousApprovalsFragment";
	PreviousApprovalsAdapter objAdapter;
	RelativeLayout moreLayout;
	MainActivity mainActivity;
	ProgressBar progressBar;
	/**
	 * Count of 10-row pages loaded so far; the handler's 6052 case sends this value as the page
	 * number of its follow-up request.
	 */
	int pageCount;
	/**
	 * Row the handler scrolls back to after a first-page load, and only when it is nonzero and
	 * less than the list's row count.
	 */
	int listPosition;
	public PreviousApprovalsFragmentUIHandler handler;
	/**
	 * Row being opened, set by getPreviousTimesheetDetails or determineTimesheet; the handler
	 * reads it again when the 8979 and 4091 replies arrive, so it must stay set until then.
	 */
	public PreviousApprovalsTimesheetDetails previousApprovalsTimesheetDetails;

	@Inject
	ApprovalsController approvalsController;
	@Inject
	ILaunchDarklyConfigUtil launchDarklyConfigUtil;
	@Inject
	TimesheetController timesheetController;
	@Inject
	WidgetController widgetController;
	@Inject
	BraroTecTimesheetUtil braroTecTimesheetUtil;
	@Inject
	WidgetPlatformUtil widgetPlatformUtil;

	/**
	 * True after a load that may have more rows behind it: a first load, a refresh, or a more-load
	 * that returned at least 10 rows.
	 */
	boolean pageCheck;

	@Override
	public void onAttach(@NonNull Context context) {
		try {
			// Registers as the activity's current fragment only when hosted by MainActivity;
			// onDetach clears it again.
			if(context instanceof MainActivity){
				mainActivity = (MainActivity) context;
				mainActivity.currentFragment = this;
			}
			super.onAttach(context);
		}catch(Exception e){
			AppUtils.handleErrorWithTracker(e, getActivity(),null);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View previousApprovalsView = null;
		try {
			// Without this call onCreateOptionsMenu and onPrepareOptionsMenu never run, so neither
			// the menu nor the action bar title would be set.
			setHasOptionsMenu(true);

			if (mainActivity != null) {
				mainActivity.enableDrawerWithOutIcon();
			}

			previousApprovalsView = inflater.inflate(LayoutIds.approvals_previousapprovalsfragment_ui,
					container, false);
			// Clears a touch block left over from an earlier load; it is set again below when a
			// first load starts.
			this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, getActivity(),null);
			// Returning here skips the setup below, all of which needs the inflated view.
			return null;
		}
		try {
			progressBar = (ProgressBar)previousApprovalsView.findViewById(ViewIds.listProgressBar);
			pageCheck = false;
			previousApprovalListView = (PullToRefreshListView) previousApprovalsView.findViewById(ViewIds.puldownrefreshlist);

			// Pull-to-refresh is offered only while a network is connected.
			if(ServiceUtils.isNetworkConnected()) {
				previousApprovalListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			}else{
				previousApprovalListView.setMode(PullToRefreshBase.Mode.DISABLED);
			}
			FragmentActivity context;
			// The adapter outlives the view, for example when this fragment comes back from the
			// back stack, so only the first view creation loads data.
			if (objAdapter == null) {
				objAdapter = new PreviousApprovalsAdapter(
						context=getActivity(), LayoutIds.approvals_previousapprovalsfragment_previousapprovalslist_listrow,
						new ArrayList<PreviousApprovalsTimesheetDetails>());
				objAdapter.items = new ArrayList<>();
				objAdapter.activity = context;
				handler = new PreviousApprovalsFragmentUIHandler(this);
				HashMap<String, String> param = new HashMap<>();
				param.put("page", "1");
				param.put("pageSize", "10");
				// The handler's 6051 case answers by dispatching 6007 with the same page 1, size
				// 10 parameters, and the 6007 reply fills the list.
				approvalsController.dispatch(6051, handler, param);
				ServiceUtils.startDownTimeCheck(handler);
				// Touches stay blocked until the handler clears the flag, which it does on every
				// message it receives while the activity exists.
				this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
						WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			} else {
				previousApprovalListView.setAdapter(objAdapter);
				// Rebuilds the page count from the rows already shown: 23 rows gives ceil(2.3) =
				// 3.
				pageCount = (int) (Math.ceil((float) previousApprovalListView.getListView().getCount() / Integer.valueOf("10")));
				pageCheck = true;
				// Posting runs the task after the current main-thread work has finished, not
				// during view creation.
				new Handler().post(new DeferredFragmentTask(this, 2));
			}
			previousApprovalListView.setOnRefreshListener(new PreviousApprovalsRefreshListener(this));
			previousApprovalListView.setOnItemClickListener(new PreviousApprovalsItemClickListener(this,handler));
			previousApprovalListView.setOnScrollListener(new ApprovalsScrollListener(this, previousApprovalsView, 0));
		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, getActivity(),null);
		}
		return previousApprovalsView;
	}

	@Override
	public void onDetach() {
		try {
			// Clears the current fragment only while it is this one.
			if(mainActivity!=null) {
				if (mainActivity.currentFragment == this) {
					mainActivity.currentFragment = null;
				}
			}
			super.onDetach();
		}catch (Exception e){
			AppUtils.handleErrorWithTracker(e, getActivity(),null);
		}
	}

	@Override
	public void onStart() {
		try {
			super.onStart();
		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, getActivity(),null);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		if (mainActivity != null) {
			// The title is set on each menu preparation, so it is restored when this screen shows
			// again.
			mainActivity.getSupportActionBar().setTitle(AppUtils.getStringSafe(getActivity(), StringResources.approvals_previous_timesheet_title));
		}
	}
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(Menus.approvalsfragment_menu, menu);
	}

	@Override
	public void onResume() {
		try {
			super.onResume();
			// Posted so that the task runs after onResume has returned.
			new Handler().post(new PreviousApprovalsRefreshModeTask(this));
		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, getActivity(),null);
		}
	}

	@Override
	public void onPause() {
		try {
			super.onPause();
			if (ServiceUtils.isNetworkConnected()) {
				previousApprovalListView.setMode(PullToRefreshBase.Mode.BOTH);
			} else {
				previousApprovalListView.setMode(PullToRefreshBase.Mode.DISABLED);
			}
			// Stops any refresh animation still running when the screen is left.
			previousApprovalListView.onRefreshComplete();
		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, getActivity(),null);
		}
	}

	@Override
	public void onStop() {
		try {
			super.onStop();
		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, getActivity(),null);
		}
	}

	/**
	 * Pull-to-refresh callback that requests page 1 again with isFromRefresh set. The handler's
	 * 6050 case chains a 6008 request, whose reply replaces the adapter rows, ends the refresh
	 * animation and resets pageCount to 1.
	 */
	public void onRefreshListView(PullToRefreshBase<ListView> refreshView) {
		refreshView.getLoadingLayoutProxy();

		HashMap<String, String> param = new HashMap<String, String>();
		param.put("page", "1");
		param.put("pageSize", "10");
		param.put("isFromRefresh", "true");
		approvalsController.dispatch(6050, handler, param);

	}

	/**
	 * Builds the map for the timesheet-detail request from the chosen row and dispatches 4091 to
	 * fragUIHandler; the handler's 4091 case opens a punch summary or a weekly summary. If object
	 * is null, only the null row entry is sent.
	 */
	public void getPreviousTimesheetDetails(Object object, Handler fragUIHandler) {
		previousApprovalsTimesheetDetails = (PreviousApprovalsTimesheetDetails) object;
		HashMap<String,Object>timesheetDetails = new HashMap<>();
		timesheetDetails.put("previousApprovalsTimesheetDetails",previousApprovalsTimesheetDetails);
		if (previousApprovalsTimesheetDetails != null) {
			TimesheetData timesheetData = new TimesheetData();
			timesheetData.setTotalDurationText(previousApprovalsTimesheetDetails.totalHours + "");
			timesheetData.setUserUri(previousApprovalsTimesheetDetails.userUri);
			// Creating start date from start date, month and year of response DTO
			// Calendar Month value starts at zero, so the month is subtracted by 1
			Calendar startDateCal = Calendar.getInstance();
			// clear() zeroes every field, including the time of day, so the date falls at midnight
			// instead of carrying the current time.
			startDateCal.clear();
			startDateCal.set(previousApprovalsTimesheetDetails.startYear, (previousApprovalsTimesheetDetails.startMonth) - 1,
					previousApprovalsTimesheetDetails.startDay);
			timesheetData.setStartDate(startDateCal.getTime());

			// Creating end date from end date, month and year of response DTO
			// Calendar Month value starts at zero, so the month is subtracted by 1
			Calendar endDateCal = Calendar.getInstance();
			// Cleared for the same reason as the start date, so both dates compare on whole days.
			endDateCal.clear();
			endDateCal.set(previousApprovalsTimesheetDetails.endYear, (previousApprovalsTimesheetDetails.endMonth) - 1,
					previousApprovalsTimesheetDetails.endDay);
			timesheetData.setEndDate(endDateCal.getTime());
			timesheetData.setTimesheetURI(previousApprovalsTimesheetDetails.timesheetUri);
			timesheetDetails.put("TimesheetData",timesheetData);
			timesheetDetails.put("fromPrevious",true);
			timesheetDetails.put("isFromApprover",false);
			timesheetDetails.put("isFromPreviousApprovals",true);
			timesheetDetails.put("isBack",false);
		}
		timesheetController.dispatch(4091, fragUIHandler, timesheetDetails);
	}

	/**
	 * Used only for rows with a non-empty timesheetUri. It asks the widget controller for the
	 * timesheet policy (8979); the handler's 8979 case either opens the widget-platform fragment
	 * or falls back to getPreviousTimesheetDetails. The overlay shown here is dismissed when the
	 * handler receives its next message.
	 */
	public void determineTimesheet(Object object, Handler fragUIHandler) {
		previousApprovalsTimesheetDetails = (PreviousApprovalsTimesheetDetails) object;
		if (!TextUtils.isEmpty(previousApprovalsTimesheetDetails.timesheetUri)) {
			HashMap<String,Object> tsConsolidatedRequest = new HashMap<String,Object>();
			TimesheetBaseRequest timesheetBaseRequest = new TimesheetBaseRequest();
			timesheetBaseRequest.timesheetUri = previousApprovalsTimesheetDetails.timesheetUri;
			tsConsolidatedRequest.put(TimesheetBaseRequest.REQUEST_KEY, timesheetBaseRequest);

			widgetController.dispatchWithoutDelay(8979, handler, tsConsolidatedRequest);
			OverlayHandler.getInstance().show(getActivity());
		}
	}
}
