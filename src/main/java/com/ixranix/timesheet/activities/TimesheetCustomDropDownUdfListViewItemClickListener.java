/*
 * Handles a tap on a drop-down option row by writing the chosen option into the weekly summary
 * fragment's UDF entry, then asking the controller to close the drop-down screen. The target entry
 * and the text view to update are read from targetDropDownIndex and targetDropDownView on that
 * weekly summary fragment, so both must be set before this list is shown.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

class TimesheetCustomDropDownUdfListViewItemClickListener implements
		AdapterView.OnItemClickListener {

	private Handler objHandler;

	private TimesheetCustomDropDownUdfFragment objTimesheetCustomDropDownUdfFragment;

	public TimesheetCustomDropDownUdfListViewItemClickListener(Handler msgHandler,
			TimesheetCustomDropDownUdfFragment timesheetCustomDropDownUdfFragment) {
		this.objHandler = msgHandler;
		this.objTimesheetCustomDropDownUdfFragment = timesheetCustomDropDownUdfFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int selectedItemPosition, long id) {
		try {

			HashMap<String, String> breadCrumbsMap = new HashMap<String, String>();
			// The anonymous class's enclosing method resolves to onItemClick. Its name is logged
			// as a breadcrumb together with this class's name.
			Method enclosingMethod = new Object() {
			}.getClass().getEnclosingMethod();
			if (enclosingMethod != null) {
				String str = enclosingMethod.getName();
				breadCrumbsMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + str);
				MobileUtil.logBreadCrumb(breadCrumbsMap);
			}
			// Row data is taken from the adapter, through the parent view, at the tapped position.
			DropDownOptionUdfData objDropDownUdfOptionData = (DropDownOptionUdfData

					) parent.getItemAtPosition(selectedItemPosition);
			// The "no data" placeholder row is not selectable
			if (objDropDownUdfOptionData
					.getDropDownName()
					.equalsIgnoreCase(""
							+ MobileUtil.getResourceBundleString(
							objTimesheetCustomDropDownUdfFragment.getActivity(), R.string.nodata))) {
				return;
			}

			// The option URI and its display name are both stored on the same UDF entry, and the
			// name is also shown in the target view on the summary page.
			objTimesheetCustomDropDownUdfFragment.objWeeklySummaryFragment.
			objLocalUDFsArray.get(objTimesheetCustomDropDownUdfFragment.objWeeklySummaryFragment.targetDropDownIndex).setDropdownOptionUri(objDropDownUdfOptionData.getDropDownUri());

			objTimesheetCustomDropDownUdfFragment.objWeeklySummaryFragment.objLocalUDFsArray.get(objTimesheetCustomDropDownUdfFragment.objWeeklySummaryFragment.targetDropDownIndex)
					.setFieldValue(objDropDownUdfOptionData.getDropDownName());
			objTimesheetCustomDropDownUdfFragment.objWeeklySummaryFragment.targetDropDownView.setText(objDropDownUdfOptionData.getDropDownName());


			// Dispatches code 4050 with no payload. The drop-down UI handler pops the back stack
			// on that code.
			objTimesheetCustomDropDownUdfFragment.timesheetController.dispatch(4050, objHandler, null);

		} catch (Exception e) {

			MobileUtil.logError(e, objTimesheetCustomDropDownUdfFragment.getActivity());
		}

	}
}
