/*
 * Runs on the fragment's message loop and turns controller results into screen changes for the
 * expense sheet list: each message code shows progress, reports an error, fills or extends the
 * list adapter, or swaps in another fragment. Load and refresh results also fire follow-up
 * controller actions that pre-cache per-sheet data and the data for custom drop-down fields. The
 * paging state (pageCount, endPage, pageCheck) and the scroll position in listPosition live on
 * ExpensesFragment, and this handler reads and writes them directly. A pending deep link in the
 * fragment's expenseUri is resolved once the first load has filled the list.
 */
package com.ixranix.expenses.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.UIUtil;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ExpensesFragmentUIHandler extends Handler {

	/**
	 * Fragment whose views and paging fields every case updates; when it is null, handleMessage
	 * ignores all messages.
	 */
	private ExpensesFragment objExpenseFragment;
	/**
	 * Adapter that list results go into: setData replaces its rows and addAllTimesheet appends a
	 * page to them.
	 */
	private ExpenseListAdapter adapter;

	public ExpensesFragmentUIHandler(ExpensesFragment objExpenseFragment,
			ExpenseListAdapter adapter) {

		this.objExpenseFragment = objExpenseFragment;
		this.adapter = adapter;

	}

	/**
	 * Scans the fragment's adapter for the first row whose expenseUri equals the pending one and
	 * simulates a click on it. The pending URI is cleared afterwards whether or not a row matched,
	 * so a deep link is followed at most once.
	 */
	@SuppressWarnings("unchecked")
	public void deepLinkToDetailScreen() {

		if (objExpenseFragment.expenseUri != null) {
			for (int position = 0; position < objExpenseFragment.objAdapter.getCount(); position++) {
				if (objExpenseFragment.objAdapter.getItem(position) != null) {
					ExpenseData data = (ExpenseData) objExpenseFragment.objAdapter
							.getItem(position);

					if (data != null) {
						String expenseUri = data.expenseUri;
						if (expenseUri != null
								&& objExpenseFragment.expenseUri.equals(expenseUri)) {
							// list positions are shifted by one because of the pull-to-refresh header
							objExpenseFragment.recentExpenseListView
									.performItemClick(position + 1);
							break;
						}
					}
				}
			}
		} else {
			Log.d("expenseUri", "is null");
		}
		objExpenseFragment.expenseUri = null;

	}//** End of deepLinkToDetailScreen **//

	/* Handles the messages posted to this handler */
	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		// Any exception thrown inside a case, including a failed cast of msg.obj, is caught here
		// and logged.
		try {
			// Passed to action 5024 with an isClearDataInDb flag.
			// loadExpensePreCachingDataInBackground sets that flag to false, and the refresh case
			// sets it to true.
			Map<String, Object> dict = new HashMap<>();

			// Messages can arrive after the fragment has left its activity. They are dropped then,
			// because every case touches the activity or its views.
			if (objExpenseFragment == null || objExpenseFragment.getActivity() == null)
				return;

			switch (msg.what) {

				// show progress
				case 1001:
					objExpenseFragment.progressBar.setVisibility(View.VISIBLE);
					break;

				// request failed
				case 1002:
					// Clears FLAG_NOT_TOUCHABLE so that the window accepts touches again after the
					// request fails.
					objExpenseFragment.getActivity().getWindow().clearFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
					MobileUtil.logError(msg.obj,objExpenseFragment.getActivity());
					objExpenseFragment.recentExpenseListView.onRefreshComplete();
					break;

				// expense sheet list loaded
				case 5002:
					((MainActivity)objExpenseFragment.getActivity()).isBackPressed = false;
					// Refresh, progress bar and touch blocking are reset first, so the screen
					// becomes usable whether the load succeeded or reported an error.
					objExpenseFragment.recentExpenseListView.onRefreshComplete();
					Util.DISPLAY_PROGRESSBAR = false;
					objExpenseFragment.progressBar.setVisibility(View.INVISIBLE);
					objExpenseFragment.getActivity().getWindow().clearFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
					// A "Generic Exception" payload carries its details in the message bundle. The
					// response code is appended unless it is "0", so description "Timeout" with
					// code "0" shows just "Timeout" followed by spaces.
					if (msg.obj != null && msg.obj.equals("Generic Exception")) {
						Bundle bundle = msg.getData();
						String errorDetails = bundle.getString("description");
						String errorCode = bundle.getString("responseCode").equals("0") ? "" : bundle.getString("responseCode");
						Toast.makeText(IxraNixApp.getContext(), errorDetails + "      " + errorCode,
								Toast.LENGTH_LONG).show();

					} else {
						ArrayList<ExpenseData> result = (ArrayList<ExpenseData>) msg.obj;
						// Pre-caching runs before the null check, so its requests that do not
						// depend on the list are sent even when result is null.
						loadExpensePreCachingDataInBackground(objExpenseFragment.mExpensesController, dict, result);

						if (result != null) {

							if (result.size() != 0) {
								objExpenseFragment.objExpensesView.findViewById(R.id.expense_listview).setVisibility(View.VISIBLE);
								adapter.setData(result);
								objExpenseFragment.recentExpenseListView.setAdapter(adapter);

								// Pages hold 10 sheets. For 23 sheets this gives ceil(2.3) = 3
								// pages and endPage = 23 % 10 = 3, and for 20 sheets it gives 2
								// pages and endPage 0.
								objExpenseFragment.pageCount = (int) Math.ceil((float) result.size() / Integer.valueOf("10"));

								objExpenseFragment.endPage = (result.size() % Integer.valueOf("10"));

								Boolean pageCheck = objExpenseFragment.getActivity().getIntent().getBooleanExtra("expensePageCheck", false);

								// pageCheck becomes false when the last page is only partly filled
								// and the intent's expensePageCheck extra is not set: 23 sheets
								// give endPage 3, so the result is false. A full last page
								// (endPage 0), or the extra set to true, gives true.
								if(objExpenseFragment.endPage < 10 && objExpenseFragment.endPage != 0
										&& !pageCheck) {

									objExpenseFragment.pageCheck = false;

								}else{

									objExpenseFragment.pageCheck = true;
								}

								// The deep link is resolved only after the list has been filled
								// with the new rows, because the lookup scans the adapter.
								deepLinkToDetailScreen();

							} else {

								// An empty result gets one placeholder row whose sheetName is the
								// no-recent-sheets text, so the list shows a message instead of
								// nothing.
								ExpenseData data = new ExpenseData();
								data.sheetName = ""+MobileUtil.getResourceBundleString(objExpenseFragment.getActivity(),R.string.txt_no_recent_expense_sheet);
								result.add(data);
								adapter.setData(result);
								objExpenseFragment.recentExpenseListView.setAdapter(adapter);
							}
						}

						objExpenseFragment.handleDeeplinks();
					}

					// Scrolls the row last tapped (listPosition, set by the list click listener)
					// to the vertical middle of the list, as long as that row still exists and is
					// not the first one.
					if(objExpenseFragment.recentExpenseListView != null
							&& objExpenseFragment.recentExpenseListView.getListView().getCount() > objExpenseFragment.listPosition)
						if(objExpenseFragment.recentExpenseListView != null)
							if(objExpenseFragment.listPosition != 0){
								int listViewHeight = objExpenseFragment.recentExpenseListView.getHeight();
								objExpenseFragment.recentExpenseListView.getListView().setSelectionFromTop (objExpenseFragment.listPosition,listViewHeight/2);
							}

					objExpenseFragment.getShortcutPress();

					break;

				// next page of expense sheets loaded
				case 5018:
					// The load-more footer is hidden before the result is examined, on success and
					// on error alike.
					objExpenseFragment.moreLayout.setVisibility(View.INVISIBLE);
					if (msg.obj != null && msg.obj.equals("Generic Exception")) {
						Bundle bundle = msg.getData();
						String errorDetails = bundle.getString("description");
						String errorCode = bundle.getString("responseCode").equals("0") ? "" : bundle.getString("responseCode");
						Toast.makeText(IxraNixApp.getContext(), errorDetails + "      " + errorCode,
								Toast.LENGTH_LONG).show();
					} else {
						ArrayList<ExpenseData> result = (ArrayList<ExpenseData>) msg.obj;
						loadExpensePreCachingDataInBackground(objExpenseFragment.mExpensesController, dict, result);

						if (result != null) {
							if (result.size() != 0) {
								// Appends the page to the existing rows instead of replacing them;
								// notifyDataSetChanged then redraws the list.
								adapter.addAllTimesheet(result);
								adapter.notifyDataSetChanged();
								// A page of 10 or more sheets keeps pageCheck true so that more
								// may be loaded; 9 or fewer sheets, or an empty page, set it to
								// false.
								if (result.size() > 9) {
									objExpenseFragment.pageCheck = true;
								} else {
									objExpenseFragment.pageCheck = false;
								}

							} else {
								objExpenseFragment.pageCheck = false;
							}
						}
					}
					break;

				// expense sheet selected
				case 5005:
					// The payload map's ExpenseData entry, the key that the list click listener
					// fills, is put on the activity's intent before the details fragment is shown.
					Map<String, Object> data = (Map<String, Object>) msg.obj;

					objExpenseFragment.getActivity().getIntent().putExtra("ExpenseData", (ExpenseData) data.get("ExpenseData"));

					Fragment expenseDetailsFragment = new ExpenseDetailsFragment();

					Fragment cachedExpenseDetailsFragment = objExpenseFragment.getFragmentManager().findFragmentByTag("ExpenseDetailsFragment");

					objExpenseFragment.log("ExpensesFragmentUIHandler", "handleMessage()", objExpenseFragment.isFragmentActive() + " ExpenseDetailsFragment in stack? " + cachedExpenseDetailsFragment);

					// Replaces this fragment in MainContent with a new details fragment tagged
					// ExpenseDetailsFragment, using the slide animations. The lookup above is used
					// only for the log line.
					UIUtil.replaceFragment(R.id.MainContent, true, objExpenseFragment, expenseDetailsFragment, "ExpenseDetailsFragment", R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout);
					objExpenseFragment.masterTracker.log("Replacing ExpenseFragment with ExpenseDetailsFragment");
					break;

				// create new expense sheet
				case 5003:
					// Any NewExpenseSheetFragment still registered under this tag is removed
					// first, so that the new one added below is the only fragment with that tag.
					final NewExpenseSheetFragment cache = (NewExpenseSheetFragment) objExpenseFragment.getFragmentManager().findFragmentByTag("NewExpenseSheetFragment");
					if (cache != null) {
						objExpenseFragment.getFragmentManager().beginTransaction().remove(cache).commit();
					}
					Fragment fragment = new NewExpenseSheetFragment();
					Fragment cachedNewExpenseSheetFragment = objExpenseFragment.getFragmentManager().findFragmentByTag("NewExpenseSheetFragment");
					objExpenseFragment.log("ExpensesFragmentUIHandler", "handleMessage()", objExpenseFragment.isFragmentActive() + " NewExpenseSheetFragment is in stack? " + cachedNewExpenseSheetFragment);

					// The new fragment is added and this one removed in a single transaction
					// placed on the back stack, so pressing back reverses both.
					objExpenseFragment.getFragmentManager().beginTransaction()
							.setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout)
							.add(R.id.MainContent, fragment, "NewExpenseSheetFragment")
							.remove(objExpenseFragment).addToBackStack(null)
							.commit();
					objExpenseFragment.masterTracker.log("Replacing ExpenseFragment with NewExpenseSheetFragment");
					break;

				// pull to refresh finished
				case 5019:
					objExpenseFragment.recentExpenseListView.onRefreshComplete();
					if (msg.obj != null && msg.obj.equals("Generic Exception")) {
						Bundle bundle = msg.getData();
						String errorDetails = bundle.getString("description");
						String errorCode = bundle.getString("responseCode").equals("0") ? "" : bundle.getString("responseCode");
						Toast.makeText(IxraNixApp.getContext(), errorDetails + "      " + errorCode,
								Toast.LENGTH_LONG).show();
					} else {
						objExpenseFragment.objExpensesView.findViewById(R.id.expense_listview).setVisibility(View.VISIBLE);
						ArrayList<ExpenseData> result = (ArrayList<ExpenseData>) msg.obj;
						if (result != null) {
							if (result.size() != 0) {
								adapter.setData(result);
								objExpenseFragment.recentExpenseListView.setAdapter(adapter);
								objExpenseFragment.recentExpenseListView.onRefreshComplete();
								// A refresh reloads only the first page, so paging restarts at
								// pageCount 1, with further pages allowed.
								objExpenseFragment.pageCheck = true;
								objExpenseFragment.pageCount = 1;
							} else {
								ExpenseData emptySheetData = new ExpenseData();
								emptySheetData.sheetName = ""+MobileUtil.getResourceBundleString(objExpenseFragment.getActivity(),R.string.txt_no_recent_expense_sheet);
								result.add(emptySheetData);
								adapter.setData(result);
								objExpenseFragment.recentExpenseListView.setAdapter(adapter);
								objExpenseFragment.recentExpenseListView.onRefreshComplete();
							}
						}
					}
					// After a refresh the cache is cleared (isClearDataInDb true), and actions
					// 5033, 5029 and 5047 reload with page 1 and page size 1000. These run even
					// when the refresh returned an error.
					dict.put("isClearDataInDb", true);
					objExpenseFragment.mExpensesController.processAction(5024, null, dict);
					HashMap<String, Object> actionData = new HashMap<>();
					actionData.put("isFromPullToRefresh", true);
					actionData.put("pageSize", "1000");
					actionData.put("pageCount", "1");

					objExpenseFragment.mExpensesController.processAction(5033, null, actionData);
					// Runs only for a list payload and uses the first sheet's expenseUri. After an
					// empty refresh, that sheet is the placeholder row added above, because result
					// is the same list.
					if (msg.obj instanceof ArrayList) {
						ArrayList<ExpenseData> list = (ArrayList<ExpenseData>) msg.obj;
						HashMap<String, Object> inputData = new HashMap<>();
						inputData.put("ExpenseSheetUri", list.get(0).expenseUri);
						inputData.put("isFromPullToRefreshForClientProject", true);
						inputData.put("Page", "1");
						inputData.put("PageSize", "1000");
						objExpenseFragment.mExpensesController.processAction(5029, null, inputData);
					}
					HomeSummaryDetails objHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
					// Sends one 5047 request for each drop-down custom field that has a non-empty
					// URI. The null checks skip the loop when the home summary data is not loaded.
					if ((objHomeSummaryDetails != null && objHomeSummaryDetails.getD() != null) && (objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData() != null && objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray() != null)) {
						for (int i = 0; i < objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray().size(); i++) {
							String customFieldUri = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray().get(i).getUri();
							if (!TextUtils.isEmpty(customFieldUri)) {
								HashMap<String, Object> inputMap = new HashMap<>();
								inputMap.put("CustomFieldUri", customFieldUri);
								inputMap.put("PageSize", "1000");
								inputMap.put("Page", "1");
								inputMap.put("isFromPullToRefreshForDropDownData", true);
								objExpenseFragment.mExpensesController.processAction(5047, null, inputMap);
							}
						}
					}
					break;

				default:
					break;
			}

		} catch (Exception e) {
			MobileUtil.logError(e, objExpenseFragment.getActivity());
		}

	}

	/**
	 * Sends action 5006 once for each non-null sheet, with the approver, previous-approval and
	 * back flags all false. It then sends the requests that do not depend on the list: 5024 with
	 * isClearDataInDb false written into inDict, 5033 for the session user's URI, and 5047 for
	 * each drop-down custom field. Null entries are logged and skipped, so a list [a, null, b]
	 * sends two 5006 requests.
	 */
	private void loadExpensePreCachingDataInBackground(ExpensesController mExpensesController, Map inDict, ArrayList<ExpenseData> result) {
		if (result != null && result.size() > 0) {
			for (int expenseCount = 0; expenseCount < result.size(); expenseCount++) {
				if (result.get(expenseCount) == null) {
					LogHandler.getLogHandler().log("INFO", ExpensesFragment.TAG, "Null ExpenseData in list at " + expenseCount);
					continue;
				}
				Map<String, Object> request = new HashMap<>();
				request.put("expenseCategory", result.get(expenseCount));
				request.put("isApprover", false);
				request.put("fromPreviousApprovals", false);
				request.put("isBack", false);
				mExpensesController.processAction(5006, null, request);
			}
			ExpenseData lastUpdated = result.get(0);
		}

		inDict.put("isClearDataInDb", false);
		mExpensesController.processAction(5024, null, inDict);

		HashMap<String, Object> actionData = new HashMap<>();
		actionData.put("userUriKey", SessionManagementHelper.retrieveUserUri());
		actionData.put("pageSize", "1000");
		actionData.put("pageCount", "1");
		mExpensesController.processAction(5033, null, actionData);
		HomeSummaryDetails objHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
		if ((objHomeSummaryDetails != null && objHomeSummaryDetails.getD() != null) && (objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData() != null && objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray() != null)) {
			for (int i = 0; i < objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray().size(); i++) {
				String customFieldUri = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray().get(i).getUri();
				if (!TextUtils.isEmpty(customFieldUri)) {
					HashMap<String, Object> inputMap = new HashMap<>();
					inputMap.put("CustomFieldUri", customFieldUri);
					inputMap.put("PageSize", "1000");
					inputMap.put("Page", "1");
					inputMap.put("isFromPullToRefreshForDropDownData", true);
					mExpensesController.processAction(5047, null, inputMap);
				}
			}
		}
	}
}//*** End of class ExpensesFragmentUIHandler **//
