/*
 * Request that holds a single timesheet target parameter. It is JSON-mapped and parcelled as one
 * nested Parcelable. The public two-argument constructor forwards to the private Parcel
 * constructor.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnqueueRecalculateScriptDataRequest implements Serializable, Parcelable {

     private static final long serialVersionUID = 1L;
    public TimesheetTargetParameter1 timesheet;

    // Lets the parcel creator reach the private parcel constructor.
    public EnqueueRecalculateScriptDataRequest(Parcel in, int flags){
        this(in);
    }

    public EnqueueRecalculateScriptDataRequest(){
    }

    private EnqueueRecalculateScriptDataRequest(Parcel in){
           // readParcelable uses the given class loader to locate the nested type's CREATOR. A
           // null written by writeParcelable reads back as null.
           this.timesheet= in.readParcelable(TimesheetTargetParameter1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags pass through to the nested parcelable unchanged.
        dest.writeParcelable(this.timesheet, flags);

    }

    public static final Creator<EnqueueRecalculateScriptDataRequest> CREATOR = new PunchParcelableCreator(4);
}
