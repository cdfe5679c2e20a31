/*
 * Models one approval history row (the action, comments, acting user and when it happened) along
 * with its nested timestamp and time-zone types; Jackson can fill all of them and a Parcel can
 * carry them. Each type writes its fields with writeValue and reads them back in the same order in
 * its (Parcel, int) constructor, so a timestamp is written inside its row and its zone inside the
 * timestamp. ApprovalTimestamp also turns its six number fields into display strings by building a
 * Calendar and formatting it with the device locale.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.TypedParcelCreator;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One approval history row of a time-off booking.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalHistory implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<ApprovalHistory> CREATOR = new TypedParcelCreator(23);
    public String actionUri;
    public String comments;
    public String userName;
    public String userUri;
    public ApprovalTimestamp timestamp;

    public ApprovalHistory() {
    }

    /**
     * The five values are read in the order writeToParcel writes them; adding a field means adding
     * it to both places at the same position.
     */
    public ApprovalHistory(Parcel in, int flags) {
        actionUri = (String) in.readValue(ApprovalHistory.class.getClassLoader());
        comments = (String) in.readValue(ApprovalHistory.class.getClassLoader());
        userName = (String) in.readValue(ApprovalHistory.class.getClassLoader());
        userUri = (String) in.readValue(ApprovalHistory.class.getClassLoader());
        // The timestamp is read last because writeToParcel writes it last, and its own fields are
        // nested inside that same value.
        timestamp = (ApprovalTimestamp) in.readValue(ApprovalHistory.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(actionUri);
        dest.writeValue(comments);
        dest.writeValue(userName);
        dest.writeValue(userUri);
        dest.writeValue(timestamp);
    }

    public String getActionUri() {
        return actionUri;
    }

    public void setActionUri(String actionUri) {
        this.actionUri = actionUri;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserUri() {
        return userUri;
    }

    public void setUserUri(String userUri) {
        this.userUri = userUri;
    }

    public ApprovalTimestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(ApprovalTimestamp timestamp) {
        this.timestamp = timestamp;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApprovalTimestamp implements Serializable, Parcelable {
        private static final long serialVersionUID = 1L;
        public static final Parcelable.Creator<ApprovalTimestamp> CREATOR = new ApprovalTimestampCreator();
        /**
         * month counts from 1, so 1 is January, unlike java.util.Calendar; toCalendar shifts it
         * down by one.
         */
        public int year;
        public int month;
        public int day;
        public int hours;
        public int minute;
        public int second;
        public ApprovalTimeZone approvalTimeZone;

        public ApprovalTimestamp() {
        }

        public ApprovalTimestamp(Parcel in, int flags) {
            // writeValue boxes each int to an Integer, so each read is cast back and a null read
            // falls back to 0; the six reads follow the write order year, month, day, hours,
            // minute, second.
            Integer yearValue = (Integer) in.readValue(ApprovalTimestamp.class.getClassLoader());
            year = yearValue != null ? yearValue : 0;
            Integer monthValue = (Integer) in.readValue(ApprovalTimestamp.class.getClassLoader());
            month = monthValue != null ? monthValue : 0;
            Integer dayValue = (Integer) in.readValue(ApprovalTimestamp.class.getClassLoader());
            day = dayValue != null ? dayValue : 0;
            Integer hoursValue = (Integer) in.readValue(ApprovalTimestamp.class.getClassLoader());
            hours = hoursValue != null ? hoursValue : 0;
            Integer minuteValue = (Integer) in.readValue(ApprovalTimestamp.class.getClassLoader());
            minute = minuteValue != null ? minuteValue : 0;
            Integer secondValue = (Integer) in.readValue(ApprovalTimestamp.class.getClassLoader());
            second = secondValue != null ? secondValue : 0;
            approvalTimeZone = (ApprovalTimeZone) in.readValue(ApprovalTimestamp.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(year);
            dest.writeValue(month);
            dest.writeValue(day);
            dest.writeValue(hours);
            dest.writeValue(minute);
            dest.writeValue(second);
            dest.writeValue(approvalTimeZone);
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public int getSecond() {
            return second;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        public ApprovalTimeZone getApprovalTimeZone() {
            return approvalTimeZone;
        }

        public void setApprovalTimeZone(ApprovalTimeZone approvalTimeZone) {
            this.approvalTimeZone = approvalTimeZone;
        }

        /**
         * Builds the calendar in the device's default time zone; approvalTimeZone plays no part in
         * it.
         */
        private Calendar toCalendar() {
            Calendar calendar = Calendar.getInstance();
            // clear() drops the current time that getInstance() fills in, so the millisecond field
            // ends at 0 instead of carrying over from now.
            calendar.clear();
            // Calendar months start at 0, so month 1 becomes Calendar.JANUARY. The calendar is
            // lenient by default, so out-of-range values roll over: month 13 gives 12, which
            // becomes January of year + 1, and hours 25 becomes 01 on the next day.
            calendar.set(year, month - 1, day, hours, minute, second);
            return calendar;
        }

        /**
         * The date as "MMM dd, yyyy"; month is 1-based.
         */
        public String getFormattedDate() {
            // A new SimpleDateFormat is made on each call. Month names follow the default locale,
            // so MMM for month 1 is "Jan" in English and differs in other locales.
            return new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(toCalendar().getTime());
        }

        /**
         * The time as "HH:mm:ss".
         */
        public String getFormattedTime() {
            // HH is the 24-hour clock padded to two digits: hours 14, minute 5 and second 9 format
            // as "14:05:09".
            return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(toCalendar().getTime());
        }
    }

    /**
     * Wraps the time-zone URI the service attaches to a timestamp; the URI is only stored and
     * parcelled, never used in formatting.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApprovalTimeZone implements Serializable, Parcelable {
        private static final long serialVersionUID = 1L;
        public static final Parcelable.Creator<ApprovalTimeZone> CREATOR = new ApprovalTimeZoneCreator();
        public String timeZoneUri;

        public ApprovalTimeZone() {
        }

        public ApprovalTimeZone(Parcel in, int flags) {
            timeZoneUri = (String) in.readValue(ApprovalTimeZone.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(timeZoneUri);
        }

        public String getTimeZoneUri() {
            return timeZoneUri;
        }

        public void setTimeZoneUri(String timeZoneUri) {
            this.timeZoneUri = timeZoneUri;
        }
    }
}
