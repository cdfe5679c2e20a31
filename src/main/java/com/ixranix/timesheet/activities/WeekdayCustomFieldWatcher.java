/*
 * Stores edits to a time-off custom field in the in/out day view. The value is written into the
 * given WeekdayData, in the time-off entry at dayIndex and the custom field at fieldIndex. The
 * write happens only while the EditText has focus. After storing, it marks the entry's time as
 * edited when that time exists, and raises the app-wide back-save and auto-save flags.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class WeekdayCustomFieldWatcher implements TextWatcher {

    public final EditText editText;
    public final TimesheetDayViewsInOutFragment fragment;
    public final WeekdayData weekday;
    public final int dayIndex;
    public final int fieldIndex;

    public WeekdayCustomFieldWatcher(WeekdayData weekday, int dayIndex, int fieldIndex,
                                     DayListInOutAdapter adapter, TimesheetDayViewsInOutFragment inStatus, EditText editText, boolean fromPrevNext) {
        this.dayIndex = dayIndex;
        this.fieldIndex = fieldIndex;
        this.weekday = weekday;
        this.editText = editText;
        this.fragment = inStatus;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Empty; the value is read only once the edit is complete, in afterTextChanged.
     */
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public final void afterTextChanged(Editable s) {

        final int index = dayIndex;
        final WeekdayData day = weekday;
        try {
            HashMap<String, String> map = new HashMap<>();

            // Local class used only so getEnclosingMethod can supply the name of this method for
            // the breadcrumb text.
            class CustomFieldWatcherBreadcrumb {}
            if (CustomFieldWatcherBreadcrumb.class.getEnclosingMethod() != null) {
                String methodName = CustomFieldWatcherBreadcrumb.class.getEnclosingMethod().getName();

                map.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);

                AppUtils.addBreadcrumb(map);
            }

            final int _ii_ = fieldIndex;

            // Only edits typed by the user are stored
            if (editText.hasFocus())
            {
                day.getTimeOff().get(index)
                        .getCustomFieldsTimesheetDataArray().get(_ii_).setFieldValue(s.toString());

                // When the entry has no time object, the value is still stored but nothing is
                // flagged as edited.
                if (day.getTimeOff().get(index).getTime() != null)
                    day.getTimeOff().get(index).getTime().setTimeEntryEdited(true);

                // These are static flags on the app class, shared by every screen that reads them.
                IxraNixApp.canBackSave = true;
                IxraNixApp.canAutoSave = true;
            }
        } catch (Exception e) {
            // Index or null errors are reported through the tracker instead of propagating into
            // the text framework.
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }

    }
}
