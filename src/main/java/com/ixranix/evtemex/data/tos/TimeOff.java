/*
 * Holds time-off data as a list of header entries, a list of untyped rows and a map of extra
 * properties. It can cross Android component boundaries either as a Parcelable or through Java
 * serialization.
 */
package com.ixranix.evtemex.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Header;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetParcelableCreator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class TimeOff implements Parcelable, Serializable {

    public List<Header> header = null;
    public List<Object> rows = null;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     *
     */
    public TimeOff() {
    }

    /**
     * Reads back in the exact order writeToParcel writes: header list, row list, then the
     * properties map. Changing either side alone would assign values to the wrong fields.
     */
    public TimeOff(Parcel in) {
        this.header = new ArrayList<Header>();
        this.rows = new ArrayList<Object>();
        in.readList(this.header, Header.class.getClassLoader());
        in.readList(this.rows, Object.class.getClassLoader());
        this.additionalProperties = (Map<String, Object>)in.readValue(Map.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeList(this.header);
        dest.writeList(this.rows);
        dest.writeValue(this.additionalProperties);
    }

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel; building them is
     * handed to the shared TimesheetParcelableCreator.
     */
    public static final Parcelable.Creator<TimeOff> CREATOR = new TimesheetParcelableCreator(22);

}
