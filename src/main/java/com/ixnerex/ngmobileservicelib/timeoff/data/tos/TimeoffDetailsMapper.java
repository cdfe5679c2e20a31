/*
 * Gives the shape of a time-off details JSON document for Jackson to bind. The top level holds
 * type details, approvers, approval data, balances, capabilities and booking options, and
 * TimeOffDetailsData holds the request itself with its dates, durations and custom fields. Every
 * class here ignores unknown JSON properties and exposes public fields, so Jackson fills them by
 * name on default-constructed instances. It reuses TimeoffDetails.PermittedApprovalActions and
 * TimeoffDetails.Capabilities, so those parts have the same shape in both classes.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1;
import com.ixnerex.ngmobileservicelib.common.bean.GenericMapObjects;
import com.ixnerex.ngmobileservicelib.common.expressionbean.Time1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.User;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeoffDetailsMapper implements Serializable
{
    private static final long serialVersionUID = 1;
    public TimeoffTypeDetails timeOffTypeDetails;
    public ArrayList<Approvers> expectedApprovers;
    public TimeoffDetails.PermittedApprovalActions permittedApprovalActions;
    public ApprovalDetails1 approvalDetails;
    public ApprovalStatus1 approvalStatus;
    public TimeOffDetailsData timeOffDetails;
    public TimeoffDetails.Capabilities capabilities;
    public TimeoffBalanceSummaryDetails timeOffBalanceSummary;
    /**
     * Public field names serve as JSON property names unchanged, so this binds only to a key
     * spelled exactly isDeviceSupportedEntryConfiguration.
     */
    public boolean isDeviceSupportedEntryConfiguration;
    public TimeOffBalanceInfo timeOffBalanceInfo;
    /**
     * Bound from a key spelled exactly isMultiDayTimeOff, with different capitals from the
     * isMultidayTimeoff field in TimeoffDetails.
     */
    public boolean isMultiDayTimeOff;
    public TimeoffBalanceSummaryDetails legacyBalanceInfo;
    public List<BookingOptionsByScheduleDuration> bookingOptionsByScheduleDuration;

    /**
     * Static, so Jackson does not treat it as a property when it serializes an instance; it always
     * returns 1.
     */
    public static long getSerialversionuid()
    {
        return serialVersionUID;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CustomField implements Serializable
    {
        private static final long serialVersionUID = 1;
        public String dropDownOption;
        public GenericMapObjects.Date date;
        public String text;
        public CustomField_ customField;
        /**
         * Boxed, so it stays null when the JSON has no number, which keeps a missing value apart
         * from 0.
         */
        public Float number;
        public GenericMapObjects.DisplayTextUri customFieldType;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CustomField_ implements Serializable
    {
        private static final long serialVersionUID = 1;
        public String name;
        public String uri;
        public String displayText;
        public String groupUri;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimeOffBalanceInfo implements Serializable
    {
        private static final long serialVersionUID = 1;
        public String timeRemaining;
        public String timeTaken;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimeOffDetailsData implements Serializable
    {
        private static final long serialVersionUID = 1;
        public User owner;
        public GenericMapObjects.DisplayTextUri timeOffType;
        /**
         * Starts as an empty list, so a document without customFields yields an empty list rather
         * than null; an explicit JSON null still replaces it with null.
         */
        public List<CustomField> customFields = new ArrayList<>();
        public String displayText;
        public List<ObjectExtensionFieldValueDetails1> extensionFieldValues;
        public StartEndDateDetailsData startDateDetails;
        public StartEndDateDetailsData endDateDetails;
        public TotalDurationValue totalDuration;
        public String comments;
        public String uri;
        public String slug;
        public GenericMapObjects.DisplayTextUri associatedTimesheet;
        public GenericMapObjects.DisplayTextUri approvalStatus;
        public GenericMapObjects.DisplayTextUri timeOffStatus;
        public BaseReference1AndTargetParameter1 deleteRequestApprovalStatus;

        public List<UserExplicitEntryDetails> userExplicitEntryDetails;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class StartEndDateDetailsData implements Serializable
    {
        private static final long serialVersionUID = 1;
        public String relativeDurationUri;
        public Time1 timeOfDay;
        public GenericMapObjects.Date date;
        public TotalDurationValue totalDuration;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TotalDurationValue implements Serializable
    {
        private static final long serialVersionUID = 1;
        /**
         * The int fields become 0 when their keys are absent, while the boxed decimalWorkdays
         * stays null, so only that field can tell missing apart from zero.
         */
        public int seconds;
        public int hours;
        public int workdays;
        public GenericMapObjects.TimeUnit calendarDayDuration;
        public int minutes;
        public Double decimalWorkdays;
    }
}
