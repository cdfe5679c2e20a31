// Stand-in for the FitChart library (not served): a plain renderer written from the app's calls, not the library's code.
package com.txusballesteros.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A donut chart: a grey ring with one arc a value, from the top clockwise, each arc's length its
 * share of the range between the minimum and maximum value. It does not animate.
 */
public class FitChart extends View {
    private final List<FitChartValue> values = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float minValue = 0f;
    private float maxValue = 100f;

    public FitChart(Context context) {
        super(context);
    }

    public FitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /** One slice, in dark grey. */
    public void setValue(float value) {
        List<FitChartValue> one = new ArrayList<>();
        one.add(new FitChartValue(value, Color.DKGRAY));
        setValues(one);
    }

    public void setValues(Collection<? extends FitChartValue> newValues) {
        values.clear();
        values.addAll(newValues);
        invalidate();
    }

    /** The sweep in degrees that a value takes of the whole ring. */
    public float sweepAngle(float value) {
        float range = maxValue - minValue;
        return range <= 0 ? 0f : 360f * value / range;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 0f, 360f, false, paint);
        float start = -90f;
        for (FitChartValue value : values) {
            float sweep = sweepAngle(value.getValue());
            paint.setColor(value.getColor());
            canvas.drawArc(bounds, start, sweep, false, paint);
            start += sweep;
        }
    }
}
