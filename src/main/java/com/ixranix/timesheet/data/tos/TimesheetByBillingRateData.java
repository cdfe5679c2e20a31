/*
 * Jackson-bound transfer object that links a billing rate label and its URI to day and week
 * TimeEntries totals, ignoring unknown JSON properties.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * No constructor is declared, so Jackson creates instances through the implicit public no-argument
 * one and then calls the setters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetByBillingRateData implements Serializable {

    private static final long serialVersionUID = 2641759395686905051L;

    private String billingRate, billingRateUri;

    /**
     * Both totals use the same TimeEntries type, and nothing here checks what period each one
     * holds.
     */
    private TimeEntries dayHours, weekHours;

    public String getBillingRate() {
        return billingRate;
    }

    public String getBillingRateUri() {
        return billingRateUri;
    }

    public TimeEntries getDayHours() {
        return dayHours;
    }

    public TimeEntries getWeekHours() {
        return weekHours;
    }

    public void setBillingRate(String billingRate) {
        this.billingRate = billingRate;
    }

    public void setBillingRateUri(String billingRateUri) {
        this.billingRateUri = billingRateUri;
    }

    public void setDayHours(TimeEntries dayHours) {
        this.dayHours = dayHours;
    }

    public void setWeekHours(TimeEntries weekHours) {
        this.weekHours = weekHours;
    }

}
