/*
 * Pairs two TimeoffBalanceSummary snapshots with the total duration of the time off, and carries
 * the three values through Jackson JSON mapping or an Android Parcel. Each summary is parceled
 * with its own writeToParcel output nested inside this one. The order after, before, duration in
 * writeToParcel must therefore match the reads in the private parcel constructor.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.WorkdayDurationValue;

import java.io.Serializable;

/**
 * This class contains the time balance summary data before and after time-off
 * request was created.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeoffBalanceSummaryDetails implements Serializable, Parcelable {
	private static final long serialVersionUID = 1L;

	public static final Parcelable.Creator<TimeoffBalanceSummaryDetails> CREATOR = new MultiTypeParcelCreator(22);

	public TimeoffBalanceSummary balanceSummaryAfterTimeOff;
	public TimeoffBalanceSummary balanceSummaryBeforeTimeOff;
	public WorkdayDurationValue totalDurationOfTimeOff;

	/**
	 * The int argument is ignored, and reading is delegated to the private constructor.
	 */
	public TimeoffBalanceSummaryDetails(Parcel source, int i) {
		this(source);
	}

	private TimeoffBalanceSummaryDetails(Parcel source) {
		// The after-summary is read first, as writeToParcel writes it. Both summaries have the
		// same type, so swapping these two lines would silently exchange the snapshots instead of
		// failing.
		balanceSummaryAfterTimeOff = (TimeoffBalanceSummary)source.readParcelable(TimeoffBalanceSummary.class.getClassLoader());
		balanceSummaryBeforeTimeOff = (TimeoffBalanceSummary)source.readParcelable(TimeoffBalanceSummary.class.getClassLoader());
		totalDurationOfTimeOff = (WorkdayDurationValue)source.readParcelable(WorkdayDurationValue.class.getClassLoader());
	}

	public TimeoffBalanceSummaryDetails() {

	}

	public TimeoffBalanceSummary getBalanceSummaryAfterTimeOff() {
		return balanceSummaryAfterTimeOff;
	}

	/**
	 * The getter and setter spell the property "Befor" while the field says "Before". Both still
	 * read and write balanceSummaryBeforeTimeOff.
	 */
	public TimeoffBalanceSummary getBalanceSummaryBeforTimeOff() {
		return balanceSummaryBeforeTimeOff;
	}
	public WorkdayDurationValue getTotalDurationOfTimeOff() {
		return totalDurationOfTimeOff;
	}

	public void setBalanceSummaryAfterTimeOff(
			TimeoffBalanceSummary balanceSummaryAfterTimeOff) {
		this.balanceSummaryAfterTimeOff = balanceSummaryAfterTimeOff;
	}

	public void setBalanceSummaryBeforTimeOff(
			TimeoffBalanceSummary balanceSummaryBeforTimeOff) {
		this.balanceSummaryBeforeTimeOff = balanceSummaryBeforTimeOff;
	}

	public void setTotalDurationOfTimeOff(WorkdayDurationValue totalDurationOfTimeOff) {
		this.totalDurationOfTimeOff = totalDurationOfTimeOff;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(balanceSummaryAfterTimeOff, flags);
		dest.writeParcelable(balanceSummaryBeforeTimeOff, flags);
		dest.writeParcelable(totalDurationOfTimeOff, flags);
	}

}
