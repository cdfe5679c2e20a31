/*
 * Extends the common punch parameter with start-break attributes. Parceling writes the superclass
 * fields first and then the attributes, and the private constructor reads them in that same order
 * through the superclass's readFromParcel.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchStartBreakAttributes;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecStartBreakParameter2 extends BraroTecParameter implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public PunchStartBreakAttributes punchStartBreakAttributes;

    public BraroTecStartBreakParameter2(Parcel in, int flags) {
        this(in);
    }

    public BraroTecStartBreakParameter2() {
    }

    /**
     * The superclass read must run first because its values come before punchStartBreakAttributes
     * in the parcel; reading the attributes first would misread the stream.
     */
    private BraroTecStartBreakParameter2(Parcel in) {
        super.readFromParcel(in);
        punchStartBreakAttributes = in.readParcelable(PunchStartBreakAttributes.class.getClassLoader());
    }

    public static final Creator<BraroTecStartBreakParameter2> CREATOR = new BraroTecMiscParcelCreator(6);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor's order: superclass fields first, then the attributes.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(punchStartBreakAttributes, flags);
    }
}
