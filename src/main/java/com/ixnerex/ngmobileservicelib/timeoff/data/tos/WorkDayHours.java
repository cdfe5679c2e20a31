/*
 * Pairs a date with the scheduled work hours for it, both as nested parcelables in public fields,
 * and supports Jackson binding, Java serialization and Parcel transport. There are no accessors,
 * so callers read and write the fields directly.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;

import java.io.Serializable;

/**
 * 
 * Scheduled work hours for a given date.
 */
@JsonIgnoreProperties ( ignoreUnknown = true)
public class WorkDayHours implements Serializable, Parcelable {



    private static final long serialVersionUID = 1L;

    public CalendarDay        scheduledWorkHours;

    public IxnerexDate       date;

    // Built from ParcelableCreatorByType given 1; the flags argument of the two-argument
    // constructor is ignored.
    public static final Parcelable.Creator<WorkDayHours> CREATOR          = new ParcelableCreatorByType( 1 );

    public WorkDayHours( Parcel in, int flags ) {
        this( in );
    }

    // Reads scheduled work hours then date, each with its own class loader, matching the order
    // writeToParcel writes them.
    private WorkDayHours( Parcel in ) {
        this.scheduledWorkHours = in.readParcelable( CalendarDay.class.getClassLoader() );
        this.date = in.readParcelable( IxnerexDate.class.getClassLoader() );
    }

    public WorkDayHours() {
        // Default Constructor
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeParcelable( this.scheduledWorkHours, flags );
        dest.writeParcelable( this.date, flags );
    }

}
