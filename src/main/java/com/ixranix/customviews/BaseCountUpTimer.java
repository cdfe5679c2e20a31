/*
 * Base for a vertical LinearLayout that shows a count-up timer in one centered TextView, which
 * subclasses must add to the layout themselves. The constructor runs initViews before
 * initAttributes, so the text view exists before the styled text size and color are applied to it.
 * setBaseTime only records the start time in milliseconds. The ticking through mHandler, mTicker
 * and mTickerStopped is left to subclasses.
 */
package com.ixranix.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;

import java.util.Date;

public abstract class BaseCountUpTimer extends LinearLayout {

    public static final String TAG = BaseCountUpTimer.class.getSimpleName();
    public Runnable mTicker;
    public Handler mHandler;
    public TextView mTimerTextView;

    public boolean mTickerStopped;
    /**
     * Start time in epoch milliseconds; 0 is the unset value.
     */
    public long baseTime = 0l;

    public Context context;

    public BaseCountUpTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTickerStopped = false;
        this.context = context;
        // initViews can be overridden and runs from this constructor, before subclass field
        // initializers. It must come before initAttributes, which writes size and color onto
        // mTimerTextView.
        initViews(context);
        initAttributes(context, attrs);
    }

    public BaseCountUpTimer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void initViews(Context context) {
        setOrientation(VERTICAL);
        mTimerTextView = new TextView(context);
        mTimerTextView.setGravity(Gravity.CENTER);
        mTimerTextView.setIncludeFontPadding(true);
        mTimerTextView.setLayoutParams(
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        );
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes =
                context.obtainStyledAttributes(attrs, R.styleable.CountUpTimer);
        // index 2: text size, index 1: text color
        final int textSizePx =
                attributes.getDimensionPixelOffset(2, 0);

        // A missing or zero size attribute gives 0, which keeps the TextView's default size.
        if (textSizePx > 0) {
            mTimerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }

        // Without a color attribute the text defaults to black.
        setTimerTextColor(attributes.getColor(1, Color.BLACK));

        // The TypedArray must be recycled once read, and the view keeps no reference to it.
        attributes.recycle();
    }

    public void setBaseTime(long baseTime) {
        LogHandler.getLogHandler().log("DEBUG", TAG, "setBaseTime(" + new Date(baseTime).toString() + ")");
        this.baseTime = baseTime;
    }

    public void setTimerTextSize(int pixel) {
        mTimerTextView.setTextSize(pixel);
        // requestLayout re-measures because the text height changes, and invalidate redraws.
        requestLayout();
        invalidate();
    }

    public void setTimerTextColor(int color) {
        mTimerTextView.setTextColor(color);
        requestLayout();
        invalidate();
    }

}
