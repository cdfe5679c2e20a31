/*
 * Stores a coordinate pair as two doubles, lag and lng, that can be read from JSON with unknown
 * properties ignored, Java-serialized or written to a Parcel.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationValue implements Serializable, Parcelable, Cloneable {
    private static final long serialVersionUID = 1L;

    public double lag;
    public double lng;

    public LocationValue(){

    }

    /**
     * Reads lag before lng, the order writeToParcel writes them; swapping either side alone would
     * exchange the two coordinates.
     */
    public LocationValue(Parcel in) {
        lag = in.readDouble();
        lng = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lag);
        dest.writeDouble(lng);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LocationValue> CREATOR = new TypedParcelCreator(3);
}
