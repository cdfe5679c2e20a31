/*
 * Holds one overtime request as Jackson reads it from JSON, with its comments, status references,
 * date range, user, project, extension values and a list of OvertimeRequestsEntries, and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * same ten fields in the same order. The entries list is written and rebuilt through the parceling
 * in OvertimeRequestsEntries.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1

/**
 * Jackson skips unknown JSON properties instead of failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OvertimeRequestsDetails() : Parcelable {

    /**
     * This field is kept out of JSON and is not written to the parcel, so it starts false on new
     * objects and on unparceled ones.
     */
    @JsonIgnore
    var checked: Boolean? = false
    var comments: String? = null
    var uri: String? = null
    var approvalStatus: ApprovalStatusReference1? = null
    var dateRange: DateRangeDetails1? = null
    var entries: List<OvertimeRequestsEntries>? = null
    var extensionFieldValues: ArrayList<ObjectExtensionFieldValueDetails1>? = null
    var jsonKeyValues: String? = null
    var user: UserReference1? = null
    var workAuthorizationStatus: ApprovalStatusReference1? = null
    var project: ProjectReference1? = null


    /**
     * Fields are read in exactly the order writeToParcel writes them, so moving one read or write
     * shifts every later field. A null list written by writeTypedList comes back as null, and an
     * empty list comes back empty.
     */
    constructor(input: Parcel) : this() {
        checked = false
        comments = input.readString()
        uri = input.readString()
        approvalStatus = input.readParcelable(ApprovalStatusReference1::class.java.classLoader)
        dateRange = input.readParcelable(DateRangeDetails1::class.java.classLoader)
        entries = input.createTypedArrayList(OvertimeRequestsEntries.CREATOR)
        extensionFieldValues = input.createTypedArrayList(ObjectExtensionFieldValueDetails1.CREATOR)
        jsonKeyValues = input.readString()
        user = input.readParcelable(UserReference1::class.java.classLoader)
        workAuthorizationStatus = input.readParcelable(ApprovalStatusReference1::class.java.classLoader)
        project = input.readParcelable(ProjectReference1::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(comments)
        dest.writeString(uri)
        dest.writeParcelable(approvalStatus, flags)
        dest.writeParcelable(dateRange, flags)
        dest.writeTypedList(entries)
        dest.writeTypedList(extensionFieldValues)
        dest.writeString(jsonKeyValues)
        dest.writeParcelable(user, flags)
        dest.writeParcelable(workAuthorizationStatus, flags)
        dest.writeParcelable(project, flags)
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up when it
     * rebuilds this class from a parcel, one element at a time or inside a typed list.
     */
    companion object CREATOR : Parcelable.Creator<OvertimeRequestsDetails> {
        override fun createFromParcel(parcel: Parcel): OvertimeRequestsDetails {
            return OvertimeRequestsDetails(parcel)
        }

        override fun newArray(size: Int): Array<OvertimeRequestsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
