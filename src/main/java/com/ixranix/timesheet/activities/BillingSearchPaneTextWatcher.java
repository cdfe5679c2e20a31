/*
 * Turns each edit in the billing search field into a delayed search. Every change clears the
 * fragment's default-search and pull-to-refresh flags, stores the trimmed text in
 * Util.SEARCH_TEXT, sets searchCheck by whether that text is empty, and restarts a timer that
 * calls searchBilling for page 1 after 350 ms. Typing again within that time cancels the pending
 * search, so only the last pause sends a request.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

class BillingSearchPaneTextWatcher implements TextWatcher {

	private BillingSearchFragment objBillingSearchFragment;

	private String taskUri;
	private String projectUri;
	private String timesheetUri;

	Timer objTimer;

	private  ArrayList<String> callStack = new ArrayList<String>(); // to keep track of no of api call attempts done by search field

	public BillingSearchPaneTextWatcher(BillingSearchFragment objBillingSearchFragment,
                                        String taskUri, String projectUri, String timesheetUri,
                                        Handler objHandler, Timer objTimer) {
		this.objBillingSearchFragment = objBillingSearchFragment;
		this.taskUri = taskUri;
		this.projectUri = projectUri;
		this.timesheetUri = timesheetUri;
		this.objTimer = objTimer;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		try{

			class local {};


			HashMap<String, Object> eventData = new HashMap<String, Object>();
			if(local.class.getEnclosingMethod()!=null){
				final String enclosingMethodName=local.class.getEnclosingMethod().getName();
				eventData.put("breadCrumbText", "Class:" + this.getClass().getName()+ "=======Method:" + enclosingMethodName);
				MobileUtil.logBreadCrumb(eventData);
			}


			System.out.println("onTextChanged called..........................\n" + "input String ->" + s.toString());
			objBillingSearchFragment.defaultSearch = false; // when user searches in search pane then this variable set to false in order to avoid adding dummy object for non billing billings like None
			objBillingSearchFragment.pullToRefresh = false;

			Util.SEARCH_TEXT = s.toString().trim();
			if (Util.SEARCH_TEXT.isEmpty())
				objBillingSearchFragment.searchCheck = false;
			else
				objBillingSearchFragment.searchCheck = true;

			// One entry is appended per change, before the timer is replaced, and the whole list
			// is passed to searchBilling; no entries are removed here.
			callStack.add("in-progress");
			if (objTimer != null) {
				// A cancelled Timer cannot be scheduled again, so a fresh one is created each
				// time.
				objTimer.cancel();
			}

			// debounce: search only after typing pauses
			objTimer = new Timer();
			objTimer.schedule(new TimerTask() {

				@Override
				public void run() {
					// This runs on the timer's background thread, not on the UI thread.
					objBillingSearchFragment.searchBilling(s, timesheetUri, projectUri, taskUri, 1, callStack);
				}
			}, 350);

		}
		catch (Exception e) {
			MobileUtil
					.logError(e, objBillingSearchFragment.getActivity());
		}
	}

}
