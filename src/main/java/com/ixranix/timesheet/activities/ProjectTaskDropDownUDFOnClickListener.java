/*
 * Opens the drop-down option picker for one custom field. On click it hides the keyboard and
 * records, on the comments fragment, the layout, text view and array index that the choice should
 * return to. It then dispatches 4047 with the field's URI to the fragment's controller and UI
 * handler. ProjectTaskCustomDropDownUdfListViewItemClickListener later writes the chosen option
 * through those same target fields.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixranix.utils.MobileUtil;

import java.lang.reflect.Method;
import java.util.HashMap;

class ProjectTaskDropDownUDFOnClickListener implements View.OnClickListener
{
	int index;
	private ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment;
	LinearLayout objTargetLayout;
	TextView objTargetView;

	public ProjectTaskDropDownUDFOnClickListener(int index, ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment, LinearLayout objTargetLayout, TextView objTargetView)
	{
		this.projectTaskCommentsEntryFragment = projectTaskCommentsEntryFragment;

		this.index = index;
		this.objTargetLayout = objTargetLayout;
		this.objTargetView = objTargetView;
	}

	@Override
	public void onClick(View view)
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

			MobileUtil.hideKeyboard(projectTaskCommentsEntryFragment.getActivity());
			// These are stored before the dispatch so they are in place when a selection comes
			// back. A later click on another field overwrites them.
			projectTaskCommentsEntryFragment.targetDropDownLayout = objTargetLayout;
			projectTaskCommentsEntryFragment.targetDropDownView = objTargetView;
			projectTaskCommentsEntryFragment.targetDropDownIndex = index;

			HashMap<String, String> crumbs = new HashMap<String, String>();
			// The key matches the one the 4047 case in ProjectTaskCommentsEntryFragmentUIHandler
			// reads and copies onto the activity intent.
			crumbs.put("TimesheetDropDownCustomFieldUri", projectTaskCommentsEntryFragment.objTimeEntryLocalUDFsArray.get(index).getFieldUri());

			// open the drop-down options list for this field
			projectTaskCommentsEntryFragment.mTimesheetController.dispatch(4047, projectTaskCommentsEntryFragment.objUIHandler, crumbs);

		} catch (Exception e) {
            // A bad index makes get throw before the dispatch, so the error is logged and no
            // picker opens.
            MobileUtil.logError(e, projectTaskCommentsEntryFragment.getActivity());
        }
	}

}
