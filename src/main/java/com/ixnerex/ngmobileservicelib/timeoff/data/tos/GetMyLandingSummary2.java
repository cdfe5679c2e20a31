/*
 * Extends the landing summary with a public list of scheduled work hours. It adds one typed list
 * after the base parcel data: the constructor reads the base data first, and writeToParcel writes
 * the base data first.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetMyLandingSummary2 extends GetMyLandingSummary implements Serializable,
        Parcelable {
    public static final Creator<GetMyLandingSummary2> CREATOR = new Creator<GetMyLandingSummary2>() {
        @Override
        public GetMyLandingSummary2 createFromParcel(Parcel source) {
            return new GetMyLandingSummary2(source);
        }

        @Override
        public GetMyLandingSummary2[] newArray(int size) {
            return new GetMyLandingSummary2[size];
        }
    };
    private static final long serialVersionUID = 1L;
    /**
     * It is public and not set up by the no-argument constructor, so it stays null until Jackson
     * or the caller sets it.
     */
    public ArrayList<WorkDayHours> scheduledWorkHoursDetails;

    public GetMyLandingSummary2() {
    }


    /**
     * The flags argument is ignored; it only delegates to the Parcel-only constructor.
     */
    public GetMyLandingSummary2(Parcel source, int flags) {
        this(source);
    }

    /**
     * super(source) consumes the base-class data first, so the position in the parcel is at the
     * work-hours list when this list is read.
     */
    private GetMyLandingSummary2(Parcel source) {
        super(source);
        // Always true in this constructor, since the field has no initializer; readTypedList needs
        // a non-null list to fill.
        if (scheduledWorkHoursDetails == null) {
            scheduledWorkHoursDetails = new ArrayList<>();
        }
        source.readTypedList(scheduledWorkHoursDetails, WorkDayHours.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base data must be written first to match the read order in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(scheduledWorkHoursDetails);
    }

}
