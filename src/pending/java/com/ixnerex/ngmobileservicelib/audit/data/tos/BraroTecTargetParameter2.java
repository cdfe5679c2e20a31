package com.ixnerex.ngmobileservicelib.audit.data.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Three string fields for one target parameter. Unknown JSON properties are ignored.
 */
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
     * Reads uri, slug, then parameterCorrelationId, matching writeToParcel. Null strings come back
     * as null.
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


    public static final Parcelable.Creator<BraroTecTargetParameter2> CREATOR = new ParcelCreator(11);
}
