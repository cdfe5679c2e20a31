/*
 * Returns the outcome of putting one BraroTec item: a deferred audit image provisioning token URI,
 * a reference to the stored item, and its validation result. The fields are parceled in the order
 * token URI, braroTec, validationResult, which writeToParcel and the private constructor share.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;

import java.io.Serializable;

/**
 * Still the base of PutBraroTecResult1Updated, whose parcel format repeats this class's three
 * fields first.
 */
@Deprecated
@JsonIgnoreProperties(ignoreUnknown = true)
public class PutBraroTecResults1 implements Serializable, Parcelable {
    public String deferredAuditImageProvisioningTokenUri;
    public BraroTecReference2 braroTec;
    public ObjectValidationResult1 validationResult;
    private static final long serialVersionUID = 1;

    public static class Keys {
        /**
         * This key's value is a literal, not derived from the class name, so renaming the class
         * does not change it.
         */
        public static final String PUT_TIME_PUNCH_RESULT = "PutBraroTecResult";
    }

    public PutBraroTecResults1() {
    }

    /**
     * Because this constructor is private, subclasses cannot chain to it and must read these
     * fields themselves.
     */
    private PutBraroTecResults1(Parcel in) {
        this.deferredAuditImageProvisioningTokenUri = in.readString();
        this.braroTec = (BraroTecReference2) in.readParcelable(BraroTecReference2.class.getClassLoader());
        this.validationResult = (ObjectValidationResult1) in.readParcelable(ObjectValidationResult1.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null token URI is written as a null string and read back as null.
        dest.writeString(this.deferredAuditImageProvisioningTokenUri);
        dest.writeParcelable(this.braroTec, flags);
        dest.writeParcelable(this.validationResult, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public entry point that ignores the int and delegates to the private reader.
     */
    public PutBraroTecResults1(Parcel parcel, int i) {
        this(parcel);
    }

    public static final Creator<PutBraroTecResults1> CREATOR = new BraroTecParcelCreator(8);
}
