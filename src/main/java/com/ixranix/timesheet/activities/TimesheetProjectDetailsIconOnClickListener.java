package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.LinearLayout;

import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles taps on a project row icon in the in/out timesheet page
 */
class TimesheetProjectDetailsIconOnClickListener implements View.OnClickListener {

	/*
	 * To hold the WeekdayData
	 */
	WeekdayData weekdayData;

	/*
     * To hold the InOutFragment reference
     */
	InOutFragment inOutFragment;

	public TimesheetProjectDetailsIconOnClickListener(InOutFragment inOutFragment,
			WeekdayData weekdayData) {
		this.inOutFragment = inOutFragment;
		this.weekdayData = weekdayData;

	}

	/**
	 * This function is invoked when the user clicks on the icon
	 *
	 * @param control
	 *            Holds the click view
	 */
	@Override
	public void onClick(View control) {

		try {

			// Taps do nothing while a sync is in progress.
			if (this.inOutFragment.isSyncInProgress(true)) {

				return;
			}

			if (this.inOutFragment.selectedInOutField != null) {

				// Focus is cleared before IxraNixApp.isValidTimeEntry is read. Nothing
				// opens while that flag is false.
				this.inOutFragment.selectedInOutField.clearFocus();

			}

			if (IxraNixApp.isValidTimeEntry) {


				// The tapped view must be a LinearLayout whose tag is an integer string. Only
				// NumberFormatException is caught here.
				int currentPosition = Integer.valueOf(((LinearLayout) control)
						.getTag().toString());
				this.inOutFragment.currentTimeOffTimesheetProjectPosition = currentPosition;
				Map<String, Object> timeoffDetailsTransactionData = new HashMap<String, Object>();
				timeoffDetailsTransactionData.put("weekdayData", weekdayData);
				timeoffDetailsTransactionData.put("newPosition",
						this.inOutFragment.currentTimeOffTimesheetProjectPosition);

				// Time-off details open in non-edit mode. Action 4043 receives the keys
				// "weekdayData" and "newPosition".
				this.inOutFragment.isTimeoffEditMode = false;
				this.inOutFragment.mTimesheetController.dispatch(
						4043,
						this.inOutFragment.handler,  timeoffDetailsTransactionData);

			}

		} catch (NumberFormatException e) {

			MobileUtil.logError(e, this.inOutFragment.getActivity());
		}

	}
}
