package com.ixranix.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import com.ixranix.StringResources;

/**
 * Custom TimerView that displays a count-up timer in bold.
 * Extends the base CountUpTimerView to apply a bold font style to the timer text.
 */
public class BoldCountUpTimer extends CountUpTimerView {

    public BoldCountUpTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Initializes the view and sets the font style to bold for the timer text.
     */
    @Override
    public final void initViews(Context context) {
        // The base setup runs first, so these settings override the base styling of timerText.
        super.initViews(context);
        timerText.setGravity(Gravity.START);
        timerText.setIncludeFontPadding(false);
        timerText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Updates the timer text with the formatted time.
     */
    @Override
    public final void updateTimeText(int hours, int minutes, String paddedHours) {
        // The arguments are passed in the order paddedHours, hours, minutes, and the placeholders
        // in bold_count_up_timer_format must follow that order.
        timerText.setText(viewContext.getString(
                StringResources.bold_count_up_timer_format,
                paddedHours,
                hours,
                minutes
        ));
    }

}
