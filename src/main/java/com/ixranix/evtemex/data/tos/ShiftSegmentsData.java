/*
 * Describes one part of a shift, either work or a named break, with its own date, entry-in and
 * entry-out time offsets, and a break URI. Jackson fills it and ignores unknown properties.
 * getShiftSegmentHours renders the two offsets as a localized time range on a weekday's date. The
 * nested comparator orders segments by the instant of their entry-in time.
 */
package com.ixranix.evtemex.data.tos;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Comparator;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShiftSegmentsData implements Serializable {
    private int year;
    private int month;
    private int day;

    private boolean isBreakType;
    private String breakTypeName;
    private TimeOffset entryInTimeOffset;
    private TimeOffset entryOutTimeOffset;
    private String breakUri;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public boolean isBreakType() {
        return isBreakType;
    }

    public void setBreakType(boolean breakType) {
        isBreakType = breakType;
    }

    public String getBreakTypeName() {
        return breakTypeName;
    }

    public void setBreakTypeName(String breakTypeName) {
        this.breakTypeName = breakTypeName;
    }



    /**
     * Both time offsets must be set, because they are read without null checks. The date comes
     * from weekdayData, whose month goes to Calendar.set unchanged, so the segment's own date
     * fields play no part here.
     */
    public String getShiftSegmentHours(ShiftWeekdayData weekdayData) {
        String startTimeText = "";

        TimeOffset in = getEntryInTimeOffset();
        TimeOffset out = getEntryOutTimeOffset();

        Calendar calStart = Calendar.getInstance();
        calStart.clear();
        calStart.set(weekdayData.getYear(), weekdayData.getMonth(), weekdayData.getDay(), in.getHours(), in.getMinutes(), in.getSeconds());

        Calendar calEnd = Calendar.getInstance();
        calEnd.clear();
        calEnd.set(weekdayData.getYear(), weekdayData.getMonth(), weekdayData.getDay(), out.getHours(), out.getMinutes(), out.getSeconds());

        // The h:mm a pattern yields 12-hour text with a marker; for example, 13:30 becomes 1:30
        // PM. The two times are joined with the localized word for to, looked up from contAct or
        // the application context.
        String startTime = AppUtils.formatDate("h:mm a", calStart);
        String endTime = AppUtils.formatDate("h:mm a", calEnd);

        Context contAct = IxraNixApp.contAct;
        startTimeText = startTime + " " + AppUtils.getStringSafe(contAct == null ? IxraNixApp.getContext() : contAct, StringResources.to).toString() + " " + endTime;
        return startTimeText;
    }

    public TimeOffset getEntryInTimeOffset() {
        return entryInTimeOffset;
    }

    public void setEntryInTimeOffset(TimeOffset entryInTimeOffset) {
        this.entryInTimeOffset = entryInTimeOffset;
    }

    public TimeOffset getEntryOutTimeOffset() {
        return entryOutTimeOffset;
    }

    public void setEntryOutTimeOffset(TimeOffset entryOutTimeOffset) {
        this.entryOutTimeOffset = entryOutTimeOffset;
    }

    public void setBreakUri(String breakUri) {
        this.breakUri = breakUri;
    }

    public String getBreakUri() {
        return breakUri;
    }

    /**
     * Sorts segments by the instant of their entry-in time on their own date, earliest first. It
     * holds no state, so one instance can be reused.
     */
    public static class ShiftSegmentsDataHoursSort implements Comparator<ShiftSegmentsData> {
        @Override
        public int compare(ShiftSegmentsData one, ShiftSegmentsData other) {

            TimeOffset oneEntryIn;
            TimeOffset otherEntryIn;

            oneEntryIn = one.getEntryInTimeOffset();
            otherEntryIn = other.getEntryInTimeOffset();

            // Segments without an entry-in time sort last
            if (oneEntryIn == null) {
                return otherEntryIn == null ? 0 : 1;
            }
            if (otherEntryIn == null) {
                return -1;
            }

            Calendar calOne = Calendar.getInstance();
            calOne.clear();
            // Subtracting 1 treats the segment's month as one-based, so a month of 1 maps to
            // Calendar's January.
            calOne.set(one.getYear(), one.getMonth() - 1, one.getDay(), oneEntryIn.getHours(), oneEntryIn.getMinutes(), oneEntryIn.getSeconds());
            long timeStampOne = calOne.getTimeInMillis();

            Calendar calOther = Calendar.getInstance();
            calOther.clear();
            calOther.set(other.getYear(), other.getMonth() - 1, other.getDay(), otherEntryIn.getHours(), otherEntryIn.getMinutes(), otherEntryIn.getSeconds());
            long timeStampOther = calOther.getTimeInMillis();

            // Comparing the longs returns -1, 0 or 1 instead of a difference that could overflow
            // an int. For example, 09:00 against 13:30 on the same day gives -1.
            if (timeStampOne <= timeStampOther) {
                return timeStampOne < timeStampOther ? -1 : 0;
            } else {
                return 1;
            }
        }
    }
}
