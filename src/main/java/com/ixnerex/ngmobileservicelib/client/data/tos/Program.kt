/*
 * Holds one nullable ProgramReference1 for JSON binding, with unknown properties skipped, and lets
 * it travel through a Parcel. @JvmField exposes CREATOR as a static field so the Android runtime
 * can rebuild instances.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class Program() : Parcelable {
    var program: ProgramReference1? = null

    constructor(parcel: Parcel) : this() {
        program = parcel.readParcelable(ProgramReference1::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only the reference, so the Parcel constructor must read back exactly one
        // parcelable.
        dest.writeParcelable(program, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Program> {
            override fun createFromParcel(parcel: Parcel): Program {
                return Program(parcel)
            }

            override fun newArray(size: Int): Array<Program?> {
                return arrayOfNulls(size)
            }
        }
    }

}
