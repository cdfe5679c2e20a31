// Stand-in for MPAndroidChart (not served): a plain renderer written from the app's calls, not the library's code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A bar chart that draws its bars and x labels, no more: a window of at most the visible x range,
 * starting where moveViewToX put it. Zoom settings are kept; this view does not zoom.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private BarData data;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoom = true;
    private boolean fitBars;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewX = Float.NaN;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    /**
     * Stored only and never read by onDraw, whereas in the library fitting the bars pads the x
     * range by half a bar width at each end; here each bar is already centred half an x unit in
     * from its slot.
     */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getBarData() {
        return data;
    }

    public BarData getData() {
        return data;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** Scrolls so that the window starts at this x value (kept inside the data). */
    public void moveViewToX(float x) {
        viewX = x;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f;
        for (IDataSet<BarEntry> set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        float range = Math.min(maxX - minX + 1f, visibleXRangeMaximum);
        float start = Float.isNaN(viewX) ? minX : Math.max(minX, Math.min(viewX, maxX + 1f - range));
        float labelSpace = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? paint.getTextSize() * 3 : 0f;
        float plotHeight = getHeight() - labelSpace;
        float unit = getWidth() / range;
        float barWidth = data.getBarWidth() * unit;
        float yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : 0f;
        float yRange = Math.max(maxY - yMin, 1f);
        for (IDataSet<BarEntry> set : data.getDataSets()) {
            // Value labels are never drawn here, whatever setDrawValues set, unlike the library,
            // which writes each value above its bar when that is on.
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e.getX() < start || e.getX() >= start + range) {
                    continue;
                }
                float center = (e.getX() - start + 0.5f) * unit;
                float top = plotHeight - (e.getY() - yMin) / yRange * plotHeight;
                canvas.drawRect(center - barWidth / 2, top, center + barWidth / 2, plotHeight, paint);
            }
        }
        // Labels always go below the bars, whatever the x axis position says, while the library
        // follows that position, which defaults to the top.
        if (labelSpace > 0) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            int step = Math.max(1, (int) Math.ceil(range / Math.max(1, xAxis.getLabelCount())));
            for (int x = (int) Math.ceil(start); x < start + range; x += step) {
                float center = (x - start + 0.5f) * unit;
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), center, plotHeight + labelSpace / 2);
                canvas.drawText(xAxis.getFormattedLabel(x), center, plotHeight + labelSpace / 2, paint);
                canvas.restore();
            }
        }
    }
}
