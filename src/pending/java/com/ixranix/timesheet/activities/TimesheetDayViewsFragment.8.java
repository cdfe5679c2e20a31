package com.ixranix.timesheet.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class TimesheetDayViewsFragment extends Hilt_TimesheetDayViewsFragment {

	public TimesheetData timesheetData;
	ArrayList<CustomFieldsTimesheetData> objTimesheetRowSystemUDFArray;

    /**
     * Pushes system UDF defaults and flags onto the project's row-level fields, changing those
     * entries in place. objTimesheetRowSystemUDFArray must be set whenever the row list is
     * non-null.
     */
    public void syncSystemUDFNTimesheetRowUDFData(TimesheetProjectData timesheetProjectData) {
		ArrayList <CustomFieldsTimesheetData> alCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();
		if(alCustomFieldsTimesheetData != null){
			for (int i = 0; i < objTimesheetRowSystemUDFArray.size(); i++) {
				CustomFieldsTimesheetData objTempCustomFieldsTimesheetData = objTimesheetRowSystemUDFArray.get(i);
				CustomFieldsTimesheetData objCustomFieldsTimesheetData = new CustomFieldsTimesheetData(objTempCustomFieldsTimesheetData);

				for (int j = 0; j < alCustomFieldsTimesheetData.size(); j++) {
					// Matching is by field URI, so a system field with a null URI throws here once
					// the row list is non-null.
					if (objCustomFieldsTimesheetData.getFieldUri().equals(alCustomFieldsTimesheetData.get(j).getFieldUri())) {
						if (objCustomFieldsTimesheetData.getFieldTypeUri()
								.equals("urn:ixnerex:custom-field-type:date")) {
							alCustomFieldsTimesheetData.get(j).setDateDefaultValue(
									objCustomFieldsTimesheetData.getDateDefaultValue());
						}
						if (objCustomFieldsTimesheetData.getFieldTypeUri()
								.equals("urn:ixnerex:custom-field-type:drop-down")) {
							alCustomFieldsTimesheetData.get(j).setDropdownDefaultValue(
									objCustomFieldsTimesheetData.getDropdownDefaultValue());
							alCustomFieldsTimesheetData.get(j).setDropdownDefaultValueUri(
									objCustomFieldsTimesheetData.getDropdownDefaultValueUri());
						}
						if (objCustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
							alCustomFieldsTimesheetData.get(j).setTextDefaultValue(
									objCustomFieldsTimesheetData.getTextDefaultValue());
						}
						if (objCustomFieldsTimesheetData.getFieldTypeUri()
								.equals("urn:ixnerex:custom-field-type:numeric")) {
							alCustomFieldsTimesheetData.get(j).setNumericDefaultValue(
									objCustomFieldsTimesheetData.getNumericDefaultValue());
							alCustomFieldsTimesheetData.get(j).setNumDecimalPlaces(
									objCustomFieldsTimesheetData.getNumDecimalPlaces());
						}
						// Enabled, required and visible are copied for every matched field,
						// whatever its type.
						alCustomFieldsTimesheetData.get(j).setEnabled(objCustomFieldsTimesheetData.isEnabled());
						alCustomFieldsTimesheetData.get(j).setRequired(objCustomFieldsTimesheetData.isRequired());
						alCustomFieldsTimesheetData.get(j).setVisible(objCustomFieldsTimesheetData.isVisible());
						// Only the first row field with a matching URI is updated; later
						// duplicates of the same URI keep their own values.
						break;
					}
				}
			}
			timesheetProjectData.setRowLevelCustomFieldsTimesheetData(alCustomFieldsTimesheetData);
		}
		else
		{
			// A null row list is written back as null, with nothing merged.
			timesheetProjectData.setRowLevelCustomFieldsTimesheetData(alCustomFieldsTimesheetData);
		}
	}

	// Copies the timestamp and modified-since value of a saved timesheet into the fragment's timesheet data.
	public static class SaveDataReceiver extends BroadcastReceiver {

		public final TimesheetDayViewsFragment fragment;

		public SaveDataReceiver(TimesheetDayViewsFragment fragment) {

			this.fragment = fragment;
		}

		@Override
		public final void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			// Other actions, and intents without the extra, are ignored.
			if (action.equals(
					"com.ixnerex.intent.action.TIMESHEET_SAVE_DATA_AVAILABLE") && intent.hasExtra("TimesheetUIData")) {
				TimesheetData intentTimesheetData = (TimesheetData) intent.getSerializableExtra("TimesheetUIData");

				if (intentTimesheetData != null) {
					// Only the timestamp and modified-since value are taken. The rest of the
					// fragment's timesheet data is kept, and it must already be non-null.
					fragment.timesheetData.setTimeStamp(intentTimesheetData.getTimeStamp());
					fragment.timesheetData.timesheetModifiedSince = intentTimesheetData.timesheetModifiedSince;
				}
			}
		}
	}

}
