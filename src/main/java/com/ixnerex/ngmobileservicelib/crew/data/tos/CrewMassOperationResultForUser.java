/*
 * Holds one user's outcome from a bulk operation. Unlike the add results, it carries a single
 * error object rather than a list. Jackson fills it from JSON, and the Parcel constructor reads
 * the user, entry results, error and timesheet in writeToParcel's order.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import parcel.creator.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryPutResults3;

import java.util.ArrayList;

@JsonIgnoreProperties( ignoreUnknown = true )
public class CrewMassOperationResultForUser implements Parcelable{
	public UserReference1 user;
	public ArrayList<TimeEntryPutResults3> timeEntriesResults;
    public CrewUserMassOperationError error;
	public GalraLia timesheet;

    public CrewMassOperationResultForUser( Parcel p_source ){
        user = p_source.readParcelable( UserReference1.class.getClassLoader() );
        timeEntriesResults = p_source.createTypedArrayList( TimeEntryPutResults3.CREATOR );
        // The error is nested as a Parcelable, so its class name and contents are embedded here; a
        // null error reads back as null.
        error = p_source.readParcelable( CrewUserMassOperationError.class.getClassLoader() );
        timesheet = p_source.readParcelable( GalraLia.class.getClassLoader() );
    }

    public CrewMassOperationResultForUser(){}

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ){
        dest.writeParcelable( user, flags );
        dest.writeTypedList( timeEntriesResults );
        dest.writeParcelable( error, flags );
        dest.writeParcelable( timesheet, flags );
    }

    public static final Parcelable.Creator<CrewMassOperationResultForUser> CREATOR
            = new ParcelableCreator( 2 );
}
