/*
 * Holds six permission flags from JSON and carries them through a Parcel as one byte each, 1 for
 * true and 0 for false.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import listeners.TimelineParcelCreatorAndBackgroundTask;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PermittedActions implements Parcelable{

    public boolean canOwnerViewPayrollSummary;
    public boolean canAutoSubmitOnDueDate;
    public boolean hasClientsAvailableForTimeAllocation;
    public boolean displayPayAmount;
    public boolean displayResubmit;

    public boolean displayPayTotals;


    public PermittedActions(){}
    public PermittedActions(Parcel in){
        // Read order must match writeToParcel, which starts with canAutoSubmitOnDueDate and then
        // canOwnerViewPayrollSummary, the reverse of the field declarations. Changing either side
        // alone would swap the two flags.
        canAutoSubmitOnDueDate = in.readByte()!=0;
        canOwnerViewPayrollSummary = in.readByte()!=0;
        hasClientsAvailableForTimeAllocation= in.readByte()!=0;
        displayPayAmount= in.readByte()!=0;
        displayResubmit= in.readByte()!=0;
        displayPayTotals= in.readByte()!=0;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (canAutoSubmitOnDueDate?1:0));
        dest.writeByte((byte) (canOwnerViewPayrollSummary?1:0));
        dest.writeByte((byte) (hasClientsAvailableForTimeAllocation?1:0));
        dest.writeByte((byte) (displayPayAmount?1:0));
        dest.writeByte((byte) (displayResubmit?1:0));
        dest.writeByte((byte) (displayPayTotals?1:0));
    }
    /**
     * Creation from a Parcel is delegated to the shared creator class, built with its own integer
     * argument, rather than to an inline anonymous creator.
     */
    public static final Parcelable.Creator<PermittedActions> CREATOR = new TimelineParcelCreatorAndBackgroundTask(19);
}
