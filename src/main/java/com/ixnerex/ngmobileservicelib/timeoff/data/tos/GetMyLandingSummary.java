/*
 * Holds a user's time-off landing data: default booking type, holiday calendar, and lists of
 * holidays, time-off entries, balance summaries, weekly days off and type details. It also holds
 * the hours per workday. Jackson can fill it, and it can be parceled. writeToParcel writes two
 * nested objects, five typed lists and a final nested object. The Parcel constructor reads them
 * back in the same order. GetMyLandingSummary2 appends its own list after this data, so the order
 * here must stay fixed.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetMyLandingSummary implements Serializable, Parcelable {
    public static final Creator<GetMyLandingSummary> CREATOR = new Creator<GetMyLandingSummary>() {
        @Override
        public GetMyLandingSummary createFromParcel(Parcel source) {
            return new GetMyLandingSummary(source);
        }

        @Override
        public GetMyLandingSummary[] newArray(int size) {
            return new GetMyLandingSummary[size];
        }
    };
    private static final long serialVersionUID = 1L;
    /**
     * This and the other nested values may be null; writeParcelable and readParcelable carry a
     * null through the parcel.
     */
    private TimeoffType defaultTimeOffTypeForBookings;
    private HolidayCalendar holidayCalendar;
    /**
     * The lists have no initializers, so they stay null until a setter, Jackson or the Parcel
     * constructor fills them.
     */
    private java.util.ArrayList<Holidays> holidays;
    private java.util.ArrayList<Timeoff> timeoff;
    private java.util.ArrayList<TimeOffTypeBalanceSummaries> timeOffTypeBalanceSummaries;
    private java.util.ArrayList<WeeklyDaysOff> weeklyDaysOff;
    private java.util.ArrayList<TimeoffTypeDetails> timeOffTypeDetails;

    private CalendarDay hoursPerWorkday;

    public GetMyLandingSummary() {
    }

    /**
     * The five lists are read in the same order writeToParcel writes them. Reading any list out of
     * order would hand the wrong creator the wrong bytes.
     */
    public GetMyLandingSummary(Parcel source) {
        defaultTimeOffTypeForBookings = source.readParcelable(TimeoffType.class.getClassLoader());
        holidayCalendar = source.readParcelable(HolidayCalendar.class.getClassLoader());
        // The field has no initializer, so this check always creates a fresh list here;
        // readTypedList fills an existing list and needs a non-null one.
        if (holidays == null) {
            holidays = new ArrayList<>();
        }
        source.readTypedList(holidays, Holidays.CREATOR);
        if (timeoff == null) {
            timeoff = new ArrayList<>();
        }
        source.readTypedList(timeoff, Timeoff.CREATOR);
        if (timeOffTypeBalanceSummaries == null) {
            timeOffTypeBalanceSummaries = new ArrayList<>();
        }
        source.readTypedList(timeOffTypeBalanceSummaries,
                TimeOffTypeBalanceSummaries.CREATOR);
        if (weeklyDaysOff == null) {
            weeklyDaysOff = new ArrayList<>();
        }
        source.readTypedList(weeklyDaysOff, WeeklyDaysOff.CREATOR);
        if (timeOffTypeDetails == null) {
            timeOffTypeDetails = new ArrayList<>();
        }
        source.readTypedList(timeOffTypeDetails, TimeoffTypeDetails.CREATOR);
        // Read last because it is written last; a subclass's extra data begins right after it.
        hoursPerWorkday = source.readParcelable(CalendarDay.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TimeoffType getDefaultTimeOffTypeForBookings() {
        return defaultTimeOffTypeForBookings;
    }

    public HolidayCalendar getHolidayCalendar() {
        return holidayCalendar;
    }

    /**
     * Returns the stored list itself, so changes made by callers change this object's state.
     */
    public java.util.ArrayList<Holidays> getHolidays() {
        return holidays;
    }

    public CalendarDay getHoursPerWorkday() {
        return hoursPerWorkday;
    }

    public java.util.ArrayList<TimeOffTypeBalanceSummaries> getTimeOffTypeBalanceSummaries() {
        return timeOffTypeBalanceSummaries;
    }

    public java.util.ArrayList<Timeoff> getTimeoff() {
        return timeoff;
    }

    /**
     * The getter and setter spell Timeoff differently from the field timeOffTypeDetails; keep this
     * in mind when renaming.
     */
    public java.util.ArrayList<TimeoffTypeDetails> getTimeoffTypeDetails() {
        return timeOffTypeDetails;
    }

    public java.util.ArrayList<WeeklyDaysOff> getWeeklyDaysOff() {
        return weeklyDaysOff;
    }

    public void setDefaultTimeOffTypeForBookings(
            TimeoffType defaultTimeoffTypeForBookings) {
        this.defaultTimeOffTypeForBookings = defaultTimeoffTypeForBookings;
    }

    public void setHolidayCalendar(HolidayCalendar holidayCalendar) {
        this.holidayCalendar = holidayCalendar;
    }

    public void setHolidays(java.util.ArrayList<Holidays> holidays) {
        this.holidays = holidays;
    }

    public void setHoursPerWorkday(CalendarDay hoursPerWorkday) {
        this.hoursPerWorkday = hoursPerWorkday;
    }

    public void setTimeOffTypeBalanceSummaries(
            java.util.ArrayList<TimeOffTypeBalanceSummaries> timeOffTypeBalanceSummaries) {
        this.timeOffTypeBalanceSummaries = timeOffTypeBalanceSummaries;
    }

    public void setTimeoff(java.util.ArrayList<Timeoff> timeoff) {
        this.timeoff = timeoff;
    }

    public void setTimeoffTypeDetails(
            java.util.ArrayList<TimeoffTypeDetails> timeOffTypeDetails) {
        this.timeOffTypeDetails = timeOffTypeDetails;
    }

    public void setWeeklyDaysOff(java.util.ArrayList<WeeklyDaysOff> weeklyDaysOff) {
        this.weeklyDaysOff = weeklyDaysOff;
    }

    /**
     * The write order must match the Parcel constructor exactly, and GetMyLandingSummary2 writes
     * its list right after the last value here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(defaultTimeOffTypeForBookings, flags);
        dest.writeParcelable(holidayCalendar, flags);
        dest.writeTypedList(holidays);
        dest.writeTypedList(timeoff);
        dest.writeTypedList(timeOffTypeBalanceSummaries);
        dest.writeTypedList(weeklyDaysOff);
        dest.writeTypedList(timeOffTypeDetails);
        dest.writeParcelable(hoursPerWorkday, flags);
    }
}
