/*
 * Holds the permission flags and default OEF data for an overtime request entry, and carries them
 * through an Android Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: fourteen flag bytes, then the OEF string list, then the DefaultOefs
 * count and entries. Any field added, removed or reordered must change in both methods at the same
 * position. Otherwise every later read shifts and gets the wrong value.
 */
package com.ixranix.workauthorization.view.tos

import android.os.Parcel
import android.os.Parcelable
import com.ixnerex.ngmobileservicelib.common.bean.DefaultOefValues
import com.ixranix.widget.common.view.tos.DefaultOefs

class OvertimeRequestEntryPermissionSet() : Parcelable {

    /**
     * Every flag starts false, so an instance built with the no-argument constructor grants
     * nothing until the flags are set.
     */
    var hasProjectAccess = false
    var projectSelectionRequired = false
    var hasCommentsAccess = false
    var commentsRequired = false
    var canOwnerApproveRejectAllowed = false
    var canApproveReject = false
    var canOwnerApproveWithBlankCommentsAllowed = false
    var canOwnerRejectWithBlankCommentsAllowed = false
    var hasStartEndTimeDuration = false
    var hasDurationAccess = false
    var canReopen = false
    var canDelete = false
    var filterByClient = false
    var canSubmit = false
    /**
     * Null and empty stay distinct across a parcel, because the write side sends -1 for null and 0
     * for empty.
     */
    var defaultOefs: ArrayList<DefaultOefs>? = null
    var overtimeRequestOefs: MutableList<String>? = null

    /**
     * Rebuilds an instance from a parcel filled by writeToParcel, reading in the same order.
     */
    constructor(parcel: Parcel) : this() {
        // Any nonzero byte reads as true, which matches the 1 that writeToParcel writes for true.
        hasProjectAccess = parcel.readByte() != 0.toByte()
        projectSelectionRequired = parcel.readByte() != 0.toByte()
        hasCommentsAccess = parcel.readByte() != 0.toByte()
        commentsRequired = parcel.readByte() != 0.toByte()
        canOwnerApproveRejectAllowed = parcel.readByte() != 0.toByte()
        canApproveReject = parcel.readByte() != 0.toByte()
        canOwnerApproveWithBlankCommentsAllowed = parcel.readByte() != 0.toByte()
        canOwnerRejectWithBlankCommentsAllowed = parcel.readByte() != 0.toByte()
        hasStartEndTimeDuration = parcel.readByte() != 0.toByte()
        hasDurationAccess = parcel.readByte() != 0.toByte()
        canReopen = parcel.readByte() != 0.toByte()
        canDelete = parcel.readByte() != 0.toByte()
        filterByClient = parcel.readByte() != 0.toByte()
        canSubmit = parcel.readByte() != 0.toByte()
        // Returns null when the writer passed a null list, so overtimeRequestOefs keeps its null.
        overtimeRequestOefs = parcel.createStringArrayList()
        // DefaultOefs is not Parcelable, so each entry travels as its URI and its values, after
        // the entry count (-1 for a null list).
        val defaultOefsSize = parcel.readInt()
        // A count of 2 gives a list with two entries, 0 gives an empty list, and -1 leaves
        // defaultOefs null.
        if (defaultOefsSize >= 0) {
            defaultOefs = ArrayList()
            repeat(defaultOefsSize) {
                val defaultOef = DefaultOefs()
                defaultOef.oefUri = parcel.readString()
                defaultOef.defaultOefValues = parcel.createTypedArrayList(DefaultOefValues.CREATOR)
                defaultOefs!!.add(defaultOef)
            }
        }
    }

    /**
     * Each flag becomes one byte, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (hasProjectAccess) 1 else 0)
        parcel.writeByte(if (projectSelectionRequired) 1 else 0)
        parcel.writeByte(if (hasCommentsAccess) 1 else 0)
        parcel.writeByte(if (commentsRequired) 1 else 0)
        parcel.writeByte(if (canOwnerApproveRejectAllowed) 1 else 0)
        parcel.writeByte(if (canApproveReject) 1 else 0)
        parcel.writeByte(if (canOwnerApproveWithBlankCommentsAllowed) 1 else 0)
        parcel.writeByte(if (canOwnerRejectWithBlankCommentsAllowed) 1 else 0)
        parcel.writeByte(if (hasStartEndTimeDuration) 1 else 0)
        parcel.writeByte(if (hasDurationAccess) 1 else 0)
        parcel.writeByte(if (canReopen) 1 else 0)
        parcel.writeByte(if (canDelete) 1 else 0)
        parcel.writeByte(if (filterByClient) 1 else 0)
        parcel.writeByte(if (canSubmit) 1 else 0)
        parcel.writeStringList(overtimeRequestOefs)
        // Writes 3 for a three-entry list, or -1 when defaultOefs is null.
        parcel.writeInt(defaultOefs?.size ?: -1)
        defaultOefs?.forEach {
            parcel.writeString(it.oefUri)
            parcel.writeTypedList(it.defaultOefValues)
        }
    }

    /**
     * A value of 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up the static CREATOR field to rebuild instances, and naming the companion
     * object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<OvertimeRequestEntryPermissionSet> {
        override fun createFromParcel(parcel: Parcel) = OvertimeRequestEntryPermissionSet(parcel)
        override fun newArray(size: Int) = arrayOfNulls<OvertimeRequestEntryPermissionSet>(size)
    }
}
