/*
 * Requests acknowledgement of a single validation waiver with a chosen option value. It maps from
 * JSON with unknown properties ignored and parcels as two strings, URI first.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AcknowledgeValidationWaiverRequest implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public String validationWaiverUri;
    public String validationWaiverOptionValue;

    public static final Parcelable.Creator<AcknowledgeValidationWaiverRequest> CREATOR = new ParcelableCreatorByType(5);

    /**
     * Ignores the type argument and reuses the private constructor, so there is one reading path.
     */
    public AcknowledgeValidationWaiverRequest(Parcel in, int type) {
        this(in);
    }

    public AcknowledgeValidationWaiverRequest() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(validationWaiverUri);
        dest.writeString(validationWaiverOptionValue);
    }

    /**
     * The read order must match writeToParcel exactly, or the URI and the option value trade
     * places.
     */
    private AcknowledgeValidationWaiverRequest(Parcel in) {
        this.validationWaiverUri = in.readString();
        this.validationWaiverOptionValue = in.readString();
    }
}
