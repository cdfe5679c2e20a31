/*
 * Pairs a user reference with a list of HolidayDetails1, read from JSON with unknown properties
 * ignored. It is parceled as the user followed by the holiday list.
 */
package com.ixnerex.ngmobileservicelib.evtemex.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserHolidaySeries1 implements Parcelable, Serializable{

    private static final long serialVersionUID = 1L;
    public static final Creator<UserHolidaySeries1> CREATOR = new e4.ShiftParcelCreator(18);
    public UserReference1 user;
    public List<HolidayDetails1> holidays;

    public UserHolidaySeries1() {}

    public UserHolidaySeries1(Parcel parcel) {
        this.user = (UserReference1) parcel.readParcelable(UserReference1.class.getClassLoader());
        // readTypedList adds entries built by HolidayDetails1.CREATOR into a list it is given, so
        // one is made first. A list written as null comes back empty.
        if (this.holidays == null) {
            this.holidays = new ArrayList<HolidayDetails1>();
        }
        parcel.readTypedList(this.holidays, HolidayDetails1.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(user, flags);
        parcel.writeTypedList(holidays);

    }
}
