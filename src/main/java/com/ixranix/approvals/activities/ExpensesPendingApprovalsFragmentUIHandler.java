/*
 * Turns result messages sent to this Handler into updates of the pending expense approvals screen.
 * handleMessage switches on msg.what. Full list loads rebuild the ExpenseData list and build a new
 * adapter, while load-more results feed rows to the existing adapter. An approve or reject result
 * sends a fresh first-page request with code 6012, which the 6012 case handles when its result
 * arrives, and a single-expense detail result opens the detail fragment. Each list result ends in
 * loadPendingExpenseInBackGround, which sends a detail request per expense and resumes after the
 * last uri it sent, kept in lastExpenseUri.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the fragment it drives and the adapter it last built. Every case casts fragment to
 * ExpensesPendingApprovalsFragment, so any other Fragment type makes the cast throw, and the catch
 * in handleMessage logs that.
 */
class ExpensesPendingApprovalsFragmentUIHandler extends Handler{
	
	/**
	 * Built afresh by the 6020 and 6012 cases. The 6015 case only calls setItems on it, so a
	 * load-more message depends on a full load having arrived first.
	 */
	public ExpensesPendingApprovalsAdapter adapter;
	public Fragment fragment;
	/**
	 * Uri of the last expense that loadPendingExpenseInBackGround sent a detail request for. Full
	 * loads (6020, 6012) reset it to null so requests restart at the first expense, while
	 * load-more keeps it so requests resume where they stopped.
	 */
	private String lastExpenseUri = null;
	
