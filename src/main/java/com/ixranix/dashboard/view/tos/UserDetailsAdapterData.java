/*
 * Parcelable row for a user-details adapter, holding two flags and five display strings;
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.ixranix.dashboard.view.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetParcelableCreator;

public class UserDetailsAdapterData implements Parcelable {

    public boolean isSectionHeader;
    public boolean hasBlankData;
    public String headerText;
    public String userName;
    public String userImageHref;
    public String punchAddress;
    public String duration;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
     * one without the other shifts every later value.
     */
    public UserDetailsAdapterData(Parcel in) {
        // Booleans travel as one byte: any nonzero byte reads as true, matching the 1 or 0 written
        // below.
        isSectionHeader = in.readByte() != 0;
        hasBlankData = in.readByte() != 0;
        headerText = in.readString();
        userName = in.readString();
        userImageHref = in.readString();
        punchAddress = in.readString();
        duration = in.readString();
    }

    public UserDetailsAdapterData() {

    }

    /**
     * Unmarshalling goes through TimesheetParcelableCreator, constructed with the argument 26,
     * rather than a creator defined here.
     */
    public static final Parcelable.Creator<UserDetailsAdapterData> CREATOR = new TimesheetParcelableCreator(26);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSectionHeader ? 1 : 0));
        dest.writeByte((byte) (hasBlankData ? 1 : 0));
        dest.writeString(headerText);
        dest.writeString(userName);
        dest.writeString(userImageHref);
        dest.writeString(punchAddress);
        dest.writeString(duration);
    }
}
