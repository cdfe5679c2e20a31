/*
 * Orders shift summary data points by calendar date, earliest first.
 */
package com.ixnerex.ngmobileservicelib.evtemex.utility;

import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftSummarySeriesDataPoint2;

import java.util.Calendar;
import java.util.Comparator;

public class EvteMexUtility$ShiftSummarySeriesDataPoint2DateComparator implements Comparator<ShiftSummarySeriesDataPoint2>
{

    @Override
    public int compare(final ShiftSummarySeriesDataPoint2 o1, final ShiftSummarySeriesDataPoint2 o2)
    {
        Calendar s1Day = Calendar.getInstance();
        s1Day.clear();
        // The month value goes straight to Calendar, which counts months from zero; both sides use
        // the same convention, so the ordering stays consistent.
        s1Day.set(o1.date.year, o1.date.month, o1.date.day);
        long s1DayTime = s1Day.getTimeInMillis();

        Calendar s2Day = Calendar.getInstance();
        s2Day.clear();
        s2Day.set(o2.date.year, o2.date.month, o2.date.day);
        long s2DayTime = s2Day.getTimeInMillis();
        // For example, day 3 against day 10 of the same month and year gives -1.
        return (s1DayTime > s2DayTime) ? 1 : (s1DayTime < s2DayTime) ? -1 : 0;
    }
}
