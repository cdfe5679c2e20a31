/*
 * Error reported for one user in a bulk operation, with a code, correlation id, reason and nested
 * details. In a Parcel the three strings come first and the details object follows, and the
 * constructor reads them back in that same order.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import parcel.creator.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class CrewUserMassOperationError implements Parcelable{

    public String code;
    public String correlationId;
    public String reason;
    public CrewUserMassErrorDetails details;

    /**
     * Reads the strings in writeToParcel's order before the nested details; the fields share a
     * type, so any misordering would swap values without an exception.
     */
    public CrewUserMassOperationError( Parcel p_source ){
        code = p_source.readString();
        correlationId = p_source.readString();
        reason = p_source.readString();
        details = p_source.readParcelable( CrewUserMassErrorDetails.class.getClassLoader() );
    }

    public CrewUserMassOperationError(){}

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ){
        dest.writeString( code );
        dest.writeString( correlationId );
        dest.writeString( reason );
        // Embeds the details as a Parcelable; null is written as a marker and read back as null.
        dest.writeParcelable( details, flags );
    }

    public static final Parcelable.Creator<CrewUserMassOperationError> CREATOR
            = new ParcelableCreator(10);
}
