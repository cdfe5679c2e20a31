/*
 * Bundles one BraroTec parameter with its audit parameter and a correlation ID as one entry of a
 * bulk put, bindable from JSON and parcelable. writeToParcel writes the correlation ID, the audit
 * and the braroTec parameter in that order, and the Parcel constructor reads them back the same
 * way.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PutBraroTecBulkParameter1 implements Serializable, Parcelable {
    public BraroTecOperationAuditParameter1 audit;
    public String parameterCorrelationId;
    public BraroTecParameter4 braroTec;
    private static final long serialVersionUID = 1;

    public PutBraroTecBulkParameter1() {
    }

    public PutBraroTecBulkParameter1(Parcel in) {
        this.parameterCorrelationId = in.readString();
        this.audit = in.readParcelable(BraroTecOperationAuditParameter1.class.getClassLoader());
        this.braroTec = in.readParcelable(BraroTecParameter4.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // PutBraroTecBulkResults1 also carries a parameterCorrelationId field. Nested objects go
        // through writeParcelable, so a null audit or braroTec parameter reads back as null.
        dest.writeString(this.parameterCorrelationId);
        dest.writeParcelable(this.audit, flags);
        dest.writeParcelable(this.braroTec, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PutBraroTecBulkParameter1> CREATOR = new BraroTecParcelCreator(4);
}
