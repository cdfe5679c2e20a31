/*
 * Holds the payloads for submitting a time-off: a fields patch, a proposal patch, and a Submit
 * with a unit-of-work id, comments and Data. It also holds the draft and time-off uris. Data
 * repeats the owner, target, type, start and end dates, per-day entries and custom field values.
 * Each custom field value has slots for a number, text, a drop-down option or a date.
 * isMultiDayTimeoff is excluded from JSON, so it only steers local handling.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.MinimalDate;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;

import java.util.List;

public class MultidayTimeoffSubmitRequest {

    public static class Submit {
        public String unitOfWorkId;
        public Data data;
        /**
         * Comments appear both here and inside Data, and each is a separate field to fill.
         */
        public String comments;
        
        public static class Data {
            public String comments;
            public String entryConfigurationMethodUri;
            public Owner owner;
            public Target target;
            public TimeoffType timeOffType;
            public MultiDayUsingStartEndDate multiDayUsingStartEndDate;
            public List<UserExplicitEntry> userExplicitEntries;
            public List<CustomFieldValues> customFieldValues;
        }
        
        public static class Owner {
            public String uri;
            public String parameterCorrelationId;
            public String loginName;
        }

        public static class Target {
            public String uri;
        }

        public static class TimeoffType {
            public String uri;
            public String name;
        }

        public static class MultiDayUsingStartEndDate {
            public StartEndDate timeOffStart;
            public StartEndDate timeOffEnd;
        }

        /**
         * Besides the date, each end can carry a time of day and either a relative or a specific
         * duration, all as strings.
         */
        public static class StartEndDate {
            public MinimalDate date;
            public String timeOfDay;
            public String relativeDuration;
            public String specificDuration;
        }

        public static class UserExplicitEntry {
            public Date1 date;
            public Time1 timeStarted;
            public Time1 timeEnded;
            public String relativeDurationUri;
            public String specificDuration;
        }

        public static class CustomFieldValues {
            public CustomField customField;
            public String number;
            public String text;
            public DropDownOption dropDownOption;
            public MinimalDate date;
        }

        public static class CustomField {
            public String uri;
            public String groupUri;
            public String name;
        }

        public static class DropDownOption {
            public String uri;
        }
    }
    
    public FieldsPatchRequest fieldsPatchRequest;
    public ProposalPatchRequest proposalPatchRequest;
    public Submit submit;
	public String timeoffDraftUri;
	public String timeoffUri;
	@JsonIgnore
	public boolean isMultiDayTimeoff;
}
