package com.ixranix.timesheet.activities;

import com.ixnerex.ngmobileservicelib.login.data.tos.TimeOffCustomFieldsData;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

@AndroidEntryPoint
public class TimesheetDayViewsFragment extends Hilt_TimesheetDayViewsFragment {

    // Builds the time-off custom field entries from the time-off settings: text, numeric,
    // drop-down and date fields are each converted into timesheet custom field data, and
    // only the visible ones are kept, sorted for display.
    public ArrayList<CustomFieldsTimesheetData> createSystemTimeoffUDFDataArray() {
        // Needs the home summary details to be loaded already, because the chain is read with no
        // null checks.
        TimeOffCustomFieldsData systemUDFData = IxraNixApp.objHomeSummaryDetails.getD().getTimeOffCustomFieldsData();
        ArrayList<CustomFieldsTimesheetData> projectSystemUDFDataArray = new ArrayList<CustomFieldsTimesheetData>();
        // When time-off custom field settings are absent, the result is an empty list rather than
        // null.
        if(systemUDFData!=null) {
            if(systemUDFData.getTextUdfDataArray()!=null)
                for (int x = 0; x < systemUDFData.getTextUdfDataArray().size(); x++) {
                    CustomFieldsTimesheetData textUDFData = new CustomFieldsTimesheetData();
                    textUDFData.setTextDefaultValue(systemUDFData.getTextUdfDataArray().get(x).getDefaultTextValue());
                    textUDFData.setEnabled(systemUDFData.getTextUdfDataArray().get(x).isEnabled());
                    textUDFData.setFieldType(systemUDFData.getTextUdfDataArray().get(x).getTypeName());
                    // The field value is set only for a non-null default, so fields without a
                    // default keep whatever value a new instance has.
                    if (systemUDFData.getTextUdfDataArray().get(x).getDefaultTextValue() != null) {
                        textUDFData.setFieldValue(systemUDFData.getTextUdfDataArray().get(x).getDefaultTextValue());
                    }
                    textUDFData.setFieldTypeUri(systemUDFData.getTextUdfDataArray().get(x).getTypeUri());
                    textUDFData.setFieldUri(systemUDFData.getTextUdfDataArray().get(x).getUri());
                    textUDFData.setGroupUri(systemUDFData.getTextUdfDataArray().get(x).getGroupUri());
                    textUDFData.setName(systemUDFData.getTextUdfDataArray().get(x).getTextUdfName());
                    textUDFData.setRequired(systemUDFData.getTextUdfDataArray().get(x).isRequired());
                    textUDFData.setVisible(systemUDFData.getTextUdfDataArray().get(x).isVisible());
                    // Hidden fields are still fully built, but only visible ones go into the
                    // result.
                    if(systemUDFData.getTextUdfDataArray().get(x).isVisible()){
                        projectSystemUDFDataArray.add(textUDFData);
                    }
                }
            if(systemUDFData.getNumericUdfDataArray()!=null)
                for (int i = 0; i < systemUDFData.getNumericUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData numericUDFData = new CustomFieldsTimesheetData();
                    numericUDFData.setNumDecimalPlaces(systemUDFData.getNumericUdfDataArray().get(i).getDecimalPlaces());
                    numericUDFData.setNumericDefaultValue(systemUDFData.getNumericUdfDataArray().get(i).getDefaultNumericValue());
                    numericUDFData.setEnabled(systemUDFData.getNumericUdfDataArray().get(i).isEnabled());
                    numericUDFData.setFieldType(systemUDFData.getNumericUdfDataArray().get(i).getTypeName());
                    numericUDFData.setFieldTypeUri(systemUDFData.getNumericUdfDataArray().get(i).getTypeUri());
                    numericUDFData.setFieldUri(systemUDFData.getNumericUdfDataArray().get(i).getUri());
                    // This check matters because string concatenation would otherwise turn a null
                    // default into the literal text "null".
                    if(systemUDFData.getNumericUdfDataArray().get(i).getDefaultNumericValue()!=null){
                        numericUDFData.setFieldValue(""+systemUDFData.getNumericUdfDataArray().get(i).getDefaultNumericValue());
                    }
                    numericUDFData.setGroupUri(systemUDFData.getNumericUdfDataArray().get(i).getGroupUri());
                    numericUDFData.setName(systemUDFData.getNumericUdfDataArray().get(i).getNumericUdfName());
                    numericUDFData.setRequired(systemUDFData.getNumericUdfDataArray().get(i).isRequired());
                    numericUDFData.setVisible(systemUDFData.getNumericUdfDataArray().get(i).isVisible());
                    if(systemUDFData.getNumericUdfDataArray().get(i).isVisible()){
                        projectSystemUDFDataArray.add(numericUDFData);
                    }
                }
            if(systemUDFData.getDropDownUdfDataArray()!=null)
                for (int y = 0; y < systemUDFData.getDropDownUdfDataArray().size(); y++) {
                    CustomFieldsTimesheetData dropDownUDFData = new CustomFieldsTimesheetData();
                    dropDownUDFData.setDropdownDefaultValue(systemUDFData.getDropDownUdfDataArray().get(y).getDropDownUdfDefaultValueName());
                    dropDownUDFData.setDropdownDefaultValueUri(systemUDFData.getDropDownUdfDataArray().get(y).getDropDownUdfDefaultUri());
                    // The option URI takes the default URI so that the preselected option matches
                    // the default.
                    dropDownUDFData.setDropdownOptionUri(systemUDFData.getDropDownUdfDataArray().get(y).getDropDownUdfDefaultUri());
                    dropDownUDFData.setEnabled(systemUDFData.getDropDownUdfDataArray().get(y).isEnabled());
                    dropDownUDFData.setFieldType(systemUDFData.getDropDownUdfDataArray().get(y).getTypeName());
                    dropDownUDFData.setFieldTypeUri(systemUDFData.getDropDownUdfDataArray().get(y).getTypeUri());
                    dropDownUDFData.setFieldUri(systemUDFData.getDropDownUdfDataArray().get(y).getUri());
                    // The value is filled only when a default option URI exists, even though the
                    // value written is the option's display name.
                    if(systemUDFData.getDropDownUdfDataArray().get(y).getDropDownUdfDefaultUri()!=null) {
                        dropDownUDFData.setFieldValue(systemUDFData.getDropDownUdfDataArray().get(y).getDropDownUdfDefaultValueName());
                    }
                    dropDownUDFData.setGroupUri(systemUDFData.getDropDownUdfDataArray().get(y).getGroupUri());
                    dropDownUDFData.setName(systemUDFData.getDropDownUdfDataArray().get(y).getDropDownUdfName());
                    dropDownUDFData.setRequired(systemUDFData.getDropDownUdfDataArray().get(y).isRequired());
                    dropDownUDFData.setVisible(systemUDFData.getDropDownUdfDataArray().get(y).isVisible());
                    if(systemUDFData.getDropDownUdfDataArray().get(y).isVisible()){
                        projectSystemUDFDataArray.add(dropDownUDFData);
                    }
                }
            if(systemUDFData.getDateUdfDataArray()!=null)
                for (int j = 0; j < systemUDFData.getDateUdfDataArray().size(); j++) {
                    CustomFieldsTimesheetData dateUDFData = new CustomFieldsTimesheetData();
                    CustomFieldsTimesheetData.DateDefaultValue defaultDate = new CustomFieldsTimesheetData.DateDefaultValue();
                    defaultDate.setDay(systemUDFData.getDateUdfDataArray().get(j).getDefaultDay());
                    defaultDate.setMonth(systemUDFData.getDateUdfDataArray().get(j).getDefaultMonth());
                    defaultDate.setYear(systemUDFData.getDateUdfDataArray().get(j).getDefaultYear());
                    dateUDFData.setDateDefaultValue(defaultDate);
                    dateUDFData.setEnabled(systemUDFData.getDateUdfDataArray().get(j).isEnabled());
                    dateUDFData.setFieldType(systemUDFData.getDateUdfDataArray().get(j).getTypeName());
                    dateUDFData.setFieldTypeUri(systemUDFData.getDateUdfDataArray().get(j).getTypeUri());

                    Calendar calendar = Calendar.getInstance();
                    // Clearing drops the current time, so the formatted date depends only on the
                    // day, month and year set below.
                    calendar.clear();
                    // A default day of 0 or less means there is no default date, so the field
                    // value and date value stay unset.
                    if(dateUDFData.getDateDefaultValue()!=null && dateUDFData.getDateDefaultValue().getDay()>0) {
                        calendar.set(Calendar.DAY_OF_MONTH, dateUDFData.getDateDefaultValue().getDay());
                        // Stored months run 1 to 12, while Calendar months start at 0. For
                        // example, a stored month of 3 becomes 2, which is Calendar.MARCH.
                        calendar.set(Calendar.MONTH, dateUDFData.getDateDefaultValue().getMonth() - 1);
                        calendar.set(Calendar.YEAR, dateUDFData.getDateDefaultValue().getYear());
                        // This is the display text, for example a three-letter month, a two-digit
                        // day and a four-digit year.
                        String date = ServiceUtils.formatDate("MMM dd, yyyy", calendar);
                        dateUDFData.setFieldValue(date);
                        CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                        dateValue.setDay(dateUDFData.getDateDefaultValue().getDay());
                        // The structured date value keeps the 1-based month, unlike the Calendar.
                        dateValue.setMonth(dateUDFData.getDateDefaultValue().getMonth());
                        dateValue.setYear(dateUDFData.getDateDefaultValue().getYear());
                        dateUDFData.setDateValue(dateValue);
                    }

                    dateUDFData.setFieldUri(systemUDFData.getDateUdfDataArray().get(j).getUri());
                    dateUDFData.setGroupUri(systemUDFData.getDateUdfDataArray().get(j).getGroupUri());
                    dateUDFData.setName(systemUDFData.getDateUdfDataArray().get(j).getDateUdfName());
                    dateUDFData.setRequired(systemUDFData.getDateUdfDataArray().get(j).isRequired());
                    dateUDFData.setVisible(systemUDFData.getDateUdfDataArray().get(j).isVisible());
                    if(systemUDFData.getDateUdfDataArray().get(j).isVisible()){
                        projectSystemUDFDataArray.add(dateUDFData);
                    }
                }
        }
        // The comparator sets the final order, so the grouping by type below is not kept.
        // Collections.sort is stable, so entries that compare equal stay in the order text,
        // numeric, drop-down, date.
        Collections.sort(projectSystemUDFDataArray, new CustomFieldsTimesheetData.CustomFieldComparator());
        return projectSystemUDFDataArray;
    }

}
