/*
 * Groups shift assignments under one date and parcels them as the date followed by the assignment
 * list. ShiftSummarySeries2 keeps a list of these.
 */
package com.ixnerex.ngmobileservicelib.evtemex.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShiftSummarySeriesDataPoint2 implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;
    public static final Creator<ShiftSummarySeriesDataPoint2> CREATOR = new e4.ShiftParcelCreator(16);
    public Date1 date;
    public List<ShiftAssignmentSummary1> assignments;

    public ShiftSummarySeriesDataPoint2() {}

    public ShiftSummarySeriesDataPoint2(Parcel parcel) {
        this.date = (Date1) parcel.readParcelable(Date1.class.getClassLoader());
        // readTypedList appends into a supplied list, so one is created first. Each entry is
        // rebuilt by ShiftAssignmentSummary1.CREATOR, and a list written as null reads back empty.
        if (this.assignments == null) {
            this.assignments = new ArrayList<ShiftAssignmentSummary1>();
        }
        parcel.readTypedList(this.assignments, ShiftAssignmentSummary1.CREATOR);
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(date, flags);
        // The incoming flags reach the date but not the assignments, which writeTypedList writes
        // without them.
        parcel.writeTypedList(assignments);
    }
}
