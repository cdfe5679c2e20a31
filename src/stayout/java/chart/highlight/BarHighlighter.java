/*
 * Adapts the base highlighter to bar charts: candidates come from the bar data, and distance is
 * measured along x only. getHighlight first asks the base class for the nearest highlight. For a
 * data set with stacked bars, it then rejects that highlight unless an entry is found at the
 * values taken from the touch point.
 */
package chart.highlight;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import chart.data.BarDataSet;
import chart.data.ChartData;
import chart.transform.ChartTransformer;
import chart.util.PointD;

public final class BarHighlighter extends ChartHighlighter {
    public BarHighlighter(BarChart barChart) {
        super(barChart);
    }

    @Override // chart.highlight.ChartHighlighter
    public final Highlight getHighlight(float f, float f2) {
        Highlight highlight = super.getHighlight(f, f2);
        if (highlight == null) {
            return null;
        }
        ChartTransformer chartTransformer = this.chart.a0;
        PointD pointD = (PointD) PointD.pool.get();
        pointD.x = 0.0d;
        pointD.y = 0.0d;
        chartTransformer.getValuesByTouchPoint(f, f2, pointD);
        BarDataSet barDataSet = (BarDataSet) this.chart.getBarData().getDataSetByIndex(highlight.dataSetIndex);
        // stacked bars need an entry at the touched position
        if (barDataSet.stackSize > 1) {
            return (BarEntry) barDataSet.getEntryForXValue((float) pointD.x, (float) pointD.y) == null ? null : highlight;
        }
        PointD.recycleInstance(pointD);
        return highlight;
    }

    @Override // chart.highlight.ChartHighlighter
    public final ChartData getChartData() {
        return this.chart.getBarData();
    }

    @Override // chart.highlight.ChartHighlighter
    public final float getDistance(float f, float f2, float f3, float f4) {
        // Only the horizontal gap counts, so a touch well above or below a bar can still select
        // it. The base class then compares this x distance against its maximum highlight distance.
        return Math.abs(f - f3);
    }
}
