/*
 * Holds one table row parsed from JSON as its list of cells, in the order the JSON gives them;
 * unknown JSON properties are ignored.
 */
package com.ixnerex.ngmobileservicelib.list.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ListDataRow1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public List<ListDataCell1> cells;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
