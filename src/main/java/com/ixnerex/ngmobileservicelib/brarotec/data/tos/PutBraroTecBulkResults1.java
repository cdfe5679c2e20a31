/*
 * Reports one result of a bulk put: an error, a reference to the punch, and the correlation ID of
 * the parameter it answers. The fields travel through Parcel's generic writeValue/readValue
 * encoding in the order error, punchReference, parameterCorrelationId.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeError2;

import java.io.Serializable;

public class PutBraroTecBulkResults1 implements Serializable, Parcelable {
    public static final long serialVersionUID = 1;
    public PunchWithCreatedAtTimeError2 error;
    public String parameterCorrelationId;
    public BraroTecReference2 punchReference;

    public static class Keys {
        public static final String PUNCH_WITH_CREATED_AT_TIME_BULK_RESULT = "PunchWithCreatedAtTimeBulkResult2";
    }

    public PutBraroTecBulkResults1() {
    }

    public PutBraroTecBulkResults1(Parcel in) {
        // readValue reads the type tag that writeValue stored, so null and any supported value
        // come back. The cast fails at runtime if the tag names a different class.
        this.error = (PunchWithCreatedAtTimeError2) in.readValue(PunchWithCreatedAtTimeError2.class.getClassLoader());
        this.punchReference = (BraroTecReference2) in.readValue(BraroTecReference2.class.getClassLoader());
        this.parameterCorrelationId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.error);
        dest.writeValue(this.punchReference);
        dest.writeString(this.parameterCorrelationId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PutBraroTecBulkResults1> CREATOR = new BraroTecParcelCreator(5);
}
