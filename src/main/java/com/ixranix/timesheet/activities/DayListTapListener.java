/*
 * Responds to a tap on a weekday in the day list. It hides the keyboard, makes the tapped day the
 * fragment's current day, shows it and records it in the activity's intent. When overlapping
 * entries are not allowed, it also warns about an overlap on that day.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.StringResources;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.customviews.interfaces.OnCustomDayListTapListener;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import app.resources.ids.StringIds;
import app.widget.ui.DialogButtonAction;

import java.util.HashMap;

public class DayListTapListener implements OnCustomDayListTapListener {

    public final InOutFragment fragment;

    public DayListTapListener(InOutFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On tapping day buttons this will display the weekday data
     */
    @Override
    public final void onDayTapped(int index) {
        InOutFragment fragment = this.fragment;
        try {
            AppUtils.hideKeyboard(fragment.getActivity());
            // The index is stored first because both the redraw and the intent extra read it from
            // the fragment.
            fragment.currentWeekDayIndex = index;
            fragment.displaySelectedDayView(fragment.currentWeekDayIndex);
            fragment.getActivity().getIntent().putExtra("CurrentWeekDayPosition", fragment.currentWeekDayIndex);
            boolean isOverlap = fragment.timesheetData.hasOverlap(fragment.currentWeekDayIndex);
            // The warning shows only when all three hold: overlap is not allowed, this day has an
            // overlap, and ServiceUtils.isServerDown is false.
            if (!fragment.timesheetData.getOverlapAllowed() && isOverlap && !ServiceUtils.isServerDown) {
                HashMap map = new HashMap();
                map.put("Title", AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_overlap_text));
                map.put("Message", AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_overlapmsg_text));
                map.put("PositiveButtonLabel", AppUtils.getStringSafe(fragment.getActivity(), StringIds.dialog_ok_msg_text));
                map.put("PositiveButtonListener", new DialogButtonAction(21));
                IxnerexAlertDialog.show(fragment.getActivity(), false, map, "horizontal_button_mode").showDialog();
            }
        } catch (Exception exp) {
            // Any exception from the steps above goes to the tracker together with the fragment's
            // activity.
            AppUtils.handleErrorWithTracker(exp, fragment.getActivity(), null);
        }

    }
}
