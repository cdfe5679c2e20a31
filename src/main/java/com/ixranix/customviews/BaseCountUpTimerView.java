/*
 * A vertical LinearLayout base class for count-up timers. The constructor calls the overridable
 * initViews to create the timer TextView, then applies a text size and colour from the
 * BaseCountUpTimer styled attributes. The base class only creates and lays out the TextView;
 * subclasses add it to the layout and drive its text from baseTime. The tickHandler, tickRunnable
 * and stopped fields are left for subclasses to manage.
 */
package com.ixranix.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.StyleableResources;

import java.util.Date;

public abstract class BaseCountUpTimerView extends LinearLayout {

    public final Context context;
    public TextView timerText;
    public Handler tickHandler;
    /**
     * Reference time in milliseconds that elapsed time is measured from. A value of 0 means unset.
     */
    public long baseTime;
    public Runnable tickRunnable;
    public boolean stopped;

    public BaseCountUpTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCountUpTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.baseTime = 0;
        this.stopped = false;
        this.context = context;

        // Runs before the attributes are read, so timerText exists when the size and colour are
        // applied. Subclass overrides run here before their own field initializers.
        initViews(context);

        final TypedArray tyArr = context.obtainStyledAttributes(attrs, StyleableResources.BaseCountUpTimer);
        final int NO_DIMENSION = 0;
        final int timerTextSize = tyArr.getDimensionPixelOffset(StyleableResources.BaseCountUpTimer_timerTextSize, NO_DIMENSION);
        // A missing or zero attribute leaves the TextView's default size. A positive value is
        // applied in pixels.
        if (timerTextSize > NO_DIMENSION)
            timerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, timerTextSize);

        final int noTextColor = 0xff000000;
        // Without the attribute, the text is opaque black.
        final int timerTextColor = tyArr.getColor(StyleableResources.BaseCountUpTimer_timerTextColor, noTextColor);
        setTimerTextColor(timerTextColor);

        // The TypedArray must be recycled once the values are read.
        tyArr.recycle();
    }

    public void initViews(final Context context) {
        setOrientation(LinearLayout.VERTICAL);

        // The TextView is created and given layout params but not added to this layout; a subclass
        // must call addView.
        timerText = new TextView(context);
        timerText.setGravity(Gravity.CENTER);
        timerText.setIncludeFontPadding(true);

        final LinearLayout.LayoutParams layout = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        timerText.setLayoutParams(layout);
    }


    public void setBaseTime(final long referenceTime) {
        LogHandler.getInstance().writeLog("DEBUG", "a",
                "setBaseTime(" + new Date(referenceTime).toString() + ")");
        this.baseTime = referenceTime;
    }

    public void setTimerTextColor(final int color) {
        timerText.setTextColor(color);
        requestLayout();
        invalidate();
    }

    /**
     * The single-argument setTextSize interprets size as scaled pixels, unlike the pixel unit used
     * for the styled attribute.
     */
    public void setTimerTextSize(final int size) {
        timerText.setTextSize(size);
        requestLayout();
        invalidate();
    }

}
