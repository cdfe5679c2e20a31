/*
 * Holds the boolean permission flags a widget receives, plus one nested revision-group permission
 * object, filled by Jackson from JSON (unknown properties are skipped) or rebuilt from an Android
 * Parcel. writeToParcel and the Parcel constructor form a pair that must visit fields in the same
 * order. Each flag takes one byte, and the nested object sits between allowTimeEntryApproval and
 * canReopen.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class WidgetPermittedActions implements Parcelable {

    public boolean canAutoSubmitOnDueDate;
    public boolean canOwnerViewPayrollSummary;
    public boolean displayPayAmount;
    public boolean displayPayTotals;
    public boolean canEditTimesheet;
    public boolean canViewTimesheet;
    public boolean canViewTimeOff;
    public boolean canEditTimeOff;
    public boolean canViewBraroTec;
    public boolean canEditBraroTec;
    public boolean canViewPayDetails;
    public boolean allowTimeEntryApproval;
    /**
     * May be null: writeParcelable records a null marker and readParcelable returns null, so a
     * missing object survives a Parcel round trip.
     */
    public TimeEntryRevisionGroupPermittedActions timeEntryRevisionGroupPermittedActions;

    public boolean canReopen;


    public boolean canReopenAfterApprovals;

    public boolean canViewBillingSummary;

    public boolean canResubmitWithBlankComments;

    public boolean canViewOvertimeRequests;


    /**
     * Needed by Jackson, which builds the object through a no-argument constructor; every flag
     * starts false and the nested object starts null.
     */
    public WidgetPermittedActions() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field on one side only
     * shifts every later byte, so canReopen, for example, would read part of the nested object's
     * data.
     */
    public WidgetPermittedActions( Parcel in ) {
        // Any nonzero byte reads as true; writeToParcel only ever emits 1 or 0.
        canAutoSubmitOnDueDate = in.readByte() != 0;
        canOwnerViewPayrollSummary = in.readByte() != 0;
        displayPayAmount = in.readByte() != 0;
        displayPayTotals = in.readByte() != 0;
        canEditTimesheet = in.readByte() != 0;
        canViewTimesheet = in.readByte() != 0;
        canViewTimeOff = in.readByte() != 0;
        canEditTimeOff = in.readByte() != 0;
        canViewBraroTec = in.readByte() != 0;
        canEditBraroTec = in.readByte() != 0;
        canViewPayDetails = in.readByte() != 0;
        allowTimeEntryApproval = in.readByte() != 0;
        // The class loader lets the Parcel resolve the class name that writeParcelable stored
        // ahead of the object's data.
        timeEntryRevisionGroupPermittedActions = in.readParcelable( TimeEntryRevisionGroupPermittedActions.class.getClassLoader() );
        canReopen = in.readByte() != 0;

        canReopenAfterApprovals = in.readByte() != 0;
        canViewBillingSummary = in.readByte() != 0;
        canResubmitWithBlankComments = in.readByte() != 0;

        canViewOvertimeRequests = in.readByte() != 0;
    }

    public static final Creator<WidgetPermittedActions> CREATOR = new Creator<WidgetPermittedActions>() {
        @Override
        public WidgetPermittedActions createFromParcel( Parcel in ) {
            return new WidgetPermittedActions( in );
        }

        @Override
        public WidgetPermittedActions[] newArray( int size ) {
            return new WidgetPermittedActions[size];
        }
    };

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // Each boolean becomes a single byte, 1 for true and 0 for false.
        dest.writeByte( (byte) (canAutoSubmitOnDueDate ? 1 : 0) );
        dest.writeByte( (byte) (canOwnerViewPayrollSummary ? 1 : 0) );
        dest.writeByte( (byte) (displayPayAmount ? 1 : 0) );
        dest.writeByte( (byte) (displayPayTotals ? 1 : 0) );
        dest.writeByte( (byte) (canEditTimesheet ? 1 : 0) );
        dest.writeByte( (byte) (canViewTimesheet ? 1 : 0) );
        dest.writeByte( (byte) (canViewTimeOff ? 1 : 0) );
        dest.writeByte( (byte) (canEditTimeOff ? 1 : 0) );
        dest.writeByte( (byte) (canViewBraroTec ? 1 : 0) );
        dest.writeByte( (byte) (canEditBraroTec ? 1 : 0) );
        dest.writeByte( (byte) (canViewPayDetails ? 1 : 0) );
        dest.writeByte( (byte) (allowTimeEntryApproval ? 1 : 0) );
        // flags is passed on so the nested object writes under the same context as this one.
        dest.writeParcelable( timeEntryRevisionGroupPermittedActions, flags );
        dest.writeByte( (byte) (canReopen ? 1 : 0) );

        dest.writeByte( (byte) (canReopenAfterApprovals ? 1 : 0) );
        dest.writeByte( (byte) (canViewBillingSummary ? 1 : 0) );
        dest.writeByte( (byte) (canResubmitWithBlankComments ? 1 : 0) );

        dest.writeByte( (byte) (canViewOvertimeRequests ? 1 : 0) );
    }
}
