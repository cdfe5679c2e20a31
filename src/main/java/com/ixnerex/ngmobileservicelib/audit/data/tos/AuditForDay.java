/*
 * Holds one BraroTec together with a list of AuditRecord objects, and moves the pair through
 * Jackson, Java serialization or an Android Parcel. The Parcel constructor reads the list first
 * and braroTec second, exactly as writeToParcel writes them, so the two methods must change
 * together.
 */
package com.ixnerex.ngmobileservicelib.audit.data.tos;


import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Object used to carry all audit details about a given time punch
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuditForDay implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public BraroTec braroTec;
    /**
     * Initialized here so a default-built instance has an empty list and the Parcel constructor
     * has a list for readTypedList to fill.
     */
    public List<AuditRecord> auditRecords = new ArrayList<AuditRecord>();
    // ParcelCreator's kind 3, on this class alone (the shared creator also reaches classes of the screens).
    public static final Parcelable.Creator<AuditForDay> CREATOR = new Parcelable.Creator<AuditForDay>() {
        @Override
        public AuditForDay createFromParcel(Parcel parcel) {
            return new AuditForDay(parcel, 0);
        }

        @Override
        public AuditForDay[] newArray(int size) {
            return new AuditForDay[size];
        }
    };

    /**
     * flags is ignored; CREATOR passes 0 and the private constructor does all the reading.
     */
    public AuditForDay(Parcel in, int flags) {
        this(in);
    }

    private AuditForDay(Parcel in) {
        in.readTypedList(auditRecords, AuditRecord.CREATOR);
        braroTec = in.readParcelable(BraroTec.class.getClassLoader());
    }

    public AuditForDay() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(auditRecords);
        dest.writeParcelable(braroTec, flags);
    }
}
