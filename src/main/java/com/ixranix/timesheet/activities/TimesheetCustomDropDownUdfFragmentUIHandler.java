/*
 * Applies results posted to the custom drop-down UDF fragment as Android messages to that
 * fragment's views and its list adapter. Every message that gets past the guards first restores
 * touch input and hides the progress bar, then branches on msg.what. One code shows the progress
 * bar again, one replaces the whole option list, one appends a further batch of options, one pops
 * the fragment back stack and one logs an error object. The adapter passed in is the one attached
 * to the fragment's list view, so its dropDownOptions list is what the rows show.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;

class TimesheetCustomDropDownUdfFragmentUIHandler extends BaseUIHandler {

	/**
	 * List adapter whose dropDownOptions list and section index are rewritten in place when new
	 * options arrive.
	 */
	private TimesheetCustomDropDownUdfListAdapter adapter;


	public TimesheetCustomDropDownUdfFragmentUIHandler(
			TimesheetCustomDropDownUdfFragment timesheetCustomDropDownUDFFragment,
			TimesheetCustomDropDownUdfListAdapter adapter) {
		super(timesheetCustomDropDownUDFFragment.getActivity(), timesheetCustomDropDownUDFFragment);
		this.adapter = adapter;
	}

	/**
	 * Handles the messages that update the drop-down option list UI.
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// A message that arrives when handling is already marked done, or once the activity or
		// fragment is gone, is only logged, so no view of a detached fragment is touched.
		if (messageHandled || !hasActiveActivity() || !hasActiveFragment()) {
			LogHandler.getLogHandler().log("WARN", TimesheetCustomDropDownUdfFragment.TAG,
					"messageHandled: " + messageHandled + ", hasActiveActivity: " + hasActiveActivity() + ", hasActiveFragment: " + hasActiveFragment());
			return;
		}

		TimesheetCustomDropDownUdfFragment timesheetCustomDropDownUDFFragment = (TimesheetCustomDropDownUdfFragment) getFragment();
		if (timesheetCustomDropDownUDFFragment == null) {
			return;
		}
		try {
			if (timesheetCustomDropDownUDFFragment.getActivity() == null) {
				return;
			}
			// This runs for every code before the switch: touch input is re-enabled and the
			// progress bar hidden, and only code 1001 makes it visible again afterwards.
			timesheetCustomDropDownUDFFragment.getActivity().getWindow()
					.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			Util.DISPLAY_PROGRESSBAR = false;
			timesheetCustomDropDownUDFFragment.progressBar.setVisibility(View.INVISIBLE);
			switch (msg.what) {
				case 1001:
					timesheetCustomDropDownUDFFragment.progressBar.setVisibility(View.VISIBLE);
					break;

				case 4048:
					// The list is detached here, and both branches below attach it again with the
					// new data.
					timesheetCustomDropDownUDFFragment.udfDropDownListView.setAdapter(null);
					adapter.notifyDataSetChanged();
					ArrayList<DropDownOptionUdfData> newList = (ArrayList<DropDownOptionUdfData>) msg.obj;
					// A non-empty result becomes the adapter's list and rebuilds the section
					// index. pageCount is the size divided by 10 and rounded up, so 25 options
					// give ceil(2.5) = 3.
					if (newList.size() != 0) {

						adapter.dropDownOptions = newList;
						adapter.buildSectionIndex();
						timesheetCustomDropDownUDFFragment.udfDropDownListView.setAdapter(adapter);
						timesheetCustomDropDownUDFFragment.pageCount = (int) Math
								.ceil((float) (newList.size()) / (Integer.valueOf("10")));
						timesheetCustomDropDownUDFFragment.pageCheck = true;

					} else {
						// An empty result gets a single placeholder row that carries the localized
						// no-data text. The item click listener compares names against the same
						// text and ignores that row.
						DropDownOptionUdfData dropDownValue = new DropDownOptionUdfData();
						String noData = "";
						noData = noData
								+ MobileUtil.getResourceBundleString(timesheetCustomDropDownUDFFragment.getActivity(),
								R.string.nodata);
						dropDownValue.setDropDownName(noData);
						newList.add(dropDownValue);
						adapter.dropDownOptions = newList;
						timesheetCustomDropDownUDFFragment.udfDropDownListView.setAdapter(adapter);
						adapter.notifyDataSetChanged();

					}
					// Signals the list view that the refresh is complete, in both branches.
					timesheetCustomDropDownUDFFragment.udfDropDownListView.onRefreshComplete();
					break;

				case 4049:
					// Appends a further batch to the existing options and rebuilds the section
					// index. pageCheck stays true only when the batch holds 10 or more items, so a
					// batch of 7 sets it false, as does an empty batch.
					timesheetCustomDropDownUDFFragment.moreLayout.setVisibility(View.INVISIBLE);
					ArrayList<DropDownOptionUdfData> newDropList = (ArrayList<DropDownOptionUdfData>) msg.obj;
					if (newDropList.size() != 0) {

						adapter.dropDownOptions.addAll(newDropList);
						adapter.buildSectionIndex();
						adapter.notifyDataSetChanged();

						timesheetCustomDropDownUDFFragment.udfDropDownListView.enableFastScroll(true);
						if (newDropList.size() > 9) {

							timesheetCustomDropDownUDFFragment.pageCheck = true;

						} else {
							timesheetCustomDropDownUDFFragment.pageCheck = false;
						}
					} else {

						timesheetCustomDropDownUDFFragment.pageCheck = false;

						timesheetCustomDropDownUDFFragment.udfDropDownListView.enableFastScroll(true);
					}
					break;

				case 4050:
					// Leaves the drop-down screen by popping the back stack at once. The item
					// click listener dispatches this same code after it stores a selection.
					timesheetCustomDropDownUDFFragment.getFragmentManager().popBackStackImmediate();

					break;

				case 1002:
					MobileUtil.logError(msg.obj, timesheetCustomDropDownUDFFragment.getActivity());
					break;

			}
		} catch (Exception e) {
			// Any exception, including a failed cast of msg.obj, is logged here rather than thrown
			// out of handleMessage.
			MobileUtil.logError(e, timesheetCustomDropDownUDFFragment.getActivity());
		}
	}

}
