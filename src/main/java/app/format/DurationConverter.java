/*
 * Turns durations into decimal hours, days of a working day and percentages of one, and back into
 * CalendarDay values, and rounds durations to a snap interval. Each method passes its arguments
 * unchanged to a single TimeDateUtil call and returns its result. Several names lead to the same
 * call and so give the same result. The time-distribution adapter reads a value through these
 * methods, shows it rounded, and writes an edited value back through the inverse method for the
 * same unit.
 */
package app.format;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixranix.utils.TimeDateUtil;

import java.math.BigDecimal;

/**
 * TimeDateUtil's duration conversions under the names the widget, time-off and overtime screens
 * call them by: decimal hours, days and percentages of a working day to and from CalendarDay.
 */
public class DurationConverter {

    /**
     * Every member is static, so no instance is needed; being protected, only subclasses and
     * classes in app.format can call this.
     */
    protected DurationConverter() {
    }

    // Duration to decimal hours (null counts as 0).

    public static double toDecimalHours(CalendarDayDuration1 duration) {
        return TimeDateUtil.convertTimeToDecimal(duration);
    }

    /**
     * Takes the parts separately rather than as a CalendarDay; for example 7, 30, 0 is half past
     * seven, which is 7.5 in decimal hours.
     */
    public static double toDecimalHours(int hours, int minutes, int seconds) {
        return TimeDateUtil.convertTimeToDecimal(hours, minutes, seconds);
    }

    /**
     * Gives the same result as toDecimalHours for the same duration.
     */
    public static double toHours(CalendarDayDuration1 duration) {
        return TimeDateUtil.convertTimeToDecimal(duration);
    }

    public static double toHours(int hours, int minutes, int seconds) {
        return TimeDateUtil.convertTimeToDecimal(hours, minutes, seconds);
    }

    public static double convertToHours(CalendarDayDuration1 duration) {
        return TimeDateUtil.convertTimeToDecimal(duration);
    }

    public static double calendarDayToHours(CalendarDayDuration1 duration) {
        return TimeDateUtil.convertTimeToDecimal(duration);
    }

    public static double calendarDayToDecimalHours(CalendarDayDuration1 duration) {
        return TimeDateUtil.convertTimeToDecimal(duration);
    }

    /** A time of day as hours after midnight. */
    public static double timeOfDayHours(int hour, int minute, int second) {
        // Makes the same call as the int overload of toDecimalHours, so 13:45:00 gives 13.75 hours
        // after midnight.
        return TimeDateUtil.convertTimeToDecimal(hour, minute, second);
    }

    // Decimal hours to a duration; with checkInput, a negative value gives null.

    public static CalendarDay fromDecimalHours(double hours, boolean checkInput) {
        // The adapter passes false, so a negative edit such as -1.5 still becomes a duration when
        // negative entry is allowed.
        return TimeDateUtil.convertDecimalToTime(hours, checkInput);
    }

    public static CalendarDay fromHours(double hours, boolean checkInput) {
        return TimeDateUtil.convertDecimalToTime(hours, checkInput);
    }

    public static CalendarDay fromDecimal(double hours, boolean checkInput) {
        return TimeDateUtil.convertDecimalToTime(hours, checkInput);
    }

    public static CalendarDay toDuration(double hours, boolean checkInput) {
        return TimeDateUtil.convertDecimalToTime(hours, checkInput);
    }

    public static CalendarDay numberToCalendarDay(double hours, boolean checkInput) {
        return TimeDateUtil.convertDecimalToTime(hours, checkInput);
    }

    /**
     * Has no checkInput parameter; the adapter uses this form when a row had no hours and the user
     * types its first value.
     */
    public static CalendarDay fromDecimalHours(BigDecimal hours) {
        return TimeDateUtil.convertDecimalToTime(hours);
    }

    public static CalendarDay fromDecimal(BigDecimal hours) {
        return TimeDateUtil.convertDecimalToTime(hours);
    }

    public static CalendarDay fromBigDecimal(BigDecimal hours) {
        return TimeDateUtil.convertDecimalToTime(hours);
    }

    public static CalendarDay toCalendarDay(BigDecimal hours) {
        return TimeDateUtil.convertDecimalToTime(hours);
    }

    // Percent of a working day of hoursPerDay hours.

    public static long toPercent(CalendarDayDuration1 duration, double hoursPerDay) {
        // The result is a long, so the percentage is always a whole number; the adapter shows it
        // with no decimal places.
        return TimeDateUtil.getPercentTime(duration, hoursPerDay);
    }

    public static long toPercentage(CalendarDayDuration1 duration, double hoursPerDay) {
        return TimeDateUtil.getPercentTime(duration, hoursPerDay);
    }

    /**
     * Returns the same percentage as toPercent, not a count of minutes.
     */
    public static long toMinutesWithOffset(CalendarDayDuration1 duration, double hoursPerDay) {
        return TimeDateUtil.getPercentTime(duration, hoursPerDay);
    }

    /**
     * Inverse of toPercent for the same hoursPerDay.
     */
    public static CalendarDay fromPercent(double percent, double hoursPerDay) {
        return TimeDateUtil.getTimeFromPercent(percent, hoursPerDay);
    }

    public static CalendarDay fromPercentage(double percent, double hoursPerDay) {
        return TimeDateUtil.getTimeFromPercent(percent, hoursPerDay);
    }

    // Days of hoursPerDay hours.

    public static double toDays(CalendarDayDuration1 duration, double hoursPerDay) {
        // For example, 7.5 hours with an 8 hour day gives 0.9375, which the adapter shows as 0.94.
        return TimeDateUtil.getDaysTime(duration, hoursPerDay);
    }

    public static double toDecimalWithOffset(CalendarDayDuration1 duration, double hoursPerDay) {
        // Returns the same days value as toDays.
        return TimeDateUtil.getDaysTime(duration, hoursPerDay);
    }

    public static CalendarDay fromDays(double days, double hoursPerDay) {
        return TimeDateUtil.getTimeFromDays(days, hoursPerDay);
    }

    public static CalendarDay fromDecimalWithOffset(double days, double hoursPerDay) {
        // Builds a duration from days in the same way as fromDays.
        return TimeDateUtil.getTimeFromDays(days, hoursPerDay);
    }

    // A time difference in decimal hours, whole days left out.

    public static double millisToHours(long millis) {
        // All three millis methods return the same value for the same input.
        return TimeDateUtil.getTimeDifferenceInDecimalFromMilliseconds(millis);
    }

    public static double millisToHours24(long millis) {
        return TimeDateUtil.getTimeDifferenceInDecimalFromMilliseconds(millis);
    }

    public static double millisToSignedHours(long millis) {
        return TimeDateUtil.getTimeDifferenceInDecimalFromMilliseconds(millis);
    }

    // Rounds the duration in place to the snap interval.

    public static void snapToNearestMinute(CalendarDay duration, int interval) {
        // Changes the given duration in place and returns nothing, so callers read the duration
        // again after this call to get the snapped value.
        TimeDateUtil.roundToNearest(duration, interval);
    }

    public static void snapToNearestMinutes(CalendarDay duration, int interval) {
        TimeDateUtil.roundToNearest(duration, interval);
    }

    public static void snapToMinute(CalendarDay duration, int interval) {
        TimeDateUtil.roundToNearest(duration, interval);
    }

    public static void snapToNearest(CalendarDay duration, int interval) {
        TimeDateUtil.roundToNearest(duration, interval);
    }

    public static void adjustForOffset(CalendarDay duration, int interval) {
        // Makes the same rounding call as the snap methods.
        TimeDateUtil.roundToNearest(duration, interval);
    }
}
