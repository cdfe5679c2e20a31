/*
 * Response holding three user lists, clocked in, not in and on break, read from JSON with unknown
 * fields skipped and passed between Android components as a Parcelable.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.tos;

import parcel.creator.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAllUserTimeSegmentTimeOffDetailsForDate implements Parcelable {
    public List<PunchUserInfo> clockedInUsers;
    public List<PunchUserInfo> notInUsers;
    public List<PunchUserInfo> onBreakUsers;

    /**
     * Reads the lists in the same order writeToParcel writes them; changing one order without the
     * other mixes up the lists.
     */
    public GetAllUserTimeSegmentTimeOffDetailsForDate(Parcel in) {
        clockedInUsers = in.createTypedArrayList(PunchUserInfo.CREATOR);
        notInUsers = in.createTypedArrayList(PunchUserInfo.CREATOR);
        onBreakUsers = in.createTypedArrayList(PunchUserInfo.CREATOR);
    }

    public GetAllUserTimeSegmentTimeOffDetailsForDate() {
    }

    public static final Parcelable.Creator<GetAllUserTimeSegmentTimeOffDetailsForDate> CREATOR = new ParcelableCreator(28);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList turns back into null, so
        // null survives the round trip.
        dest.writeTypedList(clockedInUsers);
        dest.writeTypedList(notInUsers);
        dest.writeTypedList(onBreakUsers);
    }
}
