/*
 * Holds one past time-off approval row bound from JSON, with start and end dates stored as integer
 * parts and a fixed array of time-off list column URIs. The start and end getters format those
 * parts with the "MMM dd, yyyy" pattern. The matching setters ignore their input, so the date text
 * always comes from the integers.
 */
package com.ixranix.approvals.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.io.Serializable;
import java.util.Calendar;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PreviousApprovalsTimeoffDetails implements Serializable{

    private static final long serialVersionUID = 1L;
    /**
     * numHours and numDays are floats here, while PendingApprovalsTimeOffDetails uses doubles for
     * them.
     */
    public float numHours;
    public String userName;
    public String totalHours;
    public String timeoffUri;
    public String timeoffType;
    /**
     * Months are 1-based, and the getters subtract one before passing them to Calendar.
     */
    public int timeoffStartDay;
    public int timeoffStartMonth;
    public int timeoffStartYear;
    public int timeoffEndDay;
    public int timeoffEndMonth;
    public int timeoffEndYear;

    public String timeoffPeriod;
    public String lastActionDateValue;
    public float numDays;
    public String pageSize;
    public String pageCount;
    public String responseErrorMessage;
    public IxnerexDate lastActionDate;
    public String timeOffTypeDisplayFormatUri;
    public CalendarDay calendarDayDuration;
    /**
     * Holds ten column URIs, created with each instance. Because the field is public and
     * non-final, Jackson can replace it from a JSON key of the same name.
     */
    public String[] objColumnURIs={"urn:ixnerex:time-off-list-column:end-date","urn:ixnerex:time-off-list-column:time-off","urn:ixnerex:time-off-list-column:time-off-owner","urn:ixnerex:time-off-list-column:start-date","urn:ixnerex:time-off-list-column:total-duration","urn:ixnerex:time-off-list-column:time-off-type","urn:ixnerex:time-off-list-column:last-modified-date-time","urn:ixnerex:time-off-list-column:time-off-display-format","urn:ixnerex:time-off-list-column:total-effective-hours","urn:ixnerex:time-off-list-column:total-effective-workdays"};

    /**
     * Both setters discard their input, so the dates are always derived.
     */
    public void setTimeoffStartDate(String date) {
    }

    public void setTimeoffEndDate(String date) {
    }

    /**
     * Sets date, month-1 and year on a cleared Calendar. For example, 28/2/2025 sets Calendar
     * month 1 and yields a February date. Zero fields roll over leniently rather than throw.
     */
    public String getTimeoffStartDate() {

        Calendar mycal = Calendar.getInstance();
        mycal.clear();
        mycal.set(Calendar.DATE, timeoffStartDay);
        mycal.set(Calendar.MONTH, timeoffStartMonth-1);
        mycal.set(Calendar.YEAR, timeoffStartYear);

        return ServiceUtils.formatDate("MMM dd, yyyy", mycal);


    }

    /**
     * Works like the start getter but reads the end fields.
     */
    public String getTimeoffEndDate() {

        Calendar mycal = Calendar.getInstance();
        mycal.clear();
        mycal.set(Calendar.DATE, timeoffEndDay);
        mycal.set(Calendar.MONTH, timeoffEndMonth-1);
        mycal.set(Calendar.YEAR, timeoffEndYear);

        return ServiceUtils.formatDate("MMM dd, yyyy", mycal);


    }
}
