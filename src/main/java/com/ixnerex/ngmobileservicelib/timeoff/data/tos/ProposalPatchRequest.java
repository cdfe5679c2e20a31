/*
 * Patches a proposal with a time-off type uri, comments and one Date entry per day, each with
 * start and end times and a relative or specific duration. isMultiDayTimeoff is kept out of JSON
 * by @JsonIgnore.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;

import java.util.List;

public class ProposalPatchRequest {
    /**
     * Inside this file, the name Date refers to this nested class.
     */
    public static class Date {
        public Date1 date;
        public Time1 timeStarted;
        public Time1 timeEnded;
        public String relativeDurationUri;
        public String specificDuration;
    }

    public String timeOffTypeUri;
    public String comments;
    public List<Date> dates;
    @JsonIgnore public boolean isMultiDayTimeoff;
}
