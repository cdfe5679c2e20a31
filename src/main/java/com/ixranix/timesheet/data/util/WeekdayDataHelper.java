/*
 * Builds one WeekdayData for each calendar day from the start date through the end date, both
 * included, storing the day, the 1-based month and the year.
 */
package com.ixranix.timesheet.data.util;

import com.ixranix.timesheet.data.tos.WeekdayData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class WeekdayDataHelper {
	public static ArrayList<WeekdayData> fillWeekdayDataArray(Date startDate, Date endDate){
        ArrayList<WeekdayData> weekdays = null;

        if(startDate != null && endDate != null) {
            weekdays = new ArrayList<>();
            Calendar iStart = Calendar.getInstance();
            iStart.setTime(startDate);
            // Both ends are moved to midnight, so the time of day on either date does not change
            // how many days are produced.
            iStart.set(Calendar.HOUR_OF_DAY, 0);
            iStart.clear(Calendar.MINUTE);
            iStart.clear(Calendar.SECOND);
            iStart.clear(Calendar.MILLISECOND);

            Calendar iEnd = Calendar.getInstance();
            iEnd.setTime(endDate);
            iEnd.set(Calendar.HOUR_OF_DAY, 0);
            iEnd.clear(Calendar.MINUTE);
            iEnd.clear(Calendar.SECOND);
            iEnd.clear(Calendar.MILLISECOND);

            // Returns null when either date is null, and an empty list when the end is before the
            // start. Adding by DAY_OF_YEAR rolls over into the next month or year, so the 30th of
            // a 30-day month through the 2nd gives 30, 1, 2.
            while (!iEnd.before(iStart)) {
            	WeekdayData objWeekdayData = new WeekdayData();
            	objWeekdayData.setDay(iStart.get(Calendar.DAY_OF_MONTH));
            	objWeekdayData.setMonth(iStart.get(Calendar.MONTH) + 1);
            	objWeekdayData.setYear(iStart.get(Calendar.YEAR));
                weekdays.add(objWeekdayData);
                iStart.add(Calendar.DAY_OF_YEAR, 1);
            }
        }
        return weekdays;
	}
}
