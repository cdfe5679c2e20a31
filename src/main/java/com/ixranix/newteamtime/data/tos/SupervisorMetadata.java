/*
 * Carries a timesheet owner's name and URI, the supervisor URI, the timesheet URI and period, and
 * three origin flags, and can be passed either as an Android Parcel or through Java serialization.
 */
package com.ixranix.newteamtime.data.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SupervisorMetadata implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    public String timesheetUserName;
    public String timesheetUserUri;
    public String supervisorUri;
    public boolean fromTeamTime;
    public boolean fromPendingApprovals;
    public boolean fromPreviousApprovals;
    public String timesheetUri;
    public String timesheetPeriod;

    public SupervisorMetadata() {
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value.
     */
    public SupervisorMetadata(Parcel in) {
        timesheetUserName = in.readString();
        timesheetUserUri = in.readString();
        supervisorUri = in.readString();
        // Any nonzero byte reads as true, which matches the 1/0 bytes written below.
        fromTeamTime = in.readByte() != 0;
        fromPendingApprovals = in.readByte() != 0;
        fromPreviousApprovals = in.readByte() != 0;
        timesheetUri = in.readString();
        timesheetPeriod = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timesheetUserName);
        dest.writeString(timesheetUserUri);
        dest.writeString(supervisorUri);
        dest.writeByte((byte) (fromTeamTime ? 1 : 0));
        dest.writeByte((byte) (fromPendingApprovals ? 1 : 0));
        dest.writeByte((byte) (fromPreviousApprovals ? 1 : 0));
        dest.writeString(timesheetUri);
        dest.writeString(timesheetPeriod);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android builds instances from a parcel through this creator, not by calling the Parcel
     * constructor above directly.
     */
    public static final Creator<SupervisorMetadata> CREATOR = new ParcelCreatorByType(0);
}
