/*
 * Holds a named place with coordinates and a radius in meters, and exposes it to the map
 * clustering utility as a ClusterItem so that places can be grouped on a map. Its fields also
 * travel through Java serialization and Parcels, in the fixed order shared by the parcel
 * constructor and writeToParcel.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.io.Serializable;

public class PlaceDetails implements Serializable, Parcelable, ClusterItem {
    public String address;
    public String description;
    public boolean isEnabled;
    public double latitude;
    public double longitude;
    public String name;
    public double radiusInMeters;
    public String uri;

    public static final Creator<PlaceDetails> CREATOR = new Creator<PlaceDetails>() {
        @Override
        public PlaceDetails createFromParcel(Parcel in) {
            return new PlaceDetails(in);
        }

        @Override
        public PlaceDetails[] newArray(int size) {
            return new PlaceDetails[size];
        }
    };

    public PlaceDetails() {
    }

    public PlaceDetails(Parcel in) {
        address = in.readString();
        description = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isEnabled = in.readByte() != 0;
        latitude = in.readDouble();
        longitude = in.readDouble();
        name = in.readString();
        radiusInMeters = in.readDouble();
        uri = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(description);
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(name);
        dest.writeDouble(radiusInMeters);
        dest.writeString(uri);
    }

    @Override
    public LatLng getPosition() {
        return new LatLng(latitude, longitude);
    }

    @Override
    public String getTitle() {
        return address;
    }

    @Override
    public String getSnippet() {
        return null;
    }
}
