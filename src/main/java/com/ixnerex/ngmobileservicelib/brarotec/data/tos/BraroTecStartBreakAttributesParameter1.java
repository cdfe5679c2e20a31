/*
 * Wraps the break type chosen when starting a break. It is read from JSON with unknown properties
 * ignored and parceled as one nested Parcelable.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecStartBreakAttributesParameter1 implements Serializable, Parcelable {
    public static final long serialVersionUID = 1L;

    public BreakTypeTargetParameter1 breakType;

    public BraroTecStartBreakAttributesParameter1() {
    }

    /**
     * readParcelable uses BreakTypeTargetParameter1's class loader to find that type's creator. A
     * null breakType written by writeParcelable reads back as null.
     */
    public BraroTecStartBreakAttributesParameter1(Parcel in) {
        breakType = in.readParcelable(BreakTypeTargetParameter1.class.getClassLoader());
    }

    public static final Creator<BraroTecStartBreakAttributesParameter1> CREATOR = new BraroTecMiscParcelCreator(5);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(breakType, flags);
    }
}
