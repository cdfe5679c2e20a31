/*
 * Switches the in/out timesheet to the tapped weekday and warns about overlapping entries on that
 * day. The tapped index is stored on the fragment first, because the redraw, the intent extra and
 * the overlap check all read it from there.
 */
package com.ixranix.timesheet.activities;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.customviews.interfaces.OnCustomDayListTapListener;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.HashMap;
import java.util.Map;

class CustomDayListTapListener implements OnCustomDayListTapListener {
	private InOutFragment inOutFragment;

	public CustomDayListTapListener(InOutFragment inOutFragment) {
		super();
		this.inOutFragment = inOutFragment;
	}

	@Override
	public void onDayTapped(int selectedWeekDayIndex) {
		try {
			MobileUtil.hideKeyboard(inOutFragment.getActivity());
			inOutFragment.currentWeekDayIndex = selectedWeekDayIndex;

			inOutFragment.displaySelectedDayView(inOutFragment.currentWeekDayIndex);

			// Saving the index in the activity intent keeps the choice for any code that later
			// reads CurrentWeekDayPosition.
			inOutFragment.getActivity().getIntent().putExtra("CurrentWeekDayPosition", inOutFragment.currentWeekDayIndex);//Saving current selected weekday index

			boolean hasOverlap = inOutFragment.timesheetData.hasOverlap(inOutFragment.currentWeekDayIndex);

			//check overlap flags
			if(!inOutFragment.timesheetData.getOverlapAllowed() && hasOverlap && !Util.HAS_GEN4_INOUT_TIMESHEET){
				Map<String, Object> overlapData = new HashMap<>();
				overlapData.put("Title",	MobileUtil.getResourceBundleString(inOutFragment.getActivity(), StringResources.timesheet_overlap_text));
				overlapData.put("Message",    MobileUtil.getResourceBundleString(inOutFragment.getActivity(), StringResources.timesheet_overlapmsg_text));
				overlapData.put("PositiveButtonLabel", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), com.ixranix.StringIds.dialog_ok_msg_text));
				// The OK button only dismisses the dialog and leaves the overlapping entries
				// unchanged.
				overlapData.put("PositiveButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {

					public void onClick(IxnerexAlertDialog dialog) {
						dialog.dismiss();
					}
				});
				IxnerexAlertDialog dialog = IxnerexAlertDialog.getIxnerexAlertDialog
						(inOutFragment.getActivity(), false, overlapData, "horizontal_button_mode");
				dialog.show();

			}
		} catch (Exception e) {
			MobileUtil.logError(e, inOutFragment.getActivity());
		}
	}
}
