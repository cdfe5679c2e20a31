/*
 * Holds the punch-related permission flags, a default activity and a timesheet URI, and carries
 * them between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * move the same fields in the same order: eleven flags, the default activity, five more flags, the
 * timesheet URI, then hasMapAccess and isFromMap. That wire order differs from the alphabetical
 * field order, so a new field has to be added at the same position in both methods. PunchCardUtil
 * reads the access and selection-required flags to decide what a punch may carry and what must be
 * chosen.
 */
package com.ixranix.brarotec.data.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;

public class PunchPermissionSet implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR; it is a shared ParcelCreator built with a
     * fixed argument rather than an inline Creator.
     */
    public static final Creator<PunchPermissionSet> CREATOR = new ParcelCreator(17);
    public boolean canEditPunch;
    public boolean canEditPunchButTime;
    public boolean canEditWaiverOptions;
    public ActivityReference1 defaultActivity;
    public boolean hasActivityAccess;
    public boolean hasBreakAccess;
    public boolean hasClientAvailable;
    public boolean hasLocationAccess;
    public boolean hasMapAccess;
    public boolean hasPictureAccess;
    public boolean hasProjectAccess;
    public boolean hasPunchAccess;
    public boolean hasPunchSimple;
    public boolean hasTimeOffAccess;
    public boolean hasTimesheetAccess;
    public boolean isActivitySelectionRequired;
    public boolean isFromCrew;
    public boolean isFromMap;
    public boolean isProjectTaskSelectionRequired;
    public String timesheetUri;

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Every flag starts false except hasMapAccess, which a freshly built set grants by default.
     */
    public PunchPermissionSet() {
        this.hasMapAccess = true;
    }

    /**
     * Each boolean becomes one byte, 1 or 0. The parcelable activity sits between the flags, so
     * reads must follow exactly this sequence or every later field shifts.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.canEditPunch ? 1 : 0));
        dest.writeByte((byte) (this.canEditPunchButTime ? 1 : 0));
        dest.writeByte((byte) (this.hasPictureAccess ? 1 : 0));
        dest.writeByte((byte) (this.hasLocationAccess ? 1 : 0));
        dest.writeByte((byte) (this.hasProjectAccess ? 1 : 0));
        dest.writeByte((byte) (this.hasActivityAccess ? 1 : 0));
        dest.writeByte((byte) (this.hasBreakAccess ? 1 : 0));
        dest.writeByte((byte) (this.isActivitySelectionRequired ? 1 : 0));
        dest.writeByte((byte) (this.canEditWaiverOptions ? 1 : 0));
        dest.writeByte((byte) (this.hasPunchSimple ? 1 : 0));
        dest.writeByte((byte) (this.hasClientAvailable ? 1 : 0));
        // A null defaultActivity is written as a null marker and reads back as null.
        dest.writeParcelable(this.defaultActivity, flags);
        dest.writeByte((byte) (this.isProjectTaskSelectionRequired ? 1 : 0));
        dest.writeByte((byte) (this.hasTimesheetAccess ? 1 : 0));
        dest.writeByte((byte) (this.hasTimeOffAccess ? 1 : 0));
        dest.writeByte((byte) (this.hasPunchAccess ? 1 : 0));
        dest.writeByte((byte) (this.isFromCrew ? 1 : 0));
        dest.writeString(this.timesheetUri);
        dest.writeByte((byte) (this.hasMapAccess ? 1 : 0));
        dest.writeByte((byte) (this.isFromMap ? 1 : 0));
    }

    /**
     * Mirrors writeToParcel step for step; any non-zero byte reads as true.
     */
    public PunchPermissionSet(Parcel parcel) {
        boolean z = true;
        this.hasMapAccess = true;
        this.canEditPunch = parcel.readByte() != (byte) 0;
        this.canEditPunchButTime = parcel.readByte() != (byte) 0;
        this.hasPictureAccess = parcel.readByte() != (byte) 0;
        this.hasLocationAccess = parcel.readByte() != (byte) 0;
        this.hasProjectAccess = parcel.readByte() != (byte) 0;
        this.hasActivityAccess = parcel.readByte() != (byte) 0;
        this.hasBreakAccess = parcel.readByte() != (byte) 0;
        this.isActivitySelectionRequired = parcel.readByte() != (byte) 0;
        this.canEditWaiverOptions = parcel.readByte() != (byte) 0;
        this.hasPunchSimple = parcel.readByte() != (byte) 0;
        this.hasClientAvailable = parcel.readByte() != (byte) 0;
        // Reads with ActivityReference1's class loader so the nested parcelable can be resolved.
        this.defaultActivity = (ActivityReference1) parcel.readParcelable(ActivityReference1.class.getClassLoader());
        this.isProjectTaskSelectionRequired = parcel.readByte() != (byte) 0;
        this.hasTimesheetAccess = parcel.readByte() != (byte) 0;
        this.hasTimeOffAccess = parcel.readByte() != (byte) 0;
        this.hasPunchAccess = parcel.readByte() != (byte) 0;
        this.isFromCrew = parcel.readByte() != (byte) 0;
        this.timesheetUri = parcel.readString();
        this.hasMapAccess = parcel.readByte() != (byte) 0;
        // The last byte written is isFromMap, so it is read last.
        if (parcel.readByte() == (byte) 0) {
            z = false;
        }
        this.isFromMap = z;
    }
}
