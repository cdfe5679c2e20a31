/*
 * Carries a paged query: page number and page size, plus the same search parameter, date range and
 * unit-of-work id as the count request, as JSON through Jackson or as a Parcelable. The two ints
 * go first in the parcel, then the two nested parcelables, then the string. The Parcel constructor
 * reads them back in that same order, so the write and read lists must change together.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;

import java.io.Serializable;

/**
 * Request for one page of the places assigned to users in a date range.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetPageOfUserPlaceDetailsForDateRangeRequest implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    /**
     * Key under which callers pass the request in their parameter map.
     */
    @JsonIgnore
    public static final String REQUEST_KEY = GetPageOfUserPlaceDetailsForDateRangeRequest.class.getName();

    public int page;
    public int pageSize;
    public UserPlaceSearchParameter1 searchParameter;
    public DateRangeParameter1 dateRange;
    public String unitOfWorkId;

    public GetPageOfUserPlaceDetailsForDateRangeRequest() {
    }

    /**
     * A different order here from writeToParcel would not always fail; the two ints, for example,
     * would silently trade values.
     */
    protected GetPageOfUserPlaceDetailsForDateRangeRequest(final Parcel in) {
        page = in.readInt();
        pageSize = in.readInt();
        searchParameter = in.readParcelable(UserPlaceSearchParameter1.class.getClassLoader());
        dateRange = in.readParcelable(DateRangeParameter1.class.getClassLoader());
        unitOfWorkId = in.readString();
    }

    public static final Parcelable.Creator<GetPageOfUserPlaceDetailsForDateRangeRequest> CREATOR = new Parcelable.Creator<GetPageOfUserPlaceDetailsForDateRangeRequest>() {
        public GetPageOfUserPlaceDetailsForDateRangeRequest createFromParcel(final Parcel in) {
            return new GetPageOfUserPlaceDetailsForDateRangeRequest(in);
        }

        public GetPageOfUserPlaceDetailsForDateRangeRequest[] newArray(final int size) {
            return new GetPageOfUserPlaceDetailsForDateRangeRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // page and pageSize are written as plain ints, so a request that was never filled in sends
        // 0 for both.
        out.writeInt(page);
        out.writeInt(pageSize);
        out.writeParcelable(searchParameter, flags);
        out.writeParcelable(dateRange, flags);
        out.writeString(unitOfWorkId);
    }
}
