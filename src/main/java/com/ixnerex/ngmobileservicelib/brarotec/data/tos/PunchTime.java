/*
 * Represents a wall-clock date and time as separate integer fields plus a time-zone URI. It can be
 * built from a millisecond timestamp, viewed in UTC, or from a Calendar in that calendar's own
 * zone. Month is stored 1-based, unlike Calendar's 0-based MONTH. The parcel layout is day, hour,
 * minute, month, second, year, then timeZoneUri, and writeToParcel and the private parcel
 * constructor must keep that shared order.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PunchTime implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Type code 1 in BraroTecParcelCreator.
     */
    final public static Parcelable.Creator<PunchTime> CREATOR = new BraroTecParcelCreator(1);

    public String timeZoneUri;

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    // Entry point for the shared parcel creator
    public PunchTime(Parcel parcel, int flags) {
        this(parcel);
    }

    public PunchTime() {
    }

    /**
     * Changing the zone after setting the instant keeps the instant and recomputes the fields in
     * UTC. For example, timestamp 0 yields year 1970, month 1, day 1, 00:00:00.
     */
    public PunchTime(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Fixed to match the UTC conversion above.
        timeZoneUri = "urn:ixnerex:time-zone:etc-gmt";
        extractFields(calendar);
    }

    /**
     * Fields come from the calendar's own zone, and timeZoneUri stays null unless set afterwards.
     */
    public PunchTime(Calendar calendar) {
        extractFields(calendar);
    }

    private PunchTime(Parcel parcel) {
        // Every field is an int, so this order must match writeToParcel exactly or values such as
        // day and month would trade places.
        this.day = parcel.readInt();
        this.hour = parcel.readInt();
        this.minute = parcel.readInt();
        this.month = parcel.readInt();
        this.second = parcel.readInt();
        this.year = parcel.readInt();
        this.timeZoneUri = parcel.readString();
    }

    private void extractFields(Calendar calendar) {
        this.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0 for January, so March is stored here as 3.
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        // HOUR_OF_DAY is 0 to 23, so 3 PM is stored as 15.
        this.hour = calendar.get(Calendar.HOUR_OF_DAY);
        this.minute = calendar.get(Calendar.MINUTE);
        this.second = calendar.get(Calendar.SECOND);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.day);
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
        dest.writeInt(this.month);
        dest.writeInt(this.second);
        dest.writeInt(this.year);
        dest.writeString(this.timeZoneUri);
    }
}
