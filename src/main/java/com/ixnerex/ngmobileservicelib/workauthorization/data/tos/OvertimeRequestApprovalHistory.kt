/*
 * Holds an overtime request's approval status, its per-entry approval history and its work
 * authorization URI, and can be written to and rebuilt from an Android Parcel. The Parcel
 * constructor must read the fields in the same order that writeToParcel writes them: status, then
 * entries, then URI.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1

@JsonIgnoreProperties(ignoreUnknown = true)
class OvertimeRequestApprovalHistory() : Parcelable {

	var approvalStatus: ApprovalStatusReference1? = null

	var entries: List<OvertimeRequestEntryApprovalHistory?>? = null

	var workAuthorizationUri: String? = null

	constructor(parcel: Parcel) : this() {
		approvalStatus = parcel.readParcelable(ApprovalStatusReference1::class.java.classLoader)
		// createTypedArrayList uses the companion CREATOR of OvertimeRequestEntryApprovalHistory
		// to rebuild each element; a null list written by writeTypedList reads back as null.
		entries = parcel.createTypedArrayList(OvertimeRequestEntryApprovalHistory)
		workAuthorizationUri = parcel.readString()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(approvalStatus, flags)
		parcel.writeTypedList(entries)
		parcel.writeString(workAuthorizationUri)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OvertimeRequestApprovalHistory> {
		override fun createFromParcel(parcel: Parcel): OvertimeRequestApprovalHistory {
			return OvertimeRequestApprovalHistory(parcel)
		}

		override fun newArray(size: Int): Array<OvertimeRequestApprovalHistory?> {
			return arrayOfNulls(size)
		}
	}


}
