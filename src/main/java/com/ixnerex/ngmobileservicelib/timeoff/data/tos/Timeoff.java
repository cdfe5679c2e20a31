/*
 * Models one time off request as a set of cells: approval status, start and end dates, the request
 * reference, its type, and total, per-day and relative durations, plus an in-memory modified flag.
 * Jackson fills it from JSON, and Android moves it between components as a Parcel, with each
 * nested cell class writing and reading its own fields in a fixed order. The clone method reuses
 * that same parcel path, so a copy holds exactly what writeToParcel writes.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;

import java.io.Serializable;

/**
 * Lets JSON with extra fields bind without error; the nested cells carry no such annotation, so
 * unknown fields inside them fail under Jackson's default settings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Timeoff implements Serializable , Parcelable{
	
	private static final long serialVersionUID = 1L;
	public static final Parcelable.Creator<Timeoff> CREATOR = new MultiTypeParcelCreator(20);

	private ApprovalStatus approvalStatus;
	private DateCell startDate;
	private DateCell endDate;
	private TimeoffCell timeoff;
	private TimeoffTypeCell timeoffType;
	private TimeoffDuration totalDuration;
	private TimeoffDuration startDayDuration;
	private TimeoffDuration endDayDuration;
	
	/**
	 * Relative durations reuse the type-cell shape of data type, object type, slug, text and URI
	 * rather than a duration type.
	 */
	private TimeoffTypeCell startDayRelativeDuration;
	private TimeoffTypeCell endDayRelativeDuration;
	
	// Denotes whether the time off request has been modified.
	private boolean isTimeoffModified;

	/**
	 * The flags argument is ignored; reading is delegated to the private constructor.
	 */
	public Timeoff(Parcel in, int flags) {
		this(in);
	}

	public Timeoff(){
		
	}
	
	/**
	 * Reads the six parcelables in the order writeToParcel writes them; fields not read here keep
	 * their defaults, null for objects and false for the modified flag.
	 */
	private Timeoff(Parcel in) {
		approvalStatus = in.readParcelable(ApprovalStatus.class.getClassLoader());
		startDate = in.readParcelable(DateCell.class.getClassLoader());
		endDate = in.readParcelable(DateCell.class.getClassLoader());
		timeoff = in.readParcelable(TimeoffCell.class.getClassLoader());
		timeoffType = in.readParcelable(TimeoffTypeCell.class.getClassLoader());
		totalDuration = in.readParcelable(TimeoffDuration.class.getClassLoader());
	}

	// Clones the time off through a parcel round trip.
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Parcel.obtain takes a pooled parcel, which recycle below hands back once the copy is
		// built.
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		// Rewinds to the start; after writing, the position sits at the end and reading from there
		// would find no data.
		parcel.setDataPosition(0);
		// The creator rebuilds a new Timeoff from the parcelled fields; Object.clone is not
		// called, so the class needs no Cloneable marker for this to work.
		Timeoff timeoff = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return timeoff;
	}

	public ApprovalStatus getApprovalStatus() {
		return approvalStatus;
	}
	public DateCell getEndDate() {
		return endDate;
	}
	public TimeoffDuration getEndDayDuration() {
		return endDayDuration;
	}
	public TimeoffTypeCell getEndDayRelativeDuration() {
		return endDayRelativeDuration;
	}
	public DateCell getStartDate() {
		return startDate;
	}
	public TimeoffDuration getStartDayDuration() {
		return startDayDuration;
	}
	public TimeoffTypeCell getStartDayRelativeDuration() {
		return startDayRelativeDuration;
	}
	public TimeoffCell getTimeoff() {
		return timeoff;
	}
	public TimeoffTypeCell getTimeoffType() {
		return timeoffType;
	}
	public TimeoffDuration getTotalDuration() {
		return totalDuration;
	}
	public void setApprovalStatus(ApprovalStatus approvalStatus) {
		this.approvalStatus = approvalStatus;
	}
	public void setEndDate(DateCell endDate) {
		this.endDate = endDate;
	}
	public void setEndDayDuration(TimeoffDuration endDayDuration) {
		this.endDayDuration = endDayDuration;
	}
	public void setEndDayRelativeDuration(TimeoffTypeCell endDayRelativeDuration) {
		this.endDayRelativeDuration = endDayRelativeDuration;
	}
	public void setStartDate(DateCell startDate) {
		this.startDate = startDate;
	}
	public void setStartDayDuration(TimeoffDuration startDayDuration) {
		this.startDayDuration = startDayDuration;
	}
	public void setStartDayRelativeDuration(TimeoffTypeCell startDayRelativeDuration) {
		this.startDayRelativeDuration = startDayRelativeDuration;
	}
	public void setTimeoff(TimeoffCell timeoff) {
		this.timeoff = timeoff;
	}
	public void setTimeoffType(TimeoffTypeCell timeoffType) {
		this.timeoffType = timeoffType;
	}
	public void setTotalDuration(TimeoffDuration totalDuration) {
		this.totalDuration = totalDuration;
	}

	/**
	 * Marks whether the time off request has been modified.
	 *
	 * @param isTimeoffModified true if the timeoff is modified or else false
	 */
	public void setTimeoffModified(boolean isTimeoffModified) {
		// Jackson can also bind this as property timeoffModified through this setter;
		// writeToParcel does not write it, so a parcelled or cloned copy reports false.
		this.isTimeoffModified = isTimeoffModified;
	}

	/**
	 * Returns true if the timeoff request has been modified.
	 * @return true if the time off request has been modified.
	 */
	public boolean isTimeoffModified() {
		return isTimeoffModified;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes six fields in a fixed order that the private constructor reads back; adding a
		// field means adding it at the same position on both sides.
		dest.writeParcelable(approvalStatus, flags);
		dest.writeParcelable(startDate, flags);
		dest.writeParcelable(endDate, flags);
		dest.writeParcelable(timeoff, flags);
		dest.writeParcelable(timeoffType, flags);
		dest.writeParcelable(totalDuration, flags);
	}
	
	/**
	 * Date cell holding a date value, its text form and a data type string, parcelled in the order
	 * type, date, text.
	 */
	public static class DateCell 	implements Serializable, Parcelable{
		private static final long serialVersionUID = 1L;
		/**
		 * Unlike the top-level classes, each nested cell has its own dedicated creator class.
		 */
		public static final Parcelable.Creator<DateCell> CREATOR = new DateCellCreator();
		
		private IxnerexDate dateValue;
		private String textValue;
		private String dataType;

		public DateCell(Parcel in, int flags) {
			this(in);
		}
		public DateCell(){
			
		}
		/**
		 * Reads dataType, dateValue, textValue, the same sequence writeToParcel uses; dateValue
		 * may come back null.
		 */
		private DateCell(Parcel in) {
			dataType = in.readString();
			dateValue = in.readParcelable(IxnerexDate.class.getClassLoader());
			textValue = in.readString();
		}
		
		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(dataType);
			dest.writeParcelable(dateValue, flags);
			dest.writeString(textValue);
		}
		public String getDataType() {
			return dataType;
		}
		public IxnerexDate getDateValue() {
			return dateValue;
		}
		public String getTextValue() {
			return textValue;
		}
		public void setDataType(String dataType) {
			this.dataType = dataType;
		}
		public void setDateValue(IxnerexDate dateValue) {
			this.dateValue = dateValue;
		}
		public void setTextValue(String textValue) {
			this.textValue = textValue;
		}
	}
	
	/**
	 * Reference cell naming the request by data type, object type, slug and URI, all strings
	 * parcelled in that order.
	 */
	public static class TimeoffCell 	implements Serializable, Parcelable{
		
		private static final long serialVersionUID = 1L;
		public static final Parcelable.Creator<TimeoffCell> CREATOR = new TimeoffCellCreator();
		
		
		public TimeoffCell(Parcel in, int flags) {
			this(in);
		}
		public TimeoffCell(){
			
		}
		/**
		 * The fields are declared below the parcel methods, but they are read here in their
		 * declaration order: dataType, objectType, slug, uri.
		 */
		private TimeoffCell(Parcel in) {
			dataType = in.readString();
			objectType = in.readString();
			slug = in.readString();
			uri = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}
	
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(dataType);
			dest.writeString(objectType);
			dest.writeString(slug);
			dest.writeString(uri);
		}
		
		private String dataType;
		private String objectType;
		private String slug;
		private String uri;
		public String getDataType() {
			return dataType;
		}
		public String getObjectType() {
			return objectType;
		}
		public String getSlug() {
			return slug;
		}
		public String getUri() {
			return uri;
		}
		public void setDataType(String dataType) {
			this.dataType = dataType;
		}
		public void setObjectType(String objectType) {
			this.objectType = objectType;
		}
		public void setSlug(String slug) {
			this.slug = slug;
		}
		public void setUri(String uri) {
			this.uri = uri;
		}
		
	}

	/**
	 * Type cell shaped like TimeoffCell plus a text value, written and read as five strings:
	 * dataType, objectType, slug, textValue, uri.
	 */
	public static class TimeoffTypeCell 	implements Serializable, Parcelable{
		private static final long serialVersionUID = 1L;
		public static final Parcelable.Creator<TimeoffTypeCell> CREATOR = new TimeoffTypeCellCreator();
		
		public TimeoffTypeCell(Parcel in, int flags) {
			this(in);
		}
		public TimeoffTypeCell(){
			
		}
		/**
		 * A null string survives the round trip, since writeString and readString both handle
		 * null.
		 */
		private TimeoffTypeCell(Parcel in) {
			dataType = in.readString();
			objectType = in.readString();
			slug = in.readString();
			textValue = in.readString();
			uri = in.readString();
		}
		
		@Override
		public int describeContents() {
			return 0;
		}
	
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(dataType);
			dest.writeString(objectType);
			dest.writeString(slug);
			dest.writeString(textValue);
			dest.writeString(uri);
		}
		
		private String dataType;
		private String objectType;
		private String slug;
		private String textValue;
		private String uri;
		public String getDataType() {
			return dataType;
		}
		public String getObjectType() {
			return objectType;
		}
		public String getSlug() {
			return slug;
		}
		public String getTextValue() {
			return textValue;
		}
		public String getUri() {
			return uri;
		}
		public void setDataType(String dataType) {
			this.dataType = dataType;
		}
		public void setObjectType(String objectType) {
			this.objectType = objectType;
		}
		public void setSlug(String slug) {
			this.slug = slug;
		}
		public void setTextValue(String textValue) {
			this.textValue = textValue;
		}
		public void setUri(String uri) {
			this.uri = uri;
		}
		
	}

}
