/*
 * Request naming a user and a date range. It is JSON-mapped and parcelled as two nested
 * Parcelables in a fixed order. REQUEST_KEY is the fully qualified class name.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetBraroTecDetailsForUserAndDateRangeRequest implements Serializable, Parcelable {

    /**
     * getName gives the package-qualified name, unlike the bulk requests, which use getSimpleName;
     * keys built in the two styles never match each other.
     */
    public static final String REQUEST_KEY= GetBraroTecDetailsForUserAndDateRangeRequest.class.getName();
    public UserTargetParameter1 user;
    public DateRangeParameter1 dateRange;

    // Lets the parcel creator reach the private parcel constructor.
    public GetBraroTecDetailsForUserAndDateRangeRequest(Parcel in, int flags){
        this(in);
    }

    public GetBraroTecDetailsForUserAndDateRangeRequest(){
    }

    private GetBraroTecDetailsForUserAndDateRangeRequest(Parcel in){

        // User first, then date range, mirroring writeToParcel. Each read uses its own class's
        // loader to find the nested CREATOR.
        this.user= in.readParcelable(UserTargetParameter1.class.getClassLoader());
        this.dateRange=in.readParcelable(DateRangeParameter1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.dateRange, flags);

    }

    public static final Creator<GetBraroTecDetailsForUserAndDateRangeRequest> CREATOR = new PunchParcelableCreator(7);
}
