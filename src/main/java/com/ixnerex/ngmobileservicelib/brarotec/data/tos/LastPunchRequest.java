/*
 * Wraps a single UserTargetParameter so it can be mapped from JSON, Java-serialized or parceled;
 * the parcel holds just that one nested parcelable.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LastPunchRequest implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;

    /**
     * Shared creator entry with type code 24.
     */
    public static final Creator<LastPunchRequest> CREATOR = new ParcelableCreatorByType(24);

    public UserTargetParameter user;

    // Entry point for the shared parcel creator
    public LastPunchRequest(Parcel source, int flags) {
        this(source);
    }

    public LastPunchRequest() {
    }

    private LastPunchRequest(Parcel source) {
        // Uses UserTargetParameter's own class loader so the nested type resolves; a user written
        // as null reads back as null.
        user = source.readParcelable(UserTargetParameter.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user, flags);
    }
}
