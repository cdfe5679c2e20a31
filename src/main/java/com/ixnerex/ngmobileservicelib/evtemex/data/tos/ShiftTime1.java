/*
 * Holds a time as day offset, hour and minute, parceled as three ints in that order.
 */
package com.ixnerex.ngmobileservicelib.evtemex.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShiftTime1 implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;
    public static final Creator<ShiftTime1> CREATOR = new e4.ShiftParcelCreator(17);
    public int dayOffset;
    public int hour;
    public int minute;

    public ShiftTime1() {}

    /**
     * For example, a time written as day offset 1, hour 9 and minute 30 is stored as the three
     * ints 1, 9, 30. They are read back into the same fields in the same order.
     */
    public ShiftTime1(Parcel parcel) {
        this.dayOffset = parcel.readInt();
        this.hour   = parcel.readInt();
        this.minute = parcel.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(dayOffset);
        parcel.writeInt(hour);
        parcel.writeInt(minute);
    }
}
