/*
 * Models a table read from JSON by Jackson: header lists the columns and rows lists the rows, each
 * row holding its cells; unknown JSON properties are skipped instead of failing.
 */
package com.ixnerex.ngmobileservicelib.list.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ListData1 implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public List<ListDataColumn1> header;
    public List<ListDataRow1> rows;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
