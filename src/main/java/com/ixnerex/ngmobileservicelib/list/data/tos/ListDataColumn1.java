/*
 * Describes one table column parsed from JSON, a URI and the text to display; Jackson ignores JSON
 * properties that have no matching field here.
 */
package com.ixnerex.ngmobileservicelib.list.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ListDataColumn1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public String uri;
    public String displayText;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
