/*
 * Holds one transfer error: a list of NotificationsData and one BraroTecData. Both are parcelled
 * in order: a typed list first, then a Parcelable written with its class name. CREATOR hands
 * construction to BraroTecMiscParcelCreator, given 9 here.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties( ignoreUnknown = true )
public class BraroTecTimesheetTransferError1 implements Serializable,Parcelable {

    private static final long serialVersionUID = 1L;

    public ArrayList<NotificationsData> notifications;
    public BraroTecData braroTec;


    public static final Creator<BraroTecTimesheetTransferError1> CREATOR = new BraroTecMiscParcelCreator( 9 );


    /**
     * Ignores flags and delegates to the private Parcel reader.
     */
    public BraroTecTimesheetTransferError1( Parcel in, int flags ) {

        this( in );
    }

    public BraroTecTimesheetTransferError1() {

    }

    /**
     * Reads notifications before braroTec, matching writeToParcel. A null list comes back as an
     * empty list.
     */
    private BraroTecTimesheetTransferError1( Parcel in ) {

        if( notifications == null ) {
            notifications = new ArrayList<>();
        }
        // Each notification is rebuilt through NotificationsData.CREATOR, so the list keeps its
        // element types and its order.
        in.readTypedList( notifications, NotificationsData.CREATOR );

        // readParcelable gives back null if writeParcelable was given null, and otherwise uses the
        // class name that was written, resolved with BraroTecData's loader.
        braroTec = in.readParcelable( BraroTecData.class.getClassLoader() );


    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {

        dest.writeTypedList( notifications );
        // The flags are passed through to braroTec's own writeToParcel.
        dest.writeParcelable( braroTec, flags );
    }
}
