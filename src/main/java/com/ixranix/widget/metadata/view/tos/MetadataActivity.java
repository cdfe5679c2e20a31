/*
 * Carries a list of activity references, a hasMore flag and a TimesheetActivitiesRequest between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must stay in step:
 * the list first, then the flag byte, then the request.
 */
package com.ixranix.widget.metadata.view.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetActivitiesRequest;

import java.util.List;

public class MetadataActivity implements Parcelable {

    public List<ActivityReference1> activities;
    public boolean hasMore;
    public TimesheetActivitiesRequest timesheetActivitiesRequest;

    @Override
    public int describeContents() {
        return 0;
    }

    public MetadataActivity(Parcel in) {
        activities = in.createTypedArrayList(ActivityReference1.CREATOR);
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        hasMore = in.readByte() != 0;
        timesheetActivitiesRequest = in.readParcelable(TimesheetActivitiesRequest.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(activities);
        dest.writeByte((byte) (hasMore ? 1 : 0));
        dest.writeParcelable(timesheetActivitiesRequest, flags);
    }

    public MetadataActivity() {
    }

    public static final Creator<MetadataActivity> CREATOR = new ParcelCreatorByType(18);
}
