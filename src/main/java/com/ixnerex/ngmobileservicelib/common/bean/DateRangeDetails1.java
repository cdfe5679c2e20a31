/*
 * Holds a start and an end Date1 and moves them through Jackson, Java serialization and parcels.
 * Both dates go through writeValue and readValue, which tag each value with its type so that a
 * null date survives the round trip, and the start is written and read before the end.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DateRangeDetails1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public Date1 startDate;
    public Date1 endDate;

    public DateRangeDetails1() {
    }

    public DateRangeDetails1(Parcel in) {
        // Date1 is Parcelable, so readValue rebuilds it through Date1.CREATOR, and the cast
        // matches what writeValue stored.
        startDate = (Date1) in.readValue(Date1.class.getClassLoader());
        endDate = (Date1) in.readValue(Date1.class.getClassLoader());
    }

    public static final Creator<DateRangeDetails1> CREATOR = new Creator<DateRangeDetails1>() {
        @Override
        public DateRangeDetails1 createFromParcel(Parcel in) {
            return new DateRangeDetails1(in);
        }

        @Override
        public DateRangeDetails1[] newArray(int size) {
            return new DateRangeDetails1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(startDate);
        dest.writeValue(endDate);
    }

}
