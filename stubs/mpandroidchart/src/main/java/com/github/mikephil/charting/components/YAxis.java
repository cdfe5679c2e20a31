// Stand-in for MPAndroidChart (not served): a plain renderer written from the app's calls, not the library's code.
package com.github.mikephil.charting.components;

/** A vertical axis, left or right of the bars. */
public class YAxis extends AxisBase {
}
