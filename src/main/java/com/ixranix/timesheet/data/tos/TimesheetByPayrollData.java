/*
 * Jackson-bound transfer object that ties a pay code and its URI to day and week TimeEntries
 * totals. Unknown JSON properties are ignored, and the explicit no-argument constructor lets
 * Jackson build it before setting fields.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetByPayrollData implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -8171615028941921190L;
    private TimeEntries dayHours;
    private String payCode;
    private String payCodeUri;
    private TimeEntries weekHours;

    public TimesheetByPayrollData() {
    }

    public TimeEntries getDayHours() {
        return dayHours;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayCodeUri() {
        return payCodeUri;
    }

    public TimeEntries getWeekHours() {
        return weekHours;
    }

    public void setDayHours(TimeEntries dayHours) {
        this.dayHours = dayHours;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayCodeUri(String payCodeUri) {
        this.payCodeUri = payCodeUri;
    }

    public void setWeekHours(TimeEntries weekHours) {
        this.weekHours = weekHours;
    }

}
