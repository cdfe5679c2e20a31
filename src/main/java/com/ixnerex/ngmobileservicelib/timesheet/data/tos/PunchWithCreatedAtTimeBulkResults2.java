/*
 * Mirrors the first bulk results type with the same parcel layout, but its errors are
 * PunchWithCreatedAtTimeError2 entries. The no-argument constructor starts both lists empty. The
 * parcel precedes each list with a presence byte, 0x01 when the list follows and 0x00 when it was
 * null. Errors come first, then punch references.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecReference2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PunchWithCreatedAtTimeBulkResults2 implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;

    public List<PunchWithCreatedAtTimeError2> errors;
    public List<BraroTecReference2> punchReferences;

    public PunchWithCreatedAtTimeBulkResults2() {
        // Empty lists let callers and JSON population add items without null checks; a null list
        // arises only from a parcel with a 0x00 presence byte.
        errors = new ArrayList<>();
        punchReferences = new ArrayList<>();
    }

    public PunchWithCreatedAtTimeBulkResults2(Parcel in) {
        // Example: errors null and two references gives 0x00, then 0x01, a size of 2 and two
        // tagged items; on read, errors stays null and two references are added.
        if (in.readByte() == 0x01) {
            errors = new ArrayList<PunchWithCreatedAtTimeError2>();
            in.readList(errors, PunchWithCreatedAtTimeError2.class.getClassLoader());
        } else {
            errors = null;
        }
        if (in.readByte() == 0x01) {
            punchReferences = new ArrayList<BraroTecReference2>();
            in.readList(punchReferences, BraroTecReference2.class.getClassLoader());
        } else {
            punchReferences = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (errors == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // Items are written as tagged values, so readList rebuilds them with the class loader
            // given on the read side.
            dest.writeList(errors);
        }
        if (punchReferences == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(punchReferences);
        }
    }

    public static final Creator<PunchWithCreatedAtTimeBulkResults2> CREATOR = new PunchParcelableCreator(20);

    public static class Keys {
        /**
         * Differs from the first results type's key, so both result types can be looked up by name
         * side by side.
         */
        public static final String PUNCH_WITH_CREATED_AT_TIME_BULK_RESULT = "PunchWithCreatedAtTimeBulkResult2";
    }
}
