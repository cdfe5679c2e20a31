/*
 * Holds a break type's URI and name in a form that Jackson can map, Java can serialize and Android
 * can pass in a Parcel. Its display text is the break name.
 */
package com.ixranix.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetParcelableCreator;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BreakData implements Serializable, Parcelable, DisplayableName {

    private static final long serialVersionUID = 1L;
    private String breakUri;
    private String breakName;

    /**
     * Android reads this static CREATOR field to rebuild BreakData objects from a parcel.
     */
    public static final Creator<BreakData> CREATOR = new TimesheetParcelableCreator(25);

    /**
     * Reads the fields in the order writeToParcel writes them, name first and then URI; changing
     * one order without the other swaps the two values.
     */
    public BreakData(Parcel parcel) {
        breakName = parcel.readString();
        breakUri = parcel.readString();
    }
    /**
     * A no-argument constructor, which Jackson and plain construction need.
     */
    public BreakData() {

    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public String getBreakName() {
        return breakName;
    }

    public String getBreakUri() {
        return breakUri;
    }

    @Override
    public String getDisplayText() {
        return breakName;
    }

    public void setBreakName(String breakName) {
        this.breakName = breakName;
    }

    public void setBreakUri(String breakUri) {
        this.breakUri = breakUri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(breakName);
        dest.writeString(breakUri);
    }
}
