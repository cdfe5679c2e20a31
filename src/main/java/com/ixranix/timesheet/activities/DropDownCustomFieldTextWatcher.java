/*
 * Text watcher that writes each edited value of a dropdown custom field into the in-memory weekday
 * data, at one day's time-off entry and one custom field position. It then raises the app-wide
 * back-save and auto-save flags. Only afterTextChanged does any work, and the other two callbacks
 * are empty.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class DropDownCustomFieldTextWatcher implements TextWatcher {
    public final int dayIndex;
    public final int fieldIndex;
    public final TimesheetDayViewsInOutFragment fragment;
    public final WeekdayData weekdayData;

    public DropDownCustomFieldTextWatcher(WeekdayData data, int dayIdx, int fieldIdx, DayListInOutAdapter adapter, TextView textView, TimesheetDayViewsInOutFragment fragment, boolean flag) {
        this.dayIndex = dayIdx;
        this.fieldIndex = fieldIdx;
        this.weekdayData = data;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int dayIdx = this.dayIndex;
        WeekdayData data = this.weekdayData;
        try {
            HashMap<String, Object> crumb = new HashMap();
            // Each anonymous Object subclass reports the method it was created in, so the
            // breadcrumb names afterTextChanged.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                crumb.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(crumb);
            }

            // Both indices must be in range for the time-off list and for that entry's custom
            // field list. Otherwise the exception goes to handleErrorWithTracker, and neither the
            // edited mark nor the flags are set.
            data.getTimeOff().get(dayIdx).getCustomFieldsTimesheetDataArray().get(this.fieldIndex).setFieldValue(editable.toString());
            TimeOff to = data.getTimeOff().get(dayIdx);
            // A time-off entry without a time object still gets the new field value, but nothing
            // is marked as an edited time entry.
            if (to.getTime() !=  null) {
                to.getTime().setTimeEntryEdited(true);
            }
            // These static flags are set on every successful edit and are not cleared here.
            // TimesheetsFragment.onCreateView resets canBackSave to false.
            IxraNixApp.canBackSave = true;
            IxraNixApp.canAutoSave = true;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this.fragment.getActivity(), null);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
