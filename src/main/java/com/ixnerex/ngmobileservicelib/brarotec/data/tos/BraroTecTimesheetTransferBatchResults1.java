/*
 * Holds the outcome of a timesheet transfer batch: a list of errors and a list of completed URIs.
 * It parcels the errors list first and the URIs list second, and reads them back in that same
 * order. Each error is read through BraroTecTimesheetTransferError1.CREATOR.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties( ignoreUnknown = true )
public class BraroTecTimesheetTransferBatchResults1 implements Serializable,Parcelable {

    private static final long serialVersionUID = 1L;
    public ArrayList<BraroTecTimesheetTransferError1> errors;
    public ArrayList<String> completedUris;


    /**
     * Builds instances through BraroTecMiscParcelCreator, given 8 here.
     */
    public static final Creator<BraroTecTimesheetTransferBatchResults1> CREATOR = new BraroTecMiscParcelCreator( 8 );

    /**
     * Ignores flags and only passes the Parcel on to the private reader.
     */
    public BraroTecTimesheetTransferBatchResults1( Parcel in, int flags ) {

        this( in );
    }

    public BraroTecTimesheetTransferBatchResults1() {

    }

    /**
     * The fields start null at this point, so each list is created before the Parcel data is read
     * into it.
     */
    private BraroTecTimesheetTransferBatchResults1( Parcel in ) {

        if( errors == null ) {
            errors = new ArrayList<>();
        }
        // readTypedList builds each element with the given CREATOR, so the element order is the
        // same as in writeTypedList.
        in.readTypedList( errors, BraroTecTimesheetTransferError1.CREATOR );

        if ( completedUris == null ) {
            completedUris = new ArrayList<>();
        }
        // Read after errors because writeToParcel writes completedUris second.
        in.readStringList( completedUris );


    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {

        dest.writeTypedList( errors );
        dest.writeStringList( completedUris );
    }
}
