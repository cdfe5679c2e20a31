/*
 * Extends BraroTecParameter with one PunchInAttributes field. It parcels the parent's state first
 * and then this field. The private reader calls the parent's readFromParcel before reading
 * punchInAttributes, which mirrors writeToParcel calling super.writeToParcel first. CREATOR uses
 * BraroTecMiscParcelCreator with 10.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchInAttributes;

import java.io.Serializable;

@JsonIgnoreProperties ( ignoreUnknown = true )
public class BraroTecTransferParameter2 extends BraroTecParameter implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public PunchInAttributes punchInAttributes;

    // Ignores flags and delegates to the private reader.
    public BraroTecTransferParameter2( Parcel in, int flags ) {

        this( in );
    }

    public BraroTecTransferParameter2() {}


    public static final Creator<BraroTecTransferParameter2> CREATOR = new BraroTecMiscParcelCreator( 10 );

    // BraroTecParameter's fields come first and punchInAttributes last. This order must stay in
    // step with writeToParcel and with the parent's own read and write.
    private BraroTecTransferParameter2( Parcel in ) {

        super.readFromParcel( in );
        // readParcelable returns null when null was written. Otherwise it rebuilds the class named
        // in the Parcel with PunchInAttributes' loader.
        punchInAttributes = (PunchInAttributes) in.readParcelable( PunchInAttributes.class.getClassLoader() );

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {

        // Must run before punchInAttributes is written, so that the reader's super.readFromParcel
        // uses up exactly the parent's part.
        super.writeToParcel( dest, flags );
        dest.writeParcelable( punchInAttributes, flags );
    }


}
