/*
 * Stores red, blue and green channel values as strings and passes them through Jackson, Java
 * serialization and parcels. The parcel order is red, blue, green rather than red, green, blue,
 * and the Parcel constructor and writeToParcel must keep matching it.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Color1 implements Parcelable, Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * The channels are strings rather than numbers, so no range is enforced here.
     */
    public String red;
    public String blue;
    public String green;

    public Color1() {}

    public Color1(Parcel in) {
        red = in.readString();
        blue = in.readString();
        green = in.readString();
    }

    public static final Creator<Color1> CREATOR = new Creator<Color1>() {
        @Override
        public Color1 createFromParcel(Parcel in) {
            return new Color1(in);
        }

        @Override
        public Color1[] newArray(int size) {
            return new Color1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(red);
        dest.writeString(blue);
        dest.writeString(green);
    }
}
