/*
 * Holds only a parameterCorrelationId and passes through Jackson, Java serialization and Android
 * Parcels; writeToParcel and the Parcel constructor each handle that single string.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * Clock-out attributes of a punch; a clock out carries none beyond its target.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecOutParameter2 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * Android reads this CREATOR field by name when it unparcels; here it comes from
     * BraroTecParcelCreator with the argument 27.
     */
    public static final Parcelable.Creator<BraroTecOutParameter2> CREATOR = new BraroTecParcelCreator(27);
    public String parameterCorrelationId;

    public BraroTecOutParameter2() {
    }

    public BraroTecOutParameter2(Parcel in, int flags) {
        // The flags argument is not read, and a null id survives because writeValue tags it.
        parameterCorrelationId = (String) in.readValue(BraroTecOutParameter2.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(parameterCorrelationId);
    }
}
