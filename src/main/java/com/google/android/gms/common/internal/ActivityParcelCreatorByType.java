package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityTextSearchParameter1;
import com.ixnerex.ngmobileservicelib.activity.data.tos.PageOfActivitiesRequest;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetDetails1;

/**
 * The Parcelable creator that the activity and team-timesheet beans share (the app's own): the
 * number each bean passes picks the type that is read back from a parcel (through the bean's Parcel
 * constructor) or the array made.
 */
@SuppressWarnings("rawtypes")
public final class ActivityParcelCreatorByType implements Parcelable.Creator {
    private final int type;

    public ActivityParcelCreatorByType(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 1:
                return new ActivityReference1(parcel, 0);
            case 2:
                return new ActivityTextSearchParameter1(parcel);
            case 3:
                return new PageOfActivitiesRequest(parcel);
            case 27:
                return new TeamTimesheetDetails1(parcel);
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 1:
                return new ActivityReference1[size];
            case 2:
                return new ActivityTextSearchParameter1[size];
            case 3:
                return new PageOfActivitiesRequest[size];
            case 27:
                return new TeamTimesheetDetails1[size];
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }
}
