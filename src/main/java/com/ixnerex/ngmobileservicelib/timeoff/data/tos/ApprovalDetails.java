/*
 * Holds a booking's approval history as a list of ApprovalHistory rows. Jackson fills it from JSON
 * and skips unknown keys, or it is rebuilt from a Parcel. The Parcel constructor reads back
 * exactly the one value writeToParcel writes, so the two must change together.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.TypedParcelCreator;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Approval history of a time-off booking.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalDetails implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<ApprovalDetails> CREATOR = new TypedParcelCreator(22);
    public ArrayList<ApprovalHistory> history;

    public ApprovalDetails() {
    }

    public ApprovalDetails(Parcel in, int flags) {
        // readValue returns the list as an ArrayList, and its ApprovalHistory items are found
        // through this class's loader; a null list that was written out reads back as null.
        history = (ArrayList<ApprovalHistory>) in.readValue(ApprovalDetails.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(history);
    }

    public ArrayList<ApprovalHistory> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<ApprovalHistory> history) {
        this.history = history;
    }
}
