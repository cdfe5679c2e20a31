/*
 * Parcelable holder for one user's timesheet view data. It carries the user reference, timesheet
 * period, time entries, summary, timeline, allocation categories, widget settings, two time zones,
 * time-off bookings and several boolean flags. A Parcel has no field names, so writeToParcel and
 * the Parcel constructor must handle the same fields in the same order with matching types. clone
 * depends on that pairing: it writes the object to a Parcel, marshalls it to bytes and reads a new
 * object back. getDisplayText lets the object appear in name lists through its user.
 */
package com.ixranix.galralia.view.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GalraLia;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetPeriodV2;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.ObjectExtensionDetailsForAllActions;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetTimeOffDetails2;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;

import java.util.ArrayList;

public class GalraLiaUserData implements Parcelable, Cloneable, DisplayableName {
    public static final Creator<GalraLiaUserData> CREATOR = new ParcelCreator(15);
    public GalraLia galraLia;
    public boolean hasTimesheetTemplate;
    public UserReference1 user;
    public ArrayList<TimesheetTimeOffDetails2> timeOffBookings;
    public WidgetSummary summary;
    public ArrayList<TimeEntryDetails> timeEntryDetailsList;
    public ObjectExtensionDetailsForAllActions braroTecFields;
    public TimesheetPeriodV2 timesheetPeriod;
    public Timeline timeline;
    public ArrayList<SettingsValue2> allocationCategories;
    public boolean timeEntriesUpdated;
    public boolean timePunchesUpdated;
    public TimeZoneReference1 ownerTimezone;
    public TimeZoneReference1 defaultTimezone;
    public boolean totalsOutdated;
    public TimesheetWidgets widget;


    public GalraLiaUserData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which is not declaration order;
     * each boolean travels as one byte, with any non-zero value meaning true.
     */
    public GalraLiaUserData(Parcel parcel) {
        this.user = (UserReference1) parcel.readParcelable(UserReference1.class.getClassLoader());
        this.galraLia = (GalraLia) parcel.readParcelable(GalraLia.class.getClassLoader());
        this.timesheetPeriod = (TimesheetPeriodV2) parcel.readParcelable(TimesheetPeriodV2.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so null
        // lists survive the round trip as null.
        this.timeEntryDetailsList = parcel.createTypedArrayList(TimeEntryDetails.CREATOR);
        this.braroTecFields = (ObjectExtensionDetailsForAllActions) parcel.readParcelable(ObjectExtensionDetailsForAllActions.class.getClassLoader());
        this.summary = (WidgetSummary) parcel.readParcelable(WidgetSummary.class.getClassLoader());
        this.timeEntriesUpdated = parcel.readByte() != 0;
        this.timeline = (Timeline) parcel.readParcelable(Timeline.class.getClassLoader());
        this.allocationCategories = parcel.createTypedArrayList(SettingsValue2.CREATOR);
        this.timePunchesUpdated = parcel.readByte() != 0;
        this.totalsOutdated = parcel.readByte() != 0;
        this.widget = (TimesheetWidgets) parcel.readParcelable(TimesheetWidgets.class.getClassLoader());
        this.ownerTimezone = (TimeZoneReference1) parcel.readParcelable(TimeZoneReference1.class.getClassLoader());
        this.defaultTimezone = (TimeZoneReference1) parcel.readParcelable(TimeZoneReference1.class.getClassLoader());
        this.hasTimesheetTemplate = parcel.readByte() != 0;
        this.timeOffBookings = parcel.createTypedArrayList(TimesheetTimeOffDetails2.CREATOR);
    }


    /**
     * Any new field must be added here and in the Parcel constructor at the same position, because
     * a mismatch shifts every later read and corrupts the fields that follow.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.user, i);
        parcel.writeParcelable(this.galraLia, i);
        parcel.writeParcelable(this.timesheetPeriod, i);
        parcel.writeTypedList(this.timeEntryDetailsList);
        parcel.writeParcelable(this.braroTecFields, i);
        parcel.writeParcelable(this.summary, i);
        parcel.writeByte(this.timeEntriesUpdated ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.timeline, i);
        parcel.writeTypedList(this.allocationCategories);
        parcel.writeByte(this.timePunchesUpdated ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.totalsOutdated ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.widget, i);
        parcel.writeParcelable(this.ownerTimezone, i);
        parcel.writeParcelable(this.defaultTimezone, i);
        parcel.writeByte(this.hasTimesheetTemplate ? (byte) 1 : (byte) 0);
        parcel.writeTypedList(this.timeOffBookings);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getDisplayText() {
        // Returns null when no user is set, so callers must accept a null display text.
        if (this.user == null) {
            return null;
        }
        return this.user.displayText;
    }

    @Override
    public GalraLiaUserData clone() {
        Parcel obtain = Parcel.obtain();
        // All sixteen fields are written here, so the clone carries every field of this object.
        writeToParcel(obtain, 0);
        byte[] marshall = obtain.marshall();
        // The first parcel can be recycled because marshall has already copied its contents into
        // the byte array.
        obtain.recycle();
        Parcel obtain2 = Parcel.obtain();
        obtain2.unmarshall(marshall, 0, marshall.length);
        // unmarshall leaves the read position at the end of the data, so it is reset to 0 before
        // reading; without this the creator would read nothing.
        obtain2.setDataPosition(0);
        // The copy is built by CREATOR, the same path used when this object arrives in a Parcel
        // from elsewhere.
        GalraLiaUserData copy = CREATOR.createFromParcel(obtain2);
        obtain2.recycle();
        return copy;
    }
}
