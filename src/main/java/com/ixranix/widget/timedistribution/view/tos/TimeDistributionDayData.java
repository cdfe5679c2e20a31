/*
 * Holds everything shown for one day of a time distribution: the date, work and time-off totals,
 * time entries, time-off bookings, holidays, validation messages and allocation categories. It
 * travels as a Parcelable, and clone makes a deep copy by writing itself to a parcel and reading
 * it back through CREATOR. Because the parcel is read by position, the constructor must read the
 * fields in exactly the order that writeToParcel writes them.
 */
package com.ixranix.widget.timedistribution.view.tos;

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

import java.math.BigDecimal;
import java.util.ArrayList;

public class TimeDistributionDayData implements Parcelable, Cloneable {
    public Date1 day;
    public CalendarDay totalWorkDuration;
    public CalendarDay totalTimeOffDuration;
    public ArrayList<TimeEntryDetails> timeEntryDetailsList;
    public ArrayList<TimesheetTimeOffDetails2> timeOffBookings;
    public ArrayList<HolidayDetails1> holidays;
    /**
     * Defaults to true for a new object; it travels in the parcel as one byte, 1 for true and 0
     * for false.
     */
    public boolean isScheduledDay = true;
    public ArrayList<ObjectValidationMessage1> validationMessages;

    public ArrayList<SettingsValue2> allocationCategories;
    public BigDecimal totalTimeOffWorkDayDuration;

    public static final Creator<TimeDistributionDayData> CREATOR = new ParcelCreatorByType(29);

    public TimeDistributionDayData() {
    }

    /**
     * Nested lists and values are rebuilt from bytes, so the copy shares no mutable objects with
     * this one.
     */
    @Override
    public TimeDistributionDayData clone() {
        // Deep copy by round-tripping through a parcel
        final Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        final byte[] bytes = parcel.marshall();
        parcel.recycle();
        final Parcel p = android.os.Parcel.obtain();
        p.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it must go back to 0
        // before CREATOR reads from it.
        p.setDataPosition(0);
        TimeDistributionDayData copy = CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    public TimeDistributionDayData(Parcel in) {
        day = in.readParcelable(Date1.class.getClassLoader());
        totalWorkDuration = in.readParcelable(CalendarDay.class.getClassLoader());
        totalTimeOffDuration = in.readParcelable(CalendarDay.class.getClassLoader());

        // writeTypedList writes a null list as a length of -1, so a null list is read back as
        // null, not as an empty one.
        timeEntryDetailsList = in.createTypedArrayList(TimeEntryDetails.CREATOR);

        timeOffBookings = in.createTypedArrayList(TimesheetTimeOffDetails2.CREATOR);

        holidays = in.createTypedArrayList(HolidayDetails1.CREATOR);

        // Any byte other than zero is read as true; writeToParcel only writes 0 or 1.
        isScheduledDay = in.readByte() != 0;

        validationMessages = in.createTypedArrayList(ObjectValidationMessage1.CREATOR);

        allocationCategories = in.createTypedArrayList(SettingsValue2.CREATOR);
        // writeValue stores a BigDecimal in serialized form, and readValue turns it back into a
        // BigDecimal; a null value stays null.
        totalTimeOffWorkDayDuration = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(day, flags);
        dest.writeParcelable(totalWorkDuration, flags);
        dest.writeParcelable(totalTimeOffDuration, flags);
        dest.writeTypedList(timeEntryDetailsList);
        dest.writeTypedList(timeOffBookings);
        dest.writeTypedList(holidays);
        dest.writeByte((byte) (isScheduledDay ? 1 : 0));
        dest.writeTypedList(validationMessages);
        dest.writeTypedList(allocationCategories);
        dest.writeValue(totalTimeOffWorkDayDuration);
    }

}
