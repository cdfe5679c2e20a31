/*
 * Describes one shift assignment: in and out times, break segments, color, extension field values,
 * total, work and break hours, the referenced shift and a note. It is read from JSON with unknown
 * properties ignored. It is parceled as a tree, because several fields are themselves Parcelable
 * types whose own writeToParcel and Parcel constructor run inside this class's methods.
 * ShiftSummarySeriesDataPoint2 holds lists of these and reads them through this class's CREATOR.
 */
package com.ixnerex.ngmobileservicelib.evtemex.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Color1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShiftAssignmentSummary1 implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;
    public static final Creator<ShiftAssignmentSummary1> CREATOR = new e4.ShiftParcelCreator(11);
    public ShiftSegmentBreakSegmentDetails1 breakSegments;
    public ShiftTime1 inTime;
    public Color1 color;
    public ShiftTime1 outTime;
    public List<ObjectExtensionFieldValueDetails1> extensionFieldValues;
    public CalendarDayDuration1 totalHours;
    public CalendarDayDuration1 workHours;
    public ShiftReference1 shift;
    public String note;
    public CalendarDayDuration1 breakHours;

    public ShiftAssignmentSummary1() {}

    /**
     * Reads the ten fields in the exact order writeToParcel writes them. Moving or adding a field
     * on only one side shifts every later read onto the wrong bytes.
     */
    public ShiftAssignmentSummary1(Parcel parcel) {
        this.breakSegments = (ShiftSegmentBreakSegmentDetails1) parcel.readParcelable(ShiftSegmentBreakSegmentDetails1.class.getClassLoader());
        this.inTime = (ShiftTime1) parcel.readParcelable(ShiftTime1.class.getClassLoader());
        this.color = (Color1) parcel.readParcelable(Color1.class.getClassLoader());
        this.outTime = (ShiftTime1) parcel.readParcelable(ShiftTime1.class.getClassLoader());
        // readTypedList fills a supplied list, so one is created first. A null list written by
        // writeTypedList comes back as an empty one.
        if (this.extensionFieldValues == null) {
            this.extensionFieldValues = new ArrayList<ObjectExtensionFieldValueDetails1>();
        }
        parcel.readTypedList(this.extensionFieldValues, ObjectExtensionFieldValueDetails1.CREATOR);
        this.totalHours = (CalendarDayDuration1) parcel.readParcelable(CalendarDayDuration1.class.getClassLoader());
        this.workHours = (CalendarDayDuration1) parcel.readParcelable(CalendarDayDuration1.class.getClassLoader());
        this.shift = (ShiftReference1) parcel.readParcelable(ShiftReference1.class.getClassLoader());
        this.note = parcel.readString();
        this.breakHours = (CalendarDayDuration1) parcel.readParcelable(CalendarDayDuration1.class.getClassLoader());
    }


    public int describeContents() {
        return 0;
    }

    /**
     * The parcelable flags are passed on to every nested writeParcelable.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(breakSegments, flags);
        parcel.writeParcelable(inTime, flags);
        parcel.writeParcelable(color, flags);
        parcel.writeParcelable(outTime, flags);
        // writeTypedList takes no flags, so the flags passed in here do not reach the list
        // entries.
        parcel.writeTypedList(extensionFieldValues);
        parcel.writeParcelable(totalHours, flags);
        parcel.writeParcelable(workHours, flags);
        parcel.writeParcelable(shift, flags);
        // A null note is written as a null string and read back as null by readString.
        parcel.writeString(note);
        parcel.writeParcelable(breakHours, flags);
    }
}
