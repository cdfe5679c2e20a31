// Stand-in for MPAndroidChart (not served): a plain renderer written from the app's calls, not the library's code.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of a bar chart and the width of a bar, in x units. */
public class BarData {
    private final List<IDataSet<BarEntry>> dataSets;
    private float barWidth = 0.85f;

    @SafeVarargs
    public BarData(IDataSet<BarEntry>... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<IDataSet<BarEntry>> getDataSets() {
        return dataSets;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** Turns the value labels of every data set on or off. */
    public void setDrawValues(boolean enabled) {
        for (IDataSet<BarEntry> set : dataSets) {
            set.setDrawValues(enabled);
        }
    }
}
