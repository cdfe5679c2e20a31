/*
 * Holds one address component, made of a list of type strings plus a long and a short name.
 * Jackson can fill it from JSON, skipping unknown properties, and it can also pass through Java
 * serialization or an Android Parcel.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressComponents implements Serializable,Parcelable {

    private static final long serialVersionUID = 1L;

    public List<String> types;

    public String long_name;

    public String short_name;

    public AddressComponents(){

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing either order alone
     * corrupts every later field.
     */
    public AddressComponents(Parcel in) {
        long_name = in.readString();
        short_name = in.readString();
        // A leading byte of 0x01 marks a written list and any other byte leaves types null, so
        // null and an empty list survive the round trip as distinct values.
        if (in.readByte() == 0x01) {
            types = new ArrayList<String>();
            in.readList(types, String.class.getClassLoader());
        } else {
            types = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(long_name);
        dest.writeString(short_name);
        if (types == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(types);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AddressComponents> CREATOR = new TypedParcelCreator(0);
}
