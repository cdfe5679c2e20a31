/*
 * Carries a paged request bounded by a date range and an optional time-segment search, and moves
 * it across Android parcels. The parcel constructor reads the four fields in exactly the order
 * writeToParcel writes them, so both methods must change together.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;

@JsonIgnoreProperties(ignoreUnknown=true)
public class BraroTecDateRangePageRequest implements Parcelable {
    /**
     * Defaults to the first page with up to 1000 items. A parcel read overwrites both defaults
     * with the written values.
     */
    public int page = 1;
    public int pageSize = 1000;
    public DateRangeParameter1 dateRange;
    public TimeSegmentSearch timeSegmentSearch;

    public BraroTecDateRangePageRequest() {
    }

    public BraroTecDateRangePageRequest(Parcel in) {
        this.page = in.readInt();
        this.pageSize = in.readInt();
        // readValue pairs with writeValue below, which records the value's type ahead of it, so a
        // null dateRange or timeSegmentSearch comes back as null.
        this.dateRange = (DateRangeParameter1) in.readValue(DateRangeParameter1.class.getClassLoader());
        this.timeSegmentSearch = (TimeSegmentSearch) in.readValue(TimeSegmentSearch.class.getClassLoader());
    }

    public static final Parcelable.Creator<BraroTecDateRangePageRequest> CREATOR = new BraroTecParcelCreator(18);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.page);
        dest.writeInt(this.pageSize);
        dest.writeValue(this.dateRange);
        dest.writeValue(this.timeSegmentSearch);
    }
}
