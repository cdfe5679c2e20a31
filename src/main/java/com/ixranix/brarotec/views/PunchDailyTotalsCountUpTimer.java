/*
 * Shows a day's punch total as bold text, built from base hours, minutes and seconds plus pending
 * amounts. updateText() sums the two sets, carries overflow upward and formats the result through
 * WidgetPlatformUtil. setTimeValues() replaces the base values and can first fold pending into
 * base. Folding marks the timer stopped and clears pending; pending is added to base only when
 * there is no network connection.
 */
package com.ixranix.brarotec.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.customviews.BaseCountUpTimerView;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

public class PunchDailyTotalsCountUpTimer extends BaseCountUpTimerView {
    public int baseHours;
    public int baseMinutes;
    public int baseSeconds;
    public int pendingHours;
    public int pendingMinutes;
    public int pendingSeconds;

    public PunchDailyTotalsCountUpTimer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override // com.ixranix.customviews.BaseCountUpTimerView
    public final void initViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(context);
        this.timerText = textView;
        textView.setGravity(Gravity.START);
        this.timerText.setIncludeFontPadding(true);
        this.timerText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.timerText.setTypeface(Typeface.DEFAULT_BOLD);
        // The placeholder follows the decimal-hours setting, so it matches the format used before
        // any time arrives.
        this.timerText.setText(UserCapabilities.decimalHoursFormat ? "0.0 Hrs" : "0h:0m");
        addView(this.timerText);
    }

    @Override
    public void setBaseTime(long baseTime) {
        super.setBaseTime(baseTime);
    }

    @Override
    public void setTimerTextSize(int textSize) {
        // textSize is taken as raw px.
        this.timerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // The new size changes the view's measured size, so a relayout is needed as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    public final void setTimeValues(int hours, int minutes, int seconds, boolean foldPending) {
        this.baseHours = hours;
        this.baseMinutes = minutes;
        this.baseSeconds = seconds;
        // Folding happens after the new base is assigned, so any pending amount is added to the
        // new values rather than the old ones.
        if (foldPending) {
            foldPendingIntoBase();
        }
        updateText();
    }

    public final void updateText() {
        int hours = this.baseHours + this.pendingHours;
        int minutes = this.baseMinutes + this.pendingMinutes;
        int seconds = this.baseSeconds + this.pendingSeconds;
        // Carry overflowing seconds into minutes and minutes into hours.
        if (Math.abs(seconds) >= 60) {
            minutes += seconds / 60;
            seconds %= 60;
        }
        if (Math.abs(minutes) >= 60) {
            hours += minutes / 60;
            minutes %= 60;
        }
        CalendarDayDuration1 calendarDayDuration = new CalendarDayDuration1();
        calendarDayDuration.hours = hours;
        calendarDayDuration.minutes = minutes;
        calendarDayDuration.seconds = seconds;
        this.timerText.setText(new WidgetPlatformUtil().formatDuration(this.context, calendarDayDuration));
        invalidate();
    }

    public final void foldPendingIntoBase() {
        this.stopped = true;
        // When connected, pending values are dropped without being added to base; they are cleared
        // in either case.
        if (!ServiceUtils.isNetworkConnected()) {
            this.baseHours += this.pendingHours;
            this.baseMinutes += this.pendingMinutes;
            this.baseSeconds += this.pendingSeconds;
        }
        this.pendingHours = 0;
        this.pendingMinutes = 0;
        this.pendingSeconds = 0;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Marks the timer stopped before the view leaves the window.
        this.stopped = true;
        super.onDetachedFromWindow();
    }
}
