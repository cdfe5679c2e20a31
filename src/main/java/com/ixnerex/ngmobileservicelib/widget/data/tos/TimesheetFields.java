/*
 * Holds a titled list of object extension field values that can be sent through a Parcel. clone
 * uses that same Parcel form to make a copy. The title and the fields are written and read in the
 * same order, and the list's elements go through their own type's CREATOR.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetFields implements Parcelable, Cloneable {

    public String title;
    public ArrayList<ObjectExtensionFieldValueDetails1> fields;

    public TimesheetFields() {
    }

    public TimesheetFields(Parcel in) {
        title = in.readString();
        fields = in.createTypedArrayList(ObjectExtensionFieldValueDetails1.CREATOR);
    }

    public static final Creator<TimesheetFields> CREATOR = new Creator<TimesheetFields>() {
        @Override
        public TimesheetFields createFromParcel(Parcel in) {
            return new TimesheetFields(in);
        }

        @Override
        public TimesheetFields[] newArray(int size) {
            return new TimesheetFields[size];
        }
    };

    /**
     * Makes a deep copy through a Parcel round trip. The fields are written and flattened to
     * bytes, and those bytes are loaded into a fresh Parcel. Position is reset to 0, because
     * unmarshall leaves it at the end and reading from there would return nothing useful. The copy
     * is then rebuilt through CREATOR, so each element of the list is a new object made by
     * ObjectExtensionFieldValueDetails1.CREATOR. Each Parcel is recycled right after use, so
     * neither one may be touched afterwards.
     */
    @Override
    public TimesheetFields clone() {
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        byte[] bytes = p.marshall();
        // Recycling is safe here because the bytes have already been copied out into the array.
        p.recycle();

        p = Parcel.obtain();
        p.unmarshall(bytes, 0, bytes.length);
        p.setDataPosition(0);
        TimesheetFields copy = CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // Uses writeTypedList because the constructor reads the list back with
        // createTypedArrayList. The two calls must be used as a pair.
        dest.writeTypedList(fields);
    }
}
