package com.ixranix.evtemex.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One schedule period (a week of shifts): its start and end in milliseconds, the period text shown
 * in the list ("Mar 03 - Mar 09, 2024") and the days of the period. It travels between the
 * schedule screens as the intent extra "ShiftData" and under the "ShiftValues" key of the list maps.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShiftData implements Serializable {

    private long startDate;
    private long endDate;
    private String shiftPeriod;
    private ArrayList<ShiftWeekdayData> shiftWeekdayDataArray = new ArrayList<ShiftWeekdayData>();

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getShiftPeriod() {
        return shiftPeriod;
    }

    public void setShiftPeriod(String shiftPeriod) {
        this.shiftPeriod = shiftPeriod;
    }

    public ArrayList<ShiftWeekdayData> getShiftWeekdayDataArray() {
        return shiftWeekdayDataArray;
    }
}
