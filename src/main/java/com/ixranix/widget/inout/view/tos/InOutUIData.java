/*
 * Holds in/out data for several days: a list of InOutDayData plus overall work, time-off and break
 * totals. It is written with writeToParcel and read back in the same field order. clone reuses
 * that round trip to give a copy that shares no objects, nested days included, and getInOutForDay
 * finds one day in the list.
 */
package com.ixranix.widget.inout.view.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;

import java.util.ArrayList;

public class InOutUIData
    implements Parcelable, Cloneable {

    public ArrayList<InOutDayData> inOutDayDataList;
    public CalendarDay totalWorkDuration;
    public CalendarDay totalTimeOffDuration;
    public CalendarDay totalBreakDuration;

    public InOutUIData() {
    }

    public InOutUIData(Parcel in) {
        inOutDayDataList = in.createTypedArrayList(InOutDayData.CREATOR);
        totalWorkDuration = in.readParcelable(CalendarDay.class.getClassLoader());
        totalTimeOffDuration = in.readParcelable(CalendarDay.class.getClassLoader());
        totalBreakDuration = in.readParcelable(CalendarDay.class.getClassLoader());
    }

    public static final Creator<InOutUIData> CREATOR = new ParcelCreatorByType(16);

    // Deep copy through a marshalled parcel
    @Override
    public InOutUIData clone() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // marshall copies the written bytes out, so the first parcel can be recycled before the
        // copy is read.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the data, so it must be rewound to 0 or the
        // creator would read past the data.
        parcel.setDataPosition(0);
        // The copy is only as complete as CREATOR's reading of what writeToParcel wrote.
        InOutUIData copy = InOutUIData.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Returns the first entry whose day isSameDay the given date, skipping entries with a null
     * day. For example, with days for the 3rd and 4th, asking for the 4th returns the second
     * entry. The result is null when the list is null or no day matches.
     */
    public InOutDayData getInOutForDay(Date1 date) {
        InOutDayData dayData = null;
        if (inOutDayDataList != null) {
            for (InOutDayData eachData : inOutDayDataList) {
                if (eachData.day != null && eachData.day.isSameDay(date)) {
                    dayData = eachData;
                    break;
                }
            }
        }
        return dayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The day list goes first to match the Parcel constructor's reading order. Each day is
        // written through InOutDayData.writeToParcel.
        parcel.writeTypedList(inOutDayDataList);
        parcel.writeParcelable(this.totalWorkDuration, i);
        parcel.writeParcelable(this.totalTimeOffDuration, i);
        parcel.writeParcelable(this.totalBreakDuration, i);
    }
}
