/*
 * Handles results that the approvals controller posts back to the previous-approvals fragment,
 * chosen by msg.what. Initial load (6014), refresh (6019) and scroll load (6016) fill or extend
 * the adapter and update the fragment's paging fields. Each then queues one per-sheet request for
 * every row, plus a final request, through loadPreviousExpenseDetailsInBackground. 6017 opens the
 * expense details fragment in place of this one, and 1002 logs the error object. Messages are
 * dropped once the fragment has no activity.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.Fragment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.PreviousApprovalsExpensesDetails;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ExpensesPreviousApprovalsFragmentUIHandler extends Handler {
	private ExpensesPreviousApprovalsFragment objPreviousExpensesApprovalsFragment;
	/**
	 * The same adapter is reused for every result: its items are replaced on load and refresh and
	 * appended to on scroll.
	 */
	private ExpensesPreviousApprovalsAdapter adapter;

	public ExpensesPreviousApprovalsFragmentUIHandler(
			Fragment expensesPreviousApprovalsFragment, ExpensesPreviousApprovalsAdapter adapter) {
		// The cast requires the given Fragment to be an ExpensesPreviousApprovalsFragment; any
		// other type throws here.
		objPreviousExpensesApprovalsFragment = (ExpensesPreviousApprovalsFragment) expensesPreviousApprovalsFragment;
		this.adapter = adapter;
	}

	public void handleMessage(Message msg) {
		try {
			super.handleMessage(msg);
			// A detached fragment has no activity, so results that arrive after it has left the
			// screen are ignored.
			if(objPreviousExpensesApprovalsFragment != null && objPreviousExpensesApprovalsFragment.getActivity() != null) {
				switch (msg.what) {
				case 6014:
					// The initial load is done, so the progress bar is hidden and
					// FLAG_NOT_TOUCHABLE is cleared so the window accepts touches again.
					Util.DISPLAY_PROGRESSBAR = false;
					objPreviousExpensesApprovalsFragment.progressBar
							.setVisibility(View.INVISIBLE);
					objPreviousExpensesApprovalsFragment.getActivity().getWindow().clearFlags(
							WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
					ArrayList<PreviousApprovalsExpensesDetails> previousApprovalExpensesList = new ArrayList<PreviousApprovalsExpensesDetails>();
					// Any msg.obj that is not an ArrayList is treated as an empty result.
					if (msg.obj instanceof ArrayList) {
						previousApprovalExpensesList = (ArrayList<PreviousApprovalsExpensesDetails>) msg.obj;
					}
					if(previousApprovalExpensesList.size() != 0) {
						adapter.setItems(previousApprovalExpensesList);
						// pagesize default is 10
						objPreviousExpensesApprovalsFragment.pageCount = (int) Math.ceil((float) previousApprovalExpensesList.size() / Integer.valueOf("10"));
						objPreviousExpensesApprovalsFragment.pageCheck = true;
						objPreviousExpensesApprovalsFragment.expensesPreviousApprovalsList.setAdapter(adapter);
						
						} else {
					    	// An empty result is shown as a single placeholder row whose userName
					    	// holds the "no values" text. It has no expensesheetUri, so the item
					    	// click listener and the background loader both skip it.
					    	PreviousApprovalsExpensesDetails previousApprovalExpensesDetails = new PreviousApprovalsExpensesDetails();
					    	previousApprovalExpensesDetails.userName = "" + MobileUtil.getResourceBundleString(objPreviousExpensesApprovalsFragment.getActivity(),R.string.No_values_to_show);
					    	previousApprovalExpensesList.add(previousApprovalExpensesDetails);
					    	adapter.setItems(previousApprovalExpensesList);
					    	objPreviousExpensesApprovalsFragment.expensesPreviousApprovalsList.setAdapter(adapter);
					    }
						
					// Scrolls back to the last tapped row, placed about half the list height from
					// the top, when that row still exists; position 0 needs no scroll.
					int lSize1 = objPreviousExpensesApprovalsFragment.expensesPreviousApprovalsList.getListView().getCount();
						if (lSize1 > objPreviousExpensesApprovalsFragment.listPosition
								&& objPreviousExpensesApprovalsFragment.expensesPreviousApprovalsList != null
								&& objPreviousExpensesApprovalsFragment.listPosition != 0) {
							
							int l = objPreviousExpensesApprovalsFragment.expensesPreviousApprovalsList.getHeight();
							objPreviousExpensesApprovalsFragment.expensesPreviousApprovalsList.getListView()
									.setSelectionFromTop(objPreviousExpensesApprovalsFragment.listPosition, l / 2);
						}
						// Passes isClearDataInDb as false for an initial load, while a refresh
						// passes true.
						loadPreviousExpenseDetailsInBackground(previousApprovalExpensesList, false);
				  break;
				// Refresh result: the items are replaced, the refresh animation is ended in both
				// branches, and paging restarts at page 1.
				case 6019:
					ArrayList<PreviousApprovalsExpensesDetails> previousApprovalsExpensesPendingList = new ArrayList<PreviousApprovalsExpensesDetails>();
					if (msg.obj instanceof ArrayList) {
						previousApprovalsExpensesPendingList = (ArrayList<PreviousApprovalsExpensesDetails>) msg.obj;
					}

					if (previousApprovalsExpensesPendingList.size() != 0) {
						adapter.setItems(previousApprovalsExpensesPendingList);
						objPreviousExpensesApprovalsFragment.expensesPreviousApprovalsList
								.setAdapter(adapter);
						objPreviousExpensesApprovalsFragment.expensesPreviousApprovalsList.onRefreshComplete();
						objPreviousExpensesApprovalsFragment.pageCheck = true;
						objPreviousExpensesApprovalsFragment.pageCount = 1;
					
					} else {
				    	PreviousApprovalsExpensesDetails previousApprovalExpensesDetails = new PreviousApprovalsExpensesDetails();
				    	previousApprovalExpensesDetails.userName = "" + MobileUtil.getResourceBundleString(objPreviousExpensesApprovalsFragment.getActivity(),R.string.No_values_to_show);
				    	previousApprovalsExpensesPendingList.add(previousApprovalExpensesDetails);
				    	adapter.setItems(previousApprovalsExpensesPendingList);
				    	objPreviousExpensesApprovalsFragment.expensesPreviousApprovalsList.setAdapter(adapter);
				    	objPreviousExpensesApprovalsFragment.expensesPreviousApprovalsList.onRefreshComplete();
				    }
					loadPreviousExpenseDetailsInBackground(previousApprovalsExpensesPendingList, true);
				
				  break;
				case 6016:
					// The scroll load is done, so the load-more footer is hidden before rows are
					// appended.
					objPreviousExpensesApprovalsFragment.moreLayout
							.setVisibility(View.INVISIBLE);
					ArrayList<PreviousApprovalsExpensesDetails> previousScrollApprovalsExpensesList = new ArrayList<PreviousApprovalsExpensesDetails>();
					if (msg.obj instanceof ArrayList) {
						previousScrollApprovalsExpensesList = (ArrayList<PreviousApprovalsExpensesDetails>) msg.obj;
					}
				
					if(previousScrollApprovalsExpensesList.size() != 0)
					{
					// New rows are added straight to adapter.items, and notifyDataSetChanged then
					// redraws the list.
					adapter.items.addAll(previousScrollApprovalsExpensesList);
					adapter.notifyDataSetChanged();
					// A batch of 10 or more rows sets pageCheck true, while a shorter or empty
					// batch sets it false; for example, 7 new rows set it false.
					if (previousScrollApprovalsExpensesList.size() > 9) {
						objPreviousExpensesApprovalsFragment.pageCheck = true;
					} else {
						objPreviousExpensesApprovalsFragment.pageCheck = false;
					}
					} else {
						objPreviousExpensesApprovalsFragment.pageCheck = false;
					}
					loadPreviousExpenseDetailsInBackground(previousScrollApprovalsExpensesList, false);
					break;
				case 6017:
					// The details reach the next screen through the activity's intent extras, with
					// flags marking the source as previous approvals rather than pending.
					Map<String, ExpenseData> lExpensesMap = (Map<String, ExpenseData>) msg.obj;
					objPreviousExpensesApprovalsFragment
							.getActivity()
							.getIntent()
							.putExtra("ApprovalsExpenseDetailsData",
									lExpensesMap
											.get("ApprovalsExpenseDetailsData"));
					objPreviousExpensesApprovalsFragment
					.getActivity()
					.getIntent()
					.putExtra("FromPreviousApprovals",
							true);
					objPreviousExpensesApprovalsFragment
							.getActivity()
							.getIntent()
							.putExtra("FromPendingApprovals",
									false);
					
					// The details fragment is added and this fragment removed in one transaction
					// put on the back stack, so Back undoes both and returns to this list.
					ApprovalsExpenseDetailsFragment objApprovalsExpenseDetails = new ApprovalsExpenseDetailsFragment();
					objPreviousExpensesApprovalsFragment
							.getFragmentManager()
							.beginTransaction()
							.setCustomAnimations(
									R.animator.slidein,
									R.animator.slideout,
									R.animator.popin,
									R.animator.popout)
							.add(R.id.approvals_fragment_container,
									objApprovalsExpenseDetails,
									"ApprovalsExpenseDetailsFragment")
							.remove(objPreviousExpensesApprovalsFragment)
							.addToBackStack(
									"ApprovalsExpenseDetailsFragment")
							.commit();

					break;
				case 1002:
					MobileUtil.logError(msg.obj,
							objPreviousExpensesApprovalsFragment.getActivity());					
					break;
				}
			}
		} catch (Exception e) {
			MobileUtil.logError(e,
					objPreviousExpensesApprovalsFragment.getActivity());
		}
	}
	/**
	 * For each row with a non-empty expensesheetUri, copies its fields into a new ExpenseData and
	 * sends action 6031 with isApprover false and fromPreviousApprovals true. Rows without a uri,
	 * such as the placeholder row, are skipped. No handler is passed, so no reply comes back to
	 * this class.
	 */
	private void loadPreviousExpenseDetailsInBackground(ArrayList<PreviousApprovalsExpensesDetails> expensesDetailsList, boolean isClearDataInDb){
		ApprovalsController objApprovalsFrontController = ApprovalsController.getApprovalsController();
    	if(expensesDetailsList!= null){
        	for (int i = 0; i < expensesDetailsList.size(); i++) {
        		if (expensesDetailsList.get(i) != null && expensesDetailsList.get(i).expensesheetUri!= null && !expensesDetailsList.get(i).expensesheetUri.isEmpty()){
        			ExpenseData lExpenseData = new ExpenseData();
        			lExpenseData.expenseUri  = expensesDetailsList.get(i).expensesheetUri;
        			lExpenseData.sheetName = expensesDetailsList.get(i).expensesheetDescription;
        			// Due and submitted dates are copied only when present; otherwise
        			// ExpenseData's date fields keep their defaults.
        			if (expensesDetailsList.get(i).approvalDueDate != null) {
        				lExpenseData.year = expensesDetailsList.get(i).approvalDueDate.year;
        				lExpenseData.month = expensesDetailsList.get(i).approvalDueDate.month;
        				lExpenseData.day = expensesDetailsList.get(i).approvalDueDate.day;
        			}
        			lExpenseData.reimbursementAmountTotal = expensesDetailsList.get(i).totalReimbursementAmount;
        			lExpenseData.date = expensesDetailsList.get(i).getDate();
        			lExpenseData.employeeName = expensesDetailsList.get(i).userName;
        			if (expensesDetailsList.get(i).submittedDateDetail != null) {
        				lExpenseData.subimittedYear = expensesDetailsList.get(i).submittedDateDetail.year;
        				lExpenseData.subimittedMonth = expensesDetailsList.get(i).submittedDateDetail.month;
        				lExpenseData.subimittedDay = expensesDetailsList.get(i).submittedDateDetail.day;
        			}
        			
        			Map<String, Object> lExpensesMap = new HashMap<String, Object>();
        			lExpensesMap.put("expenseCategory", lExpenseData);
        			lExpensesMap.put("isApprover", false);
        			lExpensesMap.put("fromPreviousApprovals", true);
                	objApprovalsFrontController.processAction(6031,null, lExpensesMap);
        		}
        	
            }
       }
    	
    	// Sent once after the loop, even for a null or empty list, carrying the isClearDataInDb
    	// flag.
    	Map<String, Object> lExpensesMap = new HashMap<String, Object>();
    	lExpensesMap.put("isClearDataInDb", isClearDataInDb);
    	objApprovalsFrontController.processAction(6035, null, lExpensesMap);
		
	}
}
