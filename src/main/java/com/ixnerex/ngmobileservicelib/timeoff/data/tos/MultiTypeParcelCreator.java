/*
 * Serves as the Parcelable creator for thirty model classes of this package, choosing the class
 * from an integer fixed at construction. Each model class keeps one instance in its static CREATOR
 * field, as TimeoffDuration does with 26, TimeoffRequestData with 27 and TimeoffTypeDetails with
 * 29. createFromParcel and newArray switch on the same number, so for a given instance the object
 * built and the array type match. The number is the only state an instance holds.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements the raw Creator interface, which lets one class be assigned to the typed CREATOR
 * field of every model class; that conversion is unchecked, so the kind passed in must name the
 * class that owns the field, or a caller gets an object of the wrong type at run time.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {

    /**
     * Values 0 to 28 each select one class in the switches below; every other value, negatives
     * included, falls to the default and selects TimeoffTypeDetails.
     */
    public final int kind;

    public MultiTypeParcelCreator( int kind ) {
        this.kind = kind;
    }

    /**
     * Builds one object from the Parcel with the class chosen by kind; no type tag is read, so the
     * Parcel must hold data written by that class's writeToParcel. For kind 26 this calls
     * TimeoffDuration(source, 0), which reads data type, text, workday value and calendar day
     * value in that order.
     */
    @Override public final Object createFromParcel( Parcel source ) {
        switch (kind) {
	        case 0:
	                                           return new BookingDurationType(source);
	        case 1:
	                                           // Some classes are built through a Parcel-only
	                                           // constructor and others through a Parcel-and-int
	                                           // one given 0; in TimeoffDuration and
	                                           // TimeoffRequestData the int is ignored and reading
	                                           // is handed to a private one-argument constructor.
	                                           return new CustomTimeoffFieldRequest(source,0);
	        case 2:
	                                           return new CustomTimeoffFieldResponse(source);
	        case 3:
	                                           return new DropDownOptionUdfData(source,0);
	        case 4:
	                                           return new DropDownUdfRequestData(source,0);
	        case 5:
	                                           return new GetMyLandingSummary(source);
	        case 6:
	                                           return new GetMyLandingSummary2(source,0);
	        case 7:
	                                           return new Header(source,0);
	        case 8:
	                                           return new HolidayCalendar(source,0);
	        case 9:
	                                           return new Holidays(source,0);
	        case 10:
	                                           return new MultidayTimeoffBalance(source);
	        case 11:
	                                           return new MultidayTimeoffDetails(source);
	        case 12:
	                                           return new MultidayTimeoffRow(source);
	        case 13:
	                                           return new TimeOffAction(source,0);
	        case 14:
	                                           return new TimeOffDataDetails(source,0);
	        case 15:
	                                           return new TimeOffNoticeDetails(source);
	        case 16:
	                                           return new TimeOffTypeBalanceSummaries(source);
	        case 17:
	                                           return new TimeTakenOrRemaining(source,0);
	        case 18:
	                                           return new TimeTrackingOption(source,0);
	        case 19:
	                                           return new TimeZoneDetails(source,0);
	        case 20:
	                                           return new Timeoff(source,0);
	        case 21:
	                                           return new TimeoffBalanceSummary(source,0);
	        case 22:
	                                           return new TimeoffBalanceSummaryDetails(source,0);
	        case 23:
	                                           return new TimeoffBookingData(source,0);
	        case 24:
	                                           return new TimeoffDayDetails(source,0);
	        case 25:
	                                           return new TimeoffDetails(source);
	        case 26:
	                                           return new TimeoffDuration(source,0);
	        case 27:
	                                           return new TimeoffRequestData(source,0);
	        case 28:
	                                           return new TimeoffType(source,0);
	        // Any kind outside 0 to 28 lands here, so an unexpected number yields a
	        // TimeoffTypeDetails read from the Parcel rather than an exception.
	        default:
	                                           return new TimeoffTypeDetails( source );
        }

    }

    /**
     * Must mirror createFromParcel case for case: adding a class means giving it the same number
     * in both switches. For kind 27 and size 3 this returns an empty TimeoffRequestData array of
     * length 3; size 0 gives an empty array.
     */
    @Override public final Object[] newArray( int size ) {
        switch(kind) {
	        case 0:
	                                           return new BookingDurationType[size];
	        case 1:
	                                           return new CustomTimeoffFieldRequest[size];
	        case 2:
	                                           return new CustomTimeoffFieldResponse[size];
	        case 3:
	                                           return new DropDownOptionUdfData[size];
	        case 4:
	                                           return new DropDownUdfRequestData[size];
	        case 5:
	                                           return new GetMyLandingSummary[size];
	        case 6:
	                                           return new GetMyLandingSummary2[size];
	        case 7:
	                                           return new Header[size];
	        case 8:
	                                           return new HolidayCalendar[size];
	        case 9:
	                                           return new Holidays[size];
	        case 10:
	                                           return new MultidayTimeoffBalance[size];
	        case 11:
	                                           return new MultidayTimeoffDetails[size];
	        case 12:
	                                           return new MultidayTimeoffRow[size];
	        case 13:
	                                           return new TimeOffAction[size];
	        case 14:
	                                           return new TimeOffDataDetails[size];
	        case 15:
	                                           return new TimeOffNoticeDetails[size];
	        case 16:
	                                           return new TimeOffTypeBalanceSummaries[size];
	        case 17:
	                                           return new TimeTakenOrRemaining[size];
	        case 18:
	                                           return new TimeTrackingOption[size];
	        case 19:
	                                           return new TimeZoneDetails[size];
	        case 20:
	                                           return new Timeoff[size];
	        case 21:
	                                           return new TimeoffBalanceSummary[size];
	        case 22:
	                                           return new TimeoffBalanceSummaryDetails[size];
	        case 23:
	                                           return new TimeoffBookingData[size];
	        case 24:
	                                           return new TimeoffDayDetails[size];
	        case 25:
	                                           return new TimeoffDetails[size];
	        case 26:
	                                           return new TimeoffDuration[size];
	        case 27:
	                                           return new TimeoffRequestData[size];
	        case 28:
	                                           return new TimeoffType[size];
	        // Matches the default of createFromParcel, so kind 29 gives TimeoffTypeDetails arrays.
	        default:
			                                   return new TimeoffTypeDetails[size];
        }

    }
}
