/*
 * Request wrapping a list of first-version punch parameters and a unit-of-work identifier. The
 * parcel layout has three parts in order: a presence byte of 0x01 or 0x00, the list only when that
 * byte is 0x01, and the identifier string. The default constructor supplies an empty list, so null
 * appears only when a null list was parcelled.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BulkPunchWithCreatedAtTimeRequest implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public List<PunchWithCreatedAtTimeBulkParameters> punchWithCreatedAtTimeBulkParameters;
    public String unitOfWorkId;

    /**
     * Taken from the simple class name. It differs from the fully qualified keys used by the Get
     * requests in this package.
     */
    public static final String REQUEST_KEY= BulkPunchWithCreatedAtTimeRequest.class.getSimpleName();

    public BulkPunchWithCreatedAtTimeRequest(){
        punchWithCreatedAtTimeBulkParameters=new ArrayList<PunchWithCreatedAtTimeBulkParameters>();
    }

    public BulkPunchWithCreatedAtTimeRequest(Parcel in){

        // Only 0x01 rebuilds the list; for example, 0x00 from a null list leaves the field null.
        // The branch must stay in step with the presence byte written in writeToParcel.
        if (in.readByte() == 0x01) {
            this.punchWithCreatedAtTimeBulkParameters=new ArrayList<PunchWithCreatedAtTimeBulkParameters>();
            in.readList(this.punchWithCreatedAtTimeBulkParameters, PunchWithCreatedAtTimeBulkParameters.class.getClassLoader());
        } else {
            this.punchWithCreatedAtTimeBulkParameters= null;
        }

        this.unitOfWorkId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The flag byte lets the reader tell a null list from an empty one. An empty list writes
        // 0x01 followed by a zero-length list.
        if (this.punchWithCreatedAtTimeBulkParameters == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(this.punchWithCreatedAtTimeBulkParameters);

        }
        // Written in every case, after the optional list, so the reader always finds it last.
        dest.writeString(this.unitOfWorkId);

    }

    public static final Creator<BulkPunchWithCreatedAtTimeRequest> CREATOR = new  PunchParcelableCreator(3);
}
