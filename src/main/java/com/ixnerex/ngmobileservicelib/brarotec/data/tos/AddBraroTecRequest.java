/*
 * Wraps one AddBraroTec with a unit-of-work id for a request. It is mapped from JSON with unknown
 * properties ignored and parcelled as the nested punch followed by the id.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddBraroTecRequest implements Serializable, Parcelable {
    public static final long serialVersionUID = 1L;
    public AddBraroTec braroTec;
    public String unitOfWorkId;

    public AddBraroTecRequest(Parcel in, int type) {
        this(in);
    }

    public AddBraroTecRequest(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested AddBraroTec writes its own fields inside this parcel. A null braroTec is
        // written as a null marker and read back as null.
        dest.writeParcelable(braroTec, flags);
        dest.writeString(unitOfWorkId);
    }

    public static final Creator<AddBraroTecRequest> CREATOR = new ParcelableCreatorByType(8);

    /**
     * Reads the nested punch before the id, the reverse of which would misread both.
     */
    private AddBraroTecRequest(final Parcel in) {
        braroTec = in.readParcelable(AddBraroTec.class.getClassLoader());
        unitOfWorkId = in.readString();
    }
}
