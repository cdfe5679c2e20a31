/*
 * Applies background-task results to the approvals in/out day-view fragment on the UI thread. Each
 * message is dispatched by its what code: 1001 shows the progress bar, and 1002 re-enables touch
 * and logs an error payload. 4044 fills the time-off type adapter or warns that the list is empty.
 * 4034 builds a day pager from a timesheet and position. Messages are only applied while the base
 * handler reports a live activity and fragment and has not consumed the message; otherwise the
 * state is logged as a warning.
 */
package com.ixranix.approvals.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.timesheet.activities.TimeOffRowListAdapter;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;

	class TimesheetDayViewsInOutFragmentUIHandler extends BaseUIHandler {
		/**
		 * Timesheet from the most recent 4034 message; replaced on each such message.
		 */
		private TimesheetData timesheetData;
		/**
		 * Adapter supplied by the fragment; 4044 results are pushed into it.
		 */
		private TimeOffRowListAdapter objTimeOffTypeAdapter;

		TimesheetDayViewsInOutFragmentUIHandler(ApprovalsTimesheetDayViewsInOutFragment fragment,
												TimeOffRowListAdapter objTimeOffTypeAdapter) {
			super(fragment.getActivity(), fragment);
			this.objTimeOffTypeAdapter = objTimeOffTypeAdapter;
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// Skips work when the base class already handled the message or the screen is gone.
			// This avoids touching views of a destroyed fragment.
			if (!messageHandled && hasActiveActivity() && hasActiveFragment()) {
				ApprovalsTimesheetDayViewsInOutFragment fragment =
						(ApprovalsTimesheetDayViewsInOutFragment) getFragment();
				if (fragment != null) {
					try {
						if (fragment.getActivity() != null) {
							switch (msg.what) {
								case 1001: {
									fragment.progressBar.setVisibility(View.VISIBLE);
								}
								break;

								case 1002: {
									// Touch input is turned back on whether or not the call
									// succeeded; arg1 of 100 marks a result that needs no error
									// logging.
									fragment.getActivity().getWindow().clearFlags(
											WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
									if (msg.arg1 != 100) {
										MobileUtil.logError(msg.obj,
												fragment.getActivity());
									}
								}
								break;

								case 4044: {

									fragment.getActivity().getWindow().clearFlags(
											WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

									// Clears the shared progress flag together with hiding this
									// fragment's own progress bar.
									Util.DISPLAY_PROGRESSBAR = false;
									fragment.progressBar.setVisibility(View.GONE);

									// The list comes from the message's Bundle under the
									// "TimeOffData" key. If the key is absent the size check
									// throws, and the catch below only logs it.
									ArrayList timeOffDataArrList =
											(ArrayList) msg
													.getData().get("TimeOffData");

									if (timeOffDataArrList.size() != 0) {
										// setting TimeOffData list
										objTimeOffTypeAdapter.setData(timeOffDataArrList);
									} else {
										// With an empty list, a non-cancelable dialog shows the
										// no-time-off-access message. Its only button closes it.
										AlertDialog.Builder builder =
												new AlertDialog.Builder(fragment.getActivity());
										builder.setMessage(MobileUtil.getResourceBundleString(
												fragment.getActivity(),
												R.string.no_timeoff_access_role_error_messsage))
												.setCancelable(false)
												.setPositiveButton(
														MobileUtil.getResourceBundleString(
																fragment.getActivity(),
																R.string.ok),
														new DialogInterface.OnClickListener() {
															public void onClick(
																	DialogInterface dialog, int id) {

																dialog.dismiss();
															}
														});
										AlertDialog alert = builder.create();
										alert.show();
									}

								}
								break;

								case 4034:
									// The payload is a map with "timesheetData" and an Integer
									// "position". A missing position fails when it is unboxed and
									// is only logged.
									HashMap<String, Object> resultMap =
											(HashMap<String, Object>) msg.obj;
									timesheetData = (TimesheetData) resultMap.get("timesheetData");
									int position = (Integer) resultMap.get("position");

									TimesheetDayViewsInOutPagerAdapter pageAdapter =
											new TimesheetDayViewsInOutPagerAdapter(fragment,
													timesheetData, position);
									// A new adapter is set on each 4034 message. The pager then
									// jumps to the tapped day, so for position 2 the third weekday
									// is shown first.
									fragment.daysPager.setAdapter(pageAdapter);
									fragment.daysPager.setCurrentItem(position);
									break;

								default:
									break;
							}

						}
					} catch (Exception e) {
						MobileUtil.logError(e, fragment.getActivity());
					}
				}
			} else {
				// Logs why the message was dropped, with the three guard values, under the
				// fragment's tag.
				LogHandler.getLogHandler().log("WARN",
						ApprovalsTimesheetDayViewsInOutFragment.TAG,
						"messageHandled: " + messageHandled + ", hasActiveActivity: " +
								hasActiveActivity() + ", hasActiveFragment: "
								+ hasActiveFragment());
			}
		}
	}
