/*
 * Holds the outcome of a bulk waiver acknowledgement: the URIs that were acknowledged and an error
 * entry for each failure, and either list may be null. JSON mapping ignores unknown properties.
 * The parcel form writes a presence byte before each list, so a null list comes back null and an
 * empty list comes back empty.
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
public class AcknowledgeValidationWaiverBulkResults1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public List<String> acknowledgedValidationWaiverUris;
    public List<AcknowledgeValidationWaiverError1> errors;

    public static final Parcelable.Creator<AcknowledgeValidationWaiverBulkResults1> CREATOR = new ParcelableCreatorByType(3);

    public AcknowledgeValidationWaiverBulkResults1() {

    }

    public AcknowledgeValidationWaiverBulkResults1(final Parcel in) {
        // A byte of 1 means a list follows and 0 means null. Each byte is read before its list,
        // URIs first and then errors, matching writeToParcel. For example, null URIs and empty
        // errors parcel as 0, 1, empty list, which gives null and an empty ArrayList.
        if (in.readByte() == 1) {
            acknowledgedValidationWaiverUris = new ArrayList<>();
            in.readList(acknowledgedValidationWaiverUris, String.class.getClassLoader());
        } else {
            acknowledgedValidationWaiverUris = null;
        }
        if (in.readByte() == 1) {
            errors = new ArrayList<>();
            // readList rebuilds each element from the class written with it, using this class
            // loader to resolve it.
            in.readList(errors, AcknowledgeValidationWaiverError1.class.getClassLoader());
        } else {
            errors = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written even for an empty list, so a 1 followed by a zero-size list stays
        // distinct from null.
        if (acknowledgedValidationWaiverUris == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(acknowledgedValidationWaiverUris);
        }
        if (errors == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(errors);
        }
    }
}
