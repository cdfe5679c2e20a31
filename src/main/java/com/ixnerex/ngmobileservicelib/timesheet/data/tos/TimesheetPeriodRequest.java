/*
 * Carries a user URI and a date range parameter through Jackson, Java serialization and Parcel.
 * The Parcel form is userUri then dateRange, and the private constructor reads them back in that
 * order.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetPeriodRequest implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public String userUri;
    public DateRangeParameter1 dateRange;

    /**
     * The int argument is ignored; this public constructor only forwards to the private Parcel
     * reader.
     */
    public TimesheetPeriodRequest(Parcel in, int ignored) {
        this(in);
    }

    public TimesheetPeriodRequest() {
    }

    private TimesheetPeriodRequest(Parcel in) {
        userUri = in.readString();
        dateRange = in.readParcelable(DateRangeParameter1.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userUri);
        // A null dateRange is written as a null marker and read back as null.
        dest.writeParcelable(dateRange, flags);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TimesheetPeriodRequest> CREATOR = new
            TimesheetParcelableCreator(9);
}
