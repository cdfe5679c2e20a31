/*
 * Transfers a list of time entry task details, a hasMore flag and a TimesheetTasksRequest through
 * an Android Parcel. writeToParcel and the Parcel constructor walk the fields in one shared order,
 * so both must change together.
 */
package com.ixranix.widget.metadata.view.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryTaskDetails1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetTasksRequest;

import java.util.List;

public class MetadataTask implements Parcelable {

    public List<TimeEntryTaskDetails1> tasks;
    public boolean hasMore;
    public TimesheetTasksRequest timesheetTasksRequest;

    public MetadataTask() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MetadataTask(Parcel in) {
        tasks = in.createTypedArrayList(TimeEntryTaskDetails1.CREATOR);
        hasMore = in.readByte() != 0;
        timesheetTasksRequest = in.readParcelable(TimesheetTasksRequest.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(tasks);
        // The boolean is written as the byte 1 or 0, and reading treats any nonzero byte as true.
        dest.writeByte((byte) (hasMore ? 1 : 0));
        dest.writeParcelable(timesheetTasksRequest, flags);
    }

    public static final Creator<MetadataTask> CREATOR = new ParcelCreatorByType(25);
}
