package com.ixranix.timesheet.activities;

import com.ixnerex.ngmobileservicelib.login.data.tos.TimeSheetEntryCustomFieldsData;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

@AndroidEntryPoint
public class InOutFragment extends Hilt_InOutFragment {

    /**
     * Builds the custom field rows for a system time entry from the text, numeric, dropdown and
     * date field lists in the home summary. A field is added only if it is visible and its URI is
     * in the enabled custom entry field URI list. If that list is null or empty, nothing is added
     * and the result is an empty list. The enabled flag is only copied onto the row and never
     * filters it out.
     */
    public ArrayList<CustomFieldsTimesheetData> createSystemTimeEntryUDFDataArray() {
        // Assumes IxraNixApp.objHomeSummaryDetails and its getD() are non-null, because
        // both are dereferenced without a check. Only the custom fields data itself may be null.
        TimeSheetEntryCustomFieldsData timesheetSystemTimeEntryCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetEntryCustomFieldsData();
        ArrayList<CustomFieldsTimesheetData> systemTimeEntryUDFDataArray = new ArrayList<CustomFieldsTimesheetData>();
        // With no custom fields data, the new empty list is returned unsorted.
        if (timesheetSystemTimeEntryCustomFieldsData != null) {

            if (timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray() != null) {
                for (int udfCounter = 0; udfCounter < timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().size(); udfCounter++) {
                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();

                    customFieldsTimesheetData.setTextDefaultValue(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getDefaultTextValue());
                    customFieldsTimesheetData.setEnabled(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).isEnabled());
                    customFieldsTimesheetData.setFieldType(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getUri());

                    // fieldValue is set only when a default exists. Otherwise it is left as the
                    // new object has it.
                    if (timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getDefaultTextValue() != null) {
                        customFieldsTimesheetData.setFieldValue(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getDefaultTextValue());
                    }

                    customFieldsTimesheetData.setGroupUri(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getGroupUri());
                    customFieldsTimesheetData.setName(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getTextUdfName());
                    customFieldsTimesheetData.setRequired(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).isRequired());
                    customFieldsTimesheetData.setVisible(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).isVisible());
                    if (timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).isVisible()) {
                        // This same visibility and membership test is repeated for all four field
                        // kinds. A change to the rule must be made in each loop.
                        if(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() != 0) {
                            // Membership uses contains, so the field URI must equal a listed URI
                            // exactly.
                            if (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getUri()))
                                systemTimeEntryUDFDataArray.add(customFieldsTimesheetData);
                        }
                    }

                }
            }
            if (timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray() != null) {

                for (int udfCounter = 0; udfCounter < timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().size(); udfCounter++) {
                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();

                    customFieldsTimesheetData.setNumDecimalPlaces(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getDecimalPlaces());
                    customFieldsTimesheetData.setNumericDefaultValue(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getDefaultNumericValue());
                    customFieldsTimesheetData.setEnabled(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).isEnabled());
                    customFieldsTimesheetData.setFieldType(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getUri());

                    // The default is compared to null, so it is an object. Concatenating it with
                    // "" stores its toString form as the field value.
                    if (timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getDefaultNumericValue() != null) {
                        customFieldsTimesheetData.setFieldValue(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getDefaultNumericValue()+"");
                    }

                    customFieldsTimesheetData.setGroupUri(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getGroupUri());
                    customFieldsTimesheetData.setName(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getNumericUdfName());
                    customFieldsTimesheetData.setRequired(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).isRequired());
                    customFieldsTimesheetData.setVisible(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).isVisible());
                    if (timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).isVisible()) {
                        if(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() != 0) {
                            if (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getUri()))
                                systemTimeEntryUDFDataArray.add(customFieldsTimesheetData);
                        }
                    }


                }
            }

            if (timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray() != null) {
                for (int udfCounter = 0; udfCounter < timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().size(); udfCounter++) {
                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();

                    customFieldsTimesheetData.setDropdownDefaultValue(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getDropDownUdfDefaultValueName());
                    customFieldsTimesheetData.setDropdownDefaultValueUri(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getDropDownUdfDefaultUri());
                    // The option URI and the default value URI both take the default URI. A
                    // preselected option therefore matches the default.
                    customFieldsTimesheetData.setDropdownOptionUri(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getDropDownUdfDefaultUri());
                    customFieldsTimesheetData.setEnabled(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).isEnabled());
                    customFieldsTimesheetData.setFieldType(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getTypeUri());

                    // The check uses the default URI, but the value stored is the default name. A
                    // name with no URI leaves fieldValue unset.
                    if (timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getDropDownUdfDefaultUri() != null) {
                        customFieldsTimesheetData.setFieldValue(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getDropDownUdfDefaultValueName());
                    }

                   customFieldsTimesheetData.setFieldUri(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getUri());
                    customFieldsTimesheetData.setGroupUri(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getGroupUri());
                    customFieldsTimesheetData.setName(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getDropDownUdfName());
                    customFieldsTimesheetData.setRequired(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).isRequired());
                    customFieldsTimesheetData.setVisible(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).isVisible());
                    if (timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).isVisible()) {
                        if(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() != 0) {
                            if (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getUri()))
                                systemTimeEntryUDFDataArray.add(customFieldsTimesheetData);
                        }
                    }


                }
            }
            if (timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray() != null) {
                for (int udfCounter = 0; udfCounter < timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().size(); udfCounter++) {
                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();

                    CustomFieldsTimesheetData.DateDefaultValue dateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
                    dateDefaultValue.setDay(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getDefaultDay());
                    dateDefaultValue.setMonth(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getDefaultMonth());
                    dateDefaultValue.setYear(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getDefaultYear());
                    customFieldsTimesheetData.setDateDefaultValue(dateDefaultValue);
                    customFieldsTimesheetData.setEnabled(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).isEnabled());
                    customFieldsTimesheetData.setFieldType(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getUri());

                    // Calendar.getInstance starts at the current moment. Clearing it resets every
                    // field, including hour, minute and millisecond, so only the day, month and
                    // year set below shape the formatted value.
                    Calendar cal = Calendar.getInstance();
                    cal.clear();
                    // A day of 0 or less means no default date. In that case fieldValue and
                    // dateValue stay unset, and only dateDefaultValue is kept.
                    if (customFieldsTimesheetData.getDateDefaultValue() != null && customFieldsTimesheetData.getDateDefaultValue().getDay() > 0) {
                        cal.set(Calendar.DAY_OF_MONTH, customFieldsTimesheetData.getDateDefaultValue().getDay());
                        // The stored month runs from 1 to 12, while Calendar.MONTH counts from 0.
                        // For example, a stored month of 3 becomes Calendar.MONTH 2.
                        cal.set(Calendar.MONTH, customFieldsTimesheetData.getDateDefaultValue().getMonth() - 1);
                        cal.set(Calendar.YEAR, customFieldsTimesheetData.getDateDefaultValue().getYear());

                        // The display string uses a three-letter month, a two-digit day and a
                        // four-digit year, in the order given by the pattern.
                        customFieldsTimesheetData.setFieldValue(ServiceUtils.formatDate("MMM dd, yyyy", cal));

                        CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();

                        dateValue.setDay(customFieldsTimesheetData.getDateDefaultValue().getDay());
                        // DateValue keeps the stored month unshifted, from 1 to 12. Only the
                        // Calendar gets the minus one.
                        dateValue.setMonth(customFieldsTimesheetData.getDateDefaultValue().getMonth());
                        dateValue.setYear(customFieldsTimesheetData.getDateDefaultValue().getYear());
                        customFieldsTimesheetData.setDateValue(dateValue);


                    }

                    customFieldsTimesheetData.setGroupUri(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getGroupUri());
                    customFieldsTimesheetData.setName(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getDateUdfName());
                    customFieldsTimesheetData.setRequired(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).isRequired());
                    customFieldsTimesheetData.setVisible(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).isVisible());

                    if (timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).isVisible()) {
                        if(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() != 0) {
                            if (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getUri()))
                                systemTimeEntryUDFDataArray.add(customFieldsTimesheetData);
                        }
                    }


                }
            }

            // The final order comes from CustomFieldComparator, not from the text, numeric,
            // dropdown, date order in which rows were added.
            Collections.sort(systemTimeEntryUDFDataArray, new CustomFieldsTimesheetData.CustomFieldComparator());

        }
        // Never null. The list is empty when there is no data, no enabled URI list, or no visible
        // field with a listed URI.
        return systemTimeEntryUDFDataArray;
    }
}
