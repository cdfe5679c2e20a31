/*
 * Stores each edit of a text field into one custom field of one time-off entry for a weekday,
 * along with the day, month and year read from a date picker. Only afterTextChanged does any work.
 * It writes the text, then a new date value, marks the entry's time as edited when the entry has
 * one, and raises the app-wide back-save and auto-save flags. Any exception along the way is
 * reported through the tracker using the fragment's activity.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class CustomFieldTextWatcher implements TextWatcher {

    /**
     * Position in weekdayData's time-off list. An index out of range throws inside
     * afterTextChanged and lands in the catch, so nothing after the failing step is written.
     */
    public final int timeOffIndex;
    /**
     * Position in that time-off entry's custom-field list. A bad index is handled the same way as
     * a bad timeOffIndex.
     */
    public final int customFieldIndex;
    public final WeekdayData weekdayData;
    public final CustomDatePicker datePicker;
    public final TimesheetDayViewsInOutFragment fragment;

    public CustomFieldTextWatcher(WeekdayData weekdayData, int timeOffIndex, int customFieldIndex,
                                  DayListInOutAdapter dayListAdapter, CustomDatePicker datePicker,
                                  TimesheetDayViewsInOutFragment fragment, boolean isEnabled) {
        this.timeOffIndex = timeOffIndex;
        this.customFieldIndex = customFieldIndex;
        this.weekdayData = weekdayData;
        this.datePicker = datePicker;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No action needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No action needed
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            HashMap<String, String> breadCrumb = new HashMap<>();
            // The anonymous class's enclosing method names this method in the breadcrumb.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                String className = getClass().getName();
                breadCrumb.put("breadCrumbText", "Class:" + className + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(breadCrumb);
            }

            // A new DateValue is built on every change, so the stored date is replaced each time
            // rather than updated in place.
            CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
            // Runs before the day, month and year are read, so the date value below takes the
            // picker's state after this call.
            datePicker.setDate(datePicker);

            weekdayData.getTimeOff().get(timeOffIndex).getCustomFieldsTimesheetDataArray()
                    .get(customFieldIndex).setFieldValue(editable.toString());

            dateValue.setDay(datePicker.getDay());
            dateValue.setMonth(datePicker.getMonth());
            dateValue.setYear(datePicker.getYear());

            weekdayData.getTimeOff().get(timeOffIndex).getCustomFieldsTimesheetDataArray()
                    .get(customFieldIndex).setDateValue(dateValue);

            // When the entry has no time object, the text and date are still saved but no edited
            // mark is set.
            if (weekdayData.getTimeOff().get(timeOffIndex).getTime() != null) {
                weekdayData.getTimeOff().get(timeOffIndex).getTime().setTimeEntryEdited(true);
            }

            // These are static flags, so they stay raised for the whole app until other code
            // lowers them.
            IxraNixApp.canBackSave = true;
            IxraNixApp.canAutoSave = true;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
