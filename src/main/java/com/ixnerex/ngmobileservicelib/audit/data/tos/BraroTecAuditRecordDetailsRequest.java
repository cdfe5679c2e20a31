package com.ixnerex.ngmobileservicelib.audit.data.tos;


import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Model object to store details of a time punch which will be used to load the audit record from the server
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecAuditRecordDetailsRequest implements Serializable,
        Parcelable {
    public static final long serialVersionUID = 1L;
    public BraroTecTargetParameter2 braroTec;
    // ParcelCreator's kind 9, on this class alone (the shared creator also reaches classes of the screens).
    public static final Parcelable.Creator<BraroTecAuditRecordDetailsRequest> CREATOR = new Parcelable.Creator<BraroTecAuditRecordDetailsRequest>() {
        @Override
        public BraroTecAuditRecordDetailsRequest createFromParcel(Parcel parcel) {
            return new BraroTecAuditRecordDetailsRequest(parcel, 0);
        }

        @Override
        public BraroTecAuditRecordDetailsRequest[] newArray(int size) {
            return new BraroTecAuditRecordDetailsRequest[size];
        }
    };

    public BraroTecAuditRecordDetailsRequest(Parcel in, int flags) {
        this(in);
    }

    /**
     * Reads the one nested parcelable written by writeToParcel; a null braroTec round-trips as
     * null. Any new field must be added at the same position in both methods.
     */
    private BraroTecAuditRecordDetailsRequest(Parcel in) {
        braroTec = in.readParcelable(BraroTecTargetParameter2.class
                .getClassLoader());
    }

    /**
     * No-argument constructor, as Jackson needs to create instances; braroTec starts null.
     */
    public BraroTecAuditRecordDetailsRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(braroTec, flags);
    }
}
