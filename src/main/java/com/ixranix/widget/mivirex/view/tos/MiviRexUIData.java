/*
 * Carries a screen's worth of data and moves it through an Android Parcel, writing title, day list
 * and string list in the order the Parcel constructor reads them back. clone gives a copy whose
 * day list is rebuilt from the parcel. getMiviRexForDay is the lookup that other code uses to pick
 * the data for a given date.
 */
package com.ixranix.widget.mivirex.view.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import java.util.ArrayList;

import parcelable.ParcelCreator;

/**
 * Screen-level data: a title, one MiviRexDayData per day, and oefList.
 */
public class MiviRexUIData implements Parcelable, Cloneable  {

    public String title;
    public ArrayList<MiviRexDayData> miviRexDayDataList;
    public ArrayList<String> oefList;

    public MiviRexUIData() {
    }

    @Override
    public MiviRexUIData clone() {
        // Same parcel round trip as MiviRexDayData.clone, so each day in the list is deep
        // copied too.
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        Parcel parcelForCloning = Parcel.obtain();
        parcelForCloning.unmarshall(bytes, 0, bytes.length);
        parcelForCloning.setDataPosition(0);
        MiviRexUIData copy = CREATOR.createFromParcel(parcelForCloning);
        parcelForCloning.recycle();
        return copy;
    }

    public MiviRexUIData(Parcel in) {
        title = in.readString();
        miviRexDayDataList = in.createTypedArrayList(MiviRexDayData.CREATOR);
        oefList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Falls back to the first day when no day matches
    public MiviRexDayData getMiviRexForDay(Date1 day) {
        // Days whose date is null are skipped, and the first day that matches by isSameDay wins.
        MiviRexDayData miviRexToApply = null;
        if (miviRexDayDataList != null && !miviRexDayDataList.isEmpty()) {
            for (MiviRexDayData miviRexDayInfo : miviRexDayDataList) {
                if (miviRexDayInfo.day != null && miviRexDayInfo.day.isSameDay(day)) {
                    miviRexToApply = miviRexDayInfo;
                    break;
                }
            }
        }
        // Returns null only when the list is null or empty. Example: for a list of Monday and
        // Tuesday, asking for Sunday returns Monday, and asking for Tuesday returns Tuesday.
        return miviRexToApply != null ? miviRexToApply :
                (miviRexDayDataList != null && !miviRexDayDataList.isEmpty()) ? miviRexDayDataList.get(0) : miviRexToApply;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(miviRexDayDataList);
        dest.writeStringList(oefList);
    }

    public static final Parcelable.Creator<MiviRexUIData> CREATOR = new ParcelCreator(3);
}
