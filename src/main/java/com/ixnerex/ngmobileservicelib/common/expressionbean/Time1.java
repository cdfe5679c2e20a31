/*
 * Plain hour, minute and second holder that Jackson fills from JSON and that can be parceled or
 * Java-serialized. Nothing checks the ranges, and unset fields are 0.
 */
package com.ixnerex.ngmobileservicelib.common.expressionbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Time1 implements Serializable, Parcelable
{
    // Keep It same across releases, don't CHANGE Unless extremely necessary
    private static final long serialVersionUID = 1L;

    public int hour;
    public int minute;
    public int second;

    public Time1()
    {
    }

    /**
     * Reads hour, minute and second in the same order writeToParcel writes them. Any new field
     * must go in the same place in both methods.
     */
    private Time1(final Parcel in)
    {
        this.hour = in.readInt();
        this.minute = in.readInt();
        this.second = in.readInt();
    }

    public static final Parcelable.Creator<Time1> CREATOR = new Parcelable.Creator<Time1>()
    {
        public Time1 createFromParcel(final Parcel in)
        {
            return new Time1(in);
        }

        public Time1[] newArray(final int size)
        {
            return new Time1[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags)
    {
        out.writeInt(this.hour);
        out.writeInt(this.minute);
        out.writeInt(this.second);
    }
}
