/*
 * Handles both buttons of the add-time-off dialog. Cancel dismisses the dialog. Add takes the
 * selected time-off type, dates it with the day at the app-wide current list position, and locks
 * the dialog controls and the activity window. It then shows progress and dispatches request 4046
 * to the timesheet controller, with the fragment's handler and a map of timesheet, time-off and
 * edit state. Errors are reported through the app's tracker.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.view.WindowManager;

import com.ixranix.IxraNixApp;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class TimeOffDialogSaveClickListener implements View.OnClickListener {

    public final AddTimeOffCustomDialog addTimeOffDialog;
    public final TimesheetDayViewsInOutFragment inOutFragment;


    public TimeOffDialogSaveClickListener(TimesheetDayViewsInOutFragment inOutFragment, AddTimeOffCustomDialog addTimeOffDialog, TimesheetData timesheetData) {

        this.inOutFragment = inOutFragment;
        this.addTimeOffDialog = addTimeOffDialog;

    }

    @Override
    public void onClick(View v) {
        AddTimeOffCustomDialog addTimeOffDialog = this.addTimeOffDialog;
        TimesheetDayViewsInOutFragment inOutFragment = this.inOutFragment;
        try {

            HashMap<String, String> taskClassName = new HashMap<>();
            // The anonymous class's enclosing method names this method in the breadcrumb.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                taskClassName.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(taskClassName);
            }
            // The keyboard is hidden before either button is handled.
            AppUtils.hideKeyboard(inOutFragment.getActivity());
            if(v.getId() == ViewIds.timesheet_addtimeoffcustomdialog_cancelbutton) {
                // This dismisses the fragment's own addTimeOffCustomDialog field, not the dialog
                // passed to the constructor.
                inOutFragment.addTimeOffCustomDialog.dismiss();
            } else if(v.getId() == ViewIds.timesheet_addtimeoffcustomdialog_addbutton) {
                Object type = addTimeOffDialog.typeSpinner.getSelectedItem();
                // A selection that is not a TimeOff, including null, returns before anything is
                // locked, so the dialog stays usable.
                if (!(type instanceof TimeOff)) {
                    return;
                }
                addTimeOffDialog.cancelButton.setEnabled(false);
                addTimeOffDialog.typeSpinner.setEnabled(false);
                // From here the whole activity window ignores touches; nothing in this method
                // clears the flag.
                inOutFragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                //add loader to addTimeOff screen
                if(addTimeOffDialog.progressBar != null) {
                    addTimeOffDialog.progressBar.setVisibility(View.VISIBLE);
                }
                if(type instanceof TimeOff) {
                    TimeOff timeOff = (TimeOff) type;
                    // The entry date comes from the day at IxraNixApp.currentListPosition,
                    // not from a fragment index.
                    WeekdayData weekDayData = inOutFragment.timesheetData.getWeekdayDataArray().get(IxraNixApp.currentListPosition);
                    // A fresh TimeEntries carrying only the day, month and year replaces whatever
                    // time the selected TimeOff held.
                    TimeEntries entries = new TimeEntries();
                    entries.setDay(weekDayData.getDay());
                    entries.setMonth(weekDayData.getMonth());
                    entries.setYear(weekDayData.getYear());
                    timeOff.setTime(entries);
                    // The controller reads these four keys; currentRowPosition comes from the
                    // fragment's currentGroupPosition.
                    HashMap<String, Object> object = new HashMap<>();
                    object.put("timesheetData", inOutFragment.timesheetData);
                    object.put("timeoff", timeOff);
                    object.put("isEditMode", inOutFragment.isTimeoffEditMode);
                    object.put("currentRowPosition", inOutFragment.currentGroupPosition);
                    // These app-wide fields are set before the dispatch so they are in place when
                    // the controller runs.
                    IxraNixApp.lastRowPosition = -1;
                    IxraNixApp.isFromAddTimeEntry = true;
                    inOutFragment.timesheetController.dispatch(4046, inOutFragment.handler, object);
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, inOutFragment.getActivity(), null);
        }
    }
}
