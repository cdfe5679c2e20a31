/*
 * Handles a touch on a time-off custom-field editor. It adds a breadcrumb, and if the adapter is
 * not read-only it clears the time-off's comment and entry focus flags. It then moves focus to the
 * touched view, flags only the custom field at customFieldPosition as focused and selects the
 * whole text. Any exception ends the handling with no effect beyond what was already done.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class DayListTimeOffTouchListener implements View.OnTouchListener {

    /**
     * Index into weekdayData's time-off list; customFieldPosition indexes that time-off's
     * custom-field array.
     */
    public final int timeOffPosition;
    public final WeekdayData weekdayData;
    public final DayListInOutAdapter adapter;
    public final int customFieldPosition;

    public DayListTimeOffTouchListener(WeekdayData weekdayData, int timeOffPosition, int customFieldPosition, boolean isReadOnly, DayListInOutAdapter adapter) {
        this.weekdayData = weekdayData;
        this.timeOffPosition = timeOffPosition;
        this.customFieldPosition = customFieldPosition;
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int timeOffPosition = this.timeOffPosition;
        WeekdayData weekdayData = this.weekdayData;
        try
        {
            HashMap<String, String> taskClassName = new HashMap<>();
            // The anonymous class's enclosing method is onTouch, which gives the breadcrumb its
            // method name.
            if (new Object() {}.getClass().getEnclosingMethod() != null)
            {
                String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                taskClassName.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:"
                    + methodName);
                AppUtils.addBreadcrumb(taskClassName);
            }
            // The view is cast to EditTextWithBackIntercept. Clearing focus and then requesting it
            // forces a fresh focus change, and a FocusSelectRunnable is posted 50 ms later on a
            // Handler bound to the calling thread's looper.
            if(!adapter.isReadOnly) {
                (weekdayData.getTimeOff().get(timeOffPosition)).setCommentsFocused(false);
                (weekdayData.getTimeOff().get(timeOffPosition)).setTimeoffEntryFocused(false);
                ((EditTextWithBackIntercept) (v)).setFocusable(true);
                ((EditTextWithBackIntercept) (v)).setFocusableInTouchMode(true);
                ((EditTextWithBackIntercept) (v)).clearFocus();
                ((EditTextWithBackIntercept) (v)).requestFocus();
                (new Handler()).postDelayed(new FocusSelectRunnable((EditTextWithBackIntercept) v, 0), 50);
                for (int i = 0; i < weekdayData.getTimeOff().get(timeOffPosition).getCustomFieldsTimesheetDataArray().size(); i++) {
                    // Only the matching index becomes true; a customFieldPosition outside the
                    // array leaves every field unfocused.
                    if (i == customFieldPosition) {
                        (weekdayData.getTimeOff().get(timeOffPosition).getCustomFieldsTimesheetDataArray()
                                .get(i)).setFieldFocused(true);
                    } else {
                        (weekdayData.getTimeOff().get(timeOffPosition).getCustomFieldsTimesheetDataArray()
                                .get(i)).setFieldFocused(false);
                    }
                }
                ((EditTextWithBackIntercept) (v)).setSelection(0, ((EditText) v).getText().toString().length());
            }
        }
        catch(Exception e)
        {

        }
        // Returning false does not consume the touch, so the view still gets its default touch
        // handling.
        return false;
    }
}
