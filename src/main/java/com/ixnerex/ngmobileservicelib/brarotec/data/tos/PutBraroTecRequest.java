/*
 * Wraps a BraroTec parameter and a unit-of-work ID into one request, for JSON binding and
 * parceling. writeToParcel and the Parcel constructor share the order braroTec, then unitOfWorkId.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PutBraroTecRequest implements Serializable, Parcelable {
    /**
     * The key string spells out this class's fully qualified name as a literal. A rename or
     * package move therefore leaves the key unchanged.
     */
    public static final String REQUEST_KEY = "com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecRequest";
    public static final long serialVersionUID = 1L;
    public BraroTecParameter3 braroTec;
    public String unitOfWorkId;

    public PutBraroTecRequest() {
    }

    public PutBraroTecRequest(Parcel in) {
        this.braroTec = (BraroTecParameter3) in.readParcelable(BraroTecParameter3.class.getClassLoader());
        this.unitOfWorkId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // braroTec goes through writeParcelable, so a null parameter is recorded and read back as
        // null.
        dest.writeParcelable(this.braroTec, flags);
        dest.writeString(this.unitOfWorkId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PutBraroTecRequest> CREATOR = new BraroTecParcelCreator(6);
}
