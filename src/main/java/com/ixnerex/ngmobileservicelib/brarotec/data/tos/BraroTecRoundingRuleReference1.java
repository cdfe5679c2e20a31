/*
 * Names the rounding rule revision applied to a punch by display text, URI and slug, and parcels
 * these three strings in declaration order.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecRoundingRuleReference1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public String displayText;
    public String uri;
    public String slug;

    /**
     * Ignores flags and delegates to the private constructor, which reads the strings in the order
     * writeToParcel wrote them. Adding a field needs matching changes in both places.
     */
    public BraroTecRoundingRuleReference1(Parcel in, int flags) {
        this(in);
    }

    public BraroTecRoundingRuleReference1() {}

    private BraroTecRoundingRuleReference1(Parcel in) {
        displayText = in.readString();
        uri = in.readString();
        slug = in.readString();
    }

    public static final Creator<BraroTecRoundingRuleReference1> CREATOR = new BraroTecMiscParcelCreator(4);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(displayText);
        out.writeString(uri);
        out.writeString(slug);
    }
}
