/*
 * Bundles a list of available project details with a hasMore flag and two optional requests, one
 * by client and one by program, for passing through an Android Parcel. The two requests are
 * written and read in the same fixed order, client request before program request, so the reader
 * assigns each value to the right field.
 */
package com.ixranix.widget.metadata.view.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProjectsByClientRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProjectsByProgramRequest;

import java.util.List;

public class MetadataProject implements Parcelable {

    public List<TimeAllocationAvailableProjectDetails1> projects;
    public boolean hasMore;
    public TimesheetProjectsByClientRequest timesheetProjectsByClientRequest;
    public TimesheetProjectsByProgramRequest timesheetProjectsByProgramRequest;

    @Override
    public int describeContents() {
        return 0;
    }

    public MetadataProject(Parcel in) {
        projects = in.createTypedArrayList(TimeAllocationAvailableProjectDetails1.CREATOR);
        hasMore = in.readByte() != 0;
        timesheetProjectsByClientRequest = in.readParcelable(TimesheetProjectsByClientRequest.class.getClassLoader());
        // Each request is read independently, so if only one was set, the other was written as
        // null and comes back as null.
        timesheetProjectsByProgramRequest = in.readParcelable(TimesheetProjectsByProgramRequest.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(projects);
        dest.writeByte((byte) (hasMore ? 1 : 0));
        dest.writeParcelable(timesheetProjectsByClientRequest, flags);
        dest.writeParcelable(timesheetProjectsByProgramRequest, flags);
    }

    public MetadataProject() {
    }

    public static final Creator<MetadataProject> CREATOR = new ParcelCreatorByType(24);
}
