/*
 * Carries one validation waiver URI and its chosen option value as a bulk-acknowledge parameter.
 * It is mapped from JSON with unknown properties ignored, and it moves as a Parcelable or as a
 * Serializable.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AcknowledgeValidationWaiverBulkParameter1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public String validationWaiverUri;
    public String validationWaiverOptionValue;

    /**
     * Instances are rebuilt through the shared ParcelableCreatorByType with code 2, not through a
     * creator written in this class.
     */
    public static final Parcelable.Creator<AcknowledgeValidationWaiverBulkParameter1> CREATOR = new ParcelableCreatorByType(2);

    /**
     * The int is ignored. The call delegates to the private parcel constructor, so the read order
     * is kept in one place.
     */
    public AcknowledgeValidationWaiverBulkParameter1(Parcel in, int type) {
        this(in);
    }

    public AcknowledgeValidationWaiverBulkParameter1() {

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
     * Reads the two strings in the order writeToParcel wrote them, so reordering either side would
     * swap uri and option value. Null strings round-trip as null.
     */
    private AcknowledgeValidationWaiverBulkParameter1(Parcel in) {
        this.validationWaiverUri = in.readString();
        this.validationWaiverOptionValue = in.readString();
    }
}
