/*
 * Models one day of a multi-day time-off: its date, scheduled and booked hours, start and return
 * times, selectable booking duration types, a relative duration uri, display text and capability
 * flags. Rows are parcelled, serialized and cloned, and clone reuses the parcel path, so
 * writeToParcel and the Parcel constructor must list the same fields in the same order. equals and
 * hashCode look only at the date. Two rows for the same day therefore match, for example in list
 * lookups, even when their hours or selections differ.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public class MultidayTimeoffRow implements Serializable, Parcelable, Cloneable {

	private static final long serialVersionUID = 1L;

	@Override
	public MultidayTimeoffRow clone() {
		Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);

        byte[] bytes = parcel.marshall();
        parcel.recycle();
        Parcel cloneParcel = Parcel.obtain();
        cloneParcel.unmarshall(bytes, 0, bytes.length);
        cloneParcel.setDataPosition(0);
        MultidayTimeoffRow copy = CREATOR.createFromParcel(cloneParcel);
        cloneParcel.recycle();
        return copy;
	}

	@Override
	public boolean equals(Object o) {
		MultidayTimeoffRow mTORW = (MultidayTimeoffRow) o;
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(mTORW.date.year, mTORW.date.month, mTORW.date.day);
		
		Calendar curDate = Calendar.getInstance();
		curDate.clear();
		curDate.set(date.year, date.month, date.day);

		if (cal.getTimeInMillis() == curDate.getTimeInMillis())
			return true;
		else
			return false;
	}

	@Override
	public int hashCode() {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(date.year, date.month, date.day);
		return (int) cal.getTimeInMillis();
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Capabilities implements Serializable, Parcelable {
		private static final long serialVersionUID = 1L;

		public boolean canViewRestrictedOEFValues;
		public boolean canEditRestrictedOEFValues;

		public Capabilities() {
		} // Used by Jackson

		public Capabilities(Parcel in) {
			// Each boolean is read from one byte, and any non-zero byte counts as true, matching
			// the 1 or 0 written in writeToParcel.
			canViewRestrictedOEFValues = in.readByte() != 0;
            canEditRestrictedOEFValues = in.readByte() != 0;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeByte((byte) (canViewRestrictedOEFValues ? 1 : 0));
            dest.writeByte((byte) (canEditRestrictedOEFValues ? 1 : 0));
		}

        public static final Parcelable.Creator<Capabilities> CREATOR = new MultidayTimeoffRowCapabilitiesCreator();
	}

	public Capabilities capabilities;
	public Date1 date;
	public double dayScheduleHours;
	public double bookingHours;
	public Time1 startingAtTime;
	public Time1 returningAtTime;
	public List<BookingDurationType> bookingDurationTypes;
	public String relativeDurationUri;
	public String displayText;

	public MultidayTimeoffRow() {
	}

	public MultidayTimeoffRow(Parcel in) {
		date = in.readParcelable(Date1.class.getClassLoader());
		dayScheduleHours = in.readDouble();
		bookingHours = in.readDouble();
		startingAtTime = in.readParcelable(Time1.class.getClassLoader());
		returningAtTime = in.readParcelable(Time1.class.getClassLoader());
		bookingDurationTypes = in.createTypedArrayList(BookingDurationType.CREATOR);
		relativeDurationUri = in.readString();
		displayText = in.readString();
		capabilities = in.readParcelable(Capabilities.class
				.getClassLoader());
	}
	
	/**
	 * With a list present, this unselects every duration type and resets the start and return
	 * times and the booked hours to 0.0. With a null list nothing changes, so the times and hours
	 * keep their values.
	 */
	public void clearBookingTypeSelection() {
        if (bookingDurationTypes != null ) {
            for(BookingDurationType bookingDuration : bookingDurationTypes) {
                bookingDuration.isSelected = false;
            }

            startingAtTime = null;
            returningAtTime = null;
            bookingHours = 0.0;
        }
	}
	
	/**
	 * Returns the index of the first selected type. It also returns 0 when nothing is selected or
	 * the list is null, so a caller cannot tell those cases apart from a selection at index 0.
	 */
	public int getBookingTypeSelection() {
        if (bookingDurationTypes != null ) {
            for (int i = 0; i < bookingDurationTypes.size(); i++) {
                if (bookingDurationTypes.get(i).isSelected) {
                    return i;
                }
            }
        }
        return 0;
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// capabilities is written last, and the Parcel constructor reads it last, even though it
		// is the first field declared.
		dest.writeParcelable(date, flags);
		dest.writeDouble(dayScheduleHours);
		dest.writeDouble(bookingHours);
		dest.writeParcelable(startingAtTime, flags);
		dest.writeParcelable(returningAtTime, flags);
		dest.writeTypedList(bookingDurationTypes);
		dest.writeString(relativeDurationUri);
		dest.writeString(displayText);
		dest.writeParcelable(capabilities, flags);
	}

	public static final Parcelable.Creator<MultidayTimeoffRow> CREATOR = new MultiTypeParcelCreator(12);
}
