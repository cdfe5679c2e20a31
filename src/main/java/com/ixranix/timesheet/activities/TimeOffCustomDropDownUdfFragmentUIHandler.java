/*
 * Drives the time-off custom dropdown picker with the same message codes as the BraroTec picker
 * handler: 4048 loads the first page of options into the shared adapter, 4049 appends a later
 * page, 4050 pops the picker, 1001 shows the progress bar and 1002 logs an error. It differs in
 * the page size used for pageCount, 1000 options, and in logging warnings under a fixed tag
 * string. Messages that arrive after the activity or fragment is gone are dropped.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.ArrayList;

class TimeOffCustomDropDownUdfFragmentUIHandler extends BaseUIHandler {

	private TimesheetCustomDropDownUdfListAdapter adapter;

	public TimeOffCustomDropDownUdfFragmentUIHandler(
			TimeOffCustomDropDownUdfFragment timeOffCustomDropDownUdfFragment,
			TimesheetCustomDropDownUdfListAdapter adapter) {
		super(timeOffCustomDropDownUdfFragment.getActivity(),
				timeOffCustomDropDownUdfFragment);
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The base handler runs first. A message it has marked handled, or one that reaches an
		// inactive activity or fragment, is only logged.
		if (this.messageHandled || !hasActiveActivity() || !hasActiveFragment()) {
			LogHandler
					.getLogHandler()
					.log("WARN",
							"TimeOffCustomDropDownUdfFragment",
							"messageHandled: " + this.messageHandled
									+ ", hasActiveActivity: "
									+ hasActiveActivity()
									+ ", hasActiveFragment: "
									+ hasActiveFragment());
			return;
		}
		int messageID = msg.what;
		TimeOffCustomDropDownUdfFragment fragment = (TimeOffCustomDropDownUdfFragment) this
				.getFragment();
		if (fragment == null) {
			return;
		}

		try {
			if (fragment.getActivity() == null) {
				return;
			}
			// Re-enables touches and hides the spinner for every message before switching on the
			// code, so only 1001 leaves the spinner shown.
			fragment.getActivity().getWindow()
					.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			Util.DISPLAY_PROGRESSBAR = false;
			fragment.progressBar.setVisibility(View.INVISIBLE);
			switch (messageID) {

			case 1001:
				fragment.progressBar.setVisibility(View.VISIBLE);
				break;
			case 4048:
				// The list is detached, dropDownOptions is swapped, the section index is rebuilt
				// and the list is reattached, so the view rebuilds from the new options.
				fragment.udfDropDownListView.setAdapter(null);
				this.adapter.notifyDataSetChanged();
				ArrayList<DropDownOptionUdfData> initialobjDropDownOptionUdfDataArray = (ArrayList<DropDownOptionUdfData>) msg.obj;
				if (initialobjDropDownOptionUdfDataArray.size() != 0) {
					this.adapter.dropDownOptions = initialobjDropDownOptionUdfDataArray;
					this.adapter.buildSectionIndex();
					fragment.udfDropDownListView.setAdapter(this.adapter);
					// Pages hold 1000 options, and float division rounds partial pages up: 25 or
					// 1000 options give 1 page, so the next request asks for page 2.
					fragment.pageCount = (int) Math
							.ceil((float) initialobjDropDownOptionUdfDataArray
									.size()
									/ Integer.valueOf("1000").intValue());
					fragment.pageCheck = true;
				} else {
					// With no options, a single placeholder row carries the no-result text. It is
					// appended to the msg.obj list, which becomes the adapter's list, and the
					// click listeners skip it.
					DropDownOptionUdfData udf = new DropDownOptionUdfData();
					udf.setDropDownName(""+MobileUtil.getResourceBundleString(fragment.getActivity(), StringResources.timesheet_search_noresult));
					initialobjDropDownOptionUdfDataArray.add(udf);
					this.adapter.dropDownOptions = initialobjDropDownOptionUdfDataArray;
					fragment.udfDropDownListView.setAdapter(this.adapter);
					this.adapter.notifyDataSetChanged();
				}

				fragment.udfDropDownListView.onRefreshComplete();
				break;

			case 4049:
				fragment.moreLayout.setVisibility(View.INVISIBLE);
				ArrayList<DropDownOptionUdfData> objDropDownOptionUdfDataArray = (ArrayList<DropDownOptionUdfData>) msg.obj;

				if (objDropDownOptionUdfDataArray.size() != 0) {
					// Appends the page to the existing list and rebuilds the section index so it
					// covers both the old and the new options.
					this.adapter
							.dropDownOptions.addAll(objDropDownOptionUdfDataArray);
					this.adapter.buildSectionIndex();
					this.adapter.notifyDataSetChanged();
					fragment.udfDropDownListView.enableFastScroll(true);
					// pageCheck stays true only when this page held more than 9 options; an empty
					// page clears it and leaves the list unchanged.
					if (objDropDownOptionUdfDataArray.size() > 9) {
						fragment.pageCheck = true;
					} else {
						fragment.pageCheck = false;
					}
				} else {
					fragment.pageCheck = false;
					fragment.udfDropDownListView.enableFastScroll(true);
				}
				break;
			case 4050:
				fragment.getFragmentManager().popBackStackImmediate();
				break;

			case 1002:
				MobileUtil
						.logError(msg.obj, fragment.getActivity());

				break;
			}
		} catch (Exception e) {
			MobileUtil.logError(e, fragment.getActivity());
		}
	}

}
