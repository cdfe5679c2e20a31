/*
 * Jackson-bound transfer object that pairs an activity's name and URI with two TimeEntries totals,
 * dayHours and weekHours. Unknown JSON properties are ignored, and the no-argument constructor
 * plus the getters and setters let Jackson create and fill it.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetActivityData implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = -2049054146131792246L;
    private String activityName;
    private String activityURI;
    private TimeEntries dayHours;
    private TimeEntries weekHours;

    public TimesheetActivityData() {
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityURI() {
        return activityURI;
    }

    public TimeEntries getDayHours() {
        return dayHours;
    }

    public TimeEntries getWeekHours() {
        return weekHours;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityURI(String activityURI) {
        this.activityURI = activityURI;
    }

    public void setDayHours(TimeEntries dayHours) {
        this.dayHours = dayHours;
    }

    public void setWeekHours(TimeEntries weekHours) {
        this.weekHours = weekHours;
    }

}
