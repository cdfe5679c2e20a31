/*
 * Responds to the delete icon of a time-off row in the In/Out day view. It first clears every
 * focus flag (comments, entry and each custom field) of the fragment's currently selected time-off
 * entry. It then hides the keyboard and packs the row's day data and position into a map. For the
 * two delete icon ids it builds a confirmation listener of type "TIMEOFF", creates the delete
 * dialog with it, hands the dialog back to the listener and shows it. The deletion itself happens
 * only when the dialog's delete button is pressed.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.R;
import com.ixranix.expenses.activities.DeleteCustomDialog;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * This class implements Listener for Delete timeOff
 * imageButton click
 */
class InOutDeleteTimeEntryRowOnClickListener implements View.OnClickListener{
    private TimesheetDayViewsInOutFragment objTimesheetDayViewsInOutFragment;
    /**
     * Day of this row; it is sent to the controller as "weekdayData" if deletion is confirmed.
     */
    private WeekdayData weekdayData;
    /**
     * Position of this row, sent as "newPosition".
     */
    private int newPosition;
    public InOutDeleteTimeEntryRowOnClickListener(TimesheetDayViewsInOutFragment objTimesheetDayViewsInOutFragment,
                                                 DayListInOutAdapter dayListInOutAdapter, int newPosition, WeekdayData weekdayData) {
        this.objTimesheetDayViewsInOutFragment = objTimesheetDayViewsInOutFragment;
        this.weekdayData = weekdayData;
        this.newPosition = newPosition;
    }
    @Override
    public void onClick(View v) {
        try{
            class MethodScope {} ;
            HashMap<String, String> breadCrumbMap = new HashMap<>();
            if (MethodScope.class.getEnclosingMethod() != null) {
                String methodName = MethodScope.class.getEnclosingMethod().getName();
                String breadCrumbText = "Class:" + getClass().getName() + "=======" + "Method:" + methodName;
                breadCrumbMap.put("breadCrumbText",breadCrumbText);
                MobileUtil.logBreadCrumb(breadCrumbMap);
            }
            /*
            Reset the customField and comment focus flags of the
            current TimeOff entry.
             */
            if(objTimesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray()
                    .get(objTimesheetDayViewsInOutFragment.currentListPosition).getTimeOff()!=null
                    && objTimesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray()
                    .get(objTimesheetDayViewsInOutFragment.currentListPosition).getTimeOff().size()>0){
                // Flags are cleared on the entry at the fragment's currentListPosition and
                // currentGroupPosition, which need not be the row being deleted. This runs only
                // when that day has at least one time-off entry.
                objTimesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray()
                        .get(objTimesheetDayViewsInOutFragment.currentListPosition).getTimeOff()
                        .get(objTimesheetDayViewsInOutFragment.currentGroupPosition)
                        .setCommentsFocused(false);
                objTimesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray()
                        .get(objTimesheetDayViewsInOutFragment.currentListPosition).getTimeOff()
                        .get(objTimesheetDayViewsInOutFragment.currentGroupPosition)
                        .setTimeoffEntryFocused(false);
                if(objTimesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray()
                        .get(objTimesheetDayViewsInOutFragment.currentListPosition).getTimeOff()
                        .get(objTimesheetDayViewsInOutFragment.currentGroupPosition)
                        .getCustomFieldsTimesheetDataArray()!=null){
                    // Each custom field of that entry loses focus, so none stays marked focused
                    // when the dialog opens.
                    for(int customFieldsCount = 0; customFieldsCount<objTimesheetDayViewsInOutFragment.timesheetData
                            .getWeekdayDataArray().get(objTimesheetDayViewsInOutFragment.currentListPosition).getTimeOff()
                            .get(objTimesheetDayViewsInOutFragment.currentGroupPosition)
                            .getCustomFieldsTimesheetDataArray().size(); customFieldsCount++){
                        objTimesheetDayViewsInOutFragment.timesheetData
                                .getWeekdayDataArray().get(objTimesheetDayViewsInOutFragment.currentListPosition).getTimeOff()
                                .get(objTimesheetDayViewsInOutFragment.currentGroupPosition)
                                .getCustomFieldsTimesheetDataArray().get(customFieldsCount).setFieldFocused(false);
                    }
                }
            }
            MobileUtil.hideKeyboard(objTimesheetDayViewsInOutFragment.getActivity());
            // The map reaches the controller only through the confirmation listener, and only if
            // its delete button is pressed.
            final Map<String, Object> data = new HashMap<>();
            data.put("weekdayData", weekdayData);
            data.put("newPosition", newPosition);
            InOutDeleteTimeEntryCustomDialogButtonClickListener objInOutDeleteTimeEntryCustomDialogButtonClickListener = null;
            // Both delete icon ids lead to the same "TIMEOFF" dialog, whose delete button
            // dispatches code 4053.
            switch (v.getId()) {
                case R.id.deletetimeoff:
                case R.id.deletetimeoffinout:
                    objInOutDeleteTimeEntryCustomDialogButtonClickListener = new InOutDeleteTimeEntryCustomDialogButtonClickListener(
                            objTimesheetDayViewsInOutFragment, objTimesheetDayViewsInOutFragment.handler, data, "TIMEOFF");
                    break;
            }
            // The dialog is built with the listener, and then the listener is given the dialog,
            // because its buttons must dismiss it.
            DeleteCustomDialog dialog = DeleteCustomDialog.newInstance(objInOutDeleteTimeEntryCustomDialogButtonClickListener, "inoutTimeoffDeleteDialog");
            if (dialog != null) {
                objInOutDeleteTimeEntryCustomDialogButtonClickListener.setDeletePhotoCustomDialog(dialog);
                // The dialog is shown on the fragment's FragmentManager under the tag
                // "photoDeleteDialog", while the name passed to newInstance is
                // "inoutTimeoffDeleteDialog".
                dialog.show(objTimesheetDayViewsInOutFragment.getFragmentManager(), "photoDeleteDialog");
            }
        }
        catch(Exception ex){
            MobileUtil.logError(ex,objTimesheetDayViewsInOutFragment.getActivity());
        }
    }
}
