/*
 * Groups a run of BraroTecData punches with an activity and break details; TeamTimeUserData walks
 * the punch list of each segment to compute totals. The copy constructor copies field references,
 * so a copy shares its punch list and activity with the source.
 */
package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixranix.timesheet.data.tos.ActivityData;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeSegmentData implements Serializable {
    private static final long serialVersionUID = 1L;

    private ActivityData activity;
    private boolean isBreakType;
    /**
     * TeamTimeUserData iterates this list without a null check, so it must be set for every
     * segment in a user's list.
     */
    private ArrayList<BraroTecData> groupedBraroTecData;
    private String breakName = "";
    private String breakUri = "";

    public TimeSegmentData() {
        super();
    }

    public TimeSegmentData(final TimeSegmentData other) {
        super();
        this.activity = other.activity;
        this.isBreakType = other.isBreakType;
        this.groupedBraroTecData = other.groupedBraroTecData;
        this.breakName = other.breakName;
        this.breakUri = other.breakUri;
    }

    public ActivityData getActivity() {
        return activity;
    }

    public String getBreakName() {
        return breakName;
    }

    public String getBreakUri() {
        // The literal string "null" is turned into a real null and written back to the field, so
        // later calls also return null.
        if (breakUri != null && breakUri.equals("null")) {
            breakUri = null;
        }
        return breakUri;
    }

    public ArrayList<BraroTecData> getGroupedBraroTecData() {
        return groupedBraroTecData;
    }

    public boolean isBreakType() {
        return isBreakType;
    }

    public void setActivity(ActivityData activity) {
        this.activity = activity;
    }

    public void setBreakName(String breakName) {
        this.breakName = breakName;
    }

    public void setBreakType(boolean isBreakType) {
        this.isBreakType = isBreakType;
    }

    public void setBreakUri(String breakUri) {
        this.breakUri = breakUri;
    }

    public void setGroupedBraroTecData(ArrayList<BraroTecData> groupedBraroTecData) {
        this.groupedBraroTecData = groupedBraroTecData;
    }
}
