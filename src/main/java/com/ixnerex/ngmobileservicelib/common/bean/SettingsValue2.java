/*
 * Holds one setting value that may take any of several kinds: a flag, number, text, slug, uri,
 * date, date range, time, durations, or a nested list of further values. Jackson fills it from
 * JSON, Java serialization can store it, and Parcels carry it, with the list written recursively
 * through this class's own CREATOR. The parcel read and write follow one fixed order that differs
 * from the order the fields are declared in, so both methods must change together.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRange;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.common.expressionbean.WorkdayDuration;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SettingsValue2 implements Serializable, Parcelable, DisplayableName {

    private static final long serialVersionUID = 1L;

    public boolean bool;
    public ArrayList<SettingsValue2> collection;
    public IxnerexDate date;
    public DateRange dateRange;
    /**
     * Fully qualified because this package has its own Time1 class; this field holds the
     * expressionbean one.
     */
    public com.ixnerex.ngmobileservicelib.common.expressionbean.Time1 time;
    public double number;
    public String slug;
    public String text;
    public String uri;
    public String name;
    public WorkdayDuration workdayDurationValue;
    public CalendarDay calendarDayDurationValue;

    public static final Creator<SettingsValue2> CREATOR = new Creator<SettingsValue2>() {
        @Override
        public SettingsValue2 createFromParcel(Parcel in) {
            return new SettingsValue2(in);
        }

        @Override
        public SettingsValue2[] newArray(int size) {
            return new SettingsValue2[size];
        }
    };

    public SettingsValue2() {

    }

    /**
     * Sets only the flag; the other fields keep Java defaults of false, 0 and null.
     */
    public SettingsValue2(boolean value) {
        bool = value;
    }

    public SettingsValue2(Parcel in) {
        // The flag is written as an int, 1 or 0; only 1 reads back as true.
        bool = in.readInt() == 1;
        calendarDayDurationValue = in.readParcelable(CalendarDay.class.getClassLoader());
        if (collection == null) {
            collection = new ArrayList<SettingsValue2>();
        }
        // Recursive: each nested value is read with this same constructor, so a list of lists is
        // rebuilt level by level; readTypedList fills the list it is given, so a list must exist
        // first.
        in.readTypedList(collection, SettingsValue2.CREATOR);
        date = in.readParcelable(IxnerexDate.class.getClassLoader());
        dateRange = in.readParcelable(DateRange.class.getClassLoader());
        number = in.readDouble();
        slug = in.readString();
        text = in.readString();
        time = in.readParcelable(com.ixnerex.ngmobileservicelib.common.expressionbean.Time1.class.getClassLoader());
        uri = in.readString();
        workdayDurationValue = in.readParcelable(WorkdayDuration.class.getClassLoader());
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bool ? 1 : 0);
        dest.writeParcelable(calendarDayDurationValue, flags);
        dest.writeTypedList(collection);
        dest.writeParcelable(date, flags);
        dest.writeParcelable(dateRange, flags);
        dest.writeDouble(number);
        dest.writeString(slug);
        dest.writeString(text);
        dest.writeParcelable(time, flags);
        dest.writeString(uri);
        dest.writeParcelable(workdayDurationValue, flags);
        dest.writeString(name);
    }

    /**
     * Kept out of JSON so that Jackson does not treat this getter as an extra displayText
     * property; it simply returns the text field for display.
     */
    @JsonIgnore
    @Override
    public String getDisplayText() {
        return text;
    }
}
