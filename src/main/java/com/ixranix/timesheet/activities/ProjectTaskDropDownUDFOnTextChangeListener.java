/*
 * Copies the text of a drop-down custom field back into its entry in the comments fragment's
 * objTimeEntryLocalUDFsArray after each change, logging a breadcrumb first. It also flags that
 * entry's drop-down as edited. The two other TextWatcher callbacks do nothing.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.MobileUtil;

import java.lang.reflect.Method;
import java.util.HashMap;

class ProjectTaskDropDownUDFOnTextChangeListener implements TextWatcher
{
	int index;
	ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment;
	
	public ProjectTaskDropDownUDFOnTextChangeListener(int index, ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment)
	{
		super();
		this.index = index;
		this.projectTaskCommentsEntryFragment = projectTaskCommentsEntryFragment;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{


	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{


	}

	@Override
	public void afterTextChanged(Editable textValue)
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
			// The stored value mirrors the view's text whatever set it, whether typing or a
			// setText call from the option picker. index must be valid in the array, or the error
			// is only logged.
			projectTaskCommentsEntryFragment.objTimeEntryLocalUDFsArray.get(index).setFieldValue(textValue.toString());
			projectTaskCommentsEntryFragment.objTimeEntryLocalUDFsArray.get(index).setDropDownUDFEdited(true);

		} catch (Exception e) {
			MobileUtil.logError(e, projectTaskCommentsEntryFragment.getActivity());
		}

	}
}
