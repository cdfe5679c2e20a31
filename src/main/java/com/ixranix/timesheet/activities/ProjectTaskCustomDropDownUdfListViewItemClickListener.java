/*
 * Handles taps in the custom drop-down option list. It logs a breadcrumb and ignores the no-result
 * placeholder row. Otherwise it writes the chosen option's URI and name into the comments
 * fragment's UDF entry at targetDropDownIndex and into targetDropDownView. It then dispatches
 * 4050, the code the picker's UI handler answers by popping the back stack. The target index and
 * view are whatever ProjectTaskDropDownUDFOnClickListener last stored on the comments fragment, so
 * that click must come first.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.lang.reflect.Method;
import java.util.HashMap;

class ProjectTaskCustomDropDownUdfListViewItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
	private Handler objHandler;
	private ProjectTaskCustomDropDownUdfFragment objTimesheetCustomDropDownUdfFragment;

	public ProjectTaskCustomDropDownUdfListViewItemClickListener(Handler objHandler, ProjectTaskCustomDropDownUdfFragment objTimesheetCustomDropDownUdfFragment)
	{
		this.objHandler = objHandler;
		this.objTimesheetCustomDropDownUdfFragment = objTimesheetCustomDropDownUdfFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long mylng)
	{
		try
		{
			HashMap<String, String> crumb = new HashMap<String, String>();
			Method method = new Object() {}.getClass().getEnclosingMethod();
			if (method != null)
			{
				String strMethodName = method.getName();
				crumb.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + strMethodName);
				MobileUtil.logBreadCrumb(crumb);
			}

			// The cast assumes every row in the list is a DropDownOptionUdfData, including the
			// no-result placeholder.
			DropDownOptionUdfData objTimesheetDropDownOption = (DropDownOptionUdfData) parent.getItemAtPosition(position);
			
			if(objTimesheetDropDownOption.getDropDownName().equalsIgnoreCase("" + MobileUtil.getResourceBundleString(objTimesheetCustomDropDownUdfFragment.getActivity(), StringResources.timesheet_search_noresult))) // placeholder row shown for an empty list
			{
				return;
			}
			// The URI and the display name are both written to the same entry before the view's
			// text changes. Any TextWatcher on targetDropDownView therefore sees an entry that is
			// already updated.
			objTimesheetCustomDropDownUdfFragment.projectTaskCommentsEntryFragment.objTimeEntryLocalUDFsArray.get(objTimesheetCustomDropDownUdfFragment.projectTaskCommentsEntryFragment.targetDropDownIndex).setDropdownOptionUri(objTimesheetDropDownOption.getDropDownUri());
			objTimesheetCustomDropDownUdfFragment.projectTaskCommentsEntryFragment.objTimeEntryLocalUDFsArray.get(objTimesheetCustomDropDownUdfFragment.projectTaskCommentsEntryFragment.targetDropDownIndex).setFieldValue(objTimesheetDropDownOption.getDropDownName());
			objTimesheetCustomDropDownUdfFragment.projectTaskCommentsEntryFragment.targetDropDownView.setText(objTimesheetDropDownOption.getDropDownName());

			// go back to the previous fragment
			objTimesheetCustomDropDownUdfFragment.timesheetController.dispatch(4050,objHandler, null);
			
		} catch (Exception ex) {
			// A bad target index or a failed cast is only logged, and the picker then stays open
			// because the dispatch is skipped.
			MobileUtil.logError(ex, objTimesheetCustomDropDownUdfFragment.getActivity());
		}
	}
}
