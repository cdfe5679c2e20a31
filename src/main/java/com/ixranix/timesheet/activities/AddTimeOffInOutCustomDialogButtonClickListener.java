/*
 * Handles the Done and Cancel buttons of the in/out add-time-off dialog. Done, when the type
 * spinner holds a TimeOff, locks the dialog and window and dates the time off to the weekday at
 * IxraNixApp.currentListPosition. It then passes the time off, with the timesheet and edit state,
 * to the fragment's timesheetController under code 4046 with the fragment's handler. Cancel only
 * dismisses the dialog, and if Done throws, its controls, progress bar and window touch are
 * restored so it can be pressed again.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.view.WindowManager;

import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class AddTimeOffInOutCustomDialogButtonClickListener implements View.OnClickListener{

    private TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment;
    private AddTimeOffCustomDialog addTimeOffCustomDialog;
    /**
     * Keeps the fragment, for its timesheet data, controller and handler, and the dialog, for its
     * buttons, spinner and progress bar.
     */
    public AddTimeOffInOutCustomDialogButtonClickListener(TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment, AddTimeOffCustomDialog addTimeOffCustomDialog, TimesheetData timesheetData) {
        this.timesheetDayViewsInOutFragment = timesheetDayViewsInOutFragment;
        this.addTimeOffCustomDialog = addTimeOffCustomDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            HashMap<Object, Object> crashlyticsMap = new HashMap<Object, Object>();
            String strMethodName = new Object() {
            }.getClass().getEnclosingMethod().getName();
            crashlyticsMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + strMethodName);
            MobileUtil.logBreadCrumb(crashlyticsMap);
            MobileUtil.hideKeyboard(timesheetDayViewsInOutFragment.getActivity());
            switch (v.getId()) {
                case R.id.add_time_off_in_dialog_in_out_done_button:
                    Object selectedItem = addTimeOffCustomDialog.typeSpinner.getSelectedItem();
                    // A selection that is not a TimeOff, including null from an empty spinner,
                    // leaves the dialog untouched and sends nothing.
                    if (!(selectedItem instanceof TimeOff))
                        break;

                    // Done, Cancel, the type spinner and all window touches are disabled before the
                    // request, so the entry cannot be changed or sent again while it is in flight.
                    addTimeOffCustomDialog.cancelButton.setEnabled(false);
                    v.setEnabled(false);
                    addTimeOffCustomDialog.typeSpinner.setEnabled(false);
                    timesheetDayViewsInOutFragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    if (addTimeOffCustomDialog.progressBar != null)
                        addTimeOffCustomDialog.progressBar.setVisibility(View.VISIBLE);

                    System.out.println("Button Clicked");

                    if (selectedItem instanceof TimeOff) {

                        TimeOff timeOff = (TimeOff) selectedItem;

                        // IxraNixApp.currentListPosition must be a valid index into the
                        // weekday array. The time off takes that weekday's day, month and year.
                        WeekdayData weekdayData = timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().
                                get(IxraNixApp.currentListPosition);
                        // The TimeEntries set on the time off holds only the day, month and year.
                        TimeEntries entries = new TimeEntries();
                        entries.setDay(weekdayData.getDay());
                        entries.setMonth(weekdayData.getMonth());
                        entries.setYear(weekdayData.getYear());
                        timeOff.setTime(entries);
                        // The request map carries timesheetData, timeoff, isEditMode and
                        // currentRowPosition; the last is taken from the fragment's
                        // currentGroupPosition.
                        HashMap<Object, Object> dataMap = new HashMap<Object, Object>();
                        dataMap.put("timesheetData", timesheetDayViewsInOutFragment.timesheetData);
                        dataMap.put("timeoff", timeOff);
                        dataMap.put("isEditMode", timesheetDayViewsInOutFragment.isTimeoffEditMode);
                        dataMap.put("currentRowPosition", timesheetDayViewsInOutFragment.currentGroupPosition);
                        // The app-wide lastRowPosition (reset to -1) and isFromAddTimeEntry (set
                        // true) are changed before dispatching, so any code reading them during
                        // the request sees the new values.
                        IxraNixApp.lastRowPosition = -1;
                        IxraNixApp.isFromAddTimeEntry = true;
                        timesheetDayViewsInOutFragment.timesheetController.dispatch(4046, timesheetDayViewsInOutFragment.handler, dataMap);
                    }
                    break;

                case R.id.add_time_off_in_dialog_in_out_cancel_button:
                    // Dismisses through the fragment's own addTimeOffCustomDialog field rather
                    // than the dialog held here.
                    timesheetDayViewsInOutFragment.addTimeOffCustomDialog.dismiss();
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            MobileUtil.logError(e, timesheetDayViewsInOutFragment.getActivity());
            // Only the Done path disables controls, so only it restores them here; the window flag
            // is cleared only while the fragment still has an activity. On success nothing here
            // re-enables them.
            if (v.getId() == R.id.add_time_off_in_dialog_in_out_done_button) {
                v.setEnabled(true);
                addTimeOffCustomDialog.cancelButton.setEnabled(true);
                addTimeOffCustomDialog.typeSpinner.setEnabled(true);
                if (addTimeOffCustomDialog.progressBar != null)
                    addTimeOffCustomDialog.progressBar.setVisibility(View.GONE);
                if (timesheetDayViewsInOutFragment.getActivity() != null)
                    timesheetDayViewsInOutFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }

    }

}
