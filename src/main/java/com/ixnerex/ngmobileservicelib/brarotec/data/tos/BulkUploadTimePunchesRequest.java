/*
 * Carries raw time punches to upload in one batch, with a unit-of-work id. It is mapped from JSON
 * with unknown properties ignored and parcelled as a presence byte, then the list when present,
 * then the id.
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
public class BulkUploadTimePunchesRequest implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public List<RawBraroTecParameter1> timePunches;
    public String unitOfWorkId;

    /**
     * Leaves timePunches null, and an instance parcelled in that state reads back null rather than
     * an empty list.
     */
    public BulkUploadTimePunchesRequest() {
    }

    public static final Parcelable.Creator<BulkUploadTimePunchesRequest> CREATOR = new ParcelableCreatorByType(16);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (timePunches == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(timePunches);
        }
        dest.writeString(unitOfWorkId);
    }

    /**
     * Reads the byte before the list and the id last, mirroring writeToParcel. Elements are
     * resolved with the class loader of RawBraroTecParameter1.
     */
    public BulkUploadTimePunchesRequest(Parcel in) {
        if (in.readByte() == 1) {
            timePunches = new ArrayList<>();
            in.readList(timePunches, RawBraroTecParameter1.class.getClassLoader());
        } else {
            timePunches = null;
        }
        unitOfWorkId = in.readString();
    }
}
