/*
 * Wraps a list of break entries, each a ShiftSegmentBreakEntryDetails2. ShiftAssignmentSummary1
 * holds one of these as its breakSegments.
 */
package com.ixnerex.ngmobileservicelib.evtemex.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShiftSegmentBreakSegmentDetails1 implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;
    public static final Creator<ShiftSegmentBreakSegmentDetails1> CREATOR = new e4.ShiftParcelCreator(14);

    public List<ShiftSegmentBreakEntryDetails2> breakEntries;


    public ShiftSegmentBreakSegmentDetails1() {}

    public ShiftSegmentBreakSegmentDetails1(Parcel parcel) {
        // readTypedList fills an existing list using the entry type's CREATOR, so an empty list is
        // made first. A list written as null reads back empty.
        if (this.breakEntries == null) {
            this.breakEntries = new ArrayList<ShiftSegmentBreakEntryDetails2>();
        }
        parcel.readTypedList(this.breakEntries, ShiftSegmentBreakEntryDetails2.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(breakEntries);
    }
}
