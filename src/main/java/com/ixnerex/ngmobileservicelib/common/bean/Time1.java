/*
 * Holds a clock time as hour, minute and second plus a millisecond value, for JSON, Java
 * serialization and Parcels.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Time1 implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public int hour;
    public int minute;
    public int second;

    /**
     * Left out of JSON in both directions, so after JSON input it stays 0 until set, yet it still
     * travels in Parcels and Java serialization.
     */
    @JsonIgnore
    public long timeInMillis;

    public static final Creator<Time1> CREATOR = new Creator<Time1>() {
        @Override
        public Time1 createFromParcel(Parcel in) {
            return new Time1(in);
        }

        @Override
        public Time1[] newArray(int size) {
            return new Time1[size];
        }
    };

    public Time1() {

    }

    /**
     * Reads the four values in writeToParcel order, with no range check, so an hour of 25 reads
     * back as 25.
     */
    public Time1(Parcel in) {

        hour = in.readInt();
        minute = in.readInt();
        second = in.readInt();
        timeInMillis = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(second);
        dest.writeLong(timeInMillis);
    }
}
