/*
 * Applies a dropdown option chosen in a project or task row custom UDF picker to the
 * add-timesheet-entry fragment's local UDF list. The option's URI and name are stored at the
 * target dropdown index and the target view shows the name. The controller then receives request
 * 4050 with this listener's handler. The no-result placeholder row is ignored, and any exception
 * goes to the error tracker.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ProjectTaskRowDropDownItemClickListener implements AdapterView.OnItemClickListener{
    public final Handler handler;
    public final ProjectTaskRowCustomDropDownUdfFragment fragment;

    public ProjectTaskRowDropDownItemClickListener(Handler handler, ProjectTaskRowCustomDropDownUdfFragment fragment) {

        this.handler = handler;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent,
                            View view, int position, long id) {
        try{
            HashMap<String, String> breadCrumbMap = new HashMap<String, String>();
            // The local class only supplies this method's name for the breadcrumb text.
            class ContextPlusKt {}
            if (ContextPlusKt.class.getEnclosingMethod( ) != null) {
                String strClassName = ContextPlusKt.class.getEnclosingMethod( ).getName( );
                breadCrumbMap.put("breadCrumbText", "Class:" + getClass( ).getName( ) + "=======Method:" + strClassName);
                AppUtils.addBreadcrumb(breadCrumbMap);
            }
        // The adapter must hold DropDownOptionUdfData items; a null item or null name throws into
        // the catch block.
        DropDownOptionUdfData objDropDownOptionData = (DropDownOptionUdfData) parent
                .getItemAtPosition(position);
        if (objDropDownOptionData
                .getDropDownName()
                .equalsIgnoreCase(
                        AppUtils.getStringSafe(
                                fragment.getActivity(),
                                StringResources.timesheet_search_noresult)
                                + "")) {
            return;
        } else {
            // targetDropDownIndex must be a valid position in objTimeEntryLocalUDFsArray, or the
            // call throws before anything is stored.
            fragment.extAddTimesheetEntryFragment.objTimeEntryLocalUDFsArray
                    .get(fragment.extAddTimesheetEntryFragment.targetDropDownIndex)
                    .setDropdownOptionUri(objDropDownOptionData.getDropDownUri());

            fragment.extAddTimesheetEntryFragment.objTimeEntryLocalUDFsArray
                    .get(fragment.extAddTimesheetEntryFragment.targetDropDownIndex)
                    .setFieldValue(objDropDownOptionData.getDropDownName());

            fragment.extAddTimesheetEntryFragment.targetDropDownView
                    .setText(objDropDownOptionData.getDropDownName());
            // Unlike the in/out picker, no save flags are raised before this dispatch.
            fragment.timesheetController.dispatch(4050,
                    handler, null);
            }
        }catch (Exception e){
            AppUtils.handleErrorWithTracker(e,fragment.getActivity(),null);
        }
    }
}
