/*
 * Holds one pay code's banking state for the time-off-in-lieu widget (its hour figures, chosen
 * deposit type, candidate types, linked time entry, generation method and rate) and moves it
 * through Android Parcels. writeToParcel and the Parcel constructor share one fixed field layout.
 * clone reuses that layout to copy the object by writing it out, marshalling it to bytes and
 * reading it back.
 */
package com.ixranix.widget.timeoffinlieu.view.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PayCodeReference1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

import java.util.ArrayList;

public class TimeOffInLieuPayCodeData implements Parcelable, Cloneable {

    public PayCodeReference1 payCode;
    public CalendarDay availableHours;
    public CalendarDay paidHours;
    public CalendarDay electedHours;
    public CalendarDay depositHours;
    public TimeoffType depositTimeoffType;
    /**
     * Nullable: a one-byte flag in the parcel tells a null list from an empty one, so null
     * survives a round trip.
     */
    public ArrayList<TimeoffType> timeOffTypeList;
    public TimeEntryDetails timeEntry;
    public String generationMethod;
    public double rate;

    public TimeOffInLieuPayCodeData(){

    }

    /**
     * Used by clone, and found by readList when this type sits inside TimeOffInLieuUIData's
     * pay-code list; whatever it builds must read the fields in the order writeToParcel writes
     * them.
     */
    public static final Creator<TimeOffInLieuPayCodeData> CREATOR = new ParcelCreator(12);

    @Override
    public Object clone() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel,0);
        byte[] parcelData = parcel.marshall();
        // The first parcel is recycled once its bytes are taken, and the copy is read from a
        // second one.
        parcel.recycle();
        parcel = Parcel.obtain();
        parcel.unmarshall(parcelData,0, parcelData.length);
        // unmarshall leaves the read position at the end of the data, so it is reset to 0 before
        // reading.
        parcel.setDataPosition(0);
        TimeOffInLieuPayCodeData copy = TimeOffInLieuPayCodeData.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field on
     * only one side shifts every later read.
     */
    public TimeOffInLieuPayCodeData(Parcel in){
        payCode = (PayCodeReference1)in.readValue(PayCodeReference1.class.getClassLoader());
        availableHours=(CalendarDay)in.readValue(CalendarDay.class.getClassLoader());
        paidHours=(CalendarDay)in.readValue(CalendarDay.class.getClassLoader());
        electedHours=(CalendarDay)in.readValue(CalendarDay.class.getClassLoader());
        depositHours=(CalendarDay)in.readValue(CalendarDay.class.getClassLoader());
        depositTimeoffType=(TimeoffType)in.readValue(TimeoffType.class.getClassLoader());
        // rate sits between depositTimeoffType and generationMethod in both read and write, which
        // is not the field declaration order.
        rate=in.readDouble();
        generationMethod=in.readString();
        timeEntry=(TimeEntryDetails) in.readValue(TimeEntryDetails.class.getClassLoader());
        // Flag byte 1 means a list follows; 0 means the list was null and nothing else was written
        // for it.
        if(in.readByte()==1){
            timeOffTypeList = new ArrayList<TimeoffType>();
            in.readList(timeOffTypeList, TimeoffType.class.getClassLoader());
        }else{
            timeOffTypeList = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // writeValue tags each value with its type, so null objects are written and read back as
        // null.
        dest.writeValue(payCode);
        dest.writeValue(availableHours);
        dest.writeValue(paidHours);
        dest.writeValue(electedHours);
        dest.writeValue(depositHours);
        dest.writeValue(depositTimeoffType);
        dest.writeDouble(rate);
        dest.writeString(generationMethod);
        dest.writeValue(timeEntry);
        if (timeOffTypeList == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(timeOffTypeList);
        }

    }
}
