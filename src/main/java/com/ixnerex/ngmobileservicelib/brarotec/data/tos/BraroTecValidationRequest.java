package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties ( ignoreUnknown = true )
public class BraroTecValidationRequest implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    // Declared as the base type. writeParcelable records the runtime class, so a subclass such as
    // BraroTecTransferParameter2 is rebuilt as that subclass.
    public BraroTecParameter braroTec;
    public BraroTecOperationAuditParameter1 audit;
    public String unitOfWorkId;


    public static final Creator<BraroTecValidationRequest> CREATOR = new BraroTecMiscParcelCreator( 12 );

    // flags is not used; reading is the same as in the private constructor.
    public BraroTecValidationRequest( Parcel in, int flags ) {

        this( in );
    }

    public BraroTecValidationRequest() {}

    // The order is braroTec, then audit, then unitOfWorkId, exactly as writeToParcel writes them;
    // either Parcelable may be null.
    private BraroTecValidationRequest( Parcel in ) {

        braroTec = (BraroTecParameter) in.readParcelable( BraroTecParameter.class.getClassLoader() );
        audit = (BraroTecOperationAuditParameter1) in.readParcelable( BraroTecOperationAuditParameter1.class.getClassLoader() );
        unitOfWorkId = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {

        dest.writeParcelable( braroTec, flags );
        dest.writeParcelable( audit, flags );
        dest.writeString( unitOfWorkId );
    }
}
