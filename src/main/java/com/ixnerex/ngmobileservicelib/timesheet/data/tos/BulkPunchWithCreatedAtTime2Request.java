/*
 * Request wrapping a list of punch parameters and a unit-of-work identifier, JSON-mapped and
 * parcelled. The parcel layout is a presence byte (0x01 when the list is non-null, 0x00
 * otherwise), then the list only if it is present, and always the identifier string last. The
 * default constructor starts with an empty list, but unparcelling can still produce null.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BulkPunchWithCreatedAtTime2Request implements Serializable, Parcelable {

    /**
     * Built from the simple class name, unlike the Get requests, which use the fully qualified
     * name, so the two styles never collide or match.
     */
    public static final String REQUEST_KEY=BulkPunchWithCreatedAtTime2Request.class.getSimpleName();
    public static final long serialVersionUID = 1L;
    public List<PunchWithCreatedAtTimeBulkParameters2> punchWithCreatedAtTimeBulkParameters;
    public String unitOfWorkId;

    public BulkPunchWithCreatedAtTime2Request(){
        // Starts empty so callers can add parameters without a null check.
        punchWithCreatedAtTimeBulkParameters=new ArrayList<PunchWithCreatedAtTimeBulkParameters2>();
    }

    public BulkPunchWithCreatedAtTime2Request(Parcel in){

        // Any byte other than 0x01 means "no list". For example, an instance whose list was null
        // writes 0x00 and comes back with a null list, not an empty one.
        if (in.readByte() == 0x01) {
            this.punchWithCreatedAtTimeBulkParameters = new ArrayList<PunchWithCreatedAtTimeBulkParameters2>();
            in.readList(this.punchWithCreatedAtTimeBulkParameters, PunchWithCreatedAtTimeBulkParameters2.class.getClassLoader());
        } else {
            this.punchWithCreatedAtTimeBulkParameters = null;
        }

        // Read after the optional list whatever the flag was, matching the unconditional write at
        // the end of writeToParcel.
        this.unitOfWorkId=in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if (this.punchWithCreatedAtTimeBulkParameters == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(this.punchWithCreatedAtTimeBulkParameters);

        }

        dest.writeString(this.unitOfWorkId);
    }

    public static final Creator<BulkPunchWithCreatedAtTime2Request> CREATOR = new PunchParcelableCreator(2);
}
