package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;

/**
 * Time-off policy for one time-off type: whether time off may be booked against it, its
 * measurement unit uri, the type reference and holiday policy details. It is read from JSON,
 * ignoring unknown properties, and moved through Android Parcels. The Parcel constructor reads the
 * same four fields, in the same order, that writeToParcel writes.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class PolicyByTimeOffType implements Parcelable {
    public boolean isTimeOffAllowedAgainstThisTimeOffType;
    public String measurementUnitUri;
    public TimeoffType timeOffType;
    public TimeOffHolidayTimeOffPolicyDetails1 holiday;

    public PolicyByTimeOffType(){}

    /**
     * Reads in the order writeToParcel writes: flag byte, unit uri, type, holiday details. A
     * nonzero flag byte means true.
     */
    public PolicyByTimeOffType(Parcel in) {
        isTimeOffAllowedAgainstThisTimeOffType = in.readByte() != 0;
        measurementUnitUri = in.readString();
        timeOffType = in.readParcelable(TimeoffType.class.getClassLoader());
        holiday = in.readParcelable(TimeOffHolidayTimeOffPolicyDetails1.class.getClassLoader());
    }

    public static final Creator<PolicyByTimeOffType> CREATOR = new Creator<PolicyByTimeOffType>() {
        @Override
        public PolicyByTimeOffType createFromParcel(Parcel in) {
            return new PolicyByTimeOffType(in);
        }

        @Override
        public PolicyByTimeOffType[] newArray(int size) {
            return new PolicyByTimeOffType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 or 0, because it must precede the string and
        // parcelables at the position the constructor reads it.
        dest.writeByte((byte) (isTimeOffAllowedAgainstThisTimeOffType ? 1 : 0));
        dest.writeString(measurementUnitUri);
        dest.writeParcelable(timeOffType,  flags);
        dest.writeParcelable(holiday,  flags);
    }
}
