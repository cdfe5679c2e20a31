/*
 * Holds timesheet validation messages split into entry-level and date-level lists, mapped from
 * JSON with unknown properties ignored, and passed between Android components as a Parcelable. The
 * parcel constructor must read exactly what writeToParcel writes, in the same order: for each
 * list, a one-byte presence flag, then the list only when the flag is 1.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class TimesheetValidationGroupByDetails () : Parcelable {

    var entryLevel: ArrayList<TimeEntriesValidationMessages>? = null
    var dateLevel: ArrayList<DateLevelValidationMessages>? = null

    constructor(parcel: Parcel) : this() {
        // Flag 1 means a list follows; any other byte leaves the field null and reads nothing more
        // for it.
        if (parcel.readByte() == 1.toByte()) {
            entryLevel = ArrayList()
            // The element class's loader is passed so readList can rebuild each element.
            parcel.readList(entryLevel!!, TimeEntriesValidationMessages::class.java.classLoader)
        } else {
            entryLevel = null
        }
        if (parcel.readByte() == 1.toByte()) {
            dateLevel = ArrayList()
            parcel.readList(dateLevel!!, DateLevelValidationMessages::class.java.classLoader)
        } else {
            dateLevel = null
        }
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null and empty differ: null writes only flag 0, while an empty list writes flag 1 and
        // comes back as an empty list.
        if (entryLevel == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeList(entryLevel)
        }
        if (dateLevel == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeList(dateLevel)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimesheetValidationGroupByDetails> {
            override fun createFromParcel(parcel: Parcel): TimesheetValidationGroupByDetails {
                return TimesheetValidationGroupByDetails(parcel)
            }

            override fun newArray(size: Int): Array<TimesheetValidationGroupByDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
