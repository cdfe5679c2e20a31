/*
 * One entry in an overtime request's approval history, holding the action taken, the authority,
 * the comments and a timestamp. It is Parcelable so that OvertimeRequestApprovalHistory can carry
 * a list of these entries through a Parcel.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.AuthorityDetails1
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.Action

@JsonIgnoreProperties(ignoreUnknown = true)
class OvertimeRequestEntryApprovalHistory() : Parcelable {

	var action: Action? = null

	var authority: AuthorityDetails1? = null

	var comments: String? = null

	var timeStamp: DateTimeDetails1? = null

	/**
	 * Reads the four fields in exactly the order writeToParcel writes them, finding each
	 * Parcelable field through its own class's loader; changing the order on either side would
	 * misread every later field.
	 */
	constructor(parcel: Parcel) : this() {
		action = parcel.readParcelable(Action::class.java.classLoader)
		authority = parcel.readParcelable(AuthorityDetails1::class.java.classLoader)
		comments = parcel.readString()
		timeStamp = parcel.readParcelable(DateTimeDetails1::class.java.classLoader)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(action, flags)
		parcel.writeParcelable(authority, flags)
		parcel.writeString(comments)
		parcel.writeParcelable(timeStamp, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OvertimeRequestEntryApprovalHistory> {
		override fun createFromParcel(parcel: Parcel): OvertimeRequestEntryApprovalHistory {
			return OvertimeRequestEntryApprovalHistory(parcel)
		}

		/**
		 * Android calls this when it builds arrays of this type; every slot starts as null.
		 */
		override fun newArray(size: Int): Array<OvertimeRequestEntryApprovalHistory?> {
			return arrayOfNulls(size)
		}
	}

}
