/*
 * Refers to a stored punch by display text, URI, slug and parameter correlation id, and parcels
 * these as four strings in declaration order.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecReference2 implements Serializable, Parcelable {
    public static final long serialVersionUID = 1L;

    /**
     * Holds string key constants; nothing in this class reads them.
     */
    public static class Keys {
        public static final String PUT_TIME_PUNCH_RESULT = "PutBraroTecResult";
    }

    public String displayText;
    public String uri;
    public String slug;
    public String parameterCorrelationId;

    /**
     * The flags argument is ignored. It delegates to the private reader so that both constructors
     * parse the parcel the same way.
     */
    public BraroTecReference2(Parcel in, int flags) {
        this(in);
    }

    public BraroTecReference2() {
    }

    /**
     * Reads four strings in the order writeToParcel writes them. A null field comes back as null,
     * because Parcel strings carry a null marker.
     */
    private BraroTecReference2(Parcel in) {
        displayText = in.readString();
        uri = in.readString();
        slug = in.readString();
        parameterCorrelationId = in.readString();
    }

    public static final Creator<BraroTecReference2> CREATOR = new BraroTecMiscParcelCreator(2);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(displayText);
        out.writeString(uri);
        out.writeString(slug);
        out.writeString(parameterCorrelationId);
    }
}
