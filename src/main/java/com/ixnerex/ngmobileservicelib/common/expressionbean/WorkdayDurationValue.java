/*
 * Extends WorkdayDuration with a calendar-day duration and keeps the parent's parcel layout at the
 * front. The parent's fields are written and read first, then calendarDayDuration. It declares its
 * own CREATOR, so unparceling through this class rebuilds a WorkdayDurationValue.
 */
package com.ixnerex.ngmobileservicelib.common.expressionbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkdayDurationValue extends WorkdayDuration implements Serializable,
        Parcelable
{

    // Keep It same across releases, don't CHANGE Unless extremely necessary
    private static final long serialVersionUID = 1L;

    public CalendarDay calendarDayDuration;

    public WorkdayDurationValue()
    {
    }

    /**
     * super(in) must run first so the parent consumes its own fields before calendarDayDuration is
     * read; the order mirrors writeToParcel.
     */
    private WorkdayDurationValue(final Parcel in)
    {
        super(in);
        this.calendarDayDuration = in.readParcelable(CalendarDay.class.getClassLoader());
    }

    public static final Parcelable.Creator<WorkdayDurationValue> CREATOR = new Parcelable.Creator<WorkdayDurationValue>()
    {
        public WorkdayDurationValue createFromParcel(final Parcel in)
        {
            return new WorkdayDurationValue(in);
        }

        public WorkdayDurationValue[] newArray(final int size)
        {
            return new WorkdayDurationValue[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    public CalendarDay getCalendarDayDuration()
    {
        return this.calendarDayDuration;
    }

    public void setCalendarDayDuration(final CalendarDay calendarDayDuration)
    {
        this.calendarDayDuration = calendarDayDuration;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags)
    {
        super.writeToParcel(out, flags);
        // A null calendarDayDuration is written as null and restored as null by readParcelable.
        out.writeParcelable(this.calendarDayDuration, flags);
    }
}
