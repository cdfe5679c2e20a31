/*
 * Holds the time distribution for a whole period: one TimeDistributionDayData per day plus work
 * and time-off totals. It travels as a Parcelable, and clone makes a deep copy by writing itself
 * to a parcel and reading it back. getTimeDistributionForDay finds the entry for a given date.
 */
package com.ixranix.widget.timedistribution.view.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;

import java.math.BigDecimal;
import java.util.ArrayList;

public class TimeDistributionUIData implements Parcelable, Cloneable {

    public ArrayList<TimeDistributionDayData> timeDistributionDayDataList;

    public CalendarDay totalWorkDuration;
    public CalendarDay totalTimeOffDuration;

    public BigDecimal totalTimeOffWorkDayDuration;

    public TimeDistributionUIData() {
    }

    public static final Creator<TimeDistributionUIData> CREATOR = new ParcelCreator(0);


    @Override
    public TimeDistributionUIData clone() {
        // Deep copy by round-tripping through a parcel
        final Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        final byte[] bytes = parcel.marshall();
        parcel.recycle();
        final Parcel p = Parcel.obtain();
        p.unmarshall(bytes, 0, bytes.length);
        p.setDataPosition(0);
        TimeDistributionUIData copy = CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    public TimeDistributionUIData(Parcel in) {
        // A leading byte marks whether the list was present, so a null list is restored as null
        // and an empty list as empty.
        if (in.readByte() == 0x01) {
            timeDistributionDayDataList = new ArrayList();
            // The class loader lets readList rebuild each stored TimeDistributionDayData.
            in.readList(timeDistributionDayDataList, TimeDistributionDayData.class.getClassLoader());
        } else {
            timeDistributionDayDataList = null;
        }
        // Read with readValue to match the writeValue calls in writeToParcel, which also carry
        // null values.
        totalWorkDuration = (CalendarDay) in.readValue(CalendarDay.class.getClassLoader());
        totalTimeOffDuration = (CalendarDay) in.readValue(CalendarDay.class.getClassLoader());

        totalTimeOffWorkDayDuration = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (timeDistributionDayDataList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(timeDistributionDayDataList);
        }

        dest.writeValue(totalWorkDuration);
        dest.writeValue(totalTimeOffDuration);

        dest.writeValue(totalTimeOffWorkDayDuration);
    }

    /**
     * Walks the list in order and returns the first entry whose date matches by isSameDay; entries
     * with a null day are skipped. Returns null if the list is null or no day matches.
     */
    public TimeDistributionDayData getTimeDistributionForDay(final Date1 day) {
        if (timeDistributionDayDataList != null) {
            for (TimeDistributionDayData timeDistributionDayData : timeDistributionDayDataList) {
                if (timeDistributionDayData.day != null && timeDistributionDayData.day.isSameDay(day)) {
                    return timeDistributionDayData;
                }
            }
        }
        return null;
    }
}
