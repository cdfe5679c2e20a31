/*
 * Describes one raw BraroTec parameter: the target user, a UTC time, action, activity, project,
 * task and break type URIs, an audit image and location, and extension field values. Nested
 * objects go through writeValue/readValue, strings go through writeString/readString, and the list
 * is guarded by a presence byte. writeToParcel and the Parcel constructor must list the fields in
 * the same order, since parcel data carries no field names.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeUtcParameter1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueParameter1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RawBraroTecParameter1 implements Serializable, Parcelable {
    public String actionUri;
    public String activityUri;
    public BraroTecImageParameter1 auditImage;
    public BraroTecGeographicalCoordinatesParameter1 auditLocation;
    public String breakTypeUri;
    public List<ObjectExtensionFieldValueParameter1> extensionFieldValues;
    public String projectUri;
    public String taskUri;
    public DateTimeUtcParameter1 time;
    public BraroTecUserTargetParameter1 user;
    private static final long serialVersionUID = 1;

    public RawBraroTecParameter1() {
    }

    public RawBraroTecParameter1(Parcel in) {
        // readValue returns whatever type writeValue tagged, so each cast relies on the writer
        // having stored exactly that class in this slot.
        this.user = (BraroTecUserTargetParameter1) in.readValue(BraroTecUserTargetParameter1.class.getClassLoader());
        this.time = (DateTimeUtcParameter1) in.readValue(DateTimeUtcParameter1.class.getClassLoader());
        this.actionUri = in.readString();
        this.activityUri = in.readString();
        this.projectUri = in.readString();
        this.taskUri = in.readString();
        this.breakTypeUri = in.readString();
        this.auditImage = (BraroTecImageParameter1) in.readValue(BraroTecImageParameter1.class.getClassLoader());
        this.auditLocation = (BraroTecGeographicalCoordinatesParameter1) in.readValue(BraroTecGeographicalCoordinatesParameter1.class.getClassLoader());
        // A 1 byte means a list follows; any other byte leaves extensionFieldValues null. This
        // keeps an empty list and a null list distinct after a round trip.
        if (in.readByte() == (byte) 1) {
            this.extensionFieldValues = new ArrayList();
            // Elements are rebuilt with ObjectExtensionFieldValueParameter1's loader and appended
            // to the fresh list.
            in.readList(this.extensionFieldValues, ObjectExtensionFieldValueParameter1.class.getClassLoader());
            return;
        }
        this.extensionFieldValues = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // user and time go first, then the five URI strings, then the audit image and location,
        // matching the constructor above slot for slot.
        dest.writeValue(this.user);
        dest.writeValue(this.time);
        dest.writeString(this.actionUri);
        dest.writeString(this.activityUri);
        dest.writeString(this.projectUri);
        dest.writeString(this.taskUri);
        dest.writeString(this.breakTypeUri);
        dest.writeValue(this.auditImage);
        dest.writeValue(this.auditLocation);
        // Returning after the 0 byte means no list data is written. With a non-null list of two
        // values, the parcel instead ends with a 1 byte followed by the list, which writeList
        // stores as its size 2 and then both entries.
        if (this.extensionFieldValues == null) {
            dest.writeByte((byte) 0);
            return;
        }
        dest.writeByte((byte) 1);
        dest.writeList(this.extensionFieldValues);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RawBraroTecParameter1> CREATOR = new BraroTecParcelCreator(9);
}
