/*
 * Bundles the definition references bound to an object with the field values set on it. These are
 * two lists, either of which may be null, and they can pass through JSON, Java serialization and
 * Parcels.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjectExtensionFieldBindingsAndValuesDetails1 implements Parcelable, Serializable{

    private static final long serialVersionUID = 1L;

    public List<ObjectExtensionDefinitionReference1> bindings;
    public List<ObjectExtensionFieldValueDetails1> values;

    public ObjectExtensionFieldBindingsAndValuesDetails1(){

    }

    /**
     * Each list is preceded by a presence byte; 0x01 means a list follows and any other byte
     * leaves the field null, so null and empty lists stay distinct.
     */
    public ObjectExtensionFieldBindingsAndValuesDetails1(Parcel in) {
        if (in.readByte() == 0x01) {
            bindings = new ArrayList<ObjectExtensionDefinitionReference1>();
            // readList rebuilds each element through the class loader given here; bindings must be
            // read before values to match writeToParcel.
            in.readList(bindings, ObjectExtensionDefinitionReference1.class.getClassLoader());
        } else {
            bindings = null;
        }
        if (in.readByte() == 0x01) {
            values = new ArrayList<ObjectExtensionFieldValueDetails1>();
            in.readList(values, ObjectExtensionFieldValueDetails1.class.getClassLoader());
        } else {
            values = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (bindings == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(bindings);
        }
        if (values == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(values);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ObjectExtensionFieldBindingsAndValuesDetails1> CREATOR = new TypedParcelCreator(7);

}
