/*
 * Handles a click on a drop-down custom field by hiding the keyboard and recording the clicked
 * layout, view, row, field index, weekday data and field kind on the shared fragment, where later
 * code can find the target. The field URI is read from getTimesheetProject() for time-entry fields
 * or from getTimeOff() otherwise. For time-off fields, the click also marks the drop-down as
 * clicked and clears every focus flag in the row. Auto-save is turned off before the request is
 * dispatched through the fragment's controller and handler.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class InOutTimeEntryDropDownUDFOnClickListener implements View.OnClickListener {

    DayListInOutAdapter dayListInOutAdapter;
    RelativeLayout objTargetLayout;
    TextView objTargetView;
    int rowPosition;
    int customFieldPosition;
    WeekdayData objWeekdayData;
    /**
     * Selects where the field lives: getTimesheetProject() row custom fields when true,
     * getTimeOff() row custom fields when false.
     */
    boolean isTimeEntryUDF;
    /**
     * Receives the target fields and provides the activity, controller and handler the click
     * needs.
     */
    TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment;

    public InOutTimeEntryDropDownUDFOnClickListener(DayListInOutAdapter dayListInOutAdapter, RelativeLayout objTargetLayout, TextView objTargetView,
                                                    WeekdayData objWeekdayData, int rowPosition, int customFieldPosition, boolean isTimeEntryUDF, TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment) {
        this.dayListInOutAdapter = dayListInOutAdapter;
        this.objTargetLayout = objTargetLayout;
        this.objTargetView = objTargetView;
        this.objWeekdayData = objWeekdayData;
        this.rowPosition = rowPosition;
        this.customFieldPosition = customFieldPosition;
        this.isTimeEntryUDF = isTimeEntryUDF;
        this.timesheetDayViewsInOutFragment = timesheetDayViewsInOutFragment;
    }

    @Override
    public void onClick(View v) {

        try {

            HashMap<String, Object> breadCrumbMap = new HashMap<String, Object>();
            if (new Object() {
            }.getClass().getEnclosingMethod() != null) {

                String strMethodName = new Object() {
                }.getClass().getEnclosingMethod().getName();
                String strBreadCrumbLog = "Class:" + this.getClass().getName() + "=======Method:" + strMethodName + "";
                breadCrumbMap.put("breadCrumbText", strBreadCrumbLog);
                MobileUtil.logBreadCrumb(breadCrumbMap);
            }
            // The keyboard is hidden before the drop-down request, since the focused field loses
            // its focus state in the time-off branch.
            MobileUtil.hideKeyboard(timesheetDayViewsInOutFragment.getActivity());

            // These shared target fields are overwritten on every click, so only the most recent
            // drop-down click is kept as the target.
            timesheetDayViewsInOutFragment.targetDropDownLayout = objTargetLayout;
            timesheetDayViewsInOutFragment.targetDropDownView = objTargetView;
            timesheetDayViewsInOutFragment.targetDropDownIndex = customFieldPosition;
            timesheetDayViewsInOutFragment.targetRowIndex = rowPosition;
            timesheetDayViewsInOutFragment.targetWeekdayData = objWeekdayData;
            timesheetDayViewsInOutFragment.isTargetTimeEntryUDF = isTimeEntryUDF;

            HashMap<String, Object> inputParams = new HashMap<String, Object>();

            if (isTimeEntryUDF) {
                // Time-entry fields take the URI from getCustomFieldsTimesheetData() on the
                // project row and leave all focus flags untouched.
                inputParams.put("TimesheetDropDownCustomFieldUri", objWeekdayData.getTimesheetProject()
                        .get(rowPosition)
                        .getCustomFieldsTimesheetData()
                        .get(customFieldPosition)
                        .getFieldUri());
            } else {

                // The row is reached through the target fields just written, which equal
                // rowPosition and customFieldPosition; the field is flagged as drop-down clicked
                // and the row's comments and entry focus flags are cleared.
                timesheetDayViewsInOutFragment.targetWeekdayData.getTimeOff().get(timesheetDayViewsInOutFragment.targetRowIndex).getCustomFieldsTimesheetDataArray().get(timesheetDayViewsInOutFragment.targetDropDownIndex).setDropDownClicked(true);
                timesheetDayViewsInOutFragment.targetWeekdayData.getTimeOff().get(timesheetDayViewsInOutFragment.targetRowIndex).setTimeoffEntryFocused(false);
                timesheetDayViewsInOutFragment.targetWeekdayData.getTimeOff().get(timesheetDayViewsInOutFragment.targetRowIndex).setCommentsFocused(false);

                // Every custom field in the row loses its focus flag, including the clicked one,
                // so only the drop-down-clicked flag marks it.
                for (int i = 0; i < timesheetDayViewsInOutFragment.targetWeekdayData.getTimeOff().get(timesheetDayViewsInOutFragment.targetRowIndex).getCustomFieldsTimesheetDataArray().size(); i++) {

                    timesheetDayViewsInOutFragment.targetWeekdayData.getTimeOff().get(timesheetDayViewsInOutFragment.targetRowIndex)
                            .getCustomFieldsTimesheetDataArray().get(i)
                            .setFieldFocused(false);
                }

                inputParams.put("TimesheetDropDownCustomFieldUri", objWeekdayData.getTimeOff()
                        .get(rowPosition)
                        .getCustomFieldsTimesheetDataArray()
                        .get(customFieldPosition)
                        .getFieldUri());
            }

            // Auto-save stays off until a drop-down value is written; the drop-down text watcher
            // sets it back to true.
            IxraNixApp.canAutoSave = false;
            // request the drop-down values for the selected custom field
            timesheetDayViewsInOutFragment.timesheetController.dispatch(4047, timesheetDayViewsInOutFragment.handler, inputParams);

        } catch (Exception ex) {
            // Exceptions, such as a stale index into either list, are logged against the
            // fragment's activity.
            MobileUtil.logError(ex, timesheetDayViewsInOutFragment.getActivity());
        }
    }
}
