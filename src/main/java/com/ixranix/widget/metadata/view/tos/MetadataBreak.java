/*
 * Moves a list of break type references, a hasMore flag and a TimesheetBreaksRequest across an
 * Android Parcel. The constructor taking a Parcel reads back exactly what writeToParcel wrote, in
 * the same order, while the no-argument constructor leaves the public fields for callers to fill.
 */
package com.ixranix.widget.metadata.view.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBreaksRequest;

import java.util.List;

public class MetadataBreak implements Parcelable {

    public List<BreakTypeReference1> breaks;
    public boolean hasMore;
    public TimesheetBreaksRequest timesheetBreaksRequest;

    @Override
    public int describeContents() {
        return 0;
    }

    public MetadataBreak(Parcel in) {
        breaks = in.createTypedArrayList(BreakTypeReference1.CREATOR);
        hasMore = in.readByte() != 0;
        timesheetBreaksRequest = in.readParcelable(TimesheetBreaksRequest.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(breaks);
        dest.writeByte((byte) (hasMore ? 1 : 0));
        // A null request is written as a null marker and read back as null by readParcelable.
        dest.writeParcelable(timesheetBreaksRequest, flags);
    }

    public MetadataBreak() {
    }

    public static final Creator<MetadataBreak> CREATOR = new ParcelCreatorByType(20);
}
