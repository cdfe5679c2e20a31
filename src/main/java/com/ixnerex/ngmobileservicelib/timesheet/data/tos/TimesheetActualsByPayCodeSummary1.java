/*
 * Holds a pay code's money value, pay code reference, multiplier and total time duration, parsed
 * by Jackson with unknown properties ignored and carried through Android parcels. The writer and
 * the private reader share one order: money value, pay code, multiplier, then duration.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetActualsByPayCodeSummary1 implements Serializable, Parcelable {

	private static final long serialVersionUID = 1L;

	public MultiCurrencyMoneyDetails1 moneyValue;
	public PayCodeReference1 payCode;
	public double payCodeMultiplier;
	public CalendarDayDuration1 totalTimeDuration;

	/**
	 * Ignores the marker and hands off to the private parcel reader, so code outside the class can
	 * build an instance from a parcel.
	 */
	public TimesheetActualsByPayCodeSummary1( Parcel source, int marker ) {
		this( source );
	}

	private TimesheetActualsByPayCodeSummary1( Parcel source ) {
		moneyValue = source.readParcelable( MultiCurrencyMoneyDetails1.class.getClassLoader() );
		payCode = source.readParcelable( PayCodeReference1.class.getClassLoader() );
		// The multiplier is a raw double between two parcelables and has no null marker, so it
		// always comes back as a number, 0.0 for objects never given one.
		payCodeMultiplier = source.readDouble();
		totalTimeDuration = source.readParcelable( CalendarDayDuration1.class.getClassLoader() );
	}

	public TimesheetActualsByPayCodeSummary1() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags ) {
		parcel.writeParcelable( this.moneyValue, flags );
		parcel.writeParcelable( this.payCode, flags );
		parcel.writeDouble( this.payCodeMultiplier );
		parcel.writeParcelable( this.totalTimeDuration, flags );
	}

	public static final Parcelable.Creator<TimesheetActualsByPayCodeSummary1> CREATOR = new Creator<TimesheetActualsByPayCodeSummary1>() {
		@Override
		public TimesheetActualsByPayCodeSummary1 createFromParcel( Parcel source ) {
			return new TimesheetActualsByPayCodeSummary1( source );
		}

		@Override
		public TimesheetActualsByPayCodeSummary1[] newArray( int size ) {
			return new TimesheetActualsByPayCodeSummary1[size];
		}
	};
}
