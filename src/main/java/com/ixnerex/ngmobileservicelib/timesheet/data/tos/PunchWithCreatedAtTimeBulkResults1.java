/*
 * Collects the results of a bulk punch-with-created-at-time call: a list of error entries and a
 * list of punch references. The no-argument constructor starts both lists empty. The parcel form
 * writes a presence byte, 0x01 or 0x00, before each list, so null stays distinct from empty.
 * Errors are written first, then references.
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
public class PunchWithCreatedAtTimeBulkResults1 implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;

    public List<PunchWithCreatedAtTimeError1> errors;
    public List<BraroTecReference2> punchReferences;

    public PunchWithCreatedAtTimeBulkResults1() {
        // Starting empty lets hand-built or JSON-built results be appended to without null checks;
        // only a parcel can restore them as null.
        errors = new ArrayList<>();
        punchReferences = new ArrayList<>();
    }

    public PunchWithCreatedAtTimeBulkResults1(Parcel in) {
        // 0x01 means a list follows; any other byte leaves the field null. Example: an empty
        // errors list is written as 0x01 plus a size of 0 and comes back empty, not null.
        if (in.readByte() == 0x01) {
            errors = new ArrayList<PunchWithCreatedAtTimeError1>();
            in.readList(errors, PunchWithCreatedAtTimeError1.class.getClassLoader());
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
            // writeList writes the size and then each item as a tagged value, so each error entry
            // is restored through its own parcel constructor path.
            dest.writeList(errors);
        }
        if (punchReferences == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(punchReferences);
        }
    }

    public static final Creator<PunchWithCreatedAtTimeBulkResults1> CREATOR = new PunchParcelableCreator(19);

    public static class Keys {
        /**
         * Name string for this result type; the second results type uses a different value, so the
         * two do not collide.
         */
        public static final String PUNCH_WITH_CREATED_AT_TIME_BULK_RESULT = "PunchWithCreatedAtTimeBulkResult";
    }
}
