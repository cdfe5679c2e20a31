/*
 * Handles a tap on a dropdown option for a custom field of a timesheet day row. It writes the
 * option's URI and name into one custom field of targetWeekdayData, shows the name in
 * targetDropDownView, raises the app's auto-save and back-save flags, and sends code 4050 to close
 * the picker. The day view fragment names the target through isTargetTimeEntryUDF, targetRowIndex
 * and targetDropDownIndex, which must already point at an existing row and field.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixranix.IxraNixApp;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.HashMap;

class TimeEntryCustomDropDownUdfListViewItemClickListener implements
		AdapterView.OnItemClickListener
{
	private Handler objHandler;
	private TimeEntryCustomDropDownUdfFragment objTimesheetCustomDropDownUdfFragment;

	public TimeEntryCustomDropDownUdfListViewItemClickListener(
			Handler objHandler,
			TimeEntryCustomDropDownUdfFragment Objfragment)
	{
		this.objHandler = objHandler;
		this.objTimesheetCustomDropDownUdfFragment = Objfragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id)
	{
		try
		{
			HashMap<String, String> breadCrumbTextParams = new HashMap<String, String>();
			// The anonymous subclass exists only so getEnclosingMethod can give the breadcrumb
			// this method's name.
			Object methodMarker = new Object() {
			};
			if (methodMarker.getClass().getEnclosingMethod() != null) {
				String methodName = methodMarker.getClass().getEnclosingMethod().getName();
				breadCrumbTextParams.put("breadCrumbText", "Class:"
						+ this.getClass().getName() + "=======Method:" + methodName);
				MobileUtil.logBreadCrumb(breadCrumbTextParams);
			}

			DropDownOptionUdfData listViewItem = (DropDownOptionUdfData) parent
					.getItemAtPosition(position);

			// the placeholder row of an empty list is not selectable
			if (listViewItem.getDropDownName().equalsIgnoreCase(""+ MobileUtil.getResourceBundleString(this.objTimesheetCustomDropDownUdfFragment.getActivity(), StringResources.timesheet_search_noresult))) {
				return;
			}
			// isTargetTimeEntryUDF chooses the list. When true, the project row's
			// getCustomFieldsTimesheetData is used; when false, the time-off row's
			// getCustomFieldsTimesheetDataArray. In both, targetRowIndex picks the row and
			// targetDropDownIndex the field; for example, row 2, field 0 sets the first custom
			// field of the third project.
			if(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsFragment.isTargetTimeEntryUDF){
				objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsFragment.targetWeekdayData
						.getTimesheetProject().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsFragment.targetRowIndex)
						.getCustomFieldsTimesheetData().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsFragment.targetDropDownIndex)
						.setDropdownOptionUri(listViewItem.getDropDownUri());
				objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsFragment.targetWeekdayData
						.getTimesheetProject().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsFragment.targetRowIndex)
						.getCustomFieldsTimesheetData().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsFragment.targetDropDownIndex)
						.setFieldValue(listViewItem.getDropDownName());
			} else {
				objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsFragment.targetWeekdayData
						.getTimeOff().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsFragment.targetRowIndex)
						.getCustomFieldsTimesheetDataArray()
						.get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsFragment.targetDropDownIndex)
						.setDropdownOptionUri(listViewItem.getDropDownUri());
				objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsFragment.targetWeekdayData
						.getTimeOff().get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsFragment.targetRowIndex)
						.getCustomFieldsTimesheetDataArray()
						.get(objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsFragment.targetDropDownIndex)
						.setFieldValue(listViewItem.getDropDownName());
			}
			objTimesheetCustomDropDownUdfFragment.objTimesheetDayViewsFragment.targetDropDownView
					.setText(listViewItem.getDropDownName());
			// The save flags are set only after a real option is stored; placeholder taps return
			// earlier, and an exception above skips these lines.
			IxraNixApp.canAutoSave = true;
			IxraNixApp.canBackSave = true;
			// This is dispatched last, so the picker closes only once the value and the label are
			// updated.
			objTimesheetCustomDropDownUdfFragment.timesheetController
					.dispatch(4050,
							this.objHandler, null);
		}
		catch (Exception exception)
		{
			MobileUtil.logError(exception,
					objTimesheetCustomDropDownUdfFragment.getActivity());
		}
	}

}
