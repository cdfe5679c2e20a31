/*
 * Carries a paged drop-down lookup for one custom field: page number, custom field uri and page
 * size, all as strings. Jackson can fill it, and it can be parceled. The Parcel constructor reads
 * the three strings in the same order that writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DropDownUdfRequestData implements Serializable, Parcelable {
    public static final Creator<DropDownUdfRequestData> CREATOR = new Creator<DropDownUdfRequestData>() {
        @Override
        public DropDownUdfRequestData createFromParcel(Parcel source) {
            return new DropDownUdfRequestData(source);
        }

        @Override
        public DropDownUdfRequestData[] newArray(int size) {
            return new DropDownUdfRequestData[size];
        }
    };
    private static final long serialVersionUID = 1L;
    /**
     * Kept as a string, like pageSize, so no numeric parsing or range check happens in this class.
     */
    private String pageNumber;
    private String customFieldUri;
    private String pageSize;

    public DropDownUdfRequestData() {
    }


    /**
     * The flags argument is ignored; it only delegates to the Parcel-only constructor.
     */
    public DropDownUdfRequestData(Parcel source, int flags) {
        this(source);
    }

    /**
     * The read order page number, uri, page size must equal the write order, or the values land in
     * the wrong fields.
     */
    private DropDownUdfRequestData(Parcel source) {
        pageNumber = source.readString();
        customFieldUri = source.readString();
        pageSize = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCustomFieldUri() {
        return customFieldUri;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setCustomFieldUri(String customFieldUri) {
        this.customFieldUri = customFieldUri;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageNumber);
        dest.writeString(customFieldUri);
        dest.writeString(pageSize);
    }

}
