/*
 * Holds one holiday entry: its date, half-day flag, name, URI, duration type URI and duration. It
 * is read from JSON with unknown properties ignored and copied through a Parcel field by field in
 * a fixed order.
 */
package com.ixnerex.ngmobileservicelib.evtemex.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HolidayDetails1 implements Parcelable, Serializable{

    private static final long serialVersionUID = 1L;
    public static final Creator<HolidayDetails1> CREATOR = new e4.ShiftParcelCreator(10);
    public Date1 date;
    public boolean isHalfDay;
    public String name;
    public String uri;
    public String durationTypeUri;
    public CalendarDayDuration1 duration;

    /**
     * The flags argument is unused; this constructor only delegates to the private Parcel reader.
     */
    public HolidayDetails1(Parcel in, int flags) {
        this(in);
    }

    public HolidayDetails1(){}

    private HolidayDetails1(Parcel in) {
        date = in.readParcelable(Date1.class.getClassLoader());
        // The boolean travels as an int, 1 for true and 0 for false, so any other written value
        // reads back as false.
        isHalfDay = in.readInt() == 1;
        name = in.readString();
        uri = in.readString();
        durationTypeUri = in.readString();
        duration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(date, flags);
        dest.writeInt(isHalfDay?1:0);
        dest.writeString(name);
        dest.writeString(uri);
        dest.writeString(durationTypeUri);
        dest.writeParcelable(duration, flags);

    }
}
