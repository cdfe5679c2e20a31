/*
 * Holds one day's in/out figures (totals, time entries, bookings, holidays, messages and
 * categories) and flattens them to an Android Parcel and back. The parcel stores no field names,
 * so writeToParcel and the Parcel constructor must keep exactly the same field order. InOutUIData
 * nests a list of these through CREATOR.
 */
package com.ixranix.widget.inout.view.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.HolidayDetails1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetTimeOffDetails2;

import java.util.ArrayList;

public class InOutDayData
    implements Parcelable, Cloneable {

    public Date1 day;
    public CalendarDay totalWorkDuration;
    public CalendarDay totalTimeOffDuration;
    public CalendarDay totalBreakDuration;
    public ArrayList<TimeEntryDetails> timeEntryDetailsList;
    public ArrayList<TimesheetTimeOffDetails2> timeOffBookings;
    public ArrayList<HolidayDetails1> holidays;
    /**
     * This defaults to true only for objects made with the no-arg constructor. The Parcel
     * constructor replaces it with the stored byte.
     */
    public boolean isScheduledDay = true;
    public ArrayList<ObjectValidationMessage1> validationMessages;
    public ArrayList<SettingsValue2> allocationCategories;

    public InOutDayData() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; a mismatch would misassign
     * values or fail. Single objects are read with their own class's loader.
     */
    public InOutDayData(Parcel in) {
        day = in.readParcelable(Date1.class.getClassLoader());
        totalWorkDuration = in.readParcelable(CalendarDay.class.getClassLoader());
        totalTimeOffDuration = in.readParcelable(CalendarDay.class.getClassLoader());
        totalBreakDuration = in.readParcelable(CalendarDay.class.getClassLoader());
        // Android writes a null list as a marker that reads back as null, not as an empty list, so
        // callers must still check for null.
        timeEntryDetailsList = in.createTypedArrayList(TimeEntryDetails.CREATOR);
        timeOffBookings = in.createTypedArrayList(TimesheetTimeOffDetails2.CREATOR);
        holidays = in.createTypedArrayList(HolidayDetails1.CREATOR);
        // Any nonzero byte means true, although writeToParcel only ever writes 1 or 0.
        isScheduledDay = in.readByte() != 0;
        validationMessages = in
            .createTypedArrayList(ObjectValidationMessage1.CREATOR);
        allocationCategories = in.createTypedArrayList(SettingsValue2.CREATOR);
    }

    /**
     * InOutUIData passes this creator to createTypedArrayList to rebuild its list of days.
     */
    public static final Creator<InOutDayData> CREATOR = new ParcelCreatorByType(15);

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags value i is forwarded to each nested Parcelable.
        parcel.writeParcelable(this.day, i);
        parcel.writeParcelable(this.totalWorkDuration, i);
        parcel.writeParcelable(this.totalTimeOffDuration, i);
        parcel.writeParcelable(this.totalBreakDuration, i);
        parcel.writeTypedList(this.timeEntryDetailsList);
        parcel.writeTypedList(this.timeOffBookings);
        parcel.writeTypedList(this.holidays);
        // The boolean is stored as a single byte. For example, an unscheduled day writes 0 and
        // reads back as false.
        parcel.writeByte((byte) (this.isScheduledDay ? 1 : 0));
        parcel.writeTypedList(this.validationMessages);
        parcel.writeTypedList(this.allocationCategories);
    }

}
