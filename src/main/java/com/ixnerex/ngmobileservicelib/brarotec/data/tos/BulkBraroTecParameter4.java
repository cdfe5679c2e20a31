/*
 * Pairs a punch parameter with its audit parameter for a bulk operation. It maps from JSON with
 * unknown properties ignored and is Parcelable only, not Serializable.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BulkBraroTecParameter4 implements Parcelable {
    public BraroTecParameter4 braroTec;
    public BraroTecOperationAuditParameter1 audit;

    public BulkBraroTecParameter4() {

    }
    public static final Creator<BulkBraroTecParameter4> CREATOR = new
            ParcelableCreatorByType(15);

    /**
     * Reads braroTec and then audit, each as a nested parcelable that comes back null when it was
     * written null.
     */
    public BulkBraroTecParameter4(final Parcel in) {
        braroTec = in.readParcelable(BraroTecParameter4.class.getClassLoader());
        audit = in.readParcelable(BraroTecOperationAuditParameter1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // braroTec is written first, then audit, to match the parcel constructor. Either field
        // may be null.
        dest.writeParcelable(braroTec, flags);
        dest.writeParcelable(audit, flags);
    }
}
