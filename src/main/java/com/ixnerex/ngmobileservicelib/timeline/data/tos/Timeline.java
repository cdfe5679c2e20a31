/*
 * Describes one day of the timeline: the date, break, work and time-off durations, the day's
 * punches, its violations and three flags. Parcel writing and the private reading constructor
 * follow the same field order. The public (Parcel, int) constructor only forwards to the private
 * one and ignores the flags.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import listeners.TimelineParcelCreatorAndBackgroundTask;

import java.util.ArrayList;

@JsonIgnoreProperties (ignoreUnknown = true)
public class Timeline implements Parcelable {
    public Date1 day;
    public CalendarDayDuration1 totalBreakDuration;
    public CalendarDayDuration1 totalWorkDuration;
    public CalendarDayDuration1 totalTimeOffDuration;
    public ArrayList<BraroTecV2> timePunches;
    public Violations violations;
    public boolean hasAuditData;
    public Boolean isHoliday;
    public Boolean isScheduledDay;


    public Timeline(Parcel p, int flags) {
        this(p);
    }

    public Timeline() {}

    private Timeline(Parcel p) {
        day = p.readParcelable(Date1.class.getClassLoader());
        totalBreakDuration = p.readParcelable(CalendarDayDuration1.class.getClassLoader());
        totalWorkDuration = p.readParcelable(CalendarDayDuration1.class.getClassLoader());
        totalTimeOffDuration = p.readParcelable(CalendarDayDuration1.class.getClassLoader());
        // Always null at this point because the field has no initializer; readTypedList needs an
        // existing list to add into.
        if (timePunches == null) {
            timePunches = new ArrayList<BraroTecV2>();
        }
        p.readTypedList(timePunches, BraroTecV2.CREATOR);
        violations = p.readParcelable(Violations.class.getClassLoader());
        // hasAuditData is a primitive and needs only 0 or 1, while the two Boolean fields below
        // use a third value.
        hasAuditData = p.readByte() != (byte) 0;
        byte holidayByte = p.readByte();
        // Byte 2 restores null, 0 gives false and any other value gives true, mirroring
        // writeToParcel.
        isHoliday = holidayByte == (byte) 2 ? null : holidayByte != (byte) 0;
        byte scheduledDayByte = p.readByte();
        isScheduledDay = scheduledDayByte == (byte) 2 ? null : scheduledDayByte != (byte) 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(day, flags);
        dest.writeParcelable(totalBreakDuration, flags);
        dest.writeParcelable(totalWorkDuration, flags);
        dest.writeParcelable(totalTimeOffDuration, flags);
        dest.writeTypedList(timePunches);
        dest.writeParcelable(violations, flags);
        dest.writeByte((byte) (hasAuditData ? 1 : 0));
        // Each nullable Boolean is encoded as three states: null writes 2, true writes 1, false
        // writes 0. So isHoliday null and isScheduledDay true produce the bytes 2 then 1.
        if (isHoliday == null) {
            dest.writeByte((byte) 2);
        }
        else {
            dest.writeByte((byte) (isHoliday ? 1 : 0));
        }
        if (isScheduledDay == null) {
            dest.writeByte((byte) 2);
        }
        else {
            dest.writeByte((byte) (isScheduledDay ? 1 : 0));
        }
    }

    public static final Parcelable.Creator<Timeline> CREATOR = new TimelineParcelCreatorAndBackgroundTask(21);
}
