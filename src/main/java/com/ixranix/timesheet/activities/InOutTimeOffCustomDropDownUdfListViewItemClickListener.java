/*
 * Handles a tap on a drop-down option by writing the option's URI and name into the custom field
 * targeted on the TimesheetDayViewsInOutFragment. That fragment's weekday, row index, drop-down
 * index and target view must be set before this list is shown. After the write it updates the
 * target view's text, raises the save flags and dispatches 4050, which the UI handler turns into
 * popping this screen.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class InOutTimeOffCustomDropDownUdfListViewItemClickListener implements AdapterView.OnItemClickListener {


    /**
     * The handler passed to dispatch, so the 4050 close message reaches this screen's UI handler.
     */
    private Handler objHandler;
    private InOutTimeOffCustomDropDownUdfFragment objTimesheetCustomDropDownUdfFragment;

    public InOutTimeOffCustomDropDownUdfListViewItemClickListener(Handler objHandler, InOutTimeOffCustomDropDownUdfFragment objTimesheetCustomDropDownUdfFragment) {
        this.objHandler = objHandler;
        this.objTimesheetCustomDropDownUdfFragment = objTimesheetCustomDropDownUdfFragment;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        try {

            HashMap<String, String> map1 = new HashMap<>();
            if (new Object() {
            }.getClass().getEnclosingMethod() != null) {
                map1.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + new Object() {
                }.getClass().getEnclosingMethod().getName());
                MobileUtil.logBreadCrumb(map1);
            }

            DropDownOptionUdfData objTimesheetDropDownOption = (DropDownOptionUdfData) parent.getItemAtPosition(position);
            // the "no records found" placeholder row is not selectable
            if(objTimesheetDropDownOption.getDropDownName().equalsIgnoreCase(""+MobileUtil.getResourceBundleString(objTimesheetCustomDropDownUdfFragment.getActivity(), R.string.INFO_NORECORDSFOUND_TEXT))) {
                return;
            }
            // The flag chooses project rows' getCustomFieldsTimesheetData or time-off rows'
            // getCustomFieldsTimesheetDataArray. The row index and drop-down index are read
            // against whichever list is chosen.
            if (objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.isTargetTimeEntryUDF) {
                objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetWeekdayData.getTimesheetProject().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetRowIndex).getCustomFieldsTimesheetData().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetDropDownIndex).setDropdownOptionUri(objTimesheetDropDownOption.getDropDownUri());
                objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetWeekdayData.getTimesheetProject().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetRowIndex).getCustomFieldsTimesheetData().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetDropDownIndex).setFieldValue(objTimesheetDropDownOption.getDropDownName());
            } else {
                // Only the time-off branch also marks the field with setDropDownClicked(true).
                objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetWeekdayData.getTimeOff().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetRowIndex).getCustomFieldsTimesheetDataArray().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetDropDownIndex).setDropdownOptionUri(objTimesheetDropDownOption.getDropDownUri());
                objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetWeekdayData.getTimeOff().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetRowIndex).getCustomFieldsTimesheetDataArray().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetDropDownIndex).setFieldValue(objTimesheetDropDownOption.getDropDownName());
                objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetWeekdayData.getTimeOff().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetRowIndex).getCustomFieldsTimesheetDataArray().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetDropDownIndex).setDropDownClicked(true);
            }
            // The visible field is updated directly so that it matches the model without a rebind.
            objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsInOutFragment.targetDropDownView.setText(objTimesheetDropDownOption.getDropDownName());
            // Raising both flags tells the other screens that unsaved edits exist after a
            // selection.
            IxraNixApp.canAutoSave = true;
            IxraNixApp.canBackSave = true;
            // close the drop-down screen
            objTimesheetCustomDropDownUdfFragment.timesheetController.dispatch(4050,objHandler,null);

        } catch (Exception e) {
            // An exception here, such as an index out of range or a null option name, skips the
            // dispatch, so the screen stays open and the error is logged.
            MobileUtil.logError(e, objTimesheetCustomDropDownUdfFragment.getActivity());
        }


    }
}
