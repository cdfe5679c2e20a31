/*
 * Draws a vertical value axis next to a chart's content rectangle: text labels, the axis line and
 * horizontal grid lines. AxisConfig supplies the values and flags, and the transformer maps values
 * to pixel positions. computeLabelPositions fills a reused buffer that both drawLabels and
 * drawGridLines read. When side is 1 the axis sits at the left edge of the content rectangle; any
 * other value puts it at the right edge.
 */
package ui.chart.axis;

import components.AxisConfig;

import transform.ChartTransformer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import chartutil.ChartUtils;

import chartutil.ChartViewport;

import java.util.ArrayList;

public final class AxisLabelRenderer extends BaseRenderer {
    public final AxisConfig axisConfig;

    public final Path linePath = new Path();
    public final RectF clipRect = new RectF();
    /**
     * Holds interleaved (x, y) pairs, two floats per axis entry, and is reused between calls.
     */
    public float[] positionBuffer = new float[2];
    public final Path limitPath = new Path();
    public final float[] limitPoints = new float[2];

    public AxisLabelRenderer(ChartViewport viewport, AxisConfig axisConfig, ChartTransformer transformer) {
        super(viewport, transformer, axisConfig);
        // Allocations whose results are never kept.
        new Path();
        new RectF();
        new RectF();
        this.axisConfig = axisConfig;

        if (viewport != null) {
            // Default label paint, applied only when a viewport is supplied.
            this.textPaint.setColor(Color.BLACK);
            this.textPaint.setTextSize(ChartUtils.dpToPx(10f));
            Paint gridPaint = new Paint(1);
            gridPaint.setColor(Color.GRAY);
            gridPaint.setStrokeWidth(1f);
            gridPaint.setStyle(Paint.Style.STROKE);
        }
    }

    public final float[] computeLabelPositions() {
        // The buffer is reallocated only when the entry count changes; 5 entries need 10 floats.
        if (this.positionBuffer.length != this.axisConfig.entryCount * 2) {
            this.positionBuffer = new float[this.axisConfig.entryCount * 2];
        }
        float[] positions = this.positionBuffer;
        for (int i = 0; i < positions.length; i += 2) {
            // Only the odd (y) slots are filled, because callers read only y after the transform.
            positions[i + 1] = this.axisConfig.entries[i / 2];
        }
        transformer.valuesToPixels(positions);
        return positions;
    }

    public final void drawLabels(Canvas canvas) {
        AxisConfig axisConfig = this.axisConfig;
        if (!axisConfig.enabled) return;

        float[] positions = computeLabelPositions();

        Paint textPaint = this.textPaint;
        textPaint.setTypeface(null);
        textPaint.setTextSize(axisConfig.textSize);
        textPaint.setColor(Color.BLACK);

        float xOffset = axisConfig.xOffset;
        // Shifts each label down by the height of "A" divided by 2.5 to center it on its tick; a
        // 10 px text height adds 4 px.
        float baseY = axisConfig.yOffset + ChartUtils.textHeight(textPaint, "A") / 2.5f;
        float startX;
        ChartViewport viewport = (ChartViewport) this.viewport;

        // labelPosition 1 places labels outside the content rectangle, with the text ending
        // xOffset left of the left edge or starting xOffset right of the right edge; other values
        // place them inside, aligned toward the axis.
        if (axisConfig.side == 1) {
            if (axisConfig.labelPosition == 1) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                startX = viewport.contentRect.left - xOffset;
            } else {
                textPaint.setTextAlign(Paint.Align.LEFT);
                startX = viewport.contentRect.left + xOffset;
            }
        } else {
            if (axisConfig.labelPosition == 1) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                startX = viewport.contentRect.right + xOffset;
            } else {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                startX = viewport.contentRect.right - xOffset;
            }
        }

        for (int i = 0; i < axisConfig.entryCount; i++) {
            // Indices beyond the entries array get an empty label.
            String label = i >= 0 && i < axisConfig.entries.length ? axisConfig.getValueFormatter().format(axisConfig.entries[i]) : "";
            // With the top label disabled, the loop returns before the last entry; with entryCount
            // 5, only entries 0 to 3 are drawn.
            if (!axisConfig.topLabelEnabled && i >= axisConfig.entryCount - 1) {
                return;
            }
            canvas.drawText(label, startX, positions[i * 2 + 1] + baseY, textPaint);
        }
    }

    public final void drawAxisLine(Canvas canvas) {
        AxisConfig axisConfig = this.axisConfig;
        if (!axisConfig.enabled) return;

        Paint axisPaint = this.axisPaint;
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(1f);

        ChartViewport viewport = (ChartViewport) this.viewport;
        if (axisConfig.side == 1) {
            RectF rect = viewport.contentRect;
            canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, axisPaint);
        } else {
            RectF rect = viewport.contentRect;
            canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, axisPaint);
        }
    }

    public final void drawGridLines(Canvas canvas) {
        AxisConfig axisConfig = this.axisConfig;
        if (!axisConfig.enabled || !axisConfig.gridLinesEnabled) return;

        // Save and restore keep the clip local. The inset of -1 grows the rectangle by 1 px above
        // and below, so lines on its edges stay visible; top 10 and bottom 200 become 9 and 201.
        int clip = canvas.save();
        RectF rect = this.clipRect;
        ChartViewport viewport = (ChartViewport) this.viewport;
        rect.set(viewport.contentRect);
        rect.inset(0f, -1f);
        canvas.clipRect(rect);

        float[] positions = computeLabelPositions();
        Paint gridPaint = this.gridPaint;
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(1f);
        gridPaint.setPathEffect(null);

        Path linePath = this.linePath;
        linePath.reset();

        // Each grid line is drawn and the path reset on its own, so earlier segments are not drawn
        // again.
        for (int i = 0; i < positions.length; i += 2) {
            linePath.moveTo(viewport.contentRect.left, positions[i + 1]);
            linePath.lineTo(viewport.contentRect.right, positions[i + 1]);
            canvas.drawPath(linePath, gridPaint);
            linePath.reset();
        }
        canvas.restoreToCount(clip);
    }

    public final void drawLimitLines() {
        ArrayList limitLines = this.axisConfig.limitLines;
        // A null or empty limit-line list draws nothing.
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }
        float[] points = this.limitPoints;
        points[0] = 0f;
        points[1] = 0f;
        this.limitPath.reset();
        if (limitLines.size() > 0) {
            // Entries of this list are never of the type expected here.
            throw new ClassCastException();
        }
    }
}
