/*
 * Wraps a list of ModificationHistory records so the whole history can be moved through JSON,
 * Android Parcels, or copied with clone. writeToParcel writes the list with writeList, and the
 * Parcel constructor reads it back into a fresh ArrayList using ModificationHistory's class
 * loader. clone builds a copy by round-tripping through marshalled bytes and CREATOR.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ModificationHistoryDetails implements Parcelable, Cloneable{

    /**
     * Null until set or until built from a Parcel. The Parcel constructor replaces it with a new
     * ArrayList.
     */
    public List<ModificationHistory> history = null;

    public ModificationHistoryDetails(){}

    public ModificationHistoryDetails(Parcel in) {
        history = new ArrayList<ModificationHistory>();
        // readList appends each stored element to the new list, using the given class loader to
        // resolve each parcelled ModificationHistory.
        in.readList(history, ModificationHistory.class.getClassLoader());
    }


    /**
     * Copies by writing to a Parcel, marshalling to bytes and unmarshalling into a second Parcel
     * rewound to the start, then reading through CREATOR. The copy's list holds new
     * ModificationHistory objects rebuilt from the bytes.
     */
    @Override
    public ModificationHistoryDetails clone()  {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        ModificationHistoryDetails copy = com.ixnerex.ngmobileservicelib.widget.data.tos.ModificationHistoryDetails.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }


    public static final Creator<ModificationHistoryDetails> CREATOR = new Creator<ModificationHistoryDetails>() {
        @Override
        public ModificationHistoryDetails createFromParcel(Parcel in) {
            return new ModificationHistoryDetails(in);
        }

        @Override
        public ModificationHistoryDetails [] newArray(int size) {
            return new ModificationHistoryDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element as a tagged value, which the readList call in the Parcel
        // constructor decodes.
        dest.writeList(this.history);
    }
}
