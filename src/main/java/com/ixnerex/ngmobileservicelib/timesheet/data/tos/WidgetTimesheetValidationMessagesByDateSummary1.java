/*
 * Holds validation messages for one date, split into two lists, plus a total count. It parcels
 * them so that a null list and an empty list stay distinct: the date goes through
 * writeValue/readValue, each list is preceded by a presence byte, and the count goes last.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WidgetTimesheetValidationMessagesByDateSummary1 implements Serializable, Parcelable {
    public static final long serialVersionUID = 1L;
    public Date1 date;
    public List<ObjectValidationMessage1> braroTecValidationMessages;
    public List<ObjectValidationMessage1> timesheetValidationMessages;
    /**
     * Stored and parcelled as given; nothing here recomputes it from the two list sizes.
     */
    public int totalValidationMessagesCount;

    public WidgetTimesheetValidationMessagesByDateSummary1() {

    }

    public WidgetTimesheetValidationMessagesByDateSummary1(Parcel in) {
        // readValue returns whatever writeValue recorded, including null, and the cast assumes a
        // Date1 was written.
        date = (Date1) in.readValue(Date1.class.getClassLoader());
        // Presence byte 0x01 means a list follows, while 0x00 leaves the field null. For example,
        // a null first list and a two-message second list parcel as 0x00, then 0x01, then the
        // two-element list, then the count.
        if (in.readByte() == 0x01) {
            braroTecValidationMessages = new ArrayList<>();
            // readList appends into the fresh ArrayList, so whenever the presence byte is 0x01 the
            // field is an ArrayList, whatever List type was written.
            in.readList(braroTecValidationMessages, ObjectValidationMessage1.class.getClassLoader());
        } else {
            braroTecValidationMessages = null;
        }
        if (in.readByte() == 0x01) {
            timesheetValidationMessages = new ArrayList<>();
            in.readList(timesheetValidationMessages, ObjectValidationMessage1.class.getClassLoader());
        } else {
            timesheetValidationMessages = null;
        }
        totalValidationMessagesCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        if (braroTecValidationMessages == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each element with writeValue, so every element must be a type
            // Parcel can write.
            dest.writeList(braroTecValidationMessages);
        }
        if (timesheetValidationMessages == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(timesheetValidationMessages);
        }
        dest.writeInt(totalValidationMessagesCount);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<WidgetTimesheetValidationMessagesByDateSummary1> CREATOR =
            new TimesheetParcelableCreator(15);
}
