/*
 * Holds one day's time entries, holidays, scheduled flag and validation messages, and moves them
 * through an Android Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order: day, entries, holidays, the flag as one byte, then messages. clone depends on that
 * pairing to build an independent copy, and CREATOR serves both clone and the day list read by
 * MiviRexUIData.
 */
package com.ixranix.widget.mivirex.view.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.HolidayDetails1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

import java.util.ArrayList;

import parcelable.ParcelCreator;

public class MiviRexDayData implements Parcelable, Cloneable {

    public Date1 day;
    public ArrayList<TimeEntryDetails> timeEntryDetailsList;
    public ArrayList<HolidayDetails1> holidays;
    /**
     * Defaults to true for objects made with the no-argument constructor; the Parcel constructor
     * overwrites it from the stream.
     */
    public boolean isScheduledDay = true;
    public ArrayList<ObjectValidationMessage1> validationMessages;

    public MiviRexDayData() {
    }

    @Override
    public MiviRexDayData clone() {
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        // The bytes are already copied out, so the first parcel can be recycled before the copy is
        // read.
        parcel.recycle();
        Parcel parcelForCloning = Parcel.obtain();
        parcelForCloning.unmarshall(bytes, 0, bytes.length);
        // Rewinds to the start so the read begins at the first field written.
        parcelForCloning.setDataPosition(0);
        MiviRexDayData copy = CREATOR.createFromParcel(parcelForCloning);
        parcelForCloning.recycle();
        return copy;
    }

    public MiviRexDayData(Parcel in) {
        day = in.readParcelable(Date1.class.getClassLoader());
        timeEntryDetailsList = in.createTypedArrayList(TimeEntryDetails.CREATOR);
        holidays = in.createTypedArrayList(HolidayDetails1.CREATOR);
        // Any non-zero byte reads back as true, matching the 1 or 0 written in writeToParcel.
        isScheduledDay = in.readByte() != 0;
        validationMessages = in.createTypedArrayList(ObjectValidationMessage1.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(day, flags);
        dest.writeTypedList(timeEntryDetailsList);
        dest.writeTypedList(holidays);
        dest.writeByte((byte) (isScheduledDay ? 1 : 0));
        dest.writeTypedList(validationMessages);
    }

    /**
     * Read and write in this class must stay in step with each other for CREATOR to rebuild the
     * same object.
     */
    public static final Parcelable.Creator<MiviRexDayData> CREATOR = new ParcelCreator(2);
}
