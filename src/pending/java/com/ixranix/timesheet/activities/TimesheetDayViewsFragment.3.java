package com.ixranix.timesheet.activities;

import android.content.Intent;

import com.ixnerex.ngmobileservicelib.login.data.tos.TimeSheetEntryCustomFieldsData;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Fragment for the timesheet day views; the injected controller and the UI handler are used
 * together when dispatching actions.
 */
@AndroidEntryPoint
public class TimesheetDayViewsFragment extends Hilt_TimesheetDayViewsFragment {
    @Inject
    public TimesheetController mTimesheetController;
    /**
     * Must be set before triggerSyncInProgressAction runs, which reads its URI without a null
     * check.
     */
    public TimesheetData timesheetData;

    /**
     * Must be non-null before syncSystemUDFNTimeoffUDFData runs, because both of its branches
     * iterate this list without checking it.
     */
    ArrayList<CustomFieldsTimesheetData> objTimeoffSystemUDFArray;

    TimesheetDayViewsFragmentUIHandler handler;
    /**
     * Removes selection extras from the host activity's intent so that later reads of that intent
     * no longer find them. The two flags are independent, so passing both false changes nothing.
     * The fragment must be attached, because getActivity() is dereferenced directly.
     */
    public void clearIntentData(boolean clearProjectData, boolean clearActivityData) {
        Intent addProjectIntent = getActivity().getIntent();

        // Activity extras are cleared only when asked for separately, so a project reset on its
        // own keeps the chosen activity.
        if (clearActivityData) {
            addProjectIntent.removeExtra("ActivityName");
            addProjectIntent.removeExtra(
                    "ActivityUri");
        }

        if (clearProjectData) {
            addProjectIntent.removeExtra("addProjectData");
            addProjectIntent.removeExtra("addProjectDataForUpdate");
            addProjectIntent.removeExtra("ClientData");
            addProjectIntent.removeExtra("ClientName");
            addProjectIntent.removeExtra("ClientUri");
            addProjectIntent.removeExtra("isTimeAllocationAllowed");
            addProjectIntent.removeExtra("hasTasksAvailableForTimeAllocation");
            //remove project data
            addProjectIntent.removeExtra("ProjectData");
            addProjectIntent.removeExtra("ProjectName");
            addProjectIntent.removeExtra("ProjectUri");
            //remove task data
            addProjectIntent.removeExtra("TaskName");
            addProjectIntent.removeExtra("TaskUri");
            //remove billing data
            addProjectIntent.removeExtra("BillingName");
            addProjectIntent.removeExtra("BillingUri");
            addProjectIntent.removeExtra("FromClient");
            addProjectIntent.removeExtra("TaskFieldHint");
            addProjectIntent.removeExtra("ProjectSearchEditText");
            addProjectIntent.removeExtra("ClientSearchEditText");
            addProjectIntent.removeExtra("BillingSearchEditText");
            addProjectIntent.removeExtra("ActivitySearchEditText");

            // Time-off and entry-detail extras are cleared together with the project data, so one
            // project reset wipes both.
            addProjectIntent.removeExtra("TimesheetEntryDetails");
            addProjectIntent.removeExtra("AdhocTimeoffUri");
            addProjectIntent.removeExtra("IsTimesheetViewMode");
            addProjectIntent.removeExtra("TimeOffCustomFieldUri");
            addProjectIntent.removeExtra("TimeOffDropDownUdfData");
            addProjectIntent.removeExtra("TimeOffDropDownValueName");
            addProjectIntent.removeExtra("TimeoffData");
        }
    }

