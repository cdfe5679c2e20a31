package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One punch of a team member's time segment: the actions and times of its in and out sides, as
 * the team time response gives them. Unknown JSON properties are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String punchInActionUri;
    private PunchTime punchInTime;
    private String punchOutActionUri;
    private PunchTime punchOutTime;

    public String getPunchInActionUri() {
        return punchInActionUri;
    }

    public PunchTime getPunchInTime() {
        return punchInTime;
    }

    public String getPunchOutActionUri() {
        return punchOutActionUri;
    }

    public PunchTime getPunchOutTime() {
        return punchOutTime;
    }

    /**
     * A punch's time of day and date; the month counts from 1.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PunchTime implements Serializable {
        private static final long serialVersionUID = 1L;

        private int year;
        private int month;
        private int day;
        private int hour;
        private int minute;
        private int second;

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public int getSecond() {
            return second;
        }
    }
}
