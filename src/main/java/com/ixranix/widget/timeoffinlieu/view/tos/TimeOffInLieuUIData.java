/*
 * Carries the whole screen state of the time-off-in-lieu widget across Android Parcels: one entry
 * per pay code, the list of time-off types, and a flag for whether any time offs exist. The
 * constructor reads in the same order writeToParcel writes: pay-code list flag and list, type list
 * flag and list, then the flag.
 */
package com.ixranix.widget.timeoffinlieu.view.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;

import java.util.ArrayList;

public class TimeOffInLieuUIData implements Parcelable {

    public ArrayList<TimeOffInLieuPayCodeData> payCodeDataList;

    public ArrayList<TimeoffType> timeOffTypeList;

    /**
     * Parcelled as a full int (1 or 0) rather than a byte, so reader and writer must both keep
     * readInt and writeInt.
     */
    public boolean hasTimeOffs = false;

    public TimeOffInLieuUIData(){

    }

    public static final Creator<TimeOffInLieuUIData> CREATOR = new ParcelCreator(13);

    public TimeOffInLieuUIData(Parcel in){
        if(in.readByte()==1){
            payCodeDataList = new ArrayList<TimeOffInLieuPayCodeData>();
            // Each element is rebuilt by TimeOffInLieuPayCodeData's own parcel layout, so that
            // layout has to stay in step with its writeToParcel.
            in.readList(payCodeDataList, TimeOffInLieuPayCodeData.class.getClassLoader());
        }else{
            payCodeDataList = null;
        }
        if(in.readByte()==1){
            timeOffTypeList = new ArrayList<TimeoffType>();
            in.readList(timeOffTypeList, TimeoffType.class.getClassLoader());
        }else{
            timeOffTypeList = null;
        }
        hasTimeOffs = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        if (payCodeDataList == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(payCodeDataList);
        }
        if (timeOffTypeList == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(timeOffTypeList);
        }
        dest.writeInt(hasTimeOffs ? 1: 0);
    }
}
