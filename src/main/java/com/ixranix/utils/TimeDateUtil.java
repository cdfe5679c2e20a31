/*
 * Converts durations between hour, minute and second fields and decimal hours. It also derives
 * percentages of a maximum, day fractions, millisecond spans and rounding to a minute step. The
 * double overload of convertDecimalToTime rounds the total seconds once. The BigDecimal overload
 * splits off the whole hours, works out minutes and seconds from the fraction, and lets
 * timeCorrection carry any overflow. The percent and day helpers turn non-positive inputs into
 * zero before converting, and roundToNearest rewrites the CalendarDay passed to it.
 */
package com.ixranix.utils;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TimeDateUtil {

    public static double convertTimeToDecimal(CalendarDayDuration1 duration) {
        // A null duration counts as zero hours.
        return (duration != null) ?
                convertTimeToDecimal(duration.hours,
                        duration.minutes, duration.seconds) : 0.0;
    }

    public static double convertTimeToDecimal(int hours, int minutes, int seconds) {
        // Example: 1 h 30 min 36 s gives 1 + 30/60 + 36/3600 = 1.51.
        return (double) hours + (double) minutes / (double) 60 + (double) seconds / (double) 3600;
    }

    /**
     * @return - null if invalid time
     */
    public static CalendarDay convertDecimalToTime(double duration, boolean hasToCheckBraroTecInput) {
        // Negative input is rejected only when asked. Otherwise the division truncates toward zero
        // and % keeps the sign, so -1.5 gives hours -1 and minutes -30.
        if (hasToCheckBraroTecInput) {
            if (duration < 0.0) {
                return null;
            }
        }

        double modFactor = 3600;
        CalendarDay data = new CalendarDay();
        // The total seconds are rounded once and split, so a floating result such as 31199.9999
        // for 8h40m gives 8:40:00. Example for 1.51: 1.51 * 3600 = 5436 seconds, 1 h 30 min 36 s.
        long seconds = new BigDecimal(duration * modFactor).setScale(0, RoundingMode.HALF_EVEN).longValue();
        data.hours = (int) (seconds / 3600);
        data.minutes = (int) (seconds % 3600 / 60);
        data.seconds = (int) (seconds % 60);

        return data;
    }

    public static CalendarDay convertDecimalToTime(BigDecimal hours) {
        CalendarDay time = null;
        // A null input gives a null result, which timeCorrection passes through unchanged.
        if (hours != null) {
            time = new CalendarDay();
            // intValue truncates toward zero, so 2.75 gives 2 and -1.5 gives -1.
            time.hours = hours.intValue();
            if (time.hours > 0) {
                // For one or more hours, dividing by the whole-hour count gives quotient 1 and
                // leaves exactly the fraction. For example, 2.75 divided by 2 leaves 0.75, giving
                // minutes 45 and seconds 0.
                BigDecimal[] decValues = hours.divideAndRemainder(new BigDecimal(time.hours));

                if (decValues.length > 1) {
                    double modFactor = 3600;
                    double decimalValue = decValues[1].doubleValue();
                    time.minutes = (int) ((60 * decimalValue) % 60);

                    // Seconds are rounded after the minute cut, so they can reach 60;
                    // timeCorrection below then carries that into the minutes.
                    BigDecimal bigData = new BigDecimal((decimalValue * modFactor) % 60);
                    BigDecimal result = bigData.setScale(0, RoundingMode.HALF_EVEN);
                    time.seconds = result.intValue();
                }
            } else {
                // Used for zero and negative values and works on the whole number. For -1.5, hours
                // stays -1 and minutes becomes -30, since % keeps the sign.
                double modFactor = 3600;
                double decimalValue = hours.doubleValue();
                time.minutes = (int) ((60 * decimalValue) % 60);

                BigDecimal bigData = new BigDecimal((decimalValue * modFactor) % 60);
                BigDecimal result = bigData.setScale(0, RoundingMode.HALF_EVEN);
                time.seconds = result.intValue();
            }
        }
        time = timeCorrection(time);
        return time;
    }

    static CalendarDay timeCorrection(CalendarDay calendarDay) {
        if (calendarDay != null) {
            // Only overflow above 59 is carried: for example, 60 s becomes +1 min and 0 s.
            // Negative fields are left as they are.
            if (calendarDay.seconds > 59) {
                calendarDay.minutes = calendarDay.minutes + calendarDay.seconds / 60;
                calendarDay.seconds = calendarDay.seconds % 60;
            }
            if (calendarDay.minutes > 59) {
                calendarDay.hours = calendarDay.hours + calendarDay.minutes / 60;
                calendarDay.minutes = calendarDay.minutes % 60;
            }
        }
        return calendarDay;
    }

    public static long getPercentTime(CalendarDayDuration1 time, double maxTime) {
        double totalHours = 0.0;
        double spentHours = convertTimeToDecimal(time);

        // Example: 4 h spent of an 8 h maximum gives 50. A zero maximum or zero spent time gives 0
        // and avoids dividing by zero.
        if (maxTime > 0.0 && spentHours > 0.0) {
            totalHours = spentHours / maxTime * 100.0;
        }

        long result = Math.round(totalHours);
        return result;
    }

    public static CalendarDay getTimeFromPercent(double dbpercent, double maxTime) {
        double spentTime = 0.0;
        if (maxTime > 0.0 && dbpercent > 0.0) {
            // Example: 25 percent of 8 h is 2.0, which converts to 2:00:00.
            spentTime = dbpercent / 100.0 * maxTime;
        }

        BigDecimal decimal = new BigDecimal(spentTime);

        return convertDecimalToTime(decimal);
    }

    public static CalendarDay getTimeFromDays(double duration,double hoursInEightHourDay){

        double decHours = 0.0;

        if((hoursInEightHourDay > 0.0) && (duration >0.0)) {

            // Example: 1.5 days at 8 hours each is 12.0 hours, or 12:00:00.
            decHours = duration * hoursInEightHourDay;

        }
        return TimeDateUtil.convertDecimalToTime(new BigDecimal(decHours));
    }

    public static double getDaysTime(CalendarDayDuration1 calTime, double hoursInEightHourDay){

        double decDays = 0.0;

        double decSpentHours = TimeDateUtil.convertTimeToDecimal(calTime);

        if((hoursInEightHourDay > 0.0) && (decSpentHours>0.0)) {

            // Example: 4 h spent with 8 hours per day gives 0.5 days.
            decDays = decSpentHours / hoursInEightHourDay;

        }

        return new BigDecimal(decDays).doubleValue();
    }

    public static double getTimeDifferenceInDecimalFromMilliseconds(long timeDifferenceInMilliSeconds){

        int hours = (int) (timeDifferenceInMilliSeconds / (1000 * 60 * 60)) % 24;   // Using modulus operator not to count days

        int minutes = (int) (timeDifferenceInMilliSeconds / (1000 * 60)) % 60;

        int seconds = (int) (timeDifferenceInMilliSeconds / (1000)) % 60;

        // Example: 90,061,000 ms is 1 day 1 h 1 min 1 s. After the modulus this becomes 1 h 1 min
        // 1 s, about 1.0169 hours.
        return TimeDateUtil.convertTimeToDecimal(hours, minutes, seconds);
    }


    public static void roundToNearest(CalendarDay duration, int minutesInterval) {

        if(duration!=null){

            float elapsedSeconds = duration.hours*3600 + duration.minutes*60 + duration.seconds;

            // A zero or negative step leaves the duration unchanged.
            if(minutesInterval > 0) {
                int roundToSeconds = minutesInterval * 60;

                // Example with a 15-minute step: 1:07:40 is 4060 s, and 4060/900 rounds to 5. That
                // gives 4500 s, or 1:15:00.
                long roundedSeconds = Math.round(elapsedSeconds/roundToSeconds)*roundToSeconds;

                duration.hours = (int)(roundedSeconds/3600);

                roundedSeconds = roundedSeconds%3600;

                duration.minutes = (int) (roundedSeconds/60);
                duration.seconds = (int) (roundedSeconds%60);
            }

        }
    }
}
