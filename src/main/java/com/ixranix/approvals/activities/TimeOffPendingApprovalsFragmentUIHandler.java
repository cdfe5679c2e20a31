/*
 * Receives messages for the pending time-off approvals list fragment and turns each one into view
 * updates. handleMessage branches on msg.what: a delayed progress bar, a technical error, the
 * first load, a pull-to-refresh load, a load-more page, an approve/reject result that requests
 * page 1 again, and opening the details screen. List results become the shared adapter's items and
 * are also copied into fragment.objPendingApprovalsTimeOffDetailsArray by copyDetailsToFragment;
 * the details case later searches that array. runInBackground starts a TimeoffRequestRunnable
 * thread with this handler, but only when SessionManager.isNotRestrictedHost() is true.
 */
package com.ixranix.approvals.activities;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalStatus;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Timeoff;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import app.network.SessionManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class TimeOffPendingApprovalsFragmentUIHandler extends Handler {

	/**
	 * Both references are read and written directly by every case: the handler assigns
	 * adapter.items and sets many public fragment fields, such as pageCount, pageCheck and the
	 * details array.
	 */
	public final PendingTimeoffApprovalsFragment fragment;
	public final PendingTimeoffApprovalsAdapter adapter;

    public TimeOffPendingApprovalsFragmentUIHandler(PendingTimeoffApprovalsFragment pendingTimeoffApprovalsFragment,
													PendingTimeoffApprovalsAdapter pendingTimeoffApprovalsAdapter) {
        this.fragment = pendingTimeoffApprovalsFragment;
		  this.adapter = pendingTimeoffApprovalsAdapter;
    }


   @Override
    public final void handleMessage(Message msg) {
		   try {
			   super.handleMessage(msg);

			   // With no fragment or no attached activity, the getWindow and getStringSafe calls
			   // below could not run, so the message is dropped.
			   if (fragment == null || fragment.getActivity() == null) {
				   return;
			   }

			   // The overlay is dismissed for every message that gets this far, including the
			   // progress-bar message handled next.
			   OverlayHandler.getInstance().dismissOverlay();
			   // Shows the list spinner and stops; the list contents are left as they are.
			   if (msg.what == 1001) {
				   Log.d("==>", "DISPLAY_DELAYED_PROGRESSBAR_ACTION");
				   fragment.listLoadingProgressBar.setVisibility(View.VISIBLE);
				   return;
			   }

			   // The approve/reject spinners may not exist yet, hence the null checks. Clearing
			   // FLAG_NOT_TOUCHABLE makes the window accept touches again before the error is
			   // reported.
			   if (msg.what == 1002) {
				   Log.d("==>", "TECHNICAL_ERROR");

				   if (fragment.approveButtonProgressBar != null) {
					   fragment.approveButtonProgressBar.setVisibility(View.GONE);
				   }

				   if (fragment.rejectButtonProgressBar != null) {
					   fragment.rejectButtonProgressBar.setVisibility(View.GONE);
				   }

				   fragment.getActivity().getWindow().clearFlags(
						   WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				   AppUtils.handleErrorWithTracker(msg.obj, fragment.getActivity(), null);
				   return;
			   }

			   switch (msg.what) {
				   // First load of pending requests. It also clears any error information shown by
				   // MainActivity.
				   case 6027: {
					   if(fragment.getActivity() != null && fragment.getActivity() instanceof MainActivity) {
						  ((MainActivity)fragment.getActivity()).callForErrorInformation(null);
					   }

					   Log.d("==>", "GET_TIMEOFF_PENDING_APPROVALS_DATA");

					   ServiceUtils.isDownTimeCheckStarted = false;
					   fragment.listLoadingProgressBar.setVisibility(View.INVISIBLE);
					   fragment.getActivity().getWindow().clearFlags(
							   WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

					   // Starts as an empty list, so a null or non-list msg.obj falls into the
					   // empty-list branch.
					   ArrayList<Object> timeoffArray = new ArrayList<>();

					   if (msg.obj instanceof ArrayList<?>) {
						   timeoffArray = (ArrayList<Object>) msg.obj;
					   }

					   if (timeoffArray.isEmpty() || timeoffArray.size() == 0) {
						   Log.d("==>", "else");

						   fragment.timeOffPendingApprovalsListFooterLayout.setVisibility(View.GONE);
						   fragment.slidingDrawer.setVisibility(View.GONE);

						   if(fragment.checkClearAllButton != null &&
								   fragment.checkSelectAllButton != null &&
								   fragment.checkIndeterminateButton != null) {
							   fragment.checkClearAllButton.setVisible(false);
							   fragment.checkSelectAllButton.setVisible(false);
							   fragment.checkIndeterminateButton.setVisible(false);
						   }

						   // An empty result still gives the list one row: a placeholder whose
						   // userName holds the empty-list label. copyDetailsToFragment below
						   // copies this placeholder too.
						   PendingApprovalsTimeOffDetails objPendingApprovalsTimeoffDetails =
								   new PendingApprovalsTimeOffDetails();

						   objPendingApprovalsTimeoffDetails.userName = "" +
								   AppUtils.getStringSafe(fragment.getActivity(),
										   StringResources.timeoff_approvals_empty_list_label);

						   timeoffArray.add(objPendingApprovalsTimeoffDetails);
						   adapter.items = timeoffArray;

						   fragment.timeOffPendingListView.setAdapter(adapter);
					   } else {
						   fragment.timeOffPendingApprovalsListFooterLayout.setVisibility(View.VISIBLE);

						   fragment.setSlidingDrawerVisibility();

						   if(fragment.checkClearAllButton != null &&
								   fragment.checkSelectAllButton != null &&
								   fragment.checkIndeterminateButton != null) {

							   fragment.checkClearAllButton.setVisible(true);
							   fragment.checkSelectAllButton.setVisible(false);
							   fragment.checkIndeterminateButton.setVisible(false);
						   }

						   adapter.items = timeoffArray;
						   // Page count is derived from the rows received in pages of 20, matching
						   // the pageSize sent on re-request. For example, 45 rows give 45 / 20.0
						   // = 2.25, rounded up to 3; 20 rows give exactly 1.
						   fragment.pageCount = (int) Math.ceil(timeoffArray.size() / 20.0f);
						   fragment.pageCheck = true;
						   fragment.timeOffPendingListView.setAdapter(adapter);
						   Log.d("==>", "deepLinkToView");
						   // Runs after the adapter is set, because deepLinkToView reads
						   // adapter.items and clicks a row in the list view.
						   deepLinkToView(timeoffArray);
					   }


					   // deepLinkToView may have pointed this field at timeoffArray itself. A
					   // fresh list is assigned here so the copies don't get appended onto the
					   // adapter's own items.
					   fragment.objPendingApprovalsTimeOffDetailsArray = new ArrayList<PendingApprovalsTimeOffDetails>();
					   copyDetailsToFragment(fragment, timeoffArray);

					   // Restores the previous scroll position only when listPosition is nonzero
					   // and smaller than the row count. The row is placed half the view's height
					   // from the top; a view 800 pixels tall puts it 400 pixels down.
					   if (fragment.timeOffPendingListView.getListView().getCount() > fragment.listPosition &&
							   fragment.timeOffPendingListView != null && fragment.listPosition != 0) {
						   int defaultPosition = fragment.timeOffPendingListView.getHeight();

						   fragment.timeOffPendingListView.getListView()
								   .setSelectionFromTop(fragment.listPosition, defaultPosition / 2);
					   }

					   if (ServiceUtils.isNetworkConnected()) {
						   //Background call
						   runInBackground(timeoffArray);
					   }
				   }
				   break;

				   // Pull-to-refresh result. onRefreshComplete is called in every branch so the
				   // refresh indicator ends.
				   case 6028: {
					   Log.d("==>", "GET_LATEST_TIMEOFF_PENDING_APPROVALS_DATA");

					   ServiceUtils.isDownTimeCheckStarted = false;
					   fragment.listLoadingProgressBar.setVisibility(View.INVISIBLE);
					   fragment.getActivity().getWindow().clearFlags(
							   WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

					   // The "Generic Exception" marker means the details come from the message's
					   // data bundle rather than msg.obj. A responseCode of "0" is blanked so the
					   // toast shows only the description.
					   if (msg.obj != null && msg.obj.equals("Generic Exception")) {
						   BaseBundle resultsBundle = msg.getData();
						   String responseDescription =
								   resultsBundle.getString("description");

						   String responseCode =
								   resultsBundle.getString("responseCode");

						   if (responseCode.equals("0"))
							   responseCode = "";

						   Toast.makeText(IxraNixApp.getContext(), responseDescription
								   + "      " + responseCode, Toast.LENGTH_LONG).show();
						   fragment.timeOffPendingListView.onRefreshComplete();


					   } else {
						   ArrayList<Object> timeoffArray = new ArrayList<>();

						   if (msg.obj instanceof ArrayList<?>) {
							   timeoffArray = (ArrayList<Object>) msg.obj;
						   }


						   // Same placeholder row as the first load. The comment box is also
						   // cleared.
						   if (timeoffArray.isEmpty() || timeoffArray.size() == 0) {
							   fragment.timeOffPendingApprovalsListFooterLayout.setVisibility(View.GONE);
							   fragment.setSlidingDrawerVisibility();
							   fragment.approverCommentsEditText.setText("");

							   if(fragment.checkClearAllButton != null &&
									   fragment.checkSelectAllButton != null &&
									   fragment.checkIndeterminateButton != null) {
								   fragment.checkClearAllButton.setVisible(false);
								   fragment.checkSelectAllButton.setVisible(false);
								   fragment.checkIndeterminateButton.setVisible(false);
							   }

							   PendingApprovalsTimeOffDetails objPendingApprovalsTimeoffDetails =
									   new PendingApprovalsTimeOffDetails();
							   objPendingApprovalsTimeoffDetails.userName = "" +
									   AppUtils.getStringSafe(fragment.getActivity(),
											   StringResources.timeoff_approvals_empty_list_label);
							   timeoffArray.add(objPendingApprovalsTimeoffDetails);
							   adapter.items = timeoffArray;
							   fragment.timeOffPendingListView.setAdapter(adapter);

							   fragment.timeOffPendingListView.onRefreshComplete();
						   } else {
							   fragment.timeOffPendingApprovalsListFooterLayout.setVisibility(View.VISIBLE);
							   fragment.setSlidingDrawerVisibility();

							   if(fragment.checkClearAllButton != null &&
									   fragment.checkSelectAllButton != null &&
									   fragment.checkIndeterminateButton != null) {

								   fragment.checkClearAllButton.setVisible(true);
								   fragment.checkSelectAllButton.setVisible(false);
								   fragment.checkIndeterminateButton.setVisible(false);
							   }

							   adapter.items = timeoffArray;
							   fragment.timeOffPendingListView.setAdapter(adapter);
							   fragment.timeOffPendingListView.onRefreshComplete();
							   fragment.approverCommentsEditText.setText("");
							   fragment.pageCheck = true;
							   // A refresh always resets to page 1, unlike the first load, which
							   // derives the page count from the number of rows.
							   fragment.pageCount = 1;
						   }

						   fragment.objPendingApprovalsTimeOffDetailsArray =
								   new ArrayList<PendingApprovalsTimeOffDetails>();
						   copyDetailsToFragment(fragment, timeoffArray);

					   }

					   // On the error path, no copy is made, so this passes whatever array the
					   // previous load left on the fragment.
					   runInBackground(fragment.objPendingApprovalsTimeOffDetailsArray);
				   }
				   break;

				   // Load-more result. Rows are appended to the existing adapter items instead of
				   // replacing them.
				   case 6029: {
					   Log.d("==>", "GET_MORE_TIMEOFF_PENDING_APPROVALS_DATA");
					   fragment.loadMoreProgressBar.setVisibility(View.GONE);

					   if(fragment.checkClearAllButton != null && fragment.checkSelectAllButton != null
							   && fragment.checkIndeterminateButton != null) {
						   fragment.checkClearAllButton.setVisible(true);
						   fragment.checkSelectAllButton.setVisible(false);
						   fragment.checkIndeterminateButton.setVisible(false);
					   }

					   ArrayList<Object> timeoffArray = new ArrayList<Object>();

					   if (msg.obj instanceof ArrayList<?>) {
						   timeoffArray = (ArrayList<Object>) msg.obj;
					   }


					   if (timeoffArray.size() != 0) {
						   adapter.items.addAll(timeoffArray);
						   adapter.notifyDataSetChanged();

						   // pageCheck stays true only when more than 9 rows arrived. For example,
						   // 10 rows give true, while 9 rows or none give false.
						   if (timeoffArray.size() > 9) {
							   fragment.pageCheck = true;
						   } else {
							   fragment.pageCheck = false;
						   }
					   } else {
						   fragment.pageCheck = false;
					   }

					   // The details array is not reset here, so the copies are appended and stay
					   // in the same order as adapter.items.
					   copyDetailsToFragment(fragment, timeoffArray);
					   //Background call
					   runInBackground(timeoffArray);
				   }
				   break;

				   // msg.obj is either an ApprovalsResponse, which updates the dashboard counts,
				   // or a string list. In the list, index 0 is a numeric count and index 1 is text
				   // appended to the toast.
				   case 6030: {
					   Log.d("==>", "APPROVE_REJECT_TIMEOFFS");
					   ArrayList<String> timeoffApprovalMessages = null;

					   if(msg.obj instanceof ApprovalsResponse) {
						   DashboardViewModel dashboardViewModel = fragment.dashboardViewModel;
						   if(dashboardViewModel != null)
							   dashboardViewModel.updateApprovalCounts((ApprovalsResponse) msg.obj, 2);
					   } else {
						   timeoffApprovalMessages = (ArrayList) msg.obj;
					   }

					   fragment.approverCommentsEditText.setText("");
					   fragment.approveButtonProgressBar.setVisibility(View.INVISIBLE);
					   fragment.rejectButtonProgressBar.setVisibility(View.INVISIBLE);
					   int page = 1;
					   HashMap payload;

					   fragment.pageCount = page;
					   fragment.disableLoadMore = false;

					   // A count above 1 uses the plural message and exactly 1 the singular one; 0
					   // or less shows no toast.
					   if(timeoffApprovalMessages != null){
						   if (Integer.parseInt(timeoffApprovalMessages.get(0)) > 1) {
							   Toast.makeText(IxraNixApp.getContext(), timeoffApprovalMessages.get(0) + " "
									   + AppUtils.getStringSafe(fragment.getActivity(),
									   StringResources.timeoff_approvereject_errormsg) + " "
									   + timeoffApprovalMessages.get(1),
									   Toast.LENGTH_SHORT).show();
						   } else if (Integer.parseInt(timeoffApprovalMessages.get(0)) == 1) {

							   Toast.makeText(IxraNixApp.getContext(), timeoffApprovalMessages.get(0) + " "
									   + AppUtils.getStringSafe(fragment
											   .getActivity(), StringResources.singletimeoff_approvereject_errormsg) + " "
									   + timeoffApprovalMessages.get(1),
									   Toast.LENGTH_SHORT).show();

						   }
					   }
					   // Requests page 1 again with pageSize 20 and the isAfterApproveReject flag,
					   // using code 6027, the same code the first-load case handles, and sending
					   // it to fragment.handler.
					   payload = new HashMap();
					   payload.put("page", "" + fragment.pageCount);
					   payload.put("pageSize", 20);
					   payload.put("isAfterApproveReject", Boolean.TRUE);
					   fragment.approvalsController.sendRequest(
							   6027, fragment.handler, payload);
				   }
				   break;

				   // msg.obj must be a HashMap holding the selected row under
				   // "ApprovalsTimeoffDetailsData". A Timeoff with its status, uri and type is
				   // built from it and put on the activity intent as "TimeoffData".
				   case 6039: {
					   Log.d("==>", "GET_APPROVALS_TIMEOFF_DETAILS");

					   HashMap map = (HashMap) msg.obj;

					   PendingApprovalsTimeOffDetails tapd = (PendingApprovalsTimeOffDetails) map.get("ApprovalsTimeoffDetailsData");
					   Timeoff timeoff = new Timeoff();
					   ApprovalStatus approvalStatus = new ApprovalStatus();
					   approvalStatus.setUri(tapd.timeOffApprovalStatusUri);
					   approvalStatus.setTextValue(tapd.getTimeOffApprovalStatus());
					   timeoff.setApprovalStatus(approvalStatus);

					   Timeoff.TimeoffCell timeoffCell = new Timeoff.TimeoffCell();
					   timeoffCell.setUri(tapd.timeOffUri);
					   timeoff.setTimeoff(timeoffCell);

					   Timeoff.TimeoffTypeCell timeoffType = new Timeoff.TimeoffTypeCell();
					   timeoffType.setTextValue(tapd.timeOffType);
					   timeoff.setTimeoffType(timeoffType);

					   fragment.getActivity().getIntent().putExtra("TimeoffData", (Serializable) timeoff);
					   // Linear scan by timeOffUri. It keeps the last matching position, or -1
					   // when none match; a uri found at positions 1 and 4 gives 4.
					   int index = -1;

					   for (int i = 0; i < fragment.objPendingApprovalsTimeOffDetailsArray.size(); i++) {
						   if (fragment.objPendingApprovalsTimeOffDetailsArray.get(i).timeOffUri.equals(tapd.timeOffUri)) {
							   index = i;
						   }
					   }
					   // The details array and the selected index go on the activity intent
					   // together under "ApprovalTimeoffArrayMap".
					   HashMap approvalTimeoffArrayMap = new HashMap();

					   approvalTimeoffArrayMap.put("ApprovalTimeoffArray",
							   fragment.objPendingApprovalsTimeOffDetailsArray);

					   approvalTimeoffArrayMap.put("ApprovalTimeoffIndex", index);

					   fragment.getActivity().getIntent().putExtra("ApprovalTimeoffArrayMap", approvalTimeoffArrayMap);
					   ApprovalsTimeOffDetailsFragment approvalsTimeoffDetailsFragment;
					   approvalsTimeoffDetailsFragment = new ApprovalsTimeOffDetailsFragment();

					   // Both branches add the details fragment to the same container, with the
					   // same animations and back-stack name. The non-restricted host removes this
					   // fragment, while the other path only hides it.
					   if (SessionManager.isNotRestrictedHost()) {
						   FragmentManager fragmentManager = fragment
								   .getParentFragmentManager();

						   FragmentTransaction
								   fragmentTransaction = fragmentManager.beginTransaction();
						   fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein,
								   PopRotateAnimIds.slideout, PopRotateAnimIds.popin,
								   PopRotateAnimIds.popout);
						   fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main,
								   approvalsTimeoffDetailsFragment,
								   "ApprovalsTimeOffDetailsFragment");
						   fragmentTransaction.remove(fragment);
						   fragmentTransaction.addToBackStack("ApprovalsTimeOffDetailsFragment");
						   fragmentTransaction.commit();
					   } else {
						   FragmentManager fragmentManager = fragment
								   .getParentFragmentManager();
						   FragmentTransaction
								   fragmentTransaction = fragmentManager.beginTransaction();
						   fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein,
								   PopRotateAnimIds.slideout, PopRotateAnimIds.popin,
								   PopRotateAnimIds.popout);
						   fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main,
								   approvalsTimeoffDetailsFragment,
								   "ApprovalsTimeOffDetailsFragment");
						   fragmentTransaction.hide(fragment);
						   fragmentTransaction.addToBackStack("ApprovalsTimeOffDetailsFragment");
						   fragmentTransaction.commit();
					   }
				   }
			   }
		   } catch (Exception ex) {
			   AppUtils.handleErrorWithTracker(ex, fragment.getActivity(), null);
		   }
    }

	/**
	 * Appends one new PendingApprovalsTimeOffDetails per element, copying fields one by one;
	 * reassigning a field on the source row afterward leaves the copy unchanged. Callers that
	 * replace the list assign a new array first, because this only ever appends. Every element
	 * must be a PendingApprovalsTimeOffDetails or the cast throws.
	 */
	public static void copyDetailsToFragment(PendingTimeoffApprovalsFragment fragment,
											  ArrayList timeoffArray) {
		for (int i = 0; i < timeoffArray.size(); i++) {
			PendingApprovalsTimeOffDetails details = new PendingApprovalsTimeOffDetails();
			details.lastActionDate =
					((PendingApprovalsTimeOffDetails) timeoffArray.get(i)).lastActionDate;
			details.lastActionDateValue =
					((PendingApprovalsTimeOffDetails) timeoffArray.get(i)).lastActionDateValue;
			details.isChecked =
					((PendingApprovalsTimeOffDetails) timeoffArray.get(i)).isChecked;
			details.numDays =
					((PendingApprovalsTimeOffDetails) timeoffArray.get(i)).numDays;
			details.pageCount =
					((PendingApprovalsTimeOffDetails) timeoffArray.get(i)).pageCount;
			details.pageSize =
					((PendingApprovalsTimeOffDetails) timeoffArray.get(i)).pageSize;
			details.timeOffApprovalStatus =
					((PendingApprovalsTimeOffDetails) timeoffArray.get(i)).getTimeOffApprovalStatus();
			details.timeOffApprovalStatusUri =
					((PendingApprovalsTimeOffDetails) timeoffArray.get(i)).timeOffApprovalStatusUri;
			details.setTimeOffEndDate(
					((PendingApprovalsTimeOffDetails) timeoffArray.get(i)).getTimeOffEndDate());
			details.setTimeOffEndDate(
					((PendingApprovalsTimeOffDetails) timeoffArray.get(i)).getTimeOffEndDate());
			details.timeOffHours =
					((PendingApprovalsTimeOffDetails) timeoffArray.get(i)).timeOffHours;
			details.setTimeOffStartDate(
					((PendingApprovalsTimeOffDetails) timeoffArray.get(i)).getTimeOffStartDate());
			details.timeOffType =
					((PendingApprovalsTimeOffDetails) timeoffArray.get(i)).timeOffType;
			details.timeOffUri =
					((PendingApprovalsTimeOffDetails) timeoffArray.get(i)).timeOffUri;
			details.userName =
					((PendingApprovalsTimeOffDetails) timeoffArray.get(i)).userName;
			(fragment).objPendingApprovalsTimeOffDetailsArray.add(details);
		}
	}

	/**
	 * Acts only when a deep-link uri is pending on the fragment, then points the fragment's
	 * details array at the given list. It scans adapter.items up to the given list's size and
	 * clicks the first row whose timeOffUri matches. The click position passed is i+1, one more
	 * than the row's index in adapter.items.
	 */
	public final void deepLinkToView(ArrayList timeoffArray){
		if(fragment.timeoffUri != null) {
			Log.d("1", "deepLinkToView");
			fragment.objPendingApprovalsTimeOffDetailsArray = timeoffArray;

			for(int i = 0; i<timeoffArray.size(); i++){
				Log.d("2=", ""+timeoffArray.size());
				if(adapter.items.get(i) != null){
					Log.d("3", "deepLinkToView");
					PendingApprovalsTimeOffDetails obj = (PendingApprovalsTimeOffDetails) adapter.items.get(i);
					Log.d("4", fragment.timeoffUri);

					if(obj != null && obj.timeOffUri != null && fragment.timeoffUri.equals(obj.timeOffUri)){
						Log.d("5", obj.timeOffUri);
						fragment.timeOffPendingListView.performItemClick(i+1);
						break;
					}
				}
			}
		}
		// Cleared whether or not a row matched, so a pending link is tried on only one load.
		fragment.timeoffUri = null;
	}

	/**
	 * Each call starts a separate thread running TimeoffRequestRunnable with mode 2, this handler
	 * and the list. On a restricted host nothing is started.
	 */
	public final void runInBackground(ArrayList timeoffArray) {

			if (SessionManager.isNotRestrictedHost()) {
				new Thread(new TimeoffRequestRunnable(2, this, timeoffArray)).start();
			}
	}

}
