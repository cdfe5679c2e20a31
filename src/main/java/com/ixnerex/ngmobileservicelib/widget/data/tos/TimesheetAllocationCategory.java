/*
 * Holds a list of CustomMetadata key values with a date, and moves them through a Parcel. A marker
 * byte before the list tells the reader whether a list follows, so a null list stays null and an
 * empty list stays empty.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import java.util.ArrayList;

public class TimesheetAllocationCategory implements Parcelable {

    public ArrayList<CustomMetadata> keyValues;
    public Date1 date;

    public TimesheetAllocationCategory() {}

    public TimesheetAllocationCategory(Parcel in) {
        // Byte 0x01 means writeToParcel wrote a list, and 0x00 means keyValues was null. The
        // marker has to be read first, before anything else.
        if (in.readByte() == 0x01) {
            keyValues = new ArrayList<CustomMetadata>();
            in.readList(keyValues, CustomMetadata.class.getClassLoader());
        } else {
            keyValues = null;
        }
        // Pairs with writeValue, whose type tag lets a null date come back as null.
        date = (Date1) in.readValue(Date1.class.getClassLoader());
    }

    public static final Creator<TimesheetAllocationCategory> CREATOR = new Creator<TimesheetAllocationCategory>() {
        @Override
        public TimesheetAllocationCategory createFromParcel(Parcel in) {
            return new TimesheetAllocationCategory(in);
        }

        @Override
        public TimesheetAllocationCategory[] newArray(int size) {
            return new TimesheetAllocationCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The null marker keeps readList from ever being called on a list that was never written.
        if (keyValues == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(keyValues);
        }
        dest.writeValue(date);
    }
}
