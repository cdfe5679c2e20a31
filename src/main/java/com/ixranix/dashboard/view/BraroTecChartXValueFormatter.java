package com.ixranix.dashboard.view;

import android.app.Activity;
import android.text.format.DateFormat;
import android.util.Pair;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Labels the clock-in trend chart's x axis: a value is a slot's x, and its label is the time of
 * the slot that carries that x, in the device's 12 or 24 hour format. A value that no slot
 * carries gets an empty label.
 */
public final class BraroTecChartXValueFormatter extends ValueFormatter {

    public final int kind;
    public final DashboardFragment fragment;
    public final ArrayList<Pair<Calendar, Entry>> timeSlots;

    public BraroTecChartXValueFormatter(int kind, DashboardFragment fragment, ArrayList<Pair<Calendar, Entry>> timeSlots) {
        this.kind = kind;
        this.fragment = fragment;
        this.timeSlots = timeSlots;
    }

    @Override
    public String getFormattedValue(float value) {
        for (Pair<Calendar, Entry> slot : timeSlots) {
            if (slot.second.getX() == value) {
                Activity activity = fragment.getActivity();
                java.text.DateFormat timeFormat = activity != null
                        ? DateFormat.getTimeFormat(activity)
                        : java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT);
                return timeFormat.format(slot.first.getTime());
            }
        }
        return "";
    }
}
