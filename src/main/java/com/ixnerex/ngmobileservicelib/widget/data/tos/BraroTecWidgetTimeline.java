/*
 * Holds one widget's timeline data: the timesheet period, total work, break and time-off
 * durations, a list of timeline entries, and two time zones. It can be built by Jackson from JSON
 * or sent through an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because a Parcel stores values by position and not by name.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetPeriodV2;

import java.util.ArrayList;

/**
 * Jackson skips JSON properties that have no matching field, so extra server fields do not make
 * parsing fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecWidgetTimeline implements Parcelable {

    public BraroTecWidgetTimeline() {
    }

    /**
     * Reads the fields in the same order that writeToParcel wrote them. Adding, removing or
     * reordering a field on only one side shifts every later read.
     */
    public BraroTecWidgetTimeline(Parcel in) {
        timesheetPeriod = in.readParcelable(TimesheetPeriodV2.class.getClassLoader());
        totalWorkDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        totalBreakDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        totalTimeOffDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        // writeTypedList writes -1 for a null list, and createTypedArrayList turns that back into
        // null, so a null list and an empty list stay different after the trip.
        timeline = in.createTypedArrayList(Timeline.CREATOR);
        defaultTimezone = in.readParcelable(TimeZoneReference1.class.getClassLoader());
        ownerTimezone = in.readParcelable(TimeZoneReference1.class.getClassLoader());
    }

    public static final Creator<BraroTecWidgetTimeline> CREATOR = new Creator<BraroTecWidgetTimeline>() {
        @Override
        public BraroTecWidgetTimeline createFromParcel(Parcel in) {
            return new BraroTecWidgetTimeline(in);
        }

        @Override
        public BraroTecWidgetTimeline[] newArray(int size) {
            return new BraroTecWidgetTimeline[size];
        }
    };

    /**
     * Returning 0 says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also writes the class name, so the matching readParcelable calls need a
        // class loader that can find these types.
        dest.writeParcelable(timesheetPeriod, flags);
        dest.writeParcelable(totalWorkDuration, flags);
        dest.writeParcelable(totalBreakDuration, flags);
        dest.writeParcelable(totalTimeOffDuration, flags);
        dest.writeTypedList(timeline);
        dest.writeParcelable(defaultTimezone, flags);
        dest.writeParcelable(ownerTimezone, flags);
    }

    public TimesheetPeriodV2 timesheetPeriod;
    public CalendarDayDuration1 totalWorkDuration;
    public CalendarDayDuration1 totalBreakDuration;
    public CalendarDayDuration1 totalTimeOffDuration;
    public ArrayList<Timeline> timeline;
    public TimeZoneReference1 defaultTimezone;
    public TimeZoneReference1 ownerTimezone;
}
