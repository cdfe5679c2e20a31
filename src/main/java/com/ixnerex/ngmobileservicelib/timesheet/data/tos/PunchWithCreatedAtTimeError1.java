/*
 * Describes one failed punch in a bulk request: display text, notifications, and the request
 * parameter that failed. The parcel layout is displayText, a presence byte with the notifications
 * list, then the parameter as a tagged value. The reading constructor mirrors this step by step.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.NotificationsData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PunchWithCreatedAtTimeError1 implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public String displayText;
    public PunchWithCreatedAtTimeBulkParameters parameter;
    /**
     * The initializer makes notifications empty rather than null for new and JSON-built objects;
     * only a parcel carrying 0x00 leaves it null.
     */
    public List<NotificationsData> notifications = new ArrayList<>();

    public PunchWithCreatedAtTimeError1() {
    }

    public PunchWithCreatedAtTimeError1(Parcel in) {
        this.displayText = in.readString();
        // A null list writes only 0x00, so the next bytes belong to the parameter's tag. Reading a
        // list without checking this byte would consume them instead.
        if (in.readByte() == 0x01) {
            notifications = new ArrayList<NotificationsData>();
            in.readList(notifications, NotificationsData.class.getClassLoader());
        } else {
            notifications = null;
        }
        this.parameter = (PunchWithCreatedAtTimeBulkParameters) in.readValue(PunchWithCreatedAtTimeBulkParameters.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        if (notifications == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(notifications);
        }
        // The parameter goes last as a tagged value, so a missing parameter restores as null.
        dest.writeValue(parameter);
    }

    public static final Creator<PunchWithCreatedAtTimeError1> CREATOR = new PunchParcelableCreator(21);
}
