/*
 * Handles the weekly summary button that submits, reopens or resubmits a timesheet, choosing the
 * action by comparing the button's current label with localized strings. Before branching, it logs
 * a breadcrumb, hides the keyboard and rebuilds the timesheet's custom-field list from the
 * fragment's local copies. Submit and reopen lock the window against touches, show a progress bar
 * and dispatch controller actions 4039 and 4040, with results going to the supplied handler.
 * Resubmit instead swaps in a comments fragment. Submit and resubmit both require the disclaimer
 * checkbox to be ticked whenever it is shown.
 */
package com.ixranix.timesheet.activities;

import androidx.fragment.app.FragmentTransaction;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Listener class for onClick of the submit, unsubmit and resubmit button
 *
 */

class SubmitButtonClickListener implements View.OnClickListener {
	private WeeklySummaryFragment weeklySummaryFragment;
	/**
	 * May be null; when it is null, or the fragment's checkbox is not visible, no disclaimer is
	 * required.
	 */
	private CheckBox acceptCheckBox;
	/**
	 * Handler passed with each controller dispatch made by this listener.
	 */
	private Handler handler;

	public SubmitButtonClickListener(WeeklySummaryFragment weeklySummaryFragment,
									 CheckBox acceptCheckBox, Handler uiEntryActivityHandler) {
		this.weeklySummaryFragment = weeklySummaryFragment;
		this.acceptCheckBox = acceptCheckBox;
		this.handler = uiEntryActivityHandler;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View view) {
		// Local class used only to find the enclosing method's name
		class EnclosingMethodMarker {}

		String methodName = null;
		try {

			HashMap<String, String> breadCrumbdata = new HashMap<String, String>();
			// getEnclosingMethod on the local class yields this onClick, so the breadcrumb reads
			// the class name followed by onClick.
			if (EnclosingMethodMarker.class.getEnclosingMethod() != null) {
				methodName = EnclosingMethodMarker.class.getEnclosingMethod().getName();
				// setting the current class and method as
				// breadcrumb text for logging
				breadCrumbdata.put("breadCrumbText",
						"Class:" + this.getClass().getName() + "=======Method:"
								+ methodName);
				MobileUtil.logBreadCrumb(breadCrumbdata);
			}

			// The label alone picks the action, so it must match one of the three localized
			// strings exactly; any other label does only the preparation steps. A view that is not
			// a Button throws here and is logged by the catch.
			String buttonText = ((Button) view).getText().toString();

			MobileUtil.hideKeyboard(this.weeklySummaryFragment.getActivity());

			// A new list is given to the timesheet on every click and filled afterwards; when
			// objLocalUDFsArray is null, it stays empty.
			ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = new ArrayList<CustomFieldsTimesheetData>();
			this.weeklySummaryFragment.objTimesheet
					.setCustomFieldsTimesheetDataArray(customFieldsTimesheetDataArray);

			if (this.weeklySummaryFragment.objLocalUDFsArray != null) {
				for (int iCount = 0; iCount < this.weeklySummaryFragment.objLocalUDFsArray
						.size(); iCount++) {
					// Each local custom field is copied property by property into a new
					// CustomFieldsTimesheetData, so the timesheet receives objects separate from
					// the fragment's entries.
					CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();

					customFieldsTimesheetData
							.setDateDefaultValue(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).getDateDefaultValue());
					customFieldsTimesheetData
							.setDateValue(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).getDateValue());
					customFieldsTimesheetData
							.setDropdownDefaultValue(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).getDropdownDefaultValue());
					customFieldsTimesheetData
							.setDropdownDefaultValueUri(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).getDropdownDefaultValueUri());
					customFieldsTimesheetData
							.setDropdownOptionUri(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).getDropdownOptionUri());
					customFieldsTimesheetData
							.setEnabled(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).isEnabled());
					customFieldsTimesheetData
							.setVisible(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).isVisible());
					customFieldsTimesheetData
							.setRequired(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).isRequired());
					customFieldsTimesheetData
							.setFieldType(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).getFieldType());
					customFieldsTimesheetData
							.setFieldType(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).getFieldType());
					customFieldsTimesheetData
							.setFieldTypeUri(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).getFieldTypeUri());
					customFieldsTimesheetData
							.setFieldUri(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).getFieldUri());
					customFieldsTimesheetData
							.setFieldValue(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).getFieldValue());
					customFieldsTimesheetData
							.setGroupUri(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).getGroupUri());
					customFieldsTimesheetData
							.setModuleName(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).getModuleName());
					customFieldsTimesheetData
							.setName(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).getName());
					customFieldsTimesheetData
							.setNumericDefaultValue(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).getNumericDefaultValue());
					customFieldsTimesheetData
							.setTextDefaultValue(this.weeklySummaryFragment.objLocalUDFsArray
									.get(iCount).getTextDefaultValue());

					customFieldsTimesheetDataArray.add(customFieldsTimesheetData);
				}
			}

			// On the submit path with a visible disclaimer, the box must be checked; otherwise a
			// short toast asks for acceptance and nothing is sent.
			if (buttonText.equals(this.weeklySummaryFragment.getActivity().getResources()
					.getString(com.ixranix.StringResources.submit))) {
				if (acceptCheckBox != null
						&& this.weeklySummaryFragment.acceptCheckBox.getVisibility() == View.VISIBLE) {
					if (acceptCheckBox.isChecked()) {
						// Touches are blocked on the whole window while the request runs; nothing
						// in this method clears the flag again.
						this.weeklySummaryFragment
								.getActivity()
								.getWindow()
								.setFlags(
										WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
										WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

						this.weeklySummaryFragment.submitButtonProgressBar
								.setVisibility(View.VISIBLE);
						Map<String, Object> timesheetActionParams = new HashMap<String, Object>();
						timesheetActionParams.put("TimesheetData",
								this.weeklySummaryFragment.objTimesheet);
						// The Gen4InOutSubmit entry carries the value of the library flag
						// HAS_GEN4_INOUT_TIMESHEET along with the timesheet.
						if (Util.HAS_GEN4_INOUT_TIMESHEET)
							timesheetActionParams.put("Gen4InOutSubmit", true);
						else
							timesheetActionParams.put("Gen4InOutSubmit", false);
						this.weeklySummaryFragment.timesheetController.dispatch(
										4039,
										this.handler, timesheetActionParams);
					} else {
						Toast.makeText(
								this.weeklySummaryFragment.getActivity(),
								MobileUtil
										.getResourceBundleString(
												this.weeklySummaryFragment.getActivity(),
												StringResources.timesheet_acceptdisclaimer_validation_error_msg),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					// Without a visible disclaimer, the submit proceeds exactly as in the checked
					// case above.
					this.weeklySummaryFragment
							.getActivity()
							.getWindow()
							.setFlags(
									WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
									WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

					this.weeklySummaryFragment.submitButtonProgressBar
							.setVisibility(View.VISIBLE);
					Map<String, Object> timesheetActionParams = new HashMap<String, Object>();
					timesheetActionParams.put("TimesheetData",
							this.weeklySummaryFragment.objTimesheet);
					if (Util.HAS_GEN4_INOUT_TIMESHEET)
						timesheetActionParams.put("Gen4InOutSubmit", true);
					else
						timesheetActionParams.put("Gen4InOutSubmit", false);
					this.weeklySummaryFragment.timesheetController.dispatch(
									4039,
									this.handler, timesheetActionParams);
				}
			} else if (buttonText.equals(this.weeklySummaryFragment.getActivity().getResources()
					.getString(com.ixranix.StringResources.timesheet_reopen_timesheet))) {

				// Reopen needs no disclaimer. It uses action code 4040 and puts the flag under the
				// key Gen4InOutUnSubmit instead of Gen4InOutSubmit.
				this.weeklySummaryFragment
						.getActivity()
						.getWindow()
						.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
								WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				this.weeklySummaryFragment.submitButtonProgressBar
						.setVisibility(View.VISIBLE);

				Map<String, Object> timesheetActionParams = new HashMap<String, Object>();
				timesheetActionParams.put("TimesheetData",
						this.weeklySummaryFragment.objTimesheet);
				if (Util.HAS_GEN4_INOUT_TIMESHEET)
					timesheetActionParams.put("Gen4InOutUnSubmit", true);
				else
					timesheetActionParams.put("Gen4InOutUnSubmit", false);
				this.weeklySummaryFragment.timesheetController.dispatch(
						4040, this.handler,
						timesheetActionParams);
			} else if (buttonText.equals(this.weeklySummaryFragment.getActivity().getResources()
					.getString(com.ixranix.StringResources.resubmit_timesheet))) {
				// Resubmit applies the same disclaimer rule but dispatches nothing itself; it
				// replaces this fragment with TimesheetResubmitCommentsFragment.
				if (acceptCheckBox != null
						&& this.weeklySummaryFragment.acceptCheckBox.getVisibility() == View.VISIBLE) {
					if (acceptCheckBox.isChecked()) {

						FragmentTransaction transaction2 = this.weeklySummaryFragment
								.getFragmentManager().beginTransaction();
						TimesheetResubmitCommentsFragment resubmitListFragment = new TimesheetResubmitCommentsFragment();

						// Removing the summary and adding the comments fragment in one transaction
						// placed on the back stack means Back reverses it and shows the summary
						// again.
						transaction2.remove(this.weeklySummaryFragment);
						transaction2.add(R.id.ixranix_containeractivity_fragment_main,
								resubmitListFragment);
						transaction2.addToBackStack(null);
						transaction2.commit();
					} else {
						Toast.makeText(
								this.weeklySummaryFragment.getActivity(),
								MobileUtil
										.getResourceBundleString(
												this.weeklySummaryFragment.getActivity(),
												StringResources.timesheet_acceptdisclaimer_validation_error_msg),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					FragmentTransaction transaction2 = this.weeklySummaryFragment
							.getFragmentManager().beginTransaction();
					TimesheetResubmitCommentsFragment resubmitListFragment = new TimesheetResubmitCommentsFragment();

					transaction2.remove(this.weeklySummaryFragment);
					transaction2.add(R.id.ixranix_containeractivity_fragment_main,
							resubmitListFragment);
					transaction2.addToBackStack(null);
					transaction2.commit();
				}
			}

		} catch (Exception e) {
			// Exceptions from any branch are logged against the activity and not rethrown.
			MobileUtil.logError(e, this.weeklySummaryFragment.getActivity());
		}
	}
}
