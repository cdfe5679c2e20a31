/*
 * Orders shift assignment summaries by in-time, using only the hour and the minute.
 */
package com.ixnerex.ngmobileservicelib.evtemex.utility;

import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftAssignmentSummary1;

import java.util.Calendar;
import java.util.Comparator;

public class EvteMexUtility$ShiftAssignmentSummary1TimeComparator implements Comparator<ShiftAssignmentSummary1>
{

    @Override
    public int compare(final ShiftAssignmentSummary1 s1, final ShiftAssignmentSummary1 s2)
    {
        Calendar s1time = Calendar.getInstance();
        // clear() zeroes every field, so only hour and minute differ between the two calendars,
        // and the date and seconds never affect the order.
        s1time.clear();
        s1time.set(Calendar.HOUR_OF_DAY, s1.inTime.hour);
        s1time.set(Calendar.MINUTE, s1.inTime.minute);
        long s1InTime = s1time.getTimeInMillis();

        Calendar s2Time = Calendar.getInstance();
        s2Time.clear();
        s2Time.set(Calendar.HOUR_OF_DAY, s2.inTime.hour);
        s2Time.set(Calendar.MINUTE, s2.inTime.minute);
        long s2InTime = s2Time.getTimeInMillis();


        // For example, 09:15 against 14:30 gives -1, and equal times give 0.
        return (s1InTime > s2InTime) ? 1 : (s1InTime < s2InTime) ? -1 : 0;
    }
}
