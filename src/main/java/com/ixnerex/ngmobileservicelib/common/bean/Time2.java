/*
 * Holds a time span as hours, minutes and seconds, for JSON, Java serialization and Parcels, with
 * no millisecond field.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Time2 implements Serializable, Parcelable{

    private static final long serialVersionUID = 1L;

    public int hours;
    public int minutes;
    public int seconds;

    public static final Creator<Time2> CREATOR = new Creator<Time2>() {
        @Override
        public Time2 createFromParcel(Parcel in) {
            return new Time2(in);
        }

        @Override
        public Time2[] newArray(int size) {
            return new Time2[size];
        }
    };

    public Time2() {

    }

    /**
     * Reads the three ints in the order writeToParcel writes them; values pass through unchanged,
     * so 90 minutes is not folded into hours.
     */
    public Time2(Parcel in) {

        hours = in.readInt();
        minutes = in.readInt();
        seconds = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hours);
        dest.writeInt(minutes);
        dest.writeInt(seconds);
    }
}
