/*
 * Carries a list of user URIs and a date range as a request body, read from JSON with unknown
 * properties ignored and passed between Android components as a Parcel. The Parcel constructor
 * must read the fields in the same order that writeToParcel writes them: the list first, then the
 * date range.
 */
package com.ixnerex.ngmobileservicelib.evtemex.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BulkGetUserHolidaySeriesRequest implements Serializable, Parcelable{

    private static final long serialVersionUID = 1L;
    public static final Creator<BulkGetUserHolidaySeriesRequest> CREATOR = new e4.ShiftParcelCreator(8);
    public List<String> userUris;
    public DateRangeParameter1 dateRange;
    /**
     * Equals the fully qualified class name,
     * "com.ixnerex.ngmobileservicelib.evtemex.data.tos.BulkGetUserHolidaySeriesRequest".
     */
    public static final String REQUEST_KEY = BulkGetUserHolidaySeriesRequest.class.getName();

    public BulkGetUserHolidaySeriesRequest() {}

    public BulkGetUserHolidaySeriesRequest(Parcel parcel) {
        // Parcel.readList adds into a list it is given rather than making one, so a list must
        // exist before the read. A list written as null comes back empty.
        if (userUris == null) {
            userUris = new ArrayList<String>();
        }
        parcel.readList(userUris, String.class.getClassLoader());
        this.dateRange = (DateRangeParameter1) parcel.readValue(com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(userUris);
        parcel.writeValue(this.dateRange);
    }
}
