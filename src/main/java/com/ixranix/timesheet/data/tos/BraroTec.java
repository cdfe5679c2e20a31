/*
 * Holds one punch pair, an in time and an out time as TimeEntries, plus comments, custom field
 * data and identifiers, and derives durations and cross-midnight facts from that pair. The
 * calculation methods build Calendar instances from the TimeEntries parts, where the month is
 * 1-based and so is reduced by one. They move the out side forward a day when it falls before the
 * in side, and turn the difference into an hours:minutes:seconds string with getDateFromMsec
 * before converting it to a number. Several of them write the in date into an out entry whose day,
 * month or year is zero, so calling them changes the stored out entry.
 */
package com.ixranix.timesheet.data.tos;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BraroTec implements Serializable {

    private static final long serialVersionUID = 1L;

    private String punchId;
    private TimeEntries inTime;
    private TimeEntries outTime;
    private String comments;
    private ArrayList<CustomFieldsTimesheetData> customFieldsBraroTecData;
    private int listPosition;
    /**
     * A stored value that callers set or the copy constructor copies; no calculation method reads
     * or writes it, so it can differ from getCalculatedTotalTime.
     */
    private float totalTime;
    /**
     * Set from outside; isMidNightCrossOver works out its answer from the times and never reads
     * this flag.
     */
    private boolean isCrossedOverPunch;
    private String braroTecRowId;
    private String braroTecPosition;
    private String braroTecUri;

    public BraroTec() {
    }

    /**
     * Builds new TimeEntries from the source's in and out entries and copies comments, the
     * cross-over flag and totalTime; punchId, listPosition, custom fields, row id, position and
     * URI stay at their defaults. A null source gives an empty object.
     */
    public BraroTec(BraroTec braroTec) {
        if (braroTec != null) {
            if (braroTec.getInTime() != null) {
                this.setInTime(new TimeEntries(braroTec.getInTime()));
            }
            if (braroTec.getOutTime() != null) {
                this.setOutTime(new TimeEntries(braroTec.getOutTime()));
            }
            this.setComments(braroTec.getComments());
            this.setCrossedOverPunch(braroTec.isCrossedOverPunch());
            this.setTotalTime(braroTec.getTotalTime());
        }
    }

    /**
     * Returns the span from startDate to endDate as an "h:m:s" string; both dates must be
     * non-null.
     */
    public static String getDateFromMsec(Date startDate, Date endDate) {
        long msec = endDate.getTime() - startDate.getTime();

        int secondsInTotal = (int) (msec / 1000);

        // Example: 5,430,000 ms gives 5430 s; 5430 % 60 leaves 30 seconds, and the remaining 90
        // minutes carry on.
        int remainingSeconds = secondsInTotal % 60;
        secondsInTotal = secondsInTotal / 60;

        int hours = 0;
        int minutes = 0;

        // Hours are taken modulo 24, so a 26-hour span comes out as 2:0:0. A negative span leaves
        // hours and minutes at 0 and can make the seconds part negative: -90,000 ms gives 0:0:-30.
        if (secondsInTotal > 0) {
            minutes = secondsInTotal % 60;
            secondsInTotal = secondsInTotal / 60;
            if (secondsInTotal > 0) {
                hours = secondsInTotal % 24;
            }
        }

        String time1;
        String time2;
        time1 = Integer.toString(hours);
        if (time1.length() == 1) {
        }
        time2 = Integer.toString(minutes);
        if (time2.length() == 1) {

        }

        // Parts are not zero-padded, so 1 hour 5 minutes 3 seconds is "1:5:3"; the callers split
        // on ':' and parse the parts back into ints.
        return Integer.toString(hours) + ":" + Integer.toString(minutes) + ":" + Integer.toString(remainingSeconds);
    }

    /**
     * When the in moment is later than the out moment, moves the out date on by 24 hours of
     * milliseconds and writes the new day, month (back to 1-based) and year into the out entry,
     * leaving its clock fields alone. Example: in 5th 22:00 and out 5th 06:00 becomes out 6th
     * 06:00. Nothing happens if either side is null.
     */
    public void adjustPunchInOutDates() {
        if (getInTime() != null && getOutTime() != null) {
            // Adjust the date
            Calendar inTime;
            inTime = Calendar.getInstance();
            // clear() removes the current instant's fields, milliseconds included, so only the
            // values set next count.
            inTime.clear();
            inTime.set(getInTime().getYear(), getInTime().getMonth() - 1, getInTime().getDay(), getInTime().getHours(), getInTime().getMinutes(), getInTime().getSeconds());

            Calendar outTime;
            outTime = Calendar.getInstance();
            outTime.clear();
            outTime.set(getOutTime().getYear(), getOutTime().getMonth() - 1, getOutTime().getDay(), getOutTime().getHours(), getOutTime().getMinutes(), getOutTime().getSeconds());
            if (inTime.getTimeInMillis() > outTime.getTimeInMillis()) {
                outTime.setTimeInMillis(outTime.getTimeInMillis() + (1000 * 60 * 60 * 24));
                getOutTime().setDay(outTime.get(Calendar.DATE));
                getOutTime().setMonth(outTime.get(Calendar.MONTH) + 1);
                getOutTime().setYear(outTime.get(Calendar.YEAR));
            }

        }
    }

    /**
     * Measures from the in moment to midnight at the start of the out date, since the out
     * Calendar's clock is set to 0:0:0. That midnight moves a day later when TimeEntries' own
     * millisecond comparison puts the in time after the out time. Example: in 5th 22:30 and out
     * 5th 02:00, taken as a crossing, ends at 6th 00:00 and gives the string 1:30:0. Returns the
     * formatted zero when either side is null or has hours of -1.
     */
    public String getActualTime() {
        if (getInTime() != null && getOutTime() != null) {
            if (getInTime().getHours() == -1 || getOutTime().getHours() == -1) {
                return AppUtils.formatFixedDecimals(2, 0.00);
            }

            // An out entry missing any date part takes the in entry's whole date, and this is
            // written into the stored out entry.
            if (getOutTime().getHours() != -1 && (getOutTime().getDay() == 0 || getOutTime().getMonth() == 0 || getOutTime().getYear() == 0) ) {
                getOutTime().setDay(getInTime().getDay());
                getOutTime().setMonth(getInTime().getMonth());
                getOutTime().setYear(getInTime().getYear());
            }

            Calendar inTime;
            inTime = Calendar.getInstance();
            inTime.clear();
            inTime.set(getInTime().getYear(), getInTime().getMonth() - 1, getInTime().getDay(), getInTime().getHours(), getInTime().getMinutes(), getInTime().getSeconds());
            Date inToDate = inTime.getTime();

            Calendar outTime = Calendar.getInstance();
            outTime.set(getOutTime().getYear(), getOutTime().getMonth() - 1, getOutTime().getDay(), 0, 0, 0);
            if (getInTime().getTimeInMillisWithZeroMonthIndex() > getOutTime().getTimeInMillisWithZeroMonthIndex()) {
                //there is a crossing over, increment the date of outTime by one day
                outTime.add(Calendar.DATE, 1);
            }

            Date outToDate = outTime.getTime();

            String reuqiredTime = getDateFromMsec(inToDate, outToDate);

            String[] timeArray = reuqiredTime.split(":");
            int hrs = Integer.parseInt(timeArray[0]);
            int minutes = Integer.parseInt(timeArray[1]);
            int seconds = Integer.parseInt(timeArray[2]);

            // The three parts are merged into one number by ServiceUtils.dmsToDegrees, and
            // AppUtils formats it with 2 as the decimals argument.
            return AppUtils.formatFixedDecimals(2, ServiceUtils.dmsToDegrees(hrs, minutes, seconds));
        } else {
            return AppUtils.formatFixedDecimals(2, 0.00);
        }
    }

    /**
     * Gives the full in-to-out span: both Calendars carry clock times, and the out one moves a day
     * later only when its own moment is earlier than the in moment. Example: in 22:00 and out
     * 06:00 on the same date adds a day to out, giving 8:0:0. The number is passed through
     * ServiceUtils.roundTwoDecimals before formatting.
     */
    public String getCalculatedTotalTime() {
        if (getInTime() != null && getOutTime() != null) {
            if (getInTime().getHours() == -1 || getOutTime().getHours() == -1) {
                //if IN or OUT time is unset, the total time is 0.00
                return AppUtils.formatFixedDecimals(2, 0.00);
            }
            if (getOutTime().getDay() == 0 || getOutTime().getMonth() == 0 || getOutTime().getYear() == 0) {
                getOutTime().setDay(getInTime().getDay());
                getOutTime().setMonth(getInTime().getMonth());
                getOutTime().setYear(getInTime().getYear());
            }
            Calendar inTime = Calendar.getInstance();
            inTime.clear();
            inTime.set(getInTime().getYear(), getInTime().getMonth() - 1, getInTime().getDay(), getInTime().getHours(), getInTime().getMinutes(), getInTime().getSeconds());

            Date inToDate = inTime.getTime();

            Calendar outTime = Calendar.getInstance();
            outTime.set(getOutTime().getYear(), getOutTime().getMonth() - 1, getOutTime().getDay(), getOutTime().getHours(), getOutTime().getMinutes(), getOutTime().getSeconds());
            // Equal in and out moments are not advanced, so a zero-length punch gives 0:0:0, not a
            // day.
            if (outTime.getTimeInMillis() < inTime.getTimeInMillis()) {
                outTime.add(Calendar.DATE, 1);
            }

            Date outToDate = outTime.getTime();

            String requiredTime = getDateFromMsec(inToDate, outToDate);

            String[] timeArray = requiredTime.split(":");
            int hrs = Integer.parseInt(timeArray[0]);
            int minutes = Integer.parseInt(timeArray[1]);
            int seconds = Integer.parseInt(timeArray[2]);

            double totalTime = ServiceUtils.dmsToDegrees(hrs, minutes, seconds);
            totalTime = ServiceUtils.roundTwoDecimals(totalTime);

            return AppUtils.formatFixedDecimals(2, totalTime);
        } else {
            return AppUtils.formatFixedDecimals(2, 0.00);
        }
    }

    /**
     * Computes the same span as getCalculatedTotalTime but returns the unrounded double. It
     * returns 0 rather than a formatted string when a side is missing or has hours of -1, and it
     * fills an empty out date the same way.
     */
    public double getCalculatedTotalTimeWithoutRoundOff() {
        if (getInTime() != null && getOutTime() != null) {
            if (getInTime().getHours() == -1 || getOutTime().getHours() == -1) {
                //if IN or OUT time is unset, the total time is 0
                return 0;
            }
            if (getOutTime().getDay() == 0 || getOutTime().getMonth() == 0 || getOutTime().getYear() == 0) {
                getOutTime().setDay(getInTime().getDay());
                getOutTime().setMonth(getInTime().getMonth());
                getOutTime().setYear(getInTime().getYear());
            }
            Calendar inTime = Calendar.getInstance();
            inTime.clear();
            inTime.set(getInTime().getYear(), getInTime().getMonth() - 1, getInTime().getDay(), getInTime().getHours(), getInTime().getMinutes(), getInTime().getSeconds());

            Date inToDate = inTime.getTime();

            Calendar outTime = Calendar.getInstance();
            outTime.set(getOutTime().getYear(), getOutTime().getMonth() - 1, getOutTime().getDay(), getOutTime().getHours(), getOutTime().getMinutes(), getOutTime().getSeconds());
            if (outTime.getTimeInMillis() < inTime.getTimeInMillis()) {
                outTime.add(Calendar.DATE, 1);
            }

            Date outToDate = outTime.getTime();

            String requiredTime = getDateFromMsec(inToDate, outToDate);

            String[] timeArray = requiredTime.split(":");
            int hrs = Integer.parseInt(timeArray[0]);
            int minutes = Integer.parseInt(timeArray[1]);
            int seconds = Integer.parseInt(timeArray[2]);

            double totalTime = ServiceUtils.dmsToDegrees(hrs, minutes, seconds);

            return totalTime;
        } else {
            return 0;
        }
    }

    /**
     * Measures from midnight at the start of the in date to the out moment. The out date moves a
     * day later when TimeEntries' comparison puts the in time after the out time. Example: in 5th
     * 09:00 and out 5th 17:15 gives 17:15:0. With a crossing the span passes 24 hours and the
     * modulo in getDateFromMsec wraps it, so out 02:00 on the next day gives 2:0:0.
     */
    public String getCarryForwardTotalTime() {
        if (getInTime() != null && getOutTime() != null) {
            if (getInTime().getHours() == -1 || getOutTime().getHours() == -1) {
                return AppUtils.formatFixedDecimals(2, 0.00);
            }
            if (getOutTime().getDay() == 0 || getOutTime().getMonth() == 0 || getOutTime().getYear() == 0) {
                getOutTime().setDay(getInTime().getDay());
                getOutTime().setMonth(getInTime().getMonth());
                getOutTime().setYear(getInTime().getYear());
            }
            //Calendar for the in time punch, with the time set to 00:00
            Calendar inTime = Calendar.getInstance();
            inTime.clear();
            inTime.set(getInTime().getYear(), getInTime().getMonth() - 1, getInTime().getDay(), 0, 0, 0);

            Date inToDate = inTime.getTime();
            Calendar outTime = Calendar.getInstance();
            outTime.set(getOutTime().getYear(), getOutTime().getMonth() - 1, getOutTime().getDay(), getOutTime().getHours(), getOutTime().getMinutes(), getOutTime().getSeconds());
            if (getInTime().getTimeInMillisWithZeroMonthIndex() > getOutTime().getTimeInMillisWithZeroMonthIndex()) {
                //there is a midnight crossing over, hence increment the date of outTime by one day
                outTime.add(Calendar.DATE, 1);
            }
            Date outToDate = outTime.getTime();
            String reuqiredTime = getDateFromMsec(inToDate, outToDate);

            String[] timeArray = reuqiredTime.split(":");
            int hrs = Integer.parseInt(timeArray[0]);
            int minutes = Integer.parseInt(timeArray[1]);
            int seconds = Integer.parseInt(timeArray[2]);

            double totalTime = ServiceUtils.dmsToDegrees(hrs, minutes, seconds);
            // When the out entry's time format is "AM" and the integer part of the total is
            // exactly 12, twelve is subtracted, so the integer part becomes 0.
            if (getOutTime().getTimeFormat() != null && getOutTime().getTimeFormat().equals("AM") && (int) totalTime == 12) {
                totalTime = totalTime - 12;
            }
            return AppUtils.formatFixedDecimals(2, totalTime);
        } else {
            return AppUtils.formatFixedDecimals(2, 0.00);
        }
    }

    /**
     * Never returns null; a null field reads as an empty string.
     */
    public String getComments() {
        return comments == null ? "" : comments;
    }

    public ArrayList<CustomFieldsTimesheetData> getCustomFieldsBraroTecData() {
        return customFieldsBraroTecData;
    }

    /**
     * Gives the same text as toString: each side's TimeEntries.toString joined by " to ", with the
     * word null for a missing side.
     */
    public String getFormattedPunchValueString() {
        StringBuilder builder = new StringBuilder();
        builder.append((inTime == null ? "null" : inTime.toString()));
        builder.append(" to ");
        builder.append((outTime == null ? "null" : outTime.toString()));
        return builder.toString();
    }

    public TimeEntries getInTime() {
        return inTime;
    }

    public int getListPosition() {
        return listPosition;
    }

    /**
     * Formats the out date with the given pattern through ServiceUtils.formatDate. The date is one
     * day later when TimeEntries' comparison puts the in time after the out time. Both entries are
     * dereferenced without checks, so both must be non-null. Only the date fields are set, so the
     * Calendar keeps the current clock time.
     */
    public String getMidnightCrossOverDate(String dateFormat) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DATE, getOutTime().getDay());
        cal.set(Calendar.MONTH, getOutTime().getMonth() - 1);
        cal.set(Calendar.YEAR, getOutTime().getYear());

        if (getInTime().getTimeInMillisWithZeroMonthIndex() > getOutTime().getTimeInMillisWithZeroMonthIndex()) {
            cal.add(Calendar.DATE, 1);
        }
        return ServiceUtils.formatDate(dateFormat, cal);
    }

    public TimeEntries getOutTime() {
        return outTime;
    }

    public String getPunchId() {
        return punchId;
    }

    public String getBraroTecPosition() {
        return braroTecPosition;
    }

    public String getBraroTecRowId() {
        return braroTecRowId;
    }

    /**
     * Never returns null; a null URI reads as an empty string.
     */
    public String getBraroTecUri() {
        return braroTecUri == null ? "" : braroTecUri;
    }

    public float getTotalTime() {
        return totalTime;
    }

    public boolean isCrossedOverPunch() {
        return isCrossedOverPunch;
    }

    /**
     * Returns true only when the in date and the out date, after any one-day advance, differ as
     * yyyyMMdd strings. It returns false when a side is missing or has hours of -1. An out entry
     * already stored on a later date also gives true, with or without the advance.
     */
    public boolean isMidNightCrossOver() {
        if (getInTime() != null && getOutTime() != null) {
            if (getInTime().getHours() == -1 || getOutTime().getHours() == -1) {
                return false;
            }
            if (getOutTime().getDay() == 0 || getOutTime().getMonth() == 0 || getOutTime().getYear() == 0) {
                getOutTime().setDay(getInTime().getDay());
                getOutTime().setMonth(getInTime().getMonth());
                getOutTime().setYear(getInTime().getYear());
            }
            Calendar inTime = Calendar.getInstance();
            inTime.clear();
            inTime.set(getInTime().getYear(), getInTime().getMonth() - 1, getInTime().getDay(), getInTime().getHours(), getInTime().getMinutes(), getInTime().getSeconds());

            Calendar outTime = Calendar.getInstance();
            outTime.set(getOutTime().getYear(), getOutTime().getMonth() - 1, getOutTime().getDay(), getOutTime().getHours(), getOutTime().getMinutes(), getOutTime().getSeconds());
            if (getInTime().getTimeInMillisWithZeroMonthIndex() > getOutTime().getTimeInMillisWithZeroMonthIndex()) {
                outTime.add(Calendar.DATE, 1);
            }

            // Comparing day strings ignores the clock parts, so only the calendar day decides the
            // answer.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String inDay = sdf.format(inTime.getTime());
            String outDay = sdf.format(outTime.getTime());
            if (!inDay.equals(outDay)) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Two punches overlap when each starts strictly before the other ends, so sharing only an
     * endpoint does not count. Example: this 09:00–12:00 against entry 12:00–14:00 gives 09:00 <
     * 14:00 true but 12:00 < 12:00 false, so no overlap. Intervals are taken exactly as stored,
     * with no crossing adjustment, and all four TimeEntries must be non-null.
     */
    public boolean isOverlapping(BraroTec entry) {
        TimeEntries singleInTime = getInTime();
        Calendar inTime = Calendar.getInstance();
        inTime.clear();
        inTime.set(singleInTime.getYear(), singleInTime.getMonth() - 1, singleInTime.getDay(), singleInTime.getHours(), singleInTime.getMinutes(), singleInTime.getSeconds());
        Date singleInToDate = inTime.getTime();

        TimeEntries singleOutEntry = getOutTime();
        Calendar outTime = Calendar.getInstance();
        outTime.clear();
        outTime.set(singleOutEntry.getYear(), singleOutEntry.getMonth() - 1, singleOutEntry.getDay(), singleOutEntry.getHours(), singleOutEntry.getMinutes(), singleOutEntry.getSeconds());
        Date singleOutToDate = outTime.getTime();

        TimeEntries inTimeOut = entry.getInTime();
        Calendar inBraroTec = Calendar.getInstance();
        inBraroTec.clear();
        inBraroTec.set(inTimeOut.getYear(), inTimeOut.getMonth() - 1, inTimeOut.getDay(), inTimeOut.getHours(), inTimeOut.getMinutes(), inTimeOut.getSeconds());
        Date inTimeDatePunch = inBraroTec.getTime();

        TimeEntries outTimeOut = entry.getOutTime();
        Calendar outBraroTec = Calendar.getInstance();
        outBraroTec.clear();
        outBraroTec.set(outTimeOut.getYear(), outTimeOut.getMonth() - 1, outTimeOut.getDay(), outTimeOut.getHours(), outTimeOut.getMinutes(), outTimeOut.getSeconds());
        Date outTimeDatePunch = outBraroTec.getTime();


        return singleInToDate.before(outTimeDatePunch)
                && inTimeDatePunch.before(singleOutToDate);

    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCrossedOverPunch(boolean isCrossedOverPunch) {
        this.isCrossedOverPunch = isCrossedOverPunch;
    }

    /**
     * Stores the list reference itself, so later changes the caller makes to that list show
     * through getCustomFieldsBraroTecData.
     */
    public void setCustomFieldsBraroTecData(
            ArrayList<CustomFieldsTimesheetData> data) {
        this.customFieldsBraroTecData = data;
    }

    public void setInTime(TimeEntries inTime) {
        this.inTime = inTime;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public void setOutTime(TimeEntries outTime) {
        this.outTime = outTime;
    }

    public void setPunchId(String punchId) {
        this.punchId = punchId;
    }

    public void setBraroTecPosition(String position) {
        this.braroTecPosition = position;
    }

    public void setBraroTecRowId(String rowId) {
        this.braroTecRowId = rowId;
    }

    public void setBraroTecUri(String braroTecUri) {
        this.braroTecUri = braroTecUri;
    }

    public void setTotalTime(float totalTime) {
        this.totalTime = totalTime;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append((inTime == null ? "null" : inTime.toString()));
        builder.append(" to ");
        builder.append((outTime == null ? "null" : outTime.toString()));
        return builder.toString();
    }
}
