package app.chart;

import com.txusballesteros.widgets.FitChartValue;

/**
 * One slice of the pay widget's donut chart: a pay code's colour and its amount or hours.
 */
public class ChartSlice extends FitChartValue {
    public ChartSlice(int color, float value) {
        super(value, color);
    }
}
