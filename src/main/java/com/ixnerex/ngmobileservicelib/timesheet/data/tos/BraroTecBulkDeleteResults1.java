/*
 * Holds the result of a bulk delete as a list of deleted URI strings and a list of
 * BraroTecDeleteError1 entries. It can be filled from JSON, where unknown properties are skipped,
 * passed between Android components as a Parcelable, or Java-serialized. In the parcel,
 * deletedUris comes first as a generic list and errors follows as a typed list, and the private
 * constructor reads them back in that order.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecBulkDeleteResults1 implements Serializable, Parcelable {
    public ArrayList<String> deletedUris;
    public ArrayList<BraroTecDeleteError1> errors;
    

    // Public entry point used by the shared creator
    public BraroTecBulkDeleteResults1(Parcel in, int ignored) {
        this(in);
    }

    private BraroTecBulkDeleteResults1(Parcel in) {
        deletedUris =in.readArrayList(String.class.getClassLoader());
        // readTypedList fills a list it is given rather than returning one, so errors must exist
        // before the call.
        errors = new ArrayList<>();
        in.readTypedList(errors, BraroTecDeleteError1.CREATOR);
    }

    public BraroTecBulkDeleteResults1(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(deletedUris);
        dest.writeTypedList(errors);
    }

    public static final Creator<BraroTecBulkDeleteResults1> CREATOR = new PunchParcelableCreator(26);

    @Override
    public int describeContents() {
        return 0;
    }

    
    public static class Keys {
        public static final String TIME_PUNCH_BULK_DELETE_RESULT = "BraroTecBulkDeleteResult";
    }
}
