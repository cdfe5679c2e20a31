/*
 * Groups three lists from a widget timesheet summary; Jackson fills them from JSON, skipping
 * unknown fields, and the same object can go through a Parcel or Java serialization.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Custom data of a widget timesheet summary: allocation categories, per-day allocations and script procedures.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomData implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<CustomData> CREATOR = new Parcelable.Creator<CustomData>() {
        @Override
        public CustomData createFromParcel(Parcel in) {
            return new CustomData(in);
        }

        @Override
        public CustomData[] newArray(int size) {
            return new CustomData[size];
        }
    };
    public ArrayList<SettingsValue2> categories;
    public ArrayList<TimesheetAllocationCategory> days;
    public ArrayList<Procedure> procedure;

    public CustomData() {
    }

    public CustomData(Parcel in) {
        // Each list is read back with readValue in the order writeToParcel wrote it; the class
        // loader given lets Parcel find the element classes, and a list written as null comes back
        // null. The casts are unchecked, so the element types depend on what was written.
        categories = (ArrayList<SettingsValue2>) in.readValue(CustomData.class.getClassLoader());
        days = (ArrayList<TimesheetAllocationCategory>) in.readValue(CustomData.class.getClassLoader());
        procedure = (ArrayList<Procedure>) in.readValue(CustomData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a list element by element, so every element must itself be a type
        // Parcel can write, such as a Parcelable or Serializable.
        dest.writeValue(categories);
        dest.writeValue(days);
        dest.writeValue(procedure);
    }
}
