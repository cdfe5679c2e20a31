package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.common.bean.ServiceTarget;

/**
 * A time entry to put: the entry fields and the target (the entry's uri, or none for a new one,
 * and the correlation id that ties the put result back to it).
 */
public class TimeEntryRequest extends TimeEntryBase {
    public ServiceTarget target;

    public TimeEntryRequest() {
    }

    public TimeEntryRequest(Parcel in) {
        super(in);
        target = in.readParcelable(ServiceTarget.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(target, flags);
    }

    public static final Parcelable.Creator<TimeEntryRequest> CREATOR = new Parcelable.Creator<TimeEntryRequest>() {
        @Override
        public TimeEntryRequest createFromParcel(Parcel in) {
            return new TimeEntryRequest(in);
        }

        @Override
        public TimeEntryRequest[] newArray(int size) {
            return new TimeEntryRequest[size];
        }
    };
}
