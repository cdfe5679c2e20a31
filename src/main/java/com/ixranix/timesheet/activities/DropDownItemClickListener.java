/*
 * Handles a pick in a custom drop-down list by writing the chosen option's URI and name into the
 * targeted custom field of the day-view fragment's week data, then updating the drop-down's label
 * and dispatching a controller action. Fields on objTimesheetDayViewsFragment supply the target
 * row, the field index, and whether the field belongs to a time-entry row or a time-off row, so
 * they must be set before the list is shown. Every failure inside the handler is caught and
 * reported instead of propagating.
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

public class DropDownItemClickListener implements AdapterView.OnItemClickListener{
    public DropDownItemClickListener(Handler ref, TimeEntryCustomDropDownUdfFragment outerObj){
        handler = ref;

        fragment = outerObj;
    }
    public final TimeEntryCustomDropDownUdfFragment fragment;

    public final Handler handler;

    @Override
    public final void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
        final TimeEntryCustomDropDownUdfFragment fragment = this.fragment;

        try {

            HashMap<String, String> breadCrumbTextMap = new HashMap<String, String>();

            // TimesheetActionHelper is declared in this method, so its enclosing method names it.
            class TimesheetActionHelper {}
            // The breadcrumb text reads like
            // Class:com.ixranix.timesheet.activities.DropDownItemClickListener=======Method:onItemClick,
            // with getClass() giving the runtime class.
            if (TimesheetActionHelper.class.getEnclosingMethod() != null) {

                String enclosingMethod = TimesheetActionHelper.class.getEnclosingMethod().getName();
                breadCrumbTextMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + enclosingMethod);
                AppUtils.addBreadcrumb(breadCrumbTextMap);

            }

            // The adapter must hold DropDownOptionUdfData items, because any other type throws
            // ClassCastException, which the catch below reports.
            final DropDownOptionUdfData dropDownOptionUdfData = (DropDownOptionUdfData) parent.getItemAtPosition(position);

            String name = "" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult);
            // A row whose name equals the no-result string, ignoring case, is not a real option,
            // so clicking it changes nothing.
            if (dropDownOptionUdfData.getDropDownName().equalsIgnoreCase(name)) {
                return;
            }

            // Both the URI and the display value are set so that the stored field and its label
            // agree, and an index outside either list throws and is reported.
            if (fragment.objTimesheetDayViewsFragment.isTargetTimeEntryUDF) {
                //time entry udf
                fragment.objTimesheetDayViewsFragment.targetWeekdayData.getTimesheetProject().get(fragment.objTimesheetDayViewsFragment.targetRowIndex).getCustomFieldsTimesheetData().get(fragment.objTimesheetDayViewsFragment.targetDropDownIndex)
                        .setDropdownOptionUri(dropDownOptionUdfData.getDropDownUri());
                fragment.objTimesheetDayViewsFragment.targetWeekdayData.getTimesheetProject().get(fragment.objTimesheetDayViewsFragment.targetRowIndex).getCustomFieldsTimesheetData().get(fragment.objTimesheetDayViewsFragment.targetDropDownIndex)
                        .setFieldValue(dropDownOptionUdfData.getDropDownName());
            } else {
                // time off udf

                fragment.objTimesheetDayViewsFragment.targetWeekdayData.getTimeOff().get(fragment.objTimesheetDayViewsFragment.targetRowIndex).
                        getCustomFieldsTimesheetDataArray().get(fragment.objTimesheetDayViewsFragment.targetDropDownIndex)
                        .setDropdownOptionUri(dropDownOptionUdfData.getDropDownUri());
                fragment.objTimesheetDayViewsFragment.targetWeekdayData.getTimeOff().get(fragment.objTimesheetDayViewsFragment.targetRowIndex).
                        getCustomFieldsTimesheetDataArray().get(fragment.objTimesheetDayViewsFragment.targetDropDownIndex)
                        .setFieldValue(dropDownOptionUdfData.getDropDownName());
            }
            fragment.objTimesheetDayViewsFragment.targetDropDownView.setText(dropDownOptionUdfData.getDropDownName());
            // Raises the app-wide static save flags, which every screen shares, before action 4050
            // is dispatched with this listener's handler.
            IxraNixApp.canAutoSave = true;
            IxraNixApp.canBackSave = true;
            fragment.timesheetController.dispatch(4050, handler, null);

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e,fragment.getActivity(),null);

        }
    }
}
