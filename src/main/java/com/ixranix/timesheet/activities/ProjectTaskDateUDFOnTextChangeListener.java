/*
 * Keeps a date custom field's entry in step with its date picker. After each text change it logs a
 * breadcrumb and stores the new text as the field value. It then copies the picker's day, month
 * and year into a new DateValue on the entry at index and marks that entry's date as edited. index
 * must be a valid position in the comments fragment's objTimeEntryLocalUDFsArray; otherwise get
 * throws and the error is only logged.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.utils.MobileUtil;

import java.lang.reflect.Method;
import java.util.HashMap;

class ProjectTaskDateUDFOnTextChangeListener implements TextWatcher
{
	int index;
	ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment;
	CustomDatePicker objDateUDFValue;
	 
	public ProjectTaskDateUDFOnTextChangeListener(int index, ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment, CustomDatePicker objDateUDFValue)
	{
		this.index = index;
		this.projectTaskCommentsEntryFragment = projectTaskCommentsEntryFragment;
		this.objDateUDFValue = objDateUDFValue;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{}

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
            

			// A fresh DateValue is built on each change, so the entry never shares a date object
			// with an earlier edit.
			CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();

			objDateUDFValue.setDate(objDateUDFValue);
			// The field value keeps the picker's text as typed, while DateValue below holds the
			// numeric day, month and year parts.
			projectTaskCommentsEntryFragment.objTimeEntryLocalUDFsArray.get(index).setFieldValue(textValue.toString());

			dateValue.setDay(objDateUDFValue.getDay());
			dateValue.setMonth(objDateUDFValue.getMonth());
			dateValue.setYear(objDateUDFValue.getYear());

			projectTaskCommentsEntryFragment.objTimeEntryLocalUDFsArray.get(index).setDateValue(dateValue);

			// The edited flag stays true once set; nothing in this listener clears it.
			projectTaskCommentsEntryFragment.objTimeEntryLocalUDFsArray.get(index).setDateUDFEdited(true);

		} catch (Exception e) {
            MobileUtil.logError(e, projectTaskCommentsEntryFragment.getActivity());
        }

	}
}
