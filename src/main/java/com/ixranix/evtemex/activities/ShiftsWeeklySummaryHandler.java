/*
 * Main-thread Handler and broadcast receiver for the weekly shift summary screen. Message 9003
 * carries loaded ShiftData. The handler stores it on the activity intent and binds its weekday
 * list to the shared adapter and a ShiftsListItemClickHandler. Message 1002 carries an error to
 * report. The nested receiver reacts to an updated-data broadcast by flagging the activity intent
 * and showing a dialog whose OK button goes to ShiftsSummaryReturnListener.
 */
package com.ixranix.evtemex.activities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import app.resources.ids.StringIds;

import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.evtemex.data.tos.ShiftWeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;

public class ShiftsWeeklySummaryHandler extends Handler {
	
	public final ShiftsWeeklySummaryFragment summaryFragment;
	/**
	 * Not final because each 9003 message replaces it with the newly loaded data.
	 */
	public ShiftData shiftData;
	public final ShiftsWeeklySummaryAdapter summaryAdapter;
	
	public ShiftsWeeklySummaryHandler(ShiftsWeeklySummaryFragment summaryFragment, ShiftData shiftData, ShiftsWeeklySummaryAdapter summaryAdapter) {
		this.summaryFragment = summaryFragment;
		this.summaryAdapter = summaryAdapter;
		this.shiftData = shiftData;
	}
	
	public final void displayShiftWeekdaySummaryData() {

		Log.d(ShiftsWeeklySummaryFragment.TAG, "displayShiftWeekdaySummaryData");

		// The title is only set when the fragment has an action bar.
		if(summaryFragment.actionBar != null) {
			summaryFragment.setActionBarTitle();
		}
		summaryFragment.weeklySummaryListView = summaryFragment.objWeeklySummaryView.findViewById(ViewIds.evtemex_shiftsweeklysummaryfragment_weekdayslist);
		summaryFragment.weeklySummaryListView.setDivider(null);
		summaryFragment.weeklySummaryListView.setDividerHeight(0);
		// A new click listener replaces the previous one on each display.
		summaryFragment.weeklySummaryListView.setOnItemClickListener(new ShiftsListItemClickHandler(summaryFragment, summaryFragment.objUIHandler));
		ArrayList<ShiftWeekdayData> weekdayData = shiftData.getShiftWeekdayDataArray();
		// An empty weekday list leaves whatever adapter was already set, or none, in place.
		if(weekdayData.size() != 0) {
			// The data is assigned before setAdapter so the list reads the new rows when the
			// adapter is attached.
			summaryAdapter.weekdayData = weekdayData;
			summaryFragment.weeklySummaryListView.setAdapter(summaryAdapter);

		}
	}

	@Override
	public final void handleMessage(Message objMessage) {
		if(summaryFragment != null) {
			try {
				// A null activity means the fragment is detached, so the message is dropped before
				// any UI work.
				if (summaryFragment.getActivity() == null) {
					return;
				}
				// The overlay is hidden for every message, including codes the switch does not
				// handle.
				OverlayHandler.getInstance().hideOverlay();

				switch (objMessage.what) {
					// Weekly shift data loaded
					case 9003:
						// If obj is not a ShiftData, the cast throws and the outer catch reports
						// the error.
						shiftData = (ShiftData) objMessage.obj;
						summaryFragment.getActivity().getIntent().putExtra("ShiftData", shiftData);
						displayShiftWeekdaySummaryData();
						break;
					// Error reported
					case 1002:
						// Sets the app-wide canGoBack flag before the error is reported.
						IxraNixApp.canGoBack = true;
						AppUtils.handleErrorWithTracker(objMessage.obj, summaryFragment.getActivity(), null);
						break;
				}
			} catch (Exception ex) {
				AppUtils.handleErrorWithTracker(ex, summaryFragment.getActivity(), null);
			}
		}
	}

	// Shows a notice when updated shift data is available
	public static class ShiftDataUpdatedReceiver extends BroadcastReceiver {

		public final ShiftsWeeklySummaryFragment summaryFragment;

		public ShiftDataUpdatedReceiver(ShiftsWeeklySummaryFragment summaryFragment) {
			this.summaryFragment = summaryFragment;
		}

		@Override
		public final void onReceive(Context context, Intent intent) {
			// Both the action and the "ShiftDetails" extra must match; any other broadcast is
			// ignored.
			if (intent.getAction().equals("com.ixnerex.intent.action.SHIFTDATA_UPDATED_DATA_AVAILABLE") && intent.hasExtra("ShiftDetails")) {
				// This flag records on the activity intent that newer shift data was announced.
				summaryFragment.getActivity().getIntent().putExtra("ShiftDetails", true);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
				alertDialogBuilder.setTitle(AppUtils.getStringSafe(context, StringResources.timesheet_infotext));
				// The dialog cannot be cancelled, so the user must press OK, which runs
				// ShiftsSummaryReturnListener.
				alertDialogBuilder
						.setMessage(AppUtils.getStringSafe(context, StringResources.latest_data_available_msg))
						.setCancelable(false)
						.setPositiveButton(AppUtils.getStringSafe(context, StringIds.dialog_ok_msg_text),new ShiftsSummaryReturnListener(ShiftDataUpdatedReceiver.this));

				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
				// The message view exists only after show() installs the dialog content, so the
				// lookup comes after it and still checks for null.
				TextView textView = alertDialog.findViewById(android.R.id.message);
				if(textView != null) {
					textView.setGravity(Gravity.CENTER);
				}
			}
		}
	}
}
