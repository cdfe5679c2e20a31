/*
 * Pairs a user with their timesheet and a template flag for crew lists. It travels in a Parcel in
 * the order user, timesheet, flag, and the Parcel constructor reads that same order back.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import parcel.creator.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;

@JsonIgnoreProperties( ignoreUnknown = true )
public class CrewUserAndTimesheet implements Parcelable {
    public UserReference1 user;
    public GalraLia timesheet;
    public boolean hasTimesheetTemplate;

    public CrewUserAndTimesheet(){}

    public CrewUserAndTimesheet( Parcel p_source ){
        user = p_source.readParcelable(UserReference1.class.getClassLoader());
        timesheet = p_source.readParcelable(GalraLia.class.getClassLoader());
        // A Parcel has no boolean primitive here, so the flag is stored as a byte, and any nonzero
        // value reads back as true.
        hasTimesheetTemplate = p_source.readByte() != 0;
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel( Parcel p_dest, int p_flags ){
        p_dest.writeParcelable(user,p_flags);
        p_dest.writeParcelable(timesheet,p_flags);
        // Writes 1 for true and 0 for false, matching the nonzero test on read.
        p_dest.writeByte( (byte) (hasTimesheetTemplate ? 1 : 0) );
    }

    public static final Parcelable.Creator<CrewUserAndTimesheet> CREATOR
            = new ParcelableCreator( 7 );
}
