/*
 * Carries a count request's search parameter, date range and unit-of-work id, either as JSON
 * through Jackson (which skips unknown properties) or between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay in step. Both handle the fields in the same
 * order: search parameter, date range, unit-of-work id. A new field has to go in at the same place
 * in both.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;

import java.io.Serializable;

/**
 * Request for the number of places assigned to users in a date range.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCountOfUserPlaceDetailsForDateRangeRequest implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    /**
     * Key under which callers pass the request in their parameter map.
     */
    @JsonIgnore
    public static final String REQUEST_KEY = GetCountOfUserPlaceDetailsForDateRangeRequest.class.getName();

    public UserPlaceSearchParameter1 searchParameter;
    public DateRangeParameter1 dateRange;
    public String unitOfWorkId;

    public GetCountOfUserPlaceDetailsForDateRangeRequest() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a null searchParameter or
     * dateRange written by writeParcelable comes back as null.
     */
    protected GetCountOfUserPlaceDetailsForDateRangeRequest(final Parcel in) {
        searchParameter = in.readParcelable(UserPlaceSearchParameter1.class.getClassLoader());
        dateRange = in.readParcelable(DateRangeParameter1.class.getClassLoader());
        unitOfWorkId = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild the request from a parcel;
     * newArray only sizes an array of nulls.
     */
    public static final Parcelable.Creator<GetCountOfUserPlaceDetailsForDateRangeRequest> CREATOR = new Parcelable.Creator<GetCountOfUserPlaceDetailsForDateRangeRequest>() {
        public GetCountOfUserPlaceDetailsForDateRangeRequest createFromParcel(final Parcel in) {
            return new GetCountOfUserPlaceDetailsForDateRangeRequest(in);
        }

        public GetCountOfUserPlaceDetailsForDateRangeRequest[] newArray(final int size) {
            return new GetCountOfUserPlaceDetailsForDateRangeRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeParcelable(searchParameter, flags);
        out.writeParcelable(dateRange, flags);
        out.writeString(unitOfWorkId);
    }
}
