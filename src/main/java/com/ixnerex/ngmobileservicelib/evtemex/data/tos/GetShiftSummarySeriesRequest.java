/*
 * Holds one user URI, a date range and a weekday count, read from JSON with unknown properties
 * ignored and parceled in that order.
 */
package com.ixnerex.ngmobileservicelib.evtemex.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetShiftSummarySeriesRequest implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    public static final Creator<GetShiftSummarySeriesRequest> CREATOR = new e4.ShiftParcelCreator(9);
    public String userUri;
    public DateRangeParameter1 dateRange;
    /**
     * This is seven unless it is set. The Parcel constructor replaces it with whatever int was
     * written, so a parceled copy keeps a changed count.
     */
    public int numWeekDays = 7;

    public GetShiftSummarySeriesRequest() {}

    public GetShiftSummarySeriesRequest(Parcel parcel) {
        this.userUri = parcel.readString();
        // readValue needs the class loader of the value's type to rebuild it.
        this.dateRange = (DateRangeParameter1) parcel.readValue(DateRangeParameter1.class.getClassLoader());
        this.numWeekDays = parcel.readInt();
    }


    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.userUri);
        parcel.writeValue(this.dateRange);
        parcel.writeInt(this.numWeekDays);

    }
}
