/*
 * Applies a dropdown option chosen in the in/out custom UDF picker to the field that opened the
 * picker. The target comes from the day-views fragment's state: weekday, row index, dropdown
 * index, and whether the field belongs to a time-entry row or a time-off entry. The option's URI
 * and name are stored on that field and its view shows the name. Save flags are then raised and
 * the controller is notified. The no-result placeholder row is ignored.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class InOutTimeOffDropDownItemClickListener implements AdapterView.OnItemClickListener{
    /**
     * Handler given to the controller with the dispatch after a selection.
     */
    public final Handler handler;
    public final InOutTimeOffCustomDropDownUdfFragment fragment;

    public InOutTimeOffDropDownItemClickListener(Handler handler, InOutTimeOffCustomDropDownUdfFragment fragment) {

        this.handler = handler;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent,
                            View view, int position, long id) {
        try {
            HashMap<String, String> breadCrumbMap = new HashMap<String, String>( );
            class InOutTimeOffDropDownClickListener {}
            if (InOutTimeOffDropDownClickListener.class.getEnclosingMethod( ) != null) {
                String strClassName = InOutTimeOffDropDownClickListener.class.getEnclosingMethod( ).getName( );
                breadCrumbMap.put("breadCrumbText", "Class:" + getClass( ).getName( ) + "=======Method:" + strClassName);
                AppUtils.addBreadcrumb(breadCrumbMap);
            }

            // The adapter must hold DropDownOptionUdfData items; a null item or null name throws
            // into the catch block.
            DropDownOptionUdfData objDropDownOptionData = (DropDownOptionUdfData) parent
                    .getItemAtPosition(position);
            // Choosing the localized no-result row, matched ignoring case, changes nothing.
            if (objDropDownOptionData
                    .getDropDownName()
                    .equalsIgnoreCase(
                            AppUtils.getStringSafe(
                                    fragment.getActivity(),
                                    StringResources.timesheet_search_noresult)
                                    + "")) {
                return;
            } else {
                // This flag decides which list the two indices address: the custom fields of a
                // project row, or the custom field array of a time-off entry. Both indices must be
                // valid for that list.
                if (fragment.objTimesheetDayViewsInOutFragment.isTargetTimeEntryUDF){
                    fragment.objTimesheetDayViewsInOutFragment.targetWeekdayData.getTimesheetProject()
                            .get(fragment.objTimesheetDayViewsInOutFragment.targetRowIndex)
                            .getCustomFieldsTimesheetData()
                            .get(fragment.objTimesheetDayViewsInOutFragment.targetDropDownIndex)
                            .setDropdownOptionUri(objDropDownOptionData.getDropDownUri());
                    fragment.objTimesheetDayViewsInOutFragment.targetWeekdayData.getTimesheetProject()
                            .get(fragment.objTimesheetDayViewsInOutFragment.targetRowIndex)
                            .getCustomFieldsTimesheetData()
                            .get(fragment.objTimesheetDayViewsInOutFragment.targetDropDownIndex)
                            .setFieldValue(objDropDownOptionData.getDropDownName());
                }else {
                    // Only the time-off branch also marks the field as having had its dropdown
                    // clicked.
                    fragment.objTimesheetDayViewsInOutFragment.targetWeekdayData.getTimeOff()
                            .get(fragment.objTimesheetDayViewsInOutFragment.targetRowIndex)
                            .getCustomFieldsTimesheetDataArray()
                            .get(fragment.objTimesheetDayViewsInOutFragment.targetDropDownIndex)
                            .setDropdownOptionUri(objDropDownOptionData.getDropDownUri());
                    fragment.objTimesheetDayViewsInOutFragment.targetWeekdayData.getTimeOff()
                            .get(fragment.objTimesheetDayViewsInOutFragment.targetRowIndex)
                            .getCustomFieldsTimesheetDataArray()
                            .get(fragment.objTimesheetDayViewsInOutFragment.targetDropDownIndex)
                            .setFieldValue(objDropDownOptionData.getDropDownName());
                    fragment.objTimesheetDayViewsInOutFragment.targetWeekdayData.getTimeOff()
                            .get(fragment.objTimesheetDayViewsInOutFragment.targetRowIndex)
                            .getCustomFieldsTimesheetDataArray()
                            .get(fragment.objTimesheetDayViewsInOutFragment.targetDropDownIndex)
                            .setDropDownClicked(true);
                }

                // The field view shows the option name in both branches.
                fragment.objTimesheetDayViewsInOutFragment.targetDropDownView.setText(objDropDownOptionData
                        .getDropDownName());
                // Both auto-save and back-save are enabled, then the controller gets request 4050
                // with no request map.
                IxraNixApp.canAutoSave = true;
                IxraNixApp.canBackSave = true;
                fragment.timesheetController.dispatch(
                        4050, handler, null);

            }
        }catch (Exception e){
            // The updates run in sequence, so an exception part way through leaves the earlier
            // setters applied.
            AppUtils.handleErrorWithTracker(e,fragment.getActivity(),null);
        }
    }
}
