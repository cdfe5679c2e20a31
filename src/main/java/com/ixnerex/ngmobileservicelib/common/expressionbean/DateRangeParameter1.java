/*
 * Parcelable and Serializable holder for a date range built from Date1 values: a relative-range
 * URI, an as-of date, and start and end dates. Jackson fills it and skips unknown keys.
 * REQUEST_KEY holds the class's fully qualified name as a constant string.
 */
package com.ixnerex.ngmobileservicelib.common.expressionbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DateRangeParameter1 implements Serializable, Parcelable
{
    // Keep It same across releases, dont CHANGE Unless extremely necessary
    private static final long serialVersionUID = 1L;

    public static final String REQUEST_KEY = "com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1";

    public String relativeDateRangeUri;
    public Date1 relativeDateRangeAsOfDate;
    public Date1 startDate;
    public Date1 endDate;

    public DateRangeParameter1()
    {
    }

    public static final Parcelable.Creator<DateRangeParameter1> CREATOR = new Parcelable.Creator<DateRangeParameter1>()
    {
        @Override
        public DateRangeParameter1 createFromParcel(Parcel in)
        {
            return new DateRangeParameter1(in);
        }

        @Override
        public DateRangeParameter1[] newArray(int size)
        {
            return new DateRangeParameter1[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes. readValue returns whatever type writeValue
     * tagged, so the cast to Date1 holds only if a Date1 or null was written.
     */
    public DateRangeParameter1(Parcel in)
    {
        this.relativeDateRangeUri = in.readString();
        this.relativeDateRangeAsOfDate = (Date1) in.readValue(Date1.class.getClassLoader());
        this.startDate = (Date1) in.readValue(Date1.class.getClassLoader());
        this.endDate = (Date1) in.readValue(Date1.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeString(this.relativeDateRangeUri);
        // writeValue stores a type tag with each date, so null fields survive the round trip and
        // the reader needs no separate null marker.
        out.writeValue(this.relativeDateRangeAsOfDate);
        out.writeValue(this.startDate);
        out.writeValue(this.endDate);
    }
}
