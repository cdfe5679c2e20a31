/*
 * Describes one failed punch as display text, notifications and a
 * PunchWithCreatedAtTimeBulkParameters2 parameter. It follows the same parcel layout as the first
 * error type: string, presence byte with the notifications list, then the tagged parameter. Both
 * sides must keep that order.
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
public class PunchWithCreatedAtTimeError2 implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public String displayText;
    public PunchWithCreatedAtTimeBulkParameters2 parameter;
    /**
     * Starts empty for new and JSON-built objects; a parcel restores null only when its presence
     * byte is 0x00.
     */
    public List<NotificationsData> notifications = new ArrayList<>();

    public PunchWithCreatedAtTimeError2() {
    }

    public PunchWithCreatedAtTimeError2(Parcel in) {
        this.displayText = in.readString();
        // Example: one notification gives 0x01, a size of 1 and one tagged item; a null list gives
        // 0x00 and nothing more.
        if (in.readByte() == 0x01) {
            notifications = new ArrayList<NotificationsData>();
            in.readList(notifications, NotificationsData.class.getClassLoader());
        } else {
            notifications = null;
        }
        // Read last, matching writeToParcel; the cast requires the tagged value to be
        // PunchWithCreatedAtTimeBulkParameters2 or null.
        this.parameter = (PunchWithCreatedAtTimeBulkParameters2) in.readValue(PunchWithCreatedAtTimeBulkParameters2.class.getClassLoader());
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
        dest.writeValue(parameter);
    }

    public static final Creator<PunchWithCreatedAtTimeError2> CREATOR = new PunchParcelableCreator(22);
}
