/*
 * Extends the parent punch details with totals, validation results, neighbouring punch status,
 * audit records and DST markers, and makes the whole object Parcelable. The Parcel constructor
 * reads the parent's fields first through super(p), then reads these fields in exactly the order
 * writeToParcel writes them. Any field added or moved must therefore change both methods together.
 * JSON reading skips unknown properties.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTecFlowAuditRecordDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecDetails3;


import java.util.ArrayList;

@JsonIgnoreProperties (ignoreUnknown = true)
public class BraroTecV2 extends BraroTecDetails3 {
    public TotalHours totalHours;
    public ObjectValidationResult1 punchValidationResult;
    public String previousPunchStatus;
    public String nextPunchStatus;
    public String previousPunchActionUri;
    public int nonActionedValidationsCount;
    public ArrayList<BraroTecFlowAuditRecordDetails1> records;
    public Integer offsetFromLast;
    public String previousDSTChange;
    public String nextDSTChange;

    public BraroTecV2() {}

    public BraroTecV2(Parcel p) {
        super(p);
        totalHours = p.readParcelable(TotalHours.class.getClassLoader());
        punchValidationResult = p.readParcelable(ObjectValidationResult1.class.getClassLoader());
        previousPunchStatus = p.readString();
        nextPunchStatus = p.readString();
        previousPunchActionUri = p.readString();
        nonActionedValidationsCount = p.readInt();
        // The field has no initializer, so it is null here; an empty list is created for
        // readTypedList to fill.
        if (records == null) {
            records = new ArrayList<BraroTecFlowAuditRecordDetails1>();
        }
        p.readTypedList(records, BraroTecFlowAuditRecordDetails1.CREATOR);
        // The nullable Integer is stored behind a flag byte: 0 means null and no int follows,
        // otherwise the int is read. For example, offsetFromLast 5 is written as byte 1 then int
        // 5, and null as byte 0 alone.
        offsetFromLast = p.readByte() == (byte) 0 ? null : p.readInt();
        previousDSTChange = p.readString();
        nextDSTChange = p.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields must come first to match super(p) in the reading constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(totalHours, flags);
        dest.writeParcelable(punchValidationResult, flags);
        dest.writeString(previousPunchStatus);
        dest.writeString(nextPunchStatus);
        dest.writeString(previousPunchActionUri);
        dest.writeInt(nonActionedValidationsCount);
        dest.writeTypedList(records);
        if (offsetFromLast == null) {
            dest.writeByte((byte) 0);
        }
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(offsetFromLast);
        }
        dest.writeString(previousDSTChange);
        dest.writeString(nextDSTChange);
    }

    public static final Parcelable.Creator<BraroTecV2> CREATOR = new Parcelable.Creator<BraroTecV2>() {
        @Override
        public BraroTecV2 createFromParcel(Parcel parcel) {
            return new BraroTecV2(parcel);
        }

        @Override
        public BraroTecV2[] newArray(int size) {
            return new BraroTecV2[size];
        }
    };
}
