/*
 * Pairs a billing rate reference with its total time duration for Jackson, which ignores unknown
 * JSON properties, and for Android parcels, where both the writer and the private reader put the
 * billing rate first and the duration second.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.BillingRateReference1;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetActualsByBillingRateSummary1 implements Serializable, Parcelable {

	private static final long serialVersionUID = 1L;

	public BillingRateReference1 billingRate;
	public CalendarDayDuration1 totalTimeDuration;

	/**
	 * The marker value is ignored; this public constructor just delegates to the private parcel
	 * reader, which CREATOR also calls directly.
	 */
	public TimesheetActualsByBillingRateSummary1( Parcel source, int marker ) {
		this( source );
	}

	private TimesheetActualsByBillingRateSummary1( Parcel source ) {
		billingRate = source.readParcelable( BillingRateReference1.class.getClassLoader() );
		totalTimeDuration = source.readParcelable( CalendarDayDuration1.class.getClassLoader() );
	}

	public TimesheetActualsByBillingRateSummary1() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags ) {
		// Each nested value is written with its class name, so readParcelable can rebuild it with
		// the class loader given on the read side; a null field is written as null and reads back
		// as null.
		parcel.writeParcelable( this.billingRate, flags );
		parcel.writeParcelable( this.totalTimeDuration, flags );
	}

	public static final Parcelable.Creator<TimesheetActualsByBillingRateSummary1> CREATOR = new Parcelable.Creator<TimesheetActualsByBillingRateSummary1>() {
		@Override
		public TimesheetActualsByBillingRateSummary1 createFromParcel( Parcel source ) {
			return new TimesheetActualsByBillingRateSummary1( source );
		}

		@Override
		public TimesheetActualsByBillingRateSummary1[] newArray( int size ) {
			return new TimesheetActualsByBillingRateSummary1[size];
		}
	};
}
