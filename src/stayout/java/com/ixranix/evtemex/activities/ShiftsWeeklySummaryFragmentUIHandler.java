/*
 * Drives the weekly shift summary screen from messages posted to a Handler. A success message
 * carries a ShiftData whose weekday rows are bound to the fragment's list, and a failure message
 * logs the error. The overlay is hidden for every message once the fragment is attached to an
 * activity. A nested BroadcastReceiver handles an updated-shift-data broadcast: it flags the
 * activity intent and shows a dialog whose OK button refreshes the fragment in the main container.
 */
package com.ixranix.evtemex.activities;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.UIUtil;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.evtemex.data.tos.ShiftWeekdayData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;

class ShiftsWeeklySummaryFragmentUIHandler extends Handler {

	/**
	 * Fragment whose list view, action bar and activity intent are updated; messages are ignored
	 * while it or its activity is missing.
	 */
	private ShiftsWeeklySummaryFragment objShiftWeeklySummaryFragment;
	/**
	 * Replaced by each success message's payload before the list is built.
	 */
	private ShiftData objShiftData;
	private ShiftsWeeklySummaryAdapter adapter;

	public ShiftsWeeklySummaryFragmentUIHandler(
			ShiftsWeeklySummaryFragment objWorkWeekSummaryFragment,
			ShiftData objShiftData,
			ShiftsWeeklySummaryAdapter adapter) {

		this.objShiftWeeklySummaryFragment = objWorkWeekSummaryFragment;
		this.adapter = adapter;
		this.objShiftData = objShiftData;
	}

	@Override
	public void handleMessage(Message message) {
		try {

			if(objShiftWeeklySummaryFragment != null && objShiftWeeklySummaryFragment.getActivity() != null) {
				OverlayHandler.getOverlayHandler().hideOverlay();
				switch (message.what) {
					// Shift data loaded
					case 9003: {

						// The success payload must be a ShiftData; any other type throws and is
						// passed to the error logger by the catch.
						objShiftData = (ShiftData) message.obj;

						// Copied onto the activity intent under "ShiftData" before the list is
						// built.
						objShiftWeeklySummaryFragment.getActivity().getIntent().putExtra("ShiftData",objShiftData);

						displayShiftWeekdaySummaryData();
						break;
					}
					// Request failed
					case 1002: {
						// On failure, back navigation is allowed again and the payload is handed
						// to the error logger.
						IxraNixApp.canGoBack = true;
						MobileUtil.logError(message.obj, objShiftWeeklySummaryFragment.getActivity());
						break;
					}
				}
			}

		} catch (Exception sxe) {
			MobileUtil.logError(sxe, objShiftWeeklySummaryFragment.getActivity());
		}
	}

	/*
	 * Display the shift weekday summary data
	 */
	private void displayShiftWeekdaySummaryData() {

		Log.d(ShiftsWeeklySummaryFragment.TAG, "displayShiftWeekdaySummaryData");
		ArrayList<ShiftWeekdayData> tempShiftsWeekdayDataArray;

		// The title is set only when the fragment has an action bar.
		if(objShiftWeeklySummaryFragment.actionBar!=null) {
			objShiftWeeklySummaryFragment.setActionBarTitle();
		}

		objShiftWeeklySummaryFragment.weeklySummaryListView = (ListView) objShiftWeeklySummaryFragment.
				objWeeklySummaryView.findViewById(R.id.woredit_listview);
		objShiftWeeklySummaryFragment.weeklySummaryListView.setDivider(null);
		objShiftWeeklySummaryFragment.weeklySummaryListView.setDividerHeight(0);
		// Row clicks go to a listener that opens the day view for the clicked position.
		objShiftWeeklySummaryFragment.weeklySummaryListView
				.setOnItemClickListener(new ShiftsWeeklySummaryListItemClickListener(objShiftWeeklySummaryFragment,
						objShiftWeeklySummaryFragment.objUIHandler));


		tempShiftsWeekdayDataArray = objShiftData.getShiftWeekdayDataArray();

		// An empty weekday list sets no new adapter, so the list keeps whatever adapter it already
		// had.
		if(tempShiftsWeekdayDataArray.size() != 0) {

			adapter.setData(tempShiftsWeekdayDataArray);
			objShiftWeeklySummaryFragment.weeklySummaryListView.setAdapter(adapter);

		}
	}

	/**
	 * BroadcastReceiver notified when updated shift data is available.
	 */

	public static class ShiftServiceResponseDataReceiver extends BroadcastReceiver {

		/**
		 * Fragment whose activity intent is flagged and whose fragment manager performs the
		 * refresh.
		 */
		ShiftsWeeklySummaryFragment shiftsWeeklySummaryFragment = null;

		public ShiftServiceResponseDataReceiver(ShiftsWeeklySummaryFragment objShiftsWeeklySummaryFragment) {
			this.shiftsWeeklySummaryFragment = objShiftsWeeklySummaryFragment;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.ixnerex.intent.action.SHIFTDATA_UPDATED_DATA_AVAILABLE")) {

				// Only broadcasts carrying a "ShiftDetails" extra mark the intent with
				// "ShiftDetails" set to true and prompt the user.
				if (intent.hasExtra("ShiftDetails")) {

					shiftsWeeklySummaryFragment.getActivity().getIntent().putExtra("ShiftDetails", true);
					displayUpdatedDataAvailableMessage(context);
				}
			}
		}


		private void displayUpdatedDataAvailableMessage(Context context) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);

			String title = MobileUtil.getResourceBundleString(context,R.string.shifts_updated_shifts_available_title);
			builder.setTitle(title);


			String message = MobileUtil.getResourceBundleString(context,R.string.approval_statuschanged_confirmation);

			// The dialog is not cancelable, so it closes only through its OK button.
			builder.setMessage(message)
					.setCancelable(false)
					.setPositiveButton(MobileUtil.getResourceBundleString(
							context,
							R.string.ok),
							new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							dialog.dismiss();

							// The refresh happens only while the fragment is still added, and it
							// targets whatever fragment sits in R.id.mainfragment, which need not
							// be this one.
							if(shiftsWeeklySummaryFragment != null && shiftsWeeklySummaryFragment.isAdded()) {

								Fragment summaryFragment = shiftsWeeklySummaryFragment.getFragmentManager()
										.findFragmentById(R.id.mainfragment);
								if(summaryFragment != null) {
									UIUtil.refreshFragment(shiftsWeeklySummaryFragment.getFragmentManager(), summaryFragment);
								}
								else {
									Log.d(ShiftsWeeklySummaryFragment.TAG,"ShiftServiceResponseDataReceiver ShiftsWeeklySummaryFragment is null");
								}
							}
						}
					});

			AlertDialog alert = builder.create();
			alert.show();

			// Looked up after show(), once the dialog's message view exists; the null check skips
			// centering if that view is absent.
			TextView messageText = (TextView) alert.findViewById(android.R.id.message);

			// Center the message text.
			if (messageText != null) {
				messageText.setGravity(Gravity.CENTER);
			}
		}
	}

}
