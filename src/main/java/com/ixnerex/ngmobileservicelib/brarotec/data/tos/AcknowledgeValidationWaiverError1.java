/*
 * Describes one failed waiver acknowledgement as display text plus the waiver URI. It is mapped
 * from JSON with unknown properties ignored and parcelled as two strings.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AcknowledgeValidationWaiverError1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public String displayText;
    public String validationWaiverUri;

    public static final Parcelable.Creator<AcknowledgeValidationWaiverError1> CREATOR = new ParcelableCreatorByType(4);

    /**
     * The type code is unused, and the call goes straight to the private parcel constructor.
     */
    public AcknowledgeValidationWaiverError1(Parcel in, int type) {
        this(in);
    }

    public AcknowledgeValidationWaiverError1() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeString(validationWaiverUri);
    }

    /**
     * Reads displayText before validationWaiverUri, the same order writeToParcel uses; either
     * string may be null.
     */
    private AcknowledgeValidationWaiverError1(Parcel in) {
        this.displayText = in.readString();
        this.validationWaiverUri = in.readString();
    }
}
