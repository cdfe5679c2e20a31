/*
 * Request body that DashboardJsonHandler serializes for the all-user details lookup; getDate turns
 * the before parameter into a yyyy-MM-dd string and stores it in the date field.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.tos;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeParameter1;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AllUserTimeSegmentTimeOffDetailsForDateRequest {

    public static final String REQUEST_KEY = AllUserTimeSegmentTimeOffDetailsForDateRequest.class.getSimpleName();

    public DateTimeParameter1 before;
    public String date;

    public AllUserTimeSegmentTimeOffDetailsForDateRequest() {
    }

    public String getDate() {
        // Starts from the current time, so before must be non-null; only the day, month and year
        // are replaced.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, before.day);
        // Calendar months start at 0, so a before.month of 1 becomes Calendar.JANUARY.
        c.set(Calendar.MONTH, before.month - 1);
        c.set(Calendar.YEAR, before.year);

        SimpleDateFormat jsonFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        date = jsonFormat.format(c.getTime());
        return date;
    }
}
