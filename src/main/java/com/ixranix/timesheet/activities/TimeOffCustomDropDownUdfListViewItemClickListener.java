/*
 * Handles a tap on a time-off dropdown option. After a breadcrumb, it stores the option's URI and
 * name in the time-off entry fragment's local UDF at targetDropDownIndex, shows the name in
 * targetDropDownView, and sends code 4050 so the picker closes. The placeholder row of an empty
 * list is ignored.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.HashMap;

class TimeOffCustomDropDownUdfListViewItemClickListener implements AdapterView.OnItemClickListener {

    private Handler objHandler;
    private TimeOffCustomDropDownUdfFragment objTimesheetCustomDropDownUdfFragment;

    public TimeOffCustomDropDownUdfListViewItemClickListener(Handler objHandler,
                                                             TimeOffCustomDropDownUdfFragment Objfragment) {
        this.objHandler = objHandler;
        this.objTimesheetCustomDropDownUdfFragment = Objfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        try {
            HashMap<String, String> breadCrumbTextParams = new HashMap<String, String>();
            // The anonymous subclass exists only so getEnclosingMethod can name this method in the
            // breadcrumb.
            Object methodMarker = new Object() {
            };
            if (methodMarker.getClass().getEnclosingMethod() != null) {
                String methodName = methodMarker.getClass().getEnclosingMethod().getName();
                breadCrumbTextParams.put("breadCrumbText", "Class:"
                        + this.getClass().getName() + "=======Method:"
                        + methodName);
                MobileUtil.logBreadCrumb(breadCrumbTextParams);
            }

            // The placeholder test below compares ignoring case, so a real option named like the
            // no-result text in any letter case is also ignored.
            DropDownOptionUdfData listViewItem = (DropDownOptionUdfData) parent
                    .getItemAtPosition(position);
            // the placeholder row of an empty list is not selectable
            if (listViewItem.getDropDownName().equalsIgnoreCase(""+MobileUtil.getResourceBundleString(this.objTimesheetCustomDropDownUdfFragment.getActivity(), StringResources.timesheet_search_noresult))) {
                return;
            }
            // Both setters use the same targetDropDownIndex entry. An index outside
            // objTimeoffLocalUDFsArray throws, is logged, and leaves the label and the picker
            // unchanged.
            objTimesheetCustomDropDownUdfFragment.extendedInOutTimeoffCommentsEntryFragment.objTimeoffLocalUDFsArray
                    .get(objTimesheetCustomDropDownUdfFragment.extendedInOutTimeoffCommentsEntryFragment.targetDropDownIndex)
                    .setDropdownOptionUri(listViewItem.getDropDownUri());
            objTimesheetCustomDropDownUdfFragment.extendedInOutTimeoffCommentsEntryFragment.objTimeoffLocalUDFsArray
                    .get(objTimesheetCustomDropDownUdfFragment.extendedInOutTimeoffCommentsEntryFragment.targetDropDownIndex)
                    .setFieldValue(listViewItem.getDropDownName());
            objTimesheetCustomDropDownUdfFragment.extendedInOutTimeoffCommentsEntryFragment.targetDropDownView.setText(listViewItem
                    .getDropDownName());
            // This is sent last, so the picker is popped only after the field and the label hold
            // the new value.
            objTimesheetCustomDropDownUdfFragment.timesheetController.dispatch(
                    4050,
                    this.objHandler, null);
        } catch (Exception exception) {
            MobileUtil.logError(exception, objTimesheetCustomDropDownUdfFragment.getActivity());
        }
    }

}
