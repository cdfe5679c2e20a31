/*
 * Holds billing rate choices for a timesheet entry: the list of rates, a default rate, a total
 * count and whether non-billable time is allowed, along with the request that produced them.
 * Jackson fills it from JSON, skipping unknown keys and the request field. Over a Parcel, all five
 * values, including the request, travel in one fixed order shared by the constructor and
 * writeToParcel.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.BillingRateReference1;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetBillingRateDetails1 implements Parcelable {

    public static final String REQUEST_KEY = "com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBillingRateDetails1";
    public ArrayList<BillingRateReference1> billingRates;
    public boolean isNonBillableTimeAllocationAllowed;
    /**
     * Stored on its own, so here it is not derived from the size of billingRates.
     */
    public int totalBillingRateCount;
    @JsonIgnore
    public TimesheetGetFirstBillingRatesRequest timesheetGetFirstBillingRatesRequest;
    public BillingRateReference1 defaultBillingRate;

    public TimesheetBillingRateDetails1() {
    }

    // Parcelling part
    public TimesheetBillingRateDetails1(Parcel in) {
        // Pairs with writeTypedList: each element is rebuilt through BillingRateReference1.CREATOR
        // with no class name written per item, and a null list comes back as null.
        billingRates = in.createTypedArrayList(BillingRateReference1.CREATOR);
        // Byte 1 is written for true; any nonzero byte reads as true.
        isNonBillableTimeAllocationAllowed = in.readByte() != 0;
        totalBillingRateCount = in.readInt();
        timesheetGetFirstBillingRatesRequest = in.readParcelable(TimesheetGetFirstBillingRatesRequest.class.getClassLoader());
        defaultBillingRate = in.readParcelable(BillingRateReference1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(billingRates);
        dest.writeByte((byte) (isNonBillableTimeAllocationAllowed ? 1 : 0));
        dest.writeInt(totalBillingRateCount);
        dest.writeParcelable(timesheetGetFirstBillingRatesRequest, flags);
        dest.writeParcelable(defaultBillingRate, flags);
    }

    // Shared creator; the type number selects this class
    public static final Creator<TimesheetBillingRateDetails1> CREATOR = new ParcelCreatorByType(6);
}
