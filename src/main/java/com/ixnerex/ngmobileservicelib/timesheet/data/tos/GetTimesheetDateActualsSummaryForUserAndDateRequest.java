/*
 * Request that names a user by URI together with a date. It is JSON-mapped and parcelled in this
 * order: the URI string, then the date as a nested Parcelable. REQUEST_KEY is the fully qualified
 * class name.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTimesheetDateActualsSummaryForUserAndDateRequest implements Serializable, Parcelable {

     /**
      * Uses getName, matching the other Get requests and not the simple-name keys of the bulk
      * requests.
      */
     public static final String REQUEST_KEY=GetTimesheetDateActualsSummaryForUserAndDateRequest.class.getName();
	public String userUri;
    public Date1 date;

    // Lets the parcel creator reach the private parcel constructor.
    public GetTimesheetDateActualsSummaryForUserAndDateRequest(Parcel in, int flags){
        this(in);
    }

    public GetTimesheetDateActualsSummaryForUserAndDateRequest(){
    }

    private GetTimesheetDateActualsSummaryForUserAndDateRequest(Parcel in){

        // The string is read before the parcelable, the same order writeToParcel uses. Swapping
        // the order would misread the date's bytes as text.
        this.userUri = in.readString();
        this.date=in.readParcelable(Date1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userUri);
        dest.writeParcelable(this.date, flags);

    }

    public static final Creator<GetTimesheetDateActualsSummaryForUserAndDateRequest> CREATOR = new PunchParcelableCreator(8);
}
