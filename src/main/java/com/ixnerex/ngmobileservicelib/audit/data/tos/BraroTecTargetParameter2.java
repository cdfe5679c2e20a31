/*
 * Holds three strings (uri, slug and parameterCorrelationId) that Jackson can bind from JSON, Java
 * can serialize and Android can pass in a Parcel. writeToParcel writes the three strings in
 * declaration order. The private constructor, reached through CREATOR and the public two-argument
 * constructor, reads them back in that same order, and any of them may be null.
 */
package com.ixnerex.ngmobileservicelib.audit.data.tos;


import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecTargetParameter2 implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;

    public String uri;
    public String slug;
    public String parameterCorrelationId;


    public BraroTecTargetParameter2(Parcel in, int ignored) {
        this(in);
    }


    public BraroTecTargetParameter2() {
        super();
    }


    /**
     * The order must match writeToParcel, because swapping two reads would put slug's text into
     * uri and the reverse, with no error raised.
     */
    private BraroTecTargetParameter2(Parcel in) {
        uri = in.readString();
        slug = in.readString();
        parameterCorrelationId = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeString(slug);
        dest.writeString(parameterCorrelationId);
    }


    // ParcelCreator's kind 11, on this class alone (the shared creator also reaches classes of the screens).
    public static final Parcelable.Creator<BraroTecTargetParameter2> CREATOR = new Parcelable.Creator<BraroTecTargetParameter2>() {
        @Override
        public BraroTecTargetParameter2 createFromParcel(Parcel parcel) {
            return new BraroTecTargetParameter2(parcel, 0);
        }

        @Override
        public BraroTecTargetParameter2[] newArray(int size) {
            return new BraroTecTargetParameter2[size];
        }
    };
}
