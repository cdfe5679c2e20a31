/*
 * Jackson binds a proposal patch response into this tree of public-field classes: a draft uri, a
 * user uri, the proposal details, balances before and after the time-off, legacy balance info,
 * eligible time-off types and extension field definitions. Every nested class has its own
 * ignoreUnknown annotation, because the annotation on the outer class does not apply to the nested
 * classes, and extra JSON properties at any level are skipped. Details holds start and end date
 * details plus per-day explicit entries.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProposalGetPatchResponse {
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PayCode {
        public String name;
        public String uri;
        public String displayText;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimeOffStatus {
        public String uri;
        public String displayText;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TotalDuration {
        /**
         * calendarDayDuration is typed as Time1. The hours and minutes beside it are plain ints,
         * and work days appear both as an int and as a decimal.
         */
        public Time1 calendarDayDuration;
        public int hours;
        public int minutes;
        public double decimalWorkDays;
        public int workDays;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DateDetails {
        public Date1 date;
        public Time1 timeOfDay;
        public String relativeDurationUri;
        public TotalDuration totalDuration;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Details {
        public String uri;
        public String displayText;
        public String comments;
        public TimeOffStatus timeOffStatus;
        public TimeoffType timeOffType;
        public ApprovalStatus1 approvalStatus;
        public DateDetails startDateDetails;
        public DateDetails endDateDetails;
        /**
         * This field is typed DateDetails, so its duration values sit inside that class's own
         * totalDuration field.
         */
        public DateDetails totalDuration;
        public String entryConfigurationMethodUri;
        public UserReference1 owner;
        public List<UserExplicitEntryDetails> userExplicitEntryDetails;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BalanceSummary {
        public Date1 asOfDate;
        public Date1 lastResetDate;
        public Date1 nextResetDate;
        /**
         * Balance amounts bind as doubles here, unlike the string amounts in
         * MultidayTimeoffBalance.
         */
        public double timeRemaining;
        public String measurementUnitUri;
        public double timeTaken;
        public double timeRemainingBeforeNextReset;
        public double timeRemainingAtEndOfCalendarYear;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Balance {
        public UserReference1 user;
        public double totalDurationOfTimeOff;
        public BalanceSummary balanceSummaryBeforeTimeOff;
        public BalanceSummary balanceSummaryAfterTimeOff;
    }

    public String draftUri;
    public String userUri;
    public Details details;
    public Balance balance;
    public TimeoffBalanceSummaryDetails legacyBalanceInfo;
    public List<TimeoffTypeDetails> eligible;
    public ArrayList<ObjectExtensionDefinitionReference1> extensionFieldDefinitions;
}
