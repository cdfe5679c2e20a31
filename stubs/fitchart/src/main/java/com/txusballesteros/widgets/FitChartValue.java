// Stand-in for the FitChart library (not served): written from the app's calls, not the library's code.
package com.txusballesteros.widgets;

/** One slice of the donut: its value and colour. */
public class FitChartValue {
    private final float value;
    private final int color;

    public FitChartValue(float value, int color) {
        this.value = value;
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
