// Stand-in for MPAndroidChart (not served): a plain renderer written from the app's calls, not the library's code.
package com.github.mikephil.charting.data;

/** One point of a chart: an x and a y value. */
public class Entry {
    private float x;
    private float y;
    private Object data;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    /** The caller's own object kept with the point. */
    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
