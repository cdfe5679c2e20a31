/*
 * Carries one metadata value in whichever typed slot applies (boolean, calendar-day or workday
 * duration, collection of settings values, date, date range, number, slug, text, time or uri) and
 * moves it through JSON and Android Parcels. The Parcel constructor and writeToParcel use the same
 * field order. The nullable number needs a presence byte in front of its double.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRange;
import com.ixnerex.ngmobileservicelib.common.expressionbean.WorkdayDuration;

import java.util.ArrayList;

/**
 * JSON properties not declared here are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class MetadataValue implements Parcelable{
    public boolean bool;
    public CalendarDay calendarDayDurationValue;
    public ArrayList<SettingsValue2> collection;
    public Date1 date;
    public DateRange dateRange;
    /**
     * Boxed Double so that an absent number can be told apart from zero, which is why it is
     * parcelled with a presence flag.
     */
    public Double number;
    public String slug;
    public String text;
    public Time1 time;
    public String uri;
    public WorkdayDuration workdayDurationValue;

    public MetadataValue(){}

    public MetadataValue(Parcel in) {
        bool = in.readByte() != 0;
        calendarDayDurationValue = in.readParcelable(CalendarDay.class.getClassLoader());
        collection = in.createTypedArrayList(SettingsValue2.CREATOR);
        date = in.readParcelable(Date1.class.getClassLoader());
        dateRange = in.readParcelable(DateRange.class.getClassLoader());
        // A zero flag byte means no number was written, so nothing more is read for this field.
        // Otherwise one double follows. Example: bytes [1, 2.5] give 2.5, and [0] gives null.
        if (in.readByte() == (byte) 0) {
            number = null;
        } else {
            number = Double.valueOf(in.readDouble());
        }

        slug = in.readString();
        text = in.readString();
        time = in.readParcelable(Time1.class.getClassLoader());
        uri = in.readString();
        workdayDurationValue = in.readParcelable(WorkdayDuration.class.getClassLoader());
    }

    public static final Creator<MetadataValue> CREATOR = new Creator<MetadataValue>() {
        @Override
        public MetadataValue createFromParcel(Parcel in) {
            return new MetadataValue(in);
        }

        @Override
        public MetadataValue[] newArray(int size) {
            return new MetadataValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The bool slot is stored as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte((byte) (bool ? 1 : 0));
        dest.writeParcelable(calendarDayDurationValue, flags);
        dest.writeTypedList(collection);
        dest.writeParcelable(date, flags);
        dest.writeParcelable(dateRange, flags);
        // Writes flag 0 alone for null, or flag 1 followed by the value. This keeps the next
        // fields (slug onward) at the offsets the constructor expects.
        if (number == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(number.doubleValue());
        }
        dest.writeString(slug);
        dest.writeString(text);
        dest.writeParcelable(time, flags);
        dest.writeString(uri);
        dest.writeParcelable(workdayDurationValue, flags);
    }
}
