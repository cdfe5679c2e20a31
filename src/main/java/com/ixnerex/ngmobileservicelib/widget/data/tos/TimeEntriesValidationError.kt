/*
 * Carries one validation message's text, its severity and two URIs, read from JSON and passed
 * through a Parcel as four strings in one fixed order that the constructor and writeToParcel
 * share. The nested comparator sorts these messages by severity.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class TimeEntriesValidationError() : Parcelable {

    var displayText: String? = null
    var severity: String? = null
    var uri: String? = null
    var generatedByScriptUri: String? = null

    constructor(parcel: Parcel) : this() {
        displayText = parcel.readString()
        severity = parcel.readString()
        uri = parcel.readString()
        generatedByScriptUri = parcel.readString()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayText)
        dest.writeString(severity)
        dest.writeString(uri)
        dest.writeString(generatedByScriptUri)
    }

    class SeverityComparator : Comparator<TimeEntriesValidationError> {

        /**
         * Returns 0 when either side is null, either severity is empty, or both severities are
         * equal. Otherwise an error sorts before anything else, and a warning sorts before
         * anything except an error. For example, error against warning gives -1, and warning
         * against an unrecognised value gives -1. Two different unrecognised values give 0, so a
         * stable sort keeps them in their original order.
         */
        override fun compare(e: TimeEntriesValidationError?, e1: TimeEntriesValidationError?): Int {
            if (e != null && !TextUtils.isEmpty(e.severity) && e1 != null && !TextUtils.isEmpty(e1.severity)) {
                if (e.severity != e1.severity) {
                    if ("urn:ixnerex:severity:error" == e.severity) {
                        return -1
                    } else if ("urn:ixnerex:severity:error" == e1.severity) {
                        return 1
                    } else if ("urn:ixnerex:severity:warning" == e.severity) {
                        return -1
                    } else if ("urn:ixnerex:severity:warning" == e1.severity) return 1
                }
            }
            return 0
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeEntriesValidationError> = object : Parcelable.Creator<TimeEntriesValidationError> {
            override fun createFromParcel(parcel: Parcel): TimeEntriesValidationError {
                return TimeEntriesValidationError(parcel)
            }

            override fun newArray(size: Int): Array<TimeEntriesValidationError?> {
                return arrayOfNulls(size)
            }
        }
    }

}
