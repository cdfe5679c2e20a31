/*
 * Opens a booked time-off entry for editing when its row is tapped in the in/out day view. Nothing
 * happens while a sync is in progress or when the fragment was opened from approvals. Otherwise
 * the timesheet and approval flags go into a data map, and the activity intent is switched to edit
 * mode and given the tapped TimeOff. An overlay is then shown and the auto-save timer is
 * cancelled. When Util.HAS_GEN4_INOUT_TIMESHEET is false, request 4087 is dispatched with the
 * fragment's handler.
 */
package com.ixranix.timesheet.activities;

import android.annotation.SuppressLint;
import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("NewApi")
class ExtInOutBookedTimeoffRowOnClickListener implements View.OnClickListener {
	InOutFragment inOutFragment;
	private TimeOff objTimeOff;

	public ExtInOutBookedTimeoffRowOnClickListener(
			InOutFragment timesheetDayViewsExtendedInOutFragment,
			TimeOff objTimeOff) {
		super();
		this.inOutFragment = timesheetDayViewsExtendedInOutFragment;
		this.objTimeOff = objTimeOff;
	}

	@Override
	public void onClick(View v) {
		inOutFragment.hideCustomKeyboard();
		try {
			if (inOutFragment.isSyncInProgress(true)) {
				return;
			}
			if (!inOutFragment.isFromApprovals) {
				final Map<String, Object> data = new HashMap<String, Object>();
				data.put("TimesheetData", inOutFragment.timesheetData);
				data.put("isBack", true);
				// Only an editable day marks back-save as needed and rebuilds the options menu.
				if (!inOutFragment.isViewMode) {
					IxraNixApp.canBackSave = true;
					inOutFragment.getActivity().invalidateOptionsMenu();
				}
				data.put("isFromApprover", inOutFragment.isFromApprover);
				data.put("isFromPreviousApprovals", inOutFragment.isFromPreviousApprovals);
				inOutFragment.getActivity().getIntent().putExtra("Add", false);
				inOutFragment.getActivity().getIntent().putExtra("Edit", true);
				inOutFragment.getActivity().getIntent().putExtra("ReadOnly", false);
		
				inOutFragment.getActivity().getIntent().removeExtra("TimesheetTimeOffDetailsData");
				inOutFragment.getActivity().getIntent()
						.putExtra("TimesheetTimeOffDetailsData", objTimeOff);
            
				OverlayHandler.getOverlayHandler().displayOverlay(inOutFragment.getActivity());
				// The timer is only cancelled here, not restarted.
				if (IxraNixApp.objAutoSaveTimer != null) {
					IxraNixApp.objAutoSaveTimer.cancel();
				}
				if (Util.HAS_GEN4_INOUT_TIMESHEET == false) {
					this.inOutFragment.mTimesheetController.dispatch(4087, inOutFragment.handler, data);
				}
			}
		} catch (Exception e) {
			MobileUtil.logError(e, inOutFragment.getActivity());
		}
	}

}
