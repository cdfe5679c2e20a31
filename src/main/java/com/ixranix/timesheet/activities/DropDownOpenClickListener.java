/*
 * Opens the drop-down picker for a custom field in a day's in/out list. On a tap it first records
 * on the fragment the tapped layout, text view, weekday, row, field index and whether it is a
 * time-entry field, so the chosen value can later be written back to that field. For time-off
 * fields it marks the field as clicked and clears every focus flag on that row. It then turns off
 * auto-save and dispatches request 4047, carrying the field's URI, to the fragment's controller
 * with the fragment's handler as the reply target.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class DropDownOpenClickListener implements View.OnClickListener {
    public final TimesheetDayViewsInOutFragment fragment;
    public final RelativeLayout layout;
    public final TextView textView;
    public final WeekdayData weekdayData;
    public final int rowIndex;
    public final int dropDownIndex;
    public final boolean isTimeEntryUdf;

    public DropDownOpenClickListener(DayListInOutAdapter adapter, RelativeLayout layout, TextView textView, WeekdayData weekdayData, int rowIndex, int dropDownIndex, boolean isTimeEntryUdf, TimesheetDayViewsInOutFragment fragment) {
        this.layout = layout;
        this.textView = textView;
        this.weekdayData = weekdayData;
        this.rowIndex = rowIndex;
        this.dropDownIndex = dropDownIndex;
        this.isTimeEntryUdf = isTimeEntryUdf;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean isTimeEntryUdf = this.isTimeEntryUdf;
        WeekdayData weekdayData = this.weekdayData;
        int rowIndex = this.rowIndex;
        int dropDownIndex = this.dropDownIndex;
        TimesheetDayViewsInOutFragment fragment = this.fragment;
        try {
            // This map carries only the breadcrumb entry.
            HashMap map = new HashMap<>();
            // The anonymous class's enclosing method names this method in the breadcrumb.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String name = new Object() {}.getClass().getEnclosingMethod().getName();
                map.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + name);
                AppUtils.addBreadcrumb(map);
            }
            AppUtils.hideKeyboard(fragment.getActivity());
            // These targets stay on the fragment after the method returns, and each later tap
            // overwrites them.
            fragment.targetDropDownLayout = this.layout;
            fragment.targetDropDownView = this.textView;
            fragment.targetDropDownIndex = dropDownIndex;
            fragment.targetRowIndex = rowIndex;
            fragment.targetWeekdayData = weekdayData;
            fragment.isTargetTimeEntryUDF = isTimeEntryUdf;
            HashMap data = new HashMap<>();
            // A time-entry field's URI comes from the project row at rowIndex and its custom field
            // at dropDownIndex.
            if (isTimeEntryUdf) {
                data.put("TimesheetDropDownCustomFieldUri", weekdayData.getTimesheetProject().get(rowIndex).getCustomFieldsTimesheetData().get(dropDownIndex).getFieldUri());
            } else {
                // An out-of-range row or field index throws here, so nothing is dispatched and the
                // error tracker gets the exception.
                fragment.targetWeekdayData.getTimeOff().get(fragment.targetRowIndex).getCustomFieldsTimesheetDataArray().get(fragment.targetDropDownIndex).setDropDownClicked(true);
                fragment.targetWeekdayData.getTimeOff().get(fragment.targetRowIndex).setTimeoffEntryFocused(false);
                fragment.targetWeekdayData.getTimeOff().get(fragment.targetRowIndex).setCommentsFocused(false);
                // Clears the focus flag of every custom field on the row, so only the drop-down
                // click flag stays set.
                for (int fieldIndex = 0; fieldIndex < fragment.targetWeekdayData.getTimeOff().get(fragment.targetRowIndex).getCustomFieldsTimesheetDataArray().size(); fieldIndex++) {
                    fragment.targetWeekdayData.getTimeOff().get(fragment.targetRowIndex).getCustomFieldsTimesheetDataArray().get(fieldIndex).setFieldFocused(false);
                }
                data.put("TimesheetDropDownCustomFieldUri", weekdayData.getTimeOff().get(rowIndex).getCustomFieldsTimesheetDataArray().get(dropDownIndex).getFieldUri());
            }
            // Auto-save is turned off before the request is sent.
            IxraNixApp.canAutoSave = false;
            fragment.timesheetController.dispatch(4047, fragment.handler, data);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this.fragment.getActivity(), null);
        }
    }

}
