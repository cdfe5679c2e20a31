/*
 * Carries the data for a time-off booking: target URI, owner, time-off type, a single day
 * alongside a start and end day, a multi-day flag, custom field values, a unit-of-work id,
 * comments and resubmit comments. Jackson or the setters can fill it, or it can be rebuilt from a
 * Parcel. The private constructor must read the eleven values in the same order writeToParcel
 * writes them.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.User;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TimeoffBookingData implements Serializable, Parcelable {
	private static final long serialVersionUID = 1L;
	
	public static final Parcelable.Creator<TimeoffBookingData> CREATOR = new MultiTypeParcelCreator(23);
	
	private String targetUri;
	private TimeoffType timeoffType;
	private User owner;
	private TimeoffDayDetails singleDay;
	private TimeoffDayDetails endDay;
	private TimeoffDayDetails startDay;
	private String unitOfWorkId;
	
	private boolean isMultiDay;
	
	private ArrayList<CustomTimeoffFieldRequest> customFields;
	
	private String comments;
	private String resubmitComments;
	
	/**
	 * The int argument is ignored, and reading is delegated to the private constructor.
	 */
	public TimeoffBookingData(Parcel source, int i) {
		this(source);
	}
	
	/**
	 * Mirrors writeToParcel: owner is read before timeoffType even though the fields are declared
	 * the other way round.
	 */
	private TimeoffBookingData(Parcel source){
		targetUri = source.readString();
		owner = (User)source.readParcelable(User.class.getClassLoader());
		timeoffType = (TimeoffType)source.readParcelable(TimeoffType.class.getClassLoader());
		singleDay = (TimeoffDayDetails)source.readParcelable(TimeoffDayDetails.class.getClassLoader());
		// Only the int 1 gives true, and any other value gives false.
		isMultiDay = source.readInt() == 1;
		startDay = (TimeoffDayDetails)source.readParcelable(TimeoffDayDetails.class.getClassLoader());
		endDay = (TimeoffDayDetails)source.readParcelable(TimeoffDayDetails.class.getClassLoader());
		// Nothing gives customFields a value before this point, so a new list is always created
		// here. readTypedList fills an existing list and cannot work on null.
		if(null == customFields){
			customFields = new ArrayList<CustomTimeoffFieldRequest>();
		}
		
		// Reads a count followed by that many entries through CustomTimeoffFieldRequest.CREATOR. A
		// null list written by writeTypedList comes back as an empty list, not null.
		source.readTypedList(customFields, CustomTimeoffFieldRequest.CREATOR); 
		unitOfWorkId = source.readString();
		comments = source.readString();
		resubmitComments = source.readString();
	}
	
	public TimeoffBookingData() {
	}
	
	public String getComments() {
		return comments;
	}
	/**
	 * Returns the stored list itself, so callers that change it change this object. It is null
	 * until set, or empty after a parcel round trip with no fields.
	 */
	public ArrayList<CustomTimeoffFieldRequest> getCustomFields() {
		return customFields;
	}
	public TimeoffDayDetails getEndDay() {
		return endDay;
	}
	public User getOwner() {
		return owner;
	}
	public String getResubmitComments() {
		return resubmitComments;
	}
	public TimeoffDayDetails getSingleDay() {
		return singleDay;
	}
	public TimeoffDayDetails getStartDay() {
		return startDay;
	}
	public String getTargetUri() {
		return targetUri;
	}
	public TimeoffType getTimeoffType() {
		return timeoffType;
	}
	public String getUnitOfWorkId() {
		return unitOfWorkId;
	}
	public boolean isMultiDay() {
		return isMultiDay;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public void setCustomFields(
			ArrayList<CustomTimeoffFieldRequest> customFields) {
		this.customFields = customFields;
	}
	public void setEndDay(TimeoffDayDetails endDay) {
		this.endDay = endDay;
	}
	public void setMultiDay(boolean isMultiDay) {
		this.isMultiDay = isMultiDay;
	}
	public void setOwner(User owner) {
		this.owner = owner;
	}
	public void setResubmitComments(String resubmitComments) {
		this.resubmitComments = resubmitComments;
	}
	public void setSingleDay(TimeoffDayDetails singleDay) {
		this.singleDay = singleDay;
	}
	public void setStartDay(TimeoffDayDetails startDay) {
		this.startDay = startDay;
	}
	public void setTargetUri(String targetUri) {
		this.targetUri = targetUri;
	}
	public void setTimeoffType(TimeoffType timeoffType) {
		this.timeoffType = timeoffType;
	}
	public void setUnitOfWorkId(String unitOfWorkId) {
		this.unitOfWorkId = unitOfWorkId;
	}
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Every added or reordered value here must be matched in the private parcel constructor.
	 * Otherwise each following read takes the wrong bytes.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(targetUri);
		dest.writeParcelable(owner, flags);
		dest.writeParcelable(timeoffType, flags);
		dest.writeParcelable(singleDay, flags);
		dest.writeInt(isMultiDay? 1: 0);
		dest.writeParcelable(startDay, flags);
		dest.writeParcelable(endDay, flags);
		// Writes the element count and then each element, or -1 for a null list. The constructor's
		// readTypedList relies on this layout.
		dest.writeTypedList(customFields);
		dest.writeString(unitOfWorkId);
		dest.writeString(comments);
		dest.writeString(resubmitComments);
	}
}
