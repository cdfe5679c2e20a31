/*
 * Builds a timesheet widgets request for a given day, keeping the day as a string in the form
 * year-month-day. The string can be set from the current time or from a given Date, and getDate
 * turns it back into a Date1. Jackson leaves the date and the first-timesheet flag out of JSON,
 * along with the base request's URI.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetWidgetsRequest extends TimesheetBaseRequest {
    public static final String REQUEST_KEY = TimesheetWidgetsRequest.class.getSimpleName();

    /**
     * Four-digit year, two-digit month and two-digit day, joined by hyphens. setDate writes this
     * pattern and getDate reads it.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    @JsonIgnore
    public String date;
    @JsonIgnore
    public boolean isFirstTimesheet;

    public TimesheetWidgetsRequest() {
    }

    /**
     * Takes today's date using the device's clock and default time zone.
     */
    public void setDate() {
        // Locale.ENGLISH keeps the digits and separators the same whatever the device's language
        // is.
        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        date = df.format(new Date());
    }

    public TimesheetWidgetsRequest(Date date) {
        setDate(date);
    }

    public void setDate(Date date) {
        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        this.date = df.format(date);
    }

    /**
     * Parses the stored string as midnight in the default time zone and wraps the epoch
     * milliseconds in a Date1. If the text does not match the pattern, the exception is printed
     * and null is returned, so callers must handle null.
     */
    public Date1 getDate() {
        DateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        Date1 date1 = null;
        try {
            Date date = formatter.parse(this.date);
            date1 = new Date1(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date1;
    }
}
