/*
 * Holds a date as day, month and year strings read from JSON, and renders it either through a
 * Calendar pattern or as day/month/year text.
 */
package com.ixranix.approvals.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.io.Serializable;
import java.util.Calendar;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalDate implements Serializable {

    public String day;
    public String month;
    public String year;
    public String dateTextValue ;

    /**
     * Integer.valueOf throws NumberFormatException for null or non-numeric parts, and the 1-based
     * month is shifted to Calendar's 0-based value.
     */
    public String getDateTextValue() {
        Calendar mycal = Calendar.getInstance();
        mycal.clear();

        mycal.set(Calendar.DATE, Integer.valueOf(day).intValue());
        mycal.set(Calendar.MONTH, Integer.valueOf(month).intValue()-1);
        mycal.set(Calendar.YEAR, Integer.valueOf(year).intValue());
        return ServiceUtils.formatDate("MMM dd, yyyy", mycal);
    }

    @Override
    public String toString() {
        return day +"/"+ month + "/" + year;
    }
}
