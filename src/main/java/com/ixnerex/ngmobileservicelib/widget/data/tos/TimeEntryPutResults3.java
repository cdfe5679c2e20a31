package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.ServiceTarget;

/**
 * Result of one put time entry: the target of the saved entry, that is its uri and the
 * correlation id of the request that saved it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeEntryPutResults3 extends ServiceTarget {
    private static final long serialVersionUID = 1L;

    public TimeEntryPutResults3() {
    }

    public TimeEntryPutResults3(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TimeEntryPutResults3> CREATOR = new Parcelable.Creator<TimeEntryPutResults3>() {
        @Override
        public TimeEntryPutResults3 createFromParcel(Parcel in) {
            return new TimeEntryPutResults3(in);
        }

        @Override
        public TimeEntryPutResults3[] newArray(int size) {
            return new TimeEntryPutResults3[size];
        }
    };
}
