/*
 * Holds a BraroTec item's URI, slug and display text for JSON binding and for passing through a
 * Parcel. writeToParcel and the private constructor share the order uri, slug, displayText.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecData implements Serializable, Parcelable {
    public String displayText;
    public String slug;
    public String uri;
    public static final long serialVersionUID = 1;

    public BraroTecData() {
    }

    private BraroTecData(Parcel in) {
        this.uri = in.readString();
        this.slug = in.readString();
        this.displayText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uri);
        dest.writeString(this.slug);
        dest.writeString(this.displayText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to the private reader; the int argument is unused.
     */
    public BraroTecData(Parcel parcel, int i) {
        this(parcel);
    }

    public static final Creator<BraroTecData> CREATOR = new BraroTecParcelCreator(17);
}
