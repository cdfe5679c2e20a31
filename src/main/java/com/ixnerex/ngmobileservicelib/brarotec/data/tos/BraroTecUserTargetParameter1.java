/*
 * Pairs a user URI with a QR code parameter. It parcels the string first and then the QR code
 * through writeValue, and reads both back in that order. CREATOR uses BraroTecMiscParcelCreator
 * with 11.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.qrcode.data.tos.QrCodeParameter1;

import java.io.Serializable;

@JsonIgnoreProperties ( ignoreUnknown = true )
public class BraroTecUserTargetParameter1 implements Serializable,Parcelable {

    private static final long serialVersionUID = 1L;
    public String userUri;
    public QrCodeParameter1 qrCode;

    // Ignores flags and passes the Parcel to the private reader.
    public BraroTecUserTargetParameter1( Parcel in, int flags ) {

        this( in );
    }

    public BraroTecUserTargetParameter1() {}


    public static final Creator<BraroTecUserTargetParameter1> CREATOR = new BraroTecMiscParcelCreator( 11 );

    // Reads userUri and then qrCode, the same order writeToParcel uses.
    private BraroTecUserTargetParameter1( Parcel in ) {

        userUri = in.readString();
        // readValue uses the type tag written by writeValue, so a null qrCode comes back as null.
        qrCode = (QrCodeParameter1) in.readValue( QrCodeParameter1.class.getClassLoader() );

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {

        dest.writeString( userUri );
        dest.writeValue( qrCode );
    }

}
