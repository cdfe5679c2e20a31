/*
 * Paging request that Jackson writes with only page and pagesize. @JsonIgnore keeps the two action
 * strings out of JSON, but they are still carried across Android Parcels. Parcel reads must follow
 * the write order: page, pagesize, requestAction, userAction.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlin.jvm.JvmField

@JsonIgnoreProperties(ignoreUnknown = true)
open class OvertimeRequestSupervisorGetDataRequest() : Parcelable {
    @JsonIgnore
    var requestAction: String? = null
    @JsonIgnore
    var userAction: String? = null
    /**
     * The paging ints default to 0 rather than null, so an unset page still serializes as 0.
     */
    var page: Int = 0
    var pagesize: Int = 0

    companion object {
        public val REQUEST_KEY: String = "OvertimeRequestSupervisorGetDataRequest"
        @JvmField val CREATOR = object : Parcelable.Creator<OvertimeRequestSupervisorGetDataRequest> {
            override fun createFromParcel(parcel: Parcel): OvertimeRequestSupervisorGetDataRequest {
                return OvertimeRequestSupervisorGetDataRequest(parcel)
            }

            override fun newArray(size: Int): Array<OvertimeRequestSupervisorGetDataRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The ints come first. Reordering or retyping a field in only one of the two methods corrupts
     * every later read.
     */
    constructor(parcel: Parcel) : this() {
        page = parcel.readInt()
        pagesize = parcel.readInt()
        requestAction = parcel.readString()
        userAction = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(pagesize)
        parcel.writeString(requestAction)
        parcel.writeString(userAction)
    }

    override fun describeContents(): Int {
        return 0
    }
}
