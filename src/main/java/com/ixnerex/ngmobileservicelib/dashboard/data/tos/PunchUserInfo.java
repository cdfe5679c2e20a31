/*
 * One user's punch status on the dashboard: latest punch details, hour totals, user reference,
 * capabilities and a client-allocation flag. It is read from JSON, ignoring unknown fields, and
 * travels between Android components as a Parcelable whose read order in the Parcel constructor
 * mirrors writeToParcel. Equality and hashing are keyed on the user's uri, so two entries for the
 * same user match even if their hours differ.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.tos;

import parcel.creator.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;
import com.ixnerex.ngmobileservicelib.common.bean.Time2;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecCapabilities;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PunchUserInfo implements Parcelable {
    public BraroTec latestBraroTecDetails;
    public Time2 totalOvertimeHours;
    public Time2 totalRegularHours;
    public Time2 totalWorkHours;
    public Time2 totalBreakHours;
    public UserReference1 user;
    public BraroTecCapabilities braroTecCapabilities;
    public boolean hasClientsAvailableForTimeAllocation;


    /**
     * Each field is read in exactly the order writeToParcel writes it; adding or moving a field
     * means changing both places together.
     */
    public PunchUserInfo(Parcel in) {
        latestBraroTecDetails = in.readParcelable(BraroTec.class.getClassLoader());
        totalOvertimeHours = in.readParcelable(Time2.class.getClassLoader());
        totalRegularHours = in.readParcelable(Time2.class.getClassLoader());
        totalWorkHours = in.readParcelable(Time2.class.getClassLoader());
        totalBreakHours = in.readParcelable(Time2.class.getClassLoader());
        user = in.readParcelable(UserReference1.class.getClassLoader());
        braroTecCapabilities = in.readParcelable(UserReference1.class.getClassLoader());
        // The flag travels as an int: 1 reads back as true, any other value as false.
        hasClientsAvailableForTimeAllocation = in.readInt() == 1;
    }

    public PunchUserInfo() {
    }

    @Override
    public boolean equals(Object o) {
        // An entry with no user, or whose user has no uri, equals nothing, not even an entry for
        // the same user.
        if (user == null)
            return false;
        UserReference1 other = ((PunchUserInfo) o).user;
        if (other == null)
            return false;
        if (user.uri != null) {
            return user.uri.equals(other.uri);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the uri so that equal entries share a hash. All entries without a user or uri hash to 1.
        return user != null && user.uri != null ? user.uri.hashCode() : 1;
    }

    public static final Parcelable.Creator<PunchUserInfo> CREATOR = new ParcelableCreator(29);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(latestBraroTecDetails, flags);
        dest.writeParcelable(totalOvertimeHours, flags);
        dest.writeParcelable(totalRegularHours, flags);
        dest.writeParcelable(totalWorkHours, flags);
        dest.writeParcelable(totalBreakHours, flags);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(braroTecCapabilities, flags);
        dest.writeInt(hasClientsAvailableForTimeAllocation ? 1 : 0);
    }
}
