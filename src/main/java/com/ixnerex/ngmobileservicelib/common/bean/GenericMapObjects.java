/*
 * Groups small value types that several service answers reuse. Each is a static nested class that
 * Jackson builds through its no-argument constructor and fills from JSON. Every type is
 * Serializable with a fixed serialVersionUID and has public fields alongside getters and setters.
 * Composite types nest the simpler ones: Timestamp holds a DisplayTextUri zone and a DateTimeUnit
 * in UTC, DateRange holds Dates, TimePair holds TimeUnitNoS, and CustomFields holds references and
 * a DateTimeUnit. GenericMapObjects itself holds no state.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The small value objects that the timesheet, time-off and expense answers share. Jackson fills
 * them; unknown fields are ignored.
 */
public class GenericMapObjects {

    /**
     * A reference: display text and uri.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DisplayTextUri implements Serializable {
        /**
         * Kept at 1L; changing it makes instances serialized under the old value fail to read back
         * with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;

        /**
         * A field missing from the JSON stays null, and ignoreUnknown lets the answer carry extra
         * properties without Jackson raising an error.
         */
        public String displayText;
        public String uri;
        public String name;
        public String slug;

        /**
         * Jackson sees each property both as a public field and through its getter and setter, and
         * when reading JSON it uses the setter. Logic added to a setter would therefore run on
         * every parse.
         */
        public String getDisplayText() {
            return displayText;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }
    }

    /**
     * A duration in hours, minutes and seconds.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimeUnit implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * All three default to 0 when the JSON leaves them out, so a missing duration reads as
         * zero, not as absent. For example, an answer with hours 1 and minutes 30 and no seconds
         * gives 1, 30 and 0.
         */
        public int hours;
        public int minutes;
        public int seconds;

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public int getMinutes() {
            return minutes;
        }

        public void setMinutes(int minutes) {
            this.minutes = minutes;
        }

        public int getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }
    }

    /**
     * A time of day in hours and minutes.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimeUnitNoS implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * There is no seconds field, so a seconds property in the JSON is dropped by ignoreUnknown
         * rather than failing the parse.
         */
        public int hours;
        public int minutes;

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public int getMinutes() {
            return minutes;
        }

        public void setMinutes(int minutes) {
            this.minutes = minutes;
        }
    }

    /**
     * A date and time of day.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DateTimeUnit implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * The fields keep the numbers exactly as sent, with no range checks. A missing field
         * becomes 0, so an absent day reads as 0, not 1.
         */
        public int year;
        public int month;
        public int day;
        public int hour;
        public int minute;
        public int second;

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

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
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
    }

    /**
     * A calendar date.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Date implements Serializable {
        /**
         * Inside GenericMapObjects this nested Date hides java.util.Date, so DateRange's Date
         * fields mean this type. Outside code must write GenericMapObjects.Date when it also
         * imports java.util.Date.
         */
        private static final long serialVersionUID = 1L;

        public int year;
        public int month;
        public int day;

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
    }

    /**
     * A point in time, with its date and time in a time zone.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Timestamp implements Serializable {
        private static final long serialVersionUID = 1L;

        public int year;
        public int month;
        public int day;
        public int hour;
        public int minute;
        public int second;
        /**
         * The zone can arrive in two forms: a bare uri here, or a reference in timeZone. Each is
         * filled on its own, and either may be null.
         */
        public String timeZoneUri;
        public DisplayTextUri timeZone;
        /**
         * Holds the same moment in UTC as a DateTimeUnit, or null when the answer omits it;
         * nothing in this class derives it from the local fields.
         */
        public DateTimeUnit valueInUtc;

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

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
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

        /**
         * Returns the stored object itself, so changes made through it show up in this Timestamp.
         */
        public DisplayTextUri getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(DisplayTextUri timeZone) {
            this.timeZone = timeZone;
        }

        public DateTimeUnit getValueInUtc() {
            return valueInUtc;
        }

        public void setValueInUtc(DateTimeUnit valueInUtc) {
            this.valueInUtc = valueInUtc;
        }

        public String getTimeZoneUri() {
            return timeZoneUri;
        }

        public void setTimeZoneUri(String timeZoneUri) {
            this.timeZoneUri = timeZoneUri;
        }
    }

    /**
     * A user: display text, uri, login name and slug.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class User implements Serializable {
        private static final long serialVersionUID = 1L;

        public String displayText;
        public String uri;
        /**
         * loginName and slug are kept apart from displayText and uri, and any of the four may be
         * null when the answer omits it.
         */
        public String loginName;
        public String slug;

        public String getDisplayText() {
            return displayText;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }
    }

    /**
     * A range of dates.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DateRange implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Two pairs of fields sit side by side: startDate with endDate, and relativeDateRangeUri
         * with relativeDateRangeAsOfDate. Jackson fills whichever pair the JSON carries and leaves
         * the rest null, and the class enforces neither a choice between them nor that the start
         * comes before the end.
         */
        public Date startDate;
        public Date endDate;
        public String relativeDateRangeUri;
        /**
         * This is a DateTimeUnit, not a Date, so it carries a time of day as well.
         */
        public DateTimeUnit relativeDateRangeAsOfDate;

        public Date getStartDate() {
            return startDate;
        }

        public void setStartDate(Date startDate) {
            this.startDate = startDate;
        }

        public Date getEndDate() {
            return endDate;
        }

        public void setEndDate(Date endDate) {
            this.endDate = endDate;
        }

        public String getRelativeDateRangeUri() {
            return relativeDateRangeUri;
        }

        public void setRelativeDateRangeUri(String relativeDateRangeUri) {
            this.relativeDateRangeUri = relativeDateRangeUri;
        }

        public DateTimeUnit getRelativeDateRangeAsOfDate() {
            return relativeDateRangeAsOfDate;
        }

        public void setRelativeDateRangeAsOfDate(DateTimeUnit relativeDateRangeAsOfDate) {
            this.relativeDateRangeAsOfDate = relativeDateRangeAsOfDate;
        }
    }

    /**
     * A start and end time of day.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimePair implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Both ends are TimeUnitNoS, so the times are to the minute. Nothing checks that startTime
         * comes before endTime, and either may be null.
         */
        public TimeUnitNoS startTime;
        public TimeUnitNoS endTime;

        public TimeUnitNoS getStartTime() {
            return startTime;
        }

        public void setStartTime(TimeUnitNoS startTime) {
            this.startTime = startTime;
        }

        public TimeUnitNoS getEndTime() {
            return endTime;
        }

        public void setEndTime(TimeUnitNoS endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * A custom field and its value.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CustomFields implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * customField names the field and customFieldType gives its kind, both as DisplayTextUri
         * references.
         */
        public DisplayTextUri customField;
        public DisplayTextUri customFieldType;
        /**
         * Each kind of value has its own field: text, number as a string, date as a DateTimeUnit,
         * and dropDownOption as a reference. Jackson fills the ones the JSON carries and leaves
         * the others null.
         */
        public String text;
        /**
         * Kept as a String, so the number's text passes through exactly as sent and callers parse
         * it themselves.
         */
        public String number;
        public DateTimeUnit date;
        public DisplayTextUri dropDownOption;

        public DisplayTextUri getCustomField() {
            return customField;
        }

        public void setCustomField(DisplayTextUri customField) {
            this.customField = customField;
        }

        public DisplayTextUri getCustomFieldType() {
            return customFieldType;
        }

        public void setCustomFieldType(DisplayTextUri customFieldType) {
            this.customFieldType = customFieldType;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public DateTimeUnit getDate() {
            return date;
        }

        public void setDate(DateTimeUnit date) {
            this.date = date;
        }

        /**
         * Returns the stored reference itself, not a copy.
         */
        public DisplayTextUri getDropDownOption() {
            return dropDownOption;
        }

        public void setDropDownOption(DisplayTextUri dropDownOption) {
            this.dropDownOption = dropDownOption;
        }
    }
}
