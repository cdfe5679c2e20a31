/*
 * Handles a touch on an editable time-off custom field in the In/Out day view. Unless the adapter
 * is read-only, it clears the comment and entry focus flags of the time-off row, gives the touched
 * field focus, and marks only that field's data as focused. A task posted 50 ms later sends a
 * synthetic tap to the field while the app-wide keyboard flag is false, then sets that flag. The
 * field's whole text is selected so typing replaces it. The listener never consumes the touch, so
 * the view's own touch handling still runs.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ixranix.IxraNixApp;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

/**
 * This class is used for detecting touch
 * events on custom fields of In/Out.
 */
class InOutCustomFieldsOnTouchListener implements View.OnTouchListener {
    /**
     * Day whose time-off list is indexed by rowPosition; its focus flags are changed in place.
     */
    WeekdayData objWeekdayData;
    int rowPosition;
    /**
     * Index, within that time-off entry's custom field list, of the field this listener is
     * attached to.
     */
    int customFieldPosition;
    boolean isTimeOff;
    DayListInOutAdapter dayListInOutAdapter;

    /**
     * Constructor
     * @param objWeekdayData - object containing the weekday data
     * @param rowPosition - position of the view within the list.
     * @param customFieldPosition - position of the field within the TimeOff
     * entry.
     * @param isTimeOff - flag indicating whether the field belongs
     * to a time off entry.
     * @param dayListInOutAdapter - Adapter providing the view mode flag.
     */
    public InOutCustomFieldsOnTouchListener(WeekdayData objWeekdayData, int rowPosition, int customFieldPosition,
                                            boolean isTimeOff, DayListInOutAdapter dayListInOutAdapter) {
        this.objWeekdayData = objWeekdayData;
        this.rowPosition = rowPosition;
        this.customFieldPosition = customFieldPosition;
        this.isTimeOff = isTimeOff;
        this.dayListInOutAdapter = dayListInOutAdapter;
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        try {

            // The local class reflects back onTouch as its enclosing method, so the breadcrumb
            // reads "Class:<listener class>=======Method:onTouch"; the null check skips logging if
            // no enclosing method is reported.
            class MethodScope {} ;

            HashMap<String, String> breadCrumbMap = new HashMap<>();

            if (MethodScope.class.getEnclosingMethod() != null) {

                String methodName = MethodScope.class.getEnclosingMethod().getName();

                String breadCrumbText = "Class:" + getClass().getName() + "=======" + "Method:" + methodName;

                breadCrumbMap.put("breadCrumbText",breadCrumbText);

                MobileUtil.logBreadCrumb(breadCrumbMap);

            }
            // In read-only mode nothing changes: no focus flags, no focus request and no synthetic
            // tap.
            if(!dayListInOutAdapter.isReadOnly) {
                // Clearing the row's comment and entry flags leaves the custom field set below as
                // the only focused part of this row.
                objWeekdayData.getTimeOff().get(rowPosition).setCommentsFocused(false);
                objWeekdayData.getTimeOff().get(rowPosition).setTimeoffEntryFocused(false);
                ((EditTextWithBackIntercept) v).setFocusable(true);
                ((EditTextWithBackIntercept) v).setFocusableInTouchMode(true);
                ((EditTextWithBackIntercept) v).clearFocus();
                ((EditTextWithBackIntercept) v).requestFocus();
                // Runs 50 ms later on the thread whose looper created the Handler. The synthetic
                // down and up events at (0,0) are sent only while IxraNixApp.isKeyBoardDisplayed
                // is false, and setting it true stops later touches from repeating them while it
                // stays true.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!IxraNixApp.isKeyBoardDisplayed) {
                            ((EditTextWithBackIntercept) v).dispatchTouchEvent(MotionEvent.obtain(
                                    SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                    MotionEvent.ACTION_DOWN, 0, 0, 0));
                            ((EditTextWithBackIntercept) v).dispatchTouchEvent(MotionEvent.obtain(
                                    SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                    MotionEvent.ACTION_UP, 0, 0, 0));
                            IxraNixApp.isKeyBoardDisplayed = true;
                        }
                    }
                }, 50);
                /*
                Setting isFocused flag to true for the custom field and false for others
                 */
                for (int i = 0; i < objWeekdayData.getTimeOff().get(rowPosition).getCustomFieldsTimesheetDataArray().size(); i++) {
                    // Example: with three fields and customFieldPosition 1, index 1 ends up
                    // focused and indices 0 and 2 are cleared.
                    if (i == customFieldPosition) {
                        objWeekdayData.getTimeOff().get(rowPosition).getCustomFieldsTimesheetDataArray().get(i).setFieldFocused(true);
                    } else {
                        objWeekdayData.getTimeOff().get(rowPosition).getCustomFieldsTimesheetDataArray().get(i).setFieldFocused(false);
                    }
                }
                ((EditTextWithBackIntercept) v).setSelection(0, ((EditText) v).getText().toString().length());
            }
        } catch (Exception e) {
        }
        // Returning false leaves the event unconsumed, so the EditText still processes the real
        // touch. Any exception above is ignored, and the method still returns here.
        return false;
    }
}
