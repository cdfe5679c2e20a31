/*
 * Drives the previous time-off approvals list by reacting to message codes: 1001 shows the
 * progress bar, 6023 and 6025 replace the list (a first load or a pull-to-refresh), 6024 appends a
 * further page, 1002 logs an error and 6039 opens the detail screen for one row. Two lists are
 * shared with the fragment: adapter.detailsList, which the list view shows, and the fragment's
 * objPreviousApprovalsTimeoffDetailsArray, which holds copies of the rows and is searched by URI
 * when a detail is opened. After 6023, 6024 and 6025 a background thread requests each row's
 * time-off details through controller action 7014. Clicks reach case 6039 through
 * PreviousTimeoffApprovalsListViewItemClickListener.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalStatus;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Timeoff;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimeoffDetails;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.utils.MobileUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs on the looper it was created with, and reads and writes the fragment's public fields
 * directly.
 */
class PreviousTimeoffApprovalsFragmentUIHandler extends Handler {
	private PreviousTimeoffApprovalsFragment objPreviousApprovalsFragment;
	/**
	 * The same adapter object is used in every case: detailsList is replaced on a load or refresh
	 * and grown in place on paging.
	 */
	private PreviousTimeoffApprovalsAdapter adapter;

	public PreviousTimeoffApprovalsFragmentUIHandler(PreviousTimeoffApprovalsFragment objPreviousApprovalsFragment, PreviousTimeoffApprovalsAdapter adapter){
		this.objPreviousApprovalsFragment = objPreviousApprovalsFragment;
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message message)
	{
		// Any exception inside a case goes to the catch below, so the rest of that case is
		// skipped, and the list or intent can be left half updated.
		try{
			super.handleMessage(message);
			// Messages that arrive after the fragment has lost its activity are dropped. For every
			// other message the touch-blocking window flag is cleared first, whatever the code.
			if(objPreviousApprovalsFragment != null && objPreviousApprovalsFragment.getActivity() != null) {
			objPreviousApprovalsFragment.getActivity().getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			switch (message.what) {
			case 1001:
				objPreviousApprovalsFragment.progressBar.setVisibility(View.VISIBLE);
				break;
			case 6023:
				Util.DISPLAY_PROGRESSBAR = false;
				objPreviousApprovalsFragment.progressBar.setVisibility(View.INVISIBLE);
				objPreviousApprovalsFragment.getActivity().getWindow().clearFlags(
						WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				// The list starts out empty, so an obj that is not an ArrayList is treated as zero
				// rows and shows the placeholder.
				ArrayList<PreviousApprovalsTimeoffDetails> objPreviousTimeoffApprovals = new ArrayList<>();
				if (message.obj instanceof ArrayList<?>)
					objPreviousTimeoffApprovals = (ArrayList<PreviousApprovalsTimeoffDetails>) message.obj;
				if (objPreviousTimeoffApprovals.size() != 0) {
					adapter.detailsList = objPreviousTimeoffApprovals;
					// The page count assumes 10 rows per page, rounded up: 23 rows give 23 / 10f =
					// 2.3, and ceil makes that 3.
					objPreviousApprovalsFragment.pageCount = (int) Math.ceil(objPreviousTimeoffApprovals.size() / Integer.valueOf("10").floatValue());
					objPreviousApprovalsFragment.pageCheck = true;
					objPreviousApprovalsFragment.previousTimeoffApprovalListView.setAdapter(adapter);
					// The detail array is rebuilt from scratch, so rows from an earlier load don't
					// stay in it and throw off the index search in case 6039.
					objPreviousApprovalsFragment.objPreviousApprovalsTimeoffDetailsArray = new ArrayList<PreviousApprovalsTimeoffDetails>();
					populatePreviousApprovalsTimeoffDetailsArray(objPreviousApprovalsFragment, objPreviousTimeoffApprovals);
				} else {
					// On an empty result one placeholder row is shown, with the empty-list label
					// as its userName. It is not copied into the detail array.
					PreviousApprovalsTimeoffDetails postdata = new PreviousApprovalsTimeoffDetails();
					postdata.userName = "" + MobileUtil.getResourceBundleString(objPreviousApprovalsFragment.getActivity(), R.string.timeoff_approvals_empty_list_label);
					objPreviousTimeoffApprovals.add(postdata);
					adapter.detailsList = objPreviousTimeoffApprovals;
					objPreviousApprovalsFragment.previousTimeoffApprovalListView.setAdapter(adapter);
				}

				// listPosition is set by the click listener. It is restored only when it is
				// nonzero and less than the row count, and it is placed half the list's height
				// from the top.
				int size =  objPreviousApprovalsFragment.previousTimeoffApprovalListView.getListView().getCount();
				//To scroll back to the expanded position after refresh.
				if(size>objPreviousApprovalsFragment.listPosition)
				{
					if (objPreviousApprovalsFragment.previousTimeoffApprovalListView != null && objPreviousApprovalsFragment.listPosition != 0)
					{
						int height = objPreviousApprovalsFragment.previousTimeoffApprovalListView
								.getHeight();
						objPreviousApprovalsFragment.previousTimeoffApprovalListView.getListView().setSelectionFromTop(objPreviousApprovalsFragment.listPosition,
								height / 2);
					}
				}

				// A copy is handed to the thread, because case 6024 later adds to this same list
				// object through adapter.detailsList while the thread may still be reading it.
				loadPreviousTimeoffDetailsInBackground(new ArrayList<PreviousApprovalsTimeoffDetails>(objPreviousTimeoffApprovals));
				break;
			case 1002:
				MobileUtil.logError(message.obj, objPreviousApprovalsFragment.getActivity());
				break;
			case 6024:
				objPreviousApprovalsFragment.moreLayout.setVisibility(View.INVISIBLE);
				ArrayList<PreviousApprovalsTimeoffDetails> objTimeoffApprovals = new ArrayList<>();
				if (message.obj instanceof ArrayList<?>)
					objTimeoffApprovals = (ArrayList<PreviousApprovalsTimeoffDetails>) message.obj;
				if (objTimeoffApprovals.size() != 0) {
					// New rows are appended to the current list object, and notifyDataSetChanged
					// redraws the view without setting the adapter again.
					adapter.detailsList.addAll(objTimeoffApprovals);
					adapter.notifyDataSetChanged();
					// A page with more than 9 rows (10 or more) keeps pageCheck true. A shorter
					// page marks the last one.
					if (objTimeoffApprovals.size() > 9)
						objPreviousApprovalsFragment.pageCheck = true;
					else
						objPreviousApprovalsFragment.pageCheck = false;
				} else {
					objPreviousApprovalsFragment.pageCheck = false;
				}
				loadPreviousTimeoffDetailsInBackground(objTimeoffApprovals);
				// The detail array is not reset here, so the appended copies keep the same indices
				// as the adapter's list.
				populatePreviousApprovalsTimeoffDetailsArray(objPreviousApprovalsFragment, objTimeoffApprovals);
				break;
			case 6025:
				ArrayList<PreviousApprovalsTimeoffDetails> objRefreshedPreviousTimeoffApprovals = new ArrayList<>();
				if (message.obj instanceof ArrayList<?>)
					objRefreshedPreviousTimeoffApprovals = (ArrayList<PreviousApprovalsTimeoffDetails>) message.obj;
				if (objRefreshedPreviousTimeoffApprovals.size() != 0) {
					adapter.detailsList = objRefreshedPreviousTimeoffApprovals;
					objPreviousApprovalsFragment.previousTimeoffApprovalListView.setAdapter(adapter);
					// onRefreshComplete is called in both branches, so the pull-to-refresh
					// indicator ends whether rows came back or not.
					objPreviousApprovalsFragment.previousTimeoffApprovalListView.onRefreshComplete();
					objPreviousApprovalsFragment.pageCheck = true;

					// After a refresh pageCount is set to 1, whatever the number of rows returned.
					objPreviousApprovalsFragment.pageCount = 1;
					objPreviousApprovalsFragment.objPreviousApprovalsTimeoffDetailsArray = new ArrayList<PreviousApprovalsTimeoffDetails>();
					populatePreviousApprovalsTimeoffDetailsArray(objPreviousApprovalsFragment, objRefreshedPreviousTimeoffApprovals);
				} else {
					PreviousApprovalsTimeoffDetails postDataRefresh = new PreviousApprovalsTimeoffDetails();
					postDataRefresh.userName = "" + MobileUtil.getResourceBundleString(objPreviousApprovalsFragment.getActivity(), R.string.timeoff_approvals_empty_list_label);
					objRefreshedPreviousTimeoffApprovals.add(postDataRefresh);
					adapter.detailsList = objRefreshedPreviousTimeoffApprovals;
					objPreviousApprovalsFragment.previousTimeoffApprovalListView.setAdapter(adapter);
					objPreviousApprovalsFragment.previousTimeoffApprovalListView.onRefreshComplete();
				}
				loadPreviousTimeoffDetailsInBackground(new ArrayList<PreviousApprovalsTimeoffDetails>(objRefreshedPreviousTimeoffApprovals));
				break;
			case 6039:
				// obj must be the map built by the click listener, holding the row under
				// "ApprovalsTimeoffDetailsData". Any other obj throws, and the catch logs it.
				HashMap<String, Object> timeOffDetailsData = (HashMap<String, Object>)message.obj;
				PreviousApprovalsTimeoffDetails previousApprovalsTimeoffDetailsSleData = (PreviousApprovalsTimeoffDetails)timeOffDetailsData.get("ApprovalsTimeoffDetailsData");
				int selectedIndexExpense = -1;
				Timeoff timeoff = new Timeoff();
				ApprovalStatus approvalstatus= new ApprovalStatus();
				// The Timeoff passed on is always marked approved. Only its URI and type text are
				// filled in, from the clicked row.
				approvalstatus.setUri("urn:ixnerex:approval-status:approved");
				Context contAct;
				// The status text is looked up through IxraNixApp.contAct when set,
				// otherwise through the application context.
				if(IxraNixApp.contAct != null){
					contAct = IxraNixApp.contAct;
				}else{
					contAct = IxraNixApp.getContext();
				}
				approvalstatus.setTextValue(MobileUtil.getResourceBundleString(contAct, R.string.approved_text).toString());

				timeoff.setApprovalStatus(approvalstatus);

				Timeoff.TimeoffCell timeoffCell = new Timeoff.TimeoffCell();
				timeoffCell.setUri(previousApprovalsTimeoffDetailsSleData.timeoffUri);
				timeoff.setTimeoff(timeoffCell);

				Timeoff.TimeoffTypeCell timeoffTypeCell = new Timeoff.TimeoffTypeCell();
				timeoffTypeCell.setTextValue(previousApprovalsTimeoffDetailsSleData.timeoffType);
				timeoff.setTimeoffType(timeoffTypeCell);

				// The Timeoff and the map below are stored in the activity's intent, which is how
				// they reach the detail fragment added afterwards.
				objPreviousApprovalsFragment.getActivity().getIntent().putExtra("TimeoffData", (Serializable) timeoff);

				// The search runs over the whole array and keeps the last match, so a duplicated
				// URI gives its later index. When no entry matches, the index stays -1.
				for (int i = 0; i < objPreviousApprovalsFragment.objPreviousApprovalsTimeoffDetailsArray.size(); i++) {
					if (objPreviousApprovalsFragment.objPreviousApprovalsTimeoffDetailsArray.get(i).timeoffUri.equals(previousApprovalsTimeoffDetailsSleData.timeoffUri)) {
						selectedIndexExpense = i;
					}
				}
				HashMap<String, Object> objExpenseArrayMap = new HashMap<>();
				objExpenseArrayMap.put("ApprovalTimeoffArray", objPreviousApprovalsFragment.objPreviousApprovalsTimeoffDetailsArray);
				objExpenseArrayMap.put("ApprovalTimeoffIndex", selectedIndexExpense);
				objExpenseArrayMap.put("IsFromPreviousApprovals", true);
				objPreviousApprovalsFragment.getActivity().getIntent().putExtra("ApprovalTimeoffArrayMap", objExpenseArrayMap);

				// One transaction adds the detail fragment, removes this list fragment and goes on
				// the back stack, so Back undoes both steps.
				ApprovalsTimeOffDetailsFragment objFragment = new ApprovalsTimeOffDetailsFragment();
				objPreviousApprovalsFragment.getFragmentManager()
						.beginTransaction()
						.setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout)

						.add(R.id.mainLayout, objFragment, "ApprovalsTimeOffDetailsFragment")
						.remove(objPreviousApprovalsFragment)
						.addToBackStack("ApprovalsExpenseDetailsFragment")
						.commit();
				break;
				}
			}
		}
		catch(Exception ex)
		{
			MobileUtil.logError(ex, objPreviousApprovalsFragment.getActivity());
		}
	}

