/*
 * Holds a time-off balance snapshot: the as-of, last-reset and next-reset dates, accrued, taken
 * and remaining durations in several variants, an assignment flag, a tracking option, a time-off
 * type, a user and a display-format URI. Jackson can fill an instance from JSON through the
 * no-argument constructor, the setters and the public fields, and it ignores unknown properties.
 * It can also be rebuilt from an Android Parcel through the parcel constructor. The private parcel
 * constructor must read all nineteen values in exactly the order and types that writeToParcel
 * writes them, because a Parcel carries no field names. A new field has to be added at the same
 * position in both.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.common.expressionbean.User;
import com.ixnerex.ngmobileservicelib.common.expressionbean.WorkdayDurationValue;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TimeoffBalanceSummary implements Serializable, Parcelable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Android looks up this static CREATOR field to rebuild instances from a Parcel. Each class in
	 * this package passes its own number here: 21 here, and 22, 23 and 24 in the others.
	 */
	public static final Parcelable.Creator<TimeoffBalanceSummary> CREATOR = new MultiTypeParcelCreator(21);
	
	private IxnerexDate asOfDate;
	private IxnerexDate lastResetDate;
	private IxnerexDate nextResetDate;
	public boolean isTimeOffTypeAssigned;
	private WorkdayDurationValue timeAccrued;
	public WorkdayDurationValue timeTaken;
	public WorkdayDurationValue timeRemaining;
	private WorkdayDurationValue timeRemainingAtLastResetDate;
	public WorkdayDurationValue timeRemainingBeforeNextReset;
	public WorkdayDurationValue timeTakenAtEndOfCalendarYear;
	public WorkdayDurationValue timeRemainingAtEndOfCalendarYear;
	public WorkdayDurationValue timeAccruedAtEndOfCalendarYear;
	private WorkdayDurationValue timeTakenIncludingFutureEvents;
	private WorkdayDurationValue timeRemainingIncludingFutureEvents;
	private WorkdayDurationValue timeAccruedIncludingFutureEvents;
	private String timeOffDisplayFormatUri;
	public TimeTrackingOption timeTrackingOption;
	private TimeoffType timeoffType;
	private User user;
	
	/**
	 * The int argument is ignored, and all reading is delegated to the private constructor.
	 */
	public TimeoffBalanceSummary(Parcel source, int i) {
		this(source);
	}
	
	/**
	 * Reads values in writeToParcel's order, which is not the declaration order. For example,
	 * isTimeOffTypeAssigned comes second, and timeoffType sits between the accrued and the
	 * remaining durations. Each nested object is read with its own class's loader so that its
	 * creator can be found. A null written by writeParcelable reads back as null.
	 */
	private TimeoffBalanceSummary(Parcel source){
		asOfDate = (IxnerexDate)source.readParcelable(IxnerexDate.class.getClassLoader());
		// The flag travels as an int: 1 gives true, and any other value, including 0, gives false.
		isTimeOffTypeAssigned = source.readInt() == 1;
		lastResetDate = (IxnerexDate)source.readParcelable(IxnerexDate.class.getClassLoader());
		nextResetDate = (IxnerexDate)source.readParcelable(IxnerexDate.class.getClassLoader());
		timeAccrued = (WorkdayDurationValue)source.readParcelable(WorkdayDurationValue.class.getClassLoader());
		timeAccruedAtEndOfCalendarYear = (WorkdayDurationValue)source.readParcelable(WorkdayDurationValue.class.getClassLoader());
		timeAccruedIncludingFutureEvents = (WorkdayDurationValue)source.readParcelable(WorkdayDurationValue.class.getClassLoader());
		timeoffType = (TimeoffType)source.readParcelable(TimeoffType.class.getClassLoader());
		timeRemaining = (WorkdayDurationValue)source.readParcelable(WorkdayDurationValue.class.getClassLoader());
		timeRemainingAtEndOfCalendarYear = (WorkdayDurationValue)source.readParcelable(WorkdayDurationValue.class.getClassLoader());
		timeRemainingAtLastResetDate = (WorkdayDurationValue)source.readParcelable(WorkdayDurationValue.class.getClassLoader());
		timeRemainingBeforeNextReset = (WorkdayDurationValue)source.readParcelable(WorkdayDurationValue.class.getClassLoader());
		timeRemainingIncludingFutureEvents = (WorkdayDurationValue)source.readParcelable(WorkdayDurationValue.class.getClassLoader());
		timeTaken = (WorkdayDurationValue)source.readParcelable(WorkdayDurationValue.class.getClassLoader());
		timeTakenAtEndOfCalendarYear = (WorkdayDurationValue)source.readParcelable(WorkdayDurationValue.class.getClassLoader());
		timeTakenIncludingFutureEvents = (WorkdayDurationValue)source.readParcelable(WorkdayDurationValue.class.getClassLoader());
		timeTrackingOption = (TimeTrackingOption)source.readParcelable(TimeTrackingOption.class.getClassLoader());
		user = (User)source.readParcelable(User.class.getClassLoader());
		// The only plain string is read last, matching its last position in writeToParcel. Moving
		// it would shift every read after it.
		timeOffDisplayFormatUri = source.readString();
	}

	/**
	 * Leaves every object field null and the flag false. Jackson needs this no-argument
	 * constructor to create the object before it sets properties.
	 */
	public TimeoffBalanceSummary(){
		
	}

	
	public IxnerexDate getAsOfDate() {
		return asOfDate;
	}
	public IxnerexDate getLastResetDate() {
		return lastResetDate;
	}
	public IxnerexDate getNextResetDate() {
		return nextResetDate;
	}
	public WorkdayDurationValue getTimeAccrued() {
		return timeAccrued;
	}
	
	public WorkdayDurationValue getTimeAccruedIncludingFutureEvents() {
		return timeAccruedIncludingFutureEvents;
	}
	
	public String getTimeOffDisplayFormatUri() {
		return timeOffDisplayFormatUri;
	}
	public WorkdayDurationValue getTimeRemaining() {
		return timeRemaining;
	}
	public WorkdayDurationValue getTimeRemainingAtLastResetDate() {
		return timeRemainingAtLastResetDate;
	}

	public WorkdayDurationValue getTimeRemainingIncludingFutureEvents() {
		return timeRemainingIncludingFutureEvents;
	}
	
	public WorkdayDurationValue getTimeTaken() {
		return timeTaken;
	}

	public WorkdayDurationValue getTimeTakenIncludingFutureEvents() {
		return timeTakenIncludingFutureEvents;
	}

	public TimeTrackingOption getTimeTrackingOption() {
		return timeTrackingOption;
	}
	public TimeoffType getTimeoffType() {
		return timeoffType;
	}
	public User getUser() {
		return user;
	}
	public void setAsOfDate(IxnerexDate asOfDate) {
		this.asOfDate = asOfDate;
	}
	public void setLastResetDate(IxnerexDate lastResetDate) {
		this.lastResetDate = lastResetDate;
	}
	public void setNextResetDate(IxnerexDate nextResetDate) {
		this.nextResetDate = nextResetDate;
	}
	public void setTimeAccrued(WorkdayDurationValue timeAccrued) {
		this.timeAccrued = timeAccrued;
	}
	
	public void setTimeAccruedIncludingFutureEvents(
			WorkdayDurationValue timeAccruedIncludingFutureEvents) {
		this.timeAccruedIncludingFutureEvents = timeAccruedIncludingFutureEvents;
	}
	public void setTimeOffDisplayFormatUri(String timeOffDisplayFormatUri) {
		this.timeOffDisplayFormatUri = timeOffDisplayFormatUri;
	}
	public void setTimeRemaining(WorkdayDurationValue timeRemaining) {
		this.timeRemaining = timeRemaining;
	}
	public void setTimeRemainingAtLastResetDate(
			WorkdayDurationValue timeRemainingAtLastResetDate) {
		this.timeRemainingAtLastResetDate = timeRemainingAtLastResetDate;
	}
	public void setTimeRemainingIncludingFutureEvents(
			WorkdayDurationValue timeRemainingIncludingFutureEvents) {
		this.timeRemainingIncludingFutureEvents = timeRemainingIncludingFutureEvents;
	}
	public void setTimeTaken(WorkdayDurationValue timeTaken) {
		this.timeTaken = timeTaken;
	}
	public void setTimeTakenIncludingFutureEvents(
			WorkdayDurationValue timeTakenIncludingFutureEvents) {
		this.timeTakenIncludingFutureEvents = timeTakenIncludingFutureEvents;
	}
	public void setTimeTrackingOption(TimeTrackingOption timeTrackingOption) {
		this.timeTrackingOption = timeTrackingOption;
	}
	public void setTimeoffType(TimeoffType timeoffType) {
		this.timeoffType = timeoffType;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * Returns 0 because none of the values written are file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Any change to this sequence must be mirrored in the private parcel constructor. A mismatch
	 * shifts every later read, which gives wrong values or a ClassCastException when a nested
	 * object lands in a field of another type.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(asOfDate, flags);
		// Encoded as 1 or 0, and the parcel constructor decodes it by comparing with 1.
		dest.writeInt(isTimeOffTypeAssigned? 1: 0);
		dest.writeParcelable(lastResetDate, flags);
		dest.writeParcelable(nextResetDate, flags);
		dest.writeParcelable(timeAccrued, flags);
		dest.writeParcelable(timeAccruedAtEndOfCalendarYear, flags);
		dest.writeParcelable(timeAccruedIncludingFutureEvents, flags);
		dest.writeParcelable(timeoffType, flags);
		dest.writeParcelable(timeRemaining, flags);
		dest.writeParcelable(timeRemainingAtEndOfCalendarYear, flags);
		dest.writeParcelable(timeRemainingAtLastResetDate, flags);
		dest.writeParcelable(timeRemainingBeforeNextReset, flags);
		dest.writeParcelable(timeRemainingIncludingFutureEvents, flags);
		dest.writeParcelable(timeTaken, flags);
		dest.writeParcelable(timeTakenAtEndOfCalendarYear, flags);
		dest.writeParcelable(timeTakenIncludingFutureEvents, flags);
		dest.writeParcelable(timeTrackingOption, flags);
		dest.writeParcelable(user, flags);
		dest.writeString(timeOffDisplayFormatUri);
	}
}
