/*
 * Handles a tap on the delete control of a time-off comment row in the in/out day view. It records
 * a breadcrumb, clears the focus flags of the time-off entry the fragment currently tracks, hides
 * the keyboard, then opens a DeleteConfirmDialogFragment whose click listener is a
 * TimeoffDeleteTask carrying the weekday data and row position. Failures are passed to
 * AppUtils.handleErrorWithTracker.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.DeleteConfirmDialogFragment;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class TimeoffCommentDeleteClickListener implements View.OnClickListener {
    public final int position;
    public final TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment;
    public final WeekdayData weekdayData;

    /**
     * Keeps the fragment plus the row position and WeekdayData that the delete task later
     * receives.
     */
    public TimeoffCommentDeleteClickListener(TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment, DayListInOutAdapter dayListInOutAdapter, int position, WeekdayData weekdayData) {
        this.timesheetDayViewsInOutFragment = timesheetDayViewsInOutFragment;
        this.weekdayData = weekdayData;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment2 = this.timesheetDayViewsInOutFragment;
        try {
            HashMap hashMap = new HashMap();
            // The anonymous class's enclosing method is onClick, so the breadcrumb reads
            // Class:<listener class>=======Method:onClick.
            Method enclosing = new Object() {}.getClass().getEnclosingMethod();
            if (enclosing != null) {
                String name = enclosing.getName();
                String obj = getClass().getName();
                hashMap.put("breadCrumbText", "Class:" + obj + "=======Method:" + name);
                AppUtils.addBreadcrumb(hashMap);
            }
            // Focus is reset only when the day at currentListPosition has a non-empty time-off
            // list; currentGroupPosition then selects the entry whose comment, entry and custom
            // field focus flags are all cleared.
            if (!(timesheetDayViewsInOutFragment2.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment2.currentListPosition).getTimeOff() == null || timesheetDayViewsInOutFragment2.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment2.currentListPosition).getTimeOff().size() <= 0)) {
                timesheetDayViewsInOutFragment2.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment2.currentListPosition).getTimeOff().get(timesheetDayViewsInOutFragment2.currentGroupPosition).setCommentsFocused(false);
                timesheetDayViewsInOutFragment2.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment2.currentListPosition).getTimeOff().get(timesheetDayViewsInOutFragment2.currentGroupPosition).setTimeoffEntryFocused(false);
                // A null custom field list is skipped; an empty one loops zero times.
                if (timesheetDayViewsInOutFragment2.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment2.currentListPosition).getTimeOff().get(timesheetDayViewsInOutFragment2.currentGroupPosition).getCustomFieldsTimesheetDataArray() != null) {
                    for (int i = 0; i < timesheetDayViewsInOutFragment2.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment2.currentListPosition).getTimeOff().get(timesheetDayViewsInOutFragment2.currentGroupPosition).getCustomFieldsTimesheetDataArray().size(); i++) {
                        timesheetDayViewsInOutFragment2.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment2.currentListPosition).getTimeOff().get(timesheetDayViewsInOutFragment2.currentGroupPosition).getCustomFieldsTimesheetDataArray().get(i).setFieldFocused(false);
                    }
                }
            }
            AppUtils.hideKeyboard(timesheetDayViewsInOutFragment2.getActivity());
            // The task receives the day under "weekdayData" and the row index, boxed, under
            // "newPosition".
            HashMap<String, Object> hashMap2 = new HashMap<>();
            hashMap2.put("weekdayData", this.weekdayData);
            hashMap2.put("newPosition", Integer.valueOf(this.position));
            TimeoffDeleteTask timeoffDeleteTask = null;
            // Only the delete row and its icon get a task; the dialog setup below relies on it
            // being non-null, and any exception from that setup goes to the catch, so no dialog is
            // shown.
            if (view.getId() == ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_deleterow ||
                    view.getId() == ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_deleterowicon) {
                timeoffDeleteTask = new TimeoffDeleteTask(timesheetDayViewsInOutFragment2, timesheetDayViewsInOutFragment2.handler, hashMap2, "TIMEOFF");
            }
            DeleteConfirmDialogFragment deleteConfirmDialogFragment = new DeleteConfirmDialogFragment();
            // Dialog and task are linked both ways before show; dialogType marks this as the
            // in/out time-off delete dialog, while the fragment manager tag is
            // "photoDeleteDialog".
            deleteConfirmDialogFragment.clickListener = timeoffDeleteTask;
            deleteConfirmDialogFragment.dialogType = "inoutTimeoffDeleteDialog";
            timeoffDeleteTask.deleteDialog = deleteConfirmDialogFragment;
            deleteConfirmDialogFragment.show(timesheetDayViewsInOutFragment2.getParentFragmentManager(), "photoDeleteDialog");
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, timesheetDayViewsInOutFragment2.getActivity(), null);
        }
    }
}
