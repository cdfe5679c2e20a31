/*
 * Carries one time entry's details on top of TimeEntryBase: references to activity, billing rate,
 * ancestry and approval status, validation messages, approval history and several client-side
 * state flags. Jackson maps only the fields not marked JsonIgnore, while the ignored ones are set
 * locally. writeToParcel and the Parcel constructor still carry every field, ignored or not. The
 * base class state is written and read first, then this class's fields in one fixed order that
 * both methods must share. clone reuses that same round trip to produce a separate copy.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.common.bean.BillingRateReference1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.bean.RejectedSinceLastSubmit;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1;

import java.util.ArrayList;
import java.util.List;

import crewcopy.TimeEntryParcelCreator;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeEntryDetails extends TimeEntryBase implements Cloneable {

    /**
     * Android's Parcel reading code, and clone below, use this creator to rebuild an entry from a
     * Parcel.
     */
    public static final Parcelable.Creator<TimeEntryDetails> CREATOR = new TimeEntryParcelCreator(26);
    public String uri;
    public ActivityReference1 activity;
    public BillingRateReference1 billingRate;
    public Ancestry ancestry;
    /**
     * Jackson ignores this field, so it is never filled from JSON, but it still travels through
     * the Parcel like the mapped fields.
     */
    public @JsonIgnore
    MetadataContainer metadataContainer;
    public @JsonIgnore
    String parameterCorrelationId;
    public @JsonIgnore
    String comments;
    public @JsonIgnore
    TimeZoneReference1 timezone;
    public @JsonIgnore
    boolean blankEntry;
    public @JsonIgnore
    boolean midnightCrossOverEntry;
    public ApprovalStatusReference1 approvalStatus;
    public List<ObjectValidationMessage1> timeEntriesValidationErrors;
    /**
     * This list is parcelled with writeTypedList and createTypedArrayList, so a null list reads
     * back as null and an empty list as empty.
     */
    public ArrayList<ApprovedSinceLastSubmit> approvedSinceLastSubmit;
    public RejectedSinceLastSubmit rejectedSinceLastSubmit;
    public @JsonIgnore
    boolean isFirstLoad;
    public boolean hasSubmitHistory;
    public @JsonIgnore
    Date1 estimatedCompletionDate;
    public @JsonIgnore
    Date1 estimatedDataAsOfDate;
    public @JsonIgnore
    Time1 estimatedDataAsOfTime;
    public @JsonIgnore
    CalendarDay workRemainingHours;
    public boolean approvedByCurrentApprover = false;

    //Time entry helper ivars
    public @JsonIgnore
    boolean isTwentyFourHourEntry = false;
    public @JsonIgnore
    boolean isTwentyFourEntryEnabledInTemplate = false;
    public @JsonIgnore
    static String ENTRY_TYPE_TIME_DISTRIBUTION = "TimeDistribution";
    public @JsonIgnore
    static String ENTRY_TYPE_IN_OUT_ALLOCATION = "InOutAllocation";
    public @JsonIgnore
    boolean isEntrySelected = false;
    public @JsonIgnore
    boolean entryModified = false;


    @SuppressWarnings("unchecked")
    @Override
    public TimeEntryDetails clone() {
        super.clone();
        // Makes the copy by writing the entry to a fresh Parcel and reading it back, so nested
        // Parcelable values are rebuilt as new objects rather than shared with the original.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        byte[] data = parcel.marshall();
        // The marshalled byte array does not depend on the Parcel, so the first Parcel can go back
        // to the pool before the copy is read.
        parcel.recycle();
        Parcel p = Parcel.obtain();
        p.unmarshall(data, 0, data.length);
        // unmarshall leaves the read position at the end of the data, so it is reset to 0 so that
        // the creator reads from the first field.
        p.setDataPosition(0);
        TimeEntryDetails tempEntryDetails = CREATOR.createFromParcel(p);
        // This Parcel is recycled only after createFromParcel has consumed it.
        p.recycle();

        return tempEntryDetails;
    }

    public TimeEntryDetails(){
        super();
    }

    /**
     * TimeEntryBase reads its own part of the Parcel first. Each read below must match the type
     * and position of the matching write in writeToParcel, or every later field is read from the
     * wrong bytes.
     */
    public TimeEntryDetails(Parcel in){
        super(in);
        uri = in.readString();
        // readValue pairs with writeValue, which stores the value's type ahead of it, so null and
        // subclasses survive. The class loader lets the Parcel find that type.
        activity = (ActivityReference1) in.readValue(ActivityReference1.class.getClassLoader());
        billingRate = (BillingRateReference1) in.readValue(BillingRateReference1.class.getClassLoader());
        ancestry = (Ancestry) in.readValue(Ancestry.class.getClassLoader());
        metadataContainer = (MetadataContainer) in.readValue(MetadataContainer.class.getClassLoader());
        // entryModified is read fifth here although it is declared last, because the order follows
        // writeToParcel, not the declarations.
        entryModified = in.readInt() == 1 ? true : false;
        parameterCorrelationId = in.readString();
        comments = in.readString();
        // readParcelable pairs with writeParcelable and returns null when null was written.
        timezone = in.readParcelable(TimeZoneReference1.class.getClassLoader());
        blankEntry = in.readInt() == 1 ? true : false;
        midnightCrossOverEntry = in.readInt() == 1 ? true : false;
        isEntrySelected = in.readInt() == 1 ? true : false;
        approvalStatus = (ApprovalStatusReference1) in.readValue(ApprovalStatusReference1.class.getClassLoader());
        // createTypedArrayList returns null when the list was written as null, so this field can
        // be null after unparcelling.
        timeEntriesValidationErrors = in.createTypedArrayList(ObjectValidationMessage1.CREATOR);
        approvedByCurrentApprover = in.readInt() == 1 ? true : false;
        approvedSinceLastSubmit = in.createTypedArrayList(ApprovedSinceLastSubmit.CREATOR);
        rejectedSinceLastSubmit = in.readParcelable(RejectedSinceLastSubmit.class.getClassLoader());
        isFirstLoad = in.readInt() == 1 ? true : false;
        ENTRY_TYPE_TIME_DISTRIBUTION = in.readString();
        ENTRY_TYPE_IN_OUT_ALLOCATION = in.readString();
        hasSubmitHistory = in.readInt() == 1 ? true : false;
        estimatedCompletionDate = in.readParcelable(Date1.class.getClassLoader());
        estimatedDataAsOfDate = in.readParcelable(Date1.class.getClassLoader());
        estimatedDataAsOfTime = in.readParcelable(Time1.class.getClassLoader());
        workRemainingHours = in.readParcelable(CalendarDay.class.getClassLoader());
        isTwentyFourHourEntry = in.readInt() == 1 ? true : false;
        isTwentyFourEntryEnabledInTemplate = in.readInt() == 1 ? true : false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Base class state goes first so that super(in) in the Parcel constructor reads it before
        // this class's fields.
        super.writeToParcel(parcel, i);
        parcel.writeString(uri);
        parcel.writeValue(activity);
        parcel.writeValue(billingRate);
        parcel.writeValue(ancestry);
        parcel.writeValue(metadataContainer);
        parcel.writeInt(entryModified ? 1 : 0);
        parcel.writeString(parameterCorrelationId);
        parcel.writeString(comments);
        // The flags argument is passed on to each nested writeParcelable call.
        parcel.writeParcelable(timezone, i);
        parcel.writeInt(blankEntry ? 1 : 0);
        parcel.writeInt(midnightCrossOverEntry ? 1 : 0);
        parcel.writeInt(isEntrySelected ? 1 : 0);
        parcel.writeValue(approvalStatus);
        // writeTypedList writes a length and then each element without a type tag, so the reader
        // must rebuild elements with the matching CREATOR.
        parcel.writeTypedList(timeEntriesValidationErrors);
        parcel.writeInt(approvedByCurrentApprover ? 1 : 0);
        parcel.writeTypedList(approvedSinceLastSubmit);
        parcel.writeParcelable(rejectedSinceLastSubmit, i);
        parcel.writeInt(isFirstLoad ? 1 : 0);
        parcel.writeString(ENTRY_TYPE_TIME_DISTRIBUTION);
        parcel.writeString(ENTRY_TYPE_IN_OUT_ALLOCATION);
        parcel.writeInt(hasSubmitHistory ? 1 : 0);
        parcel.writeParcelable(estimatedCompletionDate, i);
        parcel.writeParcelable(estimatedDataAsOfDate, i);
        parcel.writeParcelable(estimatedDataAsOfTime, i);
        parcel.writeParcelable(workRemainingHours, i);
        parcel.writeInt(isTwentyFourHourEntry ? 1 : 0);
        parcel.writeInt(isTwentyFourEntryEnabledInTemplate ? 1 : 0);
    }
}