	/**
	 * Starts one thread per call. For each row whose timeoffUri is not null, it waits 1 s and then
	 * sends action 7014 with a null handler, so no reply comes back here. Three rows with URIs
	 * take about 3 s; rows without a URI are skipped with no wait.
	 */
	private void loadPreviousTimeoffDetailsInBackground(final ArrayList<PreviousApprovalsTimeoffDetails> objPreviousApprovalsTimeoffsArray){
		new Thread(new Runnable() {

			@Override
			public void run() {
				if (objPreviousApprovalsTimeoffsArray != null) {
					for (int i = 0; i < objPreviousApprovalsTimeoffsArray.size(); i++) {
						if (objPreviousApprovalsTimeoffsArray.get(i).timeoffUri != null) {
							try {
								// An interrupt only shortens that one wait, and the loop carries
								// on.
								Thread.sleep(1000);
							} catch (InterruptedException e) {
							}

							Map<String, Object> map = new HashMap<String, Object>();
							map.put("timeoffTargetUri", objPreviousApprovalsTimeoffsArray.get(i).timeoffUri);
							map.put("ShiftLength", 0);
							map.put("isFromApprover", false);
							map.put("IsFromPreviousApprovals", true);
							MobileTimeoffController.getTimeOffController().processAction(7014, null, map);
						}
					}
				}
			}
		}).start();
	}

