/*
 * Holds one break entry: its duration, its inTime as a ShiftTime1 and a break type reference. Each
 * is a Parcelable, written and read in that order.
 */
package com.ixnerex.ngmobileservicelib.evtemex.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShiftSegmentBreakEntryDetails2 implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;
    public static final Creator<ShiftSegmentBreakEntryDetails2> CREATOR = new e4.ShiftParcelCreator(13);
    public CalendarDayDuration1 duration;
    public ShiftTime1 inTime;
    public BreakTypeReference1 breakType;

    public ShiftSegmentBreakEntryDetails2() {}

    /**
     * readParcelable restores each nested object through its own class loader. It returns null for
     * a field written as null, so missing parts survive the round trip.
     */
    public ShiftSegmentBreakEntryDetails2(Parcel parcel) {
        this.duration = (CalendarDayDuration1) parcel.readParcelable(CalendarDayDuration1.class.getClassLoader());
        this.inTime = (ShiftTime1) parcel.readParcelable(ShiftTime1.class.getClassLoader());
        this.breakType = (BreakTypeReference1) parcel.readParcelable(BreakTypeReference1.class.getClassLoader());
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(duration, flags);
        parcel.writeParcelable(inTime, flags);
        // BreakTypeReference1 comes from another package, but it must itself be Parcelable for
        // writeParcelable to accept it.
        parcel.writeParcelable(breakType, flags);
    }
}
