/*
 * Represents one booking option from the booking params response: display text, URI and a
 * CalendarDayDuration1. Jackson fills it, or it is carried in a Parcel through its inline CREATOR,
 * which calls the one-argument Parcel constructor.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import java.io.Serializable;

/**
 * A booking option of mb/timeoff/booking/params.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BookingOption implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<BookingOption> CREATOR = new Parcelable.Creator<BookingOption>() {
        @Override
        public BookingOption createFromParcel(Parcel in) {
            return new BookingOption(in);
        }

        @Override
        public BookingOption[] newArray(int size) {
            return new BookingOption[size];
        }
    };
    public String displayText;
    public String uri;
    public CalendarDayDuration1 duration;

    public BookingOption() {
    }

    public BookingOption(Parcel in) {
        // The three values are read in the order writeToParcel writes them: displayText, uri,
        // duration; the duration object is resolved through this class's loader.
        displayText = (String) in.readValue(BookingOption.class.getClassLoader());
        uri = (String) in.readValue(BookingOption.class.getClassLoader());
        duration = (CalendarDayDuration1) in.readValue(BookingOption.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(displayText);
        dest.writeValue(uri);
        // duration is written as a value, so it must be a type that writeValue supports, and a
        // null duration reads back as null.
        dest.writeValue(duration);
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
