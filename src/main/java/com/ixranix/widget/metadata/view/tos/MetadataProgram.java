/*
 * Carries a list of program references, a hasMore flag and a TimesheetProgramsRequest through an
 * Android Parcel. The read order in the Parcel constructor matches the write order in
 * writeToParcel: list, flag byte, request.
 */
package com.ixranix.widget.metadata.view.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.client.data.tos.ProgramReference1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetClientsRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProgramsRequest;

import java.util.List;

public class MetadataProgram implements Parcelable {

    public List<ProgramReference1> programs;
    public boolean hasMore;
    public TimesheetProgramsRequest timesheetProgramsRequest;

    /**
     * Leaves every field at its default, with a null list and request and hasMore false.
     */
    public MetadataProgram() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MetadataProgram(Parcel in) {
        programs = in.createTypedArrayList(ProgramReference1.CREATOR);
        hasMore = in.readByte() != 0;
        timesheetProgramsRequest = in.readParcelable(TimesheetClientsRequest.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null programs list round-trips as null, not as an empty list.
        dest.writeTypedList(programs);
        dest.writeByte((byte) (hasMore ? 1 : 0));
        dest.writeParcelable(timesheetProgramsRequest, flags);
    }

    public static final Parcelable.Creator<MetadataProgram> CREATOR = new ParcelCreatorByType(23);
}
