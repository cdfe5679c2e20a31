/*
 * Moves focus between the comment field and the hours field of one TimeOff entry when either is
 * touched, unless the adapter is read-only. Each touch first clears the focused flag of every
 * custom field of that entry. If the touched field is not yet marked focused, it becomes focusable
 * and takes focus, and the TimeOff flags mark it focused and the other field not. A
 * FocusSelectRunnable is then posted, and the hours field also has its whole text selected on each
 * touch.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.ixranix.ViewIds;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class TimeOffTouchListener implements View.OnTouchListener {
    public final DayListInOutAdapter adapter;
    /**
     * Position within weekdayData.getTimeOff() of the entry this listener updates; every lookup
     * below uses it.
     */
    public final int dayIndex;
    public final WeekdayData weekdayData;

    public TimeOffTouchListener(WeekdayData weekdayData, int dayIndex, EditTextWithBackIntercept editTextWithBackIntercept, boolean isFocused, DayListInOutAdapter adapter) {
        this.weekdayData = weekdayData;
        this.dayIndex = dayIndex;
        this.adapter = adapter;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        int dayIndex = this.dayIndex;
        WeekdayData weekdayData = this.weekdayData;
        try {
            HashMap breadCrumbMap = new HashMap();
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String content = new Object() {}.getClass().getEnclosingMethod().getName();
                breadCrumbMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + content);
                AppUtils.addBreadcrumb(breadCrumbMap);
            }

            System.out.println("OnTouch Called");
            if (!adapter.isReadOnly) {
                // Custom fields lose their focus flag on any editable touch, so only the comment
                // or hours flag set below stays marked; a null array skips this step.
                if (weekdayData.getTimeOff().get(dayIndex).getCustomFieldsTimesheetDataArray() != null) {
                    for (int k = 0; k < weekdayData.getTimeOff().get(dayIndex).getCustomFieldsTimesheetDataArray().size(); k++) {
                        weekdayData.getTimeOff().get(dayIndex).getCustomFieldsTimesheetDataArray().get(k).setFieldFocused(false);
                    }
                }

                if (v.getId() == ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_commentseditText) {
                    // Checking the entry's flag first means a repeat touch on an already focused
                    // comment field changes nothing.
                    if (!weekdayData.getTimeOff().get(dayIndex).isCommentsFocused()) {
                        ((EditTextWithBackIntercept) v).setFocusable(true);
                        ((EditTextWithBackIntercept) v).setFocusableInTouchMode(true);
                        ((EditTextWithBackIntercept) v).requestFocus();
                        weekdayData.getTimeOff().get(dayIndex).setCommentsFocused(true);
                        weekdayData.getTimeOff().get(dayIndex).setTimeoffEntryFocused(false);

                        // The Handler binds to this thread's looper, and the delay lets the
                        // current touch be dispatched before FocusSelectRunnable runs.
                        new Handler().postDelayed(new FocusSelectRunnable((EditTextWithBackIntercept) v, 1), 50);
                    }
                } else if (v.getId() == ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentryeditText) {
                    // Unlike the comment branch, the text is selected on every touch here, even
                    // when already focused; for "7.5" the selection runs from 0 to 3.
                    if (!weekdayData.getTimeOff().get(dayIndex).isTimeoffEntryFocused()) {
                        ((EditTextWithBackIntercept) v).setFocusable(true);
                        ((EditTextWithBackIntercept) v).setFocusableInTouchMode(true);
                        ((EditTextWithBackIntercept) v).clearFocus();
                        ((EditTextWithBackIntercept) v).requestFocus();
                        weekdayData.getTimeOff().get(dayIndex).setCommentsFocused(false);
                        weekdayData.getTimeOff().get(dayIndex).setTimeoffEntryFocused(true);
                        new Handler().postDelayed(new FocusSelectRunnable((EditTextWithBackIntercept) v, 2), 50);
                    }
                    ((EditTextWithBackIntercept) v).setSelection(0, ((EditTextWithBackIntercept) v).getText().toString().length());
                }
            }

        } catch (Exception e) {
        }

        // Returning false leaves the touch unconsumed, so the EditText still handles it normally;
        // an exception above also ends here.
        return false;
    }
}