    // Builds the visible system time entry custom fields that are enabled for entries, sorted
    public ArrayList<CustomFieldsTimesheetData> createSystemTimeEntryUDFDataArray() {
        // Precondition: the home summary and its getD() result must already be loaded, since both
        // are dereferenced unguarded. If there are no entry custom fields at all, the method
        // returns an empty list.
        TimeSheetEntryCustomFieldsData objTimeSheetEntryCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetEntryCustomFieldsData();
        CustomFieldsTimesheetData objCustomFieldsTimesheetData;
        ArrayList<CustomFieldsTimesheetData> objSystemUDFArray = new ArrayList<CustomFieldsTimesheetData>();

        if(objTimeSheetEntryCustomFieldsData != null) {
            if (objTimeSheetEntryCustomFieldsData.getTextUdfDataArray() != null) {
                for (int i = 0; i < objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().size(); i++) {
                    objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
                    objCustomFieldsTimesheetData.setTextDefaultValue(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue());
                    objCustomFieldsTimesheetData.setEnabled(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).isEnabled());
                    objCustomFieldsTimesheetData.setFieldType(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getTypeName());
                    objCustomFieldsTimesheetData.setFieldTypeUri(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getTypeUri());
                    objCustomFieldsTimesheetData.setFieldUri(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getUri());
                    // A null default leaves the field value unset, so no empty value is written
                    // over it.
                    if (objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue() != null) {
                        objCustomFieldsTimesheetData.setFieldValue(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue());
                    }
                    objCustomFieldsTimesheetData.setGroupUri(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getGroupUri());
                    objCustomFieldsTimesheetData.setName(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getTextUdfName());
                    objCustomFieldsTimesheetData.setRequired(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).isRequired());
                    objCustomFieldsTimesheetData.setVisible(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).isVisible());
                    // A field is kept only if it is visible and its URI is in the enabled list. If
                    // that list is null or empty, no field of any type is returned, not every
                    // field.
                    if (objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).isVisible() && null != IxraNixApp.enabledCustomEntryFieldUrisNodeArray && 0 != IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size()) {
                        if (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getUri())) {
                            objSystemUDFArray.add(objCustomFieldsTimesheetData);
                        }
                    }
                }
            }

            if (objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray() != null) {
                for (int i = 0; i < objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().size(); i++) {
                    objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
                    // Decimal places are copied so the numeric field can be formatted the same way
                    // as its default.
                    objCustomFieldsTimesheetData.setNumDecimalPlaces(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getDecimalPlaces());
                    objCustomFieldsTimesheetData.setNumericDefaultValue(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getDefaultNumericValue());
                    objCustomFieldsTimesheetData.setEnabled(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).isEnabled());
                    objCustomFieldsTimesheetData.setFieldType(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getTypeName());
                    objCustomFieldsTimesheetData.setFieldTypeUri(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getTypeUri());
                    objCustomFieldsTimesheetData.setFieldUri(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getUri());
                    if (objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getDefaultNumericValue() != null) {
                        // Concatenating with a string turns the boxed numeric default into its
                        // text form for display.
                        objCustomFieldsTimesheetData.setFieldValue("" + objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getDefaultNumericValue());
                    }
                    objCustomFieldsTimesheetData.setGroupUri(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getGroupUri());
                    objCustomFieldsTimesheetData.setName(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getNumericUdfName());
                    objCustomFieldsTimesheetData.setRequired(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).isRequired());
                    objCustomFieldsTimesheetData.setVisible(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).isVisible());
                    if (objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).isVisible() && null != IxraNixApp.enabledCustomEntryFieldUrisNodeArray && 0 != IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size()) {
                        if(IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getUri())) {
                            objSystemUDFArray.add(objCustomFieldsTimesheetData);
                        }
                    }
                }
            }

            if (objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray() != null) {
                for (int i = 0; i < objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().size(); i++) {
                    objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
                    objCustomFieldsTimesheetData.setDropdownDefaultValue(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultValueName());
                    objCustomFieldsTimesheetData.setDropdownDefaultValueUri(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri());
                    // The option URI starts out as the default URI, so an untouched dropdown
                    // already points at its default choice.
                    objCustomFieldsTimesheetData.setDropdownOptionUri(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri());
                    objCustomFieldsTimesheetData.setEnabled(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).isEnabled());
                    objCustomFieldsTimesheetData.setFieldType(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getTypeName());
                    objCustomFieldsTimesheetData.setFieldTypeUri(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getTypeUri());
                    // The value name is copied only when a default URI exists, so a name with no
                    // URI is never shown as a selected value.
                    if (objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri() != null) {
                        objCustomFieldsTimesheetData.setFieldValue(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultValueName());
                    }
                    objCustomFieldsTimesheetData.setFieldUri(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getUri());
                    objCustomFieldsTimesheetData.setGroupUri(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getGroupUri());
                    objCustomFieldsTimesheetData.setName(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfName());
                    objCustomFieldsTimesheetData.setRequired(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).isRequired());
                    objCustomFieldsTimesheetData.setVisible(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).isVisible());
                    if (objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).isVisible() && null != IxraNixApp.enabledCustomEntryFieldUrisNodeArray && 0 != IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size()) {
                        if(IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getUri())) {
                            objSystemUDFArray.add(objCustomFieldsTimesheetData);
                        }
                    }
                }
            }

            if (objTimeSheetEntryCustomFieldsData.getDateUdfDataArray() != null) {
                for (int i = 0; i < objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().size(); i++) {
                    objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
                    CustomFieldsTimesheetData.DateDefaultValue objDateDefaultValuetData = new CustomFieldsTimesheetData.DateDefaultValue();
                    objDateDefaultValuetData.setDay(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getDefaultDay());
                    objDateDefaultValuetData.setMonth(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getDefaultMonth());
                    objDateDefaultValuetData.setYear(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getDefaultYear());
                    objCustomFieldsTimesheetData.setDateDefaultValue(objDateDefaultValuetData);
                    objCustomFieldsTimesheetData.setEnabled(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).isEnabled());
                    objCustomFieldsTimesheetData.setFieldType(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getTypeName());
                    objCustomFieldsTimesheetData.setFieldTypeUri(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getTypeUri());
                    objCustomFieldsTimesheetData.setFieldUri(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getUri());
                    Calendar calendar = Calendar.getInstance();
                    // clear() resets every field, including the time fields, so only the day,
                    // month and year set below affect the formatted text.
                    calendar.clear();
                    // A day of zero or less means there is no default date, and then both the
                    // field value and the DateValue stay unset.
                    if ((objCustomFieldsTimesheetData.getDateDefaultValue() != null) && (objCustomFieldsTimesheetData.getDateDefaultValue().getDay() > 0)) {
                        calendar.set(Calendar.DATE, objCustomFieldsTimesheetData.getDateDefaultValue().getDay());
                        // Calendar months start at zero while the stored month starts at one, so a
                        // stored month of 3 is set as 2.
                        calendar.set(Calendar.MONTH, (objCustomFieldsTimesheetData.getDateDefaultValue().getMonth() - 1));
                        calendar.set(Calendar.YEAR, objCustomFieldsTimesheetData.getDateDefaultValue().getYear());
                        objCustomFieldsTimesheetData.setFieldValue(ServiceUtils.formatDate("MMM dd, yyyy", calendar));
                        CustomFieldsTimesheetData.DateValue objDateValue= new CustomFieldsTimesheetData.DateValue();
                        // DateValue keeps the one-based month from the default and not the shifted
                        // Calendar month.
                        objDateValue.setDay(objCustomFieldsTimesheetData.getDateDefaultValue().getDay());
                        objDateValue.setMonth(objCustomFieldsTimesheetData.getDateDefaultValue().getMonth());
                        objDateValue.setYear(objCustomFieldsTimesheetData.getDateDefaultValue().getYear());
                        objCustomFieldsTimesheetData.setDateValue(objDateValue);
                    }
                    objCustomFieldsTimesheetData.setGroupUri(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getGroupUri());
                    objCustomFieldsTimesheetData.setName(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getDateUdfName());
                    objCustomFieldsTimesheetData.setRequired(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).isRequired());
                    objCustomFieldsTimesheetData.setVisible(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).isVisible());
                    if (objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).isVisible() && null != IxraNixApp.enabledCustomEntryFieldUrisNodeArray && 0 != IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size()) {
                        if(IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getUri())) {
                            objSystemUDFArray.add(objCustomFieldsTimesheetData);
                        }
                    }
                }
            }
        }

        // Sorting runs after all four types have been gathered, so the order comes from the
        // comparator and not from the type groups.
        Collections.sort(objSystemUDFArray, new CustomFieldsTimesheetData.CustomFieldComparator());
        return objSystemUDFArray;
    }
    /**
     * Brings the time off's custom fields in line with the system time-off fields. Entries it
     * already has are updated in place, and when it has none, copies of the system fields are
     * given to it.
     */
    private void syncSystemUDFNTimeoffUDFData(TimeOff timeOffData) {
        // Refreshing Custom Field data of the TimeOff
        ArrayList<CustomFieldsTimesheetData> timeOffCustomFieldDataArray = timeOffData.getCustomFieldsTimesheetDataArray();

        // Only defaults and the enabled, required and visible flags are overwritten here; the
        // field value the user has entered stays as it is.
        if (timeOffCustomFieldDataArray!=null) {
            for (int j = 0; j < objTimeoffSystemUDFArray.size(); j++) {
                // A new object is built from each system entry, so the setters below never run on
                // objTimeoffSystemUDFArray's own entries.
                CustomFieldsTimesheetData systemCustomFields = new CustomFieldsTimesheetData(objTimeoffSystemUDFArray.get(j));
                for (int k = 0; k < timeOffCustomFieldDataArray.size(); k++) {
                    // Entries are matched by field URI, and getFieldUri() on a system field must
                    // not be null. A system field with no match in the time off is not added, and
                    // time-off fields not found in the system list are left unchanged.
                    if (systemCustomFields.getFieldUri().equals(timeOffCustomFieldDataArray.get(k).getFieldUri())) {
                        // Type URIs are compared exactly, so an unknown type gets only the three
                        // flags at the end and no defaults.
                        if (systemCustomFields.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                            timeOffCustomFieldDataArray.get(k).setDateDefaultValue(systemCustomFields.getDateDefaultValue());
                        }
                        if (systemCustomFields.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                            timeOffCustomFieldDataArray.get(k).setDropdownDefaultValue(systemCustomFields.getDropdownDefaultValue());
                            timeOffCustomFieldDataArray.get(k).setDropdownDefaultValueUri(systemCustomFields.getDropdownDefaultValueUri());
                        }
                        if (systemCustomFields.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                            timeOffCustomFieldDataArray.get(k).setTextDefaultValue(systemCustomFields.getTextDefaultValue());
                        }
                        if (systemCustomFields.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                            timeOffCustomFieldDataArray.get(k).setNumericDefaultValue(systemCustomFields.getNumericDefaultValue());
                            timeOffCustomFieldDataArray.get(k).setNumDecimalPlaces(systemCustomFields.getNumDecimalPlaces());
                        }
                        timeOffCustomFieldDataArray.get(k).setEnabled(systemCustomFields.isEnabled());
                        timeOffCustomFieldDataArray.get(k).setRequired(systemCustomFields.isRequired());
                        timeOffCustomFieldDataArray.get(k).setVisible(systemCustomFields.isVisible());
                        // Stops at the first match, so if a field URI appears twice in the time
                        // off, only its first occurrence is updated.
                        break;
                    }
                }
            }
        }else {
            // Setting Custom Field data of the TimeOff
            ArrayList<CustomFieldsTimesheetData> customFieldData = new ArrayList<CustomFieldsTimesheetData>();
            for (int j = 0; j < objTimeoffSystemUDFArray.size(); j++) {
                customFieldData.add(new CustomFieldsTimesheetData(objTimeoffSystemUDFArray.get(j)));
            }

            // With no system time-off fields, the time off's list is left null rather than set to
            // an empty list.
            if (customFieldData.size() > 0) {
                timeOffData.setCustomFieldsTimesheetDataArray(customFieldData);
            }
        }
    }

    /**
     * Sends the controller action for this timesheet, keyed by its URI, together with this
     * fragment's handler.
     */
    private void triggerSyncInProgressAction() {
        HashMap<String, Object> actionData = new HashMap<>();
        actionData.put("TimesheetUri", timesheetData.getTimesheetURI());

        mTimesheetController.dispatch(4107, handler, actionData);
    }
}
