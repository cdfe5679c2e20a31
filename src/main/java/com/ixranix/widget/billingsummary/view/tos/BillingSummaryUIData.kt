/*
 * Carries one billing summary row for display and lets Android pass it between components through
 * a Parcel. The constructor that takes a Parcel reads the fields back in the same order
 * writeToParcel wrote them. CREATOR is the entry point Android uses to rebuild instances from a
 * Parcel.
 */
package com.ixranix.widget.billingsummary.view.tos

import android.os.Parcel
import android.os.Parcelable
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1
import com.ixnerex.ngmobileservicelib.common.bean.BillingRateReference1

class BillingSummaryUIData() : Parcelable {
    var client: ClientReference1? = null
    var project: ProjectReference1? = null
    var task: TaskReference1? = null
    var billingRate: BillingRateReference1? = null
    var units: String? = null
    var amount: String? = null

    /**
     * Field order must match writeToParcel, because a Parcel holds values by position rather than
     * by name; reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        client = parcel.readParcelable(ClientReference1::class.java.classLoader)
        project = parcel.readParcelable(ProjectReference1::class.java.classLoader)
        task = parcel.readParcelable(TaskReference1::class.java.classLoader)
        billingRate = parcel.readParcelable(BillingRateReference1::class.java.classLoader)
        units = parcel.readString()
        amount = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(client, flags)
        parcel.writeParcelable(project, flags)
        parcel.writeParcelable(task, flags)
        parcel.writeParcelable(billingRate, flags)
        parcel.writeString(units)
        parcel.writeString(amount)
    }

    /**
     * Zero means the Parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingSummaryUIData> {
        override fun createFromParcel(parcel: Parcel): BillingSummaryUIData {
            return BillingSummaryUIData(parcel)
        }

        /**
         * Slots start as null and are filled in by the caller.
         */
        override fun newArray(size: Int): Array<BillingSummaryUIData?> {
            return arrayOfNulls(size)
        }
    }
}
