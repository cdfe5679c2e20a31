/*
 * Pairs a scheduled day duration with the booking options allowed for it. Jackson fills it, or it
 * is carried in a Parcel by writing the duration and then the option list.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;
import java.util.List;

/**
 * The booking options offered for days of one scheduled duration (mb/timeoff/booking/params).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BookingOptionsByScheduleDuration implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<BookingOptionsByScheduleDuration> CREATOR = new Parcelable.Creator<BookingOptionsByScheduleDuration>() {
        @Override
        public BookingOptionsByScheduleDuration createFromParcel(Parcel in) {
            return new BookingOptionsByScheduleDuration(in);
        }

        @Override
        public BookingOptionsByScheduleDuration[] newArray(int size) {
            return new BookingOptionsByScheduleDuration[size];
        }
    };
    public double scheduleDuration;
    public List<BookingOption> bookingOptions;

    public BookingOptionsByScheduleDuration() {
    }

    public BookingOptionsByScheduleDuration(Parcel in) {
        // writeValue boxes the double to a Double, and a null read becomes 0.
        Double scheduleDurationValue = (Double) in.readValue(BookingOptionsByScheduleDuration.class.getClassLoader());
        scheduleDuration = scheduleDurationValue != null ? scheduleDurationValue : 0;
        // readValue gives the list back as an ArrayList whose BookingOption items are rebuilt with
        // their own creator; a null list stays null.
        bookingOptions = (List<BookingOption>) in.readValue(BookingOptionsByScheduleDuration.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Duration first, list second; the constructor reads them in this order.
        dest.writeValue(scheduleDuration);
        dest.writeValue(bookingOptions);
    }
}
