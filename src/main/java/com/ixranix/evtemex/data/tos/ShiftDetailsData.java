/*
 * Describes one shift for display: its date, name, URI, color, note, break/work/total durations,
 * in and out times, and segments. Jackson can fill it and ignores unknown properties. The duration
 * getters turn a CalendarDayDuration1 into an hours:minutes string. getShiftPeriod turns the in
 * and out times into a localized range on the date of a given ShiftWeekdayData.
 */
package com.ixranix.evtemex.data.tos;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftTime1;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShiftDetailsData implements Serializable {

    /**
     * Within this class, the duration getters use these as Calendar date fields and pass month to
     * Calendar.set unchanged, where it counts from zero.
     */
    int day, month, year;
    private int colorCode;
    public CalendarDayDuration1 breakHours, workHours, totalHours;
    private String shiftName, shiftUri;
    public List<ObjectExtensionFieldValueDetails1> objectExtensionFieldValueDetails1List;
    private ArrayList<ShiftSegmentsData> shiftSegmentsData;
    private String note;
    public ShiftTime1 inTime;
    public ShiftTime1 outTime;

    public int getDay() {
        return day;
    }


    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getShiftName() {
        return shiftName;
    }


    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public int getColorCode() {
        return colorCode;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public String getShiftUri() {
        return shiftUri;
    }

    public void setShiftUri(String shiftUri) {
        this.shiftUri = shiftUri;
    }

    public String getTotalBreakDuration() {
        String ShiftTotalBreak = "";
        if (breakHours != null) {
            Calendar c = Calendar.getInstance();
            // clear drops the current time's fields, so only the values set next shape the
            // Calendar.
            c.clear();
            c.set(year, month, day, breakHours.hours, breakHours.minutes, breakHours.seconds);
            // Whole days and durations over a day are shown as raw hours, since HH:mm would wrap them
            if ((breakHours.hours) % 24 == 0 || breakHours.hours > 24) {
                // Minutes below 10 are padded by hand to two digits; hours are not padded.
                ShiftTotalBreak = breakHours.hours + ":" + (breakHours.minutes < 10 ? "0" + breakHours.minutes : breakHours.minutes);
            } else {
                ShiftTotalBreak = AppUtils.formatDate("HH:mm", c);
            }
        }
        // An empty string, not null, means no break duration was set.
        return ShiftTotalBreak;
    }

    public String getTotalDuration() {
        String ShiftTotalDuration = "";
        if (totalHours != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, day, totalHours.hours, totalHours.minutes, totalHours.seconds);
            // Same rule as the break duration: exact multiples of 24 hours and anything over 24
            // are printed raw.
            if ((totalHours.hours) % 24 == 0 || totalHours.hours > 24) {
                ShiftTotalDuration = totalHours.hours + ":" + (totalHours.minutes < 10 ? "0" + totalHours.minutes : totalHours.minutes);
            } else {
                ShiftTotalDuration = AppUtils.formatDate("HH:mm", c);
            }
        }
        return ShiftTotalDuration;
    }

    public String getShiftPeriod(ShiftWeekdayData shiftWeekdayData) {
        String ShiftPeriodText = "";

        // The segment list only decides whether any text is produced. The text itself comes from
        // inTime and outTime, which must then be non-null.
        if (getShiftSegmentsData() != null && getShiftSegmentsData().size() != 0) {
            Calendar calIn = Calendar.getInstance();
            calIn.clear();
            // The date comes from the weekday passed in, not from this object's fields, and
            // seconds are fixed at 0.
            calIn.set(shiftWeekdayData.getYear(), shiftWeekdayData.getMonth(), shiftWeekdayData.getDay(), this.inTime.hour, this.inTime.minute, 0);

            Calendar calOut = Calendar.getInstance();
            calOut.clear();
            calOut.set(shiftWeekdayData.getYear(), shiftWeekdayData.getMonth(), shiftWeekdayData.getDay(), this.outTime.hour, this.outTime.minute, 0);

            String shiftInTime = AppUtils.formatDate("h:mm a", calIn);
            String shiftoutTime = AppUtils.formatDate("h:mm a", calOut);

            Context contAct = IxraNixApp.contAct;
            // Uses IxraNixApp.contAct when it is set, and the application context otherwise, to
            // look up the localized joining word. The result reads like 9:00 AM <to> 5:30 PM.
            ShiftPeriodText = shiftInTime + " " + AppUtils.getStringSafe(contAct == null ? IxraNixApp.getContext() : contAct, StringResources.to).toString() + " " + shiftoutTime;
        }
        return ShiftPeriodText;
    }

    public String getTotalWorkDuration() {
        String ShiftTotalWork = "";
        if (workHours != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, day, workHours.hours, workHours.minutes, workHours.seconds);

            // Only exact multiples of 24 hours are printed raw here; other values, such as 9h5m,
            // format through the Calendar as 09:05.
            if ((workHours.hours) % 24 == 0) {
                ShiftTotalWork = workHours.hours + ":" + (workHours.minutes < 10 ? "0" + workHours.minutes : workHours.minutes);
            } else {
                ShiftTotalWork = AppUtils.formatDate("HH:mm", c);
            }
        }
        return ShiftTotalWork;
    }

    public ArrayList<ShiftSegmentsData> getShiftSegmentsData() {
        return shiftSegmentsData;
    }

    public void setShiftSegmentsData(ArrayList<ShiftSegmentsData> shiftSegmentsData) {
        this.shiftSegmentsData = shiftSegmentsData;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }
}
