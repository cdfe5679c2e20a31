/*
 * Holds a client reference for a punch: uri, display text, name and slug. Jackson fills it from
 * JSON and ignores unknown properties, and it can go through Java serialization or an Android
 * Parcel. The Parcel constructor reads the four strings in writeToParcel's order, so adding a
 * field means adding it at the same place in both methods.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;
import java.io.Serializable;

/**
 * A client reference of a punch: uri, display text and name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientDetails1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<ClientDetails1> CREATOR = new ParcelableCreatorByType(17);
    public String uri;
    public String displayText;
    public String name;
    public String slug;

    public ClientDetails1() {
    }

    public ClientDetails1(Parcel in) {
        // Reading out of order would silently swap values between fields, because every slot holds
        // a string.
        uri = (String) in.readValue(ClientDetails1.class.getClassLoader());
        displayText = (String) in.readValue(ClientDetails1.class.getClassLoader());
        name = (String) in.readValue(ClientDetails1.class.getClassLoader());
        slug = (String) in.readValue(ClientDetails1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uri);
        dest.writeValue(displayText);
        dest.writeValue(name);
        dest.writeValue(slug);
    }
}
