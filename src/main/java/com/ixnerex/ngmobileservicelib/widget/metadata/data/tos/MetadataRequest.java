/*
 * Describes a paged metadata lookup for a timesheet: page number and size, an optional text
 * search, a date range string and string-to-string filter options. Jackson ignores requestAction,
 * so that field travels only through the Parcel path. There the constructor reads the seven values
 * back in the same order writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

public class MetadataRequest implements Parcelable
{
    public static final String REQUEST_KEY                                = "com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.MetadataRequest";
    public int              page;
    public int              pageSize;
    public String           timesheetUri;
    public TextSearchParameter1    textSearch;
    public String dateRange;
    public Map<String, String> filterOptions;
    /**
     * Excluded from JSON, yet still written to and read from the Parcel.
     */
    @JsonIgnore
    public String           requestAction;

    public MetadataRequest() {
    }

    // Parcelling part
    public MetadataRequest(Parcel in) {
        page = in.readInt();
        pageSize = in.readInt();
        timesheetUri = in.readString();
        // A null textSearch comes back as null, because writeParcelable writes a null marker that
        // readParcelable turns back into null.
        textSearch = in.readParcelable(TextSearchParameter1.class.getClassLoader());
        requestAction = in.readString();
        dateRange = in.readString();
        // readHashMap always yields a HashMap, whatever Map type was written, and a null map comes
        // back as null.
        filterOptions = in.readHashMap(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(page);
        dest.writeInt(pageSize);
        dest.writeString(timesheetUri);
        dest.writeParcelable(textSearch, flags);
        dest.writeString(requestAction);
        dest.writeString(dateRange);
        dest.writeMap(filterOptions);
    }

    // Shared creator; the type number selects this class
    public static final Creator<MetadataRequest> CREATOR = new ParcelCreatorByType(2);
}
