/*
 * Wraps a list of billing rate references, a hasMore flag and a TimesheetBillingRateRequest so
 * they can be passed through an Android Parcel. The fields are written and read in one fixed order
 * (list, flag byte, request), so any change to one side must be mirrored in the other.
 */
package com.ixranix.widget.metadata.view.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.common.bean.BillingRateReference1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBillingRateRequest;

import java.util.List;

public class MetadataBillingRate implements Parcelable {

    public List<BillingRateReference1> billingRates;
    public boolean hasMore;
    public TimesheetBillingRateRequest timesheetBillingRateRequest;

    @Override
    public int describeContents() {
        return 0;
    }

    public MetadataBillingRate(Parcel in) {
        billingRates = in.createTypedArrayList(BillingRateReference1.CREATOR);
        hasMore = in.readByte() != 0;
        timesheetBillingRateRequest = in.readParcelable(TimesheetBillingRateRequest.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList also accepts a null list, which createTypedArrayList turns back into null
        // rather than an empty list.
        dest.writeTypedList(billingRates);
        dest.writeByte((byte) (hasMore ? 1 : 0));
        dest.writeParcelable(timesheetBillingRateRequest, flags);
    }

    public MetadataBillingRate() {
    }

    public static final Creator<MetadataBillingRate> CREATOR = new ParcelCreatorByType(19);
}
