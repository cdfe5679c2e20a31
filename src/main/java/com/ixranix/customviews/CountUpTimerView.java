/*
 * A count-up timer that shows the time elapsed since baseTime as hours, minutes and seconds. It
 * adds the timer TextView during construction. When attached, it creates a Handler and a
 * DeferredActionRunnable for this view and runs the runnable once at once. Detaching sets stopped.
 * Each call to setBaseTime recomputes and redraws the text through updateElapsedTime.
 */
package com.ixranix.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;

import app.runtime.DeferredActionRunnable;
import com.ixranix.StringResources;

public class CountUpTimerView extends BaseCountUpTimerView {
    public static final int DEFAULT_TEXT_STYLE = Typeface.NORMAL;
    /**
     * Assigned in initViews, which runs from the base constructor. The field has no initializer,
     * so this value is kept.
     */
    public Context viewContext;

    public CountUpTimerView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void initViews(final Context context) {
        super.initViews(context);
        viewContext = context;

        timerText.setTypeface(Typeface.defaultFromStyle(DEFAULT_TEXT_STYLE));
        timerText.setText("0h : 0m : 0s"); //$NON-NLS-1$

        addView(timerText);
    }

    public void updateTimeText(final int mins, final int secs, final String hours) {
        timerText.setText(
                viewContext.getString(StringResources.count_up_timer_format, hours, mins,  secs));
    }

    public final void updateElapsedTime() {
        final long current = System.currentTimeMillis();
        // An unset baseTime of 0 shows zero elapsed time. A baseTime in the future gives a
        // negative difference, which is made positive with a "-" prefix.
        long left = (0L == baseTime ? 0L : (current - baseTime));
        String prefix = "";
        if (0 > left) {
            left = -left;
            prefix = "-";
        }
        // Trace for 3,725,000 ms: hrs is 1, leaving 125,000 ms. mins is then 2, leaving 5,000 ms,
        // so secs is 5. Only the hours string carries the sign; for example, 90,000 ms in the
        // future shows hours "-0", mins 1 and secs 30.
        final int hrs = (int) (left/(1000*60*60));
        left = left - (hrs * 1000L*60*60);

        final long mins = left/(1000*60);
        left = left - (mins*60*1000);

        final long secs = left/1000;

        final String time = prefix + hrs ;
        updateTimeText((int)mins, (int)secs, "" + time);
        invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attachment clears stopped and builds a fresh handler and runnable.
        stopped = false;
        tickHandler = new Handler();
        tickRunnable = new DeferredActionRunnable(this, 23);
        tickRunnable.run();
    }

    @Override
    public final void onDetachedFromWindow() {
        stopped = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void setBaseTime(final long referenceTime) {
        super.setBaseTime(referenceTime);
        // Refreshes the text immediately, so the new reference time is visible without waiting for
        // a tick.
        updateElapsedTime();
    }
}
