/*
 * Builds a Calendar from UTC date-time fields and shows that instant in a given time zone.
 */
package com.ixranix.utils;

import java.util.Calendar;
import java.util.TimeZone;

public class DateUtil {

    /**
     * The month is zero-based, as in Calendar. For example, 12:00:00 UTC read with an offset of
     * +05:30 returns fields showing 17:30:00.
     */
    public static Calendar getCalendarInDeviceTimeZoneFromUTC(TimeZone timeZone, int year, int month, int date,int hourOfDay, int minute, int second) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(year,month,date,hourOfDay,minute,second);
        calendar.set(Calendar.MILLISECOND, 0);
        // Setting the millis forces the fields to be recomputed, so the following setTimeZone
        // shifts the displayed fields instead of reinterpreting them.
        calendar.setTimeInMillis(calendar.getTimeInMillis());
        calendar.setTimeZone(timeZone);
        return calendar;
    }
}
