/*
 * Holds a page number and page size for a grid query, sent as JSON or passed as a Parcelable; both
 * are primitive ints, so a new instance holds 0 and 0 until set.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Which page of a grid to fetch, and how many rows a page holds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GridSearchParameter implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public int page;
    public int pageSize;

    public GridSearchParameter() {
    }

    /**
     * Reads page then pageSize, the order writeToParcel writes them in; a swap on either side
     * would swap the two values.
     */
    protected GridSearchParameter(final Parcel in) {
        page = in.readInt();
        pageSize = in.readInt();
    }

    public static final Parcelable.Creator<GridSearchParameter> CREATOR = new Parcelable.Creator<GridSearchParameter>() {
        public GridSearchParameter createFromParcel(final Parcel in) {
            return new GridSearchParameter(in);
        }

        public GridSearchParameter[] newArray(final int size) {
            return new GridSearchParameter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(page);
        out.writeInt(pageSize);
    }
}
