// Stand-in for MPAndroidChart (not served): a plain renderer written from the app's calls, not the library's code.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The bars of one series and their colour. */
public class BarDataSet implements IDataSet<BarEntry> {
    private final List<BarEntry> entries;
    private int color = Color.GRAY;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;

    /**
     * The label is ignored in this stub, unlike the library, which keeps it as the data set's name
     * for the legend.
     */
    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }
}
