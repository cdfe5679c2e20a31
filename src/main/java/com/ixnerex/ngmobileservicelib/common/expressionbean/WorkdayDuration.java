/*
 * Holds a workday duration in two forms, whole parts (workdays, hours, minutes, seconds) and a
 * decimal count, for JSON, for parceling and as a map for expression code. The two forms are
 * stored side by side and nothing here keeps them in step: setting workdays does not change
 * decimalWorkdays, and setting decimalWorkdays does not change workdays.
 */
package com.ixnerex.ngmobileservicelib.common.expressionbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A duration counted in workdays: whole workdays plus hours, minutes and seconds, and the
 * decimal number of workdays.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkdayDuration implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public int workdays;
    public int hours;
    public int minutes;
    public int seconds;
    /**
     * A double, so a fractional value such as 1.5 workdays passes through the parcel and the map
     * as it is.
     */
    public double decimalWorkdays;

    public WorkdayDuration() {
    }

    /**
     * Four ints and then a double, in the order writeToParcel writes them; reading the double at
     * another position would misread its bytes.
     */
    protected WorkdayDuration(final Parcel in) {
        workdays = in.readInt();
        hours = in.readInt();
        minutes = in.readInt();
        seconds = in.readInt();
        decimalWorkdays = in.readDouble();
    }

    public static final Parcelable.Creator<WorkdayDuration> CREATOR = new Parcelable.Creator<WorkdayDuration>() {
        public WorkdayDuration createFromParcel(final Parcel in) {
            return new WorkdayDuration(in);
        }

        public WorkdayDuration[] newArray(final int size) {
            return new WorkdayDuration[size];
        }
    };

    public double getDecimalWorkdays() {
        return decimalWorkdays;
    }

    public void setDecimalWorkdays(double decimalWorkdays) {
        this.decimalWorkdays = decimalWorkdays;
    }

    public void setWorkdays(int workdays) {
        this.workdays = workdays;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    /**
     * Ints go in as Integer and decimalWorkdays as Double, so callers reading the map must cast by
     * key.
     */
    public Map<String, Object> getMap() {
        final HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("workdays", workdays);
        map.put("hours", hours);
        map.put("minutes", minutes);
        map.put("seconds", seconds);
        map.put("decimalWorkdays", decimalWorkdays);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(workdays);
        out.writeInt(hours);
        out.writeInt(minutes);
        out.writeInt(seconds);
        out.writeDouble(decimalWorkdays);
    }
}
