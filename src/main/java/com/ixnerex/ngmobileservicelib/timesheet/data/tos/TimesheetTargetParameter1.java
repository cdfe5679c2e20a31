/*
 * Bundles a timesheet URI with a date and a user target parameter for passing as a Parcel, a
 * Java-serialized object or Jackson-mapped JSON.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetTargetParameter1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public Date1 date;
    public UserTargetParameter1 user;
    public String uri;

    /**
     * Unused int; delegates to the private reader.
     */
    public TimesheetTargetParameter1(Parcel in, int ignored) {
        this(in);
    }

    public TimesheetTargetParameter1() {

    }

    /**
     * Parcel order is uri, date, user, unlike the declaration order date, user, uri. writeToParcel
     * follows the same uri-first order, and a null date or user comes back as null.
     */
    private TimesheetTargetParameter1(Parcel in) {
        uri = in.readString();
        date = in.readParcelable(Date1.class.getClassLoader());
        user = in.readParcelable(UserTargetParameter1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeParcelable(date, flags);
        dest.writeParcelable(user, flags);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TimesheetTargetParameter1> CREATOR = new
            TimesheetParcelableCreator(14);
}