	/**
	 * Appends a copy of each row to the fragment's detail array. lastActionDate gets its own
	 * IxnerexDate with the same day, month and year. Every row needs a non-null lastActionDate,
	 * or the exception goes to handleMessage's catch.
	 */
	private void populatePreviousApprovalsTimeoffDetailsArray(PreviousTimeoffApprovalsFragment objPreviousApprovalsFragment, ArrayList<PreviousApprovalsTimeoffDetails> objPreviousTimeoffApprovals){
		for (int i = 0; i < objPreviousTimeoffApprovals.size(); i++) {
			PreviousApprovalsTimeoffDetails objPreviousApprovalsTimeoffDetails = new PreviousApprovalsTimeoffDetails();
			IxnerexDate objLastActionDate = new IxnerexDate();
			objLastActionDate.setDay(objPreviousTimeoffApprovals.get(i).lastActionDate.getDay());
			objLastActionDate.setMonth(objPreviousTimeoffApprovals.get(i).lastActionDate.getMonth());
			objLastActionDate.setYear(objPreviousTimeoffApprovals.get(i).lastActionDate.getYear());
			objPreviousApprovalsTimeoffDetails.lastActionDate = objLastActionDate;
			objPreviousApprovalsTimeoffDetails.lastActionDateValue = objPreviousTimeoffApprovals.get(i).lastActionDateValue;
			objPreviousApprovalsTimeoffDetails.setTimeoffStartDate(objPreviousTimeoffApprovals.get(i).getTimeoffStartDate());
			objPreviousApprovalsTimeoffDetails.timeoffPeriod = objPreviousTimeoffApprovals.get(i).timeoffPeriod;
			objPreviousApprovalsTimeoffDetails.setTimeoffStartDate(objPreviousTimeoffApprovals.get(i).getTimeoffStartDate());
			objPreviousApprovalsTimeoffDetails.timeoffType = objPreviousTimeoffApprovals.get(i).timeoffType;
			objPreviousApprovalsTimeoffDetails.timeoffUri = objPreviousTimeoffApprovals.get(i).timeoffUri;
			objPreviousApprovalsTimeoffDetails.totalHours = objPreviousTimeoffApprovals.get(i).totalHours;
			objPreviousApprovalsTimeoffDetails.userName = objPreviousTimeoffApprovals.get(i).userName;
			objPreviousApprovalsFragment.objPreviousApprovalsTimeoffDetailsArray.add(objPreviousApprovalsTimeoffDetails);
		}
	}
}
