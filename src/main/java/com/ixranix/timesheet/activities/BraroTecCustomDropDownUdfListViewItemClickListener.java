/*
 * Handles a tap on a BraroTec dropdown option. After a breadcrumb, it copies the chosen option's
 * URI and name into the entry fragment's local UDF at targetDropDownIndex, shows the name in
 * targetDropDownView, and sends code 4050 so the picker closes. Taps on the no-result placeholder
 * row do nothing.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.HashMap;

class BraroTecCustomDropDownUdfListViewItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Passed to the controller together with code 4050; the dropdown UI handlers answer 4050 by
     * popping the picker off the back stack.
     */
    private Handler objHandler;
    private BraroTecCustomDropDownUdfFragment objTimesheetCustomDropDownUdfFragment;

    public BraroTecCustomDropDownUdfListViewItemClickListener(Handler objHandler,
                                                               BraroTecCustomDropDownUdfFragment Objfragment) {
        this.objHandler = objHandler;
        this.objTimesheetCustomDropDownUdfFragment = Objfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        try {
            HashMap<String, String> breadCrumbTextParams = new HashMap<String, String>();
            // The anonymous subclass exists only so getEnclosingMethod can supply this method's
            // name to the breadcrumb.
            Object methodMarker = new Object() {
            };
            if (methodMarker.getClass().getEnclosingMethod() != null) {
                String methodName = methodMarker.getClass().getEnclosingMethod().getName();
                breadCrumbTextParams.put("breadCrumbText", "Class:"
                        + this.getClass().getName() + "=======Method:"
                        + methodName);
                MobileUtil.logBreadCrumb(breadCrumbTextParams);
            }

            // The placeholder test below is case-insensitive, so a real option whose name matches
            // the no-result text in any letter case is ignored as well.
            DropDownOptionUdfData listViewItem = (DropDownOptionUdfData) parent
                    .getItemAtPosition(position);
            // the placeholder row of an empty list is not selectable
            if (listViewItem.getDropDownName().equalsIgnoreCase(""+MobileUtil.getResourceBundleString(this.objTimesheetCustomDropDownUdfFragment.getActivity(), StringResources.timesheet_search_noresult))) {
                return;
            }
            // targetDropDownIndex must be a valid index into objBraroTecLocalUDFsArray. The URI
            // and the name go to that entry, so the saved option and its label agree.
            objTimesheetCustomDropDownUdfFragment.extendedInOutTimePunchesCommentsEntryFragment.objBraroTecLocalUDFsArray
                    .get(objTimesheetCustomDropDownUdfFragment.extendedInOutTimePunchesCommentsEntryFragment.targetDropDownIndex)
                    .setDropdownOptionUri(listViewItem.getDropDownUri());
            objTimesheetCustomDropDownUdfFragment.extendedInOutTimePunchesCommentsEntryFragment.objBraroTecLocalUDFsArray
                    .get(objTimesheetCustomDropDownUdfFragment.extendedInOutTimePunchesCommentsEntryFragment.targetDropDownIndex)
                    .setFieldValue(listViewItem.getDropDownName());
            objTimesheetCustomDropDownUdfFragment.extendedInOutTimePunchesCommentsEntryFragment.targetDropDownView.setText(listViewItem
                    .getDropDownName());
            // The dispatch comes last, so the picker closes only after the field and its label are
            // set. An exception before it is logged and leaves the picker open.
            objTimesheetCustomDropDownUdfFragment.timesheetController.dispatch(
                    4050,
                    this.objHandler, null);
        } catch (Exception exception) {
            // Errors are logged against the picker's activity instead of propagating to the list
            // view.
            MobileUtil.logError(exception, objTimesheetCustomDropDownUdfFragment.getActivity());
        }
    }

}
