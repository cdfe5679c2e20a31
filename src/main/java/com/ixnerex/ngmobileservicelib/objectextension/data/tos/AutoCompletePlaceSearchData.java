/*
 * Holds the response of a place autocomplete search: a list of Predictions, a map session token
 * and a status string. It can be read from JSON with unknown properties ignored and passed through
 * Java serialization or a Parcel.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AutoCompletePlaceSearchData implements Serializable, Parcelable,Cloneable{
    private static final long serialVersionUID = 1L;
    public List<Predictions> predictions;
    public String mapSessionToken;
    public String status;
    
    public AutoCompletePlaceSearchData(){

    }

    public AutoCompletePlaceSearchData(Parcel in) {
        // A presence byte of 0x01 comes before the list, so null and empty predictions lists stay
        // distinct; the two strings follow in the same order writeToParcel writes them.
        if (in.readByte() == 0x01) {
            predictions = new ArrayList<Predictions>();
            in.readList(predictions, Predictions.class.getClassLoader());
        } else {
            predictions = null;
        }
        mapSessionToken = in.readString();
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (predictions == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(predictions);
        }
        dest.writeString(mapSessionToken);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoCompletePlaceSearchData> CREATOR = new TypedParcelCreator(1);
}
