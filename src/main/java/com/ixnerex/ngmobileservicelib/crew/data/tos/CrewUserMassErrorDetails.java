/*
 * Details of a failed bulk operation for one user, covering the messages, change-reason
 * requirements, notifications, failure type, URI and display text. Jackson fills it from JSON. It
 * travels in a Parcel through lists of strings, typed lists and plain strings.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import parcel.creator.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;

import java.util.ArrayList;

@JsonIgnoreProperties( ignoreUnknown = true )
public class CrewUserMassErrorDetails implements Parcelable {

    /**
     * String lists are written with writeStringList, so a null list reads back as null and an
     * empty list reads back as empty.
     */
    public ArrayList<String> populationErrorMessages;
    public ArrayList<String> scriptErrorMessages;
	/**
	 * Element types are nested classes of ErrorResponse; each must supply a CREATOR for
	 * createTypedArrayList to rebuild them.
	 */
	public ArrayList<ErrorResponse.TimesheetModificationsRequiringChangeReason> timesheetModificationsRequiringChangeReason;
	public ArrayList<ErrorResponse.Notification> notifications;
	public String type;
	public String failureUri;
	public String displayText;

    /**
     * Parcel layout: population messages, script messages, change-reason modifications,
     * notifications, type, failureUri, displayText. The constructor must read them in this same
     * order.
     */
    public CrewUserMassErrorDetails( Parcel p_source ){
        populationErrorMessages = p_source.createStringArrayList();
        scriptErrorMessages = p_source.createStringArrayList();
        timesheetModificationsRequiringChangeReason = p_source.createTypedArrayList(ErrorResponse.TimesheetModificationsRequiringChangeReason.CREATOR);
        notifications = p_source.createTypedArrayList(ErrorResponse.Notification.CREATOR);
        // The three trailing strings come last, so any change to the list section above shifts
        // where they are read from.
        type = p_source.readString();
        failureUri = p_source.readString();
        // A null string written by writeString reads back as null.
        displayText = p_source.readString();
    }

    public CrewUserMassErrorDetails(){}

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel( Parcel p_dest, int p_flags ){
        p_dest.writeStringList( populationErrorMessages );
        p_dest.writeStringList(scriptErrorMessages);
        p_dest.writeTypedList(timesheetModificationsRequiringChangeReason);
        p_dest.writeTypedList(notifications);
        p_dest.writeString( type );
        p_dest.writeString( failureUri );
        p_dest.writeString( displayText );
    }

    public static final Parcelable.Creator<CrewUserMassErrorDetails> CREATOR
            = new ParcelableCreator( 9 );
}
