/*
 * Handles a tap on a row of the drop-down UDF option list. A real option is written into the UDF
 * at the entry fragment's targetDropDownIndex, both as its URI and its display name, and the name
 * is shown on the view that opened the picker. It then dispatches code 4050 through the
 * controller, which ends the picker step. The "no data" placeholder row is ignored.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class ProjectTaskRowCustomDropDownUdfListViewItemClickListener implements AdapterView.OnItemClickListener
{
    /**
     * Handler passed to the controller with the 4050 dispatch so the reply comes back on it.
     */
    private Handler objHandler;
    private ProjectTaskRowCustomDropDownUdfFragment objTimesheetCustomDropDownUdfFragment;

    public ProjectTaskRowCustomDropDownUdfListViewItemClickListener(Handler objHandler,ProjectTaskRowCustomDropDownUdfFragment objTimesheetCustomDropDownUdfFragment)
    {
        this.objHandler=objHandler;

        this.objTimesheetCustomDropDownUdfFragment=objTimesheetCustomDropDownUdfFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id)
    {
        try
        {
            class Local{};
            HashMap<String, String> breadCrumb = new HashMap<String, String>();

            // The local class's enclosing method yields "onItemClick" for the breadcrumb text.
            if (Local.class.getEnclosingMethod() != null) {
                String methodName = Local.class.getEnclosingMethod().getName();
                breadCrumb.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + methodName);
                MobileUtil.logBreadCrumb(breadCrumb);
            }

            // Rows hold DropDownOptionUdfData, so the cast relies on the adapter supplying only
            // that type.
            DropDownOptionUdfData objTimesheetDropDownOptionData=(DropDownOptionUdfData)parent.getItemAtPosition(position);
            // The "no data" placeholder has no option behind it, so a tap on it changes nothing.
            // Matching uses a missing option URI, or the localized display name ignoring case.
            if(objTimesheetDropDownOptionData.getDropDownUri() == null || objTimesheetDropDownOptionData.getDropDownName().
                    equalsIgnoreCase("" + MobileUtil.getResourceBundleString(objTimesheetCustomDropDownUdfFragment.getActivity(),R.string.frag_timesheet_searchproject_nodata)))
            {
                return;
            }
            else
            {
                // Both the URI and the display name go to the same UDF slot chosen by
                // targetDropDownIndex, so that index must be set before the picker opens.
                objTimesheetCustomDropDownUdfFragment.extAddTimesheetEntryFragment.objTimeEntryLocalUDFsArray.get(objTimesheetCustomDropDownUdfFragment.extAddTimesheetEntryFragment.targetDropDownIndex)
                        .setDropdownOptionUri(objTimesheetDropDownOptionData.getDropDownUri());
                objTimesheetCustomDropDownUdfFragment.extAddTimesheetEntryFragment.objTimeEntryLocalUDFsArray.get(objTimesheetCustomDropDownUdfFragment.extAddTimesheetEntryFragment.targetDropDownIndex)
                        .setFieldValue(objTimesheetDropDownOptionData.getDropDownName());
                // Updates the field on the entry screen at once, since the picker is about to
                // close.
                objTimesheetCustomDropDownUdfFragment.extAddTimesheetEntryFragment.targetDropDownView.setText(objTimesheetDropDownOptionData.getDropDownName());
                // In ProjectTaskRowCustomDropDownUdfFragmentUIHandler, code 4050 restores the
                // entry screen title and pops the picker from the back stack.
                objTimesheetCustomDropDownUdfFragment.timesheetController.dispatch(4050,objHandler,null);
            }
        }
        catch ( Exception e )
        {
            // A missing index, null name or detached fragment ends here and is logged.
            MobileUtil.logError(e, objTimesheetCustomDropDownUdfFragment.getActivity());
        }
    }

}
