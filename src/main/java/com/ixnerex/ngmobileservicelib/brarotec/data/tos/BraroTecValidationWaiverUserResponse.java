/*
 * Holds a user's answer to a validation waiver: the chosen waiver option, the punch URI, the
 * validation message, the server response and a creation time stored as a long. The Parcel order
 * is punchUri, validationMessage, waiverOption, serverResponse, dateCreated, which differs from
 * the order the fields are declared in. Both methods depend on this order, not on the declaration
 * order.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationWaiverOptionDetails1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecValidationWaiverUserResponse implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public ObjectValidationWaiverOptionDetails1 waiverOption;
    public String punchUri;
    public ObjectValidationMessage1 validationMessage;
    public String serverResponse;

    /**
     * A primitive long, so it is 0 until it is set and can never be null. No unit is fixed here.
     */
    public long dateCreated;

    /**
     * Construction goes through BraroTecMiscParcelCreator with 13.
     */
    public static final Creator<BraroTecValidationWaiverUserResponse> CREATOR = new BraroTecMiscParcelCreator( 13 );

    public BraroTecValidationWaiverUserResponse( Parcel in, int flags ) {

        this( in );
    }

    public BraroTecValidationWaiverUserResponse() {}

    /**
     * Keep this order the same as writeToParcel. Swapping validationMessage and waiverOption here
     * alone would make each readParcelable rebuild the other object into the wrong field.
     */
    private BraroTecValidationWaiverUserResponse( Parcel in ) {

        punchUri = in.readString();
        validationMessage = in.readParcelable( ObjectValidationMessage1.class.getClassLoader() );
        waiverOption = in.readParcelable( ObjectValidationWaiverOptionDetails1.class.getClassLoader() );
        serverResponse = in.readString();
        // Read last, as an 8-byte value, to match the writeLong at the end of writeToParcel.
        dateCreated = in.readLong();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are passed on to both nested writeParcelable calls.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags ) {

        dest.writeString( punchUri );
        dest.writeParcelable(validationMessage, flags );
        dest.writeParcelable(waiverOption, flags);
        dest.writeString( serverResponse );
        dest.writeLong( dateCreated );
    }
}
