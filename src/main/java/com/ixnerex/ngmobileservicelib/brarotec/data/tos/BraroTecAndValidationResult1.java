/*
 * Pairs a BraroTec reference with the validation result that belongs to it, as one object that can
 * be bound from JSON and parceled. Each nested object is written as a Parcelable and read back in
 * the same order, using its own class loader.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecAndValidationResult1 implements Serializable, Parcelable {
    public BraroTecReference2 braroTec;
    public ObjectValidationResult1 validationResult;
    private static final long serialVersionUID = 1;

    public BraroTecAndValidationResult1() {
    }

    private BraroTecAndValidationResult1(Parcel in) {
        // Uses each nested class's own loader so the parcel can resolve and instantiate the
        // concrete type. A null written by writeParcelable comes back as null.
        this.braroTec = (BraroTecReference2) in.readParcelable(BraroTecReference2.class.getClassLoader());
        this.validationResult = (ObjectValidationResult1) in.readParcelable(ObjectValidationResult1.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order braroTec, then validationResult, must match the private constructor.
        dest.writeParcelable(this.braroTec, flags);
        dest.writeParcelable(this.validationResult, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BraroTecAndValidationResult1(Parcel parcel, int i) {
        this(parcel);
    }

    public static final Creator<BraroTecAndValidationResult1> CREATOR = new BraroTecParcelCreator(16);
}
