/*
 * Pairs a timesheet status's display text with its URI. The flow summary and script calculation
 * status classes embed it through writeParcelable and read it back through this class's CREATOR.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetStatusReference1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public String displayText;
    public String uri;

    /**
     * The int is not read; both Parcel constructors end in the private one, which reads
     * displayText then uri.
     */
    public TimesheetStatusReference1(Parcel in, int ignored) {
        this(in);
    }

    public TimesheetStatusReference1() {

    }

    private TimesheetStatusReference1(Parcel in) {
        displayText = in.readString();
        uri = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeString(uri);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TimesheetStatusReference1> CREATOR = new
            TimesheetParcelableCreator(13);
}
