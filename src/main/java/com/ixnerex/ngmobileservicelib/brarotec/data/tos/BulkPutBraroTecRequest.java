/*
 * Carries a list of per-punch put parameters and a unit-of-work id for a bulk punch update.
 * REQUEST_KEY is this class's fully qualified name, a fixed string usable as a key. The parcel
 * form writes a presence byte before the list, then the id.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BulkPutBraroTecRequest implements Serializable, Parcelable {
    public static final long serialVersionUID = 1L;
    public static final String REQUEST_KEY = BulkPutBraroTecRequest.class.getName();
    public List<PutBraroTecBulkParameter1> putBraroTecParameters;
    public String unitOfWorkId;

    public BulkPutBraroTecRequest() {
        // Starts with an empty list so callers can add parameters at once. The parcel constructor,
        // by contrast, yields null when the writer's list was null.
        this.putBraroTecParameters = new ArrayList<>();
    }

    public static final Parcelable.Creator<BulkPutBraroTecRequest> CREATOR = new
            ParcelableCreatorByType(14);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (putBraroTecParameters == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(putBraroTecParameters);
        }
        // The id is written after the list in both branches, so the reader always finds it last.
        dest.writeString(unitOfWorkId);
    }

    public BulkPutBraroTecRequest(final Parcel in) {
        // A flag of 1 with zero entries yields an empty ArrayList, and a flag of 0 yields null.
        if (in.readByte() == 1) {
            putBraroTecParameters = new ArrayList<>();
            in.readList(putBraroTecParameters, PutBraroTecBulkParameter1.class.getClassLoader());
        } else {
            putBraroTecParameters = null;
        }
        unitOfWorkId = in.readString();
    }
}
