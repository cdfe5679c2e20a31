/*
 * Holds a revision reference, a URI with from and to times in UTC, that Jackson can read from JSON
 * and that can be moved through a Parcel. The Parcel constructor and writeToParcel both handle
 * from, then revisionUri, then to, and must keep that order.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeUtc1;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeRevision1 implements Parcelable {

    public static final Parcelable.Creator<TimeRevision1> CREATOR = new Creator<TimeRevision1>() {
        @Override
        public TimeRevision1 createFromParcel(Parcel in) {
            return new TimeRevision1(in);
        }

        @Override
        public TimeRevision1[] newArray(int size) {
            return new TimeRevision1[size];
        }
    };

    public DateTimeUtc1 from;

    public String revisionUri;

    public DateTimeUtc1 to;

    public TimeRevision1() {
    }

    public TimeRevision1(Parcel in) {
        // readValue pairs with writeValue, which puts a type tag before the value, so a null time
        // survives the round trip.
        from = (DateTimeUtc1) in.readValue(DateTimeUtc1.class.getClassLoader());
        revisionUri = in.readString();
        to = (DateTimeUtc1) in.readValue(DateTimeUtc1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(from);
        dest.writeString(revisionUri);
        dest.writeValue(to);
    }
}
