/*
 * Fields shared by time entries (custom metadata, entry date, extension field values, time
 * interval, time allocation type uris, user, revision and a crew widget flag), moved through
 * Android Parcels and copied by clone. writeToParcel and the Parcel constructor use one field
 * order. clone depends on that order, because it writes the state to bytes and rebuilds a new
 * TimeEntryBase from them through CREATOR.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;

import java.util.ArrayList;

public class TimeEntryBase implements Parcelable, Cloneable{
    public ArrayList<CustomMetadata> customMetadata;
    public Date1 entryDate;
    public ArrayList<ObjectExtensionFieldValueDetails1> extensionFieldValues;
    public TimeInterval1 interval;
    public ArrayList<String> timeAllocationTypeUris;
    public UserReference1 user;
    public TimeRevision1 revision;
    public boolean isCrewWidget;

    public TimeEntryBase(){}

    /**
     * Reads fields in the exact order writeToParcel writes them. Typed lists and the string list
     * come back as null when null was written and as new lists otherwise.
     */
    public TimeEntryBase(Parcel p) {
        customMetadata = p.createTypedArrayList(CustomMetadata.CREATOR);
        entryDate = p.readParcelable(Date1.class.getClassLoader());
        extensionFieldValues = p.createTypedArrayList(ObjectExtensionFieldValueDetails1.CREATOR);
        interval = p.readParcelable(TimeInterval1.class.getClassLoader());
        timeAllocationTypeUris = p.createStringArrayList();
        user = p.readParcelable(UserReference1.class.getClassLoader());
        revision = p.readParcelable(TimeRevision1.class.getClassLoader());
        // The crew flag is the last byte, and any nonzero value reads as true.
        isCrewWidget = p.readByte() !=0;
    }
    /**
     * Makes a copy by writing to a pooled Parcel, marshalling to bytes, recycling it, then
     * unmarshalling into a second Parcel. That Parcel is rewound to position 0 so reading starts
     * at the first field. The copy's lists and nested parcelables are new objects rebuilt from the
     * bytes.
     */
    @Override
    public TimeEntryBase clone()  {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        // Uses this class's CREATOR, so the result is built by the TimeEntryBase Parcel
        // constructor.
        TimeEntryBase copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here defines the parcel layout, and any change must be mirrored in the Parcel
        // constructor. Lists use typed or string-list writers, and the boolean uses a single byte.
        dest.writeTypedList(customMetadata);
        dest.writeParcelable(entryDate,  flags);
        dest.writeTypedList(extensionFieldValues);
        dest.writeParcelable(interval,  flags);
        dest.writeStringList(timeAllocationTypeUris);
        dest.writeParcelable(user,  flags);
        dest.writeParcelable(revision,  flags);
        dest.writeByte((byte) (isCrewWidget ? 1 : 0));
    }

    public static final Parcelable.Creator<TimeEntryBase>  CREATOR
            = new Parcelable.Creator<TimeEntryBase>() {
        @Override
        public TimeEntryBase createFromParcel(Parcel source) {
            return new TimeEntryBase(source);
        }

        @Override
        public TimeEntryBase[] newArray(int size) {
            return new TimeEntryBase[size];
        }
    };

}
