/*
 * A reference to a timesheet made of display text, slug and URI, parcelled as three strings in
 * declaration order.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetReference1 implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    public String displayText;
    public String slug;
    public String uri;

    public TimesheetReference1() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; null strings survive the
     * round trip as null.
     */
    public TimesheetReference1(Parcel source) {
        displayText = source.readString();
        slug = source.readString();
        uri = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeString(slug);
        dest.writeString(uri);
    }

    /**
     * Android finds this field by name when a TimesheetReference1 is read with readParcelable, as
     * TimesheetScriptCalculationStatusDetails1 does.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TimesheetReference1> CREATOR = new
            TimesheetParcelableCreator(11);
}
