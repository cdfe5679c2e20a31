/*
 * Holds where a punch was made: latitude, longitude, accuracy in metres and a text address. It is
 * filled from JSON and passes through Java serialization or an Android Parcel. writeToParcel boxes
 * the three doubles and writes the address after them, and the Parcel constructor reads them back
 * in that order.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecMiscParcelCreator;
import java.io.Serializable;

/**
 * Where a punch was made: coordinates, accuracy and address.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Location implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<Location> CREATOR = new BraroTecMiscParcelCreator(24);
    public double latitude;
    public double longitude;
    public double accuracyInMeters;
    public String address;

    public Location() {
    }

    public Location(Parcel in) {
        // A null in a slot becomes 0 rather than a NullPointerException on unboxing. For example,
        // a written latitude of 51.5 reads back as 51.5, while a null slot gives 0.0.
        Double latitudeValue = (Double) in.readValue(Location.class.getClassLoader());
        latitude = latitudeValue != null ? latitudeValue : 0;
        Double longitudeValue = (Double) in.readValue(Location.class.getClassLoader());
        longitude = longitudeValue != null ? longitudeValue : 0;
        Double accuracyInMetersValue = (Double) in.readValue(Location.class.getClassLoader());
        accuracyInMeters = accuracyInMetersValue != null ? accuracyInMetersValue : 0;
        address = (String) in.readValue(Location.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The double is boxed to a Double, so readValue returns a Double for the cast above.
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(accuracyInMeters);
        dest.writeValue(address);
    }
}
