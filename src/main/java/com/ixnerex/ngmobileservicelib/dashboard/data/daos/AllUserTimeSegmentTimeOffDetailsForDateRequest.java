/*
 * Request payload holding a reference date that it can render as yyyy-MM-dd text.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.daos;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeParameter1;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AllUserTimeSegmentTimeOffDetailsForDateRequest {
    public static final String REQUEST_KEY = AllUserTimeSegmentTimeOffDetailsForDateRequest.class.getSimpleName();
    public String date;
    public DateTimeParameter1 before;

    /**
     * Rebuilds the string from before on each call and stores it in date, replacing any earlier
     * value, so before must not be null.
     */
    public String getDate() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, before.day);
        // Calendar months are zero-based
        cal.set(Calendar.MONTH, before.month - 1);
        cal.set(Calendar.YEAR, before.year);

        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        this.date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(cal.getTime());
        return date;
    }
}
