/*
 * Holds the list of waiver parameters for a bulk acknowledgement, mapped from JSON with unknown
 * properties ignored. In parcel form, a byte of 1 or 0 before the list keeps a null list null and
 * an empty one empty.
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
public class BulkAcknowledgeValidationWaiver implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public List<AcknowledgeValidationWaiverBulkParameter1> acknowledgeValidationWaiverParameters;

    public static final Parcelable.Creator<BulkAcknowledgeValidationWaiver> CREATOR = new ParcelableCreatorByType(12);

    /**
     * Leaves the list null, so a caller must assign one before adding entries.
     */
    public BulkAcknowledgeValidationWaiver() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (acknowledgeValidationWaiverParameters == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(acknowledgeValidationWaiverParameters);
        }
    }

    /**
     * Reads the presence byte and then, only when it is 1, the list. Its elements are rebuilt with
     * the class loader of AcknowledgeValidationWaiverBulkParameter1.
     */
    public BulkAcknowledgeValidationWaiver(final Parcel in) {
        if (in.readByte() == 1) {
            acknowledgeValidationWaiverParameters = new ArrayList<>();
            in.readList(acknowledgeValidationWaiverParameters, AcknowledgeValidationWaiverBulkParameter1.class.getClassLoader());
        } else {
            acknowledgeValidationWaiverParameters = null;
        }
    }
}
