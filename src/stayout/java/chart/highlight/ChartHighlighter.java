/*
 * Turns a touch position into the data point to highlight. getHighlight maps the touch to a chart
 * x value and gathers a Highlight for every entry at that x in each data set that has highlighting
 * on. It then keeps the candidates on the axis whose y pixel lies closer to the touch and picks
 * the nearest of them within the chart's maximum highlight distance. Subclasses change the data
 * source and the distance measure by overriding getChartData and getDistance.
 */
package chart.highlight;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;

import chart.data.BarDataSet;
import chart.data.ChartData;
import chart.dataset.IDataSet;
import chart.transform.ChartTransformer;
import chart.util.PointD;

import java.util.ArrayList;

public class ChartHighlighter implements Highlighter {
    public final BarChart chart;

    /**
     * A candidate list reused across calls. getHighlight clears and refills it each time, so its
     * contents belong only to the latest call.
     */
    public final ArrayList values = new ArrayList();

    public ChartHighlighter(BarChart chart) {
        this.chart = chart;
    }

    /**
     * Returns the smallest vertical pixel gap between f and the highlights on axis i, or
     * Float.MAX_VALUE when none lies on that axis. Example: y pixels 40 and 90 on axis 1 with f =
     * 70 give 20.
     */
    public static float getMinimumDistance(ArrayList arrayList, float f, int i) {
        float f2 = Float.MAX_VALUE;
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            Highlight highlight = (Highlight) arrayList.get(i2);
            if (highlight.axis == i) {
                float abs = Math.abs(highlight.yPixel - f);
                if (abs < f2) {
                    f2 = abs;
                }
            }
        }
        return f2;
    }

    @Override // chart.highlight.Highlighter
    public Highlight getHighlight(float f, float f2) {
        ArrayList arrayList = this.values;
        Highlight highlight;
        ChartTransformer chartTransformer = this.chart.a0;
        PointD pointD = (PointD) PointD.pool.get();
        pointD.x = 0.0d;
        pointD.y = 0.0d;
        chartTransformer.getValuesByTouchPoint(f, f2, pointD);
        float f3 = (float) pointD.x;
        PointD.recycleInstance(pointD);
        arrayList.clear();
        ChartData chartData = getChartData();
        if (chartData != null) {
            int dataSetCount = chartData.getDataSetCount();
            for (int i = 0; i < dataSetCount; i++) {
                IDataSet dataSet = chartData.getDataSetByIndex(i);
                if (((BarDataSet) dataSet).highlightEnabled) {
                    ArrayList highlights = new ArrayList();
                    BarDataSet barDataSet = (BarDataSet) dataSet;
                    ArrayList entries = barDataSet.getEntriesForXValue(f3);
                    // no entry at this x: fall back to the entries of the closest x value
                    if (entries.size() == 0) {
                        Entry closest = barDataSet.getEntryForXValue(f3, Float.NaN);
                        if (closest != null) {
                            entries = barDataSet.getEntriesForXValue(closest.e);
                        }
                    }
                    if (entries.size() != 0) {
                        for (Entry entry : (ArrayList<Entry>) entries) {
                            ChartTransformer transformer = this.chart.f(barDataSet.axisDependency);
                            float f6 = entry.e;
                            float a = entry.a();
                            float[] fArr = transformer.pointBuffer;
                            fArr[0] = f6;
                            fArr[1] = a;
                            transformer.pointValuesToPixel(fArr);
                            float f8 = fArr[0];
                            double d = fArr[1];
                            PointD pointD2 = (PointD) PointD.pool.get();
                            pointD2.x = f8;
                            pointD2.y = d;
                            // Each entry is mapped to pixels through the transformer of its data
                            // set's axis. The Highlight stores the entry's two values, that pixel
                            // position, the data set index i and the axis.
                            highlights.add(new Highlight(entry.e, entry.a(), (float) pointD2.x, (float) pointD2.y, i, barDataSet.axisDependency));
                        }
                    }
                    arrayList.addAll(highlights);
                }
            }
        }
        if (arrayList.isEmpty()) {
            highlight = null;
        } else {
            // Axis 1 wins only when its closest gap is strictly smaller, so equal gaps, or no
            // candidate on axis 1, select axis 2. Example: 20 on axis 1 against 35 on axis 2 picks
            // axis 1.
            int axis = getMinimumDistance(arrayList, f2, 1) < getMinimumDistance(arrayList, f2, 2) ? 1 : 2;
            highlight = null;
            // Starting from the chart's limit means a candidate farther away than that is never
            // chosen. If none is nearer, the method returns null even though candidates exist.
            float maxHighlightDistance = this.chart.getMaxHighlightDistance();
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                Highlight highlight2 = (Highlight) arrayList.get(i2);
                if (highlight2.axis == axis) {
                    float f9 = highlight2.yPixel;
                    float distance = getDistance(f, f2, highlight2.xPixel, f9);
                    if (distance < maxHighlightDistance) {
                        highlight = highlight2;
                        maxHighlightDistance = distance;
                    }
                }
            }
        }
        return highlight;
    }

    public ChartData getChartData() {
        return this.chart.getData();
    }

    public float getDistance(float f, float f2, float f3, float f4) {
        // Straight-line pixel distance; for example, a touch at (10, 10) and a point at (13, 14)
        // are 5 apart.
        return (float) Math.hypot(f - f3, f2 - f4);
    }
}