	/**
	 * The fragment is stored as given; handleMessage ignores every message while it or its
	 * activity is null.
	 */
	public ExpensesPendingApprovalsFragmentUIHandler(Fragment Fragment)
	{
		this.fragment=Fragment;

	}
    /**
     * Hides the overlay for every message before anything else, including codes with no case and
     * messages dropped because the fragment has no activity. Code 1001 only makes the list
     * progress bar visible.
     */
    @SuppressWarnings("unchecked")
	public void handleMessage(Message msg) 
    {
    	// Any exception while handling, such as a failed cast, a missing map key or a bad number,
    	// jumps to the catch at the end. The rest of that case is then skipped, and the views stay
    	// in whatever state they had reached.
    	try
    	{
    	super.handleMessage(msg);
		OverlayHandler.getOverlayHandler().hideOverlay();
		
		// A fragment without an activity has no window, intent or fragment manager to work with,
		// and the cases below use all three.
		if (fragment != null && fragment.getActivity() != null) 
		{
			switch (msg.what) 
				{
					//Handler to display progress bar
					case 1001:
					    ((ExpensesPendingApprovalsFragment) fragment).listLoadingProgressBar
					            .setVisibility(View.VISIBLE);
				        break;
				        
					//Response with the approvals list
					case 6020:
						// A new full list means detail requests start again from the first expense
						// rather than resuming.
						lastExpenseUri = null;
						// Clears the shared progress flag, hides the list spinner and removes
						// FLAG_NOT_TOUCHABLE so the window takes touches again.
						Util.DISPLAY_PROGRESSBAR = false;
						((ExpensesPendingApprovalsFragment) fragment).listLoadingProgressBar.setVisibility(View.INVISIBLE);
						fragment.getActivity().getWindow()
					    .clearFlags(
					        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
						// Any obj that is not an ArrayList leaves list null. The expense list then
						// comes out empty, the adapter gets null rows, and the visibility block
						// below is skipped.
						ArrayList<HashMap<String, Object>> list = null;
						if(msg.obj instanceof ArrayList) {
							list = (ArrayList<HashMap<String, Object>>) msg.obj;
						}
						((ExpensesPendingApprovalsFragment) fragment).objExpensesList=new ArrayList<ExpenseData>();
						
						//Stores the expense data of the list
						if(list != null) {
							// Rows whose type is header are skipped. Every row needs a type key,
							// and every other row needs all eleven keys read below, because equals
							// or toString on a missing value throws and ends the case.
							for(int i =0;i< list.size();i++) {
								if(!list.get(i).get("type").equals("header")) {
									ExpenseData objApprovalsPendingApprovalsDataTemp=new ExpenseData();
									objApprovalsPendingApprovalsDataTemp.expenseUri=list.get(i).get("uri").toString();
									objApprovalsPendingApprovalsDataTemp.sheetName=list.get(i).get("expensesheetDescription").toString();
									objApprovalsPendingApprovalsDataTemp.year=list.get(i).get("year").toString();
									objApprovalsPendingApprovalsDataTemp.month=list.get(i).get("month").toString();
									objApprovalsPendingApprovalsDataTemp.day=list.get(i).get("day").toString();
									objApprovalsPendingApprovalsDataTemp.reimbursementAmountTotal=list.get(i).get("reimbursementAmount").toString();
									objApprovalsPendingApprovalsDataTemp.date=list.get(i).get("expensesheetDate").toString();
									objApprovalsPendingApprovalsDataTemp.employeeName=list.get(i).get("employeeName").toString();
									objApprovalsPendingApprovalsDataTemp.subimittedYear=list.get(i).get("submittedYear").toString();
									objApprovalsPendingApprovalsDataTemp.subimittedMonth=list.get(i).get("submittedMonth").toString();
									objApprovalsPendingApprovalsDataTemp.subimittedDay=list.get(i).get("submittedDay").toString();
									((ExpensesPendingApprovalsFragment) fragment).objExpensesList.add(objApprovalsPendingApprovalsDataTemp);
								}
							}
						}
						// Puts the rebuilt list on the activity intent under ApprovalsExpenseData,
						// replacing whatever list was stored there before.
						fragment.getActivity().getIntent().putExtra("ApprovalsExpenseData", ((ExpensesPendingApprovalsFragment) fragment).objExpensesList);
						// getBoolean returns false when disableMore is absent, so load-more stays
						// enabled unless the sender set the flag.
						Bundle moreBundle=msg.getData();
						((ExpensesPendingApprovalsFragment) fragment).disableLoadMore=moreBundle.getBoolean("disableMore");
						// The adapter receives the raw rows with headers included, while
						// objExpensesList holds only non-header rows. Adapter positions and list
						// indexes therefore differ once a header is present.
						adapter =new ExpensesPendingApprovalsAdapter(((ExpensesPendingApprovalsFragment) fragment),list);
							
						
						if(list!=null)
						{
							// With exactly one row, the comment box is cleared and the drawer, the
							// footer and all three select menu items are hidden. Otherwise the
							// footer shows, the drawer follows setSlidingDrawerVisibility, and
							// only the clear-all item shows. All three menu items are null-checked
							// because they may not exist yet.
							if(list.size()==1)
							{
								((ExpensesPendingApprovalsFragment) fragment).approverCommentsEditText.setText("");
								((ExpensesPendingApprovalsFragment) fragment).slidingDrawer.setVisibility(View.GONE);
								((ExpensesPendingApprovalsFragment) fragment).expensesPendingApprovalsListFooterLayout.setVisibility(View.GONE);
								if ((((ExpensesPendingApprovalsFragment) fragment).checkClearAllButton != null) 
				                        && (((ExpensesPendingApprovalsFragment) fragment).checkSelectAllButton != null) 
				                        && (((ExpensesPendingApprovalsFragment) fragment).checkIndeterminateButton!= null)) 
				                    {
				                    	((ExpensesPendingApprovalsFragment) fragment).checkClearAllButton.setVisible(false);
				                    	((ExpensesPendingApprovalsFragment) fragment).checkSelectAllButton.setVisible(false);
				                    	((ExpensesPendingApprovalsFragment) fragment).checkIndeterminateButton.setVisible(false);
				                    }
							}
							else
							{
								((ExpensesPendingApprovalsFragment) fragment).approverCommentsEditText.setText("");
								((ExpensesPendingApprovalsFragment) fragment).setSlidingDrawerVisibility();
								((ExpensesPendingApprovalsFragment) fragment).expensesPendingApprovalsListFooterLayout.setVisibility(View.VISIBLE);
				                if ((((ExpensesPendingApprovalsFragment) fragment).checkClearAllButton != null) 
				                        && (((ExpensesPendingApprovalsFragment) fragment).checkSelectAllButton != null) 
				                        && (((ExpensesPendingApprovalsFragment) fragment).checkIndeterminateButton!= null)) 
				                    {
				                    	((ExpensesPendingApprovalsFragment) fragment).checkClearAllButton.setVisible(true);
				                    	((ExpensesPendingApprovalsFragment) fragment).checkSelectAllButton.setVisible(false);
				                    	((ExpensesPendingApprovalsFragment) fragment).checkIndeterminateButton.setVisible(false);
				                    }
							}
						}
						
						((ExpensesPendingApprovalsFragment) fragment).expensesPendingApprovalsList.setAdapter(adapter);
						((ExpensesPendingApprovalsFragment) fragment).setAdapter(adapter);
						//UI sync to work in PullToRefressListView
						((ExpensesPendingApprovalsFragment) fragment).expensesPendingApprovalsList.onRefreshComplete();
						//Requests the details of each expense in the list
						loadPendingExpenseInBackGround(((ExpensesPendingApprovalsFragment) fragment).objExpensesList, true);
						// After the adapter is set and the refresh completed, detail requests go
						// out with clearDataInDb true. Only this case asks for stored detail data
						// to be cleared.
						break;

					//Response for loading more items
					case 6015:
						// Reads disableMore before the rows; a missing flag reads false and keeps
						// load-more enabled.
						moreBundle=msg.getData();
						((ExpensesPendingApprovalsFragment) fragment).disableLoadMore=moreBundle.getBoolean("disableMore");
						// Unlike a full load, lastExpenseUri is not reset here. Detail requests
						// for this page therefore resume at the expense requested last instead of
						// at the first.
						list = null;
						if(msg.obj instanceof ArrayList) {
							list = (ArrayList<HashMap<String, Object>>) msg.obj;
						}
						((ExpensesPendingApprovalsFragment) fragment).objExpensesList=new ArrayList<ExpenseData>();
						//Stores the expense data of the list
						if(list != null) {
							for(int i =0;i< list.size();i++) {
								if(!list.get(i).get("type").equals("header")) {
									ExpenseData objApprovalsPendingApprovalsDataTemp=new ExpenseData();
									objApprovalsPendingApprovalsDataTemp.expenseUri=list.get(i).get("uri").toString();
									objApprovalsPendingApprovalsDataTemp.sheetName=list.get(i).get("expensesheetDescription").toString();
									objApprovalsPendingApprovalsDataTemp.year=list.get(i).get("year").toString();
									objApprovalsPendingApprovalsDataTemp.month=list.get(i).get("month").toString();
									objApprovalsPendingApprovalsDataTemp.day=list.get(i).get("day").toString();
									objApprovalsPendingApprovalsDataTemp.reimbursementAmountTotal=list.get(i).get("reimbursementAmount").toString();
									objApprovalsPendingApprovalsDataTemp.date=list.get(i).get("expensesheetDate").toString();
									objApprovalsPendingApprovalsDataTemp.employeeName=list.get(i).get("employeeName").toString();
									objApprovalsPendingApprovalsDataTemp.subimittedYear=list.get(i).get("submittedYear").toString();
									objApprovalsPendingApprovalsDataTemp.subimittedMonth=list.get(i).get("submittedMonth").toString();
									objApprovalsPendingApprovalsDataTemp.subimittedDay=list.get(i).get("submittedDay").toString();
									((ExpensesPendingApprovalsFragment) fragment).objExpensesList.add(objApprovalsPendingApprovalsDataTemp);
								}
							}
						}
						fragment.getActivity().getIntent().putExtra("ApprovalsExpenseData", ((ExpensesPendingApprovalsFragment) fragment).objExpensesList);
						// Hands the new rows to the adapter built by the last full load; this case
						// builds no adapter of its own.
						adapter.setItems(list);
						((ExpensesPendingApprovalsFragment) fragment).loadMoreProgressBar.setVisibility(View.GONE);
						if ((((ExpensesPendingApprovalsFragment) fragment).checkClearAllButton != null) 
		                        && (((ExpensesPendingApprovalsFragment) fragment).checkSelectAllButton != null) 
		                        && (((ExpensesPendingApprovalsFragment) fragment).checkIndeterminateButton!= null)) 
		                    {
		                    	((ExpensesPendingApprovalsFragment) fragment).checkClearAllButton.setVisible(true);
		                    	((ExpensesPendingApprovalsFragment) fragment).checkSelectAllButton.setVisible(false);
		                    	((ExpensesPendingApprovalsFragment) fragment).checkIndeterminateButton.setVisible(false);
		                    }
						// Redraws the list after setItems and the menu changes, once the load-more
						// spinner is gone.
						adapter.notifyDataSetChanged();
						//Requests the details of each expense in the list
						loadPendingExpenseInBackGround(((ExpensesPendingApprovalsFragment) fragment).objExpensesList, false);
						break;
					//Error response
					case 1002:
						((ExpensesPendingApprovalsFragment) fragment).getActivity().getWindow()
					    .clearFlags(
					        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
						// The approve and reject spinners may not be inflated, so each is
						// null-checked before it is hidden. The error object is then passed to
						// MobileUtil.logError with the activity.
						Util.DISPLAY_PROGRESSBAR = false;
						if(((ExpensesPendingApprovalsFragment) fragment).approveButtonProgressBar != null)
							((ExpensesPendingApprovalsFragment) fragment).approveButtonProgressBar.setVisibility(View.GONE);
						if(((ExpensesPendingApprovalsFragment) fragment).rejectButtonProgressBar != null)
							((ExpensesPendingApprovalsFragment) fragment).rejectButtonProgressBar.setVisibility(View.GONE);
						MobileUtil.logError(msg.obj, ((ExpensesPendingApprovalsFragment) fragment).getActivity());
						break;
					//Response for an approve / reject action
					case 6021:
						// An ApprovalsResponse updates the dashboard counts when a view model
						// exists and shows no toast. Any other obj is cast to a list of strings,
						// and an obj of another type throws in that cast.
						ArrayList<String> responseList = null;
						if(msg.obj instanceof ApprovalsResponse) {
							DashboardViewModel dashboardViewModel = ((ExpensesPendingApprovalsFragment) fragment).dashboardViewModel;
							if(dashboardViewModel != null) {
								dashboardViewModel.updateApprovalCounts((ApprovalsResponse) msg.obj, 3);
							}
						} else {
							responseList = (ArrayList<String>) msg.obj;
						}
						((ExpensesPendingApprovalsFragment) fragment).approveButtonProgressBar.setVisibility(View.INVISIBLE);
						((ExpensesPendingApprovalsFragment) fragment).rejectButtonProgressBar.setVisibility(View.INVISIBLE);
						((ExpensesPendingApprovalsFragment) fragment).approverCommentsEditText.setText("");
						
						((ExpensesPendingApprovalsFragment) fragment).pageCount = 1;
						((ExpensesPendingApprovalsFragment) fragment).disableLoadMore = false;
						
						// Element 0 is parsed as a count, and element 1 is added after the
						// message. A count of 3 shows "3 <expense_approvereject_errortextmsg>
						// <element 1>", and a count of 1 uses expense_approvereject_errortext
						// instead. Zero or less shows no toast, and a non-numeric element 0
						// throws, which skips the refresh below.
						if(responseList != null) {
							if((Integer.parseInt(responseList.get(0))) > 1)
							{
								Toast toast = Toast.makeText(IxraNixApp.getContext(), responseList.get(0)
								+ " " + MobileUtil.getResourceBundleString((((ExpensesPendingApprovalsFragment) fragment).getActivity()),
								R.string.expense_approvereject_errortextmsg) +  " " + responseList.get(1), Toast.LENGTH_SHORT);
								toast.show();
							}
							else if((Integer.parseInt(responseList.get(0))) == 1)
							{
								Toast toast = Toast.makeText(IxraNixApp.getContext(), responseList.get(0)
								+ " " + MobileUtil.getResourceBundleString((((ExpensesPendingApprovalsFragment) fragment).getActivity()),
								R.string.expense_approvereject_errortext) + " " + responseList.get(1), Toast.LENGTH_SHORT);
								toast.show();
							}
						}
						
						
						// Whatever the outcome, page one with 20 rows is requested again as code
						// 6012 through the fragment's handler. pageCount and disableLoadMore were
						// reset above, so paging restarts from that page.
						ApprovalsController approvalsController = ApprovalsController.getApprovalsController();
						HashMap<String, Object> hashMap = new HashMap<String, Object>();
						hashMap.put("approval_action", true);
						hashMap.put("fragment", fragment);
						hashMap.put("page", ((ExpensesPendingApprovalsFragment) fragment).pageCount);
						hashMap.put("pageSize", 20);
						
						approvalsController.processAction(6012, ((ExpensesPendingApprovalsFragment) fragment).handler, hashMap);
						
						break;
					//Response with the details of a single expense
					case 6017:
						// obj must be a HashMap whose ApprovalsExpenseDetailsData value is an
						// ExpenseData. The details, the typed approver comments and two source
						// flags are put on the activity intent before the detail fragment is
						// created.
						HashMap<String, Object> responseMap = (((HashMap<String, Object>)msg.obj));
						fragment.getActivity().getIntent().putExtra("ApprovalsExpenseDetailsData",  (ExpenseData) responseMap.get("ApprovalsExpenseDetailsData"));
						fragment.getActivity().getIntent().putExtra("ApprovalsExpenseApprovalsComments", ((ExpensesPendingApprovalsFragment) fragment).approverCommentsEditText.getText().toString());
						fragment.getActivity().getIntent().putExtra("FromPreviousApprovals", false);
						fragment.getActivity().getIntent().putExtra("FromPendingApprovals", true);

						//To show Expense Details view
						ApprovalsExpenseDetailsFragment approvalsExpenseDetailsFragment = new ApprovalsExpenseDetailsFragment();
						// One transaction adds the detail fragment to its container and removes
						// this fragment. Because the transaction goes on the back stack, popping
						// it reverses both steps and brings the list back.
						FragmentTransaction transaction =fragment.getFragmentManager().beginTransaction();
						// The four animations are used for entering, exiting, and the enter and
						// exit played when the back stack is popped.
						transaction.setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout);
						transaction.add(
								R.id.FrameLayout_ApprovalsExpenseDetailActivity,
								approvalsExpenseDetailsFragment,
								"ApprovalsExpenseDetailsFragment").remove(fragment);
						transaction.addToBackStack("ApprovalsExpenseDetailsFragment");
						transaction.commit();
						break;
					//Response with the pending approvals list
					case 6012:
						// Reloads the list the same way as the 6020 case, with three differences.
						// Stored detail data is not cleared, the footer and clear-all item are
						// shown before the size check, and afterwards the list is scrolled and a
						// deep link may be followed.
						lastExpenseUri = null;
						Util.DISPLAY_PROGRESSBAR = false;
						((ExpensesPendingApprovalsFragment) fragment).listLoadingProgressBar.setVisibility(View.INVISIBLE);
						((ExpensesPendingApprovalsFragment) fragment).getActivity().getWindow()
					    .clearFlags(
					        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
						list = null;
						if(msg.obj instanceof ArrayList) {
							list = (ArrayList<HashMap<String, Object>>) msg.obj;
						}
						
						((ExpensesPendingApprovalsFragment) fragment).objExpensesList=new ArrayList<ExpenseData>();
						
						//Stores the expense data of the list
						if(list != null) {
							for(int i =0;i< list.size();i++) {
								if(!list.get(i).get("type").equals("header")) {
									ExpenseData objApprovalsPendingApprovalsDataTemp=new ExpenseData();
									objApprovalsPendingApprovalsDataTemp.expenseUri=list.get(i).get("uri").toString();
									objApprovalsPendingApprovalsDataTemp.sheetName=list.get(i).get("expensesheetDescription").toString();
									objApprovalsPendingApprovalsDataTemp.year=list.get(i).get("year").toString();
									objApprovalsPendingApprovalsDataTemp.month=list.get(i).get("month").toString();
									objApprovalsPendingApprovalsDataTemp.day=list.get(i).get("day").toString();
									objApprovalsPendingApprovalsDataTemp.reimbursementAmountTotal=list.get(i).get("reimbursementAmount").toString();
									objApprovalsPendingApprovalsDataTemp.date=list.get(i).get("expensesheetDate").toString();
									objApprovalsPendingApprovalsDataTemp.employeeName=list.get(i).get("employeeName").toString();
									objApprovalsPendingApprovalsDataTemp.subimittedYear=list.get(i).get("submittedYear").toString();
									objApprovalsPendingApprovalsDataTemp.subimittedMonth=list.get(i).get("submittedMonth").toString();
									objApprovalsPendingApprovalsDataTemp.subimittedDay=list.get(i).get("submittedDay").toString();
									((ExpensesPendingApprovalsFragment) fragment).objExpensesList.add(objApprovalsPendingApprovalsDataTemp);
								}
							}
						}
						fragment.getActivity().getIntent().putExtra("ApprovalsExpenseData", ((ExpensesPendingApprovalsFragment) fragment).objExpensesList);
						moreBundle=msg.getData();
						((ExpensesPendingApprovalsFragment) fragment).disableLoadMore=moreBundle.getBoolean("disableMore");
						adapter =new ExpensesPendingApprovalsAdapter(((ExpensesPendingApprovalsFragment) fragment),list);
							
						((ExpensesPendingApprovalsFragment) fragment).setSlidingDrawerVisibility();
						((ExpensesPendingApprovalsFragment) fragment).expensesPendingApprovalsListFooterLayout.setVisibility(View.VISIBLE);
						if ((((ExpensesPendingApprovalsFragment) fragment).checkClearAllButton != null) 
		                        && (((ExpensesPendingApprovalsFragment) fragment).checkSelectAllButton != null) 
		                        && (((ExpensesPendingApprovalsFragment) fragment).checkIndeterminateButton!= null)) 
		                    {
		                    	((ExpensesPendingApprovalsFragment) fragment).checkClearAllButton.setVisible(true);
		                    	((ExpensesPendingApprovalsFragment) fragment).checkSelectAllButton.setVisible(false);
		                    	((ExpensesPendingApprovalsFragment) fragment).checkIndeterminateButton.setVisible(false);
		                    }
						
						if(list!=null)
						{
							// A single row hides the footer, drawer and menu items again after
							// they were shown above; the comment box is not cleared in this case.
							if(list.size()==1)
							{
								((ExpensesPendingApprovalsFragment) fragment).expensesPendingApprovalsListFooterLayout.setVisibility(View.GONE);
								((ExpensesPendingApprovalsFragment) fragment).slidingDrawer.setVisibility(View.GONE);
								if ((((ExpensesPendingApprovalsFragment) fragment).checkClearAllButton != null) 
				                        && (((ExpensesPendingApprovalsFragment) fragment).checkSelectAllButton != null) 
				                        && (((ExpensesPendingApprovalsFragment) fragment).checkIndeterminateButton != null))
				                {
				                    	((ExpensesPendingApprovalsFragment) fragment).checkClearAllButton.setVisible(false);
				                    	((ExpensesPendingApprovalsFragment) fragment).checkSelectAllButton.setVisible(false);
				                    	((ExpensesPendingApprovalsFragment) fragment).checkIndeterminateButton.setVisible(false);
				                }
							}
						}
						((ExpensesPendingApprovalsFragment) fragment).expensesPendingApprovalsList.setAdapter(adapter);
						((ExpensesPendingApprovalsFragment) fragment).setAdapter(adapter);
						//UI sync to work in PullToRefressListView
						((ExpensesPendingApprovalsFragment) fragment).expensesPendingApprovalsList.onRefreshComplete();
						
						//move the list to the middle of screen
				              if((((ExpensesPendingApprovalsFragment) fragment).expensesPendingApprovalsList.getListView().getCount() > ((ExpensesPendingApprovalsFragment) fragment).listPosition)) {
				                // Brings the saved position to mid-screen. With listPosition 5 and
				                // a list 800 pixels tall, row 5 is placed with its top 400 pixels
				                // down. A position of 0, or one at or beyond the row count, leaves
				                // the scroll unchanged.
				                if((((ExpensesPendingApprovalsFragment) fragment).expensesPendingApprovalsList != null) && (((ExpensesPendingApprovalsFragment) fragment).listPosition != 0)) {
				                  int listViewHeight = ((ExpensesPendingApprovalsFragment) fragment).expensesPendingApprovalsList.getHeight();
				                  ((ExpensesPendingApprovalsFragment) fragment).expensesPendingApprovalsList.getListView().setSelectionFromTop((((ExpensesPendingApprovalsFragment) fragment).listPosition), 
				                    listViewHeight / 2);
				                }
				              }
						//Requests the details of each expense in the list
						loadPendingExpenseInBackGround(((ExpensesPendingApprovalsFragment) fragment).objExpensesList, false);
						
						// The deep link runs only after setAdapter, because
						// deepLinkToExpenseDetail searches the fragment's adapter field for the
						// matching row.
						if(((ExpensesPendingApprovalsFragment) fragment).isAltered)
						{
							deepLinkToExpenseDetail();
						}
						break;
				}
		}
    	}catch(Exception exception) {
    		MobileUtil.logError(exception, fragment.getActivity());	
    	}
    }
    
    /**
     * Opens the expense whose uri matches approvalsUri by clicking its list item
     */
    @SuppressWarnings("unchecked")
    private void deepLinkToExpenseDetail() {
		// Walks the adapter rows, headers included, until a row's uri equals approvalsUri. The
		// click goes to list position i+1, one past the adapter index, so a match at index 4
		// clicks position 5.
		int i=0;
		// approvalsUri is cleared after the search whether or not a row matched, so the deep link
		// is followed at most once.
		if(((ExpensesPendingApprovalsFragment) fragment).approvalsUri!=null) {
			for(i =0;i< ((ExpensesPendingApprovalsFragment) fragment).adapter.getCount();i++) {
				// Null rows and rows without a uri are passed over; a uri value that is not a
				// String would throw on the cast.
				if (((ExpensesPendingApprovalsFragment) fragment).adapter.getItem(i)!=null) {
					String uri = (String) ((Map<String,Object>)((ExpensesPendingApprovalsFragment) fragment).adapter.getItem(i)).get("uri");
					if (uri != null && ((ExpensesPendingApprovalsFragment) fragment).approvalsUri.equals(uri)) {
						((ExpensesPendingApprovalsFragment) fragment).expensesPendingApprovalsList.performItemClick(i+1);
						break;
					}
				}
			}
		}
		((ExpensesPendingApprovalsFragment) fragment).approvalsUri=null;
	}

	 /**
	  * For each expense from a start index to the end of the list, sends code 6031 with no handler
	  * for replies. It then sends 6035 with clearDataInDb, and 6035 goes out even when
	  * detailsOfExpense is null.
	  */
	 private void loadPendingExpenseInBackGround(ArrayList<ExpenseData> detailsOfExpense,boolean clearDataInDb){
		  ApprovalsController approvalsController = ApprovalsController.getApprovalsController();
		  if(detailsOfExpense != null) {
			  int position = 0;
			  // The start index is that of lastExpenseUri in the given list, or 0 when the uri is
			  // unset, empty or absent. Example: with the last uri at index 19 of 30 expenses,
			  // requests go to indexes 19 through 29, so index 19 is requested once more.
			  if(lastExpenseUri != null && !lastExpenseUri.isEmpty()) {
				  for(int i = 0; i < detailsOfExpense.size(); i++) {
					  if(lastExpenseUri.equals(detailsOfExpense.get(i).expenseUri)) {
						  position = i;
						  break;
					  }
				  }
			  }
			  // lastExpenseUri is updated after each request, so after the loop it holds the uri
			  // of the final expense. An empty list leaves it unchanged.
			  for(int i = position; i < detailsOfExpense.size(); i++) {
				  HashMap<String, Object> pendingApprovalDetailRequest = new HashMap<>();
				  pendingApprovalDetailRequest.put("expenseCategory",  detailsOfExpense.get(i));
				  pendingApprovalDetailRequest.put("isApprover",  true);
				  pendingApprovalDetailRequest.put("fromPreviousApprovals", false);
				  approvalsController.processAction(6031, null, pendingApprovalDetailRequest);
				  lastExpenseUri = detailsOfExpense.get(i).expenseUri ;
			  }			  
		  }
		  // The 6020 case passes true here, and the 6015 and 6012 cases pass false.
		  HashMap<String, Object> clearDbRequest = new HashMap<>();
		  clearDbRequest.put("isClearDataInDb", clearDataInDb);
		  approvalsController.processAction(6035, null, clearDbRequest);
	}
    
}
