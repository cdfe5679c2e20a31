/*
 * Describes a paged overtime request query with a page number, a page size and an optional
 * OvertimeRequestsFilter. Its fields are parceled one by one in a fixed order, and the filter is
 * nested through its own CREATOR.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlin.jvm.JvmField

@JsonIgnoreProperties(ignoreUnknown = true)
open class OvertimeRequestsRequest() : Parcelable {

    var page: Int = 0
    var pageSize: Int = 0
    var filter: OvertimeRequestsFilter? = null
    /**
     * This field is kept out of JSON but is still parceled, so it travels between Android
     * components without appearing in the JSON.
     */
    @JsonIgnore
    var requestAction: String? = null

    constructor(input: Parcel) : this() {
        page = input.readInt()
        pageSize = input.readInt()
        filter = input.readParcelable(OvertimeRequestsFilter::class.java.classLoader)
        requestAction = input.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(page)
        dest.writeInt(pageSize)
        dest.writeParcelable(filter, flags)
        dest.writeString(requestAction)
    }

    companion object {
        val REQUEST_KEY = "OvertimeRequestsRequest"

        @JvmField
        val CREATOR: Parcelable.Creator<OvertimeRequestsRequest> = object : Parcelable.Creator<OvertimeRequestsRequest> {
            override fun createFromParcel(input: Parcel): OvertimeRequestsRequest {
                return OvertimeRequestsRequest(input)
            }

            override fun newArray(size: Int): Array<OvertimeRequestsRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
